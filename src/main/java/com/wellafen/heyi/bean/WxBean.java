/*
 * Carries a code string and a nested DataEntity of six strings: appid, partnerid, noncestr,
 * timestamp, prepayid and sign. None of them is validated, derived or converted here, so a reader
 * gets back exactly what was set, or null.
 */
package com.wellafen.heyi.bean;

public class WxBean {

    private String code;
    private DataEntity data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {

        private String appid;
        private String partnerid;
        private String noncestr;
        /**
         * Kept as text, not a number, so it passes through unchanged; any conversion is up to
         * whoever reads it.
         */
        private String timestamp;
        private String prepayid;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
