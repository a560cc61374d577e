/*
 * Converts between date strings, Date objects and epoch-second timestamps with SimpleDateFormat,
 * and measures the gaps between them. Each call builds a fresh SimpleDateFormat. The pattern-based
 * parsers catch ParseException and fall back to the current time or a zero gap instead of
 * throwing. travelWeak chains tStringChangeToDate and getDatePoor to label a trip date relative to
 * today. getTimeDifference chains getStringToDate, getTimeLag and getTimeToDayhmd to compare two
 * time strings.
 */
package com.config.utils.f;

import com.config.utils.HyLog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtils {

    /**
     * These are pattern strings for SimpleDateFormat. DAY, HOUR and MINUTE below are unit keys for
     * getDatePoor, not patterns.
     */
    public static String HM = "HH:mm";
    public static String HMS = "HH:mm:ss";
    public static String YEAR_MONTH_RI = "yyyy-MM-dd";
    public static String YEAR_MONTH_RI_H_M = "yyyy-MM-dd HH:mm:ss";
    public static String DAY = "DAY";
    public static String HOUR = "HOUR";
    public static String MINUTE = "MINUTE";

    // 时间相关


    /**
     * 传进来的时间前一天的yyyy-mm-dd
     */
    public static String tBeforeTime(String time) {
        // Parses with yyyy-MM-dd and lets Calendar step back one day, so the first of a month
        // gives the last day of the previous month. An unparsable string is replaced by today,
        // which gives yesterday.
        Calendar fromCal = Calendar.getInstance();
        fromCal.setTime(tStringChangeToDate(time, YEAR_MONTH_RI));
        fromCal.add(Calendar.DATE, -1);
        Date fDate = fromCal.getTime();
        return tDataChangeToString(fDate, YEAR_MONTH_RI);
    }

    /**
     * 传进来的时间后一天的yyyy-mm-dd
     */
    public static String tNextTime(String time) {
        // Works like tBeforeTime but moves one day forward, with month and year ends rolled over
        // by Calendar.
        Calendar fromCal = Calendar.getInstance();
        fromCal.setTime(tStringChangeToDate(time, YEAR_MONTH_RI));
        fromCal.add(Calendar.DATE, 1);
        Date fDate = fromCal.getTime();
        return tDataChangeToString(fDate, YEAR_MONTH_RI);
    }

    /**
     * 输入一个时间类型的字符串 ，和对应的format类型，返回Date
     */
    public static Date tStringChangeToDate(String time, String formatType) {
        HyLog.e("TAG", "time:" + time);
        SimpleDateFormat fm = new SimpleDateFormat(formatType);
        Date date;
        try {
            // On ParseException the method returns new Date(), the current moment. Callers never
            // get null, but they cannot tell a bad string from now.
            date = fm.parse(time);
            return date;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return new Date();
    }

    /**
     * 输入Date类型，和指定format类型，转换成对应的字符串
     */
    public static String tDataChangeToString(Date time, String formatType) {
        SimpleDateFormat sdf = new SimpleDateFormat(formatType);
        return sdf.format(time);
    }

    /*
     * 将时间转换为时间戳
     */
    public static long getStringToDate(String time, String guize) {
        SimpleDateFormat sf = null;
        // An empty pattern selects the slash-separated default, and a null pattern throws on
        // isEmpty().
        if (guize.isEmpty()) {
            sf = new SimpleDateFormat("yyyy/MM/dd hh:mm:ss");
        } else {
            sf = new SimpleDateFormat(guize);
        }
        // The date starts as now, so a parse failure returns the current timestamp.
        Date date = new Date();
        try {
            date = sf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The milliseconds are divided by 1000 with truncation, giving epoch seconds.
        long times = date.getTime() / 1000;
        return times;
    }

    /**
     * Returns the whole gap endDate minus nowDate in the unit named by type. A gap of 1 day 3 h 20
     * min gives DAY 1, HOUR 27, MINUTE 1640. An unknown type gives 0, and division truncates toward
     * zero.
     */
    public static int getDatePoor(Date endDate, Date nowDate, String type) {
        int cha = 0;
        long nd = 1000L * 24L * 60L * 60L;//一天的毫秒数
        long nh = 1000L * 60L * 60L;//一小时的毫秒数
        long nm = 1000L * 60L;//一分钟的毫秒数

        long diff = endDate.getTime() - nowDate.getTime();
        long day = diff / nd;//计算差多少天
        long hour = diff / nh;//计算差多少小时
        long min = diff / nm;//计算差多少分钟
        if (type.equals(DAY)) {
            cha = (int) day;
        } else if (type.equals(HOUR)) {
            cha = (int) hour;
        } else if (type.equals(MINUTE)) {
            cha = (int) min;
        }
        HyLog.e("TAG", "cha:" + cha);
        return cha;
    }

    /*
     * 判断出行日期的星期
     */
    public static String travelWeak(String strTime) {
        Date date = TimeUtils.tStringChangeToDate(strTime, TimeUtils.YEAR_MONTH_RI);
        // Today is taken from index 1 of DataString.StringData() and parsed as yyyy-MM-dd. Both
        // dates are therefore midnight, and the gap in days is whole.
        Date dateToday = TimeUtils.tStringChangeToDate(DataString.StringData().get(1), TimeUtils.YEAR_MONTH_RI);
        int day = TimeUtils.getDatePoor(date, dateToday, TimeUtils.DAY);

        // A past date gives an empty label, a gap of 0 gives 今天 and 1 gives 明天. From 2 days on,
        // the weekday text from FHelperUtil is returned.
        if (day < 0) {
            return "";
        } else if (day == 0) {
            return "今天";
        } else if (day == 1) {
            return "明天";
        } else {
            return FHelperUtil.weakToZhou(FHelperUtil.getWeek(strTime));
        }
    }

    /*
     * 将时间戳转换为时间
     */
    public static String getStrTime(String cc_time) {
        String re_StrTime = "";
        if (cc_time == null || cc_time.equals("")) {
            return re_StrTime;
        } else {
            // 例如：cc_time=1291778220
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // The input is epoch seconds, and a non-numeric string makes Long.valueOf throw
            // NumberFormatException.
            long lcc_time = Long.valueOf(cc_time);
            re_StrTime = sdf.format(new Date(lcc_time * 1000L));
        }
        return re_StrTime;
    }

    public static boolean getTimeDifference(String starttime, String endtime, String guize) {
        HyLog.e("TAG", "aaaaa:::::" + getTimeLag(getStringToDate(starttime, guize), getStringToDate(endtime, guize), guize));
        // Returns true when the lag is zero or negative, meaning the end is not after the start. A
        // parse failure inside getTimeLag also yields 0 and so returns true.
        if (getTimeLag(getStringToDate(starttime, guize), getStringToDate(endtime, guize), guize) < 0 || getTimeLag(getStringToDate(starttime, guize), getStringToDate(endtime, guize), guize) == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 时间差
     */
    public static long getTimeLag(long nowTime, long endTime, String guize) {
        long mTimeLag = 0;
        SimpleDateFormat sdf = null;
        if (guize.isEmpty()) {
            sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        } else {
            sdf = new SimpleDateFormat(guize);
        }

        try {
            // Each timestamp is formatted by getTimeToDayhmd and parsed again with the chosen
            // pattern. The result is end minus now in milliseconds and stays 0 if either parse
            // fails.
            Date nowDate = sdf.parse(getTimeToDayhmd(nowTime + ""));
            Date endDate = sdf.parse(getTimeToDayhmd(endTime + ""));
            mTimeLag = endDate.getTime() - nowDate.getTime();// 结果是毫秒
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return mTimeLag;
    }

    /*
     * 将时间戳转换为时间
     */
    public static String getTimeToDayhmd(String cc_time) {
        // The pattern has two spaces between date and time. The input is epoch seconds, multiplied
        // by 1000 to get milliseconds for Date.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
        long lcc_time = Long.valueOf(cc_time);
        String timeStr = sdf.format(new Date(lcc_time * 1000L));
        return timeStr;
    }
}
