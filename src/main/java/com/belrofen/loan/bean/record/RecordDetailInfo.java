package com.belrofen.loan.bean.record;

/**
 * The current loan as indexstatus sends it in Root.content; dateRepaymentTime is epoch milliseconds.
 */
public class RecordDetailInfo {
    private String dateRepaymentTime;
    private String loanAmount;

    public String getDateRepaymentTime() {
        return dateRepaymentTime;
    }

    public void setDateRepaymentTime(String dateRepaymentTime) {
        this.dateRepaymentTime = dateRepaymentTime;
    }

    public String getLoanAmount() {
        return loanAmount;
    }

    public void setLoanAmount(String loanAmount) {
        this.loanAmount = loanAmount;
    }
}
