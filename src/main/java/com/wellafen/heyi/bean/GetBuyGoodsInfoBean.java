/*
 * Holds the goods for a purchase: an int code plus DataBean rows with shop, image, product name,
 * sale price, colour, size, version and limited-time price. Both levels implement Serializable,
 * which the whole object needs in order to travel as one extra. Adding a field of a
 * non-serializable type to either class would break that.
 */
package com.wellafen.heyi.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Passed as the Serializable extra "bean" to the payment screen.
 */
public class GetBuyGoodsInfoBean implements Serializable {

    /**
     * Primitive int, so an absent value reads as 0.
     */
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * LimitTimePrice is null when the product has no limited-time price.
     */
    public static class DataBean implements Serializable {

        private String ShopId;
        private String ImgUrl;
        private String ProductName;
        private String SalePrice;
        private String Color;
        private String Size;
        private String Version;
        /**
         * Needs a null check before use, because null here only means that no limited-time offer
         * exists.
         */
        private String LimitTimePrice;

        public String getShopId() {
            return ShopId;
        }

        public String getImgUrl() {
            return ImgUrl;
        }

        public String getProductName() {
            return ProductName;
        }

        public String getSalePrice() {
            return SalePrice;
        }

        public String getColor() {
            return Color;
        }

        public String getSize() {
            return Size;
        }

        public String getVersion() {
            return Version;
        }

        public String getLimitTimePrice() {
            return LimitTimePrice;
        }
    }
}
