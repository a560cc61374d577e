/*
 * Saves AirdromeDataBean rows to an xUtils database named "mobile" and reads them back. Both
 * methods open the database through DbUtils.create and keep the handle in a static field, which
 * each call replaces.
 */
package com.config.utils.mobiledata;

import android.content.Context;

import com.config.utils.selector_city_util.AirdromeDataBean;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.exception.DbException;

import java.util.ArrayList;
import java.util.List;

public class MobileOperateUtil {
    private static DbUtils mDbUtils = null;
    private static String MOBILE_NAME = "mobile";

    public static void saveMobile(Context context, ArrayList<AirdromeDataBean> arrayLists) {
        mDbUtils = DbUtils.create(context,MOBILE_NAME);
        try {
            // A DbException is printed and otherwise swallowed, so the caller cannot tell whether
            // the rows were saved.
            mDbUtils.saveAll(arrayLists);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public static ArrayList<AirdromeDataBean> getAllMobile(Context context) {
        mDbUtils = DbUtils.create(context,MOBILE_NAME);
        ArrayList<AirdromeDataBean> listall = null;
        try {
            // A null result from findAll becomes an empty list, and a DbException also yields an
            // empty list, so a normal return is never null.
            List<AirdromeDataBean> re = mDbUtils.findAll(AirdromeDataBean.class);
            if (re == null) {
                re = new ArrayList<AirdromeDataBean>();
            }

            // The rows are copied into a new ArrayList so that the method can return an ArrayList
            // whatever list type findAll produced.
            List<AirdromeDataBean> listdata = new ArrayList<AirdromeDataBean>();
            for (int i = 0; i < re.size(); i++) {
                listdata.add(re.get(i));
            }

            listall = (ArrayList<AirdromeDataBean>) listdata;
            if (listall == null) {
                listall = new ArrayList<AirdromeDataBean>();
            }
        } catch (DbException e) {
            e.printStackTrace();
            listall = new ArrayList<AirdromeDataBean>();
        }
        return listall;
    }
}
