/*
 * Detail reply for one contact: a String code and one DataEntity with user id, type and name, all
 * of which can be changed through setters.
 */
package com.wellafen.heyi.bean;

public class MailListDetailsBean {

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

        private String userid;
        /**
         * Free text; this class neither lists nor checks its values, so any meaning is settled by
         * the code that reads it.
         */
        private String type;
        private String name;

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
