/*
 * Holds an int code and a list of DataBean entries, each a Cid, a Name and a selection flag.
 */
package com.wellafen.heyi.bean;

import java.util.List;

public class StoreHomeFenleiBean {

    /**
     * An int, so it reads 0 until setCode is called.
     */
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String Cid;
        private String Name;
        /**
         * A primitive, so every new entry starts false; setIsCheck writes it and isCheck reads it.
         */
        private boolean isCheck;

        public String getCid() {
            return Cid;
        }

        public void setCid(String Cid) {
            this.Cid = Cid;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setIsCheck(boolean isCheck) {
            this.isCheck = isCheck;
        }
    }
}
