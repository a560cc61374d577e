/*
 * Remembers two date strings, dateIn and dateOut, in a private SharedPreferences file named
 * "date". Values are stored as given, without parsing and without checking that one comes before
 * the other. Both read back as an empty string until set or after clearAll.
 */
package com.config.utils.user;

import android.content.Context;
import android.content.SharedPreferences;

public class RiliUtils {
    public static final String SHARED_PREFERENCES = "date";//数据名
    public static final String DATE_IN = "dateIn";   //key值
    public static final String DATE_OUT = "dateOut";   //key值

    //设置dateIn日期
    public static void setDateIn(Context mContext, String id) {
        SharedPreferences sp = mContext.getSharedPreferences(SHARED_PREFERENCES, 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(DATE_IN, id);
        editor.commit();
    }

    //获取dateIn日期
    public static String getDateIn(Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences(SHARED_PREFERENCES, 0);
        // An empty string means no dateIn has been stored yet; getDateOut uses the same default.
        return sp.getString(DATE_IN, "");
    }

    //设置dateOut日期
    public static void setDateOut(Context mContext, String id) {
        SharedPreferences sp = mContext.getSharedPreferences(SHARED_PREFERENCES, 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(DATE_OUT, id);
        editor.commit();
    }

    //获取dateOut日期
    public static String getDateOut(Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences(SHARED_PREFERENCES, 0);
        return sp.getString(DATE_OUT, "");
    }

    //清除已存储的SharedPreferences
    public static void clearAll(Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences(SHARED_PREFERENCES, 0);
        SharedPreferences.Editor editor = sp.edit();
        // Removes both dates in one commit.
        editor.clear();
        editor.commit();
    }

}
