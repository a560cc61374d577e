package com.wellafen.heyi.bean;

public class CartNumBean {

    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Count and Amt are text: Count is set on a TextView as it is.
     */
    public static class DataBean {

        private String Count;
        private String Amt;

        public String getCount() {
            return Count;
        }

        public String getAmt() {
            return Amt;
        }
    }
}
