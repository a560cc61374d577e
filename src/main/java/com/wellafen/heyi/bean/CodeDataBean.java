package com.wellafen.heyi.bean;

public class CodeDataBean {

    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String verification;

        public String getVerification() {
            return verification;
        }
    }
}
