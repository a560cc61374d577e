/*
 * Holds a response with an int success, a code string and one DataEntity whose two flags, IsValid
 * and IsNeedVerifyCode, are strings rather than booleans.
 */
package com.wellafen.heyi.bean;

public class KaIsTrueBean {

    private int success;
    private String code;
    private DataEntity data;

    public void setSuccess(int success) {
        this.success = success;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getSuccess() {
        return success;
    }

    public DataEntity getData() {
        return data;
    }

    public String getCode() {
        return code;
    }

    public static class DataEntity {

        /**
         * Both flags stay null until set, so compare them with a constant on the left of equals to
         * get false instead of a NullPointerException.
         */
        private String IsValid;
        private String IsNeedVerifyCode;

        public void setIsValid(String IsValid) {
            this.IsValid = IsValid;
        }

        public void setIsNeedVerifyCode(String IsNeedVerifyCode) {
            this.IsNeedVerifyCode = IsNeedVerifyCode;
        }

        public String getIsValid() {
            return IsValid;
        }

        public String getIsNeedVerifyCode() {
            return IsNeedVerifyCode;
        }
    }
}
