/*
 * Reply holding a String code and HdMineInfoData rows with id, title and featured image. These
 * rows match the HdListBean rows except that they have no EventStatus, and code here is a String
 * rather than an int.
 */
package com.wellafen.heyi.bean;

import java.util.List;

public class HdMineInfoBean {

    private String code;
    private List<HdMineInfoData> data;

    public String getCode() {
        return code;
    }

    public List<HdMineInfoData> getData() {
        return data;
    }

    public static class HdMineInfoData {

        private String Id;
        private String Title;
        private String FeaturedImage;

        public String getId() {
            return Id;
        }

        public String getTitle() {
            return Title;
        }

        public String getFeaturedImage() {
            return FeaturedImage;
        }
    }
}
