/*
 * Carries passenger details for a booking as a serializable object. It holds a list of
 * PassengerData entries plus the strings cabincode, classprice, sid and airorderid. Setters assign
 * the given reference directly and getters return it unchanged, with no copying or checks. A
 * caller that changes the list after setPassenger therefore changes what this bean holds.
 */
package com.wellafen.heyi.bean;

import java.io.Serializable;
import java.util.List;

public class PassengerBean implements Serializable {

    /**
     * This is null until setPassenger is called. Order and duplicates are whatever the supplied
     * list holds; nothing here filters them.
     */
    private List<PassengerData> passenger;
    private String cabincode;
    /**
     * The value is held as a String, not a number. Arithmetic on it must parse it first and handle
     * null or non-numeric text.
     */
    private String classprice;
    private String sid;
    private String  airorderid;

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getAirorderid() {
        return airorderid;
    }

    public void setAirorderid(String airorderid) {
        this.airorderid = airorderid;
    }

    public List<PassengerData> getPassenger() {
        return passenger;
    }

    public void setPassenger(List<PassengerData> passenger) {
        this.passenger = passenger;
    }

    public String getCabincode() {
        return cabincode;
    }

    public void setCabincode(String cabincode) {
        this.cabincode = cabincode;
    }

    public String getClassprice() {
        return classprice;
    }

    public void setClassprice(String classprice) {
        this.classprice = classprice;
    }

    /**
     * This is a non-static inner class, so each instance keeps a hidden reference to the
     * PassengerBean that created it. It is built with outer.new PassengerData(), and serializing
     * it also writes that enclosing bean. All seven of its fields are plain Strings with no
     * checks.
     */
    public class PassengerData implements Serializable {

        private String localguid;
        private String bkguid;
        private String ttypeNm;
        private String namecn;
        private String telphone;
        private String certnum;
        private String certtype;


        public String getBkguid() {
            return bkguid;
        }

        public void setBkguid(String bkguid) {
            this.bkguid = bkguid;
        }

        public String getLocalguid() {
            return localguid;
        }

        public void setLocalguid(String localguid) {
            this.localguid = localguid;
        }

        public String getTtypeNm() {
            return ttypeNm;
        }

        public void setTtypeNm(String ttypeNm) {
            this.ttypeNm = ttypeNm;
        }

        public String getNamecn() {
            return namecn;
        }

        public void setNamecn(String namecn) {
            this.namecn = namecn;
        }

        public String getTelphone() {
            return telphone;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }

        public String getCertnum() {
            return certnum;
        }

        public void setCertnum(String certnum) {
            this.certnum = certnum;
        }

        public String getCerttype() {
            return certtype;
        }

        public void setCerttype(String certtype) {
            this.certtype = certtype;
        }
    }
}
