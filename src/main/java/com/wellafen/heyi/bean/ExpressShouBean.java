/*
 * Flat holder of five string values, each with one setter and one getter; it has no nesting, list
 * or status code, and every value is null until set.
 */
package com.wellafen.heyi.bean;

public class ExpressShouBean {
    /**
     * Nothing checks format or length, so empty or malformed text passes through unchanged.
     */
    private String kname;
    private String ktype;
    private String uaddress;
    private String umobile;
    private String uname;
    public void setKname(String kname) {
        this.kname = kname;
    }
    public void setKtype(String ktype) {
        this.ktype = ktype;
    }
    public void setUaddress(String uaddress) {
        this.uaddress = uaddress;
    }
    public void setUmobile(String umobile) {
        this.umobile = umobile;
    }
    public void setUname(String uname) {
        this.uname = uname;
    }
    public String getKname() {
        return kname;
    }
    public String getKtype() {
        return ktype;
    }

    public String getUaddress() {
        return uaddress;
    }

    public String getUmobile() {
        return umobile;
    }
    public String getUname() {
        return uname;
    }

}
