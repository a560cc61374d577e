/*
 * Persists one on/off flag per order through xUtils DbUtils annotations. Each row has an _id key,
 * an order_id string, and a boolean kept in column order_state.
 */
package com.wellafen.heyi.bean;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;

public class OrderStateBean {

    @Id(column = "_id")
    private long id;
    @Column(column = "order_id")
    private String order_id;
    /**
     * The flag is stored under column order_state, not under the field's name, so database
     * selectors must use that column name. It stays false until setOrder_open(true) is called.
     */
    @Column(column = "order_state")
    private boolean order_open = false;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public boolean isOrder_open() {
        return order_open;
    }

    public void setOrder_open(boolean order_open) {
        this.order_open = order_open;
    }
}
