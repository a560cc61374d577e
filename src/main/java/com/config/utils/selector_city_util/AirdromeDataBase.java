/*
 * Base class for local xUtils entities; it gives subclasses the _id key column with a getter and
 * setter.
 */
package com.config.utils.selector_city_util;

import com.lidroid.xutils.db.annotation.Id;

/**
 * 本地数据库实体的基类：自增主键
 */
public class AirdromeDataBase {
    @Id(column = "_id")
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
