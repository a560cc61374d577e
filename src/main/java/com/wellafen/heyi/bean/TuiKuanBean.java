/*
 * Holds a parsed reply as plain mutable objects. At the top are a code, a success value and a list
 * of DataEntity records. Each record carries order-level text fields, a list of
 * OrderItemInfoEntity lines and a list of OrderOperationLogInfoEntity entries, and each item line
 * holds its own list of OrderRefundInfoData. Every scalar, including amounts, quantities, dates
 * and flags, is a String, so callers do any arithmetic, comparison or date handling after parsing.
 * There are no constructors, checks or shared state: fields start as null, only setters or field
 * binding fill them, and getters return exactly what was stored.
 */
package com.wellafen.heyi.bean;

import java.util.List;

/**
 * Top-level wrapper. None of its three fields is initialised, so a reply that lacks a key leaves
 * the matching getter returning null rather than a default.
 */
public class TuiKuanBean {

    /**
     * The code is kept as text, so a caller checking it must compare strings: "0" and "00" are
     * different values here.
     */
    private String code;
    /**
     * The success value is text as well, not a boolean. A caller must test its contents, and it
     * stays null if never set.
     */
    private String success;

    /**
     * The list of records may be null when absent, and may also be empty. Callers that loop over
     * getData() need to handle both cases.
     */
    private List<DataEntity> data;

