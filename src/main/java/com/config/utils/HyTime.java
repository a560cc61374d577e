/*
 * Static date and time helpers, each building its own SimpleDateFormat in the default locale and
 * time zone. They format the current time or a given Date into fields, shift yyyy-MM-dd strings by
 * one day, and convert between decimal millisecond timestamp strings and formatted text. Parse
 * failures are printed to the stack trace and answered with an empty string, null or the current
 * time, depending on the method.
 */
package com.config.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

//时间
public class HyTime {

    //获取当前时分
    public static String getHourMin() {
        // SimpleDateFormat is not thread-safe, so a fresh instance per call avoids sharing one; HH
        // is the 24-hour clock, zero-padded, e.g. 9:05 pm gives 21:05.
        SimpleDateFormat sDateFormat = new SimpleDateFormat("HH:mm");
        String date = sDateFormat.format(new Date());
        return date;
    }

    //获取当前时
    public static String getHour() {
        SimpleDateFormat sDateFormat = new SimpleDateFormat("HH");
        String date = sDateFormat.format(new Date());
        return date;
    }

    //获取当前分
    public static String getMins() {
        SimpleDateFormat sDateFormat = new SimpleDateFormat("mm");
        String date = sDateFormat.format(new Date());
        return date;
    }

    //获取日期的时
    public static String getHour(Date date) {
        // Zero-padded hour of the given date in the default time zone, e.g. 09 for nine in the
        // morning.
        SimpleDateFormat sDateFormat = new SimpleDateFormat("HH");
        String datestr = sDateFormat.format(date);
        return datestr;
    }

    //获取日期的分
    public static String getMins(Date date) {
        SimpleDateFormat sDateFormat = new SimpleDateFormat("mm");
        String datestr = sDateFormat.format(date);
        return datestr;
    }

    /**
     * 获取日期的year
     */
    public static String getYear(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        String year = format.format(date);
        return year;
    }

    /**
     * 获取日期的month
     */
    public static String getMonth(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("MM");
        String month = format.format(date);
        return month;
    }

    /**
     * 获取日期的day
     */
    public static String getDay(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("dd");
        String day = format.format(date);
        return day;
    }


    //获取后一天
    public static String getNextDay(String strDate) {
        // Parses yyyy-MM-dd and adds one day through DAY_OF_YEAR, which rolls over month and year
        // ends, so the last day of a month gives the first of the next.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar ca = Calendar.getInstance();
        // Stays an empty string when parsing fails, so callers get that instead of an exception.
        String strRet = "";
        try {
            Date date = sdf.parse(strDate);
            ca.setTime(date);
            ca.add(Calendar.DAY_OF_YEAR, 1);
            strRet = sdf.format(ca.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return strRet;
    }


    //获取前一天
    public static String getQianDay(String strDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar ca = Calendar.getInstance();
        String strRet = "";
        try {
            Date date = sdf.parse(strDate);
            ca.setTime(date);
            // Subtracting a day rolls back across the start of a month or year the same way.
            ca.add(Calendar.DAY_OF_YEAR, -1);
            strRet = sdf.format(ca.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return strRet;
    }


    //格式化字符串，yy-mm-dd,时间
    public static Date getChuoDate(String strDate) {
        //注意格式需要与上面一致，不然会出现异常
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Stays null when the text does not match yyyy-MM-dd HH:mm, so callers must check for
        // null.
        Date date = null;
        try {
            date = sdf.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    //获当前日期
    public static String getDangDay() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(new Date());
    }

    //获当前时间戳
    public static long getDangDayChuo() {
        // An offset of zero makes this just System.currentTimeMillis().
        return getDangDayChuo(0);
    }

    //获当前时间戳,并计算一段时间
    public static long getDangDayChuo(long chuo) {
        // chuo is an offset in milliseconds; 86400000 gives this time one day later, and a
        // negative value moves into the past.
        return System.currentTimeMillis() + chuo;
    }

    /**
     * 根据时间戳获取日期
     */
    public static String getStrYue(String cc_time) {
        String str = "";
        // Null or empty input yields an empty string; otherwise the text must be decimal epoch
        // milliseconds, or Long.valueOf throws NumberFormatException.
        if (cc_time != null && !cc_time.equals("")) {
            // Gives month and day with Chinese suffixes, both zero-padded.
            SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
            long lcc_time = Long.valueOf(cc_time);
            str = sdf.format(new Date(lcc_time));
        }
        return str;
    }

    /**
     * 根据时间戳获取日期
     */
    public static String getStrYearYue(String cc_time) {
        String str = "";
        // Same null and empty handling as getStrYue, formatted as yyyy-MM-dd.
        if (cc_time != null && !cc_time.equals("")) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            long lcc_time = Long.valueOf(cc_time);
            str = sdf.format(new Date(lcc_time));
        }
        return str;
    }

    /**
     * 根据时间戳获取日期
     */
    public static String getStrYearYueHourMin(String cc_time) {
        String str = "";
        if (cc_time != null && !cc_time.equals("")) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            long lcc_time = Long.valueOf(cc_time);
            str = sdf.format(new Date(lcc_time));
        }
        return str;
    }

    // 根据时间戳获取小时
    public static String getStrHour(String cc_time) {
        String str = "";
        if (cc_time != null && !cc_time.equals("")) {
            SimpleDateFormat sdf = new SimpleDateFormat("HH");
            long lcc_time = Long.valueOf(cc_time);
            str = sdf.format(new Date(lcc_time));
        }
        return str;
    }

    // 根据时间戳获取分钟
    public static String getStrMin(String cc_time) {
        String str = "";
        if (cc_time != null && !cc_time.equals("")) {
            SimpleDateFormat sdf = new SimpleDateFormat("mm");
            long lcc_time = Long.valueOf(cc_time);
            str = sdf.format(new Date(lcc_time));
        }
        return str;
    }

    // 将字符串转为时间戳
    public static long getStringToDate(String time) {
        return getStringToDate(time, "");
    }

    public static long getStringToDate(String time, String strGeshi) {
        // An empty separator defaults to a hyphen, giving yyyy-MM-dd HH:mm:ss; passing a slash
        // gives yyyy/MM/dd HH:mm:ss. A null separator throws NullPointerException here.
        if (strGeshi.isEmpty()) {
            strGeshi = "-";
        }
        SimpleDateFormat sf = new SimpleDateFormat("yyyy" + strGeshi + "MM" + strGeshi + "dd HH:mm:ss");
        // Starts as now, so unparseable text returns the current time instead of failing.
        Date date = new Date();
        try {
            date = sf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }
}
