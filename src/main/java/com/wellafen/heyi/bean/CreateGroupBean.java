package com.wellafen.heyi.bean;

public class CreateGroupBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String groupid;
        private String groupname;

        public String getGroupid() {
            return groupid;
        }

        public String getGroupname() {
            return groupname;
        }
    }
}
