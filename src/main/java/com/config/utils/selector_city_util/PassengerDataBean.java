/*
 * Passenger record stored through xUtils. Each field is mapped by @Column to a string column with
 * the same name. PassengerListOperateUtil saves, lists, finds and deletes these rows in the
 * database named "passenger". No value is parsed or checked here, birthday included, and a field
 * that is never set stays null.
 */
package com.config.utils.selector_city_util;

import com.lidroid.xutils.db.annotation.Column;

/**
 * 本地存储
 */
public class PassengerDataBean extends AirdromeDataBase {

    /**
     * PassengerListOperateUtil finds, deletes and replaces rows by matching this column against
     * the value its methods receive as phone, so this is the lookup key. Nothing here makes it
     * unique.
     */
    @Column(column = "flightContactGuid")
    private String flightContactGuid;

    @Column(column = "name")
    private String name;

    @Column(column = "docType")
    private String docType;


    @Column(column = "docName")
    private String docName;

    @Column(column = "passenType")
    private String passenType;

    @Column(column = "mobileNum")
    private String mobileNum;

    /**
     * Kept as a free string, so any date format the caller chooses is stored as given.
     */
    @Column(column = "birthday")
    private String birthday;

    public String getFlightContactGuid() {
        return flightContactGuid;
    }

    public void setFlightContactGuid(String flightContactGuid) {
        this.flightContactGuid = flightContactGuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDocType() {
        return docType;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public String getPassenType() {
        return passenType;
    }

    public void setPassenType(String passenType) {
        this.passenType = passenType;
    }

    public String getMobileNum() {
        return mobileNum;
    }

    public void setMobileNum(String mobileNum) {
        this.mobileNum = mobileNum;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    @Override
    public String toString() {
        // Builds a debug string of all seven fields. A field that was never set shows as the text
        // null inside its quotes, for example name='null'.
        return "PassengerDataBean{" +
                "flightContactGuid='" + flightContactGuid + '\'' +
                ", name='" + name + '\'' +
                ", docType='" + docType + '\'' +
                ", docName='" + docName + '\'' +
                ", passenType='" + passenType + '\'' +
                ", mobileNum='" + mobileNum + '\'' +
                ", birthday='" + birthday + '\'' +
                '}';
    }
}
