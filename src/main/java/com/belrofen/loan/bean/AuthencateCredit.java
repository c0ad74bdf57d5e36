/*
 * Holds one row of the credit verification list. AuthencationCreditActivity builds three of these
 * at start and later moves a row to done through setStatus.
 */
package com.belrofen.loan.bean;

/**
 * One credit verification step: status 0 to do, 1 done.
 */
public class AuthencateCredit {
    private String title;
    private String tips;
    private int status;

    public AuthencateCredit(String title, String tips, int status) {
        this.title = title;
        this.tips = tips;
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public String getTips() {
        return tips;
    }

    public int getStatus() {
        return status;
    }

    /**
     * The only call shown is in AuthencationCreditActivity.setStepDone, which passes 1. doneCount
     * then reads the leading run of rows at 1.
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
