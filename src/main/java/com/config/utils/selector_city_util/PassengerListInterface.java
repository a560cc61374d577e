/*
 * Contract for a local store of PassengerDataBean rows keyed by a string passed as phone.
 * PassengerListOperateUtil implements it on a database opened from the given Context.
 */
package com.config.utils.selector_city_util;

import android.content.Context;

import java.util.List;

public interface PassengerListInterface {
    void savePassengerList(Context mContext, PassengerDataBean list);

    List<PassengerDataBean> getPassengerList(Context mContext);

    boolean getPassengerBoolean(Context mContext, String phone);

    boolean deletePassengerBoolean(Context mContext, String phone);

    boolean updatePassengerBoolean(Context mContext, String phone, PassengerDataBean list);

    void deleteAll(Context mContext);
}
