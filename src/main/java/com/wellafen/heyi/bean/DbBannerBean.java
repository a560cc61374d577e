/*
 * Maps one stored banner to a table row through xUtils annotations. Each String field is bound to
 * the column named in its @Column, and the long id is bound to "_id" through @Id. The getters and
 * setters touch only the five banner columns, so nothing in this class reads or writes the key.
 */
package com.wellafen.heyi.bean;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;

/**
 * Row type for xUtils DbUtils (database "db_Banner"); id is the row key and has no getter or
 * setter.
 */
public class DbBannerBean {

    @Id(column = "_id")
    private long id;
    @Column(column = "banner_id")
    private String banner_id;
    @Column(column = "banner_img")
    private String banner_img;
    @Column(column = "banner_address")
    private String banner_address;
    @Column(column = "banner_linkid")
    private String banner_linkid;
    @Column(column = "banner_linktype")
    private String banner_linktype;

    public String getBanner_id() {
        return banner_id;
    }

    public void setBanner_id(String banner_id) {
        this.banner_id = banner_id;
    }

    public String getBanner_img() {
        return banner_img;
    }

    public void setBanner_img(String banner_img) {
        this.banner_img = banner_img;
    }

    public String getBanner_address() {
        return banner_address;
    }

    public void setBanner_address(String banner_address) {
        this.banner_address = banner_address;
    }

    public String getBanner_linkid() {
        return banner_linkid;
    }

    public void setBanner_linkid(String banner_linkid) {
        this.banner_linkid = banner_linkid;
    }

    public String getBanner_linktype() {
        return banner_linktype;
    }

    public void setBanner_linktype(String banner_linktype) {
        this.banner_linktype = banner_linktype;
    }
}
