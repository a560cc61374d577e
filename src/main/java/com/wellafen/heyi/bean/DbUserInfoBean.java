package com.wellafen.heyi.bean;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;

/**
 * Row type for xUtils DbUtils (database "db_user_info"); id is the row key and has no getter or
 * setter.
 */
public class DbUserInfoBean {

    @Id(column = "_id")
    private long id;
    @Column(column = "user_id")
    private String user_id;
    @Column(column = "user_name")
    private String user_name;
    @Column(column = "user_img")
    private String user_img;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUser_img(String user_img) {
        this.user_img = user_img;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_img() {
        return user_img;
    }
}
