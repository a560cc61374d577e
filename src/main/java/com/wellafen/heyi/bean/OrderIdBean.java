/*
 * Holds a String code and a DataEntity carrying a single OrderId string. Reading it takes
 * getData().getOrderId(), and getData returns null until setData has been called.
 */
package com.wellafen.heyi.bean;

public class OrderIdBean {

    private String code;
    private DataEntity data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {

        private String OrderId;

        public String getOrderId() {
            return OrderId;
        }

        public void setOrderId(String OrderId) {
            this.OrderId = OrderId;
        }
    }
}
