/*
 * Holds a list response made of an int code, a msg string and a list of DataBean entries. Each
 * entry describes one product with its shop, name, image path, prices, sale count, comment and
 * LimitTimePrice. All values in an entry are Strings, stored and returned as given with no parsing
 * or checking, and an unset field reads as null. The list is kept by reference, so changing it
 * after setData changes what getData returns.
 */
package com.wellafen.heyi.bean;

import java.util.List;

public class NewGoodsListBean {

    /**
     * code is an int here, so a missing value reads as 0. Some other beans in this package, such
     * as NewOrderIdBean, keep code as a String instead.
     */
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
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

        private String Id;
        private String ShopId;
        private String ShopName;
        private String ProductName;
        private String ImagePath;
        /**
         * The three price fields are Strings, so comparing MarketPrice with MinSalePrice must
         * parse them first. For example, string order puts "100.00" before "99.00", because '1'
         * sorts before '9'.
         */
        private String MarketPrice;
        private String MinSalePrice;
        private String SaleCounts;
        private String Comment;
        private String LimitTimePrice;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getShopId() {
            return ShopId;
        }

        public void setShopId(String ShopId) {
            this.ShopId = ShopId;
        }

        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String ShopName) {
            this.ShopName = ShopName;
        }

        public String getProductName() {
            return ProductName;
        }

        public void setProductName(String ProductName) {
            this.ProductName = ProductName;
        }

        public String getImagePath() {
            return ImagePath;
        }

        public void setImagePath(String ImagePath) {
            this.ImagePath = ImagePath;
        }

        public String getMarketPrice() {
            return MarketPrice;
        }

        public void setMarketPrice(String MarketPrice) {
            this.MarketPrice = MarketPrice;
        }

        public String getMinSalePrice() {
            return MinSalePrice;
        }

        public void setMinSalePrice(String MinSalePrice) {
            this.MinSalePrice = MinSalePrice;
        }

        public String getSaleCounts() {
            return SaleCounts;
        }

        public void setSaleCounts(String SaleCounts) {
            this.SaleCounts = SaleCounts;
        }

        public String getComment() {
            return Comment;
        }

        public void setComment(String Comment) {
            this.Comment = Comment;
        }

        public String getLimitTimePrice() {
            return LimitTimePrice;
        }

        public void setLimitTimePrice(String LimitTimePrice) {
            this.LimitTimePrice = LimitTimePrice;
        }
    }
}
