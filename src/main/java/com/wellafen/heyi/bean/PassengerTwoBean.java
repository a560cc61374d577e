/*
 * Holds one passenger as a flat set of Strings: flightContactGuid, name, passenType,
 * passenTypeName, docName, docType, docTypeName, birthday and mobileNum. Unlike Passenger in
 * PassengerOneBean, this is a top-level class with no wrapper. It adds passenTypeName and
 * docTypeName beside passenType and docType, plus a birthday. Every accessor stores or returns its
 * value unchanged, and nothing checks that a type and its matching name agree.
 */
package com.wellafen.heyi.bean;

public class PassengerTwoBean {

    private String flightContactGuid;
    private String name;
    private String passenType;
    private String passenTypeName;
    private String docName;
    private String docType;
    private String docTypeName;
    /**
     * birthday is a plain String with no date format enforced here, so any parsing and the format
     * it expects are up to the reader.
     */
    private String birthday;
    private String mobileNum;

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

    public String getPassenType() {
        return passenType;
    }

    public void setPassenType(String passenType) {
        this.passenType = passenType;
    }

    public String getPassenTypeName() {
        return passenTypeName;
    }

    public void setPassenTypeName(String passenTypeName) {
        this.passenTypeName = passenTypeName;
    }

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public String getDocType() {
        return docType;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }

    public String getDocTypeName() {
        return docTypeName;
    }

    public void setDocTypeName(String docTypeName) {
        this.docTypeName = docTypeName;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getMobileNum() {
        return mobileNum;
    }

    public void setMobileNum(String mobileNum) {
        this.mobileNum = mobileNum;
    }
}
