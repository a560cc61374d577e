/*
 * Reorders lists of train entries in place with bubble sorts and returns the same list object: by
 * the gwp price of each entry's first zws element, by the "HH:MM" stt string, or by the "H:MM" rt
 * string. Each pass walks from the end of the list down to index i, swapping neighbours so that
 * the extreme value lands at position i. The sort stops early after a pass with no swap. canBuy
 * compares stt with a time string taken from DataString and shows a toast through BaseActivity
 * when the gap is 30 minutes or less.
 */
package com.config.utils;

import android.content.Context;

import com.config.baseactivity.BaseActivity;
import com.wellafen.heyi.bean.ClTrainListBean;

import java.util.List;

public class TrainSortUtil {

    /**
     * Descending when flag is true. Entries with an empty zws list have no price: this branch
     * pushes them to the tail, while the ascending branch pulls them to the head. Each price comes
     * from Float.valueOf on the first zws element's gwp, so a non-numeric gwp throws
     * NumberFormatException.
     */
    public static List<ClTrainListBean.ClTrainListEntity.ClTrainListResEntity.TdsEntity> sortPriceUtil(List<ClTrainListBean.ClTrainListEntity.ClTrainListResEntity.TdsEntity> list, boolean flag) {//flag=true降序排
        // Starts true so the first pass runs. Each pass clears it and any swap sets it again, so a
        // pass with no swaps ends the outer loop.
        boolean need = true;
        if (flag) {
            for (int i = 0; i < list.size() && need == true; i++) {
                need = false;
                for (int j = list.size() - 1; j > i; j--) {
                    // An empty entry at j is never moved forward here. It only sinks when the
                    // priced entry behind it swaps places with it in the next check.
                    if (list.get(j).getZws().size() < 1) {
                        continue;
                    } else {
                        if (list.get(j - 1).getZws().size() < 1) {
                            ClTrainListBean.ClTrainListEntity.ClTrainListResEntity.TdsEntity temp = list.get(j);
                            list.set(j, list.get(j - 1));
                            list.set(j - 1, temp);
                            need = true;
                        } else {
                            // Compares first-seat prices. For example, 120.5 at j and 98 at j-1
                            // swap, so the higher price moves toward index 0.
                            float thisprice = Float.valueOf(((ClTrainListBean.ClTrainListEntity.ClTrainListResEntity.TdsEntity.ZwsEntity) (list.get(j).getZws().get(0))).getGwp());
                            float lastprice = Float.valueOf(((ClTrainListBean.ClTrainListEntity.ClTrainListResEntity.TdsEntity.ZwsEntity) (list.get(j - 1).getZws().get(0))).getGwp());
                            if (thisprice > lastprice) {
                                ClTrainListBean.ClTrainListEntity.ClTrainListResEntity.TdsEntity temp = list.get(j);
                                list.set(j, list.get(j - 1));
                                list.set(j - 1, temp);
                                need = true;
                            }
                        }
                    }
                }
            }
        } else {//升序排
            for (int i = 0; i < list.size() && need == true; i++) {
                need = false;
                for (int j = list.size() - 1; j > i; j--) {
                    // Ascending branch. An empty entry at j is swapped forward with no price
                    // check, so empty entries bubble ahead of every priced entry.
                    if (list.get(j).getZws().size() < 1) {
                        ClTrainListBean.ClTrainListEntity.ClTrainListResEntity.TdsEntity temp = list.get(j);
                        list.set(j, list.get(j - 1));
                        list.set(j - 1, temp);
                        need = true;
                    } else {
                        // In this branch a priced entry never passes an empty one.
                        if (list.get(j - 1).getZws().size() < 1) {
                            continue;
                        } else {
                            float thisprice = Float.valueOf(((ClTrainListBean.ClTrainListEntity.ClTrainListResEntity.TdsEntity.ZwsEntity) (list.get(j).getZws().get(0))).getGwp());
                            float lastprice = Float.valueOf(((ClTrainListBean.ClTrainListEntity.ClTrainListResEntity.TdsEntity.ZwsEntity) (list.get(j - 1).getZws().get(0))).getGwp());
                            // For example, 45 at j and 60 at j-1 swap, moving the cheaper fare
                            // forward.
                            if (thisprice < lastprice) {
                                ClTrainListBean.ClTrainListEntity.ClTrainListResEntity.TdsEntity temp = list.get(j);
                                list.set(j, list.get(j - 1));
                                list.set(j - 1, temp);
                                need = true;
                            }
                        }
                    }
                }
            }
        }
        return list;
    }

