// Stand-in backend, company-travel flights and trains, T flights, travel payment, refunds and changes.
// Flights and trains are timetables (travel_flights, travel_trains) that run every day; a search gives the
// runs of the asked date (today up to 60 days on). Orders made here also get a row in the shared "orders"
// table (type "travel"), which apipay/paybycapital (Mine.java) marks paid; the travel orders read their
// paid state from it. The T (Baoku) calls carry a signature (com.config.utils.f.EncryptionUtil's rule),
// checked here without plat, ver and sign.
package backend;

import static backend.Backend.find;
import static backend.Backend.nextId;
import static backend.Backend.number;
import static backend.Backend.obj;
import static backend.Backend.reply;
import static backend.Backend.route;
import static backend.Backend.table;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TreeMap;

public class Travel {

    static void register() {
        route("hmydtravel/queryplanecitylistgroup", Travel::clCities);
        route("hmydtravel/queryplanecompanylist", Travel::clAirlines);
        route("hmydtravel/requestgetsearchticket", Travel::clSearch);
        route("hmydtravel/requestquerymorecabin", Travel::clCabins);
        route("hmydtravel/requestremarkstring", Travel::clRemark);
        route("hmydtravel/getbookticketxmlstr", Travel::clBook);
        route("hmydtravel/requestpersoninfo", Travel::clPassengers);
        route("travel/addplanecontact", Travel::clAddPassenger);
        route("hmydtravel/editplanecontact", Travel::clEditPassenger);
        route("hmydtravel/deleteplanecontact", Travel::clDeletePassenger);
        route("hmydorder/getorderinfobyuserid", Travel::clOrders);
        route("hmydtravel/getcancelticketorder", Travel::clCancel);
        route("train/searchtrainaddresslist", Travel::stations);
        route("hmydtrain/searchtrainlist", Travel::trainSearch);
        route("hmydtrain/doaddtrainorder", Travel::trainBook);
        route("hmydtrain/gettrainorderlist", Travel::trainOrders);
        route("hmydtrain/cancletrainorder", Travel::trainCancel);
        route("api/common_updata/isupdate", Travel::ruleUpdated);
        route("api/common/queryflightrule", Travel::rules);
        route("api/travel_airticket/queryairtickets", Travel::tSearch);
        route("api/travel_airticket/queryflightrule", Travel::tRule);
        route("api/travel_airticket/crateorder", Travel::tBook);
        route("api/travel_airticket/queryairorderinfo", Travel::tOrders);
        route("api/travel_airticket/queryairorderdetailsinfo", Travel::tOrderDetail);
        route("api/travel_airticket/getservicedatetime", Travel::serverTime);
        route("api/travel_airticket/cancleairorder", Travel::tCancel);
        route("api/travel_airticket/refundairticket", Travel::tRefund);
        route("api/passenger/querypassengerinfo", Travel::tPassengers);
        route("api/passenger/addpassengercontact", Travel::tAddPassenger);
        route("api/passenger/editpassengercontact", Travel::tEditPassenger);
        route("api/passenger/cancelpassengercontact", Travel::tDeletePassenger);
        route("department/canapproveorder", Travel::canApprove);
    }

    // ---- helpers ----

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The asked date when it is a valid day from today up to 60 days on, else null. */
    static LocalDate day(String s) {
        try {
            LocalDate d = LocalDate.parse(s.trim().length() > 10 ? s.trim().substring(0, 10) : s.trim());
            LocalDate today = LocalDate.now();
            return d.isBefore(today) || d.isAfter(today.plusDays(60)) ? null : d;
        } catch (Exception e) {
            return null;
        }
    }

    static String duration(int mins) {
        return mins / 60 + ":" + String.format("%02d", mins % 60);
    }

    static String money(double v) {
        return new BigDecimal(v).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
    }

    static JSONObject airport(String code) {
        return find("travel_airports", "code", code);
    }

    static JSONObject airline(String code) {
        return find("travel_airlines", "EZDH", code);
    }

    /** A new row of the shared orders table for a travel order (paid through apipay/paybycapital). */
    static String mallOrder(String memberId, double total) {
        String id = String.valueOf(Math.max(nextId("orders", "Id"), 90001));
        table("orders").add(obj("Id", id, "memberId", memberId, "status", "unpaid", "total", total,
                "type", "travel", "payment", "", "payTime", ""));
        return id;
    }

    /** The shared order's status: "unpaid", "paid", "closed"... ("" when there is none). */
    static String mallStatus(String id) {
        JSONObject o = find("orders", "Id", id);
        return o == null ? "" : o.getString("status");
    }

    static void closeMall(String id) {
        JSONObject o = find("orders", "Id", id);
        if (o != null && "unpaid".equals(o.getString("status"))) o.put("status", "closed");
    }

    /** The raw text with "sts": 0 spelled as the company-travel screens look for it. */
    static String hmyd(Object o) {
        return JSON.toJSONString(o).replace("\"sts\":0", "\"sts\": 0");
    }

    static JSONObject hmydError(String msg) {
        return obj("res", obj("eti", "", "sts", 1, "erc", "1", "erm", msg));
    }

