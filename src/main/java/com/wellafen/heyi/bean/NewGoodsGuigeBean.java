/*
 * Holds a response with an int code and one DataBean, which groups a Standards list, a List of
 * ListBean entries and a LimitTimePrice string. Each StandardsBean pairs a Name with a String
 * array of values. Each ListBean carries one combination of Color, Size and Version, with its own
 * Id, ProductId, SalePrice and Stock. The classes hold no logic: every accessor stores or returns
 * the reference as given. An unset object therefore reads as null, and an unset code reads as 0.
 */
package com.wellafen.heyi.bean;

import java.util.List;

public class NewGoodsGuigeBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<StandardsBean> Standards;
        /**
         * The field is named List, the same as the java.util.List type it uses. Java keeps type
         * names and variable names apart, so both resolve here, but renaming either one needs care
         * inside this class.
         */
        private List<ListBean> List;
        private String LimitTimePrice;

        public List<StandardsBean> getStandards() {
            return Standards;
        }

        public void setStandards(List<StandardsBean> Standards) {
            this.Standards = Standards;
        }

        public List<ListBean> getList() {
            return List;
        }

        public void setList(List<ListBean> List) {
            this.List = List;
        }

        public String getLimitTimePrice() {
            return LimitTimePrice;
        }

        public void setLimitTimePrice(String LimitTimePrice) {
            this.LimitTimePrice = LimitTimePrice;
        }

        public static class StandardsBean {

            private String Name;
            /**
             * The array is stored by reference, so changes made to it after setValue are visible
             * through getValue, and the reverse also holds.
             */
            private String[] Value;

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String[] getValue() {
                return Value;
            }

            public void setValue(String[] Value) {
                this.Value = Value;
            }
        }

        public static class ListBean {

            private String Id;
            private String ProductId;
            private String Color;
            private String Size;
            private String Version;
            /**
             * SalePrice and Stock are Strings, not numbers, so comparing or summing them needs
             * parsing first. A caller must handle an empty or null value before parsing.
             */
            private String SalePrice;
            private String Stock;

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getProductId() {
                return ProductId;
            }

            public void setProductId(String ProductId) {
                this.ProductId = ProductId;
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

            public String getStock() {
                return Stock;
            }

            public void setStock(String Stock) {
                this.Stock = Stock;
            }
        }
    }
}
