package com.wellafen.heyi.bean;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;

/**
 * Row type for xUtils DbUtils (database "db_request_info"): one friend request, user_flag "true"
 * once accepted. id is the row key and has no getter or setter.
 */
public class DbRequestBean {

    @Id(column = "_id")
    private long id;
    @Column(column = "user_id")
    private String user_id;
    @Column(column = "user_name")
    private String user_name;
    @Column(column = "user_img")
    private String user_img;
    @Column(column = "user_flag")
    private String user_flag;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_img() {
        return user_img;
    }

    public void setUser_img(String user_img) {
        this.user_img = user_img;
    }

    public String getUser_flag() {
        return user_flag;
    }

    public void setUser_flag(String user_flag) {
        this.user_flag = user_flag;
    }
}
