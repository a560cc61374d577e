/*
 * Holds a String code, a msg and a list of DataBean entries. Each entry has an id, shopName, dist,
 * companyDetails, companyAddress, companyPhone and an open flag. Text values are kept as given,
 * and open defaults to false until set. The list is stored by reference, so changes to it after
 * setData show through getData.
 */
package com.wellafen.heyi.bean;

import java.util.List;

public class SelectServerBean {

    private String code;
    private String msg;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        private String shopName;
        /**
         * dist is a String, so sorting entries by it needs parsing, because text order puts "10"
         * before "9".
         */
        private String dist;
        private String companyDetails;
        private String companyAddress;
        private String companyPhone;
        /**
         * open is a primitive boolean, so an entry that never had it set reads false rather than
         * null. Its accessor pair is isOpen and setOpen.
         */
        private boolean open;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getDist() {
            return dist;
        }

        public void setDist(String dist) {
            this.dist = dist;
        }

        public String getCompanyDetails() {
            return companyDetails;
        }

        public void setCompanyDetails(String companyDetails) {
            this.companyDetails = companyDetails;
        }

        public String getCompanyAddress() {
            return companyAddress;
        }

        public void setCompanyAddress(String companyAddress) {
            this.companyAddress = companyAddress;
        }

        public String getCompanyPhone() {
            return companyPhone;
        }

        public void setCompanyPhone(String companyPhone) {
            this.companyPhone = companyPhone;
        }

        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }
    }
}
