/*
 * Separate lazily created singleton of ManagerUtils whose list is independent of the other
 * managers, so exit() here closes only the screens registered with it.
 */
package com.config.utils;

/**
 * 页面管理：部门管理中删除子部门流程的页面，用法同 ManagerUtils
 */
public class DeleteSonTeamUtils extends ManagerUtils {
    private static DeleteSonTeamUtils instance;

    public static synchronized DeleteSonTeamUtils getInstance() {
        if (instance == null) {
            instance = new DeleteSonTeamUtils();
        }
        return instance;
    }
}
