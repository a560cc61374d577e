/*
 * The outer class has no fields. All state lives in the static DataBean: an order row with an id,
 * date, order and refund status, total amount, user remark and a list of OrderItemInfo thumbnails.
 * Every field has a setter, so rows can be built without any parsing.
 */
package com.wellafen.heyi.bean;

import java.util.List;

public class MineTrainListBean {

    public static class DataBean {

        private String Id;
        private String OrderDate;
        private String OrderStatus;
        /**
         * The field name ends in Stats and its accessors follow it, so a search for RefundStatus
         * finds nothing.
         */
        private String RefundStats;
        /**
         * The amount is text, so it must be parsed before any arithmetic; adding as Strings turns
         * "9" + "1" into "91".
         */
        private String OrderTotalAmount;
        private String UserRemark;
        /**
         * Each element contributes only a thumbnail URL; the list is null until it is set, so
         * check it before looping.
         */
        private List<OrderItemInfoBean> OrderItemInfo;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getOrderDate() {
            return OrderDate;
        }

        public void setOrderDate(String OrderDate) {
            this.OrderDate = OrderDate;
        }

        public String getOrderStatus() {
            return OrderStatus;
        }

        public void setOrderStatus(String OrderStatus) {
            this.OrderStatus = OrderStatus;
        }

        public String getRefundStats() {
            return RefundStats;
        }

        public void setRefundStats(String RefundStats) {
            this.RefundStats = RefundStats;
        }

        public String getOrderTotalAmount() {
            return OrderTotalAmount;
        }

        public void setOrderTotalAmount(String OrderTotalAmount) {
            this.OrderTotalAmount = OrderTotalAmount;
        }

        public String getUserRemark() {
            return UserRemark;
        }

        public void setUserRemark(String UserRemark) {
            this.UserRemark = UserRemark;
        }

        public List<OrderItemInfoBean> getOrderItemInfo() {
            return OrderItemInfo;
        }

        public void setOrderItemInfo(List<OrderItemInfoBean> OrderItemInfo) {
            this.OrderItemInfo = OrderItemInfo;
        }

        /**
         * Static nested, so it can be created without a DataBean.
         */
        public static class OrderItemInfoBean {

            private String ThumbnailsUrl;

            public String getThumbnailsUrl() {
                return ThumbnailsUrl;
            }

            public void setThumbnailsUrl(String ThumbnailsUrl) {
                this.ThumbnailsUrl = ThumbnailsUrl;
            }
        }
    }
}
