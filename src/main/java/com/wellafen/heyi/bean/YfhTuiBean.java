/*
 * Wraps a DataEntity whose single MaxRefundAmount field is a string, so any arithmetic on it needs
 * parsing first; there is no code field.
 */
package com.wellafen.heyi.bean;

public class YfhTuiBean {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {

        private String MaxRefundAmount;

        public String getMaxRefundAmount() {
            return MaxRefundAmount;
        }

        public void setMaxRefundAmount(String MaxRefundAmount) {
            this.MaxRefundAmount = MaxRefundAmount;
        }
    }
}
