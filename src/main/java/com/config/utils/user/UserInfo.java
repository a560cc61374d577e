/*
 * Reads and writes single user and session values in one private SharedPreferences file named by
 * SHARED_PREFERENCES, with static setters and getters keyed by the string constants. Every method
 * opens that file afresh from the given Context. Each setter stages its value in an editor
 * (setHomeStation stages two) and commits it synchronously. Each getter returns the stored value,
 * or a fixed default when the key is absent. clearAll wipes the whole file, while
 * SharePreferencesUtils keeps the UserBean in a separately named file that no method here opens.
 */
package com.config.utils.user;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.config.utils.HyLog;

public class UserInfo {
    /**
     * Name of the preferences file every method opens; changing it would leave values already
     * stored under the old name unread.
     */
    public final static String SHARED_PREFERENCES = "heyi";
    /**
     * The key's text, not the constant's name, is what is stored on disk; for example,
     * COMPANYID_GUID is stored as company_guid.
     */
    public final static String ID = "id";
    public final static String IS_FIRST_APP = "is_first_app";
    public final static String IS_SET_PASS = "is_set_pass";
    public final static String COMPANYID_GUID = "company_guid";
    public final static String COMPANYID_ID = "company_id";
    public final static String COMPANYID_NAME = "company_name";
    public final static String NAME = "name";
    public final static String HEADE = "heade";
    public final static String PHONENUM = "phonenum";
    public final static String TOKEN = "token";
    public final static String Department_GUID = "department_id";
    public final static String LNG = "hotel_lng";
    public final static String LAT = "hotel_lat";
    public final static String DATE_ONE = "date_one";
    public final static String ZHIMG = "zhimg";
    public final static String SETCION_NAME = "section_name";
    public final static String SETCION_TEAM_ID = "section_team_id";
    public final static String SETCION_TEAM_NAME = "section_team_name";
    public final static String STOREID = "store_id";
    public final static String HOME_STATION_ID = "home_station_id";
    public final static String HOME_STATION_NAME = "home_station_name";
    public final static String HOME_STATION_OTHER_ID = "other_id";
    public final static String IS_MSG_TRUE = "is_msg_mdr";
    public final static String ACTIVITY_ID = "activity_id";
    public final static String ZHUANJIAO_ID = "zhuanjiao_id";
    public final static String ZHUANJIAO_NAME = "zhuanjiao_name";
    public final static String BAOKU_PANDUAN = "baoku_panduan";
    public final static String START_TIME = "start_time";


    /**
     * 设置保酷未领取标示
     *
     * @param mContext
     * @param bol
     */

    public static void setBaoKuPd(Context mContext, boolean bol) {
        // The file is looked up again on each call instead of being cached. getSharedPreferences
        // returns the same instance for a given name within the app, so a value written here is
        // visible to every other method.
        SharedPreferences preferences = mContext.getSharedPreferences(
                SHARED_PREFERENCES, mContext.MODE_PRIVATE);
        Editor editor = preferences.edit();
        // Stored under baoku_panduan and read back by getBaoKuPd.
        editor.putBoolean(BAOKU_PANDUAN, bol);
        editor.commit();
    }

    /**
     * 获取保酷标示
     *
     * @param mContext
     * @return
     */
    public static boolean getBaoKuPd(Context mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences(
                SHARED_PREFERENCES, mContext.MODE_PRIVATE);
        // Returns false both when the flag was never stored and after clearAll.
        return preferences.getBoolean(BAOKU_PANDUAN, false);
    }

    /**
     * 设置usrId
     *
     * @param mContext
     * @param id
     */

    public static void setId(Context mContext, String id) {
        SharedPreferences preferences = mContext.getSharedPreferences(
                SHARED_PREFERENCES, mContext.MODE_PRIVATE);
        Editor editor = preferences.edit();
        editor.putString(ID, id);
        editor.commit();
    }

    /**
     * 获取usrId
     *
     * @param mContext
     * @return
     */
    public static String getId(Context mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences(
                SHARED_PREFERENCES, mContext.MODE_PRIVATE);
        // The stored id is read twice, once for the log line and once for the return; an absent id
        // gives an empty string in both.
        HyLog.e("TAG", "usrid:" + preferences.getString(ID, ""));
        return preferences.getString(ID, "");
    }

