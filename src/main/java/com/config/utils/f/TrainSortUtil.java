/*
 * Reorders a list of train entries in place with a bubble sort and returns the same list, sorted
 * by first-seat price, departure time or run time. Each method moves the inner index from the end
 * down to i and swaps neighbours, so the entry that belongs first rises to slot i. A pass with no
 * swap leaves flag at 0 and ends the sort early. Cost is quadratic in list size, and an empty or
 * one-element list comes back untouched.
 */
package com.config.utils.f;

import com.wellafen.heyi.bean.ClTrainListBean.ClTrainListEntity.ClTrainListResEntity.TdsEntity;

import java.util.List;

public class TrainSortUtil {

    /**
     * 价格排序
     */
    public static List<TdsEntity> sortPriceUtil(List<TdsEntity> tdsEntities, boolean bl) {
        // flag starts at 1 so the first pass runs; each pass resets it, and any swap sets it
        // again.
        int flag = 1;
        if (bl) {
            // bl true sorts by the first seat's gwp from high to low and pushes entries that have
            // no seats to the end.
            for (int i = 0; i < tdsEntities.size() && flag == 1; i++) {
                flag = 0;
                for (int j = tdsEntities.size() - 1; j > i; j--) {
                    // A seatless entry at j is never moved forward in this branch.
                    if (tdsEntities.get(j).getZws().size() >= 1) {
                        if (tdsEntities.get(j - 1).getZws().size() < 1) {
                            TdsEntity temp = tdsEntities.get(j);
                            tdsEntities.set(j, tdsEntities.get(j - 1));
                            tdsEntities.set(j - 1, temp);
                            flag = 1;
                        } else if (Float.valueOf(tdsEntities.get(j).getZws().get(0).getGwp()) > Float.valueOf(tdsEntities.get(j - 1).getZws().get(0).getGwp())) {
                            TdsEntity temp = tdsEntities.get(j);
                            tdsEntities.set(j, tdsEntities.get(j - 1));
                            tdsEntities.set(j - 1, temp);
                            flag = 1;

                        }
                    }

                }
            }
        } else {
            // bl false sorts from low to high and moves seatless entries to the front. For
            // example, [200, none, 100] becomes [none, 200, 100] after the first pass and [none,
            // 100, 200] after the second.
            for (int i = 0; i < tdsEntities.size() && flag == 1; i++) {
                flag = 0;
                for (int j = tdsEntities.size() - 1; j > i; j--) {
                    // A seatless entry at j is swapped forward without checking j-1, so two
                    // seatless neighbours trade places and their relative order is not kept.
                    if (tdsEntities.get(j).getZws().size() < 1) {
                        TdsEntity temp = tdsEntities.get(j);
                        tdsEntities.set(j, tdsEntities.get(j - 1));
                        tdsEntities.set(j - 1, temp);
                        flag = 1;
                    } else if (tdsEntities.get(j - 1).getZws().size() >= 1 && Float.valueOf(tdsEntities.get(j).getZws().get(0).getGwp()) < Float.valueOf(tdsEntities.get(j - 1).getZws().get(0).getGwp())) {
                        TdsEntity temp = tdsEntities.get(j);
                        tdsEntities.set(j, tdsEntities.get(j - 1));
                        tdsEntities.set(j - 1, temp);
                        flag = 1;

                    }
                }
            }
        }


        return tdsEntities;
    }

