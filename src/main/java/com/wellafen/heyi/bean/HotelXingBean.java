/*
 * Holds an id and a name that are fixed once the constructor has set them, plus a check flag that
 * can still change afterwards through setIsCheck.
 */
package com.wellafen.heyi.bean;

/**
 * One star-rating option of the hotel filter, built locally.
 */
public class HotelXingBean {

    private String id;
    private String name;
    private boolean isCheck;

    public HotelXingBean(String id, String name, boolean isCheck) {
        this.id = id;
        this.name = name;
        this.isCheck = isCheck;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }
}
