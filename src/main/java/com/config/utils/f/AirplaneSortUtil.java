/*
 * Sorts flight lists in place with an early-exit bubble sort, by price, by departure clock time or
 * by flight duration, for two element types. Each pass walks from the end of the list down to
 * index i and swaps adjacent out-of-order entries, so the extreme remaining value settles at i.
 * The flag log records whether a pass swapped anything, and a pass with no swap ends the sort.
 * Every method returns the same list object it was given, now reordered. The duration sorts are
 * ascending only.
 */
package com.config.utils.f;

import com.wellafen.heyi.bean.ClAirplaneListBean;
import com.wellafen.heyi.bean.TAirplaneListBean;

import java.util.List;

/**
 * Holds only static methods and no state, so each call touches nothing but the list passed in.
 */
public class AirplaneSortUtil {

    //价格排序
    public static List<ClAirplaneListBean.ClAirplaneListEntity.FltDtsEntity> sortPriceUtil(List<ClAirplaneListBean.ClAirplaneListEntity.FltDtsEntity> data, boolean parm) {
        // Data refers to the caller's list itself, so every swap below reorders that list and the
        // returned value is that same list.
        List<ClAirplaneListBean.ClAirplaneListEntity.FltDtsEntity> Data = data;
        // log starts at 1 so the first pass runs. An empty or one-element list comes back
        // unchanged, because no pass ever reaches the swap code.
        int log = 1;
        // parm true sorts from low to high, false from high to low. Both branches share the same
        // pass structure and differ only in the comparison.
        if (parm) {   //从小到大排序
            //冒泡排序
            for (int i = 0; i < Data.size() && log == 1; i++) {
                // Each pass clears the flag first. If no pair is swapped, the outer condition
                // stops the sort, so an already sorted list costs a single pass.
                log = 0;
                // Walking j down to i+1 carries the lowest remaining price into slot i. For prices
                // 300, 100, 200: pass 0 gives 100, 300, 200, pass 1 gives 100, 200, 300, and pass
                // 2 finds nothing to swap.
                for (int j = Data.size() - 1; j > i; j--) {
                    // An entry without a cabin has no price: a priced entry always moves ahead of
                    // it, so such entries end up at the back.
                    if (Data.get(j).getCad() != null) {
                        // Prices are parsed as float on every comparison. Equal prices never swap,
                        // so flights with the same price keep their input order.
                        if (Data.get(j - 1).getCad() == null || Float.valueOf(Data.get(j).getCad().getPri()) < Float.valueOf(Data.get(j - 1).getCad().getPri())) {
                            ClAirplaneListBean.ClAirplaneListEntity.FltDtsEntity temp = Data.get(j);
                            Data.set(j, Data.get(j - 1));
                            Data.set(j - 1, temp);
                            log = 1;
                        }
                    }

                }
            }
        } else {  //从大到小排序
            for (int i = 0; i < Data.size() && log == 1; i++) {
                log = 0;
                for (int j = Data.size() - 1; j > i; j--) {
                    // The null checks match the ascending branch, so entries without a cabin also
                    // end up at the back here.
                    if (Data.get(j).getCad() != null) {
                        if (Data.get(j - 1).getCad() == null || Float.valueOf(Data.get(j).getCad().getPri()) > Float.valueOf(Data.get(j - 1).getCad().getPri())) {
                            ClAirplaneListBean.ClAirplaneListEntity.FltDtsEntity temp = Data.get(j);
                            Data.set(j, Data.get(j - 1));
                            Data.set(j - 1, temp);
                            log = 1;
                        }
                    }
                }
            }
        }
        return Data;
    }

