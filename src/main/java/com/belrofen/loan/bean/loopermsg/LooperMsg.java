/*
 * One text item, held in content and exposed through a getter and setter.
 */
package com.belrofen.loan.bean.loopermsg;

public class LooperMsg {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
