/*
 * Contract for saving, listing and clearing text search history. GOODS_NAME and HD_NAME are two
 * distinct values for tableName, each selecting its own history.
 */
package com.config.utils.searchhistorydatasave;

import android.content.Context;

import java.util.ArrayList;

/**
 * 缓存搜索商品
 */
public interface SearchGoodsInterface {
    String GOODS_NAME = "search";
    String HD_NAME = "hd_search";

    public boolean saveName(Context context, String serachName, String tableName);//保存搜索

    public ArrayList<String> getAllName(Context context, String tableName);//取出所有表数据

    public void deleteAll(Context context, String tableName);//清空所有

}
