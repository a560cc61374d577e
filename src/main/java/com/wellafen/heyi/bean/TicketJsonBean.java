/*
 * Holds eleven independent strings: checi, a code and a name for both the from and to stations,
 * trainDate and trainTime, ddDate and ddTime, trainNo and runTime. There are no nested types or
 * lists, and no method reads or combines any two fields.
 */
package com.wellafen.heyi.bean;

public class TicketJsonBean {

    private String checi;
    /**
     * Code and name for each station are set separately, so they can disagree; nothing here keeps
     * them in step.
     */
    private String fromStationCode;
    private String fromStationName;
    private String toStationCode;
    private String toStationName;
    /**
     * Dates and times are split into separate strings; no format is checked, and joining a date
     * with its time into one instant is left to callers.
     */
    private String trainDate;
    private String trainTime;
    private String ddDate;
    private String ddTime;
    private String trainNo;
    /**
     * runTime is stored as given and is not computed from the date and time fields here.
     */
    private String runTime;

    public String getCheci() {
        return checi;
    }

    public void setCheci(String checi) {
        this.checi = checi;
    }

    public String getFromStationCode() {
        return fromStationCode;
    }

    public void setFromStationCode(String fromStationCode) {
        this.fromStationCode = fromStationCode;
    }

    public String getFromStationName() {
        return fromStationName;
    }

    public void setFromStationName(String fromStationName) {
        this.fromStationName = fromStationName;
    }

    public String getToStationCode() {
        return toStationCode;
    }

    public void setToStationCode(String toStationCode) {
        this.toStationCode = toStationCode;
    }

    public String getToStationName() {
        return toStationName;
    }

    public void setToStationName(String toStationName) {
        this.toStationName = toStationName;
    }

    public String getTrainDate() {
        return trainDate;
    }

    public void setTrainDate(String trainDate) {
        this.trainDate = trainDate;
    }

    public String getTrainTime() {
        return trainTime;
    }

    public void setTrainTime(String trainTime) {
        this.trainTime = trainTime;
    }

    public String getDdDate() {
        return ddDate;
    }

    public void setDdDate(String ddDate) {
        this.ddDate = ddDate;
    }

    public String getDdTime() {
        return ddTime;
    }

    public void setDdTime(String ddTime) {
        this.ddTime = ddTime;
    }

    public String getTrainNo() {
        return trainNo;
    }

    public void setTrainNo(String trainNo) {
        this.trainNo = trainNo;
    }

    public String getRunTime() {
        return runTime;
    }

    public void setRunTime(String runTime) {
        this.runTime = runTime;
    }
}
