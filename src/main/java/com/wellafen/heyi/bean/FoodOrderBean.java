/*
 * Carries an order reply made of code, msg, a success flag and a list of DataEntity orders. Each
 * order holds its own list of OrderItemListEntity lines, and each line holds one
 * CashDepositsObligationEntity with three flags. Every class in this tree implements Serializable,
 * so a whole FoodOrderBean can pass through Java serialization in one piece, provided the lists
 * placed in it are serializable too. Besides the booleans, every value is a String, including
 * money, quantities and dates, so any sum or comparison needs parsing first. Setters keep the
 * passed references and getters return them, with no copying or checks.
 */
package com.wellafen.heyi.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure. Adding,
 * removing or retyping a field changes that number, and streams written before the change then
 * fail to read back with InvalidClassException.
 */
public class FoodOrderBean implements Serializable {
    /**
     * Code and msg are free text. The success flag is stored separately and is not derived from
     * code, so the two can disagree.
     */
    private String code;
    private String msg;
    /**
     * Primitive boolean, so an instance on which setSuccess was never called reports false rather
     * than null; to isSuccess, a missing flag and a failure look the same.
     */
    private boolean success;
    /**
     * Null until setData runs; callers that iterate it must handle both null and an empty list.
     */
    private List<DataEntity> data;

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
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

    public String getMsg() {
        return msg;
    }

    /**
     * Boolean getter with the is prefix, which JavaBeans introspection pairs with setSuccess under
     * the property name success.
     */
    public boolean isSuccess() {
        return success;
    }

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * Static nested, so an order can be created on its own, and serializing it does not pull in an
     * enclosing FoodOrderBean.
     */
    public static class DataEntity implements Serializable {
        private String CloseReason;
        private String Tax;
        private String Address;
        private String InvoiceType;
        /**
         * Refund values are independent strings; setting a refund amount changes nothing in
         * OrderStatus or RefundStats.
         */
        private String RefundTotalAmount;
        private String UserId;
        private String GatewayOrderId;
        /**
         * None of the amount fields is computed from another. Changing ProductTotalAmount,
         * DiscountAmount or Freight leaves OrderTotalAmount as it was, so any recalculation
         * belongs to the caller after parsing.
         */
        private String ProductTotalAmount;
        private String PayRemark;
        private String OrderType;
        private String Platform;
        private String PaymentTypeGateway;
        private String CommisTotalAmount;
        private String ShippingDate;
        private String RefundCommisAmount;
        private String InvoiceTitle;
        private String ActiveType;
        private String ConfirmStatus;
        private String DiscountAmount;
        /**
         * The only boolean in an order. It defaults to false, so an order built without
         * setIsPrinted looks unprinted.
         */
        private boolean IsPrinted;
        /**
         * Dates are strings. Sorting by OrderDate compares text, which follows time order only
         * when every value uses the same fixed-width, most-significant-first layout.
         */
        private String OrderDate;
        /**
         * RegionId, TopRegionId and RegionFullName are set independently; changing one does not
         * update the others.
         */
        private String RegionId;
        private String CellPhone;
        private String SellerPhone;
        private String IntegralDiscount;
        private String ShipTo;
        private String OrderStatus;
        private String RefundStats;
        private String PayDate;
        private String UserRemark;
        private String ShipOrderNumber;
        private String RegionFullName;
        private String Id;
        private String ReceiveBonus;
        private String ExpressCompanyName;
        private String OrderTotalAmount;
        private String TopRegionId;
        private String SellerAddress;
        private String ShopName;
        /**
         * Wildcard element type: items come back as Object and must be cast by the reader.
         * Serialization succeeds only if the runtime list and its elements are themselves
         * Serializable.
         */
        private List<?> OrderCommentInfo;
        /**
         * Line items of this order; null until setOrderItemList is called.
         */
        private List<OrderItemListEntity> OrderItemList;
        private String PaymentTypeName;
        private String ShopId;
        private String InvoiceContext;
        private String UserName;
        private String FinishDate;
        private String SellerRemark;
        private String Freight;

