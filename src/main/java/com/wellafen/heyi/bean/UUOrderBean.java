/*
 * Holds an int code, a msg string and a list of DataBean records, each made of ten strings:
 * HimallId, OrderTime, Takeadd, a receiver address and phone, two status fields, a price, and a
 * driver name and mobile.
 */
package com.wellafen.heyi.bean;

import java.util.List;

public class UUOrderBean {

    /**
     * Primitive int, so it reads 0 when never set, unlike the String code used by several sibling
     * holders.
     */
    private int code;
    private String msg;
    /**
     * Null until setData runs; getData returns this same list, not a copy.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Field names keep their mixed case and underscores, so the accessors read, for example,
     * getReceiver_phone for Receiver_phone and getStatu for Statu.
     */
    public static class DataBean {

        private String HimallId;
        private String OrderTime;
        private String Takeadd;
        private String Receiver_address;
        private String Receiver_phone;
        /**
         * Statu and OrderStatus are two separate strings; nothing here derives one from the other
         * or checks that they agree.
         */
        private String Statu;
        private String OrderStatus;
        /**
         * Order_price is text, so any numeric use needs parsing by the caller.
         */
        private String Order_price;
        private String Driver_name;
        private String Driver_mobile;

        public String getHimallId() {
            return HimallId;
        }

        public void setHimallId(String HimallId) {
            this.HimallId = HimallId;
        }

        public String getOrderTime() {
            return OrderTime;
        }

        public void setOrderTime(String OrderTime) {
            this.OrderTime = OrderTime;
        }

        public String getTakeadd() {
            return Takeadd;
        }

        public void setTakeadd(String Takeadd) {
            this.Takeadd = Takeadd;
        }

        public String getReceiver_address() {
            return Receiver_address;
        }

        public void setReceiver_address(String Receiver_address) {
            this.Receiver_address = Receiver_address;
        }

        public String getReceiver_phone() {
            return Receiver_phone;
        }

        public void setReceiver_phone(String Receiver_phone) {
            this.Receiver_phone = Receiver_phone;
        }

        public String getStatu() {
            return Statu;
        }

        public void setStatu(String Statu) {
            this.Statu = Statu;
        }

        public String getOrderStatus() {
            return OrderStatus;
        }

        public void setOrderStatus(String OrderStatus) {
            this.OrderStatus = OrderStatus;
        }

        public String getOrder_price() {
            return Order_price;
        }

        public void setOrder_price(String Order_price) {
            this.Order_price = Order_price;
        }

        public String getDriver_name() {
            return Driver_name;
        }

        public void setDriver_name(String Driver_name) {
            this.Driver_name = Driver_name;
        }

        public String getDriver_mobile() {
            return Driver_mobile;
        }

        public void setDriver_mobile(String Driver_mobile) {
            this.Driver_mobile = Driver_mobile;
        }
    }
}