    public void setCode(String code) {
        this.code = code;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    /**
     * Stores the caller's list itself, not a copy. Later additions or removals on that list show
     * up through getData, and the reverse also holds.
     */
    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    /**
     * Despite the is- prefix, this returns the raw String. JavaBeans introspection treats is-
     * accessors as properties only for boolean types, so property-based tools find no readable
     * success property through this method.
     */
    public String isSuccess() {
        return success;
    }

    /**
     * Returns the same list reference that was stored, so changes a caller makes to it change this
     * bean.
     */
    public List<DataEntity> getData() {
        return data;
    }

    /**
     * One element of the data list. Because it is a static nested class, it can be created on its
     * own without a TuiKuanBean. Its field names begin with capitals, and any binding that goes by
     * field name needs keys spelled exactly the same way.
     */
    public static class DataEntity {
        /**
         * All scalar fields below are text. Amount fields such as OrderTotalAmount, Freight or Tax
         * must be parsed before use. For example, with "12.50" and "3", adding the strings gives
         * "12.503" instead of 15.50.
         */
        private String ActiveType;
        private String Address;
        private String CellPhone;
        private String CommisAmount;
        private String CommisTotalAmount;
        private String DiscountAmount;
        private String ExpressCompanyName;
        private String Freight;
        /**
         * This flag, like IsPrinted, is a String. Its accessor is isHaveDelProduct, which returns
         * the text, not a boolean.
         */
        private String HaveDelProduct;
        private String Id;
        private String IntegralDiscount;
        private String InvoiceContext;
        private String InvoiceTitle;
        private String InvoiceType;
        private String IsPrinted;
        /**
         * Order, pay and shipping dates are stored as text in whatever format was supplied. This
         * class neither parses nor orders them.
         */
        private String OrderDate;
        /**
         * Quantities and amounts such as this one are only text. Nothing here checks that returns
         * stay within the ordered quantity or that a refund stays within the enabled amount.
         */
        private String OrderEnabledRefundAmount;
        private String OrderProductQuantity;
        private String OrderReturnQuantity;
        private String OrderStatus;
        private String OrderTotalAmount;
        private String OrderType;
        private String PayDate;
        private String PaymentTypeGateway;
        private String PaymentTypeName;
        private String Platform;
        private String ProductTotalAmount;
        private String RefundCommisAmount;
        private String RefundTotalAmount;
        private String RegionFullName;
        /**
         * RegionId and TopRegionId are separate strings. Nothing here links one to the other or to
         * RegionFullName.
         */
        private String RegionId;
        private String ShipOrderNumber;
        private String ShipTo;
        private String ShippingDate;
        private String ShopAccountAmount;
        private String ShopId;
        private String ShopName;
        private String ShowExpressCompanyName;
        private String Tax;
        private String TopRegionId;
        private String UserId;
        private String UserName;
        private String UserRemark;

        /**
         * The item lines of this record, or null if absent. Each element carries its own
         * OrderRefundInfo list.
         */
        private List<OrderItemInfoEntity> OrderItemInfo;

        /**
         * Log entries for this record. Each entry has its own OrderId, which is not checked
         * against this record's Id.
         */
        private List<OrderOperationLogInfoEntity> OrderOperationLogInfo;

        /**
         * Each setter's parameter has the same name as its field and shadows it, which is why
         * every assignment needs this. to reach the field. Dropping the prefix would assign the
         * parameter to itself and leave the field null.
         */
        public void setActiveType(String ActiveType) {
            this.ActiveType = ActiveType;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public void setCellPhone(String CellPhone) {
            this.CellPhone = CellPhone;
        }

        public void setCommisAmount(String CommisAmount) {
            this.CommisAmount = CommisAmount;
        }

        public void setCommisTotalAmount(String CommisTotalAmount) {
            this.CommisTotalAmount = CommisTotalAmount;
        }

        public void setDiscountAmount(String DiscountAmount) {
            this.DiscountAmount = DiscountAmount;
        }

        public void setExpressCompanyName(String ExpressCompanyName) {
            this.ExpressCompanyName = ExpressCompanyName;
        }

        public void setFreight(String Freight) {
            this.Freight = Freight;
        }

        public void setHaveDelProduct(String HaveDelProduct) {
            this.HaveDelProduct = HaveDelProduct;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public void setIntegralDiscount(String IntegralDiscount) {
            this.IntegralDiscount = IntegralDiscount;
        }

        public void setInvoiceContext(String InvoiceContext) {
            this.InvoiceContext = InvoiceContext;
        }

        public void setInvoiceTitle(String InvoiceTitle) {
            this.InvoiceTitle = InvoiceTitle;
        }

        public void setInvoiceType(String InvoiceType) {
            this.InvoiceType = InvoiceType;
        }

        public void setIsPrinted(String IsPrinted) {
            this.IsPrinted = IsPrinted;
        }

        public void setOrderDate(String OrderDate) {
            this.OrderDate = OrderDate;
        }

        public void setOrderEnabledRefundAmount(String OrderEnabledRefundAmount) {
            this.OrderEnabledRefundAmount = OrderEnabledRefundAmount;
        }

        public void setOrderProductQuantity(String OrderProductQuantity) {
            this.OrderProductQuantity = OrderProductQuantity;
        }

        public void setOrderReturnQuantity(String OrderReturnQuantity) {
            this.OrderReturnQuantity = OrderReturnQuantity;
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

        public void setPlatform(String Platform) {
            this.Platform = Platform;
        }

        public void setProductTotalAmount(String ProductTotalAmount) {
            this.ProductTotalAmount = ProductTotalAmount;
        }

        public void setRefundCommisAmount(String RefundCommisAmount) {
            this.RefundCommisAmount = RefundCommisAmount;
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

        public void setShipOrderNumber(String ShipOrderNumber) {
            this.ShipOrderNumber = ShipOrderNumber;
        }

        public void setShippingDate(String ShippingDate) {
            this.ShippingDate = ShippingDate;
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

        public void setShowExpressCompanyName(String ShowExpressCompanyName) {
            this.ShowExpressCompanyName = ShowExpressCompanyName;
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
         * Stores the list reference as given, with the same sharing as setData on the outer class.
         */
        public void setOrderItemInfo(List<OrderItemInfoEntity> OrderItemInfo) {
            this.OrderItemInfo = OrderItemInfo;
        }

        /**
         * Also stores the list reference without copying it.
         */
        public void setOrderOperationLogInfo(List<OrderOperationLogInfoEntity> OrderOperationLogInfo) {
            this.OrderOperationLogInfo = OrderOperationLogInfo;
        }

        /**
         * Getters return stored values unchanged, or null for anything never set. None falls back
         * to a default such as "0" or "".
         */
        public String getActiveType() {
            return ActiveType;
        }

        public String getAddress() {
            return Address;
        }

        public String getCellPhone() {
            return CellPhone;
        }

        public String getCommisAmount() {
            return CommisAmount;
        }

        public String getCommisTotalAmount() {
            return CommisTotalAmount;
        }

        public String getDiscountAmount() {
            return DiscountAmount;
        }

        public String getExpressCompanyName() {
            return ExpressCompanyName;
        }

        public String getFreight() {
            return Freight;
        }

        /**
         * Returns the stored text. The is- prefix follows the field name and does not make this a
         * boolean accessor.
         */
        public String isHaveDelProduct() {
            return HaveDelProduct;
        }

        public String getId() {
            return Id;
        }

        public String getIntegralDiscount() {
            return IntegralDiscount;
        }

        public String getInvoiceContext() {
            return InvoiceContext;
        }

        public String getInvoiceTitle() {
            return InvoiceTitle;
        }

        public String getInvoiceType() {
            return InvoiceType;
        }

        /**
         * The doubled "Is" comes from the field being named IsPrinted. The value returned is still
         * a String.
         */
        public String isIsPrinted() {
            return IsPrinted;
        }

        public String getOrderDate() {
            return OrderDate;
        }

        public String getOrderEnabledRefundAmount() {
            return OrderEnabledRefundAmount;
        }

        public String getOrderProductQuantity() {
            return OrderProductQuantity;
        }

        public String getOrderReturnQuantity() {
            return OrderReturnQuantity;
        }

        public String getOrderStatus() {
            return OrderStatus;
        }

        /**
         * Returned as text. A caller comparing totals as strings gets wrong orders: "9.00" sorts
         * after "10.00" because '9' > '1'.
         */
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

        public String getPlatform() {
            return Platform;
        }

        public String getProductTotalAmount() {
            return ProductTotalAmount;
        }

        public String getRefundCommisAmount() {
            return RefundCommisAmount;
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

        public String getShipOrderNumber() {
            return ShipOrderNumber;
        }

        public String getShippingDate() {
            return ShippingDate;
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

        public String getShowExpressCompanyName() {
            return ShowExpressCompanyName;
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

        /**
         * May return null. Callers iterating item lines should check for that before the loop.
         */
        public List<OrderItemInfoEntity> getOrderItemInfo() {
            return OrderItemInfo;
        }

        /**
         * May also return null, independently of the item list.
         */
        public List<OrderOperationLogInfoEntity> getOrderOperationLogInfo() {
            return OrderOperationLogInfo;
        }

        /**
         * One item line within a record. It is static, so it can be built without an enclosing
         * DataEntity, and it holds no reference back to the record that lists it.
         */
        public static class OrderItemInfoEntity {
            private String Color;
            private String CommisRate;
            private String CostPrice;
            /**
             * This DiscountAmount is separate from the record-level one of the same name. Nothing
             * keeps the two in step or sums item values into the record.
             */
            private String DiscountAmount;
            private String Id;
            private String IsLimitBuy;
            /**
             * OrderId is plain text. No code ties it to the Id of the DataEntity whose list
             * contains this item.
             */
            private String OrderId;
            private String ProductId;
            private String ProductName;
            /**
             * Quantity and ReturnQuantity are text. Compared as strings, "10" sorts before "9", so
             * parse them before comparing or subtracting.
             */
            private String Quantity;
            private String RealTotalPrice;
            private String RefundPrice;
            private String ReturnQuantity;
            private String SalePrice;
            private String ShopId;
            private String Size;
            /**
             * SKU and SkuId are independent fields with separate accessors. Setting one does not
             * affect the other.
             */
            private String SKU;
            private String SkuId;
            private String ThumbnailsUrl;
            private String Version;
            /**
             * This field is public as well as having a getter and setter. Code can read or replace
             * it directly, and the setter adds no behaviour beyond the plain assignment.
             */
            public List<OrderRefundInfoData> OrderRefundInfo;

            /**
             * Returns the same field as isIsLimitBuy further down. The two accessors always give
             * the same String.
             */
            public String getIsLimitBuy() {
                return IsLimitBuy;
            }

            public List<OrderRefundInfoData> getOrderRefundInfo() {
                return OrderRefundInfo;
            }

            /**
             * The parameter name starts lowercase, so it does not shadow the field, and the
             * assignment reaches the field without this.
             */
            public void setOrderRefundInfo(List<OrderRefundInfoData> orderRefundInfo) {
                OrderRefundInfo = orderRefundInfo;
            }

            public void setColor(String Color) {
                this.Color = Color;
            }

            public void setCommisRate(String CommisRate) {
                this.CommisRate = CommisRate;
            }

            public void setCostPrice(String CostPrice) {
                this.CostPrice = CostPrice;
            }

            public void setDiscountAmount(String DiscountAmount) {
                this.DiscountAmount = DiscountAmount;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public void setIsLimitBuy(String IsLimitBuy) {
                this.IsLimitBuy = IsLimitBuy;
            }

            public void setOrderId(String OrderId) {
                this.OrderId = OrderId;
            }

            public void setProductId(String ProductId) {
                this.ProductId = ProductId;
            }

            public void setProductName(String ProductName) {
                this.ProductName = ProductName;
            }

            public void setQuantity(String Quantity) {
                this.Quantity = Quantity;
            }

            public void setRealTotalPrice(String RealTotalPrice) {
                this.RealTotalPrice = RealTotalPrice;
            }

            public void setRefundPrice(String RefundPrice) {
                this.RefundPrice = RefundPrice;
            }

            public void setReturnQuantity(String ReturnQuantity) {
                this.ReturnQuantity = ReturnQuantity;
            }

            public void setSalePrice(String SalePrice) {
                this.SalePrice = SalePrice;
            }

            public void setShopId(String ShopId) {
                this.ShopId = ShopId;
            }

            public void setSize(String Size) {
                this.Size = Size;
            }

            public void setSKU(String SKU) {
                this.SKU = SKU;
            }

            public void setSkuId(String SkuId) {
                this.SkuId = SkuId;
            }

            public void setThumbnailsUrl(String ThumbnailsUrl) {
                this.ThumbnailsUrl = ThumbnailsUrl;
            }

            /**
             * Version is stored and returned as text with no interpretation here.
             */
            public void setVersion(String Version) {
                this.Version = Version;
            }

            public String getColor() {
                return Color;
            }

            public String getCommisRate() {
                return CommisRate;
            }

            public String getCostPrice() {
                return CostPrice;
            }

            public String getDiscountAmount() {
                return DiscountAmount;
            }

            public String getId() {
                return Id;
            }

            /**
             * Identical in result to getIsLimitBuy: the raw String, or null if never set.
             */
            public String isIsLimitBuy() {
                return IsLimitBuy;
            }

            public String getOrderId() {
                return OrderId;
            }

            public String getProductId() {
                return ProductId;
            }

            public String getProductName() {
                return ProductName;
            }

            public String getQuantity() {
                return Quantity;
            }

            public String getRealTotalPrice() {
                return RealTotalPrice;
            }

            public String getRefundPrice() {
                return RefundPrice;
            }

            public String getReturnQuantity() {
                return ReturnQuantity;
            }

            public String getSalePrice() {
                return SalePrice;
            }

            public String getShopId() {
                return ShopId;
            }

            public String getSize() {
                return Size;
            }

            public String getSKU() {
                return SKU;
            }

            public String getSkuId() {
                return SkuId;
            }

            public String getThumbnailsUrl() {
                return ThumbnailsUrl;
            }

            public String getVersion() {
                return Version;
            }

            /**
             * Unlike its siblings, this is a non-static inner class. Each instance holds a hidden
             * reference to an enclosing OrderItemInfoEntity, so outside code must create it with
             * item.new OrderRefundInfoData(). The enclosing item is fixed at creation and need not
             * be the item whose list contains it.
             */
            public class OrderRefundInfoData {
                /**
                 * The status is text. Callers compare its contents, and it is null until set.
                 */
                private String RefundStatus;

                public String getRefundStatus() {
                    return RefundStatus;
                }

                /**
                 * The lowercase parameter avoids shadowing, so the plain assignment updates the
                 * field.
                 */
                public void setRefundStatus(String refundStatus) {
                    RefundStatus = refundStatus;
                }
            }
        }

        /**
         * One log entry attached to a record. It is static like OrderItemInfoEntity and has only
         * text fields.
         */
        public static class OrderOperationLogInfoEntity {
            private String Id;
            private String OperateContent;
            /**
             * The operation date is text. Entries are kept in whatever order the list was given,
             * and nothing here sorts them by this value.
             */
            private String OperateDate;
            private String Operator;
            /**
             * OrderId repeats an identifier as text and is not checked against the owning record.
             */
            private String OrderId;

            /**
             * As in the other nested classes, the parameter shadows the field, so this. is what
             * makes the assignment reach the field.
             */
            public void setId(String Id) {
                this.Id = Id;
            }

            public void setOperateContent(String OperateContent) {
                this.OperateContent = OperateContent;
            }

            public void setOperateDate(String OperateDate) {
                this.OperateDate = OperateDate;
            }

            public void setOperator(String Operator) {
                this.Operator = Operator;
            }

            public void setOrderId(String OrderId) {
                this.OrderId = OrderId;
            }

            public String getId() {
                return Id;
            }

            public String getOperateContent() {
                return OperateContent;
            }

            public String getOperateDate() {
                return OperateDate;
            }

            public String getOperator() {
                return Operator;
            }

            /**
             * Returns the stored OrderId unchanged, or null if never set.
             */
            public String getOrderId() {
                return OrderId;
            }
        }
    }
}
