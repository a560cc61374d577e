package com.wellafen.heyi.bean;

/**
 * data is true when the refund-rule table changed since the given time.
 */
public class IsRightBean {

    private boolean data;

    public boolean isData() {
        return data;
    }
}
