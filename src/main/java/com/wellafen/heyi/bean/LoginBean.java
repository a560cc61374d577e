/*
 * Login reply holding a code, a message and a DataEntity of account values: user id, heyihimallid,
 * phone, user name, face, token and jinHuUserId. Every field at both levels has a public setter,
 * so the object can be built or changed in code as well as read.
 */
package com.wellafen.heyi.bean;

public class LoginBean {

    /**
     * A String, not a number, so tests against it use equals.
     */
    private String code;
    private String msg;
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

    /**
     * Replaces the whole DataEntity; nothing from the previous one is kept or merged.
     */
    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {

        /**
         * Three id fields sit side by side here (userId, heyihimallid and jinHuUserId); each has
         * its own getter, so reading the wrong one still compiles.
         */
        private String userId;
        private String heyihimallid;
        private String phone;
        private String username;
        private String face;
        private String token;
        private String jinHuUserId;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getHeyihimallid() {
            return heyihimallid;
        }

        public void setHeyihimallid(String heyihimallid) {
            this.heyihimallid = heyihimallid;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getFace() {
            return face;
        }

        public void setFace(String face) {
            this.face = face;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getJinHuUserId() {
            return jinHuUserId;
        }

        public void setJinHuUserId(String jinHuUserId) {
            this.jinHuUserId = jinHuUserId;
        }
    }
}
