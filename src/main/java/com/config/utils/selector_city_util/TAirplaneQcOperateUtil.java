/*
 * Keeps a TAirplaneQcDataBean in the xUtils database "baoku_qc", following the same steps as
 * TAirplaneFcOperateUtil. saveBaoKuData counts the rows and clears them when any exist, then
 * inserts the given bean. getBaoKuData returns the first row, or a new empty bean when there is
 * none or the query fails. Each method reassigns the shared mDbUtils field before use, so the
 * handle used for the final save is the one set by the nested count or clear. Every DbException is
 * printed and swallowed.
 */
package com.config.utils.selector_city_util;

import android.content.Context;

import com.config.utils.HyLog;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.exception.DbException;

import java.util.ArrayList;
import java.util.List;

public class TAirplaneQcOperateUtil implements TAirplaneQcInterface {
    /**
     * Database name used by every method, so all handles reach the same store.
     */
    private String BAOKU_NAME = "baoku_qc";
    /**
     * Overwritten by each method and by nested calls, so it holds whichever handle was opened
     * last.
     */
    private DbUtils mDbUtils = null;

    /**
     * 将数据存储到数据库中，已有数据时先清空（只保留一条）
     *
     * @param mContext -
     * @param list     -
     */
    @Override
    public void saveBaoKuData(Context mContext, TAirplaneQcDataBean list) {
        mDbUtils = DbUtils.create(mContext, BAOKU_NAME);
        try {
            HyLog.e("TAG", "存储");
            // The count and clear use their own handles on the same database. The save below runs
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
    public TAirplaneQcDataBean getBaoKuData(Context mContext) {
        try {
            mDbUtils = DbUtils.create(mContext, BAOKU_NAME);
            // A null findAll result becomes an empty list before the copy.
            ArrayList<TAirplaneQcDataBean> list = (ArrayList<TAirplaneQcDataBean>) mDbUtils.findAll(TAirplaneQcDataBean.class);
            if (list == null) {
                list = new ArrayList<>();
            }
            ArrayList<TAirplaneQcDataBean> bitmaps = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                bitmaps.add(list.get(i));
            }

            // An empty table gives a bean with all fields null rather than null, and so does the
            // catch path below.
            if (bitmaps.size() == 0) {
                return new TAirplaneQcDataBean();
            } else {
                return bitmaps.get(0);
            }

        } catch (DbException e) {
            e.printStackTrace();
        }
        return new TAirplaneQcDataBean();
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
            // Counts by loading every row. A null result or a failed query gives 0.
            ArrayList<TAirplaneQcDataBean> list = (ArrayList<TAirplaneQcDataBean>) mDbUtils.findAll(TAirplaneQcDataBean.class);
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
            List<TAirplaneQcDataBean> list = mDbUtils.findAll(TAirplaneQcDataBean.class);
            mDbUtils.deleteAll(list);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
