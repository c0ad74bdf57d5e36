/*
 * Middle level of a place tree: a Province holds its City list, and each City holds its District
 * list, all filled through setters.
 */
package com.belrofen.loan.bean;

import java.util.ArrayList;

public class City {
    private String name;
    private ArrayList<District> districtList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<District> getDistrictList() {
        return districtList;
    }

    public void setDistrictList(ArrayList<District> districtList) {
        this.districtList = districtList;
    }
}
