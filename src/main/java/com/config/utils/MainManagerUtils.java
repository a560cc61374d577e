/*
 * Separate lazily created singleton of ManagerUtils, keeping its own list so its exit() finishes
 * only the screens registered here.
 */
package com.config.utils;

/**
 * 页面管理：主页面及其下所有页面，退出登录时关闭，用法同 ManagerUtils
 */
public class MainManagerUtils extends ManagerUtils {
    private static MainManagerUtils instance;

    public static synchronized MainManagerUtils getInstance() {
        if (instance == null) {
            instance = new MainManagerUtils();
        }
        return instance;
    }
}
