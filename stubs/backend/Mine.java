// Stand-in backend, mine, wallet and payment: the wallet, pay password, payment from the
// balance and the third-party pay orders (the Alipay/WeChat SDK stand-ins answer unpaid/cancelled),
// coupons, shipping addresses, profile, feedback, favourites and order details.
//
// Shared tables (other areas read and write them with exactly these fields):
// - "wallets": {memberId (heyihimallid, e.g. "2001"), balance (number, yuan), payPwd (md5 hex of the
//   6-digit pay password, "" = none set)}. A member without a row has balance 0 and no password.
// - "orders": {Id (String order id), memberId (heyihimallid), status ("unpaid", "paid", "closed",
//   areas may add later states such as "received"/"refunded"), total (number, amount due in yuan),
//   type (area tag: "store", "takeout", "starbucks", "uu", "express", "travel", "hotel"...),
//   payment ("" | "capital" | "alipay" | "wxpay" | "company": approved, Approval.java), payTime ("yyyy-MM-dd HH:mm:ss" or "")} plus any
//   area fields. apipay/paybycapital takes orderIds as one id or a comma list ("12,13" or "12,13,"),
//   checks they are the member's unpaid orders, debits their totals and marks them paid.
// - "addresses": {expressid (String id), memberId, name, Phone, region ("北京市 北京市 朝阳区"),
//   RegionId (county id of assets/data.txt), Address (street), Jd, Wd (longitude/latitude text for
//   takeout addresses, null for mall/express ones), IsDefault (boolean)}. IsAllow is computed on read
//   (true for rows with a region, i.e. usable for mall/express delivery).
// - "coupons": {Id, CouponId, memberId, CouponName, ShopId, ShopName, Price, OrderAmount (text
//   numbers), StartTime, EndTime ("yyyy-MM-dd HH:mm:ss"), UseStatus ("1" used, "0" not used),
//   CreateTime}. Unused = UseStatus "0" and EndTime not passed; the rest are used or expired.
// - "payments": third-party pay orders made by apipay/payorders and apipay/pay {out_trade_no,
//   memberId, orderIds, paymentId, total_fee, status "waiting"}; nothing marks them paid, as the
//   pay SDK stand-ins answer cancelled.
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
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Mine {

    static void register() {
        route("apipay/getusercapital", Mine::capital);
        route("apiusercapital/getpaypwd", Mine::getPayPwd);
        route("apiusercapital/addpaypwd", Mine::addPayPwd);
        route("apipay/paybycapital", Mine::payByCapital);
        route("apipay/payorders", Mine::payOrders);
        route("apipay/pay", Mine::pay);
        route("apicoupon/getcouponlist", Mine::coupons);
        route("apiexpress/getshippingaddress", Mine::addresses);
        route("apiexpress/getdefaultshippingaddress", Mine::defaultAddress);
        route("apiexpress/setdefaultshippingaddress", Mine::setDefault);
        route("apiexpress/addcommonlyaddress", Mine::addAddress);
        route("apiexpress/editshippingaddress", Mine::editAddress);
        route("apiexpress/deleteshippingaddress", Mine::deleteAddress);
        route("home/accountinfo", Mine::accountInfo);
        route("home/updateuserface", Mine::updateFace);
        route("home/setpersonaldetails", Mine::setDetails);
        route("general/insertcommonreport", Mine::report);
        route("api/user_product/searchconcernproducts", Mine::favouriteProducts);
        route("api/user_store/searchconcernshops", Mine::favouriteShops);
        route("apiorder/apiorderdetail", Mine::orderDetail);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    // ---- profile (the shared "users" rows: username, face, sex, birthday, address) ----

    private static Object accountInfo(Backend.Req r) {
        JSONObject u = Account.user(r.get("userid"));
        if (u == null) return reply("1005", "用户不存在", null);
        return reply("0000", "成功", obj("face", u.get("face"), "name", u.get("username"), "phonenum", u.get("phone"),
                "sex", u.get("sex"), "birthday", u.get("birthday"), "address", u.get("address")));
    }

    private static Object updateFace(Backend.Req r) {
        JSONObject u = Account.user(r.get("userid"));
        byte[] image = r.files.get("image");
        if (u == null || image == null || image.length == 0) return reply("1005", "上传失败", null);
        int n = Backend.nextId("faces", "seq");
        table("faces").add(obj("seq", n, "userId", u.get("userId"), "size", image.length));
        u.put("face", "http://img-cdn.example/face/" + u.get("userId") + "-" + n + ".jpg");
        return reply("0000", "成功", null);
    }

    private static Object setDetails(Backend.Req r) {
        JSONObject u = Account.user(r.get("userid"));
        String value = r.get("value").trim();
        String field = r.get("type");
        if (u == null || value.isEmpty()) return reply("1005", "修改失败", null);
        if (field.equals("name")) {
            u.put("username", value);
        } else if (field.equals("sex") && (value.equals("男") || value.equals("女"))
                || field.equals("birthday") && value.matches("\\d{4}-\\d{2}-\\d{2}") || field.equals("address")) {
            u.put(field, value);
        } else {
            return reply("1005", "修改失败", null);
        }
        return reply("0000", "修改成功", null);
    }

    private static Object report(Backend.Req r) {
        if (Account.user(r.get("userid")) == null || r.get("common").trim().isEmpty()) return reply("1005", "参数错误", null);
        table("reports").add(obj("userid", r.get("userid"), "userphone", r.get("userphone"), "common", r.get("common"), "time", now()));
        return reply("0000", "反馈成功", null);
    }

    // ---- favourites (the store's store_fav_products / store_fav_shops rows, over store and takeout shops) ----

    private static Object favouriteProducts(Backend.Req r) {
        JSONArray data = new JSONArray();
        for (Object x : table("store_fav_products")) {
            JSONObject f = (JSONObject) x;
            if (!r.get("userid").equals(f.getString("memberId"))) continue;
            JSONObject p = find("store_products", "Id", f.get("productId"));
            if (p != null) {
                data.add(obj("Id", p.get("Id"), "ProductName", p.get("ProductName"), "ImagePath", p.get("ImagePath"),
                        "MarketPrice", p.get("MarketPrice"), "MinSalePrice", p.get("MinSalePrice"), "SaleCounts", p.get("SaleCounts"),
                        "ShopId", p.get("ShopId"), "ShopName", p.get("ShopName")));
            }
        }
        return reply(0, "成功", data);
    }

    private static Object favouriteShops(Backend.Req r) {
        JSONArray data = new JSONArray();
        for (Object x : table("store_fav_shops")) {
            JSONObject f = (JSONObject) x;
            if (!r.get("userid").equals(f.getString("memberId"))) continue;
            JSONObject s = find("takeout_shops", "Id", f.get("shopId"));
            if (s != null) {
                data.add(Takeout.shopRow(s, r.get("jd"), r.get("wd")));
                continue;
            }
            s = find("store_shops", "Id", f.get("shopId"));
            if (s == null) continue;
            data.add(obj("Id", s.get("Id"), "ShopName", s.get("ShopName"), "Logo", s.get("Logo"), "Freight", s.get("Freight"),
                    "FreeFreight", s.get("FreeFreight"), "SaleCount", Takeout.sold("store_products", s.getString("Id")), "Star", s.get("Star"),
                    "GradeId", s.get("GradeId"), "IsHot", false));
        }
        if (data.isEmpty()) return obj("code", 2, "msg", "暂无收藏", "Data", data);
        return obj("code", 0, "msg", "成功", "Data", data);
    }

    // ---- order details (any area's row of "orders", with its "items" as OrderItemInfo) ----

    private static Object orderDetail(Backend.Req r) {
        JSONObject o = find("orders", "Id", r.get("orderId"));
        if (o == null || !r.get("memberId").equals(o.getString("memberId"))) return reply("1005", "订单不存在", null);
        JSONObject d = new JSONObject(true);
        d.putAll(o);
        d.remove("items");
        d.put("OrderStatus", o.get("status"));
        d.put("UserId", o.get("memberId"));
        d.put("OrderItemInfo", o.get("items") == null ? new JSONArray() : o.get("items"));
        return reply("0000", "成功", d);
    }

    // ---- wallet ----

    /** The member's wallet row, made (empty, no password) on first use. */
    public static JSONObject wallet(String memberId) {
        JSONObject w = find("wallets", "memberId", memberId);
        if (w == null) {
            w = obj("memberId", memberId, "balance", 0, "payPwd", "");
            table("wallets").add(w);
        }
        return w;
    }

    static String money(BigDecimal v) {
        return v.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    private static Object capital(Backend.Req r) {
        if (Account.user(r.get("memberId")) == null) return reply("1005", "参数错误", null);
        return reply("0000", "成功", obj("Balance", money(wallet(r.get("memberId")).getBigDecimal("balance"))));
    }

    private static Object getPayPwd(Backend.Req r) {
        if (wallet(r.get("memberId")).getString("payPwd").isEmpty()) return reply("1005", "未设置支付密码", null);
        return reply("0000", "已设置支付密码", null);
    }

    private static Object addPayPwd(Backend.Req r) {
        if (Account.user(r.get("memberId")) == null || !r.get("pwd").matches("[0-9a-fA-F]{32}")) {
            return reply("1005", "设置失败", null);
        }
        wallet(r.get("memberId")).put("payPwd", r.get("pwd").toLowerCase());
        return reply("0000", "设置成功", null);
    }

    /** The member's unpaid orders named by a comma list of ids, or null when one is not. */
    static List<JSONObject> unpaid(String memberId, String orderIds) {
        List<JSONObject> list = new ArrayList<>();
        for (String id : orderIds.split(",")) {
            if (id.trim().isEmpty()) continue;
            JSONObject o = find("orders", "Id", id.trim());
            if (o == null || !memberId.equals(o.getString("memberId")) || !"unpaid".equals(o.getString("status"))) return null;
            list.add(o);
        }
        return list.isEmpty() ? null : list;
    }

    static BigDecimal total(List<JSONObject> orders) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JSONObject o : orders) sum = sum.add(o.getBigDecimal("total"));
        return sum;
    }

    private static Object payByCapital(Backend.Req r) {
        String member = r.get("memberId");
        JSONObject w = wallet(member);
        if (w.getString("payPwd").isEmpty()) return reply("1005", "请先设置支付密码", null);
        if (!w.getString("payPwd").equalsIgnoreCase(r.get("pwd"))) return reply("1005", "支付密码错误", null);
        List<JSONObject> orders = unpaid(member, r.get("orderIds"));
        if (orders == null) return reply("1005", "订单不存在或已支付", null);
        BigDecimal sum = total(orders);
        if (w.getBigDecimal("balance").compareTo(sum) < 0) return reply("1005", "余额不足", null);
        w.put("balance", w.getBigDecimal("balance").subtract(sum));
        for (JSONObject o : orders) {
            o.put("status", "paid");
            o.put("payment", "capital");
            o.put("payTime", now());
        }
        return reply("0000", "支付成功", null);
    }

    /** A third-party pay order over the orders; the signed fields the Alipay or WeChat SDK takes. */
    private static Object thirdParty(String member, String orderIds, String paymentId) {
        List<JSONObject> orders = unpaid(member, orderIds);
        if (orders == null) return reply("1005", "订单不存在或已支付", null);
        String tradeNo = "P" + Backend.nextId("payments", "seq") + System.currentTimeMillis() % 100000;
        String fee = money(total(orders));
        table("payments").add(obj("seq", Backend.nextId("payments", "seq"), "out_trade_no", tradeNo, "memberId", member,
                "orderIds", orderIds, "paymentId", paymentId, "total_fee", fee, "status", "waiting"));
        String sign = Integer.toHexString((tradeNo + fee + paymentId).hashCode());
        if (paymentId.toLowerCase().contains("weixin")) {
            return reply("0000", "成功", obj("appid", "wx-demo", "partnerid", "1900000001", "noncestr", tradeNo,
                    "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "prepayid", "wx" + tradeNo, "sign", sign));
        }
        return reply("0000", "成功", obj("partner", "2088000000000001", "seller_id", "pay@heyi.example",
                "out_trade_no", tradeNo, "subject", "和益订单" + orderIds, "body", "订单" + orderIds, "total_fee", fee,
                "notify_url", "http://shop.example/ApiPay/Notify", "sign", sign));
    }

    private static Object payOrders(Backend.Req r) {
        return thirdParty(r.get("userId"), r.get("orderIds"), r.get("paymentId"));
    }

    private static Object pay(Backend.Req r) {
        JSONObject o = find("orders", "Id", r.get("orderId"));
        return thirdParty(o == null ? "" : o.getString("memberId"), r.get("orderId"), r.get("paymentId"));
    }

    // ---- coupons ----

    private static Object coupons(Backend.Req r) {
        String state = r.get("uaseState");
        if (Account.user(r.get("memberId")) == null || !(state.equals("0") || state.equals("1"))) return reply("1005", "参数错误", null);
        String today = now();
        JSONArray list = new JSONArray();
        for (Object x : table("coupons")) {
            JSONObject c = (JSONObject) x;
            if (!r.get("memberId").equals(c.getString("memberId"))) continue;
            boolean usable = "0".equals(c.getString("UseStatus")) && c.getString("EndTime").compareTo(today) >= 0;
            if (usable == state.equals("0")) list.add(c);
        }
        if (list.isEmpty()) return reply("1006", "暂无数据", list);
        list.sort((a, b) -> ((JSONObject) a).getString("EndTime").compareTo(((JSONObject) b).getString("EndTime")));
        return reply("0000", "成功", list);
    }

    // ---- addresses ----

    private static JSONObject regions;

    /** "省 市 区" of a county id from the app's own region list (assets/data.txt), or null. */
    static String region(String countyId) {
        try {
            if (regions == null) {
                String text = new String(Files.readAllBytes(Paths.get("src/main/assets/data.txt")), StandardCharsets.UTF_8);
                regions = JSON.parseObject(text.replace("\uFEFF", ""));
            }
        } catch (Exception e) {
            return null;
        }
        for (Object p : regions.getJSONArray("data")) {
            for (Object c : ((JSONObject) p).getJSONArray("city")) {
                for (Object t : ((JSONObject) c).getJSONArray("county")) {
                    if (countyId.equals(((JSONObject) t).getString("threeId"))) {
                        return ((JSONObject) p).getString("frist") + " " + ((JSONObject) c).getString("two") + " "
                                + ((JSONObject) t).getString("three");
                    }
                }
            }
        }
        return null;
    }

    static List<JSONObject> addressesOf(String memberId) {
        List<JSONObject> list = new ArrayList<>();
        for (Object x : table("addresses")) {
            JSONObject a = (JSONObject) x;
            if (memberId.equals(a.getString("memberId"))) list.add(a);
        }
        return list;
    }

    private static Object addresses(Backend.Req r) {
        JSONArray data = new JSONArray();
        List<JSONObject> mine = addressesOf(r.get("userid"));
        mine.sort((a, b) -> Boolean.compare(b.getBooleanValue("IsDefault"), a.getBooleanValue("IsDefault")));
        for (JSONObject a : mine) {
            JSONObject row = a.clone();
            row.put("IsAllow", a.get("Jd") == null && a.getString("RegionId") != null && !a.getString("RegionId").isEmpty());
            data.add(row);
        }
        if (data.isEmpty()) return reply("1006", "暂无地址", data);
        return reply("0000", "成功", data);
    }

    private static Object defaultAddress(Backend.Req r) {
        JSONArray rows = new JSONArray();
        for (JSONObject a : addressesOf(r.get("userid"))) {
            if (a.getBooleanValue("IsDefault") && a.getString("Jd") == null) {
                rows.add(obj("expressid", a.get("expressid"), "name", a.get("name"), "Address", a.get("Address"),
                        "UserId", a.get("memberId"), "Phone", a.get("Phone"), "region", a.get("region")));
            }
        }
        if (rows.isEmpty()) return reply("1006", "暂无默认地址", null);
        return reply("0000", "成功", obj("Table", rows));
    }

    private static JSONObject owned(Backend.Req r) {
        JSONObject a = find("addresses", "expressid", r.get("addressid"));
        return a != null && r.get("userid").equals(a.getString("memberId")) ? a : null;
    }

    private static Object setDefault(Backend.Req r) {
        JSONObject a = owned(r);
        if (a == null) return reply("1005", "地址不存在", null);
        for (JSONObject o : addressesOf(r.get("userid"))) o.put("IsDefault", o == a);
        return reply("0000", "设置成功", null);
    }

    /** Checks and writes the form's fields into the row; returns an error message or null. */
    private static String fill(JSONObject a, Backend.Req r) {
        String region = region(r.get("regionid"));
        if (region == null) return "请选择所在地区";
        if (r.get("name").trim().isEmpty() || r.get("address").trim().isEmpty()) return "请填写完整信息";
        if (!r.get("phone").matches("1\\d{10}|0\\d{2,3}-?\\d{7,8}")) return "手机号格式不正确";
        a.put("name", r.get("name").trim());
        a.put("Phone", r.get("phone"));
        a.put("RegionId", r.get("regionid"));
        a.put("region", region);
        a.put("Address", r.get("address").trim());
        return null;
    }

    private static Object addAddress(Backend.Req r) {
        if (Account.user(r.get("userid")) == null) return reply("1005", "参数错误", null);
        JSONObject a = obj("expressid", String.valueOf(Backend.nextId("addresses", "expressid")), "memberId", r.get("userid"),
                "Jd", null, "Wd", null, "IsDefault", addressesOf(r.get("userid")).isEmpty());
        String err = fill(a, r);
        if (err != null) return reply("1005", err, null);
        table("addresses").add(a);
        return reply("0000", "添加成功", null);
    }

    private static Object editAddress(Backend.Req r) {
        JSONObject a = owned(r);
        if (a == null) return reply("1005", "地址不存在", null);
        JSONObject copy = a.clone();
        String err = fill(copy, r);
        if (err != null) return reply("1005", err, null);
        a.putAll(copy);
        return reply("0000", "修改成功", null);
    }

    private static Object deleteAddress(Backend.Req r) {
        JSONObject a = owned(r);
        if (a == null) return reply("1005", "地址不存在", null);
        table("addresses").remove(a);
        if (a.getBooleanValue("IsDefault")) {
            List<JSONObject> rest = addressesOf(r.get("userid"));
            if (!rest.isEmpty()) rest.get(0).put("IsDefault", true);
        }
        return reply("0000", "删除成功", null);
    }
}
