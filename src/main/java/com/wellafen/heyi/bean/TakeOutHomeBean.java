/*
 * Holds a code, a msg and a TakeOutHomeData that groups two lists, one of TakeOutHomeActivity
 * items and one of TakeOutHomeBanner items. Both item classes carry the same seven string fields
 * and differ only in type, so code that fills or reads them keeps the two lists apart by type
 * alone. Nothing is validated or defaulted. Every string and both lists stay null until their
 * setters run, and the getters hand back the stored list reference itself.
 */
package com.wellafen.heyi.bean;

import java.io.Serializable;
import java.util.List;

public class TakeOutHomeBean implements Serializable{

    private String code;
    private String msg;
    private TakeOutHomeData data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public TakeOutHomeData getData() {
        return data;
    }

    public void setData(TakeOutHomeData data) {
        this.data = data;
    }

    /**
     * Static nested holder whose Activity and Banner fields start with capitals, while the
     * accessors are named getActivity and getBanner. Either list can be null or empty, so callers
     * iterating it should check both cases.
     */
    public static class TakeOutHomeData {
        private List<TakeOutHomeActivity> Activity;
        private List<TakeOutHomeBanner> Banner;

        public List<TakeOutHomeBanner> getBanner() {
            return Banner;
        }

        public void setBanner(List<TakeOutHomeBanner> Banner) {
            this.Banner = Banner;
        }

        public List<TakeOutHomeActivity> getActivity() {
            return Activity;
        }

        public void setActivity(List<TakeOutHomeActivity> Activity) {
            this.Activity = Activity;
        }

        /**
         * One banner entry. Link_Type, LinkId and WebAddress are stored as independent strings,
         * and nothing here ties whether one of them is filled to the others.
         */
        public static class TakeOutHomeBanner {

            private String Title;
            private String Script;
            private String Id;
            private String Image;
            private String WebAddress;
            private String LinkId;
            private String Link_Type;

            public String getLink_Type() {
                return Link_Type;
            }

            /**
             * The parameter differs from the field only in the case of its first letter, so the
             * plain assignment reaches the field without this. Naming the parameter Link_Type
             * instead would make the line assign the parameter to itself.
             */
            public void setLink_Type(String link_Type) {
                Link_Type = link_Type;
            }

            public String getId() {
                return Id;
            }

            public void setId(String id) {
                Id = id;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public String getScript() {
                return Script;
            }

            public void setScript(String Script) {
                this.Script = Script;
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

            public void setLinkId(String linkId) {
                LinkId = linkId;
            }
        }

        /**
         * One activity entry, field for field the same as TakeOutHomeBanner but a separate type,
         * so a list of one cannot be passed where a list of the other is expected.
         */
        public static class TakeOutHomeActivity {

            private String Title;
            private String Script;
            private String Image;
            private String WebAddress;
            private String LinkId;
            private String Id;
            private String Link_Type;

            public String getLink_Type() {
                return Link_Type;
            }

            public void setLink_Type(String link_Type) {
                Link_Type = link_Type;
            }

            public String getId() {
                return Id;
            }

            /**
             * Unlike the banner's setId, this setter qualifies the field with this. The parameter
             * id already differs in case from Id, so both forms set the field.
             */
            public void setId(String id) {
                this.Id = id;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public String getScript() {
                return Script;
            }

            public void setScript(String Script) {
                this.Script = Script;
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

            public void setLinkId(String linkId) {
                LinkId = linkId;
            }
        }
    }
}
