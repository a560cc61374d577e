/*
 * Caches the international airport list in an xUtils database named hm_city, using the same
 * queries as the domestic class, which uses the city database. saveCityList replaces the stored
 * list. Fuzzy search, name-to-code and code-to-name lookups read that list and return an empty
 * list or an empty string when nothing matches or a DbException occurs. getCityJcString returns
 * null here, while the domestic class returns an empty string. Each method opens the database by
 * NAME and keeps no other state.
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
 * 国际机场 缓存
 */
public class HmAirdromeOperateUtil implements AirdromeInterface {
    /**
     * Database name used by every method; changing it points the cache at a separate database.
     */
    private String NAME = "hm_city";

    /**
     * Unlike the domestic version, this writes on every call. Old rows are cleared first whenever
     * any are stored.
     */
    @Override
    public void saveCityList(Context context, ArrayList<AirdromeDataBean> list) {
        DbUtils db = DbUtils.create(context, NAME);
        try {
            // Deletion comes before saveAll, so an empty list leaves the table empty. A failing
            // saveAll is only printed, after the old rows have already been removed.
            if (getCityLength(context) > 0) {
                deleteAll(context);
            }
            db.saveAll(list);

        } catch (DbException e) {
            e.printStackTrace();
        }

    }

    @Override
    public ArrayList<AirdromeDataBean> getCityList(Context context) {
        ArrayList<AirdromeDataBean> arrayList;
        try {
            DbUtils db = DbUtils.create(context, NAME);
            arrayList = (ArrayList<AirdromeDataBean>) db.findAll(AirdromeDataBean.class);
            if (arrayList == null) {
                arrayList = new ArrayList<>();
            }
            // Rows are copied in findAll order, and a DbException yields an empty list.
            ArrayList<AirdromeDataBean> arrayList1 = new ArrayList<>();
            for (int i = 0; i < arrayList.size(); i++) {
                arrayList1.add(arrayList.get(i));
            }
            return arrayList1 == null ? (new ArrayList<>()) : arrayList1;

        } catch (DbException e) {
            e.printStackTrace();
            arrayList = new ArrayList<>();

        }
        return arrayList;
    }

    @Override
    public ArrayList<AirdromeDataBean> getCityMoHuList(Context context, String cityname) {
        ArrayList<AirdromeDataBean> arrayList;
        DbUtils dbUtils = DbUtils.create(context, NAME);
        try {
            // Matches any airname containing cityname, so "ond" finds every name with that
            // substring. A % or _ in the input acts as a wildcard.
            List<AirdromeDataBean> user = dbUtils.findAll(Selector.from(AirdromeDataBean.class).where("airname", "like", "%" + cityname + "%"));

            if (user == null) {
                user = new ArrayList<>();
            }
            arrayList = new ArrayList<>();
            for (int i = 0; i < user.size(); i++) {
                arrayList.add(user.get(i));
            }
            return arrayList == null ? (new ArrayList<>()) : arrayList;

        } catch (DbException e) {
            e.printStackTrace();
            arrayList = new ArrayList<>();

        }
        return arrayList;
    }

    @Override
    public String getSzmString(Context context, String cityname) {
        String szm;
        DbUtils dbUtils = DbUtils.create(context, NAME);
        try {
            // Exact airname match. findFirst yields one row even when several rows share the name,
            // and a miss or an error gives an empty string.
            AirdromeDataBean user = dbUtils.findFirst(Selector.from(AirdromeDataBean.class).where("airname", "=", cityname));

            if (user == null) {
                szm = "";
                HyLog.e("TAG", "没找到三字码");
            } else {
                szm = user.getAirportcode();
            }
        } catch (DbException e) {
            e.printStackTrace();
            szm = "";
        }
        return szm;
    }

    @Override
    public String getCityString(Context context, String szm) {
        String city;
        DbUtils dbUtils = DbUtils.create(context, NAME);
        try {
            // Finds the airname for an exact airportcode; a miss or a DbException gives an empty
            // string.
            AirdromeDataBean user = dbUtils.findFirst(Selector.from(AirdromeDataBean.class).where("airportcode", "=", szm));

            if (user == null) {
                city = "";
                HyLog.e("TAG", "没找到城市");
            } else {
                city = user.getAirname();
            }
        } catch (DbException e) {
            e.printStackTrace();
            city = "";
        }
        return city;
    }

    @Override
    public String getCityJcString(Context context, String szm) {
        // Returns null without a query, so callers need a null check here, unlike with the
        // domestic version.
        return null;
    }


    @Override
    public int getCityLength(Context context) {
        DbUtils db = DbUtils.create(context, NAME);
        int length = 0;
        try {
            // Counts by loading all rows. A DbException yields 0, which makes saveCityList skip
            // its clearing step.
            List<AirdromeDataBean> list = db.findAll(AirdromeDataBean.class);
            if (list != null) {
                length = list.size();
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return length;
    }

    @Override
    public void deleteAll(Context context) {
        HyLog.e("TAG", "清空");
        DbUtils db = DbUtils.create(context, NAME);
        List<AirdromeDataBean> list;
        try {
            // Fetches the rows and then deletes them, leaving the table in place for the next
            // saveAll.
            list = db.findAll(AirdromeDataBean.class);
            db.deleteAll(list);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
