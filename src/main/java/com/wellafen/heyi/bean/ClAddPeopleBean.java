package com.wellafen.heyi.bean;

/**
 * res is "true" when the passenger was saved.
 */
public class ClAddPeopleBean {

    private String res;

    public String getRes() {
        return res;
    }
}
