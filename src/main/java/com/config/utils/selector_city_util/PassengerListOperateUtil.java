/*
 * Reads and writes PassengerDataBean rows with xUtils in the database named "passenger". Each
 * method opens its own DbUtils handle from the Context, so the only state the calls share is the
 * database itself. Every method catches DbException and prints it, so callers get an empty list,
 * false or a silent return instead of an exception. Lookup, delete and update all match
 * flightContactGuid against the phone argument, and update is built from delete followed by save.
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
 * 常用联系人 数据库操作类
 */
public class PassengerListOperateUtil implements PassengerListInterface {

    /**
     * 将常用旅客数据保存到本地
     *
     * @param mContext -
     * @param list     -
     */
    @Override
    public void savePassengerList(Context mContext, PassengerDataBean list) {
        // Every method opens the database by this same name, so rows saved here are the ones the
        // other methods read.
        DbUtils dbUtils = DbUtils.create(mContext, "passenger");
        try {
            HyLog.e("TAG", "存储");
            // Nothing checks flightContactGuid first, so saving a second bean with the same key
            // adds another row. updatePassengerBoolean replaces a row instead of adding one.
            dbUtils.save(list);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 从本地查询出   常用旅客数据
     *
     * @param mContext -
     * @return -
     */
    @Override
    public List<PassengerDataBean> getPassengerList(Context mContext) {
        DbUtils dbUtils = DbUtils.create(mContext, "passenger");
        List<PassengerDataBean> list = null;
        try {
            list = dbUtils.findAll(PassengerDataBean.class);
            // A null result and an empty one both become a fresh ArrayList. The catch below does
            // the same, so this method never returns null.
            if (list == null || list.size() == 0) {
                list = new ArrayList<>();
            }
        } catch (DbException e) {
            e.printStackTrace();
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * 本地数据库中查询  常用旅客数据中是否有对应联系人信息
     *
     * @param mContext -
     * @param phone    -
     * @return -
     */
    @Override
    public boolean getPassengerBoolean(Context mContext, String phone) {
        DbUtils dbUtils = DbUtils.create(mContext, "passenger");
        boolean bl = false;
        try {
            // Only existence matters. A failed query leaves bl false, so a database error reads
            // the same as "not found".
            PassengerDataBean user = dbUtils.findFirst(Selector.from(PassengerDataBean.class)
                    .where("flightContactGuid", "=", phone));
            bl = user != null;

        } catch (DbException e) {
            e.printStackTrace();

        }
        return bl;
    }

    /**
     * 从常用联系人数据库中删除当前人
     *
     * @param mContext -
     * @param phone    -
     * @return -
     */
    @Override
    public boolean deletePassengerBoolean(Context mContext, String phone) {
        DbUtils dbUtils = DbUtils.create(mContext, "passenger");
        boolean bl = false;
        try {
            // findFirst yields at most one row, so only the first match is removed. Other rows
            // with the same flightContactGuid stay, and true is returned once that single row is
            // deleted.
            PassengerDataBean user = dbUtils.findFirst(Selector.from(PassengerDataBean.class)
                    .where("flightContactGuid", "=", phone));
            if (user == null) {
                bl = false;
            } else {
                dbUtils.delete(user);
                bl = true;
            }

        } catch (DbException e) {
            e.printStackTrace();
        }
        return bl;
    }

    /**
     * 常用联系人 数据库更新操作
     *
     * @param mContext -
     * @param phone    -
     * @param bean     -
     * @return -
     */
    @Override
    public boolean updatePassengerBoolean(Context mContext, String phone, PassengerDataBean bean) {
        // Delete then save, so when no row matches it simply inserts bean. The returned value
        // reflects the save step only.
        deletePassengerBoolean(mContext, phone);
        // The result of the delete is discarded, and its DbException is swallowed inside
        // deletePassengerBoolean, so this insert runs even when nothing was removed.
        try {
            DbUtils.create(mContext, "passenger").save(bean);
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 常用联系人 数据库清空操作
     *
     * @param mContext -
     */
    @Override
    public void deleteAll(Context mContext) {
        DbUtils db = DbUtils.create(mContext, "passenger");
        try {
            // Clears the table by loading every row and deleting that list, so the cost grows with
            // the number of rows.
            List<PassengerDataBean> list = db.findAll(PassengerDataBean.class);
            db.deleteAll(list);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