    /**
     * 排时间
     */
    public static List<TdsEntity> sortTimeUtil(List<TdsEntity> tdsEntities, boolean bl) {
        int flag = 1;

        // bl true orders by departure time from earliest to latest, and false from latest to
        // earliest. Ties keep their order because only strict comparisons swap.
        if (bl) {
            for (int i = 0; i < tdsEntities.size() && flag == 1; i++) {
                flag = 0;
                for (int j = tdsEntities.size() - 1; j > i; j--) {
                    // getStt is read by fixed position: chars 0-1 are the hour and chars 3-4 the
                    // minute, so it must look like HH:mm with leading zeros. For 08:05 against
                    // 08:30, the hours tie and the minutes 5 < 30 move 08:05 forward.
                    if (Integer.valueOf(tdsEntities.get(j).getStt().substring(0, 2)) < Integer.valueOf(tdsEntities.get(j - 1).getStt().substring(0, 2))) {
                        TdsEntity temp = tdsEntities.get(j);
                        tdsEntities.set(j, tdsEntities.get(j - 1));
                        tdsEntities.set(j - 1, temp);
                        flag = 1;
                    } else if (Integer.valueOf(tdsEntities.get(j).getStt().substring(0, 2)) == Integer.valueOf(tdsEntities.get(j - 1).getStt().substring(0, 2))) {
                        if (Integer.valueOf(tdsEntities.get(j).getStt().substring(3, 5)) < Integer.valueOf(tdsEntities.get(j - 1).getStt().substring(3, 5))) {
                            TdsEntity temp = tdsEntities.get(j);
                            tdsEntities.set(j, tdsEntities.get(j - 1));
                            tdsEntities.set(j - 1, temp);
                            flag = 1;
                        }

                    }
                }
            }
        } else {
            for (int i = 0; i < tdsEntities.size() && flag == 1; i++) {
                flag = 0;
                for (int j = tdsEntities.size() - 1; j > i; j--) {
                    if (Integer.valueOf(tdsEntities.get(j).getStt().substring(0, 2)) > Integer.valueOf(tdsEntities.get(j - 1).getStt().substring(0, 2))) {
                        TdsEntity temp = tdsEntities.get(j);
                        tdsEntities.set(j, tdsEntities.get(j - 1));
                        tdsEntities.set(j - 1, temp);
                        flag = 1;
                    } else if (Integer.valueOf(tdsEntities.get(j).getStt().substring(0, 2)) == Integer.valueOf(tdsEntities.get(j - 1).getStt().substring(0, 2))) {
                        if (Integer.valueOf(tdsEntities.get(j).getStt().substring(3, 5)) > Integer.valueOf(tdsEntities.get(j - 1).getStt().substring(3, 5))) {
                            TdsEntity temp = tdsEntities.get(j);
                            tdsEntities.set(j, tdsEntities.get(j - 1));
                            tdsEntities.set(j - 1, temp);
                            flag = 1;
                        }

                    }
                }
            }
        }

        return tdsEntities;
    }

    /**
     * Sorts by run time getRt from shortest to longest, and equal run times keep their order.
     */
    public static List<TdsEntity> sortAllTimeUtil(List<TdsEntity> tdsEntities) {

        int flag = 1;
        for (int i = 0; i < tdsEntities.size() && flag == 1; i++) {
            flag = 0;
            for (int j = tdsEntities.size() - 1; j > i; j--) {
                String strStart = tdsEntities.get(j).getRt();
                String strEnd = tdsEntities.get(j - 1).getRt();
                // The hours are whatever comes before the first colon, so 9:55 moves ahead of
                // 12:40 because 9 < 12, even though it would sort after it as text. A value
                // without a colon makes indexOf return -1 and substring throw.
                if (Integer.valueOf(strStart.substring(0, strStart.indexOf(":"))) < Integer.valueOf(strEnd.substring(0, strEnd.indexOf(":")))) {
                    TdsEntity temp = tdsEntities.get(j);
                    tdsEntities.set(j, tdsEntities.get(j - 1));
                    tdsEntities.set(j - 1, temp);
                    flag = 1;
                } else if (Integer.valueOf(strStart.substring(0, strStart.indexOf(":"))) == Integer.valueOf(strEnd.substring(0, strEnd.indexOf(":")))) {
                    // The minutes are the rest of the string after the colon, and they are
                    // compared only when the hours are equal.
                    if (Integer.valueOf(strStart.substring(strStart.indexOf(":") + 1, strStart.length())) < Integer.valueOf(strEnd.substring(strEnd.indexOf(":") + 1, strEnd.length()))) {
                        TdsEntity temp = tdsEntities.get(j);
                        tdsEntities.set(j, tdsEntities.get(j - 1));
                        tdsEntities.set(j - 1, temp);
                        flag = 1;
                    }

                }
            }
        }


        return tdsEntities;
    }
}
