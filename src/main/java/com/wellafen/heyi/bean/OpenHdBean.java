/*
 * Holds an int code and a DataBean with a Banner list, where each BannerBean carries an Image, a
 * WebAddress, a LinkId and a Link_Type as Strings. Nothing here decides whether WebAddress or
 * LinkId applies to a banner; any such choice is made by the code that reads these values. Unset
 * fields read as null, and the list is kept by reference.
 */
package com.wellafen.heyi.bean;

import java.util.List;

public class OpenHdBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<BannerBean> Banner;

        public List<BannerBean> getBanner() {
            return Banner;
        }

        public void setBanner(List<BannerBean> Banner) {
            this.Banner = Banner;
        }

        public static class BannerBean {

            private String Image;
            private String WebAddress;
            private String LinkId;
            /**
             * The accessor names keep the underscore, getLink_Type and setLink_Type, so they match
             * the field name exactly.
             */
            private String Link_Type;

            public String getImage() {
                return Image;
            }

            public void setImage(String Image) {
                this.Image = Image;
            }

            public String getWebAddress() {
                return WebAddress;
            }

            public void setWebAddress(String WebAddress) {
                this.WebAddress = WebAddress;
            }

            public String getLinkId() {
                return LinkId;
            }

            public void setLinkId(String LinkId) {
                this.LinkId = LinkId;
            }

            public String getLink_Type() {
                return Link_Type;
            }

            public void setLink_Type(String Link_Type) {
                this.Link_Type = Link_Type;
            }
        }
    }
}
