/*
 * Unpacks a banner reply nested three levels deep: code, then data, then data.Banner. Each
 * BannerBean holds an id, image, web address, link id and link type. Reaching one banner takes
 * getData().getBanner().get(i), and each step of that chain may return null.
 */
package com.wellafen.heyi.bean;

import java.util.List;

public class HomeBannerBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<BannerBean> Banner;

        public List<BannerBean> getBanner() {
            return Banner;
        }

        public static class BannerBean {

            private String Id;
            private String Image;
            private String WebAddress;
            private String LinkId;
            /**
             * These are the same five values as DbBannerBean's columns, so a banner can be copied
             * field by field into a stored row.
             */
            private String Link_Type;

            public String getId() {
                return Id;
            }

            public String getImage() {
                return Image;
            }

            public String getWebAddress() {
                return WebAddress;
            }

            public String getLinkId() {
                return LinkId;
            }

            public String getLink_Type() {
                return Link_Type;
            }
        }
    }
}
