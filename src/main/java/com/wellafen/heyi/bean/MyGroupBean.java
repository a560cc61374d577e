/*
 * Group-list reply: a String code and DataEntity rows, each naming one group by id, name and face
 * image. Both levels can be changed, and setData swaps in a whole new list rather than adding to
 * the old one.
 */
package com.wellafen.heyi.bean;

import java.util.List;

public class MyGroupBean {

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

    /**
     * Static nested, so rows can be created and filled through the setters without an outer
     * MyGroupBean.
     */
    public static class DataEntity {

        private String groupid;
        private String groupname;
        private String face;

        public String getGroupid() {
            return groupid;
        }

        public void setGroupid(String groupid) {
            this.groupid = groupid;
        }

        public String getGroupname() {
            return groupname;
        }

        public void setGroupname(String groupname) {
            this.groupname = groupname;
        }

        public String getFace() {
            return face;
        }

        public void setFace(String face) {
            this.face = face;
        }
    }
}
