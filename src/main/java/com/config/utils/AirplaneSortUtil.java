/*
 * Reorders flight rows in place with bubble sorts and checks whether a departure is still far
 * enough ahead to sell. Each sort walks from the back toward index i, swapping out-of-order
 * neighbours, and stops once a pass makes no swap. Each returns the list object it was given.
 * Price comes from each row's cabin entry, departure from getDpt as HH:mm, and flying time from
 * getFyt as hours:minutes. canBuy compares an HH:mm time with the current time from DataString and
 * shows a toast when it refuses.
 */
package com.config.utils;

import android.content.Context;

import com.config.baseactivity.BaseActivity;
import com.wellafen.heyi.bean.ClAirplaneListBean;

import java.util.List;

/**
 * 传入一个list集合
 * 排序规则
 *
 * @type=true 升序
 * @type=false 降序
 * ******************************************************************************************************************
 * 航班出发时间排序
 * ******************************************************************************************************************
 */
public class AirplaneSortUtil {

    /**
     * Bubble sorts the list in place by cabin price and returns the same list. An entry with a null
     * getCad() has no price and ends up at the back. Prices go through Float.valueOf, so
     * non-numeric text throws.
     */
    public static List<ClAirplaneListBean.ClAirplaneListEntity.FltDtsEntity> sortPriceUtil(List<ClAirplaneListBean.ClAirplaneListEntity.FltDtsEntity> list, boolean type) {
        // Any swap sets flag to 1; a pass without swaps leaves 0 and ends the outer loop, so an
        // already sorted list costs one pass.
        int flag = 1;
        if (type) {
            for (int i = 0; i < list.size() && flag == 1; i++) {
                flag = 0;
                // Walking down from the end carries the lowest price up to index i on each pass.
                for (int j = list.size() - 1; j > i; j--) {
                    // A row without a cabin never starts a swap; a priced row behind it moves past
                    // it, which pushes it toward the end.
                    if (list.get(j).getCad() != null) {
                        if (list.get(j - 1).getCad() == null || (Float.valueOf(list.get(j).getCad().getPri()) < Float.valueOf(list.get(j - 1).getCad().getPri()))) {
                            ClAirplaneListBean.ClAirplaneListEntity.FltDtsEntity temp = list.get(j);
                            list.set(j, list.get(j - 1));
                            list.set(j - 1, temp);
                            flag = 1;
                        }
                    }
                }
            }
        }
        else {
            // Same passes with >, so the highest price moves to the front.
            for (int i = 0; i < list.size() && flag == 1; i++) {
                flag = 0;
                for (int j = list.size() - 1; j > i; j--) {
                    if (list.get(j).getCad() != null) {
                        if (list.get(j - 1).getCad() == null || (Float.valueOf(list.get(j).getCad().getPri()) > Float.valueOf(list.get(j - 1).getCad().getPri()))) {
                            ClAirplaneListBean.ClAirplaneListEntity.FltDtsEntity temp = list.get(j);
                            list.set(j, list.get(j - 1));
                            list.set(j - 1, temp);
                            flag = 1;
                        }
                    }
                }
            }

        }

        return list;
    }

    /**
     * Sorts by departure with the hour read from chars 0 to 2 and the minutes from chars 3 to 5,
     * so getDpt must be HH:mm with a leading zero; true gives earliest first.
     */
    public static List<ClAirplaneListBean.ClAirplaneListEntity.FltDtsEntity> sortTimeUtil(List<ClAirplaneListBean.ClAirplaneListEntity.FltDtsEntity> list, boolean type) {
        int flag = 1;
        if (type) {
            for (int i = 0; i < list.size() && flag == 1; i++) {
                flag = 0;
                for (int j = list.size() - 1; j > i; j--) {
                    //小时比较
                    if (Integer.valueOf(list.get(j).getDpt().substring(0, 2)) < Integer.valueOf(list.get(j - 1).getDpt().substring(0, 2))) {
                        ClAirplaneListBean.ClAirplaneListEntity.FltDtsEntity temp = list.get(j);
                        list.set(j, list.get(j - 1));
                        list.set(j - 1, temp);
                        flag = 1;
                    }
                    //分钟比较
                    else if (Integer.valueOf(list.get(j).getDpt().substring(0, 2)) == Integer.valueOf(list.get(j - 1).getDpt().substring(0, 2))) {
                        // Minutes decide only when the hours match, so in ascending order "09:05"
                        // moves ahead of "09:30".
                        if (Integer.valueOf(list.get(j).getDpt().substring(3, 5)) < Integer.valueOf(list.get(j - 1).getDpt().substring(3, 5))) {
                            ClAirplaneListBean.ClAirplaneListEntity.FltDtsEntity temp = list.get(j);
                            list.set(j, list.get(j - 1));
                            list.set(j - 1, temp);
                            flag = 1;
                        }
                    }
                }
            }
        } else {
            // Descending order: the latest departure moves to the front.
            for (int i = 0; i < list.size() && flag == 1; i++) {
                flag = 0;
                for (int j = list.size() - 1; j > i; j--) {
                    //小时比较
                    if (Integer.valueOf(list.get(j).getDpt().substring(0, 2)) > Integer.valueOf(list.get(j - 1).getDpt().substring(0, 2))) {
                        ClAirplaneListBean.ClAirplaneListEntity.FltDtsEntity temp = list.get(j);
                        list.set(j, list.get(j - 1));
                        list.set(j - 1, temp);
                        flag = 1;
                    }
                    //分钟比较
                    else if (Integer.valueOf(list.get(j).getDpt().substring(0, 2)) == Integer.valueOf(list.get(j - 1).getDpt().substring(0, 2))) {
                        if (Integer.valueOf(list.get(j).getDpt().substring(3, 5)) > Integer.valueOf(list.get(j - 1).getDpt().substring(3, 5))) {
                            ClAirplaneListBean.ClAirplaneListEntity.FltDtsEntity temp = list.get(j);
                            list.set(j, list.get(j - 1));
                            list.set(j - 1, temp);
                            flag = 1;
                        }
                    }
                }
            }

        }
        return list;
    }

