/*
 * Envelope of a server answer whose body is a single SigningInfo object. respCode and message
 * follow the other answer classes, and body is null if the answer has none.
 */
package com.belrofen.loan.bean.signing;

public class Signing {
    private int respCode;
    private String message;
    private SigningInfo body;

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

    public SigningInfo getBody() {
        return body;
    }

    public void setBody(SigningInfo body) {
        this.body = body;
    }
}
