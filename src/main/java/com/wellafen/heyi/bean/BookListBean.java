/*
 * Holds a coded list of entries, each with an id, a name, a reservation date string and a list of
 * products. Each product in turn carries its own descriptive and numeric fields as text, plus two
 * lists of nested detail objects. Data flows top-down: BookListBean holds DataEntity items, each
 * DataEntity holds ProductsEntity items, and each product holds StandardDetails and StandardsData
 * items. Every value is kept as a String or String array and never parsed here, and each accessor
 * simply reads or assigns the field it names.
 */
package com.wellafen.heyi.bean;

import java.util.List;

/**
 * Unlike AllCompanyBean, this does not extend BaseBean and declares its own Code string.
 */
public class BookListBean {

    /**
     * Code is text, so checks on it need string comparison with equals, not ==.
     */
    private String Code;
    private List<DataEntity> Data;

    public void setCode(String Code) {
        this.Code = Code;
    }

    public void setData(List<DataEntity> Data) {
        this.Data = Data;
    }

    public String getCode() {
        return Code;
    }

    public List<DataEntity> getData() {
        return Data;
    }

    public static class DataEntity {

        private String Id;
        private String Name;
        private List<ProductsEntity> Products;
        /**
         * Kept as raw text; nothing here parses the date or checks its format.
         */
        private String ReservationDate;

        public String getReservationDate() {
            return ReservationDate;
        }

        /**
         * The parameter name differs in case from the field, so the bare assignment reaches the
         * field without needing this.
         */
        public void setReservationDate(String reservationDate) {
            ReservationDate = reservationDate;
        }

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
         * A static nested class, so a product can be built without any DataEntity instance.
         */
        public static class ProductsEntity {

            private String Id;
            private String CategoryId;
            private String ProductName;
            private String ShortDescription;
            private String SaleStatus;
            private String imagePath;
            /**
             * MarketPrice, MinSalePrice, SaleCounts and Quantity are Strings, so any arithmetic
             * means parsing them first, and that parsing fails on null or non-numeric text.
             */
            private String MarketPrice;
            private String MinSalePrice;
            private String SaleCounts;
            private String MeasureUnit;
            private String Quantity;
            private String ShopName;

            public String getShopName() {
                return ShopName;
            }

            public void setShopName(String shopName) {
                ShopName = shopName;
            }
            /**
             * The field has the same name as the StandardDetails class. Inside
             * List<StandardDetails> the name resolves to the type. The field is public, so it can
             * be read or replaced directly as well as through its accessors.
             */
            public List<StandardDetails> StandardDetails;
            /**
             * Also public, so writes to it can bypass setStandards.
             */
            public List<StandardsData> Standards;

            public List<StandardDetails> getStandardDetails() {
                return StandardDetails;
            }

            public void setStandardDetails(List<StandardDetails> standardDetails) {
                StandardDetails = standardDetails;
            }

            /**
             * ProductsEntity.StandardsData is simply the qualified form of the same StandardsData
             * type used on the field.
             */
            public List<ProductsEntity.StandardsData> getStandards() {
                return Standards;
            }

            public void setStandards(List<ProductsEntity.StandardsData> standards) {
                Standards = standards;
            }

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

            /**
             * A non-static inner class, so every instance needs an enclosing ProductsEntity and is
             * created with an expression such as product.new StandardsData().
             */
            public class StandardsData{
                private String Name;
                /**
                 * Public, and getValue returns this same array, so changing an element through
                 * either route changes the stored values.
                 */
                public String[] Value;

                public String getName() {
                    return Name;
                }

                public void setName(String name) {
                    Name = name;
                }

                public String[] getValue() {
                    return Value;
                }

                public void setValue(String[] value) {
                    Value = value;
                }
            }

            /**
             * Also a non-static inner class that needs an enclosing ProductsEntity. Its ProductId
             * is a separate string, and nothing checks it against that product's Id.
             */
            public class StandardDetails{
                private String Id;
                private String ProductId;
                private String Color;
                private String Size;
                private String Version;
                /**
                 * SalePrice and Stock are text as well and need parsing before any numeric use.
                 */
                private String SalePrice;
                private String Stock;

                public String getId() {
                    return Id;
                }

                public void setId(String id) {
                    Id = id;
                }

                public String getProductId() {
                    return ProductId;
                }

                public void setProductId(String productId) {
                    ProductId = productId;
                }

                public String getColor() {
                    return Color;
                }

                public void setColor(String color) {
                    Color = color;
                }

                public String getSize() {
                    return Size;
                }

                public void setSize(String size) {
                    Size = size;
                }

                public String getVersion() {
                    return Version;
                }

                public void setVersion(String version) {
                    Version = version;
                }

                public String getSalePrice() {
                    return SalePrice;
                }

                public void setSalePrice(String salePrice) {
                    SalePrice = salePrice;
                }

                public String getStock() {
                    return Stock;
                }

                public void setStock(String stock) {
                    Stock = stock;
                }
            }
        }
    }
}
