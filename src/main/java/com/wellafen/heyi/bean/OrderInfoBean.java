/*
 * Holds an order-detail response: a code string, a boolean success and one DataEntity with thirty
 * string fields for the order's amounts, status, payment, refund, region, shop, user and remarks,
 * plus a list of line items each with a product name, quantity and sale price. None of the three
 * classes implements Serializable, and every getter returns the stored reference, so a list
 * obtained from getOrderItemInfo is the bean's own.
 */
package com.wellafen.heyi.bean;

import java.util.List;

public class OrderInfoBean {

    private String code;
    private DataEntity data;
    /**
     * A boolean read via isSuccess; unset it reads false, the same as an explicit false.
     */
    private boolean success;

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getCode() {
        return code;
    }

    public DataEntity getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * The order itself; static, so it can be built without an OrderInfoBean.
     */
    public static class DataEntity {
        private String Id;//订单编号

        /**
         * Accessors for DiscountAmount and Id sit ahead of their fields; the setters assign
         * without this, which works only because each parameter name differs from its field in
         * case.
         */
        public String getDiscountAmount() {
            return DiscountAmount;
        }

        public void setDiscountAmount(String discountAmount) {
            DiscountAmount = discountAmount;
        }

        private String DiscountAmount;//优惠金额

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        /**
         * Every field below is a String that stays null until its setter runs; no setter validates
         * or trims its input.
         */
        private String Address;
        private String CellPhone;
        /**
         * Freight, OrderTotalAmount, ProductTotalAmount, Tax and the discount are separate
         * strings, and nothing here checks that they add up. Compare them as numbers:
         * "12.50".equals("12.5") is false though both hold the same amount.
         */
        private String Freight;
        private String OrderDate;
        /**
         * OrderEnabledRefundAmount, RefundCommisAmount, RefundTotalAmount and RefundStats are
         * stored independently; none is derived from another.
         */
        private String OrderEnabledRefundAmount;
        /**
         * OrderStatus and OrderType are plain strings with no fixed set of values in this class;
         * compare them with equals, since == tests object identity.
         */
        private String OrderStatus;
        private String OrderTotalAmount;
        private String OrderType;
        /**
         * PayDate and OrderDate are kept as received text; nothing parses them, so ordering them
         * as strings depends on their layout.
         */
        private String PayDate;
        private String PayRemark;
        /**
         * PaymentTypeGateway and PaymentTypeName are set separately; changing one does not update
         * the other.
         */
        private String PaymentTypeGateway;
        private String PaymentTypeName;
        private String Platform;
        private String ProductTotalAmount;
        private String RefundCommisAmount;
        private String RefundStats;
        private String RefundTotalAmount;
        /**
         * RegionFullName, RegionId and TopRegionId are independent, so setting one leaves the
         * other two unchanged.
         */
        private String RegionFullName;
        private String RegionId;
        private String ShipTo;
        private String ShopAccountAmount;
        private String ShopId;
        private String ShopName;
        private String Tax;
        private String TopRegionId;
        private String UserId;
        private String UserName;
        private String UserRemark;

        /**
         * Null until setOrderItemInfo runs; null and an empty list are different states, so loops
         * over getOrderItemInfo need a null check.
         */
        private List<OrderItemInfoEntity> OrderItemInfo;

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public void setCellPhone(String CellPhone) {
            this.CellPhone = CellPhone;
        }

        public void setFreight(String Freight) {
            this.Freight = Freight;
        }

        public void setOrderDate(String OrderDate) {
            this.OrderDate = OrderDate;
        }

        public void setOrderEnabledRefundAmount(String OrderEnabledRefundAmount) {
            this.OrderEnabledRefundAmount = OrderEnabledRefundAmount;
        }

        public void setOrderStatus(String OrderStatus) {
            this.OrderStatus = OrderStatus;
        }

        public void setOrderTotalAmount(String OrderTotalAmount) {
            this.OrderTotalAmount = OrderTotalAmount;
        }

        public void setOrderType(String OrderType) {
            this.OrderType = OrderType;
        }

        public void setPayDate(String PayDate) {
            this.PayDate = PayDate;
        }

        public void setPaymentTypeGateway(String PaymentTypeGateway) {
            this.PaymentTypeGateway = PaymentTypeGateway;
        }

        public void setPaymentTypeName(String PaymentTypeName) {
            this.PaymentTypeName = PaymentTypeName;
        }

