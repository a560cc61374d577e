/*
 * A search history row holding one name, mapped by xUtils annotations. The name can be set only
 * through the constructor, since there is no setter.
 */
package com.config.utils.searchhistorydatasave;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;

/**
 * 搜索记录：一条搜索名称
 */
public class DataBean {
    @Id(column = "_id")
    private int id;

    @Column(column = "name")
    private String name;

    public DataBean() {
    }

    public DataBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
