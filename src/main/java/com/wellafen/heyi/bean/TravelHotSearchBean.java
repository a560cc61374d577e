/*
 * Holds a start pair of strings and an end pair, travelStartAdd with travelStartSzm and
 * travelEndAdd with travelEndSzm, through plain accessors. No setter checks that both halves of a
 * pair are filled or that start and end differ, and every field stays null until set.
 */
package com.wellafen.heyi.bean;

import java.io.Serializable;

public class TravelHotSearchBean implements Serializable {
    private String travelStartAdd;
    private String travelEndAdd;
    private String travelStartSzm;
    private String travelEndSzm;

    public String getTravelStartAdd() {
        return travelStartAdd;
    }

    public void setTravelStartAdd(String travelStartAdd) {
        this.travelStartAdd = travelStartAdd;
    }

    public String getTravelEndAdd() {
        return travelEndAdd;
    }

    public void setTravelEndAdd(String travelEndAdd) {
        this.travelEndAdd = travelEndAdd;
    }

    public String getTravelStartSzm() {
        return travelStartSzm;
    }

    public void setTravelStartSzm(String travelStartSzm) {
        this.travelStartSzm = travelStartSzm;
    }

    public String getTravelEndSzm() {
        return travelEndSzm;
    }

    public void setTravelEndSzm(String travelEndSzm) {
        this.travelEndSzm = travelEndSzm;
    }
}
