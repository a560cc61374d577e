/*
 * Adds a list of NoData elements to BaseBean; NoData declares no fields, so each element carries
 * no data of its own.
 */
package com.wellafen.heyi.bean;

import java.io.Serializable;
import java.util.List;

public class NoDataBean  extends BaseBean {
    private List<NoData> data;
    public List<NoData> getData() {
        return this.data;
    }
    public void setData(List<NoData> data) {
        this.data = data;
    }

    class NoData implements Serializable{


    }
}