    /**
     * 设置zhuanjiao id
     *
     * @param mContext
     * @param id
     */

    public static void setZhuanJiaoId(Context mContext, String id) {
        SharedPreferences preferences = mContext.getSharedPreferences(
                SHARED_PREFERENCES, mContext.MODE_PRIVATE);
        Editor editor = preferences.edit();
        editor.putString(ZHUANJIAO_ID, id);
        editor.commit();
    }

    /**
     * 获取zhuanjiao id
     *
     * @param mContext
     * @return
     */

    public static String getZhuanJiaoId(Context mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences(
                SHARED_PREFERENCES, mContext.MODE_PRIVATE);

        // As with the other string getters here, an absent key yields an empty string, so a caller
        // cannot tell an unset value from one stored as empty.
        return preferences.getString(ZHUANJIAO_ID, "");
    }

    /**
     * 设置zhuanjiao名称
     *
     * @param mContext
     * @param id
     */

    public static void setZhuanJiaoName(Context mContext, String id) {
        SharedPreferences preferences = mContext.getSharedPreferences(
                SHARED_PREFERENCES, mContext.MODE_PRIVATE);
        Editor editor = preferences.edit();
        // The parameter named id carries the value stored under zhuanjiao_name.
        editor.putString(ZHUANJIAO_NAME, id);
        editor.commit();
    }

    /**
     * 获取zhuanjiao名称
     *
     * @param mContext
     * @return
     */

    public static String getZhuanJiaoName(Context mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences(
                SHARED_PREFERENCES, mContext.MODE_PRIVATE);

        return preferences.getString(ZHUANJIAO_NAME, "");
    }

    /**
     * 设置storeId
     *
     * @param mContext
     * @param id
     */

    public static void setStoreId(Context mContext, String id) {
        SharedPreferences preferences = mContext.getSharedPreferences(
                SHARED_PREFERENCES, mContext.MODE_PRIVATE);
        Editor editor = preferences.edit();
        editor.putString(STOREID, id);
        editor.commit();
    }

    /**
     * 获取storeId
     *
     * @param mContext
     * @return
     */
    public static String getStoreId(Context mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences(
                SHARED_PREFERENCES, mContext.MODE_PRIVATE);
        // Logs and returns the same lookup, with an empty string when unset.
        HyLog.e("TAG", "storeid:" + preferences.getString(STOREID, ""));
        return preferences.getString(STOREID, "");
    }

    /**
     * 设置hdId
     *
     * @param mContext
     * @param id
     */

    public static void setHdId(Context mContext, String id) {
        SharedPreferences preferences = mContext.getSharedPreferences(
                SHARED_PREFERENCES, mContext.MODE_PRIVATE);
        Editor editor = preferences.edit();
        // The value is kept under the key activity_id, which getHdId reads.
        editor.putString(ACTIVITY_ID, id);
        editor.commit();
    }

    /**
     * 获取hdId
     *
     * @param mContext
     * @return
     */
    public static String getHdId(Context mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences(
                SHARED_PREFERENCES, mContext.MODE_PRIVATE);

        return preferences.getString(ACTIVITY_ID, "");
    }

    /**
     * 设置name
     *
     * @param mContext
     * @param id
     */

    public static void setName(Context mContext, String id) {
        SharedPreferences preferences = mContext.getSharedPreferences(
                SHARED_PREFERENCES, mContext.MODE_PRIVATE);
        Editor editor = preferences.edit();
        // The parameter named id holds the name written under the key name.
        editor.putString(NAME, id);
        editor.commit();
    }

    /**
     * 获取name
     *
     * @param mContext
     * @return
     */
    public static String getName(Context mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences(
                SHARED_PREFERENCES, mContext.MODE_PRIVATE);

        return preferences.getString(NAME, "");
    }

    /**
     * 设置头像
     *
     * @param mContext
     * @param id
     */

    public static void setHeade(Context mContext, String id) {
        SharedPreferences preferences = mContext.getSharedPreferences(
                SHARED_PREFERENCES, mContext.MODE_PRIVATE);
        Editor editor = preferences.edit();
        // Stored as a plain string under heade; getHeade returns an empty string when unset.
        editor.putString(HEADE, id);
        editor.commit();
    }

