/*
 * Declares the train station store: saving and loading a TraindromeDataBean list, substring search
 * by name, converting between station name and code, counting rows and clearing them.
 * TraindromeOperateUtil implements it.
 */
package com.config.utils.selector_city_util;

import android.content.Context;

import java.util.ArrayList;

public interface TraindromeInterface {
    //保存列车数据
    void saveCityList(Context context, ArrayList<TraindromeDataBean> cbStationBean);

    //在数据库中获取列车数据
    ArrayList<TraindromeDataBean> getCityList(Context context);

    //模糊寻找城市名字相关的城市
    ArrayList<TraindromeDataBean> getCityMoHuList(Context context, String name);

    //列车查询，根据城市名字，获取城市三字码
    String getSzmString(Context context,String cityname);

    //列车查询，根据城市三字码，获取城市名字
    String getCityString(Context context,String szm);

    //列车查询，查询列车数据库的长度，避免重复保存列车数据
    int getCityLength(Context context);

    //列车查询，清空数据库
    void deleteAll(Context context);
}
