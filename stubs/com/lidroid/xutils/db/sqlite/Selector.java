// Working replacement for xUtils' Selector (com.lidroid.xutils), written from the app's calls: which
// entity class to read and one "column op ?" condition; the value is bound as an SQL parameter.
package com.lidroid.xutils.db.sqlite;

import java.util.Date;

public class Selector {
    private final Class<?> mEntityType;
    private String mWhere;
    private String[] mArgs;

    private Selector(Class<?> entityType) {
        mEntityType = entityType;
    }

    public static Selector from(Class<?> entityType) {
        return new Selector(entityType);
    }

    /** op is "=" or "like"; a null value matches NULL columns. */
    public Selector where(String columnName, String op, Object value) {
        if (value == null) {
            mWhere = "\"" + columnName + "\" IS NULL";
            mArgs = new String[0];
        } else {
            mWhere = "\"" + columnName + "\" " + op + " ?";
            Object v = value instanceof Boolean ? ((Boolean) value ? 1 : 0)
                    : value instanceof Date ? ((Date) value).getTime() : value;
            mArgs = new String[]{String.valueOf(v)};
        }
        return this;
    }

    public Class<?> getEntityType() {
        return mEntityType;
    }

    /** The condition, or null for all rows. */
    public String getWhere() {
        return mWhere;
    }

    public String[] getWhereArgs() {
        return mArgs;
    }
}