    //出发时间排序
    public static List<ClAirplaneListBean.ClAirplaneListEntity.FltDtsEntity> sortTimeUtil(List<ClAirplaneListBean.ClAirplaneListEntity.FltDtsEntity> data, boolean parm) {
        List<ClAirplaneListBean.ClAirplaneListEntity.FltDtsEntity> Data = data;
        int log = 1;
        // Departure times are read by fixed position: characters 0-1 are the hour and 3-4 the
        // minutes, so each value must look like HH:mm. For example, 08:05 gives hour 8 and minute
        // 5.
        if (parm) {   //从小到大排序
            //冒泡排序
            for (int i = 0; i < Data.size() && log == 1; i++) {
                log = 0;
                // Only the hours are compared first, and a swap on hours alone skips the minute
                // test.
                for (int j = Data.size() - 1; j > i; j--) {
                    //小时
                    if (Integer.valueOf(Data.get(j).getDpt().substring(0, 2)) < Integer.valueOf(Data.get(j - 1).getDpt().substring(0, 2))) {
                        ClAirplaneListBean.ClAirplaneListEntity.FltDtsEntity temp = Data.get(j);
                        Data.set(j, Data.get(j - 1));
                        Data.set(j - 1, temp);
                        log = 1;
                    }   //分钟
                    else if (Integer.valueOf(Data.get(j).getDpt().substring(0, 2)) == Integer.valueOf(Data.get(j - 1).getDpt().substring(0, 2))) {
                        // Minutes decide only when the hours match. For 09:40 followed by 09:15,
                        // the two swap so 09:15 comes first, while 10:05 already follows 09:40 on
                        // hours alone.
                        if (Integer.valueOf(Data.get(j).getDpt().substring(3, 5)) < Integer.valueOf(Data.get(j - 1).getDpt().substring(3, 5))) {
                            ClAirplaneListBean.ClAirplaneListEntity.FltDtsEntity temp = Data.get(j);
                            Data.set(j, Data.get(j - 1));
                            Data.set(j - 1, temp);
                            log = 1;
                        }
                    }
                }
            }
        } else {  //从大到小排序
            // This mirrors the ascending pass with > in both the hour and the minute test, so
            // later departures rise to the front.
            for (int i = 0; i < Data.size() && log == 1; i++) {
                log = 0;
                for (int j = Data.size() - 1; j > i; j--) {
                    //小时
                    if (Integer.valueOf(Data.get(j).getDpt().substring(0, 2)) > Integer.valueOf(Data.get(j - 1).getDpt().substring(0, 2))) {
                        ClAirplaneListBean.ClAirplaneListEntity.FltDtsEntity temp = Data.get(j);
                        Data.set(j, Data.get(j - 1));
                        Data.set(j - 1, temp);
                        log = 1;
                    }   //分钟
                    else if (Integer.valueOf(Data.get(j).getDpt().substring(0, 2)) == Integer.valueOf(Data.get(j - 1).getDpt().substring(0, 2))) {
                        if (Integer.valueOf(Data.get(j).getDpt().substring(3, 5)) > Integer.valueOf(Data.get(j - 1).getDpt().substring(3, 5))) {
                            ClAirplaneListBean.ClAirplaneListEntity.FltDtsEntity temp = Data.get(j);
                            Data.set(j, Data.get(j - 1));
                            Data.set(j - 1, temp);
                            log = 1;
                        }
                    }
                }
            }
        }
        return Data;
    }

