/*
 * Holds a group's details as plain data: an int success, a string code and one DataEntity with the
 * group's count, face, name and type, all as strings. success defaults to 0 and the object fields
 * to null until their setters run.
 */
package com.wellafen.heyi.bean;

public class GroupDetailsBean {

    private String code;
    private DataEntity data;
    /**
     * An int here, unlike the String or boolean success fields in the other beans.
     */
    private int success;

    public void setSuccess(int success) {
        this.success = success;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getSuccess() {
        return success;
    }

    public DataEntity getData() {
        return data;
    }

    public String getCode() {
        return code;
    }

    public static class DataEntity {

        /**
         * count is text, not a number; parse it before any arithmetic or numeric comparison.
         */
        private String count;
        private String face;
        private String groupname;
        private String type;

        public String getFace() {
            return face;
        }

        public void setFace(String face) {
            this.face = face;
        }

        public void setGroupname(String groupname) {
            this.groupname = groupname;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getGroupname() {
            return groupname;
        }

        public String getType() {
            return type;
        }

        public String getCount() {
            return count;
        }
    }
}
