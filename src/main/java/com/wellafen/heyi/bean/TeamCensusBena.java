/*
 * Adds a list of TeamCensusEntity records to what BaseBean carries. Each record holds a user's id,
 * name, face and type alongside latitude, longitude, a count, a date and an address, all as
 * strings.
 */
package com.wellafen.heyi.bean;

import java.util.List;

public class TeamCensusBena extends BaseBean {

    /**
     * Null until setData runs; the getter returns this same list reference.
     */
    private List<TeamCensusEntity> data;

    public List<TeamCensusEntity> getData() {
        return data;
    }

    public void setData(List<TeamCensusEntity> data) {
        this.data = data;
    }

    public static class TeamCensusEntity {

        private String userid;
        private String name;
        private String face;
        private String type;
        /**
         * Latitude and longitude are strings, so a caller placing a point must parse each, for
         * example "31.23" to 31.23, and must handle null or non-numeric text itself.
         */
        private String latitude;
        private String longitude;
        /**
         * count is text as well; nothing here parses it or ties it to date.
         */
        private String count;
        private String date;
        /**
         * address is held apart from the coordinates and is not derived from them here.
         */
        private String address;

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

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