    /**
     * 获取头像
     *
     * @param mContext
     * @return
     */
    public static String getHeade(Context mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences(
                SHARED_PREFERENCES, mContext.MODE_PRIVATE);

        return preferences.getString(HEADE, "");
    }

    /**
     * 设置手机号
     *
     * @param mContext
     * @param id
     */

    public static void setPhoneNum(Context mContext, String id) {
        SharedPreferences preferences = mContext.getSharedPreferences(
                SHARED_PREFERENCES, mContext.MODE_PRIVATE);
        Editor editor = preferences.edit();
        editor.putString(PHONENUM, id);
        editor.commit();
    }

    /**
     * 获取手机号
     *
     * @param mContext
     * @return
     */
    public static String getPhoneNum(Context mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences(
                SHARED_PREFERENCES, mContext.MODE_PRIVATE);

        return preferences.getString(PHONENUM, "");
    }

    /**
     * 设置token
     *
     * @param mContext
     * @param id
     */

    public static void setToken(Context mContext, String id) {
        SharedPreferences preferences = mContext.getSharedPreferences(
                SHARED_PREFERENCES, mContext.MODE_PRIVATE);
        Editor editor = preferences.edit();
        // commit writes before returning, so a getToken call made right after this, from any
        // Context of the app, sees the new token.
        editor.putString(TOKEN, id);
        editor.commit();
    }

    /**
     * 获取token
     *
     * @param mContext
     * @return
     */
    public static String getToken(Context mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences(
                SHARED_PREFERENCES, mContext.MODE_PRIVATE);

        return preferences.getString(TOKEN, "");
    }

    /**
     * 设置第二个id
     *
     * @param mContext
     * @param id
     */

    public static void setOtherComanyId(Context mContext, String id) {
        SharedPreferences preferences = mContext.getSharedPreferences(
                SHARED_PREFERENCES, mContext.MODE_PRIVATE);
        Editor editor = preferences.edit();
        // Stored under the key other_id, independently of the two home station entries that
        // setHomeStation writes.
        editor.putString(HOME_STATION_OTHER_ID, id);
        editor.commit();
    }

    /**
     * 获取第二个id
     *
     * @param mContext
     * @return
     */
    public static String getOtherComanyId(Context mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences(
                SHARED_PREFERENCES, mContext.MODE_PRIVATE);
        return preferences.getString(HOME_STATION_OTHER_ID, "");
    }


    /**
     * 设置主要服务名称和id
     *
     * @param mContext
     * @param name
     * @param id
     */

    public static void setHomeStation(Context mContext, String name, String id) {
        SharedPreferences preferences = mContext.getSharedPreferences(
                SHARED_PREFERENCES, mContext.MODE_PRIVATE);
        // Name and id share one editor and one commit, so they are written together and read back
        // as a pair by getHomeStationName and getHomeStationId.
        Editor editor = preferences.edit();
        editor.putString(HOME_STATION_NAME, name);
        editor.putString(HOME_STATION_ID, id);
        editor.commit();
    }

    /**
     * 获取主要服务名称
     *
     * @param mContext
     * @return
     */
    public static String getHomeStationName(Context mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences(
                SHARED_PREFERENCES, mContext.MODE_PRIVATE);
        return preferences.getString(HOME_STATION_NAME, "");
    }

    /**
     * 获取主要服务id
     *
     * @param mContext
     * @return
     */
    public static String getHomeStationId(Context mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences(
                SHARED_PREFERENCES, mContext.MODE_PRIVATE);
        return preferences.getString(HOME_STATION_ID, "");
    }


    /**
     * 单位部门id
     *
     * @param mContext
     * @param id
     */

    public static void setCompanyDepartmentGUID(Context mContext, String id) {
        SharedPreferences preferences = mContext.getSharedPreferences(
                SHARED_PREFERENCES, mContext.MODE_PRIVATE);
        Editor editor = preferences.edit();
        // Writes the key company_guid, while setCompanyGUID writes company_id, so the two methods
        // never overwrite each other.
        editor.putString(COMPANYID_GUID, id);
        editor.commit();
    }

