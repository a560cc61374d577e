/*
 * Holds one train station entry, a station name and its code, as a row that xUtils maps through
 * the @Column names "trainname" and "trainportcode", which are the columns TraindromeOperateUtil
 * queries.
 */
package com.config.utils.selector_city_util;

import com.lidroid.xutils.db.annotation.Column;

public class TraindromeDataBean extends AirdromeDataBase {

    @Column(column = "trainname")
    private String trainname;//车站
    @Column(column = "trainportcode")
    private String trainportcode;//车站代码

    public TraindromeDataBean() {

    }

    /**
     * The arguments are positional whatever their names say: the first becomes trainname and the
     * second becomes trainportcode.
     */
    public TraindromeDataBean(String airname, String airportcode) {
        this.trainname = airname;
        this.trainportcode = airportcode;

    }

    public String getTrainname() {
        return trainname;
    }

    public void setTrainname(String trainname) {
        this.trainname = trainname;
    }

    public String getTrainportcode() {
        return trainportcode;
    }

    public void setTrainportcode(String trainportcode) {
        this.trainportcode = trainportcode;
    }

    @Override
    public String toString() {
        return "TraindromeDataBean{" +
                "trainname='" + trainname + '\'' +
                ", trainportcode='" + trainportcode + '\'' +
                '}';
    }
}
