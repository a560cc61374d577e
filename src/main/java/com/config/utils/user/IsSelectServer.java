/*
 * Persists selection state in one private SharedPreferences file: a selected server id and name, a
 * flag for whether a server was chosen, longitude and latitude as strings, and a selected city id
 * and name. Each setter opens the file and commits one key synchronously, and each getter returns
 * a fixed default when its key is absent. clearAll removes every key at once, after which all
 * getters fall back to those defaults.
 */
package com.config.utils.user;

import android.content.Context;
import android.content.SharedPreferences;

public class IsSelectServer {

    /**
     * Mode 0 is Context.MODE_PRIVATE, so the file belongs to this app; every method here uses this
     * same file name.
     */
    public static final String SHARED_PREFERENCES = "heyi_is_select_server";
    public static final String IS_SELECT_SERVER_ID = "select_server_zhan_id";   //key值
    public static final String IS_SELECT_SERVER_NAME = "select_server_zhan_name";   //key值
    public static final String IS_SELECT_SERVER = "is_select_server";   //key值
    public static final String IS_LNG = "is_lng";   //key值
    public static final String IS_LAT = "is_lat";   //key值
    public static final String SELECT_CITY_ID = "select_city_id";   //key值
    public static final String SELECT_CITY_NAME = "select_city_name";   //key值

    public static void setSelectServerId(Context mContext, String id) {
        SharedPreferences sp = mContext.getSharedPreferences(SHARED_PREFERENCES, 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(IS_SELECT_SERVER_ID, id);
        editor.commit();
    }

    /**
     * Returns an empty string, not null, when no id has been stored.
     */
    public static String getSelectServerId(Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences(SHARED_PREFERENCES, 0);
        return sp.getString(IS_SELECT_SERVER_ID, "");
    }

    public static void setSelectServerName(Context mContext, String id) {
        SharedPreferences sp = mContext.getSharedPreferences(SHARED_PREFERENCES, 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(IS_SELECT_SERVER_NAME, id);
        editor.commit();
    }

    public static String getSelectServerName(Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences(SHARED_PREFERENCES, 0);
        return sp.getString(IS_SELECT_SERVER_NAME, "");
    }

    public static void setIsSelect(Context mContext, boolean id) {
        SharedPreferences sp = mContext.getSharedPreferences(SHARED_PREFERENCES, 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(IS_SELECT_SERVER, id);
        editor.commit();
    }

    public static boolean getIsSelect(Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences(SHARED_PREFERENCES, 0);
        // Reads false until setIsSelect(true) is committed, so a fresh install or a clearAll reads
        // as no server chosen.
        return sp.getBoolean(IS_SELECT_SERVER, false);
    }

    /**
     * Coordinates are kept as strings, and turning them into numbers is left to the caller.
     */
    public static void setLng(Context mContext, String data) {
        SharedPreferences sp = mContext.getSharedPreferences(SHARED_PREFERENCES, 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(IS_LNG, data);
        editor.commit();
    }

    public static String getLng(Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences(SHARED_PREFERENCES, 0);
        // When no longitude is stored, a fixed fallback string is returned instead of an empty
        // one, so a value is present before any location has been set.
        return sp.getString(IS_LNG, "116.456226");
    }

    public static void setLat(Context mContext, String data) {
        SharedPreferences sp = mContext.getSharedPreferences(SHARED_PREFERENCES, 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(IS_LAT, data);
        editor.commit();
    }

    public static String getLat(Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences(SHARED_PREFERENCES, 0);
        // Latitude follows the same fallback pattern as getLng.
        return sp.getString(IS_LAT, "39.968734");
    }

    public static void setSelectCityId(Context mContext, String id) {
        SharedPreferences sp = mContext.getSharedPreferences(SHARED_PREFERENCES, 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(SELECT_CITY_ID, id);
        editor.commit();
    }

    public static String getSelectCityId(Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences(SHARED_PREFERENCES, 0);
        // Empty string when no city has been selected.
        return sp.getString(SELECT_CITY_ID, "");
    }

    public static void setSelectCityName(Context mContext, String id) {
        SharedPreferences sp = mContext.getSharedPreferences(SHARED_PREFERENCES, 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(SELECT_CITY_NAME, id);
        editor.commit();
    }

    public static String getSelectCityName(Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences(SHARED_PREFERENCES, 0);
        return sp.getString(SELECT_CITY_NAME, "");
    }


    public static void clearAll(Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences(SHARED_PREFERENCES, 0);
        SharedPreferences.Editor editor = sp.edit();
        // The editor holds only the clear, so the commit wipes every key in the file, including
        // the coordinates, which then read back as their fallbacks.
        editor.clear();
        editor.commit();
    }
}
