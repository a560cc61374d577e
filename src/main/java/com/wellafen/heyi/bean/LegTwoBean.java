/*
 * Holds one flight leg as flat strings: cities, a date-time, flight and airline details, times,
 * two fee fields, cabin code and name, and a price. It implements Serializable without a
 * serialVersionUID, so the JVM computes one from the fields and any field change breaks reading
 * older serialized copies.
 */
package com.wellafen.heyi.bean;

import java.io.Serializable;

public class LegTwoBean implements Serializable{
//航班号、起飞时间、降落时间、仓位

    //起飞机场、抵达机场

    private String formCityName;
    private String toCityName;
    /**
     * formDateTime, departTime and arrivalTime are independent strings; no setter checks their
     * format or keeps them consistent.
     */
    private String formDateTime;
    private String flightNo;
    private String airwaysName;
    private String departTime;
    private String arrivalTime;
    /**
     * Fees and price are strings, so they must be parsed before adding: "50" + "20" concatenates
     * to "5020", while parsing first gives 70.
     */
    private String airConstructionFee;
    private String fuelTax;
    /**
     * cabin and cabinName are set separately, and changing one leaves the other as it was.
     */
    private String cabin;
    private String cabinName;
    private String price;

    public String getFormCityName() {
        return formCityName;
    }

    public void setFormCityName(String formCityName) {
        this.formCityName = formCityName;
    }

    public String getToCityName() {
        return toCityName;
    }

    public void setToCityName(String toCityName) {
        this.toCityName = toCityName;
    }

    public String getFormDateTime() {
        return formDateTime;
    }

    public void setFormDateTime(String formDateTime) {
        this.formDateTime = formDateTime;
    }

    public String getFlightNo() {
        return flightNo;
    }

    public void setFlightNo(String flightNo) {
        this.flightNo = flightNo;
    }

    public String getAirwaysName() {
        return airwaysName;
    }

    public void setAirwaysName(String airwaysName) {
        this.airwaysName = airwaysName;
    }

    public String getDepartTime() {
        return departTime;
    }

    public void setDepartTime(String departTime) {
        this.departTime = departTime;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public String getAirConstructionFee() {
        return airConstructionFee;
    }

    public void setAirConstructionFee(String airConstructionFee) {
        this.airConstructionFee = airConstructionFee;
    }

    public String getFuelTax() {
        return fuelTax;
    }

    public void setFuelTax(String fuelTax) {
        this.fuelTax = fuelTax;
    }

    public String getCabin() {
        return cabin;
    }

    public void setCabin(String cabin) {
        this.cabin = cabin;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCabinName() {
        return cabinName;
    }

    public void setCabinName(String cabinName) {
        this.cabinName = cabinName;
    }
}
