/*
 * Stores and looks up TPassengerDataBean rows in a local xUtils SQLite database named by
 * TPASSENGER, implementing TPassengerListInterface. Each method gets its own DbUtils handle from
 * the given Context, and no handle is kept in a field between calls. Lookups, deletes and updates
 * match the "guid" column against the phone argument. Every DbException is caught and printed and
 * becomes an empty list, false or a no-op instead of propagating. updatePassengerBoolean builds on
 * deletePassengerBoolean, so the two share the same matching rule.
 */
package com.config.utils.selector_city_util;

import android.content.Context;

import com.config.utils.HyLog;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;

import java.util.ArrayList;
import java.util.List;

public class TPassengerListOperateUtil implements TPassengerListInterface {
    /**
     * Database name passed to DbUtils.create; every method here uses it, so they all read and
     * write the same store.
     */
    private String TPASSENGER = "tpassengers";

    @Override
    public void savePassengerList(Context context, TPassengerDataBean cbStationBean) {
        DbUtils airdromeDB = DbUtils.create(context, TPASSENGER);
        try {
            HyLog.e("TAG","存储");
            // Inserts the bean as given, with no lookup by guid first; replacing an existing entry
            // goes through updatePassengerBoolean instead.
            airdromeDB.save(cbStationBean);
        } catch (DbException e) {
            e.printStackTrace();
        }

    }

    @Override
    public List<TPassengerDataBean> getPassengerList(Context context) {
        DbUtils airdromeDB = DbUtils.create(context, TPASSENGER);
        List<TPassengerDataBean> airdromeDataBeen = null;
        try {
            airdromeDataBeen = airdromeDB.findAll(TPassengerDataBean.class);
            // A null result and an empty result both become a fresh empty ArrayList, and the catch
            // does the same, so callers can iterate the result without a null check.
            if (airdromeDataBeen == null || airdromeDataBeen.size() == 0) {
                airdromeDataBeen = new ArrayList<>();
            }

        } catch (DbException e) {
            e.printStackTrace();

            airdromeDataBeen = new ArrayList<>();
        }
        return airdromeDataBeen;
    }

    @Override
    public boolean getPassengerBoolean(Context context, String phone) {
        DbUtils airdromeDB = DbUtils.create(context, TPASSENGER);
        boolean bool = false;
        try {
            // findFirst gives at most one matching row or null; only whether a row came back
            // decides the result.
            TPassengerDataBean user = airdromeDB.findFirst(Selector.from(TPassengerDataBean.class)
                    .where("guid", "=", phone));
            if (user != null) {
                bool = true;
            } else {
                bool = false;
            }


        } catch (DbException e) {
            e.printStackTrace();
            bool = false;
        }
        return bool;
    }

    @Override
    public boolean deletePassengerBoolean(Context context, String phone) {
        DbUtils airdromeDB = DbUtils.create(context, TPASSENGER);
        boolean bool = false;
        try {
            // Only the first row whose guid equals phone is removed, and the result says whether
            // such a row existed; for example, an unknown phone gives false and deletes nothing.
            TPassengerDataBean user = airdromeDB.findFirst(Selector.from(TPassengerDataBean.class)
                    .where("guid", "=", phone));
            if (user != null) {
                bool = true;
                airdromeDB.delete(user);

            } else {
                bool = false;
            }

        } catch (DbException e) {
            e.printStackTrace();
            bool = false;
        }
        return bool;
    }

    /**
     * Update is a delete followed by a save, so an unknown guid simply adds the row. The result
     * reflects the save step only.
     */
    @Override
    public boolean updatePassengerBoolean(Context context, String phone, TPassengerDataBean airdromeDataBean) {
        deletePassengerBoolean(context, phone);
        try {
            DbUtils.create(context, TPASSENGER).save(airdromeDataBean);
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
        return true;

    }

    @Override
    public void deleteAll(Context context) {
        DbUtils airdromeDB = DbUtils.create(context, TPASSENGER);
        try {
            // Every row is loaded first and the whole list is handed to deleteAll, so the table is
            // emptied in one call.
            List<TPassengerDataBean> airdromeDataBeen = airdromeDB.findAll(TPassengerDataBean.class);

            airdromeDB.deleteAll(airdromeDataBeen);

        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