        public String getConfirmStatus() {
            return ConfirmStatus;
        }

        /**
         * The parameter is lower-case and the field capitalised, so the bare field name is
         * unambiguous. Most other setters in this class reuse the field's exact name and therefore
         * need this.
         */
        public void setConfirmStatus(String confirmStatus) {
            ConfirmStatus = confirmStatus;
        }

        /**
         * The parameter hides the field of the same name, so this. is required. Without it the
         * parameter would be assigned to itself and the field would stay null.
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

        public void setCloseReason(String CloseReason) {
            this.CloseReason = CloseReason;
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

        public void setFinishDate(String FinishDate) {
            this.FinishDate = FinishDate;
        }

        public void setFreight(String Freight) {
            this.Freight = Freight;
        }

        public void setGatewayOrderId(String GatewayOrderId) {
            this.GatewayOrderId = GatewayOrderId;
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

        /**
         * setIsPrinted and isIsPrinted form the accessor pair for IsPrinted; JavaBeans
         * introspection matches a setter to an is-getter by their shared suffix, so renaming one
         * alone breaks the pair.
         */
        public void setIsPrinted(boolean IsPrinted) {
            this.IsPrinted = IsPrinted;
        }

        public void setOrderDate(String OrderDate) {
            this.OrderDate = OrderDate;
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

        public void setReceiveBonus(String ReceiveBonus) {
            this.ReceiveBonus = ReceiveBonus;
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

        public void setSellerAddress(String SellerAddress) {
            this.SellerAddress = SellerAddress;
        }

        public void setSellerPhone(String SellerPhone) {
            this.SellerPhone = SellerPhone;
        }

        public void setSellerRemark(String SellerRemark) {
            this.SellerRemark = SellerRemark;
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
         * Accepts a list of any element type; no element type is enforced on what is stored.
         */
        public void setOrderCommentInfo(List<?> OrderCommentInfo) {
            this.OrderCommentInfo = OrderCommentInfo;
        }

        /**
         * The caller's list is kept by reference, so later additions to it show up through
         * getOrderItemList.
         */
        public void setOrderItemList(List<OrderItemListEntity> OrderItemList) {
            this.OrderItemList = OrderItemList;
        }

        public String getActiveType() {
            return ActiveType;
        }

        public String getAddress() {
            return Address;
        }

        public String getCellPhone() {
            return CellPhone;
        }

        public String getCloseReason() {
            return CloseReason;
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

        public String getFinishDate() {
            return FinishDate;
        }

        public String getFreight() {
            return Freight;
        }

        public String getGatewayOrderId() {
            return GatewayOrderId;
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
         * The doubled Is comes from the field already starting with Is, with the boolean getter
         * prefix is added in front.
         */
        public boolean isIsPrinted() {
            return IsPrinted;
        }

        public String getOrderDate() {
            return OrderDate;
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

        public String getReceiveBonus() {
            return ReceiveBonus;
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

        public String getSellerAddress() {
            return SellerAddress;
        }

        public String getSellerPhone() {
            return SellerPhone;
        }

        public String getSellerRemark() {
            return SellerRemark;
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

        public List<?> getOrderCommentInfo() {
            return OrderCommentInfo;
        }

        /**
         * Returns the stored list itself, so changes made through it alter this order.
         */
        public List<OrderItemListEntity> getOrderItemList() {
            return OrderItemList;
        }

        /**
         * One product line of an order. Like its parents it is static and Serializable, and its
         * CashDepositsObligation field must be serializable as well, which its nested type is.
         */
        public static class OrderItemListEntity implements Serializable {
            private String ProductId;
            /**
             * Prices are Strings, and Java's + on two of them joins text instead of adding: "2.50"
             * + "3" gives "2.503". Values must be converted to numbers before any arithmetic.
             */
            private String SalePrice;
            private String CommisRate;
            private String Color;
            /**
             * A separate object rather than flags on the line. It is null unless
             * setCashDepositsObligation is called, so reading its flags needs a null check first.
             */
            private CashDepositsObligationEntity CashDepositsObligation;
            private String CostPrice;
            private String RealTotalPrice;
            private String EnabledRefundAmount;
            /**
             * Primitive, so it reads false both when set to false and when never set.
             */
            private boolean IsLimitBuy;
            private String Size;
            private String RefundPrice;
            private String SKU;
            private String SkuId;
            private String Version;
            /**
             * Quantity and ReturnQuantity are strings, so comparing them as text misorders numbers
             * of different length: "10" sorts before "9".
             */
            private String ReturnQuantity;
            private String ShopId;
            private String ThumbnailsUrl;
            private String Id;
            private String DiscountAmount;
            private String Quantity;
            private String ProductName;
            /**
             * Nothing ties OrderId to the enclosing DataEntity's Id; placing a line in another
             * order's list leaves this value unchanged.
             */
            private String OrderId;

            /**
             * Stores the reference, so one obligation object shared by several lines is changed
             * for all of them by any of its setters.
             */
            public void setCashDepositsObligation(CashDepositsObligationEntity CashDepositsObligation) {
                this.CashDepositsObligation = CashDepositsObligation;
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

            public void setEnabledRefundAmount(String EnabledRefundAmount) {
                this.EnabledRefundAmount = EnabledRefundAmount;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public void setIsLimitBuy(boolean IsLimitBuy) {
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

            /**
             * The all-capital spelling is kept in setSKU and getSKU; JavaBeans introspection
             * leaves a property name unchanged when its first two letters are capitals, so this
             * property is SKU.
             */
            public void setSKU(String SKU) {
                this.SKU = SKU;
            }

            public void setSkuId(String SkuId) {
                this.SkuId = SkuId;
            }

            public void setThumbnailsUrl(String ThumbnailsUrl) {
                this.ThumbnailsUrl = ThumbnailsUrl;
            }

            public void setVersion(String Version) {
                this.Version = Version;
            }

            public CashDepositsObligationEntity getCashDepositsObligation() {
                return CashDepositsObligation;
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

            public String getEnabledRefundAmount() {
                return EnabledRefundAmount;
            }

            public String getId() {
                return Id;
            }

            /**
             * Same doubled-Is pattern as isIsPrinted, pairing with setIsLimitBuy.
             */
            public boolean isIsLimitBuy() {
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
             * Three independent flags per order line. As primitives they default to false, so an
             * object created without setter calls reports all three as false.
             */
            public static class CashDepositsObligationEntity implements Serializable {
                /**
                 * IsCustomerSecurity : true
                 * IsSevenDayNoReasonReturn : false
                 * IsTimelyShip : false
                 */

                private boolean IsCustomerSecurity;
                private boolean IsSevenDayNoReasonReturn;
                private boolean IsTimelyShip;

                public void setIsCustomerSecurity(boolean IsCustomerSecurity) {
                    this.IsCustomerSecurity = IsCustomerSecurity;
                }

                public void setIsSevenDayNoReasonReturn(boolean IsSevenDayNoReasonReturn) {
                    this.IsSevenDayNoReasonReturn = IsSevenDayNoReasonReturn;
                }

                public void setIsTimelyShip(boolean IsTimelyShip) {
                    this.IsTimelyShip = IsTimelyShip;
                }

                /**
                 * Each is-getter here pairs with the setter of the same suffix; the doubled Is
                 * comes from the field names.
                 */
                public boolean isIsCustomerSecurity() {
                    return IsCustomerSecurity;
                }

                public boolean isIsSevenDayNoReasonReturn() {
                    return IsSevenDayNoReasonReturn;
                }

                public boolean isIsTimelyShip() {
                    return IsTimelyShip;
                }
            }
        }
    }
}
