/*
 * Holds an int icon, a name and an isCheck flag, set together through the only constructor.
 * Because there is no no-argument constructor, every instance needs all three values up front.
 */
package com.wellafen.heyi.bean;

public class PayUtilsBean {

    private int icon;
    private String name;
    private boolean isCheck;

    public PayUtilsBean(int icon, String name, boolean isCheck) {
        this.icon = icon;
        this.name = name;
        this.isCheck = isCheck;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The getter is isCheck and the setter is setIsCheck, and both read and write the same field.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }
}
