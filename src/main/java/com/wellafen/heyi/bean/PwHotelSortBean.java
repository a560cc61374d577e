/*
 * Holds a name, a type and a status flag, all supplied by the only constructor, so there is no
 * no-argument form. The setters then let each value change afterwards, for example turning status
 * from true to false.
 */
package com.wellafen.heyi.bean;

public class PwHotelSortBean {

    private String name;
    private String type;
    private boolean status;

    public PwHotelSortBean(String name, String type, boolean status) {
        this.name = name;
        this.type = type;
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
