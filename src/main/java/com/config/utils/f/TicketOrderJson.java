/*
 * Builds the JSON strings for train ticket booking and ordering from one chosen train entry
 * (TdsEntity) and a list of passengers, using fastjson. Each overload copies train fields into
 * keys or a bean and adds one bean per passenger to a list. It then logs the result and returns
 * JSONObject.toString(). The two methods share no state and can be called in any order.
 */
package com.config.utils.f;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.config.utils.HyLog;
import com.config.utils.selector_city_util.PassengerDataBean;
import com.config.utils.selector_city_util.TPassengerDataBean;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.bean.ClTrainListBean.ClTrainListEntity.ClTrainListResEntity.TdsEntity;
import com.wellafen.heyi.bean.TicketJsonBean;
import com.wellafen.heyi.bean.TicketOrderJsonBean;
import com.wellafen.heyi.bean.TicketPeopleBean;

import java.util.ArrayList;
import java.util.List;

public class TicketOrderJson {


    //预订请求json
    public static String getTicketOrderJson(Context mContext, TdsEntity bean, String zwcode, String travelPeopleJson, List<PassengerDataBean> passengerDataBeens) {

        // There is one TicketOrderJsonBean per passenger, in list order. An empty list gives an
        // empty passenger array rather than an error, while a null list throws on size().
        List<TicketOrderJsonBean> ticketOrderJsonBeens = new ArrayList<>();
        for (int i = 0; i < passengerDataBeens.size(); i++) {
            TicketOrderJsonBean ticketOrderJsonBean = new TicketOrderJsonBean();
            // The passenger's contact guid, not a document number, is what fills the DocCode field
            // of the bean.
            ticketOrderJsonBean.setDocCode(passengerDataBeens.get(i).getFlightContactGuid());
            ticketOrderJsonBean.setDocName(passengerDataBeens.get(i).getName());
            ticketOrderJsonBean.setDocType(passengerDataBeens.get(i).getDocType());
            ticketOrderJsonBean.setDocMobile(passengerDataBeens.get(i).getMobileNum());
            ticketOrderJsonBean.setDocPassen(passengerDataBeens.get(i).getPassenType());
            ticketOrderJsonBean.setDocBirthday(passengerDataBeens.get(i).getBirthday());
            ticketOrderJsonBeens.add(ticketOrderJsonBean);
        }
        JSONObject jsonObject = new JSONObject();
        // Train fields are copied as returned by the TdsEntity getters, with no formatting or
        // checks, so any null getter value goes into the JSON unchanged.
        jsonObject.put("origin", bean.getFsn());
        jsonObject.put("destination", bean.getTsn());
        jsonObject.put("toolstype", bean.getTtp());
        jsonObject.put("date", bean.getTsd());
        jsonObject.put("stime", bean.getStt());
        jsonObject.put("etime", bean.getArt());
        // The mobile key carries the travelPeopleJson argument exactly as the caller passed it; it
        // is not a number taken from the passengers.
        jsonObject.put("mobile", travelPeopleJson);
        jsonObject.put("traincount", bean.getTrc());//车次
        jsonObject.put("zwcode", zwcode);//座位类型
        // associate is the user name that UserInfo reads through the caller's Context.
        jsonObject.put("associate", UserInfo.getName(mContext));
        jsonObject.put("passenger", ticketOrderJsonBeens);
        HyLog.e("TAG", "jsonObject.toString()--" + jsonObject.toString());
        return jsonObject.toString();
    }


    //火车票下单json
    public static String getTicketOrderJson(Context mContext, String price, String zwcode, TdsEntity tdsEntity, List<TPassengerDataBean> dataBeanList) {

        // The request array always holds exactly one train bean, built from the TdsEntity fields
        // below.
        List<TicketJsonBean> mTicketJsonBeanList = new ArrayList<>();
        TicketJsonBean ticketJsonBean = new TicketJsonBean();
        ticketJsonBean.setCheci(tdsEntity.getTrc());
        ticketJsonBean.setFromStationCode(tdsEntity.getFsc());// 出发站三字码
        ticketJsonBean.setFromStationName(tdsEntity.getFsn());
        ticketJsonBean.setToStationCode(tdsEntity.getTsc()); // 目的站三字码
        ticketJsonBean.setToStationName(tdsEntity.getTsn());
        ticketJsonBean.setTrainDate(tdsEntity.getTsd());
        ticketJsonBean.setTrainTime(tdsEntity.getStt());
        // The arrival date is sent as an empty string, and only the arrival time art is filled in.
        ticketJsonBean.setDdDate("");
        ticketJsonBean.setDdTime(tdsEntity.getArt());
        ticketJsonBean.setTrainNo(tdsEntity.getTno());
        ticketJsonBean.setRunTime(tdsEntity.getRt());// 运行时间
        mTicketJsonBeanList.add(ticketJsonBean);

        List<TicketPeopleBean> mTicketPeopleBeanList = new ArrayList<>();
        for (int i = 0; i < dataBeanList.size(); i++) {
            TicketPeopleBean ticketPeopleBean = new TicketPeopleBean();
            ticketPeopleBean.setPassengerId(dataBeanList.get(i).getGuid());
            ticketPeopleBean.setName(dataBeanList.get(i).getNamecn());
            ticketPeopleBean.setDocName(dataBeanList.get(i).getCertnum());
            // Only the exact text 身份证 maps to document type 1, and every other certificate type
            // becomes B. getCerttype() must not return null, because equals is called on it.
            ticketPeopleBean.setDocType(dataBeanList.get(i).getCerttype().equals("身份证") ? "1" : "B");
            // ADT gives 1 and CHD gives 2, and any other value, including an unknown code, gives
            // 3. getTtype() must be non-null.
            ticketPeopleBean.setPassenType(dataBeanList.get(i).getTtype().equals("ADT") ? "1" : dataBeanList.get(i).getTtype().equals("CHD") ? "2" : "3");// 旅客类型
            // Every passenger gets the same zwcode and price arguments, whatever their passenger
            // type.
            ticketPeopleBean.setZwCode(zwcode);
            ticketPeopleBean.setPrice(price);
            mTicketPeopleBeanList.add(ticketPeopleBean);
        }


        JSONObject jsonObject = new JSONObject();
        jsonObject.put("request", mTicketJsonBeanList);
        jsonObject.put("Passenger", mTicketPeopleBeanList);

        HyLog.e("TAG", "火车票下单json：" + jsonObject.toString());
        return jsonObject.toString();
    }
}
