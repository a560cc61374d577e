/*
 * Row model for the airport city tables. Each field maps to an xUtils column of the same name, and
 * the class extends AirdromeDataBase.
 */
package com.config.utils.selector_city_util;

import com.lidroid.xutils.db.annotation.Column;

public class AirdromeDataBean extends AirdromeDataBase{
    @Column(column = "mobileall")
    private String[] mobileall;
    @Column(column = "airname")
    private String airname;
    @Column(column = "airportcode")
    private  String airportcode;
    @Column(column = "py")
    private String py;//国内属性

    public AirdromeDataBean() {

    }

    /**
     * Maps cityname to airname and szm to airportcode; mobileall is left null.
     */
    public AirdromeDataBean(String cityname, String szm, String py) {
        this.airname = cityname;
        this.airportcode = szm;
        this.py = py;

    }

    public String getPy() {
        return py;
    }

    public void setPy(String py) {
        this.py = py;
    }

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

    @Override
    public String toString() {
        // Only airname and airportcode are printed; py and mobileall are left out.
        return "AirdromeDataBean{" +
                "airname='" + airname + '\'' +
                ", airportcode='" + airportcode + '\'' +
                '}';
    }
}
