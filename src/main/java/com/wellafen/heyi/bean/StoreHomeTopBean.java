/*
 * Holds an int code and one DataBean that groups three lists: Banner entries as BannerBean, and
 * Activity and News entries both as ContentBean. BannerBean and ContentBean share Image,
 * WebAddress, LinkId and Link_Type; BannerBean adds Id where ContentBean adds Title. Nothing here
 * chooses between WebAddress and LinkId or reads Link_Type; that choice is left to the code that
 * consumes these objects.
 */
package com.wellafen.heyi.bean;

import java.util.List;

public class StoreHomeTopBean {

    /**
     * Primitive int, so it is 0 when never set.
     */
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

        /**
         * Each list is null until its setter runs, and each getter returns the stored reference
         * rather than a copy.
         */
        private List<BannerBean> Banner;
        /**
         * Activity and News share the ContentBean type, so the same handling code can take either
         * list.
         */
        private List<ContentBean> Activity;
        private List<ContentBean> News;

        public List<BannerBean> getBanner() {
            return Banner;
        }

        public void setBanner(List<BannerBean> Banner) {
            this.Banner = Banner;
        }

        public List<ContentBean> getActivity() {
            return Activity;
        }

        public void setActivity(List<ContentBean> Activity) {
            this.Activity = Activity;
        }

        public List<ContentBean> getNews() {
            return News;
        }

        public void setNews(List<ContentBean> News) {
            this.News = News;
        }

        /**
         * One banner item; all five fields are strings and default to null.
         */
        public static class BannerBean {

            private String Id;
            private String Image;
            private String WebAddress;
            private String LinkId;
            /**
             * The underscored name is kept as it is, giving the accessors getLink_Type and
             * setLink_Type.
             */
            private String Link_Type;

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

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

        /**
         * Same link fields as BannerBean but keyed by Title instead of Id; the two classes share
         * no supertype here, so code that handles both must treat them separately.
         */
        public static class ContentBean {

            private String Title;
            private String Image;
            private String WebAddress;
            private String LinkId;
            private String Link_Type;

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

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
