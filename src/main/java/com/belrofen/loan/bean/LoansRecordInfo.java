/*
 * Holds one loan application from a list answer (LoansRecord.body). Every field has a getter and
 * setter pair so a bean-based JSON parser and the detail screen can fill and read it. Money values
 * are kept as the text the server sent, with no numeric parsing here.
 */
package com.belrofen.loan.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * One loan application. Serializable because it travels to LoansRecordDetailActivity in an Intent.
 * The dates come as epoch milliseconds; the fees are null while not charged yet.
 */
public class LoansRecordInfo implements Serializable {
    /**
     * Boxed, so an answer without an id leaves null rather than 0. Unboxing that null into a long
     * would throw.
     */
    private Long id;
    /**
     * Primitive int: a missing value reads as 0 and cannot be told apart from a real 0.
     */
    private int applyStatus;
    private String loanAmount;
    /**
     * Boxed like id, so null means the value was not sent. Check it before doing arithmetic with
     * it.
     */
    private Integer loanTime;
    /**
     * The getters return this Date instance itself, not a copy. Changing the returned object
     * therefore changes the record, and the copy carried in an Intent as well before it is sent.
     */
    private Date createTime;
    private Date dateLoanTime;
    private Date dateRepaymentTime;
    /**
     * The four cost strings may be null, so any display or sum must handle null rather than assume
     * a number.
     */
    private String accountCrditCost;
    private String accountManagerCost;
    private String accrualLoan;
    private String reduceLoan;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(int applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getLoanAmount() {
        return loanAmount;
    }

    public void setLoanAmount(String loanAmount) {
        this.loanAmount = loanAmount;
    }

    public Integer getLoanTime() {
        return loanTime;
    }

    public void setLoanTime(Integer loanTime) {
        this.loanTime = loanTime;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getDateLoanTime() {
        return dateLoanTime;
    }

    public void setDateLoanTime(Date dateLoanTime) {
        this.dateLoanTime = dateLoanTime;
    }

    public Date getDateRepaymentTime() {
        return dateRepaymentTime;
    }

    public void setDateRepaymentTime(Date dateRepaymentTime) {
        this.dateRepaymentTime = dateRepaymentTime;
    }

    public String getAccountCrditCost() {
        return accountCrditCost;
    }

    public void setAccountCrditCost(String accountCrditCost) {
        this.accountCrditCost = accountCrditCost;
    }

    public String getAccountManagerCost() {
        return accountManagerCost;
    }

    public void setAccountManagerCost(String accountManagerCost) {
        this.accountManagerCost = accountManagerCost;
    }

    public String getAccrualLoan() {
        return accrualLoan;
    }

    public void setAccrualLoan(String accrualLoan) {
        this.accrualLoan = accrualLoan;
    }

    public String getReduceLoan() {
        return reduceLoan;
    }

    public void setReduceLoan(String reduceLoan) {
        this.reduceLoan = reduceLoan;
    }
}
