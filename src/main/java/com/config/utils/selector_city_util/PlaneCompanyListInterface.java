/*
 * Contract for a local airline table: bulk save, full read, lookup in both directions between code
 * and name, row count and clear. Each call takes a Context so it can open the database.
 */
package com.config.utils.selector_city_util;

import android.content.Context;

import java.util.ArrayList;

public interface PlaneCompanyListInterface {
    void savePlaneList(Context mContext, ArrayList<PlaneCompanyBean> list);

    ArrayList<PlaneCompanyBean> getPlaneList(Context mContext);

    String getPlaneName(Context mContext, String szm);

    String getPlaneEzm(Context mContext, String name);

    int getPlaneLength(Context mContext);

    void deleteAll(Context mContext);

}
