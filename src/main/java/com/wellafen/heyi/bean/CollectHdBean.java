package com.wellafen.heyi.bean;

import java.util.List;

public class CollectHdBean {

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
     * EventStatus: "1" not started, "2" enrolling, "3" ended.
     */
    public static class DataBean {

        private String Id;
        private String Title;
        private String FeaturedImage;
        private String EventStatus;

        public String getId() {
            return Id;
        }

        public String getTitle() {
            return Title;
        }

        public String getFeaturedImage() {
            return FeaturedImage;
        }

        public String getEventStatus() {
            return EventStatus;
        }
    }
}
