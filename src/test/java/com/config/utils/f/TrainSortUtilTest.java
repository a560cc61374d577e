/*
 * Checks TrainSortUtil.sortTimeUtil, ascending and descending, on trains that differ only in their
 * departure time string stt. The input mixes hours and minutes so that 12:05 and 12:30 share an
 * hour and the minutes decide their order. Both calls use the same list, so the second expectation
 * holds whether or not the first call reorders the list in place.
 */
package com.config.utils.f;

import static org.junit.Assert.assertEquals;

import com.wellafen.heyi.bean.ClTrainListBean.ClTrainListEntity.ClTrainListResEntity.TdsEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The train search list's "by departure time" order. */
@RunWith(RobolectricTestRunner.class)
public class TrainSortUtilTest {

    private static TdsEntity train(String stt) {
        TdsEntity t = new TdsEntity();
        t.setStt(stt);
        return t;
    }

    /**
     * Joins the stt values with single spaces, so a whole order can be compared as one string.
     */
    private static String order(List<TdsEntity> list) {
        StringBuilder sb = new StringBuilder();
        for (TdsEntity t : list) sb.append(t.getStt()).append(' ');
        return sb.toString().trim();
    }

    @Test
    public void sortsByDepartureTimeBothWaysWithMinutesBreakingTies() {
        List<TdsEntity> list = new ArrayList<>();
        list.add(train("12:30"));
        list.add(train("08:45"));
        list.add(train("12:05"));
        list.add(train("06:10"));
        assertEquals("06:10 08:45 12:05 12:30", order(TrainSortUtil.sortTimeUtil(list, true)));
        assertEquals("12:30 12:05 08:45 06:10", order(TrainSortUtil.sortTimeUtil(list, false)));
    }
}
