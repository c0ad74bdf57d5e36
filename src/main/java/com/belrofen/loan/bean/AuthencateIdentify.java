package com.belrofen.loan.bean;

/**
 * One identity photo step: status 0 is the next to take, 1 waiting, 2 taken (imgPath is the
 * photo file).
 */
public class AuthencateIdentify {
    private int status;
    private String imgPath;
    private String title;
    private String subtitle;

    public AuthencateIdentify(int status, String imgPath, String title, String subtitle) {
        this.status = status;
        this.imgPath = imgPath;
        this.title = title;
        this.subtitle = subtitle;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
