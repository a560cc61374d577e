/*
 * Builds the request parameter maps for the flight, order, passenger and map calls, each in a
 * fresh HashMap keyed by the exact names the server reads. Most builders put their arguments and
 * pass the map to getTMd5, which adds a "sign" entry computed by EncryptionUtil.getMD5 over every
 * entry already present. getTMd5Xd and getTMd5OrderBack sign first and then replace chosen values
 * with their URL-encoded form, so the sign covers the raw text while the map carries the encoded
 * text. xd, getGaoDe and getBaidu return maps with no sign. No state is kept between calls.
 */
package com.config.utils.http.params;

import com.config.utils.f.EncryptionUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

public class F_Params {
    /**
     * Each argument goes in under its own key. HashMap accepts null values, so a null argument is
     * still put into the map before signing.
     */
    public static HashMap<String, String> getTAirplaneList(String fromCity, String arriveCity, String godate, String tripType,
                                                           String smode, String codeLevel, String carrier) {
        HashMap<String, String> p = new HashMap<>();
        p.put("fromCity", fromCity);
        p.put("arriveCity", arriveCity);
        p.put("godate", godate);
        p.put("tripType", tripType);
        p.put("smode", smode);
        p.put("codeLevel", codeLevel);
        p.put("carrier", carrier);
        return getTMd5(p);
    }

    /**
     * 不签名的参数
     */
    public static HashMap<String, String> xd(String mallOrderId) {
        HashMap<String, String> p = new HashMap<>();
        p.put("mallOrderId", mallOrderId);
        return p;
    }

    /**
     * description:查询机票订单
     */
    public static HashMap<String, String> getTAirplaneOrderList(String mallUserID, String orderStatus) {
        // Keys are case-sensitive wire names: "mallUserID" here and "userid" or "userId" in other
        // builders are distinct keys, and renaming one changes both the request and the signed
        // content.
        HashMap<String, String> p = new HashMap<>();
        p.put("mallUserID", mallUserID);
        p.put("orderStatus", orderStatus);
        return getTMd5(p);
    }

    /**
     * segment is not put here because getTMd5Xd adds it, signs it raw and then encodes it. The
     * other eleven values are signed and sent unchanged.
     */
    public static HashMap<String, String> getTAirplaneXd(String userid, String passengers, String segment, String tripType, String mobile,
                                                         String allprice, String platformType, String orderType, String oldAirOrderId,
                                                         String strPids, String payprice, String sid) {
        HashMap<String, String> p = new HashMap<>();
        p.put("allprice", allprice);
        p.put("mobile", mobile);
        p.put("oldAirOrderId", oldAirOrderId);
        p.put("orderType", orderType);
        p.put("passengers", passengers);
        p.put("platformType", platformType);
        p.put("payprice", payprice);
        p.put("strPids", strPids);
        p.put("tripType", tripType);
        p.put("userid", userid);
        p.put("sid", sid);
        return getTMd5Xd(p, segment);
    }

    /**
     * 先用原始 segment 签名，签名后再将 segment 做 URL 编码
     */
    private static HashMap<String, String> getTMd5Xd(HashMap<String, String> p, String segment) {
        // The raw segment has to be in the map before getMD5 runs, or the sign would not cover it.
        p.put("segment", segment);
        String sign = EncryptionUtil.getMD5(p);
        // "sign" is added only after it is computed, so it never covers itself.
        p.put("sign", sign);
        try {
            // Encoding overwrites the same key. For example, "a b&c" becomes "a+b%26c", while the
            // sign still reflects "a b&c". A null segment makes encode throw NullPointerException,
            // and that is not caught here.
            String segment1 = URLEncoder.encode(segment, "UTF-8");
            p.put("segment", segment1);
        } catch (UnsupportedEncodingException e) {
            // Java always supports UTF-8, so this branch is not expected to run. If it did, the
            // map would keep the raw segment, which still matches the sign.
            e.printStackTrace();
        }
        return p;
    }

    public static HashMap<String, String> getTAirplaneInfo(String airOrderId, String userId, String paystatus, String oldairorderid, String ordertype, String strPids,
                                                           String sid) {
        HashMap<String, String> p = new HashMap<>();
        p.put("airOrderId", airOrderId);
        p.put("userId", userId);
        p.put("paystatus", paystatus);
        p.put("oldairorderid", oldairorderid);
        p.put("ordertype", ordertype);
        p.put("strPids", strPids);
        p.put("sid", sid);
        return getTMd5(p);
    }

    public static HashMap<String, String> getTAirplaneOrderCancle(String airorderid, String userid, String cancleInfo, String mallOrderId) {
        HashMap<String, String> p = new HashMap<>();
        p.put("airorderid", airorderid);
        p.put("userid", userid);
        p.put("cancleInfo", cancleInfo);
        p.put("mallOrderId", mallOrderId);
        return getTMd5(p);
    }

    /**
     * pid and sid are left out here. getTMd5OrderBack adds them, signs them raw, then encodes
     * them, in the same way getTAirplaneXd handles segment.
     */
    public static HashMap<String, String> getTAirplaneOrderBack(String pid, String sid, String airOrderId, String reason, String refundNature, String procedurefare, String amount, String mallOrderId) {
        HashMap<String, String> p = new HashMap<>();
        p.put("airOrderId", airOrderId);
        p.put("reason", reason);
        p.put("procedurefare", procedurefare);
        p.put("refundNature", refundNature);
        p.put("amount", amount);
        p.put("mallOrderId", mallOrderId);
        return getTMd5OrderBack(p, pid, sid);
    }

