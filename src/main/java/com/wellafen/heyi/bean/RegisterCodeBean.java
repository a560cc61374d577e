/*
 * Holds a success int, a code string, and a nested DataEntity whose only field is a verification
 * string.
 */
package com.wellafen.heyi.bean;

public class RegisterCodeBean {

    /**
     * A primitive int, so it reads as 0 when never set.
     */
    private int success;
    /**
     * This is null until setData is called, so check getData() for null before calling
     * getVerification().
     */
    private DataEntity data;
    private String code;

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

        private String verification;

        public void setVerification(String verification) {
            this.verification = verification;
        }

        public String getVerification() {
            return verification;
        }
    }
}
