package com.belrofen.loan.bean;

/**
 * One row of the personal info form: its title, the hint shown while it is empty (subtitle) and
 * the value entered (data, shown once hasData is set).
 */
public class PersonInfo {
    private String title;
    private String subtitle;
    private boolean hasData;
    private boolean editable;
    private String data;

    public PersonInfo(String title, String subtitle, boolean hasData, boolean editable, String data) {
        this.title = title;
        this.subtitle = subtitle;
        this.hasData = hasData;
        this.editable = editable;
        this.data = data;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean isHasData() {
        return hasData;
    }

    public void setHasData(boolean hasData) {
        this.hasData = hasData;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