        public void setPayRemark(String PayRemark) {
            this.PayRemark = PayRemark;
        }

        public void setPlatform(String Platform) {
            this.Platform = Platform;
        }

        public void setProductTotalAmount(String ProductTotalAmount) {
            this.ProductTotalAmount = ProductTotalAmount;
        }

        public void setRefundCommisAmount(String RefundCommisAmount) {
            this.RefundCommisAmount = RefundCommisAmount;
        }

        public void setRefundStats(String RefundStats) {
            this.RefundStats = RefundStats;
        }

        public void setRefundTotalAmount(String RefundTotalAmount) {
            this.RefundTotalAmount = RefundTotalAmount;
        }

        public void setRegionFullName(String RegionFullName) {
            this.RegionFullName = RegionFullName;
        }

        public void setRegionId(String RegionId) {
            this.RegionId = RegionId;
        }

        public void setShipTo(String ShipTo) {
            this.ShipTo = ShipTo;
        }

        public void setShopAccountAmount(String ShopAccountAmount) {
            this.ShopAccountAmount = ShopAccountAmount;
        }

        public void setShopId(String ShopId) {
            this.ShopId = ShopId;
        }

        public void setShopName(String ShopName) {
            this.ShopName = ShopName;
        }

        public void setTax(String Tax) {
            this.Tax = Tax;
        }

        public void setTopRegionId(String TopRegionId) {
            this.TopRegionId = TopRegionId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public void setUserRemark(String UserRemark) {
            this.UserRemark = UserRemark;
        }

        /**
         * Stores the caller's list itself, so later changes the caller makes to that list show up
         * in this order.
         */
        public void setOrderItemInfo(List<OrderItemInfoEntity> OrderItemInfo) {
            this.OrderItemInfo = OrderItemInfo;
        }

        public String getAddress() {
            return Address;
        }

        public String getCellPhone() {
            return CellPhone;
        }

        public String getFreight() {
            return Freight;
        }

        public String getOrderDate() {
            return OrderDate;
        }

        public String getOrderEnabledRefundAmount() {
            return OrderEnabledRefundAmount;
        }

        public String getOrderStatus() {
            return OrderStatus;
        }

        public String getOrderTotalAmount() {
            return OrderTotalAmount;
        }

        public String getOrderType() {
            return OrderType;
        }

        public String getPayDate() {
            return PayDate;
        }

        public String getPaymentTypeGateway() {
            return PaymentTypeGateway;
        }

        public String getPaymentTypeName() {
            return PaymentTypeName;
        }

        public String getPayRemark() {
            return PayRemark;
        }

        public String getPlatform() {
            return Platform;
        }

        public String getProductTotalAmount() {
            return ProductTotalAmount;
        }

        public String getRefundCommisAmount() {
            return RefundCommisAmount;
        }

        public String getRefundStats() {
            return RefundStats;
        }

        public String getRefundTotalAmount() {
            return RefundTotalAmount;
        }

        public String getRegionFullName() {
            return RegionFullName;
        }

        public String getRegionId() {
            return RegionId;
        }

        public String getShipTo() {
            return ShipTo;
        }

        public String getShopAccountAmount() {
            return ShopAccountAmount;
        }

        public String getShopId() {
            return ShopId;
        }

        public String getShopName() {
            return ShopName;
        }

        public String getTax() {
            return Tax;
        }

        public String getTopRegionId() {
            return TopRegionId;
        }

        public String getUserId() {
            return UserId;
        }

        public String getUserName() {
            return UserName;
        }

        public String getUserRemark() {
            return UserRemark;
        }

        public List<OrderItemInfoEntity> getOrderItemInfo() {
            return OrderItemInfo;
        }

        /**
         * One line item. Quantity and SalePrice are strings, so a line total needs parsing: "3"
         * and "19.90" give 59.70 as numbers, but "319.90" when concatenated.
         */
        public static class OrderItemInfoEntity {
            private String ProductName;
            private String Quantity;
            private String SalePrice;

            public void setProductName(String ProductName) {
                this.ProductName = ProductName;
            }

            public void setQuantity(String Quantity) {
                this.Quantity = Quantity;
            }

            public void setSalePrice(String SalePrice) {
                this.SalePrice = SalePrice;
            }

            public String getProductName() {
                return ProductName;
            }

            public String getQuantity() {
                return Quantity;
            }

            public String getSalePrice() {
                return SalePrice;
            }
        }
    }
}
