package com.belrofen.loan.bean;

/**
 * EventBus message: type 0 puts the text msg into form row type1.
 */
public class MessageEvent {
    private int type;
    private int type1;
    private String msg;

    public MessageEvent(int type, int type1, String msg) {
        this.type = type;
        this.type1 = type1;
        this.msg = msg;
    }

    public int getType() {
        return type;
    }

    public int getType1() {
        return type1;
    }

    public String getMsg() {
        return msg;
    }
}
