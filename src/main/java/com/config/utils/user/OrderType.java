/*
 * Keeps boolean order-type flags in a private SharedPreferences file, keyed by STORE, FOOD and UU.
 * setStatus and getStatus accept any key, so setStatus(ctx, STORE, true) writes the same entry as
 * setStore(ctx, true). FOOD has no dedicated accessor here and is reached through setStatus and
 * getStatus. Every flag reads false until it is set.
 */
package com.config.utils.user;

import android.content.Context;
import android.content.SharedPreferences;

public class OrderType {
    public static final String SHARED_PREFERENCES = "heyi_order_type";//数据名
    public static final String STORE = "order_type_store";//key值
    public static final String FOOD = "order_type_food";//key值
    public static final String UU = "order_type_uu";//key值


    //设置key对应的状态
    public static void setStatus(Context mContext,String key, boolean id) {
        SharedPreferences sp = mContext.getSharedPreferences(SHARED_PREFERENCES, 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(key, id);
        editor.commit();
    }

    //获取是否状态
    public static boolean getStatus(Context mContext,String key) {
        SharedPreferences sp = mContext.getSharedPreferences(SHARED_PREFERENCES, 0);
        return sp.getBoolean(key, false);
    }

    //设置是否店内
    public static void setStore(Context mContext, boolean id) {
        SharedPreferences sp = mContext.getSharedPreferences(SHARED_PREFERENCES, 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(STORE, id);
        editor.commit();
    }

    //获取是否店内
    public static boolean getStore(Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences(SHARED_PREFERENCES, 0);
        return sp.getBoolean(STORE, false);
    }

    //设置是否uu
    public static void setUu(Context mContext, boolean id) {
        SharedPreferences sp = mContext.getSharedPreferences(SHARED_PREFERENCES, 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(UU, id);
        editor.commit();
    }

    //获取是否uu
    public static boolean getUu(Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences(SHARED_PREFERENCES, 0);
        return sp.getBoolean(UU, false);
    }


    //清除已存储的SharedPreferences
    public static void clearAll(Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences(SHARED_PREFERENCES, 0);
        SharedPreferences.Editor editor = sp.edit();
        // Resets every flag in the file, including any written through setStatus with custom keys.
        editor.clear();
        editor.commit();
    }

}
