/*
 * Stores and looks up AirdromeDataBean rows in the xUtils database named "hotel_city",
 * implementing AirdromeInterface. Each method opens that database itself through DbUtils.create
 * with the same name, so the methods share state only through the stored table. saveCityList fills
 * the table only while it is empty. The lookup methods then read it back as the whole list, as a
 * partial match on airname, or as exact matches that map airname to airportcode and back. A
 * DbException from a query is caught in that method and ends as an empty list, an empty string or
 * a zero count, so it does not reach the caller.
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
 * 城市选择数据库更新方法
 *
 */
public class HotelOperateUtil implements AirdromeInterface {
    @Override
    public void saveCityList(Context context, ArrayList<AirdromeDataBean> list) {
        DbUtils dbUtils = DbUtils.create(context, "hotel_city");
        try {
            // The table is seeded only once: if any row already exists, the incoming list is
            // dropped, so loading new data needs deleteAll first.
            if (getCityLength(context) < 1) {
                HyLog.e("TAG", "存储数据");
                dbUtils.saveAll(list);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    @Override
    public ArrayList<AirdromeDataBean> getCityList(Context context) {
        ArrayList<AirdromeDataBean> result = null;
        try {
            DbUtils dbUtils = DbUtils.create(context, "hotel_city");
            // A null result from findAll and a DbException both end as an empty list, so the
            // caller never gets null.
            ArrayList<AirdromeDataBean> list = (ArrayList<AirdromeDataBean>) dbUtils.findAll(AirdromeDataBean.class);
            if (list == null) {
                list = new ArrayList<>();
            }
            // The rows go into a new ArrayList, so the caller holds a list of its own rather than
            // the one findAll returned.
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
    public ArrayList<AirdromeDataBean> getCityMoHuList(Context context, String str) {
        DbUtils dbUtils = DbUtils.create(context, "hotel_city");
        ArrayList<AirdromeDataBean> result = null;
        try {
            // str is wrapped in % on both sides, so "an" matches any airname that contains "an"
            // anywhere in it.
            List<AirdromeDataBean> list = dbUtils.findAll(Selector.from(AirdromeDataBean.class).where("airname", "like", "%" + str + "%"));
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
    public String getSzmString(Context context, String str) {
        String ss = "";
        DbUtils dbUtils = DbUtils.create(context, "hotel_city");
        try {
            // Takes the first row whose airname equals str exactly and returns its airportcode, or
            // "" when no row matches or the query fails.
            AirdromeDataBean list = dbUtils.findFirst(Selector.from(AirdromeDataBean.class).where("airname", "=", str));
            if (list == null) {
                HyLog.e("TAG", "没找到三字码");
            } else {
                ss = list.getAirportcode();
            }
        } catch (DbException e) {
            e.printStackTrace();
            ss = "";
        }
        return ss;
    }

    @Override
    public String getCityString(Context context, String str) {
        String ss = "";
        DbUtils dbUtils = DbUtils.create(context, "hotel_city");
        try {
            // This is the reverse of getSzmString: an exact airportcode match returns that row's
            // airname, otherwise "".
            AirdromeDataBean list = dbUtils.findFirst(Selector.from(AirdromeDataBean.class).where("airportcode", "=", str));
            if (list == null) {
                HyLog.e("TAG", "没找到城市");
            } else {
                ss = list.getAirname();
            }
        } catch (DbException e) {
            e.printStackTrace();
            ss = "";
        }
        return ss;
    }

    @Override
    public String getCityJcString(Context context, String str) {
        return null;
    }

    @Override
    public int getCityLength(Context context) {
        int num=0;
        DbUtils dbUtils = DbUtils.create(context, "hotel_city");
        try {
            // The count comes from loading every row and taking the list size; a null result or a
            // DbException gives 0.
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
        DbUtils dbUtils = DbUtils.create(context, "hotel_city");
        try {
            // Rows are removed by loading them all first and then passing that list to deleteAll.
            List<AirdromeDataBean> list = dbUtils.findAll(AirdromeDataBean.class);
            dbUtils.deleteAll(list);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
