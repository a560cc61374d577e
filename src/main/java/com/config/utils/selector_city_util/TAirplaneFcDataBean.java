/*
 * Record kept by TAirplaneFcOperateUtil in the "baoku_airplane_fc" store. xUtils maps startma,
 * endma, startdata and codelevel to string columns named like the fields.
 */
package com.config.utils.selector_city_util;

import com.lidroid.xutils.db.annotation.Column;

/**
 * 本地存储
 */
public class TAirplaneFcDataBean extends AirdromeDataBase {

    @Column(column = "startma")
    private String startma;

    @Column(column = "endma")
    private String endma;

    @Column(column = "startdata")
    private String startdata;


    /**
     * Like the other columns, this is a free string with no check on its value. It stays null
     * until set.
     */
    @Column(column = "codelevel")
    private String codelevel;



    public String getStartma() {
        return startma;
    }

    public void setStartma(String startma) {
        this.startma = startma;
    }

    public String getEndma() {
        return endma;
    }

    public void setEndma(String endma) {
        this.endma = endma;
    }

    public String getStartdata() {
        return startdata;
    }

    public void setStartdata(String startdata) {
        this.startdata = startdata;
    }

    public String getCodelevel() {
        return codelevel;
    }

    public void setCodelevel(String codelevel) {
        this.codelevel = codelevel;
    }
}
