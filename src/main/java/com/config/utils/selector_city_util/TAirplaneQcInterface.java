/*
 * Contract for a one-record store of TAirplaneQcDataBean, with the same save, read, count and
 * clear steps as TAirplaneFcInterface.
 */
package com.config.utils.selector_city_util;

import android.content.Context;

public interface TAirplaneQcInterface {
    void saveBaoKuData(Context mContext, TAirplaneQcDataBean list);

    TAirplaneQcDataBean getBaoKuData(Context mContext);

    int getBaoKuLength(Context mContext);

    void deleteAll(Context mContext);
}
