/*
 * Builds the passenger JSON for an air order by copying each order passenger into a PassengerData
 * bean. The list goes into one fastjson object with the order id, cabin code, class price and sid,
 * and that object is logged and returned as text.
 */
package com.wellafen.heyi.activity.service.travel;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.wellafen.heyi.bean.PassengerBean;
import com.wellafen.heyi.bean.TAirplaneOrderInfoBean;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

public class BaoKuPassengerJson {

    public static String getJson(Context context, List<TAirplaneOrderInfoBean.TAirplaneOrderInfoData.TAirplaneOrderInfoPassengers> mData, String air_orderid,
                                 String cabincode, String classprice, String sid) {
        List<PassengerBean.PassengerData> mPassengerData = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            // PassengerData is an inner class, so each copy needs its own new PassengerBean as its
            // outer instance.
            PassengerBean.PassengerData mDataBean =(new PassengerBean()).new PassengerData();
            mDataBean.setBkguid(mData.get(i).getPassengerid());
            mDataBean.setLocalguid(mData.get(i).getGuid());
            // The type name is stored with a one-character suffix appended.
            mDataBean.setTtypeNm(mData.get(i).getTtypeNm()+"票");
            mDataBean.setNamecn(mData.get(i).getNamecn());
            mDataBean.setTelphone(mData.get(i).getTelphone());
            mDataBean.setCertnum(mData.get(i).getCertnum());
            mDataBean.setCerttype(mData.get(i).getCerttype());
            mPassengerData.add(mDataBean);
        }
        JSONObject jObj=new JSONObject();
        jObj.put("airorderid", air_orderid);
        jObj.put("cabincode", cabincode);
        jObj.put("classprice",classprice);
        jObj.put("sid", sid);
        // fastjson serializes the beans through their getters; an empty mData gives an empty
        // passenger array.
        jObj.put("passenger", mPassengerData);
        KLog.i("TAG","宝库乘客信息："+jObj.toString());
        return jObj.toString();
    }



}
