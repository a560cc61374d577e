/*
 * Carries a collected-goods reply as a list of DataBean rows. Each row has a product id, name,
 * image path, market and minimum sale prices, a sale count, and a shop id and name. Every value is
 * text, including the prices and counts, and no field has a setter.
 */
package com.wellafen.heyi.bean;

import java.util.List;

/**
 * Parsed only after the raw text was checked for "code":0.
 */
public class GoodsCollectBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String Id;
        private String ProductName;
        private String ImagePath;
        /**
         * Prices arrive as text, so they must be parsed before they are compared or added; as
         * Strings, "10" sorts before "9".
         */
        private String MarketPrice;
        private String MinSalePrice;
        private String SaleCounts;
        private String ShopId;
        private String ShopName;

        public String getId() {
            return Id;
        }

        public String getProductName() {
            return ProductName;
        }

        public String getImagePath() {
            return ImagePath;
        }

        public String getMarketPrice() {
            return MarketPrice;
        }

        public String getMinSalePrice() {
            return MinSalePrice;
        }

        public String getSaleCounts() {
            return SaleCounts;
        }

        public String getShopId() {
            return ShopId;
        }

        public String getShopName() {
            return ShopName;
        }
    }
}
