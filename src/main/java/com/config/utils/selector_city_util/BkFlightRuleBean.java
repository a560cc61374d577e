/*
 * Local row storing one rule text in column str and a time value in column time, with the _id key
 * inherited. Time is kept as a String, so any numeric comparison must parse it first.
 */
package com.config.utils.selector_city_util;

import com.lidroid.xutils.db.annotation.Column;

/**
 * 本地存储的退改签规则：规则原文和保存时间（毫秒）
 */
public class BkFlightRuleBean extends AirdromeDataBase {

    @Column(column = "str")
    private String str;

    @Column(column = "time")
    private String time;

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
