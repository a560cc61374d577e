/*
 * Stores notification settings in a private SharedPreferences file: whether pushes are accepted,
 * whether do-not-disturb is on, and the start and end of the do-not-disturb window as time
 * strings. Setters commit one key each, and getters supply defaults. With nothing stored, pushes
 * are accepted, do-not-disturb is off and the window runs from "00:00:00" to "23:59:00".
 */
package com.config.utils.user;

import android.content.Context;
import android.content.SharedPreferences;

public class MsgMdrUtils {
    public static final String SHARED_PREFERENCES = "heyi_msg_mdr";//数据名
    public static final String IS_MSG_TRUE = "is_msg_js";   //key值 是否接受推送
    public static final String IS_MDR_TRUE = "is_msg_mdr";   //key值 是否免打扰
    public static final String START_TIME = "start_time";   //key值 免打扰开始时间
    public static final String END_TIME = "end_time";   //key值 免打扰结束时间


    //设置是否接受推送
    public static void setMsgTrue(Context mContext, boolean id) {
        SharedPreferences sp = mContext.getSharedPreferences(SHARED_PREFERENCES, 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(IS_MSG_TRUE, id);
        editor.commit();
    }

    //获取是否接受推送
    public static boolean getMsgTrue(Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences(SHARED_PREFERENCES, 0);
        // Defaults to true, so pushes count as accepted until they are turned off.
        return sp.getBoolean(IS_MSG_TRUE, true);
    }

    //设置是否设置免打扰
    public static void setMdrTrue(Context mContext, boolean id) {
        SharedPreferences sp = mContext.getSharedPreferences(SHARED_PREFERENCES, 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(IS_MDR_TRUE, id);
        editor.commit();
    }

    //获取是否免打扰
    public static boolean getMdrTrue(Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences(SHARED_PREFERENCES, 0);
        // Defaults to false, so do-not-disturb starts off even though the default window spans
        // almost the whole day.
        return sp.getBoolean(IS_MDR_TRUE, false);
    }

    //设置开始时间
    public static void setStartTime(Context mContext, String id) {
        SharedPreferences sp = mContext.getSharedPreferences(SHARED_PREFERENCES, 0);
        SharedPreferences.Editor editor = sp.edit();
        // The string is stored as given with no format check; the defaults returned by the getters
        // use the hour:minute:second form.
        editor.putString(START_TIME, id);
        editor.commit();
    }

    //获取开始时间
    public static String getStartTime(Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences(SHARED_PREFERENCES, 0);
        return sp.getString(START_TIME, "00:00:00");
    }

    //设置结束时间
    public static void setEndTime(Context mContext, String id) {
        SharedPreferences sp = mContext.getSharedPreferences(SHARED_PREFERENCES, 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(END_TIME, id);
        editor.commit();
    }

    //获取结束时间
    public static String getEndTime(Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences(SHARED_PREFERENCES, 0);
        // With the default start of 00:00:00, this default end of 23:59:00 makes the window cover
        // the day up to its last minute.
        return sp.getString(END_TIME, "23:59:00");
    }

    //清除已存储的SharedPreferences
    public static void clearAll(Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences(SHARED_PREFERENCES, 0);
        SharedPreferences.Editor editor = sp.edit();
        // Clearing resets all four keys, so every getter returns its default afterwards.
        editor.clear();
        editor.commit();
    }
}
