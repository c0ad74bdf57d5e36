/*
 * Wraps a response: a message string, an int response code and a list of BannerInfo items in body.
 * The setters store each value without checks.
 */
package com.belrofen.loan.bean.banner;

import java.util.ArrayList;

public class Banner {
    private String message;
    private int respCode;
    private ArrayList<BannerInfo> body;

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

    public ArrayList<BannerInfo> getBody() {
        return body;
    }

    /**
     * The list reference is stored as given, so later changes to the caller's list show up through
     * getBody.
     */
    public void setBody(ArrayList<BannerInfo> body) {
        this.body = body;
    }
}
