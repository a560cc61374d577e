/*
 * Wraps a friend-list reply: a code string plus DataEntity rows of user id, name, face and phone
 * text. The rows are mutable and Serializable, so they can be edited after parsing and passed on
 * as one extra.
 */
package com.wellafen.heyi.bean;

import java.io.Serializable;
import java.util.List;

public class FriendListBean {

    /**
     * Kept as a String, so a check against it needs equals rather than ==.
     */
    private String code;
    private List<DataEntity> data;

    public String getCode() {
        return code;
    }

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * Handed on as a Serializable extra by the contact picker.
     */
    public static class DataEntity implements Serializable {

        private String userid;
        private String name;
        private String face;
        private String phonenum;

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFace() {
            return face;
        }

        public void setFace(String face) {
            this.face = face;
        }

        public String getPhonenum() {
            return phonenum;
        }

        public void setPhonenum(String phonenum) {
            this.phonenum = phonenum;
        }
    }
}
