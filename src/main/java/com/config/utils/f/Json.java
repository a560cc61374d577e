/*
 * Turns lists of form rows, each a map keyed by FHelperUtil constants, into JSON array text with
 * fastjson. getChuChaiJson writes travel legs and getCaiGouJson writes purchase items. Both build
 * one JSONObject per map, join them with commas in list order, wrap the result in brackets and log
 * it before returning.
 */
package com.config.utils.f;

import com.alibaba.fastjson.JSONObject;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.Map;

public class Json {

    /**
     * Builds JSON array text by joining one object per map, in list order. The list needs at least
     * one map, because get(0) throws on an empty list. toolstype and trip are repeated in every
     * element (trip under its own key; trainCount is the row's train or flight number).
     */
    public static String getChuChaiJson(ArrayList<Map<String, String>> mMapList, String toolstype, String trip) {
        String allString;
        // A single map is written on its own; the else branch writes the first map and appends the
        // rest, and both produce the same bracketed shape.
        if (mMapList.size() == 1) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("origin", mMapList.get(0).get(FHelperUtil.TRAVEL_START_ADDRESS));
            jsonObject.put("Destination", mMapList.get(0).get(FHelperUtil.TRAVEL_END_ADDRESS));
            jsonObject.put("Btime", mMapList.get(0).get(FHelperUtil.TRAVEL_START_TIME));
            jsonObject.put("Etime", mMapList.get(0).get(FHelperUtil.TRAVEL_END_TIME));
            jsonObject.put("toolstype", toolstype);
            jsonObject.put("trainCount", mMapList.get(0).get(FHelperUtil.TRAVEL_TRAIN_COUNT));
            jsonObject.put("trip", trip);
            jsonObject.put("associate", mMapList.get(0).get(FHelperUtil.TRAVEL_ASSOCIATE));
            KLog.e("TAG", "jsonObject--:[" + jsonObject.toString() + "]");
            allString = "[" + jsonObject.toString() + "]";
        } else {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("origin", mMapList.get(0).get(FHelperUtil.TRAVEL_START_ADDRESS));
            jsonObject.put("Destination", mMapList.get(0).get(FHelperUtil.TRAVEL_END_ADDRESS));
            jsonObject.put("Btime", mMapList.get(0).get(FHelperUtil.TRAVEL_START_TIME));
            jsonObject.put("Etime", mMapList.get(0).get(FHelperUtil.TRAVEL_END_TIME));
            jsonObject.put("toolstype", toolstype);
            jsonObject.put("trainCount", mMapList.get(0).get(FHelperUtil.TRAVEL_TRAIN_COUNT));
            jsonObject.put("trip", trip);
            jsonObject.put("associate", mMapList.get(0).get(FHelperUtil.TRAVEL_ASSOCIATE));
            // The text grows by concatenation, with a comma before each later element.
            String StringBuffer = jsonObject.toString();
            for (int i = 1; i < mMapList.size(); i++) {
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("origin", mMapList.get(i).get(FHelperUtil.TRAVEL_START_ADDRESS));
                jsonObject1.put("Destination", mMapList.get(i).get(FHelperUtil.TRAVEL_END_ADDRESS));
                jsonObject1.put("Btime", mMapList.get(i).get(FHelperUtil.TRAVEL_START_TIME));
                jsonObject1.put("Etime", mMapList.get(i).get(FHelperUtil.TRAVEL_END_TIME));
                jsonObject1.put("toolstype", toolstype);
                jsonObject1.put("trainCount", mMapList.get(i).get(FHelperUtil.TRAVEL_TRAIN_COUNT));
                jsonObject1.put("trip", trip);
                jsonObject1.put("associate", mMapList.get(i).get(FHelperUtil.TRAVEL_ASSOCIATE));
                StringBuffer = StringBuffer + "," + jsonObject1.toString();
            }
            KLog.e("TAG", "jsonObject--:[" + StringBuffer + "]");
            allString = "[" + StringBuffer + "]";
        }
        return allString;
    }

    /**
     * Writes one object per purchase row with name, Amount and Price taken from the map; like
     * getChuChaiJson it needs at least one map, since get(0) throws on an empty list.
     */
    public static String getCaiGouJson(ArrayList<Map<String, String>> mMapList) {
        String allString;
        if (mMapList.size() == 1) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("name", mMapList.get(0).get(FHelperUtil.PURCHASE_NAME));
            jsonObject.put("Amount", mMapList.get(0).get(FHelperUtil.PURCHASE_NUM));
            jsonObject.put("Price", mMapList.get(0).get(FHelperUtil.PURCHASE_PRICE));
            KLog.e("TAG", "[" + jsonObject.toString() + "]");
            allString = "[" + jsonObject.toString() + "]";
        } else {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("name", mMapList.get(0).get(FHelperUtil.PURCHASE_NAME));
            jsonObject.put("Amount", mMapList.get(0).get(FHelperUtil.PURCHASE_NUM));
            jsonObject.put("Price", mMapList.get(0).get(FHelperUtil.PURCHASE_PRICE));
            String StringBuffer = jsonObject.toString();
            for (int i = 1; i < mMapList.size(); i++) {
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("name", mMapList.get(i).get(FHelperUtil.PURCHASE_NAME));
                jsonObject1.put("Amount", mMapList.get(i).get(FHelperUtil.PURCHASE_NUM));
                jsonObject1.put("Price", mMapList.get(i).get(FHelperUtil.PURCHASE_PRICE));
                // For example, two rows give [{...},{...}] with the first row's object first.
                StringBuffer = StringBuffer + "," + jsonObject1.toString();
            }
            KLog.e("TAG", "[" + StringBuffer + "]");
            allString = "[" + StringBuffer + "]";
        }
        return allString;
    }




}
