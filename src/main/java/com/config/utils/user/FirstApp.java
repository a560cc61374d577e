/*
 * Keeps two boolean flags in a private SharedPreferences file: whether the app is being opened for
 * the first time and whether it was exited. Each setter commits right away, and each getter reads
 * with its own default.
 */
package com.config.utils.user;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 是否为第一次打开app
 */

public class FirstApp {

    public static final String SHARED_PREFERENCES = "heyi_is_first_app";//数据名
    public static final String IS_FIRST_APP = "is_first_app";   //key值
    public static final String IS_EXIT_APP = "is_exit_app";   //key值

    public static void setIsFirst(Context mContext, boolean id) {
        SharedPreferences sp = mContext.getSharedPreferences(SHARED_PREFERENCES, 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(IS_FIRST_APP, id);
        editor.commit();
    }

    public static boolean getIsFirst(Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences(SHARED_PREFERENCES, 0);
        // Defaults to true, so a fresh install reads as a first launch until setIsFirst(false) has
        // been stored.
        return sp.getBoolean(IS_FIRST_APP, true);
    }

    public static void setIsExit(Context mContext, boolean id) {
        SharedPreferences sp = mContext.getSharedPreferences(SHARED_PREFERENCES, 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(IS_EXIT_APP, id);
        editor.commit();
    }

    /**
     * @param mContext
     * @return 是否退出app
     */
    public static boolean getIsExit(Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences(SHARED_PREFERENCES, 0);
        // Defaults to false when nothing has been stored.
        return sp.getBoolean(IS_EXIT_APP, false);
    }
}
