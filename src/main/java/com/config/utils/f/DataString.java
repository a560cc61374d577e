/*
 * Builds seven strings from one Calendar reading of the current local time. In order they are: the
 * weekday with the 星期 prefix, the date as yyyy-MM-dd, the time as H:mm, the epoch seconds, the
 * date as MM月dd日, the weekday with the 周 prefix, and a full date-time ending in :00. The static
 * list is cleared and refilled on each call, so every call returns the same list object.
 */
package com.config.utils.f;

import com.config.utils.HyLog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DataString {


    private static String mWay, mYear, mMonth, mDay, mHour, mMinute;
    private static List<String> mTimeList = new ArrayList<>();

    /**
     * 获取当前日期字符串
     */
    public static List<String> StringData() {
        mTimeList.clear();

        Calendar d = Calendar.getInstance();
        mYear = String.valueOf(d.get(Calendar.YEAR));
        // Calendar months start at 0, so 1 is added; March, for example, becomes "3".
        mMonth = String.valueOf(d.get(Calendar.MONTH) + 1);
        mDay = String.valueOf(d.get(Calendar.DAY_OF_MONTH));
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, which the chain below maps to
        // Chinese weekday characters.
        mWay = String.valueOf(d.get(Calendar.DAY_OF_WEEK));
        mHour = String.valueOf(d.get(Calendar.HOUR_OF_DAY));
        mMinute = String.valueOf(d.get(Calendar.MINUTE));

        if ("1".equals(mWay)) {
            mWay = "日";
        } else if ("2".equals(mWay)) {
            mWay = "一";
        } else if ("3".equals(mWay)) {
            mWay = "二";
        } else if ("4".equals(mWay)) {
            mWay = "三";
        } else if ("5".equals(mWay)) {
            mWay = "四";
        } else if ("6".equals(mWay)) {
            mWay = "五";
        } else if ("7".equals(mWay)) {
            mWay = "六";
        }
        mTimeList.add("星期" + mWay);
        mTimeList.add(mYear + "-" + mString(mMonth) + "-" + mString(mDay));
        // The hour is not padded, so the time reads like 9:05.
        mTimeList.add(mHour + ":" + mString(mMinute));
        mTimeList.add(d.getTimeInMillis() / 1000 + "");
        //月
        mTimeList.add(mString(mMonth) + "月" + mString(mDay) + "日");
        //周
        mTimeList.add("周" + mWay);
        //时间
        mTimeList.add(mYear + "-" + mString(mMonth) + "-" + mString(mDay) + " " + mHour + ":" + mString(mMinute) + ":00");

        HyLog.e("TAG", "星期" + mWay + "/" + mYear + "-" + mString(mMonth) + "-" + mString(mDay) + "/" + mHour + ":" + mString(mMinute) + "/" + d.getTimeInMillis() / 1000);
        return mTimeList;
    }

    /**
     * Pads a single character with a leading 0, e.g. "7" becomes "07". Longer strings come back
     * unchanged.
     */
    public static String mString(String mes) {
        return (mes.length() == 1 ? "0" + mes : mes);
    }
}