    /** True when the request carries the signature of its parameters (EncryptionUtil's rule). */
    static boolean signed(Backend.Req r) {
        TreeMap<String, String> m = new TreeMap<>(r.p);
        m.remove("sign");
        m.remove("plat");
        m.remove("ver");
        StringBuilder sb = new StringBuilder();
        for (String k : m.keySet()) if (!m.get(k).isEmpty()) sb.append(k).append('=').append(m.get(k)).append('&');
        sb.append("key=BAOKU_SIGN_KEY");
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(sb.toString().getBytes("UTF-8"))) hex.append(String.format("%02x", b & 0xff));
            return hex.toString().equals(r.get("sign"));
        } catch (Exception e) {
            return false;
        }
    }

    static JSONObject badSign() {
        return reply("-1", "签名错误", null);
    }

    // ---- company travel (HMYD) flights ----

    private static Object clCities(Backend.Req r) {
        TreeMap<String, JSONArray> groups = new TreeMap<>();
        for (Object o : table("travel_airports")) {
            JSONObject a = (JSONObject) o;
            String letter = a.getString("pinyin").substring(0, 1).toUpperCase();
            groups.computeIfAbsent(letter, k -> new JSONArray()).add(obj("CITYID", a.get("city"), "CITYNAME", a.get("name"),
                    "AIRPORTCODE", a.get("code"), "AIRPORTNAME", a.get("jc"), "CITYPINYIN", a.get("pinyin"), "DOMORINTER", "0"));
        }
        JSONArray list = new JSONArray();
        for (String k : groups.keySet()) list.add(obj("cityName", k, "citys", groups.get(k)));
        return obj("success", "1", "data", obj("cityGroup", list));
    }

    private static Object clAirlines(Backend.Req r) {
        return obj("success", "1", "data", table("travel_airlines"));
    }

    static JSONObject clCabin(JSONObject f, JSONObject c) {
        return obj("cab", c.get("code"), "can", c.get("desc"), "cat", c.get("cat"), "pri", String.valueOf(c.get("price")),
                "dis", c.get("agio"), "pid", f.get("fln") + c.getString("code"), "pyt", "P" + c.get("code"), "bxs", 0,
                "sen", c.get("seats"), "fee", "0", "isp", "0", "yj", "0");
    }

    private static Object clSearch(Backend.Req r) {
        LocalDate d = day(r.get("departDate"));
        if (d == null) return hmyd(hmydError("出发日期不正确"));
        JSONArray out = new JSONArray();
        for (Object o : table("travel_flights")) {
            JSONObject f = (JSONObject) o;
            if (!f.getString("dpc").equals(r.get("departCity")) || !f.getString("arc").equals(r.get("arrivalCity"))) continue;
            JSONObject low = null;
            for (Object c : f.getJSONArray("cabins")) {
                JSONObject cab = (JSONObject) c;
                if (!r.get("cabin").isEmpty() && !cab.getString("code").equals(r.get("cabin"))) continue;
                if (low == null || cab.getIntValue("price") < low.getIntValue("price")) low = cab;
            }
            if (low == null) continue;
            out.add(obj("dpd", d.toString(), "dpc", f.get("dpc"), "arc", f.get("arc"), "dpt", f.get("dpt"), "art", f.get("art"),
                    "fln", f.get("fln"), "aiw", f.get("aiw"), "fyt", duration(f.getIntValue("mins")), "flm", f.get("fyt"),
                    "dtm", f.get("dtm"), "atm", f.get("atm"), "aif", f.get("aif"), "fut", f.get("fut"), "mea", "1", "stp", "0",
                    "cad", clCabin(f, low)));
        }
        if (out.isEmpty()) return hmyd(hmydError("没有查询到符合条件的航班"));
        return hmyd(obj("res", obj("eti", "", "sts", 0, "fltDts", out)));
    }

    private static Object clCabins(Backend.Req r) {
        JSONObject f = find("travel_flights", "fln", r.get("flightNo"));
        if (f == null) return hmyd(hmydError("没有查询到该航班"));
        JSONArray cds = new JSONArray();
        for (Object c : f.getJSONArray("cabins")) cds.add(clCabin(f, (JSONObject) c));
        return hmyd(obj("res", obj("eti", "", "sts", 0, "cds", cds)));
    }

    static String refundText(JSONObject rule, String cabin) {
        for (Object o : rule.getJSONObject("rule").getJSONArray("data")) {
            JSONObject d = (JSONObject) o;
            if (!d.getString("space").equals(cabin)) continue;
            StringBuilder sb = new StringBuilder();
            for (Object x : d.getJSONArray("rule")) sb.append(sb.length() > 0 ? "；" : "").append(((JSONObject) x).getString("retreatText"));
            return sb.toString();
        }
        return "收取票面价的100%";
    }

    private static Object clRemark(Backend.Req r) {
        JSONObject f = find("travel_flights", "fln", r.get("flightNo"));
        JSONObject rule = f == null ? null : find("travel_rules", "Airlines", f.get("aiw"));
        if (rule == null) return hmyd(hmydError("没有查询到退改签规定"));
        String nte = "退票：" + refundText(rule, r.get("cabin")) + "。改期：起飞前24小时以上免费改期，之后收取票面价10%。签转：不得签转。";
        return hmyd(obj("res", obj("eti", "", "sts", 0, "nte", nte)));
    }

    private static Object clBook(Backend.Req r) {
        JSONObject api = JSON.parseObject(r.get("apiJson"));
        JSONObject user = Account.user(r.get("userId"));
        if (api == null || user == null || api.getJSONArray("Leg").isEmpty() || api.getJSONArray("Passenger").isEmpty()) {
            return obj("res", "0", "msg", "下单失败", "data", null);
        }
        JSONObject leg = api.getJSONArray("Leg").getJSONObject(0);
        List<String> names = new ArrayList<>();
        for (Object p : api.getJSONArray("Passenger")) names.add(((JSONObject) p).getString("name"));
        double total = number(r.get("totalPrice"), 0);
        String mall = mallOrder(user.getString("heyihimallid"), total);
        String no = "HM" + LocalDate.now().toString().replace("-", "") + String.format("%04d", nextId("travel_cl_orders", "seq"));
        table("travel_cl_orders").add(obj("seq", nextId("travel_cl_orders", "seq"), "userId", user.get("userId"),
                "hmydOrderNo", no, "mallOrderId", mall, "addTime", now(), "flightNo", leg.get("flightNo"),
                "formCityName", leg.get("formCityName"), "toCityName", leg.get("toCityName"), "formDateTime", leg.get("formDateTime"),
                "departTime", leg.get("departTime"), "arrivalTime", leg.get("arrivalTime"), "cabin", leg.get("cabin"),
                "name", String.join(",", names), "price", money(total), "ticketJson", r.get("ticketJson")));
        return obj("res", "1", "msg", mall, "data", obj("res", obj("btks", Collections.singletonList(obj("orn", no)))));
    }

    private static Object clPassengers(Backend.Req r) {
        JSONArray list = new JSONArray();
        for (Object o : table("travel_passengers")) {
            if (r.get("userId").equals(((JSONObject) o).getString("userId"))) list.add(o);
        }
        return obj("res", obj("TravelCount", String.valueOf(list.size()), "OBJPERSONINFO", list));
    }

    /** yyyy-MM-dd (or yyyy/M/d) as the passenger list gives it back: "yyyy/M/d 0:00:00". */
    static String clBirthday(String s) {
        try {
            LocalDate d = LocalDate.parse(s.replace('/', '-').trim().split(" ")[0], java.time.format.DateTimeFormatter.ofPattern("yyyy-M-d"));
            return d.getYear() + "/" + d.getMonthValue() + "/" + d.getDayOfMonth() + " 0:00:00";
        } catch (Exception e) {
            return null;
        }
    }

    static Object clFill(JSONObject p, Backend.Req r) {
        String birthday = clBirthday(r.get("birthday"));
        if (r.get("name").trim().isEmpty() || r.get("docName").trim().isEmpty() || birthday == null) return obj("res", "false");
        p.put("name", r.get("name").trim());
        p.put("passenType", r.get("passenType"));
        p.put("birthday", birthday);
        p.put("docType", r.get("docType"));
        p.put("docName", r.get("docName").trim());
        p.put("mobileNum", r.get("mobileNum"));
        return obj("res", "true");
    }

    private static Object clAddPassenger(Backend.Req r) {
        JSONObject p = obj("userId", r.get("userId"), "flightContactGuid", "cp" + nextId("travel_passengers", "seq"),
                "seq", nextId("travel_passengers", "seq"));
        Object res = clFill(p, r);
        if ("true".equals(((JSONObject) res).getString("res"))) table("travel_passengers").add(p);
        return res;
    }

    private static Object clEditPassenger(Backend.Req r) {
        JSONObject p = find("travel_passengers", "flightContactGuid", r.get("flightContactGuid"));
        if (p == null || !p.getString("userId").equals(r.get("userId"))) return obj("res", "false");
        return clFill(p, r);
    }

    private static Object clDeletePassenger(Backend.Req r) {
        JSONObject p = find("travel_passengers", "flightContactGuid", r.get("flightContactGuid"));
        if (p == null || !p.getString("userId").equals(r.get("qkey"))) return obj("res", "false");
        table("travel_passengers").remove(p);
        return obj("res", "true");
    }

    private static Object clOrders(Backend.Req r) {
        boolean paid = "1".equals(r.get("status"));
        JSONArray list = new JSONArray();
        for (Object o : table("travel_cl_orders")) {
            JSONObject c = (JSONObject) o;
            String st = mallStatus(c.getString("mallOrderId"));
            if (c.getString("userId").equals(r.get("userId")) && (paid ? "paid".equals(st) : "unpaid".equals(st))) list.add(0, c);
        }
        return list.isEmpty() ? reply("1006", "暂无订单", list) : reply("0000", "", list);
    }

    private static Object clCancel(Backend.Req r) {
        JSONObject c = find("travel_cl_orders", "hmydOrderNo", r.get("orderNo"));
        if (c == null || !"unpaid".equals(mallStatus(c.getString("mallOrderId")))) return hmyd(hmydError("该订单不能取消"));
        closeMall(c.getString("mallOrderId"));
        return obj("res", obj("eti", "", "sts", "0", "erc", "", "erm", "取消成功"));
    }

    // ---- trains ----

    private static Object stations(Backend.Req r) {
        return obj("code", "0000", "msg", "", "success", true, "data", table("travel_stations"));
    }

    static String stationCity(String szm) {
        JSONObject s = find("travel_stations", "Szm", szm);
        return s == null ? szm : s.getString("city");
    }

    static String stationName(String szm) {
        JSONObject s = find("travel_stations", "Szm", szm);
        return s == null ? szm : s.getString("StationName");
    }

    private static Object trainSearch(Backend.Req r) {
        LocalDate d = day(r.get("date"));
        JSONArray tds = new JSONArray();
        String from = stationCity(r.get("fromStation")), to = stationCity(r.get("toStation"));
        for (Object o : d == null ? new JSONArray() : table("travel_trains")) {
            JSONObject t = (JSONObject) o;
            if (!stationCity(t.getString("fsc")).equals(from) || !stationCity(t.getString("tsc")).equals(to)) continue;
            tds.add(obj("trc", t.get("trc"), "tno", t.get("tno"), "fsc", t.get("fsc"), "fsn", stationName(t.getString("fsc")),
                    "tsc", t.get("tsc"), "tsn", stationName(t.getString("tsc")), "ssn", stationName(t.getString("fsc")),
                    "esn", stationName(t.getString("tsc")), "stt", t.get("stt"), "art", t.get("art"),
                    "rt", String.format("%02d:%02d", t.getIntValue("mins") / 60, t.getIntValue("mins") % 60), "rtm", String.valueOf(t.getIntValue("mins")), "tsd", d.toString(),
                    "sdt", d.toString(), "ard", d.plusDays(t.getIntValue("days")).toString(), "zws", t.get("seats")));
        }
        if (tds.isEmpty()) return obj("code", "1006", "msg", "没有查询到车次", "success", false, "data", obj("res", null));
        return obj("code", "0000", "msg", "", "success", true, "data", obj("res", obj("eti", "", "sts", "0", "tds", tds)));
    }

    private static Object trainBook(Backend.Req r) {
        JSONObject order = JSON.parseObject(r.get("orderJson"));
        JSONObject user = Account.user(r.get("userId"));
        if (order == null || user == null || order.getJSONArray("request").isEmpty() || order.getJSONArray("Passenger").isEmpty()) {
            return obj("resultCode", "0", "errorMsg", "下单失败", "data", null);
        }
        JSONObject q = order.getJSONArray("request").getJSONObject(0);
        JSONObject t = find("travel_trains", "trc", q.get("checi"));
        LocalDate d = t == null ? null : day(q.getString("trainDate"));
        if (d == null) return obj("resultCode", "0", "errorMsg", "该车次不存在", "data", null);
        JSONArray passengers = new JSONArray();
        List<String> names = new ArrayList<>();
        double total = 0;
        for (Object o : order.getJSONArray("Passenger")) {
            JSONObject p = (JSONObject) o;
            JSONObject seat = null;
            for (Object s : t.getJSONArray("seats")) if (((JSONObject) s).getString("zwc").equals(p.getString("zwCode"))) seat = (JSONObject) s;
            if (seat == null) return obj("resultCode", "0", "errorMsg", "没有该席别", "data", null);
            if (!"*".equals(seat.getString("gwn")) && seat.getIntValue("gwn") < order.getJSONArray("Passenger").size()) {
                return obj("resultCode", "0", "errorMsg", "余票不足", "data", null);
            }
            double price = seat.getDoubleValue("gwp") + 20; // ticket plus the 20 yuan service fee
            total += price;
            names.add(p.getString("name"));
            passengers.add(obj("passengerName", p.get("name"), "zwCode", seat.get("zwc"), "price", money(price)));
        }
        for (Object s : t.getJSONArray("seats")) {
            JSONObject seat = (JSONObject) s;
            if (seat.getString("zwc").equals(passengers.getJSONObject(0).getString("zwCode"))) {
                if (!"*".equals(seat.getString("gwn"))) seat.put("gwn", String.valueOf(seat.getIntValue("gwn") - passengers.size()));
            }
        }
        String mall = mallOrder(user.getString("heyihimallid"), total);
        int seq = nextId("travel_train_orders", "seq");
        String no = "T" + LocalDate.now().toString().replace("-", "") + String.format("%04d", seq);
        table("travel_train_orders").add(obj("seq", seq, "userId", user.get("userId"), "orderStatus", "A", "orderStatusNm", "待支付",
                "mallOrderID", mall, "V_ORDERNO", no, "trainOrderID", "TO" + seq, "createtm", now(), "checi", t.get("trc"),
                "fromStationName", stationName(t.getString("fsc")), "toStationName", stationName(t.getString("tsc")),
                "trainDate", d.toString(), "trainTime", t.get("stt"), "ddDate", d.plusDays(t.getIntValue("days")).toString(),
                "ddTime", t.get("art"), "strPassengers", String.join(",", names), "totalPrice", money(total), "passengers", passengers));
        return obj("resultCode", "1", "errorMsg", "下单成功", "data", obj("mallOrderID", mall, "hmydOrderID", no));
    }

    static JSONObject trainState(JSONObject o) {
        String st = mallStatus(o.getString("mallOrderID"));
        if ("paid".equals(st) && "A".equals(o.getString("orderStatus"))) {
            o.put("orderStatus", "B");
            o.put("orderStatusNm", "已出票");
        } else if ("closed".equals(st) && "A".equals(o.getString("orderStatus"))) {
            o.put("orderStatus", "3");
            o.put("orderStatusNm", "已取消");
        }
        return o;
    }

    private static Object trainOrders(Backend.Req r) {
        boolean paid = "1".equals(r.get("status"));
        JSONArray list = new JSONArray();
        for (Object x : table("travel_train_orders")) {
            JSONObject o = trainState((JSONObject) x);
            if (!o.getString("userId").equals(r.get("userId"))) continue;
            if (paid == "B".equals(o.getString("orderStatus"))) list.add(0, o);
        }
        return obj("resultCode", "1", "data", list);
    }

    private static Object trainCancel(Backend.Req r) {
        for (Object x : table("travel_train_orders")) {
            JSONObject o = trainState((JSONObject) x);
            List<String> ids = Arrays.asList(o.getString("mallOrderID"), o.getString("trainOrderID"), o.getString("V_ORDERNO"));
            if (!ids.contains(r.get("trainOrderId")) && !ids.contains(r.get("orderNo"))) continue;
            if (!"A".equals(o.getString("orderStatus"))) return obj("resultCode", "0");
            closeMall(o.getString("mallOrderID"));
            trainState(o);
            return obj("resultCode", "1");
        }
        return obj("resultCode", "0");
    }

    // ---- T (Baoku) flights ----

    private static Object ruleUpdated(Backend.Req r) {
        if (!signed(r)) return badSign();
        long since = (long) number(r.get("timestamp"), 0);
        long stamp = ((JSONObject) table("travel_rules_stamp").get(0)).getLongValue("stamp");
        return reply("0", "", since < stamp);
    }

    private static Object rules(Backend.Req r) {
        if (!signed(r)) return JSON.toJSONString(reply(-1, "签名错误", null));
        return JSON.toJSONString(reply(0, "", table("travel_rules")));
    }

    static JSONObject tCabin(JSONObject f, JSONObject c) {
        String fare = String.valueOf(c.get("price"));
        return obj("codeField", c.get("code"), "codeDescField", c.get("desc"), "fareField", fare, "fareFieldSpecified", true,
                "agioField", c.get("agio"), "agioFieldSpecified", true, "farebaseField", c.get("farebase"), "classRuleField", "",
                "fdPriceField", String.valueOf(f.get("yprice")), "seatNumField", c.get("seats"), "bccField", "",
                "ticketFBCField", c.get("code"), "officeIdField", "PEK001", "channelField", "1", "priTypeField", "0",
                "priKeyField", f.get("fln") + c.getString("code"), "signatureField", f.get("fln") + "-" + c.get("code"),
                "raisePriceField", "0", "carrierAgentFeeField", "0", "carrierCustomerFeeField", "0",
                "airlieOffPriceField", fare, "airlineSavePriceField", "0", "discountField", c.get("agio"),
                "originalpriceField", fare, "patTypeField", "", "supplierField", "baoku", "showSKpolicyField", false);
    }

    static String cabinPrice(JSONObject f, String code) {
        for (Object c : f.getJSONArray("cabins")) {
            if (((JSONObject) c).getString("code").equals(code)) return String.valueOf(((JSONObject) c).get("price"));
        }
        return "0";
    }

    private static Object tSearch(Backend.Req r) {
        if (!signed(r)) return badSign();
        LocalDate d = day(r.get("godate"));
        if (d == null) return reply("-1", "出发日期不正确", null);
        JSONArray out = new JSONArray();
        for (Object o : table("travel_flights")) {
            JSONObject f = (JSONObject) o;
            JSONObject from = airport(f.getString("dpc")), to = airport(f.getString("arc"));
            // a city code (BJS) or an airport code (PEK) names the place
            if (!Arrays.asList(from.getString("city"), from.getString("code")).contains(r.get("fromCity"))
                    || !Arrays.asList(to.getString("city"), to.getString("code")).contains(r.get("arriveCity"))) continue;
            if (!"ALL".equals(r.get("carrier")) && !r.get("carrier").isEmpty() && !f.getString("aiw").equals(r.get("carrier"))) continue;
            JSONArray cabins = new JSONArray();
            JSONObject low = null;
            for (Object c : f.getJSONArray("cabins")) {
                JSONObject cab = (JSONObject) c;
                if (!r.get("codeLevel").isEmpty() && !cab.getString("farebase").equals(r.get("codeLevel"))) continue;
                cabins.add(tCabin(f, cab));
                if (low == null || cab.getIntValue("price") < low.getIntValue("price")) low = cab;
            }
            if (low == null) continue;
            JSONObject line = airline(f.getString("aiw"));
            String arrival = (f.getString("art").compareTo(f.getString("dpt")) < 0 ? d.plusDays(1) : d) + "T00:00:00";
            out.add(obj("flightNoField", f.get("fln"), "carrierCodeField", f.get("aiw"), "carrierNameField", line.get("AIRWAY"),
                    "shortCarrNameField", line.get("SHORTNAME"), "carrierOrgField", f.get("aiw"),
                    "departureDateField", d + "T00:00:00", "departureDateFieldSpecified", true, "departureTimeField", f.get("dpt"),
                    "arrivalDateField", arrival, "arrivalDateFieldSpecified", true, "arrivalTimeField", f.get("art"),
                    "boardPointField", from.get("city"), "boardPointATField", f.get("dtm"), "boardPointNameField", from.get("name"),
                    "boardCityCodeField", from.get("city"), "boardCityNameField", from.get("cityName"),
                    "offPointField", to.get("city"), "offPointATField", f.get("atm"), "offPointNameField", to.get("name"),
                    "offCityCodeField", to.get("city"), "offCityNameField", to.get("cityName"),
                    "flightTimeField", duration(f.getIntValue("mins")), "airCraftField", f.get("fyt"), "airCraftDesField", f.get("fyt"),
                    "mealField", "true", "airportTaxField", f.get("aif"), "airportTaxFieldSpecified", true,
                    "fuelSurTaxField", f.get("fut"), "fuelSurTaxFieldSpecified", true, "otherTaxField", "0", "otherTaxFieldSpecified", true,
                    "yClassPriceField", cabinPrice(f, "Y"), "cClassPriceField", cabinPrice(f, "C"), "fClassPriceField", cabinPrice(f, "F"),
                    "linkField", "T", "eTicketField", "true", "tpmField", "1000", "unitField", "CNY", "sequenceField", "1",
                    "signatureField", f.get("fln") + "-" + d, "zhongZhuanField", false, "viaPointField", "",
                    "lowCabinField", tCabin(f, low), "airCabinsField", cabins));
        }
        return out.isEmpty() ? reply("-1", "没有查询到符合条件的航班", out) : reply("0", "", out);
    }

    private static Object tRule(Backend.Req r) {
        if (!signed(r)) return badSign();
        JSONObject rule = find("travel_rules", "Airlines", r.get("carrierCode"));
        if (rule == null) return reply("-1", "没有该航空公司的规则", null);
        return reply("0", "", obj("rtruleField", refundText(rule, r.get("cabinCode")),
                "changeruleField", "起飞前24小时以上免费改期，起飞前24小时以内收取票面价10%",
                "transferruleField", "不得签转", "changeruleenField", "", "rtruleenField", "", "transferruleenField", ""));
    }

    static String statusName(String s) {
        switch (s) {
            case "0": return "待支付";
            case "1": return "已出票";
            case "2": return "改签中";
            case "3": return "已改签";
            case "4": return "已退票";
            case "5": return "退票中";
            default: return "已取消";
        }
    }

    static void setPassengers(JSONObject order, List<String> pids, String status) {
        for (Object s : order.getJSONArray("segments")) {
            for (Object p : ((JSONObject) s).getJSONArray("passengers")) {
                JSONObject x = (JSONObject) p;
                if (pids == null || pids.contains(x.getString("passengerid"))) {
                    x.put("status", status);
                    x.put("statusNm", statusName(status));
                }
            }
        }
    }

    static List<String> split(String s, String sep) {
        List<String> out = new ArrayList<>();
        for (String x : s.split(sep)) if (!x.trim().isEmpty()) out.add(x.trim());
        return out;
    }

    /** Brings an unpaid order up to date with its shared mall order: paid gives tickets, closed cancels. */
    static JSONObject tState(JSONObject o) {
        if (!"1".equals(o.getString("OrderStatus"))) return o;
        String st = mallStatus(o.getString("v_mall_orderid"));
        JSONObject old = find("travel_t_orders", "airorderid", o.get("oldairorderid"));
        if ("paid".equals(st)) {
            o.put("OrderStatus", "3");
            setPassengers(o, null, "1");
            if (old != null) setPassengers(old, split(o.getString("strPids"), ","), "3");
        } else if ("closed".equals(st)) {
            o.put("OrderStatus", "4");
            setPassengers(o, null, "-1");
            if (old != null) setPassengers(old, split(o.getString("strPids"), ","), "1");
        }
        return o;
    }

    /** Every T order brought up to date with its mall order (a paid change order also marks the old tickets). */
    static void syncAll() {
        for (Object x : table("travel_t_orders")) tState((JSONObject) x);
    }

    private static Object tBook(Backend.Req r) {
        if (!signed(r)) return badSign();
        syncAll();
        JSONArray segments = JSON.parseArray(r.get("segment"));
        List<String> guids = split(r.get("passengers"), ",");
        if (segments == null || segments.isEmpty() || guids.isEmpty()) return reply("-1", "请选择乘客", null);
        boolean change = "1".equals(r.get("orderType"));
        JSONObject old = change ? find("travel_t_orders", "airorderid", r.get("oldAirOrderId")) : null;
        if (change && old == null) return reply("-1", "原订单不存在", null);
        List<String> oldPids = split(r.get("strPids"), ",");
        int seq = nextId("travel_t_orders", "seq");
        String airorderid = "BK" + LocalDate.now().toString().replace("-", "") + String.format("%04d", seq);
        double pay = number(r.get("payprice"), 0);
        String mall = mallOrder(r.get("userid"), Math.max(pay, 0));
        int pseq = nextId("travel_t_orders", "seq") * 100;
        JSONArray segs = new JSONArray();
        List<String> segNames = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < segments.size(); i++) {
            JSONObject s = segments.getJSONObject(i);
            JSONObject seg = new JSONObject(true);
            seg.putAll(s);
            seg.put("airorderid", airorderid);
            seg.put("v_mall_orderid", mall);
            seg.put("createtime", now());
            seg.put("segmentid", airorderid + "-" + (i + 1));
            seg.put("sequenceNm", i == 0 ? "去程" : "返程");
            JSONArray ps = new JSONArray();
            for (String g : guids) {
                JSONObject tp = find("travel_tpassengers", "guid", g);
                if (tp == null) return reply("-1", "乘客不存在", null);
                if (i == 0) names.add(tp.getString("namecn"));
                ps.add(obj("passengerid", "P" + (++pseq), "guid", g, "airorderid", airorderid, "namecn", tp.get("namecn"),
                        "ttype", tp.get("ttype"), "ttypeNm", "ADT".equals(tp.getString("ttype")) ? "成人" : "儿童",
                        "certtype", tp.get("certtype"), "certnum", tp.get("certnum"), "telphone", tp.get("telphone"),
                        "saleprice", s.get("saleprice"), "tkttax", s.get("tkttax"), "fueltax", s.get("fueltax"),
                        "sid", seg.get("segmentid"), "createtime", now(), "status", "0", "statusNm", statusName("0")));
            }
            seg.put("passengers", ps);
            segs.add(seg);
            segNames.add(s.getString("orgCityname") + "-" + s.getString("dstCityname"));
        }
        JSONObject order = obj("seq", seq, "airorderid", airorderid, "userid", r.get("userid"), "v_mall_orderid", mall,
                "createtime", now(), "OrderStatus", "1", "ordertype", change ? "1" : "0", "tripType", r.get("tripType"),
                "mobile", r.get("mobile"), "totalmoney", money(number(r.get("allprice"), 0)), "dealprice", money(pay),
                "passengernames", String.join(",", names), "segmentnames", String.join(",", segNames),
                "oldairorderid", change ? old.get("airorderid") : "", "strPids", String.join(",", oldPids),
                "strSids", r.get("sid"), "bk_refundNo", "", "segments", segs);
        table("travel_t_orders").add(order);
        if (change) {
            setPassengers(old, oldPids, "2");
            if (pay <= 0) { // nothing to pay: the change is ticketed at once
                JSONObject m = find("orders", "Id", mall);
                m.put("status", "paid");
                m.put("payTime", now());
                tState(order);
            }
        }
        return reply("0", "下单成功", obj("hamillorderid", mall, "airorderid", airorderid));
    }

    static JSONObject listRow(JSONObject o) {
        JSONObject row = new JSONObject(true);
        for (String k : new String[]{"airorderid", "OrderStatus", "passengernames", "segmentnames", "createtime", "totalmoney",
                "bk_refundNo", "oldairorderid", "dealprice", "ordertype", "strPids", "strSids"}) row.put(k, o.get(k));
        row.put("orderStatusNm", statusName(o.getString("OrderStatus")));
        row.put("flighttime", o.getJSONArray("segments").getJSONObject(0).getString("deptdate"));
        return row;
    }

    private static Object tOrders(Backend.Req r) {
        if (!signed(r)) return badSign();
        syncAll();
        List<String> states = split(r.get("orderStatus"), ",");
        JSONArray list = new JSONArray();
        for (Object x : table("travel_t_orders")) {
            JSONObject o = tState((JSONObject) x);
            if (o.getString("userid").equals(r.get("mallUserID")) && states.contains(o.getString("OrderStatus"))) list.add(0, listRow(o));
        }
        return reply("0", "", list);
    }

    private static Object tOrderDetail(Backend.Req r) {
        if (!signed(r)) return badSign();
        syncAll();
        JSONObject o = find("travel_t_orders", "airorderid", r.get("airOrderId"));
        if (o == null || !o.getString("userid").equals(r.get("userId"))) return reply("-1", "订单不存在", null);
        return reply("0", "", tState(o).getJSONArray("segments"));
    }

    private static Object serverTime(Backend.Req r) {
        if (!signed(r)) return badSign();
        return reply("0", "", now());
    }

    private static Object tCancel(Backend.Req r) {
        if (!signed(r)) return badSign();
        syncAll();
        JSONObject o = find("travel_t_orders", "airorderid", r.get("airorderid"));
        if (o == null || !o.getString("userid").equals(r.get("userid")) || !"1".equals(tState(o).getString("OrderStatus"))) {
            return reply("-1", "该订单不能取消", null);
        }
        closeMall(o.getString("v_mall_orderid"));
        tState(o);
        return reply("0", "取消成功", null);
    }

    private static Object tRefund(Backend.Req r) {
        if (!signed(r)) return badSign();
        syncAll();
        JSONObject o = find("travel_t_orders", "airorderid", r.get("airOrderId"));
        if (o == null || !"3".equals(tState(o).getString("OrderStatus"))) return reply("-1", "该订单不能退票", null);
        List<String> pids = split(r.get("pid"), "\\|");
        List<String> sids = split(r.get("sid"), "\\|");
        JSONArray segs = new JSONArray();
        List<String> names = new ArrayList<>();
        for (Object s : o.getJSONArray("segments")) {
            JSONObject seg = (JSONObject) s;
            JSONArray ps = new JSONArray();
            for (Object p : seg.getJSONArray("passengers")) {
                JSONObject x = (JSONObject) p;
                if (!pids.contains(x.getString("passengerid")) || !sids.contains(seg.getString("segmentid"))) continue;
                if (!Arrays.asList("1", "2").contains(x.getString("status"))) return reply("-1", x.getString("namecn") + "不能退票", null);
                ps.add(x);
            }
            if (ps.isEmpty()) continue;
            JSONObject copy = JSON.parseObject(JSON.toJSONString(seg));
            copy.put("passengers", JSON.parseArray(JSON.toJSONString(ps)));
            segs.add(copy);
            for (Object p : ps) names.add(((JSONObject) p).getString("namecn"));
        }
        if (segs.isEmpty()) return reply("-1", "没有可退票的乘客", null);
        double fee = 0, amount = 0;
        for (Object s : segs) {
            JSONObject seg = (JSONObject) s;
            int n = seg.getJSONArray("passengers").size();
            double each = refundFee(seg);
            fee += each * n;
            amount += (number(seg.get("saleprice"), 0) + number(seg.get("tkttax"), 0) + number(seg.get("fueltax"), 0)) * n - each * n;
        }
        setPassengers(o, pids, "5");
        int seq = nextId("travel_t_orders", "seq");
        table("travel_t_orders").add(obj("seq", seq, "airorderid", "RF" + o.get("airorderid") + "-" + seq, "userid", o.get("userid"),
                "v_mall_orderid", o.get("v_mall_orderid"), "createtime", now(), "OrderStatus", "4", "ordertype", o.get("ordertype"),
                "totalmoney", money(amount), "dealprice", money(fee),
                "passengernames", String.join(",", names), "segmentnames", o.get("segmentnames"), "oldairorderid", o.get("airorderid"),
                "strPids", String.join(",", pids), "strSids", String.join(",", sids), "bk_refundNo", "R" + seq,
                "reason", r.get("reason"), "refundNature", r.get("refundNature"), "segments", segs));
        return reply("0", "申请退票成功", null);
    }

    /**
     * The refund fee of one ticket of a segment: the airline's rule for the cabin, by the hours left before
     * departure (more than beginTime, more than endTime, the rest), applied to the class price (fcny "True")
     * or the sale price less 20, rounded up to 50 (step "50"), plus the 20 yuan service fee.
     */
    static double refundFee(JSONObject seg) {
        JSONObject airline = find("travel_rules", "Airlines", seg.get("carriercode"));
        double sale = number(seg.get("saleprice"), 0) - 20;
        if (airline == null) return sale + 20;
        JSONObject rule = airline.getJSONObject("rule");
        String farebase = seg.getString("farebase");
        double base = !"True".equals(rule.getString("fcny")) ? sale
                : number("C".equals(farebase) ? seg.get("classcprice") : "Y".equals(farebase) ? seg.get("classyprice") : seg.get("classfprice"), 0);
        double hours = 0;
        try {
            hours = (new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(seg.getString("deptdate") + " " + seg.getString("deptdt")).getTime()
                    - System.currentTimeMillis()) / 3600000.0;
        } catch (Exception ignored) {
        }
        for (Object o : rule.getJSONArray("data")) {
            JSONObject d = (JSONObject) o;
            if (!d.getString("space").equals(seg.getString("cabincode"))) continue;
            int tier = (int) Math.floor(hours) > number(rule.get("beginTime"), 0) ? 0 : (int) Math.floor(hours) > number(rule.get("endTime"), 0) ? 1 : 2;
            double fee = base * number(d.getJSONArray("rule").getJSONObject(tier).get("retreat"), 0);
            if ("50".equals(rule.getString("step")) && Math.round(fee * 100) % 5000 > 0) fee = (Math.floor(fee / 50) + 1) * 50;
            return fee + 20;
        }
        return sale + 20;
    }

    // ---- enterprise pay ----

    /** Whether the department's company pays orders through an approval (companies in travel_enterprise_pay). */
    private static Object canApprove(Backend.Req r) {
        JSONObject dept = find("departments", "V_Department_GUID", r.get("deptguid"));
        boolean ok = dept != null && find("travel_enterprise_pay", "companyGuid", dept.get("V_Company_GUID")) != null;
        return reply(ok ? "true" : "false", ok ? "" : "该企业暂不支持企业支付", null);
    }

    // ---- T passengers ----

    private static Object tPassengers(Backend.Req r) {
        if (!signed(r)) return badSign();
        JSONArray list = new JSONArray();
        for (Object o : table("travel_tpassengers")) {
            if (r.get("userid").equals(((JSONObject) o).getString("userid"))) list.add(o);
        }
        return list.isEmpty() ? reply("1", "暂无乘客", list) : reply("0", "", list);
    }

    static Object tFill(JSONObject p, Backend.Req r) {
        if (r.get("namecn").trim().isEmpty() || r.get("certnum").trim().isEmpty()) return reply("-1", "请填写乘客信息", null);
        for (Object o : table("travel_tpassengers")) {
            JSONObject x = (JSONObject) o;
            if (x != p && x.getString("userid").equals(r.get("userid")) && x.getString("certnum").equals(r.get("certnum").trim())) {
                return reply("-1", "该证件号的乘客已存在", null);
            }
        }
        for (String k : new String[]{"ttype", "certtype", "sex", "telphone", "birthday"}) p.put(k, r.get(k));
        p.put("namecn", r.get("namecn").trim());
        p.put("certnum", r.get("certnum").trim());
        return null;
    }

    private static Object tAddPassenger(Backend.Req r) {
        if (!signed(r)) return badSign();
        JSONObject p = obj("userid", r.get("userid"), "guid", "tp" + (nextId("travel_tpassengers", "seq") + 100),
                "seq", nextId("travel_tpassengers", "seq"));
        Object err = tFill(p, r);
        if (err != null) return err;
        table("travel_tpassengers").add(p);
        return reply("0", "添加成功", null);
    }

    private static Object tEditPassenger(Backend.Req r) {
        if (!signed(r)) return badSign();
        JSONObject p = find("travel_tpassengers", "guid", r.get("guid"));
        if (p == null || !p.getString("userid").equals(r.get("userid"))) return reply("-1", "乘客不存在", null);
        Object err = tFill(p, r);
        return err != null ? err : reply("0", "修改成功", null);
    }

    private static Object tDeletePassenger(Backend.Req r) {
        if (!signed(r)) return badSign();
        JSONObject p = find("travel_tpassengers", "guid", r.get("guid"));
        if (p == null) return reply("-1", "乘客不存在", null);
        table("travel_tpassengers").remove(p);
        return reply("0", "删除成功", null);
    }
}
