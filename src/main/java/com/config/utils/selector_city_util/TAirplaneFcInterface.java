/*
 * Contract for a one-record store of TAirplaneFcDataBean: save, read back, count and clear, each
 * given a Context to open the database.
 */
package com.config.utils.selector_city_util;

import android.content.Context;

public interface TAirplaneFcInterface {
    void saveBaoKuData(Context mContext, TAirplaneFcDataBean bean);

    TAirplaneFcDataBean getBaoKuData(Context mContext);

    int getBaoKuLength(Context mContext);

    void deleteAll(Context mContext);
}
