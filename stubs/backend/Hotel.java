// Stand-in backend, hotels: cities, hotel search, hotel and room details, photos, rate plans
// with a price per night for the coming days (seed index 0 = today), credit-card check, orders and cancelling.
// Tables (hotel.json): hotel_cities, hotel_hotels, hotel_rooms, hotel_plans; hotel_orders is written here.
package backend;

import static backend.Backend.find;
import static backend.Backend.number;
import static backend.Backend.obj;
import static backend.Backend.reply;
import static backend.Backend.route;
import static backend.Backend.rows;
import static backend.Backend.table;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Hotel {

    private static final int PAGE = 10;
    private static final String[] PHOTO_SLOTS = {"loc1", "loc2", "loc3", "loc5", "loc6", "loc8", "loc10", "loc11", "loc12"};

    static void register() {
        route("hotel/hotelgeo", Hotel::cities);
        route("hotel/hotelslist", Hotel::search);
        route("api/hotel/queryhotelgeo", Hotel::districts);
        route("hotel/hoteldetail", Hotel::detail);
        route("hotel/hotelroomdetail", Hotel::rooms);
        route("hotel/queryhotelroominfo", Hotel::roomInfo);
        route("api/hotel/queryhotels_locations", Hotel::photos);
        route("hotel/validatecreditcard", Hotel::validateCard);
        route("hotel/createhotelorder", Hotel::createOrder);
        route("hotel/queryhotelorders", Hotel::orders);
        route("hotel/queryhotelorderdateil", Hotel::orderDetail);
        route("hotel/cancelhotelorder", Hotel::cancelOrder);
    }

    private static LocalDate date(String s) {
        try {
            return LocalDate.parse(s.trim().length() > 10 ? s.trim().substring(0, 10) : s.trim());
        } catch (Exception e) {
            return null;
        }
    }

    private static double money(double v) {
        return new BigDecimal(v).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /** The plan's rate of each night from check-in to check-out, or null when a night has no rate. */
    private static List<Double> nightly(JSONObject plan, LocalDate in, LocalDate out) {
        if (in == null || out == null || !out.isAfter(in) || in.isBefore(LocalDate.now())) return null;
        JSONArray rates = plan.getJSONArray("rates");
        List<Double> list = new ArrayList<>();
        for (LocalDate d = in; d.isBefore(out); d = d.plusDays(1)) {
            int i = (int) ChronoUnit.DAYS.between(LocalDate.now(), d);
            if (i >= rates.size()) return null;
            list.add(rates.getDouble(i));
        }
        return list;
    }

    /** Rooms of the plan still free on every night of the stay. */
    private static int roomsLeft(JSONObject plan, LocalDate in, LocalDate out) {
        int most = 0;
        for (LocalDate d = in; d.isBefore(out); d = d.plusDays(1)) {
            int booked = 0;
            for (Object o : table("hotel_orders")) {
                JSONObject ord = (JSONObject) o;
                if (ord.getIntValue("RatePlanId") != plan.getIntValue("RatePlanId") || ord.getIntValue("ShowStatus") == 256) continue;
                LocalDate a = date(ord.getString("ArrivalDate")), b = date(ord.getString("DepartureDate"));
                if (!d.isBefore(a) && d.isBefore(b)) booked += ord.getIntValue("NumberOfRooms");
            }
            most = Math.max(most, booked);
        }
        return plan.getIntValue("allotment") - most;
    }

    /** The lowest first-night rate of a hotel's bookable plans for the stay, or -1 when none. */
    private static double lowRate(JSONObject hotel, LocalDate in, LocalDate out) {
        double low = -1;
        for (JSONObject plan : rows("hotel_plans", "hotelId", hotel.get("HotelId"))) {
            List<Double> n = nightly(plan, in, out);
            if (n != null && (low < 0 || n.get(0) < low)) low = n.get(0);
        }
        return low;
    }

    private static Object cities(Backend.Req r) {
        JSONArray data = new JSONArray();
        for (Object o : table("hotel_cities")) {
            JSONObject c = (JSONObject) o;
            data.add(obj("CITYNAME", c.get("name"), "AIRPORTCODE", c.get("id")));
        }
        return obj("success", "1", "data", data);
    }

    /** Hotels of a city (or near a point) with a rate for the dates, filtered by star, price and keyword or district, sorted and paged. */
    private static Object search(Backend.Req r) {
        LocalDate in = date(r.get("begintime")), out = date(r.get("endtime"));
        List<String> stars = r.get("starrate").isEmpty() ? null : Arrays.asList(r.get("starrate").split(","));
        double low = number(r.get("lowrate"), 0), high = number(r.get("highrate"), Double.MAX_VALUE);
        double lat = number(r.get("latitude"), Double.NaN), lng = number(r.get("longitude"), Double.NaN);
        boolean near = !Double.isNaN(lat) && !Double.isNaN(lng);
        String text = r.get("querytext").trim();
        boolean byLocation = "LocationName".equals(r.get("querytype"));
        List<JSONObject> found = new ArrayList<>();
        for (Object o : table("hotel_hotels")) {
            JSONObject h = (JSONObject) o;
            double dist = near ? Account.distance(lng, lat, h.getDoubleValue("Lon"), h.getDoubleValue("Lat")) : 0;
            if (near ? dist > 20000 : !h.getString("cityId").equals(r.get("cityid"))) continue;
            if (stars != null && !stars.contains(h.getString("star"))) continue;
            if (byLocation ? !text.equals(h.getString("district")) && !text.equals(h.getString("zone"))
                    : !text.isEmpty() && !h.getString("Name").contains(text) && !h.getString("Address").contains(text)) continue;
            double rate = lowRate(h, in, out);
            if (rate < 0 || rate < low || rate > high) continue;
            JSONObject row = obj("HotelId", h.get("HotelId"), "Name", h.get("Name"), "Address", h.get("Address"),
                    "Location", h.get("Location"), "LowRate", String.valueOf(rate), "Lat", h.get("Lat"), "Lon", h.get("Lon"),
                    "Score", h.get("Score"), "CurrencyCode", h.get("CurrencyCode"));
            row.put("dist", dist);
            row.put("star", h.getString("star"));
            found.add(row);
        }
        if ("RateAsc".equals(r.get("sort"))) {
            found.sort((a, b) -> Double.compare(a.getDoubleValue("LowRate"), b.getDoubleValue("LowRate")));
        } else if ("StarRankDesc".equals(r.get("sort"))) {
            found.sort((a, b) -> starRank(b.getString("star")) - starRank(a.getString("star")));
        } else if (near) {
            found.sort((a, b) -> Double.compare(a.getDoubleValue("dist"), b.getDoubleValue("dist")));
        }
        int page = Math.max(1, r.getInt("PageIndex", 1));
        JSONArray data = new JSONArray();
        for (int i = (page - 1) * PAGE; i < Math.min(found.size(), page * PAGE); i++) {
            found.get(i).remove("dist");
            found.get(i).remove("star");
            data.add(found.get(i));
        }
        return obj("success", 1, "code", "0000", "data", data);
    }

    private static int starRank(String star) {
        return "A".equals(star) ? 0 : Integer.parseInt(star);
    }

    /** The districts and business zones of a city's hotels. */
    private static Object districts(Backend.Req r) {
        JSONArray districts = new JSONArray(), zones = new JSONArray();
        List<String> seen = new ArrayList<>();
        for (JSONObject h : rows("hotel_hotels", "cityId", r.get("citycode"))) {
            if (!seen.contains(h.getString("district"))) districts.add(obj("locationName", h.getString("district")));
            if (!seen.contains(h.getString("zone"))) zones.add(obj("locationName", h.getString("zone")));
            seen.add(h.getString("district"));
            seen.add(h.getString("zone"));
        }
        if (seen.isEmpty()) return reply(1, "该城市暂无酒店", new JSONArray());
        return reply(0, "成功", new JSONArray(Arrays.<Object>asList(obj("name", "行政区", "location", districts),
                obj("name", "商圈", "location", zones))));
    }

    private static Object detail(Backend.Req r) {
        JSONObject h = find("hotel_hotels", "HotelId", r.get("hotelsid"));
        if (h == null) return obj("success", 0, "code", "1006", "data", null);
        JSONObject row = obj("HotelId", h.get("HotelId"), "Phone", h.get("Phone"), "Facilities", h.get("Facilities"),
                "RoomTotalAmount", h.get("RoomTotalAmount"), "RenovationDate", h.get("RenovationDate"),
                "IntroEditor", h.get("IntroEditor"), "Location", h.get("Location"));
        return obj("success", 1, "code", "0000", "data", obj("Table", new JSONArray(Arrays.<Object>asList(row))));
    }

    /** The hotel's rooms with the rate plans that have a rate for every night of the stay. */
    private static Object rooms(Backend.Req r) {
        LocalDate in = date(r.get("begintime")), out = date(r.get("endtime"));
        JSONArray data = new JSONArray();
        for (JSONObject room : rows("hotel_rooms", "hotelId", r.get("hotelsid"))) {
            JSONArray plans = new JSONArray();
            double low = -1;
            for (JSONObject plan : rows("hotel_plans", "roomid", room.get("roomid"))) {
                List<Double> n = nightly(plan, in, out);
                if (n == null) continue;
                int left = roomsLeft(plan, in, out);
                JSONArray rates = new JSONArray();
                for (Double d : n) rates.add(obj("Member", String.valueOf(d)));
                plans.add(obj("RatePlanId", plan.get("RatePlanId"), "RatePlanName", plan.get("RatePlanName"),
                        "CurrentAlloment", left > 5 ? 0 : left > 0 ? left : -1, "PaymentType", plan.get("PaymentType"),
                        "TotalRat", n.get(0), "RoomTypeId", room.get("roomid"), "CustomerType", plan.get("CustomerType"),
                        "MinNum", plan.get("MinNum"), "nightlyRates", rates, "GuaranteeRule", plan.get("GuaranteeRule")));
                if (low < 0 || n.get(0) < low) low = n.get(0);
            }
            if (plans.isEmpty()) continue;
            data.add(obj("roomid", room.get("roomid"), "Name", room.get("Name"), "Description", room.get("Description"),
                    "BedType", room.get("BedType"), "Capacity", room.get("Capacity"), "roomimage", room.get("roomimage"),
                    "totalRate", low, "RatePlans", plans));
        }
        return obj("success", 1, "code", "0000", "data", data);
    }

    private static Object roomInfo(Backend.Req r) {
        JSONObject room = find("hotel_rooms", "roomid", r.get("roomid"));
        if (room == null || !room.getString("hotelId").equals(r.get("hotelid"))) return obj("success", 0, "code", "1006", "data", null);
        JSONObject row = new JSONObject(true);
        for (String k : new String[]{"hotelId", "roomid", "Name", "Amount", "Area", "Floor", "BroadnetAccess", "BroadnetFee",
                "Comments", "Description", "BedType", "Capacity"}) row.put(k, room.get(k));
        row.put("HotelId", room.get("hotelId"));
        row.put("Location", room.get("roomimage"));
        return obj("success", 1, "code", "0000", "data", obj("Table", new JSONArray(Arrays.<Object>asList(row))));
    }

    /** A hotel's photos by category (typeId ""), or one room's photos (typeId = room id). */
    private static Object photos(Backend.Req r) {
        if (!r.get("typeId").isEmpty()) {
            JSONObject room = find("hotel_rooms", "roomid", r.get("typeId"));
            if (room == null) return reply(0, "没有该房型", null);
            JSONArray data = new JSONArray();
            for (Object url : room.getJSONArray("photos")) data.add(obj("Location", url));
            return reply(1, "成功", data);
        }
        JSONObject h = find("hotel_hotels", "HotelId", r.get("hotelId"));
        if (h == null) return reply(0, "没有该酒店", null);
        JSONObject photos = h.getJSONObject("photos"), data = new JSONObject(true);
        for (String slot : PHOTO_SLOTS) {
            JSONObject group = photos.getJSONObject(slot);
            JSONArray locs = new JSONArray();
            if (group != null) for (Object url : group.getJSONArray("urls")) locs.add(obj("Location", url));
            data.put(slot, obj("type", group == null ? "" : group.get("type"), "count", String.valueOf(locs.size()), "loc", locs));
        }
        return reply(1, "成功", data);
    }

    /** Luhn check over 13 to 19 digits. */
    private static boolean cardValid(String no) {
        if (!no.matches("\\d{13,19}")) return false;
        int sum = 0;
        for (int i = 0; i < no.length(); i++) {
            int d = no.charAt(no.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    /** Visa and MasterCard numbers are asked for their CVV. */
    private static boolean needsCvv(String no) {
        return no.startsWith("4") || no.startsWith("5");
    }

    private static Object validateCard(Backend.Req r) {
        String no = r.get("cardno").trim();
        boolean ok = cardValid(no);
        return obj("success", 1, "code", "0000", "msg", "成功", "data", obj("IsValid", ok ? "True" : "False",
                "IsNeedVerifyCode", ok && needsCvv(no) ? "True" : "False"));
    }

    private static JSONObject codeMsg(String code, String msg) {
        return obj("code", code, "msg", msg);
    }

    /** Whether arriving by the hour (1-6 = early next morning) with that many rooms needs a guarantee under the plan's rule. */
    private static boolean needsGuarantee(JSONObject rule, int hour, int rooms) {
        if (!rule.getBooleanValue("IsGuarantee")) return false;
        boolean time = rule.getBooleanValue("IsTimeGuarantee"), amount = rule.getBooleanValue("IsAmountGuarantee");
        if (!time && !amount) return true;
        int start = Integer.parseInt(rule.getString("StartTime").split(":")[0]);
        return time && (hour <= 6 || hour > start) || amount && rooms >= rule.getIntValue("Amount");
    }

    private static Object createOrder(Backend.Req r) {
        JSONObject plan = find("hotel_plans", "RatePlanId", r.get("rateplanid"));
        JSONObject hotel = find("hotel_hotels", "HotelId", r.get("hotelsid"));
        if (plan == null || hotel == null || !plan.getString("roomid").equals(r.get("roomid"))
                || !plan.getString("hotelId").equals(r.get("hotelsid"))) return codeMsg("1006", "没有该房型");
        if (Account.user(r.get("userid")) == null) return codeMsg("1006", "请先登录");
        LocalDate in = date(r.get("begintime")), out = date(r.get("endtime"));
        List<Double> nights = nightly(plan, in, out);
        if (nights == null) return codeMsg("1006", "所选日期暂无房价");
        int rooms = r.getInt("numberofrooms", 0);
        List<String> names = new ArrayList<>();
        for (String n : r.get("name").split(",")) if (!n.trim().isEmpty()) names.add(n.trim());
        if (rooms < Math.max(1, plan.getIntValue("MinNum"))) return codeMsg("1005", "最少预订" + plan.getIntValue("MinNum") + "间房");
        if (names.size() != rooms) return codeMsg("1005", "请填写每间房的入住人姓名");
        if (!r.get("phone").matches("1\\d{10}")) return codeMsg("1005", "手机号格式不正确");
        if (rooms > roomsLeft(plan, in, out)) return codeMsg("1100", "房间不足，请减少房间数");
        double total = 0;
        for (Double d : nights) total += d;
        total = money(total * rooms);
        if (Math.abs(number(r.get("totalprice"), -1) - total) > 0.005) return codeMsg("1005", "房价已变动，请重新预订");
        int hour = r.getInt("latestarrivaltime", 18);
        JSONObject rule = plan.getJSONObject("GuaranteeRule");
        boolean guaranteed = "True".equals(r.get("Isguarantee"));
        if (!guaranteed && needsGuarantee(rule, hour, rooms)) return codeMsg("1006", "该时段到店需要信用卡担保");
        JSONObject card = null;
        double guarantee = 0;
        if (guaranteed) {
            try {
                card = JSON.parseObject(r.get("cradinfo"));
            } catch (Exception e) {
                card = null;
            }
            if (card == null || !cardValid(card.getString("Number") == null ? "" : card.getString("Number")))
                return codeMsg("1005", "信用卡号无效");
            String no = card.getString("Number");
            if (card.getString("HolderName") == null || card.getString("HolderName").trim().isEmpty()
                    || card.getString("dNo") == null || card.getString("dNo").trim().isEmpty()) return codeMsg("1005", "请填写持卡人姓名和证件号码");
            try {
                if (YearMonth.of(card.getIntValue("ExpirationYear"), card.getIntValue("ExpirationMonth")).isBefore(YearMonth.now()))
                    return codeMsg("1005", "信用卡已过期");
            } catch (Exception e) {
                return codeMsg("1005", "请选择信用卡有效期");
            }
            if (needsCvv(no) && !String.valueOf(card.getString("CVV")).matches("\\d{3}")) return codeMsg("1005", "请填写卡背面后三位");
            guarantee = "FirstNightCost".equals(rule.getString("GuaranteeType")) ? money(nights.get(0) * rooms) : total;
        }
        String id = String.valueOf(1000000 + Backend.nextId("hotel_orders", "seq"));
        JSONObject room = find("hotel_rooms", "roomid", plan.get("roomid"));
        JSONObject order = obj("seq", Backend.nextId("hotel_orders", "seq"), "OrderId", id, "userid", Account.user(r.get("userid")).get("heyihimallid"),
                "HotelId", hotel.get("HotelId"), "Name", hotel.get("Name"), "Address", hotel.get("Address"),
                "ArrivalDate", in + " 00:00:00", "DepartureDate", out + " 00:00:00", "RoomTypeName", room.get("Name"),
                "RatePlanId", plan.get("RatePlanId"), "RatePlanName", plan.get("RatePlanName"), "NumberOfRooms", rooms,
                "Customers", names, "Mobile", r.get("phone"), "LatestArrivalTime", (hour <= 6 ? "次日0" + hour : String.valueOf(hour)) + ":00",
                "TotalPrice", String.valueOf(total), "CurrencyCode", r.get("currencycode"), "Guaranteed", guaranteed,
                "GuaranteeAmount", guarantee, "CardTail", card == null ? "" : card.getString("Number").substring(card.getString("Number").length() - 4),
                "CreationDate", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")), "ShowStatus", 512,
                "Status", "A", "CancelTime", "", "CancelCode", "", "CancelReason", "");
        table("hotel_orders").add(order);
        return codeMsg("0000", "预订成功");
    }

    private static boolean cancelable(JSONObject o) {
        return o.getIntValue("ShowStatus") != 256 && !date(o.getString("ArrivalDate")).isBefore(LocalDate.now());
    }

    private static Object orders(Backend.Req r) {
        JSONObject u = Account.user(r.get("userid"));
        JSONArray data = new JSONArray();
        if (u != null) {
            for (int i = table("hotel_orders").size() - 1; i >= 0; i--) {
                JSONObject o = table("hotel_orders").getJSONObject(i);
                if (!o.getString("userid").equals(u.getString("heyihimallid"))) continue;
                data.add(obj("OrderId", o.get("OrderId"), "Name", o.get("Name"), "Address", o.get("Address"),
                        "ArrivalDate", o.get("ArrivalDate"), "DepartureDate", o.get("DepartureDate"),
                        "NumberOfRooms", o.get("NumberOfRooms"), "TotalPrice", o.get("TotalPrice"), "CancelTime", o.get("CancelTime")));
            }
        }
        return obj("success", 1, "code", data.isEmpty() ? "1006" : "0000", "data", data);
    }

    private static Object orderDetail(Backend.Req r) {
        JSONObject o = find("hotel_orders", "OrderId", r.get("orderid"));
        if (o == null) return obj("code", "1006", "data", null);
        JSONArray customers = new JSONArray();
        for (Object n : o.getJSONArray("Customers")) customers.add(obj("Name", n));
        return obj("code", "0000", "data", obj("HotelName", o.get("Name"), "ArrivalDate", o.get("ArrivalDate"),
                "DepartureDate", o.get("DepartureDate"), "RoomTypeName", o.get("RoomTypeName"), "NumberOfRooms", o.get("NumberOfRooms"),
                "OrderRooms", new JSONArray(Arrays.<Object>asList(obj("Customers", customers))), "Contact", obj("Mobile", o.get("Mobile")),
                "LatestArrivalTime", o.get("LatestArrivalTime"), "RatePlanName", o.get("RatePlanName"),
                "CreationDate", o.get("CreationDate"), "TotalPrice", o.get("TotalPrice"), "IsCancelable", cancelable(o),
                "ShowStatus", o.get("ShowStatus"), "Status", o.get("Status")));
    }

    private static Object cancelOrder(Backend.Req r) {
        JSONObject o = find("hotel_orders", "OrderId", r.get("orderid"));
        JSONObject u = Account.user(r.get("userid"));
        if (o == null || u == null || !o.getString("userid").equals(u.getString("heyihimallid"))) return codeMsg("1006", "没有该订单");
        if (!cancelable(o)) return codeMsg("1005", "该订单不可取消");
        o.put("ShowStatus", 256);
        o.put("Status", "E");
        o.put("CancelCode", r.get("cancelcode"));
        o.put("CancelReason", r.get("reason"));
        o.put("CancelTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        return codeMsg("0000", "取消成功");
    }
}
