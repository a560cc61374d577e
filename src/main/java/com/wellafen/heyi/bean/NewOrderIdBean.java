/*
 * Holds a String code, a msg and a DataEntity whose OrderIds array can list several order ids.
 * OrderIdBean, by contrast, carries a single OrderId.
 */
package com.wellafen.heyi.bean;

public class NewOrderIdBean {

    private String code;
    private String msg;
    private DataEntity data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {

        /**
         * The array is kept by reference and may be null or empty, so callers must check it before
         * reading an element such as OrderIds[0].
         */
        private String[] OrderIds;

        public String[] getOrderIds() {
            return OrderIds;
        }

        public void setOrderIds(String[] OrderIds) {
            this.OrderIds = OrderIds;
        }
    }
}
