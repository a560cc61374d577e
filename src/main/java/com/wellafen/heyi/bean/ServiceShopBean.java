/*
 * Holds a response with Success, Code and ErrorMsg strings and a Data list of FuJinShopEntity
 * rows. Each row has thirteen fields: Id, ShopName, Logo, Freight, FreeFreight, BusinessBTm,
 * BusinessETm, ScheduleBTm, Dist, SaleCount, Star and GradeId as Strings, plus the boolean IsHot.
 * Every accessor assigns or returns a field directly, with no parsing, conversion or checks.
 * Callers must turn numeric or time-like text into real values themselves.
 */
package com.wellafen.heyi.bean;

import java.io.Serializable;
import java.util.List;

public class ServiceShopBean implements Serializable{

    /**
     * Success is a String here, unlike the int in SellerListBean, so status checks compare text.
     */
    private String Success;
    private String Code;
    private String ErrorMsg;

    /**
     * This is null until setData is called; the order of rows and any duplicates come from the
     * supplied list.
     */
    private List<FuJinShopEntity> Data;

    public void setSuccess(String Success) {
        this.Success = Success;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public void setErrorMsg(String ErrorMsg) {
        this.ErrorMsg = ErrorMsg;
    }

    public void setData(List<FuJinShopEntity> Data) {
        this.Data = Data;
    }

    public String getSuccess() {
        return Success;
    }

    public String getCode() {
        return Code;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public List<FuJinShopEntity> getData() {
        return Data;
    }

    /**
     * A static nested class, so rows can be created without an outer bean. Its setters take
     * lower-case parameter names and assign them to the capitalised fields.
     */
    public static class FuJinShopEntity {
        private String Id;
        private String ShopName;
        private String Logo;
        private String Freight;
        private String FreeFreight;
        /**
         * BusinessBTm, BusinessETm and ScheduleBTm are raw Strings. This class does no time
         * parsing, so it never checks that one time comes before another.
         */
        private String BusinessBTm;
        private String BusinessETm;
        private String ScheduleBTm;
        /**
         * Dist, SaleCount and Star are Strings, so sorting them as text puts "100" before "20".
         * Parse them to numbers before ordering, and plan for null.
         */
        private String Dist;
        private String SaleCount;
        private String Star;
        private String GradeId;
        /**
         * A primitive boolean, so it is false unless setIsHot(true) is called.
         */
        private boolean IsHot;

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String shopName) {
            ShopName = shopName;
        }

        public String getLogo() {
            return Logo;
        }

        public void setLogo(String logo) {
            Logo = logo;
        }

        public String getGradeId() {
            return GradeId;
        }

        public void setGradeId(String gradeId) {
            GradeId = gradeId;
        }

        public String getFreight() {
            return Freight;
        }

        public void setFreight(String freight) {
            Freight = freight;
        }

        public String getFreeFreight() {
            return FreeFreight;
        }

        public void setFreeFreight(String freeFreight) {
            FreeFreight = freeFreight;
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

        public String getScheduleBTm() {
            return ScheduleBTm;
        }

        public void setScheduleBTm(String scheduleBTm) {
            ScheduleBTm = scheduleBTm;
        }

        public String getSaleCount() {
            return SaleCount;
        }

        public void setSaleCount(String saleCount) {
            SaleCount = saleCount;
        }

        public String getStar() {
            return Star;
        }

        public void setStar(String star) {
            Star = star;
        }

        public boolean isHot() {
            return IsHot;
        }

        public void setIsHot(boolean isHot) {
            IsHot = isHot;
        }

        public String getDist() {

            return Dist;
        }

        public void setDist(String dist) {
            Dist = dist;
        }
    }
}
