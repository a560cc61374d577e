/*
 * Builds the flight order JSON for a third-party booking interface from one chosen flight, one
 * chosen cabin and the selected passengers. City and airline codes from the flight are turned into
 * display names through the airport and airline lookup helpers. The leg goes into a one-element
 * "Leg" array and the passengers into "Passenger", with passenger type and document type converted
 * from the source codes into short codes plus display names. The string is logged and returned.
 */
package com.config.utils.f;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.config.utils.selector_city_util.AirdromeInterface;
import com.config.utils.selector_city_util.HmAirdromeOperateUtil;
import com.config.utils.selector_city_util.TPassengerDataBean;
import com.config.utils.selector_city_util.PlaneCompanyListInterface;
import com.config.utils.selector_city_util.PlaneCompanyListOperateUtil;
import com.wellafen.heyi.bean.ClAirplaneListBean;
import com.wellafen.heyi.bean.ClAirplaneTicketBean;
import com.wellafen.heyi.bean.LegTwoBean;
import com.wellafen.heyi.bean.PassengerTwoBean;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 第三方接口主流程（机票）き
 */

public class PlaneAPIOrderJson {
    /**
     * 获得Json
     */
    public static String getAPIOrderJson(String allprice, Context context, ClAirplaneListBean.ClAirplaneListEntity.FltDtsEntity fltDtsEntity, ClAirplaneTicketBean.ClAirplaneTicketEntity.CdsEntity cdsEntity, List<TPassengerDataBean> dataBeanList) {
        // Both lookup helpers are created anew on each call, so no lookup state is kept between
        // calls.
        AirdromeInterface mAirdromeInterface = new HmAirdromeOperateUtil();
        PlaneCompanyListInterface mPlaneCompanyListInterface = new PlaneCompanyListOperateUtil();
        /*Leg——info*/
        List<LegTwoBean> mLegList = new ArrayList<>();
        LegTwoBean legTwoBean = new LegTwoBean();
        legTwoBean.setFormCityName(mAirdromeInterface.getCityString(context, fltDtsEntity.getDpc()));
        legTwoBean.setToCityName(mAirdromeInterface.getCityString(context, fltDtsEntity.getArc()));
        legTwoBean.setFormDateTime(fltDtsEntity.getDpd());
        legTwoBean.setFlightNo(fltDtsEntity.getFln());
        legTwoBean.setAirwaysName(mPlaneCompanyListInterface.getPlaneName(context, fltDtsEntity.getAiw()));
        legTwoBean.setDepartTime(fltDtsEntity.getDpt());
        legTwoBean.setArrivalTime(fltDtsEntity.getArt());
        legTwoBean.setAirConstructionFee(fltDtsEntity.getAif());
        legTwoBean.setFuelTax(fltDtsEntity.getFut());
        legTwoBean.setCabin(cdsEntity.getCab());
        // The leg price is the allprice argument, while airport construction fee and fuel tax are
        // copied separately from the flight entry.
        legTwoBean.setPrice(allprice);
        legTwoBean.setCabinName(cdsEntity.getCan());
        mLegList.add(legTwoBean);
        /*Passenger*/
        List<PassengerTwoBean> mPassengerTwoBeanList = new ArrayList<>();
        for (int i = 0; i < dataBeanList.size(); i++) {
            PassengerTwoBean passengerTwoBean = new PassengerTwoBean();
            passengerTwoBean.setFlightContactGuid(dataBeanList.get(i).getGuid());
            passengerTwoBean.setName(dataBeanList.get(i).getNamecn());
            // ADT becomes "1", CHD becomes "2" and any other value "3"; for example "INF" gives
            // "3". The name line below uses the same tests, so code and name stay matched.
            passengerTwoBean.setPassenType(dataBeanList.get(i).getTtype().equals("ADT") ? "1" : dataBeanList.get(i).getTtype().equals("CHD") ? "2" : "3");
            // ADT is labelled adult and CHD child; every other value is labelled student. A
            // null passenger type throws NullPointerException here.
            passengerTwoBean.setPassenTypeName(dataBeanList.get(i).getTtype().equals("ADT") ? "成人(>12岁)" : dataBeanList.get(i).getTtype().equals("CHD") ? "小孩" : "学生");
            // docName carries the certificate number.
            passengerTwoBean.setDocName(dataBeanList.get(i).getCertnum());
            // 身份证 becomes "NI" and every other value becomes "P", matching the ID
            // card and passport names below. A null document type throws here.
            passengerTwoBean.setDocType(dataBeanList.get(i).getCerttype().equals("身份证") ? "NI" : "P");
            passengerTwoBean.setDocTypeName(dataBeanList.get(i).getCerttype().equals("身份证") ? "身份证" : "护照");
            passengerTwoBean.setBirthday(dataBeanList.get(i).getBirthday());
            passengerTwoBean.setMobileNum(dataBeanList.get(i).getTelphone());
            mPassengerTwoBeanList.add(passengerTwoBean);
        }
        // The keys "Leg" and "Passenger" are capitalized, unlike the lowercase keys in the other
        // order bodies.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Leg", mLegList);
        jsonObject.put("Passenger", mPassengerTwoBeanList);
        KLog.e("TAG", "jsonObject.toJSONString()----222" + jsonObject.toJSONString());
        return jsonObject.toJSONString();
    }

}
