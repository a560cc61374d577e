package com.config.utils.selector_city_util;

import android.content.Context;

import java.util.ArrayList;

/**
 * 选择城市数据保存
 */

public interface AirdromeInterface {

    /**
     * 保存
     * @param context
     * @param list
     */
    public void saveCityList(Context context, ArrayList<AirdromeDataBean> list);

    /**
     * 获取
     * @param context
     * @return
     */
    public ArrayList<AirdromeDataBean> getCityList(Context context);

    /**
     * 模糊查询
     * @param context
     * @param cityname
     * @return
     */
    public ArrayList<AirdromeDataBean> getCityMoHuList(Context context,String cityname);

    /**
     * 三字码
     * @param context
     * @param cityname
     * @return
     */
    public String getSzmString(Context context, String cityname);

    /**
     * 根据三字码查询城市
     * @param context
     * @param szm
     * @return
     */
    public String getCityString(Context context, String szm);

    /**
     * 根据三字码查询拼音简称
     * @param context
     * @param szm
     * @return
     */
    public String getCityJcString(Context context, String szm);


    /**
     * Number of stored rows. The implementations load every row to count them and return 0 on
     * failure.
     */
    public int getCityLength(Context context);

    /**
     * Removes every stored airport row from the implementation's own database.
     */
    public void deleteAll(Context context);

}
