/*
 * Keeps AirdromeDataBean rows in the xUtils database named by NAME, implementing MobileInterface.
 * saveCityList replaces the whole table on each call by clearing it through deleteAll before it
 * saves. The read methods return a new list of all rows, a partial match on airportcode, or a row
 * count. A DbException ends as an empty list or zero and does not reach the caller.
 */
package com.config.utils.selector_city_util;

import android.content.Context;

import com.config.utils.HyLog;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;

import java.util.ArrayList;
import java.util.List;

/**
 * 手机号选择数据库更新方法
 *
 */
public class MobileOperateUtil implements MobileInterface {

    /**
     * This is the database name passed to every DbUtils.create call; all the methods share one
     * table through it.
     */
    private String NAME = "mobile";

    @Override
    public void saveCityList(Context context, ArrayList<AirdromeDataBean> list) {
        DbUtils dbUtils = DbUtils.create(context, NAME);
        try {
            // deleteAll catches its own DbException, so a failed clear does not stop saveAll, and
            // the new rows are then added to whatever rows remain.
            deleteAll(context);
            dbUtils.saveAll(list);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    @Override
    public ArrayList<AirdromeDataBean> getCityList(Context context) {
        ArrayList<AirdromeDataBean> result = null;
        try {
            DbUtils dbUtils = DbUtils.create(context, NAME);
            // A null result from findAll and a DbException both end as an empty list, never null.
            ArrayList<AirdromeDataBean> list = (ArrayList<AirdromeDataBean>) dbUtils.findAll(AirdromeDataBean.class);
            if (list == null) {
                list = new ArrayList<>();
            }
            result = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                result.add(list.get(i));
            }
            if (result == null) {
                result = new ArrayList<>();
            }
        } catch (DbException e) {
            e.printStackTrace();
            result = new ArrayList<>();
        }
        return result;
    }

    @Override
    public ArrayList<AirdromeDataBean> getMobileMoHuList(Context context, String str) {
        DbUtils dbUtils = DbUtils.create(context, NAME);
        ArrayList<AirdromeDataBean> result = null;
        try {
            // The search runs on the airportcode column, not on airname, and finds str anywhere in
            // the value: "12" matches both "0123" and "9912".
            List<AirdromeDataBean> list = dbUtils.findAll(Selector.from(AirdromeDataBean.class).where("airportcode", "like", "%" + str + "%"));
            if (list == null) {
                list = new ArrayList<>();
            }
            result = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                result.add(list.get(i));
            }
            if (result == null) {
                result = new ArrayList<>();
            }
        } catch (DbException e) {
            e.printStackTrace();
            result = new ArrayList<>();
        }
        return result;
    }

    @Override
    public int getCityLength(Context context) {
        int num=0;
        DbUtils dbUtils = DbUtils.create(context, NAME);
        try {
            // Every row is loaded only to be counted; a null result or a DbException gives 0.
            List<AirdromeDataBean> list = dbUtils.findAll(AirdromeDataBean.class);
            if (list != null) {
                num = list.size();
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return num;
    }

    @Override
    public void deleteAll(Context context) {
        HyLog.e("TAG", "清空");
        DbUtils dbUtils = DbUtils.create(context, NAME);
        try {
            // Rows are cleared by loading them all and passing that list to deleteAll.
            List<AirdromeDataBean> list = dbUtils.findAll(AirdromeDataBean.class);
            dbUtils.deleteAll(list);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
