package com.wellafen.heyi.bean;

import java.util.List;

public class BookCartBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String CategoryName;
        private List<ProductsBean> Products;

        public String getCategoryName() {
            return CategoryName;
        }

        public List<ProductsBean> getProducts() {
            return Products;
        }

        /**
         * Quantity, Stock and SalePrice are numeric text (parsed by the callers).
         */
        public static class ProductsBean {

            private String Id;
            private String Productid;
            private String SkuId;
            private String ProductName;
            private String Color;
            private String Size;
            private String Version;
            private String SalePrice;
            private String Quantity;
            private String Stock;

            public String getId() {
                return Id;
            }

            public String getProductid() {
                return Productid;
            }

            public String getSkuId() {
                return SkuId;
            }

            public String getProductName() {
                return ProductName;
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

            public String getSalePrice() {
                return SalePrice;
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
        }
    }
}
