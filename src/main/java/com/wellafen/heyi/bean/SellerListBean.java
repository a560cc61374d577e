/*
 * Holds a response with capitalised fields: an int Success, Code and ErrorMsg strings, and a Data
 * list of SellerListEntity rows. Each row holds six strings: Id, ShopName, Logo, Freight,
 * FreeFreight and SerStaId. Setters assign the given values directly and getters return them
 * unchanged.
 */
package com.wellafen.heyi.bean;

import java.io.Serializable;
import java.util.List;

public class SellerListBean implements Serializable {

    /**
     * A primitive int, so it reads as 0 when never set.
     */
    private int Success;
    private String Code;
    private String ErrorMsg;

    /**
     * This is null until setData is called, and the list is stored by reference, not copied.
     */
    private List<SellerListEntity> Data;

    public void setSuccess(int Success) {
        this.Success = Success;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public void setErrorMsg(String ErrorMsg) {
        this.ErrorMsg = ErrorMsg;
    }

    public void setData(List<SellerListEntity> Data) {
        this.Data = Data;
    }

    public int getSuccess() {
        return Success;
    }

    public String getCode() {
        return Code;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public List<SellerListEntity> getData() {
        return Data;
    }

    /**
     * A static nested class; all its fields are Strings, null until their setters run.
     */
    public static class SellerListEntity {
        private String Id;
        private String ShopName;
        private String Logo;
        /**
         * Freight and FreeFreight are Strings, so comparing them as text can mislead. For example,
         * "10".compareTo("9") is negative, which puts 10 before 9; parse to numbers before
         * comparing amounts.
         */
        private String Freight;
        private String FreeFreight;
        private String SerStaId;

        public void setId(String Id) {
            this.Id = Id;
        }

        public void setShopName(String ShopName) {
            this.ShopName = ShopName;
        }

        public void setLogo(String Logo) {
            this.Logo = Logo;
        }

        public void setFreight(String Freight) {
            this.Freight = Freight;
        }

        public void setFreeFreight(String FreeFreight) {
            this.FreeFreight = FreeFreight;
        }

        public void setSerStaId(String SerStaId) {
            this.SerStaId = SerStaId;
        }

        public String getId() {
            return Id;
        }

        public String getShopName() {
            return ShopName;
        }

        public String getLogo() {
            return Logo;
        }

        public String getFreight() {
            return Freight;
        }

        public String getFreeFreight() {
            return FreeFreight;
        }

        public String getSerStaId() {
            return SerStaId;
        }
    }
}
