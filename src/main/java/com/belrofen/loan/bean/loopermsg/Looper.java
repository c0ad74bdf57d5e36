/*
 * Wraps a response: a message string, an int response code and a list of LooperMsg items in body.
 * The setters store each value without checks.
 */
package com.belrofen.loan.bean.loopermsg;

import java.util.ArrayList;

/**
 * This class shares its simple name with android.os.Looper, so a file that uses both must fully
 * qualify one of them.
 */
public class Looper {
    private String message;
    private int respCode;
    private ArrayList<LooperMsg> body;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getRespCode() {
        return respCode;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public ArrayList<LooperMsg> getBody() {
        return body;
    }

    public void setBody(ArrayList<LooperMsg> body) {
        this.body = body;
    }
}
