/*
 * Builds JSON request bodies for train ticket orders from one selected train entry and a list of
 * passengers, using fastjson's JSONObject. Each of the two static overloads copies fields from the
 * train entry and from each PassengerDataBean into bean objects, puts them under fixed keys, logs
 * the string through KLog and returns it. The first sends a "request" array holding one train bean
 * plus a "Passenger" array; the second sends flat trip fields, a contact phone, the stored user
 * name and a "passenger" array. They share no state, so they can be called in any order.
 */
package com.config.utils;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.config.utils.selector_city_util.PassengerDataBean;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.bean.ClTrainListBean;
import com.wellafen.heyi.bean.TicketJsonBean;
import com.wellafen.heyi.bean.TicketOrderJsonBean;
import com.wellafen.heyi.bean.TicketPeopleBean;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 火车票下单json数据き
 */

public class TicketOrderJson {
    /**
     * 得到火车票下单json
     */
    public static String getTicketOrderJson(Context context, String price, String zwcode, ClTrainListBean.ClTrainListEntity.ClTrainListResEntity.TdsEntity tdsEntity, List<PassengerDataBean> dataBeanList) {
        // The single train is wrapped in a list so that "request" serializes as a JSON array
        // holding one element.
        List<TicketJsonBean> mTicketJsonBeanList = new ArrayList<>();
        TicketJsonBean ticketJsonBean = new TicketJsonBean();
        ticketJsonBean.setCheci(tdsEntity.getTrc());
        ticketJsonBean.setFromStationCode(tdsEntity.getFsc());
        ticketJsonBean.setFromStationName(tdsEntity.getFsn());
        ticketJsonBean.setToStationCode(tdsEntity.getTsc());
        ticketJsonBean.setToStationName(tdsEntity.getTsn());
        ticketJsonBean.setTrainDate(tdsEntity.getTsd());
        ticketJsonBean.setTrainTime(tdsEntity.getStt());
        // The ddDate field is always sent as an empty string, while ddTime is taken from the
        // entry.
        ticketJsonBean.setDdDate("");
        ticketJsonBean.setDdTime(tdsEntity.getArt());
        ticketJsonBean.setTrainNo(tdsEntity.getTno());
        ticketJsonBean.setRunTime(tdsEntity.getRt());
        mTicketJsonBeanList.add(ticketJsonBean);

        List<TicketPeopleBean> mTicketPeopleBeanList = new ArrayList<>();
        // One passenger bean is added per input entry, in input order; an empty list gives an
        // empty "Passenger" array.
        for (int i = 0; i < dataBeanList.size(); i++) {
            TicketPeopleBean ticketPeopleBean = new TicketPeopleBean();
            // The passenger id is taken from the contact guid of the selected passenger.
            ticketPeopleBean.setPassengerId(dataBeanList.get(i).getFlightContactGuid());
            ticketPeopleBean.setName(dataBeanList.get(i).getName());
            ticketPeopleBean.setDocName(dataBeanList.get(i).getDocName());
            ticketPeopleBean.setDocType(dataBeanList.get(i).getDocType());
            ticketPeopleBean.setPassenType(dataBeanList.get(i).getPassenType());
            // Every passenger gets the same seat code and price passed in, so with price "553.5"
            // and three passengers each bean carries "553.5", not a share or a total.
            ticketPeopleBean.setZwCode(zwcode);
            ticketPeopleBean.setPrice(price);

            mTicketPeopleBeanList.add(ticketPeopleBean);
        }

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("request", mTicketJsonBeanList);
        jsonObject.put("Passenger", mTicketPeopleBeanList);
        // The object is serialized once for the log and again for the return value; both calls
        // give the same text.
        KLog.e("TAG", "火车票下单json：" + jsonObject.toString());

        return jsonObject.toString();
    }

    /**
     * 得到火车票工单json
     */
    public static String getTicketOrderJson(Context context, ClTrainListBean.ClTrainListEntity.ClTrainListResEntity.TdsEntity tdsEntity, String zwcode, String mobile, List<PassengerDataBean> dataBeanList) {
        // This overload has the same name but a different parameter list, so Java picks it by
        // argument types; it needs a mobile number and a usable Context.
        List<TicketOrderJsonBean> ticketOrderJsonBeenList = new ArrayList<>();

        for (int i = 0; i < dataBeanList.size(); i++) {
            TicketOrderJsonBean ticketOrderJsonBean = new TicketOrderJsonBean();
            // docCode holds the contact guid and docName the person's name, not a document number
            // or document name.
            ticketOrderJsonBean.setDocCode(dataBeanList.get(i).getFlightContactGuid());
            ticketOrderJsonBean.setDocName(dataBeanList.get(i).getName());
            ticketOrderJsonBean.setDocType(dataBeanList.get(i).getDocType());
            ticketOrderJsonBean.setDocMobile(dataBeanList.get(i).getMobileNum());
            ticketOrderJsonBean.setDocPassen(dataBeanList.get(i).getPassenType());
            ticketOrderJsonBean.setDocBirthday(dataBeanList.get(i).getBirthday());

            ticketOrderJsonBeenList.add(ticketOrderJsonBean);

        }

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("origin", tdsEntity.getFsn());//出发地
        jsonObject.put("destination", tdsEntity.getTsn());//目的地
        jsonObject.put("toolstype", tdsEntity.getTtp());//交通工具
        jsonObject.put("date", tdsEntity.getTsd());//出发时间
        jsonObject.put("stime", tdsEntity.getStt());//开车时间
        jsonObject.put("etime", tdsEntity.getArt());//到达时间
        jsonObject.put("mobile", mobile);//联系人手机号码
        jsonObject.put("traincount", tdsEntity.getTrc());//车次
        jsonObject.put("zwcode", zwcode);//舱位
        // The contact name is read from stored user info through the Context, while the mobile
        // comes from the caller.
        jsonObject.put("associate", UserInfo.getName(context));//联系人
        jsonObject.put("passenger", ticketOrderJsonBeenList);//乘客
        KLog.e("TAG", "jsonObject.toString()--" + jsonObject.toString());
        return jsonObject.toString();
    }
}
