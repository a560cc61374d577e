/*
 * Holds code and msg strings with a DataEntity carrying two order id strings, hamillorderid and
 * airorderid.
 */
package com.wellafen.heyi.bean;

public class TAirplaneOrderXdBean {

    private String code;
    private String msg;
    /**
     * Null until setData runs, so a caller reading getData().getAirorderid() needs data set first.
     */
    private DataEntity data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Both ids are stored as separate strings; nothing here links one to the other.
     */
    public static class DataEntity {

        private String hamillorderid;
        private String airorderid;

        public String getHamillorderid() {
            return hamillorderid;
        }

        public void setHamillorderid(String hamillorderid) {
            this.hamillorderid = hamillorderid;
        }

        public String getAirorderid() {
            return airorderid;
        }

        public void setAirorderid(String airorderid) {
            this.airorderid = airorderid;
        }
    }
}
