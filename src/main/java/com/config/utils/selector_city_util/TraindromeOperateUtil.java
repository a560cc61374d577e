/*
 * Implements TraindromeInterface over an xUtils SQLite database named "train", which each method
 * opens from the given Context. saveCityList checks getCityLength first, so a station list is
 * written only into an empty table, and deleteAll must run before a new list can replace the old
 * one. Queries match on the trainname or trainportcode columns of TraindromeDataBean. A missing
 * row or a DbException yields an empty list, an empty string or 0 instead of an exception.
 */
package com.config.utils.selector_city_util;

import android.content.Context;

import com.config.utils.HyLog;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;

import java.util.ArrayList;
import java.util.List;

public class TraindromeOperateUtil implements TraindromeInterface {

    @Override
    public void saveCityList(Context context, ArrayList<TraindromeDataBean> cbStationBean) {
        DbUtils airdromeDB = DbUtils.create(context, "train");
        try {
            // Example: on first use the table has 0 rows, 0 < 1 holds, and the whole list is
            // saved. Once it holds, say, 3000 rows, later calls return without writing, even when
            // the passed list differs.
            if (getCityLength(context)<1) {
                HyLog.e("TAG","存储火车票数据");
                airdromeDB.saveAll(cbStationBean);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    @Override
    public ArrayList<TraindromeDataBean> getCityList(Context context) {
        ArrayList<TraindromeDataBean> airdromeDataBeen = null;
        try {
            DbUtils airdromeDB = DbUtils.create(context, "train");
            airdromeDataBeen = (ArrayList<TraindromeDataBean>) airdromeDB.findAll(TraindromeDataBean.class);
            // A null result is replaced by an empty list, so an empty table also comes back as an
            // empty list.
            if (airdromeDataBeen == null) {
                airdromeDataBeen = new ArrayList<>();
            }

        } catch (DbException e) {
            e.printStackTrace();

            airdromeDataBeen = new ArrayList<>();
        }
        return airdromeDataBeen;
    }

    @Override
    public ArrayList<TraindromeDataBean> getCityMoHuList(Context context, String name) {
        DbUtils airdromeDB = DbUtils.create(context, "train");

        ArrayList<TraindromeDataBean> airdromeDataBeanAll = null;
        try {
            // The name is wrapped in % on both sides for a SQL LIKE, so it may match anywhere in
            // the station name; for example, "an" matches every trainname that contains "an". An
            // empty name becomes "%%" and matches every non-null name.
            List<TraindromeDataBean> airdromeDataBeen = airdromeDB.findAll(Selector.from(TraindromeDataBean.class)
                    .where("trainname", "like", "%" + name + "%"));
            if (airdromeDataBeen == null) {
                airdromeDataBeen = new ArrayList<>();
            }
            // The rows are copied into a new ArrayList to fit the ArrayList return type of the
            // interface.
            airdromeDataBeanAll = new ArrayList<>();
            for (int i = 0; i < airdromeDataBeen.size(); i++) {
                airdromeDataBeanAll.add(airdromeDataBeen.get(i));
            }
            if (airdromeDataBeanAll == null) {
                airdromeDataBeanAll = new ArrayList<>();
            }


        } catch (DbException e) {
            e.printStackTrace();
            airdromeDataBeanAll = new ArrayList<>();
        }
        return airdromeDataBeanAll;
    }

    @Override
    public String getSzmString(Context context,String cityname) {
        DbUtils airdromeDB = DbUtils.create(context, "train");
        String airportname = "";
        try {
            // Uses exact equality on trainname; when several rows share a name, only the first
            // row's code is returned.
            TraindromeDataBean user = airdromeDB.findFirst(Selector.from(TraindromeDataBean.class)
                    .where("trainname", "=", cityname));
            if (user == null) {
                HyLog.e("TAG","没找到三字码");
                airportname = "";
            } else {
                airportname = user.getTrainportcode();
            }


        } catch (DbException e) {
            e.printStackTrace();
            airportname = "";
        }
        return airportname;
    }

    @Override
    public String getCityString(Context context,String szm) {
        DbUtils airdromeDB = DbUtils.create(context, "train");
        String airportname = "";
        try {
            // Reverses getSzmString: the code must match exactly, and the first matching row's
            // name is returned.
            TraindromeDataBean user = airdromeDB.findFirst(Selector.from(TraindromeDataBean.class)
                    .where("trainportcode", "=", szm));
            if (user == null) {
                HyLog.e("TAG","没找到城市");
                airportname = "";
            } else {
                airportname = user.getTrainname();
            }


        } catch (DbException e) {
            e.printStackTrace();
            airportname = "";
        }
        return airportname;
    }

    @Override
    public int getCityLength(Context context) {
        List<TraindromeDataBean> airdromeDataBeen = null;
        HyLog.e("TAG","长度1：");
        DbUtils airdromeDB = DbUtils.create(context, "train");
        try {
            // The count comes from loading every row and measuring the list, so it costs a full
            // read of the table. A failed read counts as 0, which lets saveCityList write again.
            airdromeDataBeen = airdromeDB.findAll(TraindromeDataBean.class);

        } catch (DbException e) {
            e.printStackTrace();
            airdromeDataBeen = null;
        }
        if (airdromeDataBeen != null) {
            return airdromeDataBeen.size();
        } else {
            return 0;
        }
    }

    @Override
    public void deleteAll(Context context) {
        HyLog.e("TAG","清空");
        DbUtils airdromeDB = DbUtils.create(context, "train");
        try {
            // All rows are loaded and then handed to deleteAll. After a successful run
            // getCityLength is 0, so the next saveCityList call writes its list.
            List<TraindromeDataBean> airdromeDataBeen = airdromeDB.findAll(TraindromeDataBean.class);

            airdromeDB.deleteAll(airdromeDataBeen);

        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
