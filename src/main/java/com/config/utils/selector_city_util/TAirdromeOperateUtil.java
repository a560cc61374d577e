/*
 * Keeps the airport-city list of AirdromeDataBean rows in the xUtils database "tcity_bk" and
 * serves lookups from it. saveCityList writes only when getCityLength reports an empty table, so
 * loading new data needs deleteAll first. getSzmString maps airname to airportcode, getCityString
 * and getCityJcString map airportcode to airname or py, and getCityMoHuList searches airname for a
 * substring. Each method opens its own DbUtils handle, and every DbException is printed and turned
 * into an empty list, an empty string or 0.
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
 * 机场城市 数据库操作类
 */
public class TAirdromeOperateUtil implements AirdromeInterface {
    //数据库名字
    private String BK_TCITY = "tcity_bk";

    /**
     * 将数据保存到本地（仅在表为空时）
     *
     * @param mContext -
     * @param list     -
     */
    @Override
    public void saveCityList(Context mContext, ArrayList<AirdromeDataBean> list) {
        DbUtils db = DbUtils.create(mContext, BK_TCITY);
        try {
            // The count uses a separate handle on the same database. If any row exists, the whole
            // incoming list is dropped rather than merged: with 300 rows stored, a call with 310
            // saves nothing. A failed count returns 0, so the save then goes ahead.
            if (getCityLength(mContext) < 1) {
                HyLog.e("TAG", "存储飞机票数据");
                db.saveAll(list);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 从本地查询出城市数据
     *
     * @param mContext -
     * @return -
     */
    @Override
    public ArrayList<AirdromeDataBean> getCityList(Context mContext) {
        try {
            DbUtils dbUtils = DbUtils.create(mContext, BK_TCITY);
            // A null findAll result becomes an empty list before the copy below.
            ArrayList<AirdromeDataBean> list = (ArrayList<AirdromeDataBean>) dbUtils.findAll(AirdromeDataBean.class);
            if (list == null) {
                list = new ArrayList<>();
            }
            // Copies the rows one by one into a new ArrayList. The caller gets a separate list,
            // but it holds the same bean objects.
            ArrayList<AirdromeDataBean> cByteList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                cByteList.add(list.get(i));
            }
            if (cByteList == null) {
                cByteList = new ArrayList<>();
            }
            return cByteList;
        } catch (DbException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }


    /**
     * 按城市名模糊查询
     */
    @Override
    public ArrayList<AirdromeDataBean> getCityMoHuList(Context mContext, String str) {
        DbUtils dbUtils = DbUtils.create(mContext, BK_TCITY);
        List<AirdromeDataBean> list = null;
        try {
            // Wraps str in % on both sides for a substring match. str "an" gives %an% and matches
            // any airname containing "an". An empty str gives %% and returns every row. A null str
            // becomes the literal %null%, and any % or _ inside str also acts as a wildcard.
            list = dbUtils.findAll(Selector.from(AirdromeDataBean.class)
                    .where("airname", "like", "%" + str + "%"));
            if (list == null) {
                list = new ArrayList<>();
            }
            // Same copy as in getCityList: a fresh ArrayList holding the matched beans.
            ArrayList<AirdromeDataBean> cByteList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                cByteList.add(list.get(i));
            }
            if (cByteList == null) {
                cByteList = new ArrayList<>();
            }
            return cByteList;
        } catch (DbException e) {
            e.printStackTrace();
        }
        // Reached only after a DbException, because a successful query returns inside the try.
        return new ArrayList<>();

    }

    /**
     * 查询本地，获取机场三字码    通过   城市
     *
     * @param mContext -
     * @param cityname -
     * @return -
     */
    @Override
    public String getSzmString(Context mContext, String cityname) {
        DbUtils dbUtils = DbUtils.create(mContext, BK_TCITY);
        String str = "";
        try {
            // Exact match on airname, first row only. If several airports share a city name, the
            // code returned is from whichever row the database yields first.
            AirdromeDataBean user = dbUtils.findFirst(Selector.from(AirdromeDataBean.class)
                    .where("airname", "=", cityname));
            if (user == null) {
                HyLog.e("TAG", "没找到三字码");
            } else {
                str = user.getAirportcode();
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * 查询本地，获取城市     通过   三字码
     *
     * @param mContext -
     * @param szm      -
     * @return -
     */
    @Override
    public String getCityString(Context mContext, String szm) {
        DbUtils dbUtils = DbUtils.create(mContext, BK_TCITY);
        String str = "";
        try {
            // Exact match on airportcode. An unknown code or a failed query returns "". A matching
            // row with no airname returns null.
            AirdromeDataBean user = dbUtils.findFirst(Selector.from(AirdromeDataBean.class)
                    .where("airportcode", "=", szm));
            if (user == null) {
                HyLog.e("TAG", "没找到城市");
            } else {
                str = user.getAirname();
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * 查询本地，获取城市 py 字段     通过   三字码
     */
    @Override
    public String getCityJcString(Context mContext, String szm) {
        DbUtils dbUtils = DbUtils.create(mContext, BK_TCITY);
        String str = "";
        try {
            // Same lookup as getCityString, but it returns the py column of the first row with
            // that airportcode.
            AirdromeDataBean user = dbUtils.findFirst(Selector.from(AirdromeDataBean.class)
                    .where("airportcode", "=", szm));
            if (user == null) {
                HyLog.e("TAG", "没找到城市");
            } else {
                str = user.getPy();
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return str;
    }


    /**
     * 获取  数据库总长度
     *
     * @param mContext -
     * @return -
     */
    @Override
    public int getCityLength(Context mContext) {

        DbUtils db = DbUtils.create(mContext, BK_TCITY);
        List<AirdromeDataBean> list = null;
        try {
            // Counts by loading every row. saveCityList treats 0 as "empty", and a null result or
            // a failed query also yields 0 here.
            list = db.findAll(AirdromeDataBean.class);
            if (list != null) {
                return list.size();
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 清空   本地数据库     中  城市信息
     *
     * @param mContext -
     */
    @Override
    public void deleteAll(Context mContext) {
        HyLog.e("TAG", "清空");
        DbUtils db = DbUtils.create(mContext, BK_TCITY);
        try {
            // Loads every row and deletes that list. Once the table is empty, saveCityList will
            // store data again.
            List<AirdromeDataBean> list = db.findAll(AirdromeDataBean.class);
            db.deleteAll(list);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
