/*
 * Builds the JSON body for placing a flight order: one leg holding the cabin and flight number,
 * one wrapper per passenger, and a top-level object mixing caller arguments, stored user info read
 * through the Context, fields from the flight entry and fixed literal values. The string is logged
 * and returned. The flight entry's getCad() result is read for the policy fields, so it must not
 * be null.
 */
package com.config.utils.f;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.config.utils.selector_city_util.TPassengerDataBean;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.bean.ClAirplaneListBean;
import com.wellafen.heyi.bean.ClAirplaneTicketBean;
import com.wellafen.heyi.bean.LegOne;
import com.wellafen.heyi.bean.PassengerOneBean;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 机票下单json数据き
 */

public class PlaneOrderJson {

    public static String getOrderTicketJson(String allprice, Context context,
                                            ClAirplaneListBean.ClAirplaneListEntity.FltDtsEntity fltDtsEntity,
                                            ClAirplaneTicketBean.ClAirplaneTicketEntity.CdsEntity cdsEntity, String cllx,
                                            String deliveryType, String contactPhone, String legType, String orderType, List<TPassengerDataBean> dataBeanList) {

        // One-element arrays make employeeId and loginUserId serialize as JSON arrays, while
        // memberId below is sent as a plain string.
        String[] employeeId = {"150320113541023881"};
        String[] loginUserId = {"151116161840020793"};

        List<LegOne> mLegOneList = new ArrayList<>();
        LegOne legOne = new LegOne();
        // LegOne1 is created through an existing LegOne instance, the same pattern used for
        // Passenger inside the loop.
        LegOne.LegOne1 legOne1 = legOne.new LegOne1();
        legOne1.setCabin(cdsEntity.getCab());
        legOne1.setFlightNo(fltDtsEntity.getFln());
        legOne.setLeg(legOne1);
        mLegOneList.add(legOne);
        List<PassengerOneBean> mPassengerOneBeanList = new ArrayList<>();
        for (int i = 0; i < dataBeanList.size(); i++) {
            PassengerOneBean passengerOneBean = new PassengerOneBean();
            PassengerOneBean.Passenger passenger = passengerOneBean.new Passenger();
            passenger.setDocName(dataBeanList.get(i).getCertnum());
            // Uses the same mapping as the third-party body: 身份证 becomes "NI" and anything else
            // becomes "P". A null document type throws.
            passenger.setDocType(dataBeanList.get(i).getCerttype().equals("身份证") ? "NI" : "P");
            // Every passenger gets the same empid literal, equal to the single value in the
            // employeeId array.
            passenger.setEmpid("150320113541023881");
            passenger.setMobileNum(dataBeanList.get(i).getTelphone());
            passenger.setName(dataBeanList.get(i).getNamecn());
            // ADT becomes "1", CHD "2" and any other type "3"; a null type throws
            // NullPointerException.
            passenger.setPassenType(dataBeanList.get(i).getTtype().equals("ADT") ? "1" : dataBeanList.get(i).getTtype().equals("CHD") ? "2" : "3");
            // Insurance is set to "1" for every passenger.
            passenger.setInsurance("1");
            passengerOneBean.setPassenger(passenger);
            mPassengerOneBeanList.add(passengerOneBean);

        }

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("departDate", fltDtsEntity.getDpd());
        jsonObject.put("arrivalCity", fltDtsEntity.getArc());
        jsonObject.put("departCity", fltDtsEntity.getDpc());
        jsonObject.put("memberId", "150521103219433762");
        jsonObject.put("dataType", "2");
        jsonObject.put("employeeId", employeeId);
        jsonObject.put("loginUserId", loginUserId);
        jsonObject.put("cllx", cllx);
        // contactMobile carries the stored user's phone number, contactPhone the one typed on the order.
        jsonObject.put("contactMobile", UserInfo.getPhoneNum(context));
        jsonObject.put("contactName", UserInfo.getName(context));
        jsonObject.put("contactPhone", contactPhone);
        jsonObject.put("ddForm", "1001126");
        jsonObject.put("deliveryType", deliveryType);
        jsonObject.put("hyfx", "1");
        jsonObject.put("insuranceCode", "");
        jsonObject.put("legType", legType);
        jsonObject.put("legs", mLegOneList);
        jsonObject.put("orderType", orderType);
        jsonObject.put("passengers", mPassengerOneBeanList);
        // Both policy fields come from getCad(); if it returns null this throws before anything is
        // returned.
        jsonObject.put("platPolicyId", fltDtsEntity.getCad().getPyt());
        jsonObject.put("policyId", fltDtsEntity.getCad().getPid());
        // vipBookerId and qkey both carry the stored user id.
        jsonObject.put("vipBookerId", UserInfo.getId(context));
        jsonObject.put("qkey", UserInfo.getId(context));
        // The four violation fields and postPrice are fixed literals, sent unchanged on every call
        // whatever cabin or fare was chosen.
        jsonObject.put("violation", "舱位折扣超过50折");
        jsonObject.put("violationItem", "0010");
        jsonObject.put("violationReason", "客户要求指定时间");
        jsonObject.put("violationReasonCode", "2000041");
        jsonObject.put("postPrice", "0.0");
        KLog.e("TAG", "jsonObject.toJSONString()---" + jsonObject.toJSONString());
        return jsonObject.toJSONString();
    }

}