    //飞行时间排序
    public static List<ClAirplaneListBean.ClAirplaneListEntity.FltDtsEntity> sortAllTimeUtil(List<ClAirplaneListBean.ClAirplaneListEntity.FltDtsEntity> data) {
        // There is no direction flag: the shortest duration always comes first.
        List<ClAirplaneListBean.ClAirplaneListEntity.FltDtsEntity> Data = data;
        int log = 1;
        for (int i = 0; i < Data.size() && log == 1; i++) {
            log = 0;
            for (int j = Data.size() - 1; j > i; j--) {
                // starttime holds the duration of the later entry j and endtime that of entry j-1;
                // both come from getFyt.
                String starttime = Data.get(j).getFyt();
                String endtime = Data.get(j - 1).getFyt();

                // Each duration is split at its first colon, so the hour part may have any number
                // of digits and is compared as a number. With 10:05 before 2:35, 2 < 10 causes a
                // swap and 2:35 comes first.
                if (Integer.valueOf(starttime.substring(0, starttime.indexOf(":"))) < Integer.valueOf(endtime.substring(0, endtime.indexOf(":")))) {
                    ClAirplaneListBean.ClAirplaneListEntity.FltDtsEntity temp = Data.get(j);
                    Data.set(j, Data.get(j - 1));
                    Data.set(j - 1, temp);
                    log = 1;
                } else if (Integer.valueOf(starttime.substring(0, starttime.indexOf(":"))) == Integer.valueOf(endtime.substring(0, endtime.indexOf(":")))) {
                    // The minute part is everything after the colon and is compared only when the
                    // hours are equal.
                    if (Integer.valueOf(starttime.substring(starttime.indexOf(":") + 1, starttime.length())) < Integer.valueOf(endtime.substring(endtime.indexOf(":") + 1, endtime.length()))) {
                        ClAirplaneListBean.ClAirplaneListEntity.FltDtsEntity temp = Data.get(j);
                        Data.set(j, Data.get(j - 1));
                        Data.set(j - 1, temp);
                        log = 1;
                    }
                }
            }
        }
        return Data;
    }

    //价格排序
    public static List<TAirplaneListBean.TAirplaneData> sortTPriceUtil(List<TAirplaneListBean.TAirplaneData> data, boolean parm) {
        // This is the same pass as the cabin price sort but with no null check. Every element must
        // have a low cabin whose getAirlieOffPriceField value parses as a float.
        List<TAirplaneListBean.TAirplaneData> Data = data;
        int log = 1;
        if (parm) {   //从小到大排序
            //冒泡排序
            for (int i = 0; i < Data.size() && log == 1; i++) {
                log = 0;
                for (int j = Data.size() - 1; j > i; j--) {
                    if (Float.valueOf(Data.get(j).getLowCabinField().getAirlieOffPriceField()) < Float.valueOf(Data.get(j - 1).getLowCabinField().getAirlieOffPriceField())) {
                        TAirplaneListBean.TAirplaneData temp = Data.get(j);
                        Data.set(j, Data.get(j - 1));
                        Data.set(j - 1, temp);
                        log = 1;
                    }
                }
            }
        } else {  //从大到小排序
            for (int i = 0; i < Data.size() && log == 1; i++) {
                log = 0;
                for (int j = Data.size() - 1; j > i; j--) {
                    // The reversed comparison moves the highest price to the front. Equal prices
                    // still never swap.
                    if (Float.valueOf(Data.get(j).getLowCabinField().getAirlieOffPriceField()) > Float.valueOf(Data.get(j - 1).getLowCabinField().getAirlieOffPriceField())) {
                        TAirplaneListBean.TAirplaneData temp = Data.get(j);
                        Data.set(j, Data.get(j - 1));
                        Data.set(j - 1, temp);
                        log = 1;
                    }
                }
            }
        }
        return Data;
    }

