/*
 * Stores the airline list with xUtils in the database named "plane" and answers lookups on it.
 * savePlaneList only appends rows, so replacing the data takes deleteAll first, and getPlaneLength
 * shows whether anything is stored. getPlaneName and getPlaneEzm convert between the EZDH and
 * AIRWAY columns of the first matching row and fall back to an empty string. Every DbException is
 * printed and swallowed, leaving an empty list, an empty string or 0.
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
 * 航空公司 数据库操作类
 */
public class PlaneCompanyListOperateUtil implements PlaneCompanyListInterface {

    /**
     * 存储 航空公司  数据到数据库中
     *
     * @param mContext - 上下文文件
     * @param list     - 航空公司数据
     */
    @Override
    public void savePlaneList(Context mContext, ArrayList<PlaneCompanyBean> list) {
        DbUtils db = DbUtils.create(mContext, "plane");
        try {
            HyLog.e("TAG", "存储航空公司数据");
            // Inserts every row without comparing or deleting first, so calling this twice with
            // the same list stores each airline twice.
            db.saveAll(list);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 查询  数据库中存储的航空公司   数据
     *
     * @param mContext - 上下文文件
     */
    @Override
    public ArrayList<PlaneCompanyBean> getPlaneList(Context mContext) {
        try {
            DbUtils dbUtils = DbUtils.create(mContext, "plane");
            ArrayList<PlaneCompanyBean> list = (ArrayList<PlaneCompanyBean>) dbUtils.findAll(PlaneCompanyBean.class);
            // A null findAll result becomes an empty list, so callers can iterate without a null
            // check.
            if (list == null) {
                list = new ArrayList<>();
            }
            return list;
        } catch (DbException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /**
     * 通过二字代码查询航空公司名称，找不到时返回空串
     */
    @Override
    public String getPlaneName(Context mContext, String ezm) {
        DbUtils dbUtils = DbUtils.create(mContext, "plane");
        // The empty string is returned both when no row matches and when the query throws, so ""
        // means "not found or failed".
        String str = "";
        try {
            // Exact match on EZDH, using only the first row. For example, ezm "XX" returns the
            // AIRWAY of the first row whose EZDH is "XX".
            PlaneCompanyBean user = dbUtils.findFirst(Selector.from(PlaneCompanyBean.class)
                    .where("EZDH", "=", ezm));
            if (user == null) {
                HyLog.e("TAG", "没找到公司名称");
            } else {
                // If the matched row has no AIRWAY, this returns null rather than "".
                str = user.getAIRWAY();
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return str;
    }


    /**
     * 通过航空公司名称查询二字代码，找不到时返回空串
     */
    @Override
    public String getPlaneEzm(Context mContext, String name) {
        DbUtils dbUtils = DbUtils.create(mContext, "plane");
        String str = "";
        try {
            // Reverse of getPlaneName: an exact match on AIRWAY returns the EZDH of the first such
            // row, with the same empty-string fallback.
            PlaneCompanyBean user = dbUtils.findFirst(Selector.from(PlaneCompanyBean.class)
                    .where("AIRWAY", "=", name));
            if (user == null) {
                HyLog.e("TAG", "没找到公司名称");
            } else {
                str = user.getEZDH();
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return str;
    }


    /**
     * 获取 航空公司数据的长度
     *
     * @param mContext - 上下文文件
     */
    @Override
    public int getPlaneLength(Context mContext) {

        DbUtils db = DbUtils.create(mContext, "plane");
        List<PlaneCompanyBean> list = null;
        try {
            // Counts by loading every row. An empty table, a null result and a failed query all
            // give 0.
            list = db.findAll(PlaneCompanyBean.class);
            if (list != null) {
                return list.size();
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 清空  数据库中存储的航空公司   数据
     *
     * @param mContext - 上下文文件
     */
    @Override
    public void deleteAll(Context mContext) {
        HyLog.e("TAG", "清空");
        DbUtils db = DbUtils.create(mContext, "plane");
        try {
            // Loads every row and deletes exactly that list.
            List<PlaneCompanyBean> list = db.findAll(PlaneCompanyBean.class);
            db.deleteAll(list);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
