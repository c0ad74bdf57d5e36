/*
 * One bound card listed in MyBankCard.body: the bank's name and the card number, both kept as
 * strings.
 */
package com.belrofen.loan.bean.bankcard;

public class BankCardInfo {
    private String bankName;
    private String cardNo;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }
}
