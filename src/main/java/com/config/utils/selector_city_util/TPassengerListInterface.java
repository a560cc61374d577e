/*
 * Same contract as PassengerListInterface, but for TPassengerDataBean rows: save one, list all,
 * and check, delete or replace by a phone string, then clear all. Each call opens storage from a
 * Context.
 */
package com.config.utils.selector_city_util;

import android.content.Context;

import java.util.List;

public interface TPassengerListInterface {
    void savePassengerList(Context mContext, TPassengerDataBean list);

    List<TPassengerDataBean> getPassengerList(Context mContext);

    boolean getPassengerBoolean(Context mContext, String phone);

    boolean deletePassengerBoolean(Context mContext, String phone);

    boolean updatePassengerBoolean(Context mContext, String phone, TPassengerDataBean list);

    void deleteAll(Context mContext);
}