    /**
     * 单位部门id
     *
     * @param mContext
     * @return
     */
    public static String getCompanyDepartmentGUID(Context mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences(
                SHARED_PREFERENCES, mContext.MODE_PRIVATE);
        // Reads company_guid, the key that setCompanyDepartmentGUID writes.
        return preferences.getString(COMPANYID_GUID, "");
    }

    /**
     * 单位id
     *
     * @param mContext
     * @param id
     */

    public static void setCompanyGUID(Context mContext, String id) {
        SharedPreferences preferences = mContext.getSharedPreferences(
                SHARED_PREFERENCES, mContext.MODE_PRIVATE);
        Editor editor = preferences.edit();
        // Stored under company_id and read back by getCompanyGUID.
        editor.putString(COMPANYID_ID, id);
        editor.commit();
    }

    /**
     * 单位id
     *
     * @param mContext
     * @return
     */
    public static String getCompanyGUID(Context mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences(
                SHARED_PREFERENCES, mContext.MODE_PRIVATE);
        return preferences.getString(COMPANYID_ID, "");
    }

    /**
     * 单位名字
     *
     * @param mContext
     * @param id
     */

    public static void setCompanyName(Context mContext, String id) {
        SharedPreferences preferences = mContext.getSharedPreferences(
                SHARED_PREFERENCES, mContext.MODE_PRIVATE);
        Editor editor = preferences.edit();
        editor.putString(COMPANYID_NAME, id);
        editor.commit();
    }

    /**
     * 单位名字
     *
     * @param mContext
     * @return
     */
    public static String getCompanyName(Context mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences(
                SHARED_PREFERENCES, mContext.MODE_PRIVATE);
        return preferences.getString(COMPANYID_NAME, "");
    }

    /**
     * 部门名字
     *
     * @param mContext
     * @return
     */
    public static String getSectionName(Context mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences(
                SHARED_PREFERENCES, mContext.MODE_PRIVATE);
        // Reads section_name and returns an empty string when nothing has stored that key.
        return preferences.getString(SETCION_NAME, "");
    }

    /**
     * 保存小组id
     *
     * @param mContext
     * @param id
     */

    public static void setSelectTeamId(Context mContext, String id) {
        SharedPreferences preferences = mContext.getSharedPreferences(
                SHARED_PREFERENCES, mContext.MODE_PRIVATE);
        Editor editor = preferences.edit();
        // The team id is committed on its own, apart from the team name, so setting one leaves the
        // other unchanged.
        editor.putString(SETCION_TEAM_ID, id);
        editor.commit();
    }

    /**
     * 获取小组id
     *
     * @param mContext
     * @return
     */
    public static String getSelectTeamId(Context mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences(
                SHARED_PREFERENCES, mContext.MODE_PRIVATE);
        return preferences.getString(SETCION_TEAM_ID, "");

    }

    public static void setSelectTeamName(Context mContext, String name) {
        SharedPreferences preferences = mContext.getSharedPreferences(
                SHARED_PREFERENCES, mContext.MODE_PRIVATE);
        Editor editor = preferences.edit();
        // Kept under section_team_name, apart from the team id.
        editor.putString(SETCION_TEAM_NAME, name);
        editor.commit();
    }

    /**
     * 获取小组名称
     *
     * @param mContext
     * @return
     */
    public static String getSelectTeamName(Context mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences(
                SHARED_PREFERENCES, mContext.MODE_PRIVATE);
        return preferences.getString(SETCION_TEAM_NAME, "");

    }

    /**
     * 图片路径
     *
     * @param mContext
     * @param id
     */
    public static void setImgUrl(Context mContext, String id) {
        SharedPreferences preferences = mContext.getSharedPreferences(
                SHARED_PREFERENCES, mContext.MODE_PRIVATE);
        Editor editor = preferences.edit();
        // The path is stored under zhimg as given, with no checking.
        editor.putString(ZHIMG, id);
        editor.commit();

    }

    public static String getImgUrl(Context mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences(
                SHARED_PREFERENCES, mContext.MODE_PRIVATE);
        // When no path has been stored, this getter returns a fixed non-empty base address rather
        // than an empty string.
        return preferences.getString(ZHIMG, "http://img-cdn.example/");
    }

