/*
 * Models a cart as shops holding products. data is a list of DataBean shops, each with coupon,
 * bill, message and freight values and a Products list of ProductsBean lines. Shop and product
 * each keep their own isCheck flag, so selecting a shop leaves its products unselected unless code
 * sets each one. Only the nested levels are Serializable, so a shop row can be passed as an extra
 * but a whole NewCartListBean cannot.
 */
package com.wellafen.heyi.bean;

import java.io.Serializable;
import java.util.List;

public class NewCartListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Replaces the whole shop list with the given reference; the old list is neither copied nor
     * merged.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable needs every non-transient field to be serializable too. The Strings, the
     * boolean and ProductsBean meet that, and the Products list does so as long as its
     * implementation is one such as ArrayList.
     */
    public static class DataBean implements Serializable {

        private String Shopid;
        private String Shopname;
        /**
         * The coupon price, coupon and coupon id are three separate Strings, so changing the
         * chosen coupon means setting all three to keep them in step.
         */
        private String Couponprice;
        private String Coupon;
        private String Couponid;
        /**
         * Bill and Billid form a pair in the same way as Coupon and Couponid do, so updating one
         * without the other leaves them out of step.
         */
        private String Bill;
        private String Billid;
        private String Msg;
        /**
         * Freight is text and has to be parsed to a number before it is added to any total.
         */
        private String Freights;
        /**
         * Null until it is set or filled, so check it before looping.
         */
        private List<ProductsBean> Products;
        /**
         * Shop-level selection, false by default. The getter is isCheck but the setter is
         * setIsCheck, so java.beans introspection, which looks for setCheck, does not pair them as
         * one property.
         */
        private boolean isCheck;

        public String getShopid() {
            return Shopid;
        }

        public void setShopid(String Shopid) {
            this.Shopid = Shopid;
        }

        public String getShopname() {
            return Shopname;
        }

        public void setShopname(String Shopname) {
            this.Shopname = Shopname;
        }

        public String getCouponprice() {
            return Couponprice;
        }

        public void setCouponprice(String Couponprice) {
            this.Couponprice = Couponprice;
        }

        public String getCoupon() {
            return Coupon;
        }

        public void setCoupon(String Coupon) {
            this.Coupon = Coupon;
        }

        public String getCouponid() {
            return Couponid;
        }

        public void setCouponid(String Couponid) {
            this.Couponid = Couponid;
        }

        public String getBill() {
            return Bill;
        }

        public void setBill(String Bill) {
            this.Bill = Bill;
        }

        public String getBillid() {
            return Billid;
        }

        public void setBillid(String Billid) {
            this.Billid = Billid;
        }

        public String getMsg() {
            return Msg;
        }

        public void setMsg(String Msg) {
            this.Msg = Msg;
        }

        public String getFreights() {
            return Freights;
        }

        public void setFreights(String Freights) {
            this.Freights = Freights;
        }

        public List<ProductsBean> getProducts() {
            return Products;
        }

        public void setProducts(List<ProductsBean> Products) {
            this.Products = Products;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setIsCheck(boolean isCheck) {
            this.isCheck = isCheck;
        }

        /**
         * Static nested and Serializable, so a single line can be stored or passed on without its
         * shop.
         */
        public static class ProductsBean implements Serializable {

            /**
             * Id, Productid and SkuId are three separate values, each with its own getter, so
             * mixing them up still compiles.
             */
            private String Id;
            private String Productid;
            private String SkuId;
            private String ProductName;
            private String ImagePath;
            private String Color;
            private String Size;
            private String Version;
            /**
             * Text; as a worked example, a line total is Double.parseDouble(SalePrice) *
             * Integer.parseInt(Quantity), so "12.5" and "2" give 25.0.
             */
            private String SalePrice;
            /**
             * Quantity and Stock are both text, so they must be parsed to int before any limit
             * check; as Strings, "10".compareTo("9") is negative.
             */
            private String Quantity;
            private String Stock;
            /**
             * Line-level selection, false by default and changed only through setIsCheck.
             */
            private boolean isCheck;

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getProductid() {
                return Productid;
            }

            public void setProductid(String Productid) {
                this.Productid = Productid;
            }

            public String getSkuId() {
                return SkuId;
            }

            public void setSkuId(String SkuId) {
                this.SkuId = SkuId;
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

            public String getColor() {
                return Color;
            }

            public void setColor(String Color) {
                this.Color = Color;
            }

            public String getSize() {
                return Size;
            }

            public void setSize(String Size) {
                this.Size = Size;
            }

            public String getVersion() {
                return Version;
            }

            public void setVersion(String Version) {
                this.Version = Version;
            }

            public String getSalePrice() {
                return SalePrice;
            }

            public void setSalePrice(String SalePrice) {
                this.SalePrice = SalePrice;
            }

            public String getQuantity() {
                return Quantity;
            }

            public void setQuantity(String Quantity) {
                this.Quantity = Quantity;
            }

            public String getStock() {
                return Stock;
            }

            public void setStock(String Stock) {
                this.Stock = Stock;
            }

            public boolean isCheck() {
                return isCheck;
            }

            public void setIsCheck(boolean isCheck) {
                this.isCheck = isCheck;
            }
        }
    }
}
