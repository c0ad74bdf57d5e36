/*
 * Envelope of a server answer listing loan applications. respCode and message follow the other
 * answer classes, and body holds the LoansRecordInfo entries; body stays null if the answer omits
 * it.
 */
package com.belrofen.loan.bean;

import java.util.ArrayList;

public class LoansRecord {
    private int respCode;
    private String message;
    private ArrayList<LoansRecordInfo> body;

    public int getRespCode() {
        return respCode;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ArrayList<LoansRecordInfo> getBody() {
        return body;
    }

    public void setBody(ArrayList<LoansRecordInfo> body) {
        this.body = body;
    }
}
