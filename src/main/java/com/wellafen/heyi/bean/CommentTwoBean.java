package com.wellafen.heyi.bean;

import java.util.List;

public class CommentTwoBean {

    private String code;
    private String msg;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String Id;
        private String UserId;
        private String Author;
        private String Body;
        private String DateCreated;
        private String Avatar;

        public String getId() {
            return Id;
        }

        public String getUserId() {
            return UserId;
        }

        public String getAuthor() {
            return Author;
        }

        public String getBody() {
            return Body;
        }

        public String getDateCreated() {
            return DateCreated;
        }

        public String getAvatar() {
            return Avatar;
        }
    }
}
