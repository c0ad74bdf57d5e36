package com.belrofen.loan.bean;

/**
 * Plain server answer. content, when present, is a JSON text of its own (for example a
 * RecordDetailInfo) and is parsed again by the caller.
 */
public class Root {
    private int respCode;
    private String message;
    private String content;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
