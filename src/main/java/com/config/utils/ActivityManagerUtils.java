/*
 * Separate lazily created singleton of ManagerUtils, so the screens registered here keep their own
 * list and close independently of other managers.
 */
package com.config.utils;

/**
 * 页面管理：机票预订、改签流程的页面，用法同 ManagerUtils
 */
public class ActivityManagerUtils extends ManagerUtils {
    private static ActivityManagerUtils instance;

    public static synchronized ActivityManagerUtils getInstance() {
        if (instance == null) {
            instance = new ActivityManagerUtils();
        }
        return instance;
    }
}
