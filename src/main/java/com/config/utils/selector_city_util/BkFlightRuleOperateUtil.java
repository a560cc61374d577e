/*
 * Caches one flight rule document as raw JSON text plus a time string in an xUtils database named
 * flight_rule. saveFlightRuleString clears any existing rows and then saves a new
 * BkFlightRuleBean, so readers only look at the first row. getFlightRule parses that text into
 * FlightRuleBean on every call and scans its data entries for the given airline. getFlightRuleTime
 * returns the stored time, or the current time in milliseconds when nothing is stored.
 */
package com.config.utils.selector_city_util;

import android.content.Context;

import com.config.utils.HyLog;
import com.config.utils.http.JsonUtil;
import com.wellafen.heyi.bean.FlightRuleBean;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.exception.DbException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 国内飞机 退改签缓存
 */
public class BkFlightRuleOperateUtil implements BkFlightRuleInterface {
    private String NAME = "flight_rule";
    /**
     * Reassigned to the flight_rule database by every method; nothing else is kept between calls.
     */
    DbUtils mDbUtils = null;

    @Override
    public void saveFlightRuleString(Context context, String content, String time) {
        mDbUtils = DbUtils.create(context, NAME);
        try {
            HyLog.e("TAG", "宝库——退改签规则存储，已有数据长度:" + getFlightRuleLength(context));
            HyLog.e("TAG", "宝库——退改签规则存储，当前时间戳:" + time);
            // Clearing first leaves one row after each save, which is why the readers use index 0
            // only.
            if (getFlightRuleLength(context) > 0) {
                deleteFlightRuleAll(context);
            }

            BkFlightRuleBean bkFlightRuleBean = new BkFlightRuleBean();
            bkFlightRuleBean.setStr(content);
            bkFlightRuleBean.setTime(time);

            mDbUtils.save(bkFlightRuleBean);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }


    @Override
    public FlightRuleBean.FlightRuleData.FlightRuleDataRule getFlightRule(Context context, String airlines) {
        FlightRuleBean.FlightRuleData.FlightRuleDataRule mFlightRuleDataRule = null;
        mDbUtils = DbUtils.create(context, NAME);
        try {
            ArrayList<BkFlightRuleBean> arrayList = (ArrayList<BkFlightRuleBean>) mDbUtils.findAll(BkFlightRuleBean.class);
            if (arrayList == null) {
                arrayList = new ArrayList<>();
            }
            try {
                if (arrayList.size() > 0) {
                    // The text is parsed again on every lookup. A parse IOException is printed and
                    // the result stays null.
                    FlightRuleBean flightRuleBean = JsonUtil.toObjectByJson(arrayList.get(0).getStr(), FlightRuleBean.class);
                    // The loop does not stop at a match, so if two entries share an airline code
                    // the later one's rule wins. With no match, or with no stored row, the result
                    // is null.
                    for (int i = 0; i < flightRuleBean.getData().size(); i++) {
                        if (flightRuleBean.getData().get(i).getAirlines().equals(airlines)) {
                            mFlightRuleDataRule = flightRuleBean.getData().get(i).getRule();
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        } catch (DbException e) {
            e.printStackTrace();
        }
        return mFlightRuleDataRule;
    }

    @Override
    public String getFlightRuleTime(Context context) {
        mDbUtils = DbUtils.create(context, NAME);
        try {
            ArrayList<BkFlightRuleBean> arrayList = (ArrayList<BkFlightRuleBean>) mDbUtils.findAll(BkFlightRuleBean.class);
            if (arrayList == null) {
                arrayList = new ArrayList<>();
            }
            // With no stored row the current time is returned as text, the same as on a
            // DbException, so a stored time and the fallback look alike to callers.
            return arrayList.size() > 0 ? arrayList.get(0).getTime() : String.valueOf(System.currentTimeMillis());
        } catch (DbException e) {
            e.printStackTrace();

        }
        return String.valueOf(System.currentTimeMillis());
    }

    @Override
    public int getFlightRuleLength(Context context) {
        mDbUtils = DbUtils.create(context, NAME);
        int length = 0;
        try {
            List<BkFlightRuleBean> list = mDbUtils.findAll(BkFlightRuleBean.class);
            if (list != null) {
                length = list.size();
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return length;
    }

    @Override
    public void deleteFlightRuleAll(Context context) {
        HyLog.e("TAG", "宝库——清空宝库退改签规则");
        mDbUtils = DbUtils.create(context, NAME);
        List<BkFlightRuleBean> list;
        try {
            // Deletes the rows but keeps the table.
            list = mDbUtils.findAll(BkFlightRuleBean.class);
            mDbUtils.deleteAll(list);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
