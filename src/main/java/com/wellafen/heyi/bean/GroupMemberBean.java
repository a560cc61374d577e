/*
 * Read-only list of group members, where each DataEntity gives a user id, display name and face
 * image reference; data stays null until the field is filled, so check it before looping.
 */
package com.wellafen.heyi.bean;

import java.util.List;

public class GroupMemberBean {

    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {

        private String userid;
        private String name;
        private String face;

        public String getUserid() {
            return userid;
        }

        public String getName() {
            return name;
        }

        public String getFace() {
            return face;
        }
    }
}
