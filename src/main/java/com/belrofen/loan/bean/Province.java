/*
 * Top of the place tree: a named province with its City list. cityList stays null until
 * setCityList is called.
 */
package com.belrofen.loan.bean;

import java.util.ArrayList;

public class Province {
    private String name;
    private ArrayList<City> cityList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<City> getCityList() {
        return cityList;
    }

    public void setCityList(ArrayList<City> cityList) {
        this.cityList = cityList;
    }
}
