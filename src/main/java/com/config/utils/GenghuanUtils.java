/*
 * Separate lazily created singleton of ManagerUtils, holding its own list of screens apart from
 * the other managers.
 */
package com.config.utils;

/**
 * 页面管理：更换（转交）负责人时选人的页面，用法同 ManagerUtils
 */
public class GenghuanUtils extends ManagerUtils {
    private static GenghuanUtils instance;

    public static synchronized GenghuanUtils getInstance() {
        if (instance == null) {
            instance = new GenghuanUtils();
        }
        return instance;
    }
}
