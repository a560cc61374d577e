/*
 * Carries a list of product entries together with an error message, on top of the BaseBean it
 * extends. Each entry holds shop, product, price, comment count, image and two business-time
 * strings, all as raw Strings that are stored and returned unchanged.
 */
package com.wellafen.heyi.bean;

import java.util.List;

public class HistoryBean extends BaseBean {

    private String ErrorMsg;

    public void setErrorMsg(String ErrorMsg) {
        this.ErrorMsg = ErrorMsg;
    }

    public void setData(List<HistoryEntity> Data) {
        this.Data = Data;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public List<HistoryEntity> getData() {
        return Data;
    }

    /**
     * Declared after its accessors, which Java allows. It is null until setData runs, and getData
     * returns that same list reference rather than a copy.
     */
    private List<HistoryEntity> Data;

    /**
     * HistoryEntity does not implement Serializable, so Java serialization of any object graph
     * that contains it fails with NotSerializableException.
     */
    public static class HistoryEntity {
        /**
         * BusinessBTm and BusinessETm are unparsed Strings, and nothing checks their order.
         */
        private String BusinessBTm;
        private String BusinessETm;
        private String Id;
        private String ProductName;
        /**
         * Price and CommentsCount are text, so a caller must parse them before comparing or
         * summing; null or non-numeric values are not guarded here.
         */
        private String Price;
        private String CommentsCount;
        private String Img;
        private String ShopName;
        private String ShopId;

        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String shopName) {
            ShopName = shopName;
        }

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

        public String getShopId() {
            return ShopId;
        }

        public void setShopId(String shopId) {
            ShopId = shopId;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public void setProductName(String ProductName) {
            this.ProductName = ProductName;
        }

        public void setPrice(String Price) {
            this.Price = Price;
        }

        public void setCommentsCount(String CommentsCount) {
            this.CommentsCount = CommentsCount;
        }

        public void setImg(String Img) {
            this.Img = Img;
        }

        public String getId() {
            return Id;
        }

        public String getProductName() {
            return ProductName;
        }

        public String getPrice() {
            return Price;
        }

        public String getCommentsCount() {
            return CommentsCount;
        }

        public String getImg() {
            return Img;
        }
    }
}
