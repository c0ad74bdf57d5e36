/*
 * Parsed with fastjson from the bank card answers. BindBankCardActivity treats respCode 1000 as
 * success and only then reads body.signUrl for MobileSecurePayer.payAuth.
 */
package com.belrofen.loan.bean;

/**
 * Answer of bankcard/auth and repaynow: body.signUrl is the order string handed to the payment SDK.
 */
public class BindBankCard {
    private int respCode;
    private String message;
    private Body body;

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

    public Body getBody() {
        return body;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    /**
     * Maps the JSON object under "body". It stays null when the answer has none, which is why
     * checkBankCard tests body before signUrl.
     */
    public static class Body {
        private String signUrl;

        public String getSignUrl() {
            return signUrl;
        }

        public void setSignUrl(String signUrl) {
            this.signUrl = signUrl;
        }
    }
}
