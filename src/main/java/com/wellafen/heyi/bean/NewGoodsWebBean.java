/*
 * Holds an int code and one DataBean with two Strings, Product and Productid, each stored and
 * returned unchanged; an unset value reads as null.
 */
package com.wellafen.heyi.bean;

public class NewGoodsWebBean {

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
         * Product and Productid are separate fields with similar names, so getProduct and
         * getProductid read different values and must not be swapped.
         */
        private String Product;
        private String Productid;

        public String getProduct() {
            return Product;
        }

        public void setProduct(String Product) {
            this.Product = Product;
        }

        public String getProductid() {
            return Productid;
        }

        public void setProductid(String Productid) {
            this.Productid = Productid;
        }
    }
}
