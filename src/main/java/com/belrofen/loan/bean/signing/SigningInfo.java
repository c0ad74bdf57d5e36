/*
 * Carries one loan-signing record as plain strings: apply id, name, loan amount, loan time,
 * agreement link, repayment date, total money and overdue-policy text. The fields have no defaults
 * and no validation, so any field left unset stays null.
 */
package com.belrofen.loan.bean.signing;

public class SigningInfo {
    private String loanApplyId;
    private String name;
    /**
     * Amounts are kept as String, so nothing here parses or range-checks them; callers must
     * convert them before doing any arithmetic.
     */
    private String loanAmount;
    private String loanTime;
    /**
     * The link is stored as raw text, and nothing here checks that it is a well-formed address.
     */
    private String agreementLink;
    /**
     * No date format is enforced, so the string is shown or parsed exactly as it was set.
     */
    private String repayDate;
    private String countMoney;
    private String overduePolicy;

    public String getLoanApplyId() {
        return loanApplyId;
    }

    public void setLoanApplyId(String loanApplyId) {
        this.loanApplyId = loanApplyId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLoanAmount() {
        return loanAmount;
    }

    public void setLoanAmount(String loanAmount) {
        this.loanAmount = loanAmount;
    }

    public String getLoanTime() {
        return loanTime;
    }

    public void setLoanTime(String loanTime) {
        this.loanTime = loanTime;
    }

    public String getAgreementLink() {
        return agreementLink;
    }

    public void setAgreementLink(String agreementLink) {
        this.agreementLink = agreementLink;
    }

    public String getRepayDate() {
        return repayDate;
    }

    public void setRepayDate(String repayDate) {
        this.repayDate = repayDate;
    }

    public String getCountMoney() {
        return countMoney;
    }

    public void setCountMoney(String countMoney) {
        this.countMoney = countMoney;
    }

    public String getOverduePolicy() {
        return overduePolicy;
    }

    public void setOverduePolicy(String overduePolicy) {
        this.overduePolicy = overduePolicy;
    }
}
