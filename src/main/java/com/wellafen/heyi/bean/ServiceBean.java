/*
 * Extends BaseBean and adds an ErrorMsg string and a Data list of ServiceEntity rows. Each row has
 * four strings: Id, ShopName, Jd and Wd. All accessors pass values through unchanged.
 */
package com.wellafen.heyi.bean;

import java.util.List;

public class ServiceBean extends BaseBean {

    private String ErrorMsg;
    /**
     * This is null until setData is called; the list is kept by reference in the order supplied.
     */
    private List<ServiceEntity> Data;

    public void setErrorMsg(String ErrorMsg) {
        this.ErrorMsg = ErrorMsg;
    }

    public void setData(List<ServiceEntity> Data) {
        this.Data = Data;
    }

    public String getErrorMsg() {
        return this.ErrorMsg;
    }

    public List<ServiceEntity> getData() {
        return this.Data;
    }

    public static class ServiceEntity {
        private String Id;
        private String ShopName;
        /**
         * Jd and Wd are Strings. Numeric use needs parsing: Double.parseDouble throws
         * NullPointerException on null and NumberFormatException on blank text.
         */
        private String Jd;
        private String Wd;

        public void setId(String Id) {
            this.Id = Id;
        }

        public void setShopName(String ShopName) {
            this.ShopName = ShopName;
        }

        public void setJd(String Jd) {
            this.Jd = Jd;
        }

        public void setWd(String Wd) {
            this.Wd = Wd;
        }

        public String getId() {
            return this.Id;
        }

        public String getShopName() {
            return this.ShopName;
        }

        public String getJd() {
            return this.Jd;
        }

        public String getWd() {
            return this.Wd;
        }
    }
}
