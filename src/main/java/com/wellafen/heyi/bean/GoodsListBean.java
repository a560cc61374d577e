/*
 * Holds a shop's goods listing as nested mutable data. A code and a DataBean carry the shop's name
 * and id, two pairs of begin/end time strings and a list of categories, each with a list of
 * products. Each product also holds StandardDetails entries, each with its own color, size,
 * version, sale price and stock, and StandardsData entries, each pairing a name with an array of
 * values. Getters return the stored references unchanged, so the lists and the Value array are
 * shared with callers and are null until set. Every nested class here is a non-static inner class,
 * so each instance exists only inside an instance of its enclosing class.
 */
package com.wellafen.heyi.bean;

import java.util.List;

public class GoodsListBean {

    private String Code;
    /**
     * Null until setData is called; unlike GoodsListAllBean, there is no success field here, only
     * Code.
     */
    private DataBean Data;

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Non-static inner class: creating one directly needs an enclosing GoodsListBean, as in
     * outer.new DataBean(), and each instance keeps a hidden reference to that outer object.
     */
    public class DataBean {

        /**
         * The four time fields are stored as raw text in two begin/end pairs, Business and
         * Schedule; nothing here parses them or checks that the begin value precedes the end
         * value.
         */
        private String BusinessBTm;
        private String BusinessETm;
        private String ScheduleBTm;
        private String ScheduleETm;
        private String ShopName;
        private String ShopId;
        /**
         * Its element type DataEntity is the inner class declared below, not
         * GoodsListAllBean.DataEntity, even though both hold Id, Name and Products.
         */
        private List<DataEntity> Categories;

        public String getBusinessBTm() {
            return BusinessBTm;
        }

        public void setBusinessBTm(String businessBTm) {
            BusinessBTm = businessBTm;
        }

        public String getBusinessETm() {
            return BusinessETm;
        }

        public void setBusinessETm(String businessETm) {
            BusinessETm = businessETm;
        }

        public String getScheduleBTm() {
            return ScheduleBTm;
        }

        public void setScheduleBTm(String scheduleBTm) {
            ScheduleBTm = scheduleBTm;
        }

        public String getScheduleETm() {
            return ScheduleETm;
        }

        public void setScheduleETm(String scheduleETm) {
            ScheduleETm = scheduleETm;
        }

        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String shopName) {
            ShopName = shopName;
        }

        public String getShopId() {
            return ShopId;
        }

        public void setShopId(String shopId) {
            ShopId = shopId;
        }

        public List<DataEntity> getCategories() {
            return Categories;
        }

        public void setCategories(List<DataEntity> categories) {
            Categories = categories;
        }

        /**
         * Another inner class, so it can only be built from a DataBean instance; other beans also
         * declare a class named DataEntity, so references from outside must name
         * GoodsListBean.DataBean.DataEntity to get this one.
         */
        public class DataEntity {

            private String Id;
            private String Name;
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
             * A product with flat String fields plus two lists of specification data; unlike the
             * product in GoodsListAllBean, it has no SkuId or Stock field of its own.
             */
            public class ProductsEntity {
                /**
                 * Public fields, so callers may read or replace them directly as well as through
                 * the accessors; both routes reach the same list.
                 */
                public List<StandardDetails> StandardDetails;
                public List<StandardsData> Standards;

                private String Id;
                private String CategoryId;
                private String ProductName;
                private String ShortDescription;
                private String SaleStatus;
                private String imagePath;
                private String MarketPrice;
                /**
                 * Prices are text; compare them only after parsing, since text ordering puts "9.5"
                 * after "10".
                 */
                private String MinSalePrice;
                private String SaleCounts;
                private String MeasureUnit;
                private String Quantity;

                /**
                 * The fully qualified names resolve to the StandardDetails and StandardsData
                 * classes nested in this class, the same types used by the public fields above.
                 */
                public List<com.wellafen.heyi.bean.GoodsListBean.DataBean.DataEntity.ProductsEntity.StandardDetails> getStandardDetails() {
                    return StandardDetails;
                }

                public void setStandardDetails(List<com.wellafen.heyi.bean.GoodsListBean.DataBean.DataEntity.ProductsEntity.StandardDetails> standardDetails) {
                    StandardDetails = standardDetails;
                }

                public List<com.wellafen.heyi.bean.GoodsListBean.DataBean.DataEntity.ProductsEntity.StandardsData> getStandards() {
                    return Standards;
                }

                public void setStandards(List<com.wellafen.heyi.bean.GoodsListBean.DataBean.DataEntity.ProductsEntity.StandardsData> standards) {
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
                 * Holds one specification entry: Color, Size and Version together with that
                 * entry's own SalePrice and Stock, plus ProductId; nothing here checks that
                 * ProductId equals the enclosing product's Id.
                 */
                public class StandardDetails {
                    private String Stock;
                    private String Version;
                    private String SalePrice;
                    private String Color;
                    private String Size;
                    private String Id;
                    private String ProductId;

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

                /**
                 * Pairs a Name with an array of values; Value is public and its getter returns the
                 * same array reference, so an element changed by a caller changes this bean.
                 */
                public class StandardsData {
                    private String Name;

                    /**
                     * A plain array, not a List: its length is fixed once assigned, and it is null
                     * until set.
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

            }
        }
    }
}
