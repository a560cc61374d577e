/*
 * Location-filter reply: an int code, a message and DataBean groups, each of which is a named list
 * of LocationBean entries. Both levels carry a mutable check flag that is false until setCheck is
 * called, so selection state is held on the parsed objects themselves.
 */
package com.wellafen.heyi.bean;

import java.util.List;

public class HotelMapbean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * check is the selection state kept by the picker.
     */
    public static class DataBean {

        private String name;
        private List<LocationBean> location;
        private boolean check;

        public String getName() {
            return name;
        }

        public List<LocationBean> getLocation() {
            return location;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public static class LocationBean {

            private String locationName;
            /**
             * Independent of the parent group's check flag; ticking a group leaves its locations
             * unchanged unless code sets each one.
             */
            private boolean check;

            public String getLocationName() {
                return locationName;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
