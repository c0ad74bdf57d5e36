/*
 * Uses the same respCode and message pair as the other answers. body holds one BankCardInfo per
 * card and stays null when the answer omits it, so a missing list differs from an empty one.
 */
package com.belrofen.loan.bean.bankcard;

import java.util.ArrayList;

/**
 * Answer of getbindcard: the user's bound cards.
 */
public class MyBankCard {
    private int respCode;
    private String message;
    private ArrayList<BankCardInfo> body;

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

    public ArrayList<BankCardInfo> getBody() {
        return body;
    }

    public void setBody(ArrayList<BankCardInfo> body) {
        this.body = body;
    }
}
