/*
 * Carries a single code string, read and written only through its getter and setter.
 */
package com.wellafen.heyi.bean;

public class UpdateBean {

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