    /**
     * 存取首次时间
     *
     * @param mContext
     * @param id
     */
    public static void setOneDate(Context mContext, String id) {
        SharedPreferences preferences = mContext.getSharedPreferences(
                SHARED_PREFERENCES, mContext.MODE_PRIVATE);
        Editor editor = preferences.edit();
        // The first date is kept as whatever string the caller passes; no format is checked.
        editor.putString(DATE_ONE, id);
        editor.commit();

    }

    public static String getOneDate(Context mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences(
                SHARED_PREFERENCES, mContext.MODE_PRIVATE);
        // An empty result means nothing is stored under date_one, or an empty string was stored
        // there.
        return preferences.getString(DATE_ONE, "");
    }

    public static void setLng(Context mContext, String id) {
        SharedPreferences preferences = mContext.getSharedPreferences(
                SHARED_PREFERENCES, mContext.MODE_PRIVATE);
        Editor editor = preferences.edit();
        // Longitude is kept as a string rather than a float, so callers parse it themselves.
        editor.putString(LNG, id);
        editor.commit();
    }

    public static String getLng(Context mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences(
                SHARED_PREFERENCES, mContext.MODE_PRIVATE);
        // When no longitude is stored, a fixed numeric string is returned instead of an empty one,
        // so an unset value still parses as a number.
        return preferences.getString(LNG, "116.449983");
    }

    public static void setLat(Context mContext, String id) {
        SharedPreferences preferences = mContext.getSharedPreferences(
                SHARED_PREFERENCES, mContext.MODE_PRIVATE);
        Editor editor = preferences.edit();
        // Stored as a string under hotel_lat, the partner of the longitude key.
        editor.putString(LAT, id);
        editor.commit();

    }

    public static String getLat(Context mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences(
                SHARED_PREFERENCES, mContext.MODE_PRIVATE);
        // Falls back to a fixed numeric string, just as getLng does when nothing is stored.
        return preferences.getString(LAT, "39.963111");
    }


    public static void setIsPass(Context mContext, boolean id) {
        SharedPreferences preferences = mContext.getSharedPreferences(
                SHARED_PREFERENCES, mContext.MODE_PRIVATE);
        Editor editor = preferences.edit();
        // The boolean parameter named id is the flag stored under is_set_pass.
        editor.putBoolean(IS_SET_PASS, id);
        editor.commit();

    }

    public static boolean getIsPass(Context mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences(
                SHARED_PREFERENCES, mContext.MODE_PRIVATE);
        // Returns false when the flag is unset or after clearAll.
        return preferences.getBoolean(IS_SET_PASS, false);
    }

    public static void clearAll(Context mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences(
                SHARED_PREFERENCES, mContext.MODE_PRIVATE);
        Editor editor = preferences.edit();
        // Removes every key in this file, including the token, the ids, the flags and any
        // start-time entries, so afterwards each getter returns its default. The UserBean file
        // written by SharePreferencesUtils is a different file and keeps its values.
        editor.clear();
        editor.commit();
    }

    /**
     * 设置开始时间
     *
     * @param mContext
     * @param time
     * @param value
     */
    public static void setStartTime(Context mContext, String time, String value) {
        SharedPreferences preferences = mContext.getSharedPreferences(
                SHARED_PREFERENCES, mContext.MODE_PRIVATE);
        Editor editor = preferences.edit();
        // Argument roles here: time is the stored value, and value is used as the key. A caller
        // must pass the same value string to getStartTime to read the time back; reusing an
        // existing key such as token would overwrite that entry.
        editor.putString(value, time);
        editor.commit();
    }

    /**
     * 得到开始时间
     *
     * @param mContext
     * @param value
     * @return
     */
    public static String getStartTime(Context mContext, String value) {
        SharedPreferences preferences = mContext.getSharedPreferences(
                SHARED_PREFERENCES, mContext.MODE_PRIVATE);

        // Looks up the caller-supplied key directly, so it returns any string entry in the file,
        // not just start times; an absent key gives an empty string.
        return preferences.getString(value, "");
    }
}
