/*
 * Holds a coupon-list response: a code string, a boolean success and a list of coupon entries
 * whose fourteen fields are all strings. Both the outer class and the entries implement
 * Serializable.
 */
package com.wellafen.heyi.bean;

import java.io.Serializable;
import java.util.List;

public class MyCouponBean implements Serializable{

    private String code;
    /**
     * A boolean read through isSuccess, unlike the int success of HotelRoomBean and MyTeamBean; it
     * reads false until set.
     */
    private boolean success;
    private List<DataEntity> data;

    public void setCode(String code) {
        this.code = code;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public boolean isSuccess() {
        return success;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity implements Serializable{

        /**
         * CouponId and Id are separate fields with separate accessors; nothing here links or
         * compares them.
         */
        private String CouponId;
        private String CouponName;
        /**
         * Times are strings, so comparing them orders characters, not instants: "9:00" sorts after
         * "10:00" because '9' is greater than '1'.
         */
        private String CreateTime;
        private String EndTime;
        /**
         * Counts and amounts are strings as well: "100".compareTo("20") is negative even though
         * 100 exceeds 20, so parse before comparing or summing.
         */
        private String Num;
        private String OrderAmount;
        private String PerMax;
        private String Price;
        private String ShopId;
        private String Id;
        private String ShopName;
        private String StartTime;
        /**
         * UseStatus is an unconstrained string; its possible values are not defined in this class.
         */
        private String UseStatus;
        private String UserId;

        public String getId() {
            return Id;
        }

        /**
         * The Id and ShopName setters assign without this, relying on the parameter names
         * differing in case from the fields.
         */
        public void setId(String id) {
            Id = id;
        }

        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String shopName) {
            ShopName = shopName;
        }

        public void setCouponId(String CouponId) {
            this.CouponId = CouponId;
        }

        public void setCouponName(String CouponName) {
            this.CouponName = CouponName;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public void setNum(String Num) {
            this.Num = Num;
        }

        public void setOrderAmount(String OrderAmount) {
            this.OrderAmount = OrderAmount;
        }

        public void setPerMax(String PerMax) {
            this.PerMax = PerMax;
        }

        public void setPrice(String Price) {
            this.Price = Price;
        }

        public void setShopId(String ShopId) {
            this.ShopId = ShopId;
        }

        public void setStartTime(String StartTime) {
            this.StartTime = StartTime;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public void setUseStatus(String UseStatus) {
            this.UseStatus = UseStatus;
        }

        public String getCouponId() {
            return CouponId;
        }

        public String getCouponName() {
            return CouponName;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public String getNum() {
            return Num;
        }

        public String getOrderAmount() {
            return OrderAmount;
        }

        public String getPerMax() {
            return PerMax;
        }

        public String getPrice() {
            return Price;
        }

        public String getShopId() {
            return ShopId;
        }

        public String getStartTime() {
            return StartTime;
        }

        public String getUserId() {
            return UserId;
        }

        public String getUseStatus() {
            return UseStatus;
        }
    }
}
