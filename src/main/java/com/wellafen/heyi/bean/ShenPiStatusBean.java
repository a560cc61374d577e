/*
 * Holds a list of ShenPiEntity records on top of whatever BaseBean carries; each record is six
 * plain strings with no parsing or checks applied.
 */
package com.wellafen.heyi.bean;

import java.util.List;

public class ShenPiStatusBean extends BaseBean {

    /**
     * Stays null until setData is called; getData hands back the same list reference, so edits
     * made through it change this object's list.
     */
    private List<ShenPiEntity> data;

    public List<ShenPiEntity> getData() {
        return data;
    }

    public void setData(List<ShenPiEntity> data) {
        this.data = data;
    }

    /**
     * Static nested, so entries can be built without an outer instance; all six fields, including
     * time and states, are stored as raw strings and default to null.
     */
    public static class ShenPiEntity {

        private String approverid;
        private String username;
        private String time;
        private String userid;
        private String type;
        private String states;

        public String getApproverid() {
            return approverid;
        }

        public void setApproverid(String approverid) {
            this.approverid = approverid;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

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

        public String getStates() {
            return states;
        }

        public void setStates(String states) {
            this.states = states;
        }
    }
}
