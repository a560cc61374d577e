/*
 * Saves distinct search strings as DataBean rows in an xUtils database named by tableName, and
 * reads them back as plain strings in stored order with no cap. saveName checks getAllName first
 * and refuses exact duplicates. deleteAll drops the whole DataBean table rather than deleting
 * rows, and getAllName treats a null result from findAll as empty.
 */
package com.config.utils.searchhistorydatasave;

import android.content.Context;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.exception.DbException;

import java.util.ArrayList;

public class OperateUtils implements SearchGoodsInterface {
    DbUtils mDbUtils = null;

    //保存搜索
    @Override
    public boolean saveName(Context context, String serachName, String tableName) {
        boolean ok = false;
        mDbUtils = DbUtils.create(context, tableName);
        ArrayList<String> arrayList = getAllName(context, tableName);
        for (int i = 0; i < arrayList.size(); i++) {
            if (serachName.equals(arrayList.get(i))) {
                return false;
            }
        }
        try {
            mDbUtils.save(new DataBean(serachName));
            ok = true;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return ok;
    }


    //获取搜索记录
    @Override
    public ArrayList<String> getAllName(Context context, String tableName) {
        ArrayList<String> arrayList;
        mDbUtils = DbUtils.create(context, tableName);
        try {
            ArrayList<DataBean> dataBeanList = (ArrayList<DataBean>) mDbUtils.findAll(DataBean.class);
            if (dataBeanList == null) {
                dataBeanList = new ArrayList<>();
            }
            arrayList = new ArrayList<>();
            // Only the name of each row is kept, in the order findAll returns them.
            for (int i = 0; i < dataBeanList.size(); i++) {
                arrayList.add(dataBeanList.get(i).getName());
            }
            return arrayList == null ? (new ArrayList<String>()) : arrayList;
        } catch (DbException e) {
            e.printStackTrace();
            arrayList = new ArrayList<>();
        }
        return arrayList;
    }

    //清除搜索
    @Override
    public void deleteAll(Context context, String tableName) {
        mDbUtils = DbUtils.create(context, tableName);
        try {
            mDbUtils.dropTable(DataBean.class);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
