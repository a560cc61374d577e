/*
 * Stores settings per rong_im_id through xUtils DbUtils annotations. Each row has an _id key plus
 * two booleans kept in columns rong_im_top_state and rong_im_msg_state.
 */
package com.wellafen.heyi.bean;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;

public class RongImBean {
    @Id(column = "_id")
    private long id;
    @Column(column = "rong_im_id")
    private String rong_im_id;
    /**
     * A new object starts with top_is_open false and msg_is_open true. A save stores these
     * defaults unless a setter changed them first.
     */
    @Column(column = "rong_im_top_state")
    private boolean top_is_open = false;
    /**
     * The column name differs from the field name, so selectors must use rong_im_msg_state.
     */
    @Column(column = "rong_im_msg_state")
    private boolean msg_is_open = true;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getRong_im_id() {
        return rong_im_id;
    }

    public void setRong_im_id(String rong_im_id) {
        this.rong_im_id = rong_im_id;
    }

    public boolean isTop_is_open() {
        return top_is_open;
    }

    public void setTop_is_open(boolean top_is_open) {
        this.top_is_open = top_is_open;
    }

    public boolean isMsg_is_open() {
        return msg_is_open;
    }

    public void setMsg_is_open(boolean msg_is_open) {
        this.msg_is_open = msg_is_open;
    }
}
