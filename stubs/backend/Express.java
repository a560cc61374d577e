// Stand-in backend, courier and addresses: couriers, parcel pickup orders and their tracking.
// The addresses themselves are Mine's (shared table "addresses"); payment and closing are the shared
// apipay/* (Mine) and apiorder/apicloseorder (Takeout) handlers over the shared "orders" table.
//
// Tables (express.json): express_companies {name, type (shipper code), base (first-weight fee),
// crossProvince (extra fee when sender and receiver provinces differ)}; express_traces {oddnumber,
// acronym, AcceptTime, AcceptStation}, oldest first. A parcel order is an "orders" row with type
// "express", ShipTo/CellPhone/Address/RegionFullName (the receiver), UserRemark (the app's JSON:
// kname, ktype, uname, umobile, uaddress = courier and sender), serstaId, OrderDate, total and
// OrderTotalAmount (the fee), ShipOrderNumber and ExpressCompanyName (null until a courier takes it).
// Pending (expressType 1) = unpaid; placed (expressType 2) = paid (later states too); closed are gone.
// express/queryexpress looks a parcel up by its waybill number (ShipOrderNumber): a one-row list as in the order list.
package backend;

import static backend.Backend.find;
import static backend.Backend.obj;
import static backend.Backend.reply;
import static backend.Backend.route;
import static backend.Backend.table;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class Express {

    private static final int PAGE = 10;

    static void register() {
        route("express/queryexpresscompany", Express::companies);
        route("apiorder/createorderbyexpress", Express::create);
        route("apiorder/searchexpressorder", Express::orders);
        route("express/tailafterexpress", Express::traces);
        route("express/queryexpress", Express::query);
    }

    private static Object companies(Backend.Req r) {
        JSONArray data = new JSONArray();
        for (Object x : table("express_companies")) {
            JSONObject c = (JSONObject) x;
            data.add(obj("name", c.get("name"), "type", c.get("type")));
        }
        return reply("0000", "成功", data);
    }

    private static Object create(Backend.Req r) {
        String member = r.get("memberId");
        JSONObject to = find("addresses", "expressid", r.get("recieveAddressId"));
        if (to == null || !member.equals(to.getString("memberId"))) return reply("1005", "请选择收货地址", null);
        if (find("stations", "id", r.get("serstaId")) == null) return reply("1005", "请先选择服务站", null);
        JSONObject remark;
        try {
            remark = JSON.parseObject(r.get("userRemark"));
        } catch (Exception e) {
            remark = null;
        }
        if (remark == null || remark.getString("uname") == null || remark.getString("uname").isEmpty()) {
            return reply("1005", "请选择寄货地址", null);
        }
        JSONObject company = find("express_companies", "type", remark.getString("ktype"));
        if (company == null) return reply("1005", "暂不支持该快递公司", null);
        BigDecimal fee = company.getBigDecimal("base");
        String province = String.valueOf(to.get("region")).split(" ")[0];
        if (!String.valueOf(remark.get("uaddress")).startsWith(province)) fee = fee.add(company.getBigDecimal("crossProvince"));
        String id = String.valueOf(Math.max(Backend.nextId("orders", "Id"), 70001));
        table("orders").add(obj("Id", id, "memberId", member, "status", "unpaid", "total", fee, "type", "express",
                "payment", "", "payTime", "", "serstaId", r.get("serstaId"), "OrderDate", Mine.now(),
                "ShipTo", to.get("name"), "CellPhone", to.get("Phone"), "RegionFullName", to.get("region"),
                "Address", to.get("region") + " " + to.get("Address"), "UserRemark", r.get("userRemark"),
                "OrderTotalAmount", Mine.money(fee), "ShipOrderNumber", null, "ExpressCompanyName", null,
                "ShopName", remark.get("uname")));
        return reply("0000", "下单成功", obj("orderId", id));
    }

    private static Object orders(Backend.Req r) {
        boolean pending = "1".equals(r.get("expressType"));
        List<JSONObject> list = new ArrayList<>();
        for (Object x : table("orders")) {
            JSONObject o = (JSONObject) x;
            if (!"express".equals(o.getString("type")) || !r.get("memberId").equals(o.getString("memberId"))) continue;
            if ("closed".equals(o.getString("status")) || "unpaid".equals(o.getString("status")) != pending) continue;
            list.add(o);
        }
        list.sort((a, b) -> b.getString("OrderDate").compareTo(a.getString("OrderDate")));
        int page = Math.max(1, r.getInt("pageNo", 1));
        JSONArray data = new JSONArray();
        for (int i = (page - 1) * PAGE; i < Math.min(list.size(), page * PAGE); i++) {
            data.add(row(list.get(i)));
        }
        if (data.isEmpty()) return reply("1006", "暂无数据", data);
        return reply("0000", "成功", data);
    }

    /** A parcel order as ExpressOrderBean's rows read it. */
    private static JSONObject row(JSONObject o) {
        return obj("Id", o.get("Id"), "ShipTo", o.get("ShipTo"), "CellPhone", o.get("CellPhone"), "Address", o.get("Address"),
                "OrderDate", o.get("OrderDate"), "OrderTotalAmount", o.get("OrderTotalAmount"), "UserRemark", o.get("UserRemark"),
                "ShipOrderNumber", o.get("ShipOrderNumber"), "ExpressCompanyName", o.get("ExpressCompanyName"),
                "ShopName", o.get("ShopName"));
    }

    private static Object traces(Backend.Req r) {
        JSONArray list = new JSONArray();
        for (Object x : table("express_traces")) {
            JSONObject t = (JSONObject) x;
            if (r.get("oddnumber").equals(t.getString("oddnumber")) && r.get("acronym").equalsIgnoreCase(t.getString("acronym"))) {
                list.add(obj("AcceptTime", t.get("AcceptTime"), "AcceptStation", t.get("AcceptStation")));
            }
        }
        if (list.isEmpty()) return reply("1006", "暂无物流信息", null);
        list.sort((a, b) -> ((JSONObject) a).getString("AcceptTime").compareTo(((JSONObject) b).getString("AcceptTime")));
        return reply("0000", "成功", obj("ShipperCode", r.get("acronym"), "LogisticCode", r.get("oddnumber"), "Traces", list));
    }

    private static Object query(Backend.Req r) {
        for (Object x : table("orders")) {
            JSONObject o = (JSONObject) x;
            if ("express".equals(o.getString("type")) && r.get("oddnumber").equals(o.getString("ShipOrderNumber"))) {
                JSONArray data = new JSONArray();
                data.add(row(o));
                return reply("0000", "成功", data);
            }
        }
        return reply("1006", "未查到该快递单", null);
    }
}
