/*
 * Keeps airname, airportcode and the string array mobileall, all null until set. The array getter
 * and setter pass the same array object through, so editing its elements after setMobileall also
 * changes this bean.
 */
package com.wellafen.heyi.bean;

import java.io.Serializable;

public class ClCityInfoBean implements Serializable {

    private String airname;
    private String airportcode;
    private String[] mobileall;

    public String[] getMobileall() {
        return mobileall;
    }

    public void setMobileall(String[] mobileall) {
        this.mobileall = mobileall;
    }

    public String getAirname() {
        return airname;
    }

    public void setAirname(String airname) {
        this.airname = airname;
    }

    public String getAirportcode() {
        return airportcode;
    }

    public void setAirportcode(String airportcode) {
        this.airportcode = airportcode;
    }
}
