/*
 * Pairs two strings set through the constructor or the setters; toString returns only timeStr, so
 * anything that renders an instance as text shows that value, or null if it is unset.
 */
package com.wellafen.heyi.bean;

public class SelectTimeBean {

    private String timeStr;
    private String timeInt;

    public SelectTimeBean(String timeStr, String timeInt) {
        this.timeStr = timeStr;
        this.timeInt = timeInt;
    }
    
    @Override
    public String toString() {
        return timeStr;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public String getTimeInt() {
        return timeInt;
    }

    public void setTimeInt(String timeInt) {
        this.timeInt = timeInt;
    }
}