    //出发时间排序
    public static List<TAirplaneListBean.TAirplaneData> sortTTimeUtil(List<TAirplaneListBean.TAirplaneData> data, boolean parm) {
        // This follows the same HH:mm fixed-position layout as sortTimeUtil, read from
        // getDepartureTimeField.
        List<TAirplaneListBean.TAirplaneData> Data = data;
        int log = 1;
        if (parm) {   //从小到大排序
            //冒泡排序
            for (int i = 0; i < Data.size() && log == 1; i++) {
                log = 0;
                for (int j = Data.size() - 1; j > i; j--) {
                    //小时
                    if (Integer.valueOf(Data.get(j).getDepartureTimeField().substring(0, 2)) < Integer.valueOf(Data.get(j - 1).getDepartureTimeField().substring(0, 2))) {
                        TAirplaneListBean.TAirplaneData temp = Data.get(j);
                        Data.set(j, Data.get(j - 1));
                        Data.set(j - 1, temp);
                        log = 1;
                    }   //分钟
                    else if (Integer.valueOf(Data.get(j).getDepartureTimeField().substring(0, 2)) == Integer.valueOf(Data.get(j - 1).getDepartureTimeField().substring(0, 2))) {
                        // The minute tie-break applies only when the two hour values are equal.
                        if (Integer.valueOf(Data.get(j).getDepartureTimeField().substring(3, 5)) < Integer.valueOf(Data.get(j - 1).getDepartureTimeField().substring(3, 5))) {
                            TAirplaneListBean.TAirplaneData temp = Data.get(j);
                            Data.set(j, Data.get(j - 1));
                            Data.set(j - 1, temp);
                            log = 1;
                        }
                    }
                }
            }
        } else {  //从大到小排序
            for (int i = 0; i < Data.size() && log == 1; i++) {
                log = 0;
                for (int j = Data.size() - 1; j > i; j--) {
                    //小时
                    if (Integer.valueOf(Data.get(j).getDepartureTimeField().substring(0, 2)) > Integer.valueOf(Data.get(j - 1).getDepartureTimeField().substring(0, 2))) {
                        TAirplaneListBean.TAirplaneData temp = Data.get(j);
                        Data.set(j, Data.get(j - 1));
                        Data.set(j - 1, temp);
                        log = 1;
                    }   //分钟
                    else if (Integer.valueOf(Data.get(j).getDepartureTimeField().substring(0, 2)) == Integer.valueOf(Data.get(j - 1).getDepartureTimeField().substring(0, 2))) {
                        // In the descending case the later minute wins the tie-break, e.g. 14:50
                        // is placed before 14:10.
                        if (Integer.valueOf(Data.get(j).getDepartureTimeField().substring(3, 5)) > Integer.valueOf(Data.get(j - 1).getDepartureTimeField().substring(3, 5))) {
                            TAirplaneListBean.TAirplaneData temp = Data.get(j);
                            Data.set(j, Data.get(j - 1));
                            Data.set(j - 1, temp);
                            log = 1;
                        }
                    }
                }
            }
        }
        return Data;
    }

    //飞行时间排序
    public static List<TAirplaneListBean.TAirplaneData> sortTAllTimeUtil(List<TAirplaneListBean.TAirplaneData> data) {
        // This is the same colon-split duration sort as sortAllTimeUtil, read from
        // getFlightTimeField, and it is ascending only.
        List<TAirplaneListBean.TAirplaneData> Data = data;
        int log = 1;
        for (int i = 0; i < Data.size() && log == 1; i++) {
            log = 0;
            for (int j = Data.size() - 1; j > i; j--) {
                String starttime = Data.get(j).getFlightTimeField();
                String endtime = Data.get(j - 1).getFlightTimeField();

                // The hour parts are compared numerically, so 3:00 sorts before 12:00 even though
                // the text "12" would sort first.
                if (Integer.valueOf(starttime.substring(0, starttime.indexOf(":"))) < Integer.valueOf(endtime.substring(0, endtime.indexOf(":")))) {
                    TAirplaneListBean.TAirplaneData temp = Data.get(j);
                    Data.set(j, Data.get(j - 1));
                    Data.set(j - 1, temp);
                    log = 1;
                } else if (Integer.valueOf(starttime.substring(0, starttime.indexOf(":"))) == Integer.valueOf(endtime.substring(0, endtime.indexOf(":")))) {
                    if (Integer.valueOf(starttime.substring(starttime.indexOf(":") + 1, starttime.length())) < Integer.valueOf(endtime.substring(endtime.indexOf(":") + 1, endtime.length()))) {
                        TAirplaneListBean.TAirplaneData temp = Data.get(j);
                        Data.set(j, Data.get(j - 1));
                        Data.set(j - 1, temp);
                        log = 1;
                    }
                }
            }
        }
        return Data;
    }

}
