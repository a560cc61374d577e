package com.wellafen.heyi.bean;

/**
 * One filter option (airline, departure time band, train type...). id "1" marks it ticked; code is
 * the airline code or cabin the option filters on.
 */
public class ClAirplaneCompanyBean {

    private String id;
    private String name;
    private String code;

    public ClAirplaneCompanyBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public ClAirplaneCompanyBean(String id, String name, String code) {
        this.id = id;
        this.name = name;
        this.code = code;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
