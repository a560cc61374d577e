package com.wellafen.heyi.bean;

/**
 * Envelope of the company, department and approval responses: only code is read ("0000" ok;
 * other values are per endpoint, e.g. "1011" already in the department).
 */
public class BaseBean {

    private String code;

    public String getCode() {
        return code;
    }
}
