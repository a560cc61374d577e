package com.config.utils.searchhistorydatasave;

import android.content.Context;

import java.util.ArrayList;

/**
 * 缓存搜索城市
 */
public interface AirplaneHistorySearchInterface {
    /**
     * Each constant is passed as table_name and used as the xUtils database name, so every key
     * keeps its own separate history.
     */
    String BK_AIRPLANE = "searchhistory";//城市表(国内票)  搜索城市
    String BK_AIRPLANE_ACTIVITY = "bk_airplane_activity";//(国内票)  在用城市
    String HMYD_AIRPLANE = "hmyd_searchhistory";//飞机  民宿
    String HOME_CITY = "home_city";//在用城市
    String HMYD_AIRPLANE_ACTIVITY = "hmyd_airplane_activity";//(国际票)  在用城市
    String HMYD_TRAIN = "hmyd_searchhistory_train";//火车票  民宿

    public void saveAirplaneSearch(Context context, AirplaneDataBean bean, String table_name);//保存搜索

    public ArrayList<AirplaneDataBean> getAllHistory(Context context, String table_name);//取出所有表数据

    public void deleteAll(Context context, String table_name);//清空所有

}
