/*
 * Holds a code string and a data entity with three double amounts, an int count and the UUToken
 * string. It implements neither Serializable nor Parcelable, so it cannot be passed as a
 * serializable or parcelable Intent extra as it stands.
 */
package com.wellafen.heyi.bean;

public class CodeDateBean {

    private String code;
    private DataEntity data;

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        /**
         * The three amounts are stored as given; nothing checks that OrderAmt equals ProductAmt
         * plus FreightAmt, so 12.5 and 3.0 may sit beside an OrderAmt of 20.0.
         */
        private double OrderAmt;
        private double ProductAmt;
        private double FreightAmt;
        /**
         * Primitive fields default to 0 and 0.0, so a field never set reads the same as a real
         * zero.
         */
        private int ProductCount;
        private String UUToken;

        public String getUUToken() {
            return UUToken;
        }

        public void setUUToken(String UUToken) {
            this.UUToken = UUToken;
        }

        public void setOrderAmt(double OrderAmt) {
            this.OrderAmt = OrderAmt;
        }

        public void setProductAmt(double ProductAmt) {
            this.ProductAmt = ProductAmt;
        }

        public void setFreightAmt(double FreightAmt) {
            this.FreightAmt = FreightAmt;
        }

        public void setProductCount(int ProductCount) {
            this.ProductCount = ProductCount;
        }

        public double getOrderAmt() {
            return OrderAmt;
        }

        public double getProductAmt() {
            return ProductAmt;
        }

        public double getFreightAmt() {
            return FreightAmt;
        }

        public int getProductCount() {
            return ProductCount;
        }
    }
}
