package com.belrofen.loan.bean;

/**
 * A label and its value, one row of the loan detail and signing lists.
 */
public class LoansInfo {
    private String title;
    private String content;

    public LoansInfo(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
