/*
 * Holds six independent string fields through plain getters and setters, with no parsing, checking
 * or defaults. The doc-prefixed values, docBirthday included, keep whatever text they are given
 * and stay null until set. It implements Serializable, and every field is a String.
 */
package com.wellafen.heyi.bean;

import java.io.Serializable;

public class TicketOrderJsonBean implements Serializable{
    private String docCode;
    private String docType;
    private String docMobile;
    private String docName;
    private String docPassen;
    private String docBirthday;

    public String getDocCode() {
        return docCode;
    }

    public void setDocCode(String docCode) {
        this.docCode = docCode;
    }

    public String getDocType() {
        return docType;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }

    public String getDocMobile() {
        return docMobile;
    }

    public void setDocMobile(String docMobile) {
        this.docMobile = docMobile;
    }

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public String getDocPassen() {
        return docPassen;
    }

    public void setDocPassen(String docPassen) {
        this.docPassen = docPassen;
    }

    public String getDocBirthday() {
        return docBirthday;
    }

    public void setDocBirthday(String docBirthday) {
        this.docBirthday = docBirthday;
    }
}
