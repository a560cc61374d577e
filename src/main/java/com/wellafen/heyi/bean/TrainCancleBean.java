/*
 * Holds a single resultCode string, null until setResultCode is called.
 */
package com.wellafen.heyi.bean;

public class TrainCancleBean {

    private String resultCode;

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }
}
