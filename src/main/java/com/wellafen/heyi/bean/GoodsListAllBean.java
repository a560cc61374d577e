/*
 * Holds a three-level catalogue as plain mutable data. The outer object carries a success value, a
 * code and one DataEntity. That DataEntity carries a parent category id and a list of categories,
 * and each category carries a list of products. Nothing is computed or validated: each getter
 * returns exactly what its setter last stored, or null before any set, including the lists, which
 * never default to empty. Every value, prices, counts and stock included, is kept as a String, so
 * callers must parse numbers themselves and handle null or non-numeric text.
 */
package com.wellafen.heyi.bean;

import java.util.List;

public class GoodsListAllBean{

/**
 * Kept as a String rather than a boolean, so callers compare its text; it is null if never set.
 */
private String Success;
private String Code;
private DataEntity Data;

public void setSuccess(String Success) {
this.Success = Success;
}

public void setCode(String Code) {
this.Code = Code;
}

public void setData(DataEntity Data) {
this.Data = Data;
}

public String getSuccess() {
return Success;
}

public String getCode() {
return Code;
}

public DataEntity getData() {
return Data;
}

/**
 * Static nested, so it can be created without an enclosing GoodsListAllBean instance; the same
 * holds for the two classes nested inside it.
 */
public static class DataEntity {

    private String ParentCategoryId;
    /**
     * May be null or empty; code walking the categories must check before iterating.
     */
    private List<CategoryInfosEntity> CategoryInfos;

    public void setParentCategoryId(String ParentCategoryId) {
        this.ParentCategoryId = ParentCategoryId;
    }

    public void setCategoryInfos(List<CategoryInfosEntity> CategoryInfos) {
        this.CategoryInfos = CategoryInfos;
    }

    public String getParentCategoryId() {
        return ParentCategoryId;
    }

    public List<CategoryInfosEntity> getCategoryInfos() {
        return CategoryInfos;
    }

    public static class CategoryInfosEntity {

        private String Id;
        private String Name;
        /**
         * Each category owns its own product list; ProductsEntity also records a CategoryId, but
         * nothing here checks that it matches this category's Id.
         */
        private List<ProductsEntity> Products;

        public void setId(String Id) {
            this.Id = Id;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public void setProducts(List<ProductsEntity> Products) {
            this.Products = Products;
        }

        public String getId() {
            return Id;
        }

        public String getName() {
            return Name;
        }

        public List<ProductsEntity> getProducts() {
            return Products;
        }

        /**
         * One product row with flat fields only; unlike the product class in GoodsListBean, it
         * holds a single SkuId and Stock rather than lists of specification entries.
         */
        public static class ProductsEntity {

            private String Id;
            private String CategoryId;
            private String ProductName;
            private String ShortDescription;
            private String SaleStatus;
            private String imagePath;
            /**
             * MarketPrice and MinSalePrice are both text; compare them only after parsing, since
             * string comparison orders "9" after "10".
             */
            private String MarketPrice;
            private String MinSalePrice;
            private String SaleCounts;
            private String MeasureUnit;
            private String Quantity;
            private String SkuId;
            private String Stock;

            public void setId(String Id) {
                this.Id = Id;
            }

            public void setCategoryId(String CategoryId) {
                this.CategoryId = CategoryId;
            }

            public void setProductName(String ProductName) {
                this.ProductName = ProductName;
            }

            public void setShortDescription(String ShortDescription) {
                this.ShortDescription = ShortDescription;
            }

            public void setSaleStatus(String SaleStatus) {
                this.SaleStatus = SaleStatus;
            }

            public void setImagePath(String imagePath) {
                this.imagePath = imagePath;
            }

            public void setMarketPrice(String MarketPrice) {
                this.MarketPrice = MarketPrice;
            }

            public void setMinSalePrice(String MinSalePrice) {
                this.MinSalePrice = MinSalePrice;
            }

            public void setSaleCounts(String SaleCounts) {
                this.SaleCounts = SaleCounts;
            }

            public void setMeasureUnit(String MeasureUnit) {
                this.MeasureUnit = MeasureUnit;
            }

            public void setQuantity(String Quantity) {
                this.Quantity = Quantity;
            }

            public void setSkuId(String SkuId) {
                this.SkuId = SkuId;
            }

            public void setStock(String Stock) {
                this.Stock = Stock;
            }

            public String getId() {
                return Id;
            }

            public String getCategoryId() {
                return CategoryId;
            }

            public String getProductName() {
                return ProductName;
            }

            public String getShortDescription() {
                return ShortDescription;
            }

            public String getSaleStatus() {
                return SaleStatus;
            }

            public String getImagePath() {
                return imagePath;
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

            public String getMeasureUnit() {
                return MeasureUnit;
            }

            public String getQuantity() {
                return Quantity;
            }

            public String getSkuId() {
                return SkuId;
            }

            public String getStock() {
                return Stock;
            }
        }
    }
}
}
