/*
 * Holds resultCode and errorMsg strings with a DataEntity that carries two order id strings,
 * mallOrderID and hmydOrderID.
 */
package com.wellafen.heyi.bean;

public class TicketXdBean {

    private String resultCode;
    private String errorMsg;
    /**
     * Null until setData runs, so reading an id through getData needs a null check when no data
     * was set.
     */
    private DataEntity data;

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Static nested; its two ids are independent and default to null.
     */
    public static class DataEntity {

        private String mallOrderID;
        private String hmydOrderID;

        public String getMallOrderID() {
            return mallOrderID;
        }

        public void setMallOrderID(String mallOrderID) {
            this.mallOrderID = mallOrderID;
        }

        public String getHmydOrderID() {
            return hmydOrderID;
        }

        public void setHmydOrderID(String hmydOrderID) {
            this.hmydOrderID = hmydOrderID;
        }
    }
}
