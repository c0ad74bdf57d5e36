/*
 * Leaf of the Province, City, District tree: only a name.
 */
package com.belrofen.loan.bean;

public class District {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