    /**
     * 先用原始 pid、sid 签名，签名后再将二者做 URL 编码
     */
    private static HashMap<String, String> getTMd5OrderBack(HashMap<String, String> p, String pid, String sid) {
        p.put("pid", pid);
        p.put("sid", sid);
        String sign = EncryptionUtil.getMD5(p);
        p.put("sign", sign);
        try {
            // Both encodes share one try. If the first one threw, sid would keep its raw value
            // while pid also stayed raw, so both would still match the sign.
            String segment1 = URLEncoder.encode(pid, "UTF-8");
            p.put("pid", segment1);
            String segment2 = URLEncoder.encode(sid, "UTF-8");
            p.put("sid", segment2);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return p;
    }

    public static HashMap<String, String> getTAirplaneOrderGz(String carrierCode, String cabinCode, String deptDate, String orgCode, String dstCode) {
        HashMap<String, String> p = new HashMap<>();
        p.put("carrierCode", carrierCode);
        p.put("cabinCode", cabinCode);
        p.put("deptDate", deptDate);
        p.put("orgCode", orgCode);
        p.put("dstCode", dstCode);
        return getTMd5(p);
    }

    public static HashMap<String, String> getTAirplaneOrderOut(String airorderid, String strPids, String userid, String mallOrderId) {
        HashMap<String, String> p = new HashMap<>();
        p.put("airorderid", airorderid);
        p.put("strPids", strPids);
        p.put("userid", userid);
        p.put("mallOrderId", mallOrderId);
        return getTMd5(p);
    }

    /**
     * The caller supplies the timestamp, and it is signed like any other value. This builder does
     * not generate it.
     */
    public static HashMap<String, String> getTFlightIsRight(String apiname, String timestamp) {
        HashMap<String, String> p = new HashMap<>();
        p.put("apiname", apiname);
        p.put("timestamp", timestamp);
        return getTMd5(p);
    }

    /**
     * description:获取乘机人列表
     */
    public static HashMap<String, String> getTGetPassengerList(String userid) {
        HashMap<String, String> p = new HashMap<>();
        p.put("userid", userid);
        return getTMd5(p);
    }

    public static HashMap<String, String> getTAddPassenger(String userid, String ttype, String certnum, String certtype, String sex, String namecn, String telphone, String birthday) {
        HashMap<String, String> p = new HashMap<>();
        p.put("userid", userid);
        p.put("ttype", ttype);
        p.put("certnum", certnum);
        p.put("certtype", certtype);
        p.put("sex", sex);
        p.put("namecn", namecn);
        p.put("telphone", telphone);
        p.put("birthday", birthday);
        return getTMd5(p);
    }

    /**
     * Uses the same keys as getTAddPassenger plus "guid".
     */
    public static HashMap<String, String> getTUpdatePassenger(String userid, String ttype, String certnum, String certtype, String sex, String namecn, String telphone, String guid, String birthday) {
        HashMap<String, String> p = new HashMap<>();
        p.put("userid", userid);
        p.put("ttype", ttype);
        p.put("certnum", certnum);
        p.put("certtype", certtype);
        p.put("sex", sex);
        p.put("namecn", namecn);
        p.put("telphone", telphone);
        p.put("guid", guid);
        p.put("birthday", birthday);
        return getTMd5(p);
    }

    /**
     * The resulting map holds only guid and the sign computed over it.
     */
    public static HashMap<String, String> getTDeletePassenger(String guid) {
        HashMap<String, String> p = new HashMap<>();
        p.put("guid", guid);
        return getTMd5(p);
    }

    public static HashMap<String, String> getGaoDe(String sourceApplication, String poiname, String lat, String lon) {
        HashMap<String, String> p = new HashMap<>();
        p.put("sourceApplication", sourceApplication);
        p.put("poiname", poiname);
        p.put("lat", lat);
        p.put("lon", lon);
        // "dev" is fixed to "0" on every call, and nothing in this map is signed.
        p.put("dev", "0");
        return p;
    }

    /**
     * No sign is added. myAddress is sent under the key "title", not under its parameter name.
     */
    public static HashMap<String, String> getBaidu(String location, String myAddress, String content) {
        HashMap<String, String> p = new HashMap<>();
        p.put("location", location);
        p.put("title", myAddress);
        p.put("content", content);
        // src is the same fixed string on every call.
        p.put("src", "yourCompanyName|yourAppName#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
        return p;
    }

    /**
     * There are no arguments, so the returned map holds only "sign", computed over an empty map.
     * getTMd5 returns the same object it received, so reassigning p changes nothing.
     */
    public static HashMap<String, String> getTFlightRule() {
        HashMap<String, String> p = new HashMap<>();
        p = getTMd5(p);
        return p;
    }

    /**
     * Shared by most builders. It mutates and returns the caller's map rather than a copy, so any
     * entry put after this call is not covered by the sign.
     */
    private static HashMap<String, String> getTMd5(HashMap<String, String> p) {
        String sign = EncryptionUtil.getMD5(p);
        p.put("sign", sign);
        return p;
    }
}
