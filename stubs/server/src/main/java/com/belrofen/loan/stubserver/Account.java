package com.belrofen.loan.stubserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.PrivateKey;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** One registered user: password, session, verification, cards and loans. */
final class Account {
    final String phone;
    String password;
    String marketSources;
    String phoneType;
    String userToken;
    PrivateKey privateKey;
    int verifyStatus = 1000;
    final Map<String, String> identity = new HashMap<>();
    final Map<String, String> contacts = new HashMap<>();
    CarrierTask task;
    String pendingCardNo;
    String pendingBankName;
    final List<String[]> cards = new ArrayList<>();
    final List<Loan> loans = new ArrayList<>();

    Account(String phone) {
        this.phone = phone;
    }

    /** The newest loan, or null. */
    Loan current() {
        return loans.isEmpty() ? null : loans.get(loans.size() - 1);
    }

    /** A carrier check waiting for its codes (mbox/task then mbox/smsCode). */
    static final class CarrierTask {
        String taskId;
        String stage;
        int kind;
        String userPass;
        String picCode;
        String smsCode;
        long issuedAt;
    }

    /** One loan application and its progress. */
    static final class Loan {
        long id;
        int amount;
        int days;
        int status = 2002;
        long createTime;
        long signedAt;
        Long loanTime;
        Long repaymentTime;

        /** The three fees at the app's own rates for 7, 14 and 21 days: interest, credit check, account service. */
        BigDecimal[] fees() {
            String[] rates;
            if (days == 7) {
                rates = new String[] {"0.006", "0.15", "0.044"};
            } else if (days == 14) {
                rates = new String[] {"0.008", "0.18", "0.062"};
            } else {
                rates = new String[] {"0.01", "0.21", "0.08"};
            }
            BigDecimal[] fees = new BigDecimal[3];
            for (int i = 0; i < 3; i++) {
                fees[i] = new BigDecimal(amount).multiply(new BigDecimal(rates[i])).setScale(1, RoundingMode.HALF_UP);
            }
            return fees;
        }
    }
}
