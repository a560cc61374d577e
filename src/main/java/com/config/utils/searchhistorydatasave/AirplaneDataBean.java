/*
 * One flight-search history row, mapped by xUtils annotations to start city, end city and judge
 * columns under the _id key. judge is written through setJudege and read through isJudge. The id
 * has no accessor in this class.
 */
package com.config.utils.searchhistorydatasave;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;

/**
 * 搜索记录：出发城市、到达城市，judge 为是否往返
 */
public class AirplaneDataBean {
    @Id(column = "_id")
    private int id;

    @Column(column = "start_city")
    private String start;

    @Column(column = "end_city")
    private String end;

    @Column(column = "judge")
    private boolean judge;

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public boolean isJudge() {
        return judge;
    }

    public void setJudege(boolean judge) {
        this.judge = judge;
    }
}
