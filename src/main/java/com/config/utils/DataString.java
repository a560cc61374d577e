/*
 * Reads the current time from Calendar and returns it as four strings: weekday, date, time of day
 * and epoch seconds, also logging them.
 */
package com.config.utils;

import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DataString {

    private static List<String> mTimeList = new ArrayList<>();
    private static String mYear, mMonth, mDay, mWay, mHour, mMinute;

    /**
     * Clears and refills one shared static list and returns it, so a list held from an earlier
     * call changes on the next call. Index 0 is 星期 plus the weekday, 1 is yyyy-MM-dd, 2 is H:mm
     * with an unpadded hour such as 9:05, and 3 is seconds since the epoch.
     */
    public static List<String> StringData() {
        mTimeList.clear();
        final Calendar c = Calendar.getInstance();
        mYear = String.valueOf(c.get(Calendar.YEAR)); // 获取当前年份
        mMonth = String.valueOf(c.get(Calendar.MONTH) + 1);// 获取当前月份
        mDay = String.valueOf(c.get(Calendar.DAY_OF_MONTH));// 获取当前月份的日期号码
        // Calendar numbers Sunday as 1, so "1" maps to 日 and "7" to 六.
        mWay = String.valueOf(c.get(Calendar.DAY_OF_WEEK));
        mHour = String.valueOf(c.get(Calendar.HOUR_OF_DAY));
        mMinute = String.valueOf(c.get(Calendar.MINUTE));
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
        mTimeList.add(mHour + ":" + mString(mMinute));
        mTimeList.add(c.getTimeInMillis()/1000 + "");
        KLog.e("TAG", "星期" + mWay + "/" + mYear + "-" + mString(mMonth) + "-" + mString(mDay) + "/" + mHour + ":" + mString(mMinute) + "/" + c.getTimeInMillis()/1000);
        return mTimeList;
    }


    /**
     * Prefixes a zero only to one-character text, so "7" becomes "07" and "12" stays.
     */
    public static String mString(String str) {
        if (str.length() == 1) {
            str = "0" + str;
        }
        return str;
    }
}
