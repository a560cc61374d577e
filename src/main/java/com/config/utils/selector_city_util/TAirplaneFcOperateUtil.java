/*
 * Keeps a TAirplaneFcDataBean in the xUtils database "baoku_airplane_fc". saveBaoKuData clears
 * existing rows before inserting, so after it succeeds the store holds just the new bean.
 * getBaoKuData returns the first row, or a fresh empty bean when there is none. Every method
 * reassigns the shared mDbUtils field from DbUtils.create before use, so the final save in
 * saveBaoKuData runs on the handle set by the nested count or clear call, which is opened on the
 * same name.
 */
package com.config.utils.selector_city_util;

import android.content.Context;

import com.config.utils.HyLog;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.exception.DbException;

import java.util.ArrayList;
import java.util.List;

public class TAirplaneFcOperateUtil implements TAirplaneFcInterface {
    /**
     * Database name used by every method, so all the handles they open point at the same store.
     */
    private String BAOKU_NAME = "baoku_airplane_fc";
    /**
     * Overwritten at the start of each method and by nested calls, so its value carries no meaning
     * between calls.
     */
    private DbUtils mDbUtils = null;

    /**
     * 将数据存储到数据库中，已有数据时先清空（只保留一条）
     *
     * @param mContext -
     * @param list     -
     */
    @Override
    public void saveBaoKuData(Context mContext, TAirplaneFcDataBean list) {
        mDbUtils = DbUtils.create(mContext, BAOKU_NAME);
        try {
            // The count and clear open their own handles on the same database. The save below runs
            // whether or not the clear succeeded.
            if (getBaoKuLength(mContext) > 0) {
                deleteAll(mContext);
            }
            mDbUtils.save(list);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 从数据库中查询出第一条数据，没有时返回空对象
     *
     * @param mContext -
     */
    @Override
    public TAirplaneFcDataBean getBaoKuData(Context mContext) {
        try {
            mDbUtils = DbUtils.create(mContext, BAOKU_NAME);
            // A null result becomes an empty list. The rows are then copied so the first one can
            // be taken below.
            ArrayList<TAirplaneFcDataBean> list = (ArrayList<TAirplaneFcDataBean>) mDbUtils.findAll(TAirplaneFcDataBean.class);
            if (list == null) {
                list = new ArrayList<>();
            }
            ArrayList<TAirplaneFcDataBean> bitmaps = new ArrayList<>();
            HyLog.e("TAG", "bitmaps:" + bitmaps.size());
            for (int i = 0; i < list.size(); i++) {
                HyLog.e("TAG", "ii" + i);
                bitmaps.add(list.get(i));
            }

            // When the table is empty, this returns a new bean with every field null instead of
            // returning null. The catch path does the same, so callers must test fields, not the
            // reference.
            if (bitmaps.size() == 0) {
                return new TAirplaneFcDataBean();
            } else {
                return bitmaps.get(0);
            }

        } catch (DbException e) {
            e.printStackTrace();
        }
        return new TAirplaneFcDataBean();
    }

    /**
     * 获取    表中数据条数
     *
     * @param mContext -
     */
    @Override
    public int getBaoKuLength(Context mContext) {
        try {
            mDbUtils = DbUtils.create(mContext, BAOKU_NAME);
            // Counts by loading every row. A null result or a failed query gives 0, and
            // saveBaoKuData then skips the clear.
            ArrayList<TAirplaneFcDataBean> list = (ArrayList<TAirplaneFcDataBean>) mDbUtils.findAll(TAirplaneFcDataBean.class);
            if (list != null) {
                return list.size();
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 清空    表中数据
     *
     * @param mContext -
     */
    @Override
    public void deleteAll(Context mContext) {
        mDbUtils = DbUtils.create(mContext, BAOKU_NAME);
        try {
            // Loads every row and deletes exactly that list.
            List<TAirplaneFcDataBean> list = mDbUtils.findAll(TAirplaneFcDataBean.class);
            mDbUtils.deleteAll(list);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
