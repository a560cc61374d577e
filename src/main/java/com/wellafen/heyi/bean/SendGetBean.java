/*
 * Holds only a success int, which is 0 when unset, and a code string; there is no payload beyond
 * these two.
 */
package com.wellafen.heyi.bean;

public class SendGetBean {

    private int success;
    private String code;

    public void setSuccess(int success) {
        this.success = success;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getSuccess() {
        return success;
    }

    public String getCode() {
        return code;
    }
}
