/*
 * Holds a cart result as a code plus one DataEntity, which in turn holds an amount and a list of
 * ProductsEntity lines. Every value, including amount, price, count and stock, is kept as a
 * String, so any arithmetic needs parsing by the caller. All three classes implement Serializable,
 * so the whole tree can be serialized as long as the list held in Products is itself serializable.
 */
package com.wellafen.heyi.bean;

import java.io.Serializable;
import java.util.List;

public class ShopCartBean implements Serializable {

    private String code;
    private DataEntity data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {

        /**
         * Capitalized field names are kept as they are, so Amount pairs with getAmount and
         * setAmount, and Products with getProducts and setProducts.
         */
        private String Amount;
        /**
         * Null until set; getProducts returns this same list, not a copy, so changes made through
         * it alter the cart held here.
         */
        private List<ProductsEntity> Products;

        public String getAmount() {
            return Amount;
        }

        public void setAmount(String Amount) {
            this.Amount = Amount;
        }

        public List<ProductsEntity> getProducts() {
            return Products;
        }

        public void setProducts(List<ProductsEntity> Products) {
            this.Products = Products;
        }

        /**
         * One cart line; Id, SkuId and CartItemId are separate strings, and nothing here links
         * them or checks them against each other.
         */
        public static class ProductsEntity implements Serializable {

            private String Id;
            private String SkuId;
            private String CartItemId;
            private String Name;
            private String Color;
            private String Size;
            private String Version;
            /**
             * Price, Count and Stock are text and nothing here computes a line total; for a price
             * of 12.50 and a count of 2 a caller must parse both to get 25.00, and Count is never
             * checked against Stock.
             */
            private String Price;
            private String Count;
            private String Stock;

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getSkuId() {
                return SkuId;
            }

            public void setSkuId(String SkuId) {
                this.SkuId = SkuId;
            }

            public String getCartItemId() {
                return CartItemId;
            }

            public void setCartItemId(String CartItemId) {
                this.CartItemId = CartItemId;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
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

            public String getPrice() {
                return Price;
            }

            public void setPrice(String Price) {
                this.Price = Price;
            }

            public String getCount() {
                return Count;
            }

            public void setCount(String Count) {
                this.Count = Count;
            }

            public String getStock() {
                return Stock;
            }

            public void setStock(String Stock) {
                this.Stock = Stock;
            }
        }
    }
}