    /**
     * Sorts ascending by getFyt only. The hour is read up to the colon and may have any number of
     * digits, so "2:35" comes before "12:05".
     */
    public static List<ClAirplaneListBean.ClAirplaneListEntity.FltDtsEntity> sortAllTimeUtil(List<ClAirplaneListBean.ClAirplaneListEntity.FltDtsEntity> list) {
        int flag = 1;
        for (int i = 0; i < list.size() && flag == 1; i++) {
            flag = 0;
            for (int j = list.size() - 1; j > i; j--) {
                String startTime = list.get(j).getFyt();
                String endTime = list.get(j - 1).getFyt();
                //小时比较
                if (Integer.valueOf(startTime.substring(0, startTime.indexOf(":"))) < Integer.valueOf(endTime.substring(0, endTime.indexOf(":")))) {
                    ClAirplaneListBean.ClAirplaneListEntity.FltDtsEntity temp = list.get(j);
                    list.set(j, list.get(j - 1));
                    list.set(j - 1, temp);
                    flag = 1;
                }
                //分钟比较
                else if (Integer.valueOf(startTime.substring(0, startTime.indexOf(":"))) == Integer.valueOf(endTime.substring(0, endTime.indexOf(":")))) {
                    // The minutes are everything after the colon.
                    if (Integer.valueOf(startTime.substring(startTime.indexOf(":") + 1, startTime.length())) < Integer.valueOf(endTime.substring(endTime.indexOf(":") + 1, endTime.length()))) {
                        ClAirplaneListBean.ClAirplaneListEntity.FltDtsEntity temp = list.get(j);
                        list.set(j, list.get(j - 1));
                        list.set(j - 1, temp);
                        flag = 1;
                    }
                }
            }
        }
        return list;
    }

    /**
     * time must be HH:mm. Returns true only when it lies more than 30 minutes after now, on
     * today's clock. For example, now 14:50 and time 15:10 give 60 + 10 - 50 = 20 minutes, so the
     * result is false and a toast is shown.
     */
    public static boolean canBuy(Context context, String time) {
        String nowTime = DataString.StringData().get(2);
        // 当前小时只有一位时补零，保证按 HH:mm 截取
        if (nowTime.indexOf(":") == 1) {
            // For example "9:05" becomes "09:05", so the substring positions match time.
            nowTime = "0" + nowTime;
        }
        //大于当前小时数且距当前时间超过半小时
        if (Integer.valueOf(time.substring(0, 2)) > Integer.valueOf(nowTime.substring(0, 2))
                && (Integer.valueOf(time.substring(0, 2)) - Integer.valueOf(nowTime.substring(0, 2))) * 60
                + Integer.valueOf(time.substring(3, 5)) - Integer.valueOf(nowTime.substring(3, 5)) > 30) {
            return true;
        }
        else if (Integer.valueOf(time.substring(0, 2)) == Integer.valueOf(nowTime.substring(0, 2)) ){
            //距当前时间不足半小时则停止售卖
            if(Integer.valueOf(time.substring(3,5))-Integer.valueOf(nowTime.substring(3,5))<=30){
                // Same hour: at 14:05, a time of 14:40 is 35 minutes away and returns true, while
                // 14:30 is 25 away and stops here.
                BaseActivity.toast("该票已停止售卖");
                return false;
            }else{
                return true;
            }
        } else {
            // An earlier hour ends here. So does a later hour that is 30 minutes or less away.
            BaseActivity.toast("该票已停止售卖");
            return false;
        }
    }
}
