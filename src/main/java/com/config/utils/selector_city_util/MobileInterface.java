/*
 * Declares the save, full read, partial-match search, count and clear operations on stored
 * AirdromeDataBean rows, each taking a Context.
 */
package com.config.utils.selector_city_util;

import android.content.Context;

import java.util.ArrayList;

public interface MobileInterface{
    public void saveCityList(Context context, ArrayList<AirdromeDataBean> list);//保存

    public ArrayList<AirdromeDataBean> getCityList(Context context);//查询

    public ArrayList<AirdromeDataBean> getMobileMoHuList(Context context, String str);//查询模糊

    public int getCityLength(Context context);//查询长度

    public void deleteAll(Context context);//删除
}
