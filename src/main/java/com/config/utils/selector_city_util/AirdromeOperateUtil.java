/*
 * Caches the domestic airport list in an xUtils database named city and answers lookups against
 * it. saveCityList writes only into an empty table, so the first list stays until deleteAll clears
 * it. getCityList returns all rows in stored order, getCityMoHuList does a substring search on
 * airname, and getSzmString and getCityString map between airname and airportcode. A miss or a
 * DbException gives an empty list or an empty string instead of an exception. Every method opens
 * the database itself, and the class keeps no fields.
 */
package com.config.utils.selector_city_util;

import android.content.Context;

import com.config.utils.HyLog;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;

import java.util.ArrayList;
import java.util.List;

public class AirdromeOperateUtil implements AirdromeInterface {

    @Override
    public void saveCityList(Context context, ArrayList<AirdromeDataBean> list) {
        // saveAll runs only when getCityLength finds no rows, so a later call with a new list
        // changes nothing. deleteAll must run first to replace the data.
        DbUtils db = DbUtils.create(context, "city");
        try {
            if (getCityLength(context) < 1)
                db.saveAll(list);
        } catch (DbException e) {
            e.printStackTrace();
        }


    }

    @Override
    public ArrayList<AirdromeDataBean> getCityList(Context context) {
        ArrayList<AirdromeDataBean> arrayList;
        try {
            DbUtils db = DbUtils.create(context, "city");
            arrayList = (ArrayList<AirdromeDataBean>) db.findAll(AirdromeDataBean.class);
            if (arrayList == null) {
                arrayList = new ArrayList<>();
            }
            // Rows are copied in findAll order, with no reversal.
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
        DbUtils dbUtils = DbUtils.create(context, "city");
        try {
            // The input is wrapped as %cityname%, so "an" matches any airname containing "an". A %
            // or _ inside cityname also acts as a LIKE wildcard.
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
        DbUtils dbUtils = DbUtils.create(context, "city");
        try {
            // findFirst returns a single row, so if several rows share an airname only one code
            // comes back. A miss or a DbException both give an empty string.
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
        DbUtils dbUtils = DbUtils.create(context, "city");
        try {
            // Reverse of getSzmString: finds the airname for an exact airportcode, with the same
            // empty-string result on a miss or an error.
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
        // Returns an empty string without opening the database.
        String cityjc = "";
        return cityjc;
    }


    @Override
    public int getCityLength(Context context) {
        DbUtils db = DbUtils.create(context, "city");
        int length = 0;
        try {
            // The count comes from loading every row and taking the list size. Any DbException
            // leaves it at 0, which saveCityList then reads as an empty table and saves into.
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
        DbUtils db = DbUtils.create(context, "city");
        List<AirdromeDataBean> list;
        try {
            // Rows are fetched and then deleted, leaving the table itself in place for the next
            // saveCityList.
            list = db.findAll(AirdromeDataBean.class);
            db.deleteAll(list);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
