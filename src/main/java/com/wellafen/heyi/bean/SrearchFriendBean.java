/*
 * Holds a code string and a DataEntity whose table field lists TableEntity rows, each a userid,
 * name, face and type as strings. Unlike several sibling holders it does not extend BaseBean, so
 * code and data are declared here.
 */
package com.wellafen.heyi.bean;

import java.util.List;

public class SrearchFriendBean {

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

        /**
         * Null until setTable is called; getTable returns the stored list itself, so an empty list
         * and a missing one must be told apart by the caller.
         */
        private List<TableEntity> table;

        public List<TableEntity> getTable() {
            return table;
        }

        public void setTable(List<TableEntity> table) {
            this.table = table;
        }

        /**
         * All four fields default to null and pass in and out unchanged.
         */
        public static class TableEntity {

            private String userid;
            private String name;
            private String face;
            private String type;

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

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
