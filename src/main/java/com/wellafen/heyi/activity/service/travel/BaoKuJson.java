/*
 * Turns one selected flight and one of its cabins into a single JSON string for a booking request.
 * getJson reads flight-level values straight from the TAirplaneData bean and cabin-level values
 * from the entry at index clickType in its cabin list. Each value goes under a fixed key in a
 * fastjson JSONObject, which is logged and returned as text. No state is kept between calls.
 */
package com.wellafen.heyi.activity.service.travel;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.config.utils.HyLog;
import com.wellafen.heyi.bean.TAirplaneListBean;

public class BaoKuJson {

    /**
     * clickType must be a valid index into getAirCabinsField(), since every cabin value below
     * calls get(clickType) again; an out-of-range index throws IndexOutOfBoundsException and
     * nothing is returned.
     */
    public static String getJson(Context context, String sid, TAirplaneListBean.TAirplaneData selectPlaneBean, int clickType){
        JSONObject obj = new JSONObject();
        obj.put("sequence",sid);
        obj.put("orgname",selectPlaneBean.getBoardPointNameField());
        obj.put("orgcode",selectPlaneBean.getBoardPointField());
        obj.put("dstname",selectPlaneBean.getOffPointNameField());
        obj.put("dstcode",selectPlaneBean.getOffPointField());
        obj.put("deptdt",selectPlaneBean.getDepartureTimeField());
        obj.put("carriername",selectPlaneBean.getCarrierNameField());
        obj.put("carriercode",selectPlaneBean.getCarrierCodeField());
        obj.put("arrivaldt",selectPlaneBean.getArrivalTimeField());
        obj.put("flightnum",selectPlaneBean.getFlightNoField());
        obj.put("planestyle",selectPlaneBean.getAirCraftField());
        // The stop count does not come from the bean; it is always sent as the string "0".
        obj.put("stopnumber","0");
        obj.put("elapsedtime",selectPlaneBean.getFlightTimeField());
        obj.put("mileage",selectPlaneBean.getTpmField());
        obj.put("mealflag",selectPlaneBean.getMealField());
        obj.put("etktflag",selectPlaneBean.getETicketField());
        obj.put("cabincode",selectPlaneBean.getAirCabinsField().get(clickType).getCodeField());
        obj.put("cabindesc",selectPlaneBean.getAirCabinsField().get(clickType).getCodeDescField());
        obj.put("cabintktflag",selectPlaneBean.getLinkField());
        obj.put("tkttax",selectPlaneBean.getAirportTaxField());
        obj.put("fueltax",selectPlaneBean.getFuelSurTaxField());
        // Only the first ten characters of the departure date are kept, so a value shaped like
        // yyyy-MM-dd HH:mm is cut to its yyyy-MM-dd part. A shorter string throws
        // StringIndexOutOfBoundsException.
        obj.put("deptdate",selectPlaneBean.getDepartureDateField().substring(0,10));
        // Same ten-character cut, and same length requirement, for the arrival date.
        obj.put("arrivaldate",selectPlaneBean.getArrivalDateField().substring(0,10));
        obj.put("tbuild",selectPlaneBean.getBoardPointATField());
        obj.put("tbuild2",selectPlaneBean.getOffPointATField());
        obj.put("saleprice",selectPlaneBean.getAirCabinsField().get(clickType).getFareField());
        obj.put("fcny",selectPlaneBean.getAirCabinsField().get(clickType).getFdPriceField());
        // lowprice is read from the separate lowest-cabin object rather than the cabin list, so
        // getLowCabinField() must return non-null.
        obj.put("lowprice",selectPlaneBean.getLowCabinField().getFareField());
        obj.put("classyprice",selectPlaneBean.getYClassPriceField());
        obj.put("classcprice",selectPlaneBean.getCClassPriceField());
        obj.put("classfprice",selectPlaneBean.getFClassPriceField());
        obj.put("agio",selectPlaneBean.getAirCabinsField().get(clickType).getAgioField());
        obj.put("seatsize",selectPlaneBean.getAirCabinsField().get(clickType).getSeatNumField());
        obj.put("othertax",selectPlaneBean.getOtherTaxField());
        obj.put("aircoding",selectPlaneBean.getAirCabinsField().get(clickType).getBccField());
        obj.put("farebase",selectPlaneBean.getAirCabinsField().get(clickType).getFarebaseField());
        obj.put("ticketfbc",selectPlaneBean.getAirCabinsField().get(clickType).getTicketFBCField());
        obj.put("officeid",selectPlaneBean.getAirCabinsField().get(clickType).getOfficeIdField());
        obj.put("orgCityname",selectPlaneBean.getBoardCityNameField());
        obj.put("orgCitycode",selectPlaneBean.getBoardCityCodeField());
        obj.put("dstCityname",selectPlaneBean.getOffCityNameField());
        obj.put("dstCitycode",selectPlaneBean.getOffCityCodeField());
        obj.put("channel",selectPlaneBean.getAirCabinsField().get(clickType).getChannelField());
        obj.put("priceType",selectPlaneBean.getAirCabinsField().get(clickType).getPriTypeField());
        obj.put("priceKey",selectPlaneBean.getAirCabinsField().get(clickType).getPriKeyField());
        obj.put("flightSignature",selectPlaneBean.getSignatureField());
        obj.put("cabinSignature",selectPlaneBean.getAirCabinsField().get(clickType).getSignatureField());
        obj.put("raisePrice",selectPlaneBean.getAirCabinsField().get(clickType).getRaisePriceField());
        obj.put("carrierAgentFee",selectPlaneBean.getAirCabinsField().get(clickType).getCarrierAgentFeeField());
        obj.put("carrierCustmerFee",selectPlaneBean.getAirCabinsField().get(clickType).getCarrierCustomerFeeField());
        obj.put("carrierCustmerFee",selectPlaneBean.getAirCabinsField().get(clickType).getCarrierCustomerFeeField());
        obj.put("airlineOffPrice",selectPlaneBean.getAirCabinsField().get(clickType).getAirlieOffPriceField());
        obj.put("airlineSavePrice",selectPlaneBean.getAirCabinsField().get(clickType).getAirlineSavePriceField());
        obj.put("discount",selectPlaneBean.getAirCabinsField().get(clickType).getDiscountField());
        obj.put("originalprice",selectPlaneBean.getAirCabinsField().get(clickType).getOriginalpriceField());
        obj.put("unit",selectPlaneBean.getUnitField());
        // fastjson drops null-valued keys when serializing by default, so a missing pat type is
        // sent as an empty string to keep the key present.
        obj.put("patType",selectPlaneBean.getAirCabinsField().get(clickType).getPatTypeField() == null ? "" : selectPlaneBean.getAirCabinsField().get(clickType).getPatTypeField());
        obj.put("supplier",selectPlaneBean.getAirCabinsField().get(clickType).getSupplierField());
        obj.put("showSKpolicy",selectPlaneBean.getAirCabinsField().get(clickType).isShowSKpolicyField());
        // The payload is logged at error level, then serialized again for the return; both strings
        // match because obj is not changed in between.
        HyLog.e("TAG","宝库机票json："+obj.toString());
        return  obj.toString();
    }
}
