/*
 * Screens register and remove themselves; exit() finishes whatever is still registered and empties
 * the list.
 */
package com.config.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面管理：登记打开的页面，exit() 时一起关闭（如登录注册、选城市服务站、支付流程）。
 * MainManagerUtils 等同类管理器各自持有一份列表。
 */
public class ManagerUtils {
    private static ManagerUtils instance;
    /**
     * Holds the activities until destroy or exit removes them.
     */
    private List<Activity> mActivityList = new ArrayList<Activity>();

    protected ManagerUtils() {
    }

    public static synchronized ManagerUtils getInstance() {
        if (instance == null) {
            instance = new ManagerUtils();
        }
        return instance;
    }

    //登记页面
    public void addActivity(Activity activity) {
        mActivityList.add(activity);
    }

    /**
     * 页面销毁时移除，按 getLocalClassName 匹配最后登记的那一个
     */
    public void destroy(String localClassName) {
        // Searching from the end removes the newest of several same-class entries, e.g. with two
        // open instances of one screen the later one is dropped first.
        for (int i = mActivityList.size() - 1; i >= 0; i--) {
            if (mActivityList.get(i).getLocalClassName().equals(localClassName)) {
                mActivityList.remove(i);
                return;
            }
        }
    }

    //关闭所有登记的页面
    public void exit() {
        // Works on a copy and clears first, so changes to the registered list while screens finish
        // cannot disturb this loop.
        List<Activity> list = new ArrayList<Activity>(mActivityList);
        mActivityList.clear();
        for (Activity activity : list) {
            activity.finish();
        }
    }
}
