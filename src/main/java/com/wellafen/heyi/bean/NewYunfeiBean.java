/*
 * Holds a code string and one DataEntity with order, product and freight amounts as doubles, a
 * product count and a list of per-shop freight entries. DataEntity and ShopFreights implement
 * Serializable; the outer class does not.
 */
package com.wellafen.heyi.bean;

import java.io.Serializable;
import java.util.List;

public class NewYunfeiBean {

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

    public static class DataEntity implements Serializable {
        public List<ShopFreights> getShopFreights() {
            return ShopFreights;
        }

        public void setShopFreights(List<ShopFreights> shopFreights) {
            ShopFreights = shopFreights;
        }

        /**
         * Public as well as exposed through getShopFreights and setShopFreights, so callers can
         * replace it directly. Inside DataEntity a bare ShopFreights in an expression means this
         * field, because a variable name obscures a type of the same name.
         */
        public List<ShopFreights> ShopFreights;

        /**
         * Amounts are binary doubles defaulting to 0.0; 0.1 + 0.2 evaluates to
         * 0.30000000000000004, so a sum of two amounts may carry such a tail.
         */
        private double OrderAmt;
        private double ProductAmt;
        private double FreightAmt;//当前订单总运费
        private int ProductCount;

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

        /**
         * An inner, not static, class: each instance needs an enclosing DataEntity, created as
         * data.new ShopFreights(), and serializing it also writes that enclosing DataEntity.
         */
        public class ShopFreights implements Serializable {
            private String Freight;
            private String ShopId;

            public String getShopNmae() {
                return ShopNmae;
            }

            public void setShopNmae(String shopNmae) {
                ShopNmae = shopNmae;
            }

            private String ShopNmae;

            public String getFreight() {
                return Freight;
            }

            public void setFreight(String freight) {
                Freight = freight;
            }

            public String getShopId() {
                return ShopId;
            }

            public void setShopId(String shopId) {
                ShopId = shopId;
            }
        }
    }
}
