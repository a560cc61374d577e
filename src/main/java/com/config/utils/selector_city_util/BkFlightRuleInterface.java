/*
 * Contract for caching flight rule JSON together with a time string, and for looking up one
 * airline's rule from that cache.
 */
package com.config.utils.selector_city_util;

import android.content.Context;

import com.wellafen.heyi.bean.FlightRuleBean;

public interface BkFlightRuleInterface {
    public void saveFlightRuleString(Context context, String str, String time);

    public FlightRuleBean.FlightRuleData.FlightRuleDataRule getFlightRule(Context context, String airlines);

    public void deleteFlightRuleAll(Context context);

    public String getFlightRuleTime(Context context);

    public int getFlightRuleLength(Context context);
}
