/*
 * Extends BaseBean and adds a data list of OthersCensusEntity entries, each holding a userid, a
 * name and a face string. The list and its entries are stored and returned as given, so an unset
 * list reads as null rather than empty.
 */
package com.wellafen.heyi.bean;

import java.util.List;

public class OthersCensusBean extends BaseBean {

    private List<OthersCensusEntity> data;

    public List<OthersCensusEntity> getData() {
        return data;
    }

    public void setData(List<OthersCensusEntity> data) {
        this.data = data;
    }

    public static class OthersCensusEntity {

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
