/*
 * Holds a reply of check-in records: one datetime for the reply as a whole, plus a list of
 * EnterpriseEntity rows that each carry a position, images, name, remark, date and address. It
 * inherits whatever BaseBean declares and offers only getters, so callers can read these values
 * but not change them.
 */
package com.wellafen.heyi.bean;

import java.util.List;

/**
 * datetime is the server time "yyyy-MM-dd H:mm" (split at the space).
 */
public class EnterpriseBean extends BaseBean {

    /**
     * Splitting on the single space gives two parts, the date first and the hour:minute second;
     * because of H, the hour part has no leading zero.
     */
    private String datetime;
    private List<EnterpriseEntity> data;

    public String getDatetime() {
        return datetime;
    }

    public List<EnterpriseEntity> getData() {
        return data;
    }

    /**
     * latitude/longitude are decimal text; checkinimage and remark are "" when absent.
     */
    public static class EnterpriseEntity {

        /**
         * Held as text, so numeric use needs parsing, and a null or empty value makes
         * Double.parseDouble throw.
         */
        private String latitude;
        private String longitude;
        private String checkinimage;
        private String face;
        private String name;
        private String remark;
        private String date;
        private String address;

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getCheckinimage() {
            return checkinimage;
        }

        public String getFace() {
            return face;
        }

        public String getName() {
            return name;
        }

        public String getRemark() {
            return remark;
        }

        public String getDate() {
            return date;
        }

        public String getAddress() {
            return address;
        }
    }
}
