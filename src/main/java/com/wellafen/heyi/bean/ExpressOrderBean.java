/*
 * Holds an express-order reply as a string code plus a list of DataEntity rows, each row a flat
 * set of string fields for one shipment. No logic runs here: setters keep the references they are
 * given and getters hand the same references back, so a list passed to setData is the very object
 * later returned by getData. Every field is null until its setter is called.
 */
package com.wellafen.heyi.bean;

import java.util.List;

/**
 * 快递订单数据
 */
public class ExpressOrderBean {
    /**
     * Stored as text; nothing here checks or converts it, and an unset code stays null.
     */
    private String code;
    /**
     * An empty list and null are distinct states here, and only the empty list is safe to iterate
     * without a check.
     */
    private List<DataEntity> data;
    public void setCode(String code) {
        this.code = code;
    }
    public void setData(List<DataEntity> data) {
        this.data = data;
    }
    public String getCode() {
        return code;
    }
    public List<DataEntity> getData() {
        return data;
    }

    /**
     * Static nested, so rows can be built without an outer ExpressOrderBean. The amount and date
     * are Strings as well, so a caller must parse them before any arithmetic or ordering.
     */
    public static class DataEntity {

        private String ExpressCompanyName; // 快递公司名称
        private String ShipOrderNumber; // 快递编号

        private String OrderTotalAmount; //订单总金额

        private String Address; // 寄件人地址
        private String CellPhone; // 寄件人手机号
        private String Id;
        private String OrderDate; // 寄件时间
        private String ShipTo; // 收件人名称
        private String ShopName; // 寄件人名称
        private String UserRemark; // 物品内容

        public String getExpressCompanyName() {
            return ExpressCompanyName;
        }

        /**
         * The parameter differs from the field only by its first letter's case, so the bare name
         * on the left still means the field.
         */
        public void setExpressCompanyName(String expressCompanyName) {
            ExpressCompanyName = expressCompanyName;
        }

        public String getShipOrderNumber() {
            return ShipOrderNumber;
        }

        public void setShipOrderNumber(String shipOrderNumber) {
            ShipOrderNumber = shipOrderNumber;
        }

        public String getOrderTotalAmount() {
            return OrderTotalAmount;
        }

        public void setOrderTotalAmount(String orderTotalAmount) {
            OrderTotalAmount = orderTotalAmount;
        }

        /**
         * Here the parameter has exactly the field's name and hides it; the this. prefix is what
         * makes the assignment reach the field, and without it the value would be written back to
         * the parameter and the field would stay null.
         */
        public void setAddress(String Address) {
            this.Address = Address;
        }

        public void setCellPhone(String CellPhone) {
            this.CellPhone = CellPhone;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public void setOrderDate(String OrderDate) {
            this.OrderDate = OrderDate;
        }

        public void setShipTo(String ShipTo) {
            this.ShipTo = ShipTo;
        }

        public void setShopName(String ShopName) {
            this.ShopName = ShopName;
        }

        public void setUserRemark(String UserRemark) {
            this.UserRemark = UserRemark;
        }

        public String getAddress() {
            return Address;
        }

        public String getCellPhone() {
            return CellPhone;
        }

        public String getId() {
            return Id;
        }

        public String getOrderDate() {
            return OrderDate;
        }

        public String getShipTo() {
            return ShipTo;
        }

        public String getShopName() {
            return ShopName;
        }

        public String getUserRemark() {
            return UserRemark;
        }
    }
}
