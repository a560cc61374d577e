/*
 * Flat holder of seven strings: passengerId, name, docName, docType, passenType, zwCode and price,
 * with no nested types, checks or derived values.
 */
package com.wellafen.heyi.bean;

public class TicketPeopleBean {

    private String passengerId;
    private String name;
    /**
     * docName and name are distinct fields; this class does not fill one from the other.
     */
    private String docName;
    private String docType;
    private String passenType;
    private String zwCode;
    /**
     * price is kept as text, so a sum across several people, such as 100.5 plus 80 giving 180.5,
     * needs parsing by the caller.
     */
    private String price;

    public String getPassengerId() {
        return passengerId;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getPassenType() {
        return passenType;
    }

    public void setPassenType(String passenType) {
        this.passenType = passenType;
    }

    public String getZwCode() {
        return zwCode;
    }

    public void setZwCode(String zwCode) {
        this.zwCode = zwCode;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