    /**
     * Ascending when flag is true. stt must be a zero-padded "HH:MM": hours come from characters
     * 0-1 and minutes from characters 3-4. A shorter or non-numeric string throws.
     */
    public static List<ClTrainListBean.ClTrainListEntity.ClTrainListResEntity.TdsEntity> sortTimeUtil(List<ClTrainListBean.ClTrainListEntity.ClTrainListResEntity.TdsEntity> list, boolean flag) {//flag=true 升序排
        boolean need = true;
        if (flag) {
            for (int i = 0; i < list.size() && need == true; i++) {
                need = false;
                for (int j = list.size() - 1; j > i; j--) {
                    // The hour decides first. For example, "07:50" at j and "08:05" at j-1 swap
                    // because 7 < 8.
                    if (Integer.valueOf(list.get(j).getStt().substring(0, 2)) < Integer.valueOf(list.get(j - 1).getStt().substring(0, 2))) {
                        ClTrainListBean.ClTrainListEntity.ClTrainListResEntity.TdsEntity temp = list.get(j);
                        list.set(j, list.get(j - 1));
                        list.set(j - 1, temp);
                        need = true;
                    } else {
                        // Equal hours fall through to the minute comparison, so "08:05" ends up
                        // before "08:40".
                        if (Integer.valueOf(list.get(j).getStt().substring(0, 2)) == Integer.valueOf(list.get(j - 1).getStt().substring(0, 2))) {
                            if (Integer.valueOf(list.get(j).getStt().substring(3, 5)) < Integer.valueOf(list.get(j - 1).getStt().substring(3, 5))) {
                                ClTrainListBean.ClTrainListEntity.ClTrainListResEntity.TdsEntity temp = list.get(j);
                                list.set(j, list.get(j - 1));
                                list.set(j - 1, temp);
                                need = true;
                            }
                        }
                    }
                }
            }
        } else {//降序排
            for (int i = 0; i < list.size() && need == true; i++) {
                need = false;
                for (int j = list.size() - 1; j > i; j--) {
                    // Descending branch. It mirrors the ascending one with reversed comparisons,
                    // so the latest departure ends at index 0.
                    if (Integer.valueOf(list.get(j).getStt().substring(0, 2)) > Integer.valueOf(list.get(j - 1).getStt().substring(0, 2))) {
                        ClTrainListBean.ClTrainListEntity.ClTrainListResEntity.TdsEntity temp = list.get(j);
                        list.set(j, list.get(j - 1));
                        list.set(j - 1, temp);
                        need = true;
                    } else {
                        if (Integer.valueOf(list.get(j).getStt().substring(0, 2)) == Integer.valueOf(list.get(j - 1).getStt().substring(0, 2))) {
                            if (Integer.valueOf(list.get(j).getStt().substring(3, 5)) > Integer.valueOf(list.get(j - 1).getStt().substring(3, 5))) {
                                ClTrainListBean.ClTrainListEntity.ClTrainListResEntity.TdsEntity temp = list.get(j);
                                list.set(j, list.get(j - 1));
                                list.set(j - 1, temp);
                                need = true;
                            }
                        }
                    }
                }
            }
        }
        return list;
    }

    /**
     * Always ascending. rt is split at its first ':', so the hour part may have any number of
     * digits. For example, "2:30" and "10:05" give hours 2 and 10, and the 2-hour entry moves
     * ahead.
     */
    public static List<ClTrainListBean.ClTrainListEntity.ClTrainListResEntity.TdsEntity> sortAllTimeUtil(List<ClTrainListBean.ClTrainListEntity.ClTrainListResEntity.TdsEntity> list) {//升序排
        boolean need = true;
        for (int i = 0; i < list.size() && need == true; i++) {
            need = false;
            for (int j = list.size() - 1; j > i; j--) {
                // starttime is the rt of entry j and endtime is the rt of its predecessor j-1.
                String starttime = list.get(j).getRt(); //10:44
                String endtime = list.get(j - 1).getRt(); //10:44
                if (Integer.valueOf(starttime.substring(0, starttime.indexOf(":"))) < Integer.valueOf(endtime.substring(0, endtime.indexOf(":")))) {
                    ClTrainListBean.ClTrainListEntity.ClTrainListResEntity.TdsEntity temp = list.get(j);
                    list.set(j, list.get(j - 1));
                    list.set(j - 1, temp);
                    need = true;
                } else if (Integer.valueOf(starttime.substring(0, starttime.indexOf(":"))) == Integer.valueOf(endtime.substring(0, endtime.indexOf(":")))
                        && (Integer.valueOf(starttime.substring(starttime.indexOf(":") + 1, starttime.length())) < Integer.valueOf(endtime.substring(endtime.indexOf(":") + 1, endtime.length())))) {
                    // Same hour with fewer minutes also moves forward, e.g. "1:15" at j passes
                    // "1:40" at j-1.
                    ClTrainListBean.ClTrainListEntity.ClTrainListResEntity.TdsEntity temp = list.get(j);
                    list.set(j, list.get(j - 1));
                    list.set(j - 1, temp);
                    need = true;
                }
            }
        }

        return list;
    }

    /**
     * 当前时间如果离发车前小于30分中则不能买票了
     */
    public static boolean canBuy(Context context, String stt) {
        // Reads the time string at index 2 of DataString.StringData(). Like stt, it must have hour
        // digits at positions 0-1 and minute digits at 3-4.
        String s = DataString.StringData().get(2);
        int intstt = Integer.valueOf(stt.substring(0, 2));
        int ints = Integer.valueOf(s.substring(0, 2));
        int intfenstt = Integer.valueOf(stt.substring(3, 5));
        int intss = Integer.valueOf(s.substring(3, 5));
        // Both times are converted to minutes of the day. For example, stt "14:20" is 860 and
        // "13:45" is 825, a gap of 35, so this returns true. A gap of exactly 30, or an stt
        // earlier than the other time, falls to the else branch.
        if ((intstt * 60 + intfenstt) - (ints * 60 + intss) > 30) {
            return true;
        } else {
            BaseActivity.toast("该票已停止售卖");
            return false;
        }
    }
}
