/*
 * Holds one flight's details as a flat xUtils entity: carrier code and name, flight number,
 * departure and arrival times and dates, duration, airports, fees, meal, cabin, price, and segment
 * data as JSON text. The _id key comes from AirdromeDataBase. Every column is a String, including
 * times, dates, fees and price, so callers format and parse values themselves. Each field pairs
 * with a plain getter and setter, and nothing here checks, converts or trims input.
 */
package com.config.utils.selector_city_util;

import com.lidroid.xutils.db.annotation.Column;

/**
 * 本地存储：已选的去程（或要改签的）航班，只保留一条
 */
public class TAirplaneQcDataBean extends AirdromeDataBase {

    /**
     * Column names match field names, so renaming a field does not rename its column unless the
     * annotation changes too.
     */
    @Column(column = "ezm")
    private String ezm;//航空公司二字码

    @Column(column = "company")
    private String company;//航空公司简称

    @Column(column = "flightno")
    private String flightno;//航班号

    @Column(column = "starttime")
    private String starttime;//起飞时间

    @Column(column = "endtime")
    private String endtime;//降落时间

    @Column(column = "alltime")
    private String alltime;//飞行时长

    @Column(column = "startcity")
    private String startcity;//出发机场简称

    @Column(column = "endcity")
    private String endcity;//降落机场简称

    @Column(column = "startdate")
    private String startdate;//出发日期

    @Column(column = "enddate")
    private String enddate;//降落日期

    /**
     * Fees and fare are separate strings; a total must parse and add them outside this class.
     */
    @Column(column = "jjry")
    private String jjry;//机建燃油

    @Column(column = "canshi")
    private String canshi;//餐食

    @Column(column = "cangwei")
    private String cangwei;//舱位

    @Column(column = "price")
    private String price;//票价

    /**
     * Stored as raw text, so readers must parse the JSON themselves and handle null when nothing
     * was saved.
     */
    @Column(column = "segment")
    private String segment;//航段json

    /**
     * A field never set reads back as null.
     */
    public String getEzm() {
        return ezm;
    }

    public void setEzm(String ezm) {
        this.ezm = ezm;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getFlightno() {
        return flightno;
    }

    public void setFlightno(String flightno) {
        this.flightno = flightno;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getAlltime() {
        return alltime;
    }

    public void setAlltime(String alltime) {
        this.alltime = alltime;
    }

    public String getStartcity() {
        return startcity;
    }

    public void setStartcity(String startcity) {
        this.startcity = startcity;
    }

    public String getEndcity() {
        return endcity;
    }

    public void setEndcity(String endcity) {
        this.endcity = endcity;
    }

    public String getStartdate() {
        return startdate;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    public String getEnddate() {
        return enddate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public String getJjry() {
        return jjry;
    }

    public void setJjry(String jjry) {
        this.jjry = jjry;
    }

    public String getCanshi() {
        return canshi;
    }

    public void setCanshi(String canshi) {
        this.canshi = canshi;
    }

    public String getCangwei() {
        return cangwei;
    }

    public void setCangwei(String cangwei) {
        this.cangwei = cangwei;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSegment() {
        return segment;
    }

    public void setSegment(String segment) {
        this.segment = segment;
    }
}
