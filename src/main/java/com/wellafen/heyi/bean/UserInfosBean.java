/*
 * Carries a code string and a list of DataEntity entries, each with userid, name and face strings.
 * The list is stored by reference: setData keeps the caller's list and getData hands back that
 * same list, so a change made through either side is seen by both. Until setData runs, getData
 * returns null rather than an empty list.
 */
package com.wellafen.heyi.bean;

import java.util.List;

public class UserInfosBean {

    private String code;
    private List<DataEntity> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public static class DataEntity {

        private String userid;
        private String name;
        private String face;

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
    }
}
