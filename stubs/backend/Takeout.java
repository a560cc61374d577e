// Stand-in backend, takeout, pre-orders, Starbucks, errands and their orders: takeout shops bound
// to service stations (opening hours, position, delivery range), their menus with SKUs and stock, the
// breakfast/lunch booking menus (pseudo-shops 52 and 40), the Starbucks menu (shop 282), the UU errand
// service (product 1901), all in takeout.json; carts, quotes, orders (shared "orders" table, see Mine.java),
// refunds and the Starbucks/UU order lists.
//
// Tables: takeout_shops {Id, ShopName, Logo, Freight, FreeFreight, BusinessBTm, BusinessETm, SaleCount, Star,
// GradeId, IsHot, typeid, stations[], jd, wd, range (m, delivery radius; 0 = no limit)}, takeout_categories
// {Id, ShopId, Name}, takeout_products {Id, ShopId, CategoryId, ProductName, imagePath, MarketPrice,
// SaleCounts, MeasureUnit, Standards[], StandardDetails[{Id = skuId, ProductId, Color, Size, Version,
// SalePrice, Stock}]}, takeout_cart {CartItemId, memberId, SkuId, Count}.
// Orders made here are rows of "orders" with type "takeout" (orderType 100/101), "booking" (114),
// "starbucks" / "uu" (115) and the fields FoodOrderBean reads (Id, OrderDate, ShopId, ShopName, ShipTo,
// CellPhone, Address, RegionFullName, Freight, DiscountAmount, ProductTotalAmount, OrderTotalAmount,
// UserRemark, OrderType, items[]), plus for UU/Starbucks Takeadd, Receiver_address, Receiver_phone.
package backend;

import static backend.Backend.find;
import static backend.Backend.nextId;
import static backend.Backend.number;
import static backend.Backend.obj;
import static backend.Backend.reply;
import static backend.Backend.route;
import static backend.Backend.rows;
import static backend.Backend.table;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Takeout {

    static void register() {
        route("api/user_store/searchnearstores", Takeout::nearShops);
        route("api/user_store/searchbindingo2ostores", Takeout::stationShops);
        route("apistore/getinfobyproduct", Takeout::searchProducts);
        route("apistore/getproductlist", Takeout::menu);
        // The cart endpoints serve the office store's SKUs (store_skus) too: see sku() and the cart section.
        route("apicart/apiaddcart", Takeout::addCart);
        route("apicart/apiupdatecartitem", Takeout::updateCart);
        route("apicart/searchcartcount", Takeout::cartCount);
        route("apicart/apigetcartproducts", Takeout::cartProducts);
        route("api/reservation_product/searchreservationproducts", Takeout::bookingMenu);
        route("api/reservation_cart/searchcartcount", Takeout::bookingCartCount);
        route("api/reservation_cart/searchreservationcart", Takeout::bookingCart);
        route("api/user_address/getdefasulto2oaddress", Takeout::defaultAddress);
        route("api/user_address/searcho2oaddress", Takeout::addresses);
        route("api/user_address/addaddress", Takeout::addAddress);
        route("api/user_address/updateaddress", Takeout::updateAddress);
        // Checkout of any cart (takeout, booking, Starbucks and the office store's): prices, coupons, orders.
        route("apiorder/getorderproductsinfo", Takeout::price);
        route("apicoupon/getordercoulist", Takeout::orderCoupons);
        route("apiorder/apicreatetorder", Takeout::createOrders);
        route("apiorder/apigetorder", Takeout::orders);
        route("apiorder/apicloseorder", Takeout::closeOrder);
        route("apiorder/confirmorder", Takeout::confirmOrder);
        route("apiorderrefund/refundapply", Takeout::refundCheck);
        route("apiorderrefund/submitrefundapply", Takeout::refundSubmit);
        route("apiorderrefund/orderrefund", Takeout::refundLines);
        route("apiorder/apigetuufreight", Takeout::starbucksQuote);
        route("apiorder/apicreatetuuorder", Takeout::starbucksOrder);
        route("apiorder/apisubfreight", Takeout::errandQuote);
        route("apiorder/apisubuuorder", Takeout::errandOrder);
        route("api/starbuckorder/querystarbucksorder", r -> courierOrders(r, "starbucks"));
        route("api/starbuckorder/queryuuorder", r -> courierOrders(r, "uu"));
    }

    // ---- shops and menus ----

    static JSONObject shop(String id) {
        return find("takeout_shops", "Id", id);
    }

    /** A shop row as ServiceShopBean reads it, with its distance (m) from (jd, wd), null when unknown. */
    static JSONObject shopRow(JSONObject s, String jd, String wd) {
        double lng = number(jd, Double.NaN), lat = number(wd, Double.NaN);
        Object dist = Double.isNaN(lng) || Double.isNaN(lat) ? null
                : String.valueOf(Math.round(Account.distance(lng, lat, s.getDoubleValue("jd"), s.getDoubleValue("wd"))));
        return obj("Id", s.get("Id"), "ShopName", s.get("ShopName"), "Logo", s.get("Logo"), "Freight", s.get("Freight"),
                "FreeFreight", s.get("FreeFreight"), "BusinessBTm", s.get("BusinessBTm"), "BusinessETm", s.get("BusinessETm"),
                "ScheduleBTm", s.get("ScheduleBTm"), "Dist", dist, "SaleCount", sold("takeout_products", s.getString("Id")), "Star", s.get("Star"),
                "GradeId", s.get("GradeId"), "IsHot", s.get("IsHot"));
    }

    /** The sales of shop shopId's products in table products, summed. */
    static String sold(String products, String shopId) {
        int sold = 0;
        for (JSONObject p : rows(products, "ShopId", shopId)) sold += p.getIntValue("SaleCounts");
        return String.valueOf(sold);
    }

    /** The shops bound to station staid (and of category typeid when given), nearest first. */
    private static JSONArray shopsOf(Backend.Req r, String typeid) {
        List<JSONObject> list = new ArrayList<>();
        for (Object o : table("takeout_shops")) {
            JSONObject s = (JSONObject) o;
            if (!s.getJSONArray("stations").contains(r.get("staid"))) continue;
            if (typeid != null && !typeid.equals(s.getString("typeid"))) continue;
            list.add(shopRow(s, r.get("jd"), r.get("wd")));
        }
        list.sort((a, b) -> Double.compare(a.get("Dist") == null ? Double.MAX_VALUE : number(a.get("Dist"), Double.NaN),
                b.get("Dist") == null ? Double.MAX_VALUE : number(b.get("Dist"), Double.NaN)));
        return new JSONArray(new ArrayList<Object>(list));
    }

    private static Object nearShops(Backend.Req r) {
        return obj("Success", "true", "Code", "0", "ErrorMsg", "", "Data", shopsOf(r, null));
    }

    private static Object stationShops(Backend.Req r) {
        JSONArray list = shopsOf(r, r.get("typeid"));
        if (list.isEmpty()) return obj("code", 2, "msg", "暂无商家", "Data", list);
        return obj("Success", "true", "Code", "0", "ErrorMsg", "", "Data", list);
    }

    /** Products of station-bound shops whose name holds the keyword, with their shop. */
    private static Object searchProducts(Backend.Req r) {
        String key = r.get("keyword").trim();
        JSONArray list = new JSONArray();
        for (Object o : table("takeout_products")) {
            JSONObject p = (JSONObject) o;
            JSONObject s = shop(p.getString("ShopId"));
            if (key.isEmpty() || !p.getString("ProductName").contains(key) || s.getJSONArray("stations").isEmpty()) continue;
            list.add(obj("Id", p.get("Id"), "ProductName", p.get("ProductName"), "Price", minPrice(p),
                    "CommentsCount", "0", "Img", p.get("imagePath"), "ShopId", s.get("Id"), "ShopName", s.get("ShopName"),
                    "BusinessBTm", s.get("BusinessBTm"), "BusinessETm", s.get("BusinessETm")));
        }
        if (list.isEmpty()) return obj("code", "1006", "ErrorMsg", "没有搜索到任何信息", "Data", list);
        return obj("code", "0000", "ErrorMsg", "", "Data", list);
    }

    static String minPrice(JSONObject p) {
        BigDecimal min = null;
        for (Object d : p.getJSONArray("StandardDetails")) {
            BigDecimal v = ((JSONObject) d).getBigDecimal("SalePrice");
            if (min == null || v.compareTo(min) < 0) min = v;
        }
        return money(min == null ? BigDecimal.ZERO : min);
    }

    static String money(BigDecimal v) {
        return v.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /** A product as the menus read it, with the member's cart quantity of it. */
    static JSONObject productRow(JSONObject p, String member) {
        int qty = 0;
        for (Object d : p.getJSONArray("StandardDetails")) {
            for (JSONObject c : cartOf(member)) {
                if (c.getString("SkuId").equals(((JSONObject) d).getString("Id"))) qty += c.getIntValue("Count");
            }
        }
        JSONObject row = new JSONObject(true);
        row.putAll(p);
        row.put("MinSalePrice", minPrice(p));
        row.put("Quantity", String.valueOf(qty));
        row.put("ShopName", shop(p.getString("ShopId")).get("ShopName"));
        return row;
    }

    /** A shop's menu by category, with the member's cart quantities (GoodsListBean). */
    private static Object menu(Backend.Req r) {
        JSONObject s = shop(r.get("shopid"));
        if (s == null) return storeMenu(r);
        JSONArray cats = new JSONArray();
        for (JSONObject c : rows("takeout_categories", "ShopId", s.getString("Id"))) {
            JSONArray products = new JSONArray();
            for (JSONObject p : rows("takeout_products", "CategoryId", c.getString("Id"))) products.add(productRow(p, r.get("userid")));
            if (!products.isEmpty()) cats.add(obj("Id", c.get("Id"), "Name", c.get("Name"), "Products", products));
        }
        return obj("Code", "0000", "Data", obj("ShopId", s.get("Id"), "ShopName", s.get("ShopName"),
                "BusinessBTm", s.get("BusinessBTm"), "BusinessETm", s.get("BusinessETm"), "ScheduleBTm", "", "ScheduleETm", "",
                "Categories", cats));
    }

    /** An office-store shop's catalogue (store_shops, store_products by Cid, store_skus) in the same shape. */
    private static Object storeMenu(Backend.Req r) {
        JSONObject s = find("store_shops", "Id", r.get("shopid"));
        if (s == null) return obj("Code", "1006", "Data", null);
        JSONArray cats = new JSONArray();
        for (Object c : table("store_categories")) {
            JSONArray products = new JSONArray();
            for (JSONObject p : rows("store_products", "ShopId", s.getString("Id"))) {
                if (!p.getString("Cid").equals(((JSONObject) c).getString("Cid"))) continue;
                JSONObject row = obj("Id", p.get("Id"), "CategoryId", p.get("Cid"), "ProductName", p.get("ProductName"),
                        "imagePath", p.get("ImagePath"), "MarketPrice", p.get("MarketPrice"), "MinSalePrice", p.get("MinSalePrice"),
                        "SaleCounts", p.get("SaleCounts"), "MeasureUnit", "件", "Quantity", "0", "Standards", new JSONArray(),
                        "StandardDetails", new JSONArray(new ArrayList<Object>(rows("store_skus", "ProductId", p.getString("Id")))));
                products.add(row);
            }
            if (!products.isEmpty()) cats.add(obj("Id", ((JSONObject) c).get("Cid"), "Name", ((JSONObject) c).get("Name"), "Products", products));
        }
        return obj("Code", "0000", "Data", obj("ShopId", s.get("Id"), "ShopName", s.get("ShopName"), "BusinessBTm", "",
                "BusinessETm", "", "ScheduleBTm", "", "ScheduleETm", "", "Categories", cats));
    }

    // ---- cart ----
    // One cart for every shop: takeout_cart rows {CartItemId, memberId, SkuId, ProductId, ShopId, Count}. apiaddcart
    // and apiupdatecartitem take the SKUs of takeout/booking/Starbucks menus and of the office store (store_skus).

    static List<JSONObject> cartOf(String member) {
        return rows("takeout_cart", "memberId", member);
    }

    /** The SKU with its product fields (ProductId, ShopId, ProductName, ImagePath, CategoryId), or null. */
    static JSONObject sku(String skuId) {
        for (Object o : table("takeout_products")) {
            JSONObject p = (JSONObject) o;
            for (Object d : p.getJSONArray("StandardDetails")) {
                JSONObject row = (JSONObject) d;
                if (row.getString("Id").equals(skuId)) {
                    JSONObject s = new JSONObject(true);
                    s.putAll(row);
                    s.put("ShopId", p.get("ShopId"));
                    s.put("ProductName", p.get("ProductName"));
                    s.put("ImagePath", p.get("imagePath"));
                    s.put("CategoryId", p.get("CategoryId"));
                    return s;
                }
            }
        }
        JSONObject row = find("store_skus", "Id", skuId);
        JSONObject p = row == null ? null : find("store_products", "Id", row.getString("ProductId"));
        if (p == null) return null;
        JSONObject s = new JSONObject(true);
        s.putAll(row);
        s.put("ShopId", p.get("ShopId"));
        s.put("ProductName", p.get("ProductName"));
        s.put("ImagePath", p.get("ImagePath"));
        return s;
    }

    static JSONObject cartLine(String member, String skuId) {
        for (JSONObject c : cartOf(member)) if (c.getString("SkuId").equals(skuId)) return c;
        return null;
    }

    /** Sets the member's quantity of a SKU (0 removes the line); the reply the cart screens check. */
    private static Object setCount(String member, String skuId, int count) {
        JSONObject s = sku(skuId);
        if (s == null || Account.user(member) == null) return reply("1005", "商品不存在", null);
        JSONObject line = cartLine(member, skuId);
        if (count <= 0) {
            if (line != null) table("takeout_cart").remove(line);
            return reply("0000", "成功", null);
        }
        if (count > s.getIntValue("Stock")) return reply("1005", "库存不足", null);
        if (line == null) {
            line = obj("CartItemId", String.valueOf(nextId("takeout_cart", "CartItemId")), "memberId", member, "SkuId", skuId,
                    "ProductId", s.get("ProductId"), "ShopId", s.get("ShopId"), "Count", 0);
            table("takeout_cart").add(line);
        }
        line.put("Count", count);
        return reply("0000", "成功", null);
    }

    private static Object addCart(Backend.Req r) {
        JSONObject line = cartLine(r.get("memberId"), r.get("skuId"));
        return setCount(r.get("memberId"), r.get("skuId"), (line == null ? 0 : line.getIntValue("Count")) + r.getInt("count", 1));
    }

    private static Object updateCart(Backend.Req r) {
        return setCount(r.get("memberId"), r.get("skuId"), r.getInt("count", 0));
    }

    /** The member's cart lines of one shop as ShopCartBean products (Id = product id). */
    static List<JSONObject> cartLines(String member, String shopId) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject c : cartOf(member)) {
            if (!c.getString("ShopId").equals(shopId)) continue;
            JSONObject s = sku(c.getString("SkuId"));
            list.add(obj("Id", s.get("ProductId"), "SkuId", s.get("Id"), "CartItemId", c.get("CartItemId"),
                    "Name", s.get("ProductName"), "Color", s.get("Color"), "Size", s.get("Size"), "Version", s.get("Version"),
                    "Price", s.get("SalePrice"), "Count", c.getString("Count"), "Stock", s.get("Stock"),
                    "CategoryId", s.get("CategoryId")));
        }
        return list;
    }

    static BigDecimal amount(List<JSONObject> lines) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JSONObject l : lines) sum = sum.add(l.getBigDecimal("Price").multiply(l.getBigDecimal("Count")));
        return sum;
    }

    static JSONObject countAndAmount(List<JSONObject> lines) {
        int n = 0;
        for (JSONObject l : lines) n += l.getIntValue("Count");
        return obj("Count", String.valueOf(n), "Amt", money(amount(lines)));
    }

    private static Object cartCount(Backend.Req r) {
        return reply("0000", "成功", countAndAmount(cartLines(r.get("userid"), r.get("shopid"))));
    }

    private static Object cartProducts(Backend.Req r) {
        List<JSONObject> lines = cartLines(r.get("memberId"), r.get("shopId"));
        return reply("0000", "成功", obj("Amount", money(amount(lines)), "Products", new JSONArray(new ArrayList<Object>(lines))));
    }

    // ---- breakfast/lunch bookings: pseudo-shops 52 and 40, for the next day ----

    static String tomorrow() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 24L * 3600 * 1000));
    }

    private static Object bookingMenu(Backend.Req r) {
        JSONArray data = new JSONArray();
        for (JSONObject c : rows("takeout_categories", "ShopId", r.get("type"))) {
            JSONArray products = new JSONArray();
            for (JSONObject p : rows("takeout_products", "CategoryId", c.getString("Id"))) products.add(productRow(p, r.get("userid")));
            if (!products.isEmpty()) data.add(obj("Id", c.get("Id"), "Name", c.get("Name"), "ReservationDate", tomorrow(), "Products", products));
        }
        if (data.isEmpty()) return obj("Code", "1006", "Data", data);
        return obj("Code", "0", "Data", data);
    }

    private static Object bookingCartCount(Backend.Req r) {
        return reply("0", "成功", countAndAmount(cartLines(r.get("userid"), r.get("type"))));
    }

    private static Object bookingCart(Backend.Req r) {
        JSONArray data = new JSONArray();
        for (JSONObject c : rows("takeout_categories", "ShopId", r.get("type"))) {
            JSONArray products = new JSONArray();
            for (JSONObject l : cartLines(r.get("userid"), r.get("type"))) {
                if (!c.getString("Id").equals(l.getString("CategoryId"))) continue;
                products.add(obj("Id", l.get("CartItemId"), "Productid", l.get("Id"), "SkuId", l.get("SkuId"),
                        "ProductName", l.get("Name"), "Color", l.get("Color"), "Size", l.get("Size"), "Version", l.get("Version"),
                        "SalePrice", l.get("Price"), "Quantity", l.get("Count"), "Stock", l.get("Stock")));
            }
            if (!products.isEmpty()) data.add(obj("CategoryName", c.get("Name"), "Products", products));
        }
        return reply(0, "成功", data);
    }

    // ---- takeout addresses (rows of the shared "addresses" table with Jd/Wd, see Mine.java) ----

    /** Where a shop delivers from: the takeout shop, else the service station of that id; range 0 = anywhere. */
    static boolean deliverable(String shopId, JSONObject a) {
        if (a.get("Jd") == null || a.get("Wd") == null) return false;
        JSONObject s = shop(shopId);
        double range = s != null ? s.getDoubleValue("range") : 5000;
        if (s == null) s = find("stations", "id", shopId);
        if (s == null || range <= 0) return true;
        return Account.distance(number(a.get("Jd"), Double.NaN), number(a.get("Wd"), Double.NaN), s.getDoubleValue("jd"), s.getDoubleValue("wd")) <= range;
    }

    static List<JSONObject> takeoutAddresses(String member) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject a : rows("addresses", "memberId", member)) if (a.get("Jd") != null) list.add(a);
        return list;
    }

    private static Object defaultAddress(Backend.Req r) {
        JSONObject pick = null;
        for (JSONObject a : takeoutAddresses(r.get("userid"))) {
            if (deliverable(r.get("shopid"), a) && (pick == null || a.getBooleanValue("IsDefault"))) pick = a;
        }
        if (pick == null) return reply(-1, "暂无默认地址", null);
        JSONArray data = new JSONArray();
        data.add(obj("expressid", pick.get("expressid"), "name", pick.get("name"), "region", pick.get("region"),
                "Address", pick.get("Address"), "Phone", pick.get("Phone")));
        return reply("0", "成功", data);
    }

    private static Object addresses(Backend.Req r) {
        JSONArray data = new JSONArray();
        for (JSONObject a : takeoutAddresses(r.get("userid"))) {
            JSONObject row = new JSONObject(true);
            row.putAll(a);
            row.put("IsAllow", deliverable(r.get("shopid"), a));
            data.add(row);
        }
        return reply("0", "成功", data);
    }

    private static Object saveAddress(Backend.Req r, JSONObject a) {
        if (r.get("name").trim().isEmpty() || r.get("phone").trim().isEmpty() || r.get("address").trim().isEmpty()) {
            return reply("1", "请填写完整的地址信息", null);
        }
        if (Double.isNaN(number(r.get("jd"), Double.NaN)) || Double.isNaN(number(r.get("wd"), Double.NaN))) return reply("1", "请在地图上选择地址", null);
        a.put("name", r.get("name"));
        a.put("Phone", r.get("phone"));
        a.put("RegionId", r.get("regionid"));
        String region = Mine.region(r.get("regionid"));
        a.put("region", region == null ? "" : region);
        a.put("Address", r.get("address"));
        a.put("Jd", r.get("jd"));
        a.put("Wd", r.get("wd"));
        return reply("0", "保存成功", null);
    }

    private static Object addAddress(Backend.Req r) {
        if (Account.user(r.get("userid")) == null) return reply("1", "用户不存在", null);
        JSONObject a = obj("expressid", String.valueOf(nextId("addresses", "expressid")), "memberId", r.get("userid"),
                "IsDefault", rows("addresses", "memberId", r.get("userid")).isEmpty());
        Object out = saveAddress(r, a);
        if ("0".equals(((JSONObject) out).get("code"))) table("addresses").add(a);
        return out;
    }

    private static Object updateAddress(Backend.Req r) {
        JSONObject a = find("addresses", "expressid", r.get("addressid"));
        if (a == null || !a.getString("memberId").equals(r.get("userid"))) return reply("1", "地址不存在", null);
        JSONObject copy = new JSONObject(true);
        copy.putAll(a);
        Object out = saveAddress(r, copy);
        if ("0".equals(((JSONObject) out).get("code"))) a.putAll(copy);
        return out;
    }

    // ---- checkout and orders ----

    /** Freight of one shop's goods amount: the shop's freight unless the amount reaches its free-freight bar. */
    static BigDecimal freight(String shopId, BigDecimal goods) {
        JSONObject s = shop(shopId);
        if (s == null) s = find("store_shops", "Id", shopId);
        if (s == null) return BigDecimal.ZERO;
        BigDecimal free = new BigDecimal(s.getString("FreeFreight"));
        if (free.signum() > 0 && goods.compareTo(free) >= 0) return BigDecimal.ZERO;
        return new BigDecimal(s.getString("Freight"));
    }

    /** The member's cart lines named by a comma list of cart item ids, grouped by shop (in cart order). */
    static java.util.Map<String, List<JSONObject>> linesByShop(String member, String cartItemIds) {
        java.util.Map<String, List<JSONObject>> shops = new java.util.LinkedHashMap<>();
        List<String> ids = java.util.Arrays.asList(cartItemIds.split(","));
        for (JSONObject c : cartOf(member)) {
            if (!ids.contains(c.getString("CartItemId"))) continue;
            for (JSONObject l : cartLines(member, c.getString("ShopId"))) {
                if (l.getString("CartItemId").equals(c.getString("CartItemId"))) {
                    shops.computeIfAbsent(c.getString("ShopId"), k -> new ArrayList<>()).add(l);
                }
            }
        }
        return shops;
    }

    /** Prices cart items: goods, freight per shop, total (CodeDateBean; ShopFreights for the store's NewYunfeiBean). */
    private static Object price(Backend.Req r) {
        BigDecimal goods = BigDecimal.ZERO, freight = BigDecimal.ZERO;
        int count = 0;
        JSONArray perShop = new JSONArray();
        for (java.util.Map.Entry<String, List<JSONObject>> e : linesByShop(r.get("memberId"), r.get("cartItemIds")).entrySet()) {
            BigDecimal g = amount(e.getValue()), f = freight(e.getKey(), g);
            goods = goods.add(g);
            freight = freight.add(f);
            for (JSONObject l : e.getValue()) count += l.getIntValue("Count");
            perShop.add(obj("ShopId", e.getKey(), "Freight", money(f)));
        }
        if (count == 0) return reply("1005", "购物车为空", null);
        return reply("0000", "成功", obj("OrderAmt", goods.add(freight), "ProductAmt", goods, "FreightAmt", freight,
                "ProductCount", count, "ShopFreights", perShop));
    }

    static boolean usable(JSONObject c, String member) {
        return member.equals(c.getString("memberId")) && "0".equals(c.getString("UseStatus")) && c.getString("EndTime").compareTo(now()) >= 0;
    }

    /** The member's unused coupons of a shop whose threshold the order amount reaches. */
    private static Object orderCoupons(Backend.Req r) {
        BigDecimal amt = new BigDecimal(Double.isNaN(number(r.get("orderAmt"), Double.NaN)) ? "0" : r.get("orderAmt"));
        JSONArray list = new JSONArray();
        for (Object o : table("coupons")) {
            JSONObject c = (JSONObject) o;
            if (usable(c, r.get("memberId")) && c.getString("ShopId").equals(r.get("shopId"))
                    && new BigDecimal(c.getString("OrderAmount")).compareTo(amt) <= 0) list.add(c);
        }
        if (list.isEmpty()) return reply("1006", "暂无可用优惠券", list);
        return reply("0000", "成功", list);
    }

    static String typeTag(String orderType) {
        switch (orderType) {
            case "102": return "store";
            case "114": return "booking";
            case "115": return "starbucks";
            default: return "takeout";
        }
    }

    /** The per-shop entry of a JSON list [{shopid, ..., key}] or the text itself when it is not such a list. */
    static String perShop(String text, String shopId, String key) {
        if (!text.trim().startsWith("[")) return text;
        for (Object o : com.alibaba.fastjson.JSON.parseArray(text)) {
            JSONObject e = (JSONObject) o;
            if (shopId.equals(e.getString("shopid"))) return e.getString(key) == null ? "" : e.getString(key);
        }
        return "";
    }

    /** The raw SKU row (to change its stock). */
    static JSONObject skuRow(String skuId) {
        for (Object o : table("takeout_products")) {
            for (Object d : ((JSONObject) o).getJSONArray("StandardDetails")) {
                if (((JSONObject) d).getString("Id").equals(skuId)) return (JSONObject) d;
            }
        }
        return find("store_skus", "Id", skuId);
    }

    /** A new unpaid order of one shop's lines to an address; takes the coupon of that shop, if any. */
    static JSONObject newOrder(String member, String shopId, List<JSONObject> lines, JSONObject address, String orderType,
                               String remark, String invoice, String invoiceContext, List<JSONObject> coupons, BigDecimal freight) {
        BigDecimal goods = amount(lines);
        BigDecimal discount = BigDecimal.ZERO;
        for (JSONObject c : coupons) {
            if (c.getString("ShopId").equals(shopId) && new BigDecimal(c.getString("OrderAmount")).compareTo(goods.add(freight)) <= 0) {
                discount = new BigDecimal(c.getString("Price"));
                c.put("UseStatus", "1");
                break;
            }
        }
        BigDecimal total = goods.add(freight).subtract(discount).max(BigDecimal.ZERO);
        String id = String.valueOf(Math.max(nextId("orders", "Id"), 100001));
        JSONObject s = shop(shopId) != null ? shop(shopId) : find("store_shops", "Id", shopId);
        JSONArray items = new JSONArray();
        int n = 0;
        for (JSONObject l : lines) {
            JSONObject row = skuRow(l.getString("SkuId"));
            row.put("Stock", String.valueOf(row.getIntValue("Stock") - l.getIntValue("Count")));
            JSONObject sk = sku(l.getString("SkuId"));
            items.add(obj("Id", id + "-" + (++n), "OrderId", id, "ProductId", l.get("Id"), "SkuId", l.get("SkuId"),
                    "ProductName", l.get("Name"), "Color", l.get("Color"), "Size", l.get("Size"), "Version", l.get("Version"),
                    "SalePrice", money(l.getBigDecimal("Price")), "Quantity", l.getString("Count"), "ThumbnailsUrl", sk.get("ImagePath"),
                    "ShopId", shopId, "refund", null));
        }
        JSONObject o = obj("Id", id, "memberId", member, "status", "unpaid", "total", total, "type", typeTag(orderType),
                "payment", "", "payTime", "", "OrderType", orderType, "ShopId", shopId,
                "ShopName", s == null ? "" : s.get("ShopName"), "OrderDate", now(),
                "ShipTo", address.get("name"), "CellPhone", address.get("Phone"), "Address", address.get("Address"),
                "RegionFullName", address.get("region"), "RegionId", address.get("RegionId"),
                "Freight", money(freight), "DiscountAmount", money(discount), "ProductTotalAmount", money(goods),
                "OrderTotalAmount", money(total), "UserRemark", remark, "InvoiceTitle", invoice, "InvoiceContext", invoiceContext,
                "items", items, "refund", null);
        table("orders").add(o);
        return o;
    }

    /** Orders from cart items, one per shop; removes them from the cart. */
    private static Object createOrders(Backend.Req r) {
        String member = r.get("memberId");
        JSONObject address = find("addresses", "expressid", r.get("recieveAddressId"));
        if (address == null || !member.equals(address.getString("memberId"))) return reply("1005", "请选择收货地址", null);
        java.util.Map<String, List<JSONObject>> shops = linesByShop(member, r.get("cartItemIds"));
        if (shops.isEmpty()) return reply("1005", "购物车为空", null);
        for (java.util.Map.Entry<String, List<JSONObject>> e : shops.entrySet()) {
            if (shop(e.getKey()) != null && !deliverable(e.getKey(), address)) return reply("1005", "收货地址不在配送范围内", null);
            for (JSONObject l : e.getValue()) {
                if (l.getIntValue("Count") > l.getIntValue("Stock")) return reply("1005", l.getString("Name") + "库存不足", null);
            }
        }
        List<JSONObject> coupons = new ArrayList<>();
        for (String c : r.get("couponIds").split(",")) {
            JSONObject row = c.isEmpty() ? null : find("coupons", "Id", c.split("_")[0]);
            if (row != null && usable(row, member)) coupons.add(row);
        }
        JSONArray ids = new JSONArray();
        for (java.util.Map.Entry<String, List<JSONObject>> e : shops.entrySet()) {
            JSONObject o = newOrder(member, e.getKey(), e.getValue(), address, r.get("orderType"),
                    perShop(r.get("userRemark"), e.getKey(), "msg"), perShop(r.get("invoiceTitle"), e.getKey(), "bill"),
                    r.get("invoiceContext"), coupons, freight(e.getKey(), amount(e.getValue())));
            ids.add(o.get("Id"));
            for (JSONObject l : e.getValue()) table("takeout_cart").remove(find("takeout_cart", "CartItemId", l.get("CartItemId")));
        }
        return reply("0000", "下单成功", obj("OrderId", ids.get(0), "OrderIds", ids));
    }

    /** OrderStatus 1 待付款, 2 待发货, 3 待收货, 4 已关闭, 5 已完成 from the shared status. */
    static String orderStatus(JSONObject o) {
        switch (o.getString("status")) {
            case "unpaid": return "1";
            case "paid": return "2";
            case "shipped": return "3";
            case "closed": return "4";
            default: return "5";
        }
    }

    static JSONObject orderRow(JSONObject o) {
        JSONObject row = new JSONObject(true);
        for (String k : o.keySet()) if (!k.equals("items") && !k.equals("refund")) row.put(k, o.get(k));
        row.put("OrderStatus", orderStatus(o));
        JSONObject refund = o.getJSONObject("refund");
        row.put("RefundStats", refund == null ? null : refund.getString("status"));
        row.put("ConfirmStatus", refund == null ? "" : "已退款");
        JSONArray items = new JSONArray();
        for (Object i : o.getJSONArray("items")) {
            JSONObject it = new JSONObject(true);
            it.putAll((JSONObject) i);
            it.remove("refund");
            items.add(it);
        }
        row.put("OrderItemList", items);
        return row;
    }

    /** The member's orders of one order type, newest first, 10 a page. */
    private static Object orders(Backend.Req r) {
        List<JSONObject> list = new ArrayList<>();
        for (Object x : table("orders")) {
            JSONObject o = (JSONObject) x;
            if (r.get("memberId").equals(o.getString("memberId")) && r.get("orderType").equals(o.getString("OrderType"))
                    && o.get("items") != null) list.add(o);
        }
        list.sort((a, b) -> b.getString("OrderDate").compareTo(a.getString("OrderDate")) != 0
                ? b.getString("OrderDate").compareTo(a.getString("OrderDate")) : Long.compare(b.getLongValue("Id"), a.getLongValue("Id")));
        int page = Math.max(1, r.getInt("pageNo", 1));
        JSONArray data = new JSONArray();
        for (int i = (page - 1) * 10; i < Math.min(list.size(), page * 10); i++) data.add(orderRow(list.get(i)));
        if (data.isEmpty()) return reply("1006", "暂无订单", data);
        return reply("0000", "成功", data);
    }

    static JSONObject ownOrder(Backend.Req r) {
        JSONObject o = find("orders", "Id", r.get("orderId"));
        return o != null && r.get("memberId").equals(o.getString("memberId")) ? o : null;
    }

    private static Object closeOrder(Backend.Req r) {
        JSONObject o = ownOrder(r);
        if (o == null || !"unpaid".equals(o.getString("status"))) return reply("1005", "订单不能关闭", null);
        o.put("status", "closed");
        if (o.get("items") != null) {
            for (Object i : o.getJSONArray("items")) {
                JSONObject row = skuRow(((JSONObject) i).getString("SkuId"));
                if (row != null) row.put("Stock", String.valueOf(row.getIntValue("Stock") + ((JSONObject) i).getIntValue("Quantity")));
            }
        }
        return reply("0000", "订单已关闭", null);
    }

    private static Object confirmOrder(Backend.Req r) {
        JSONObject o = ownOrder(r);
        if (o == null || !"shipped".equals(o.getString("status"))) return reply("1005", "订单不能确认收货", null);
        o.put("status", "received");
        o.put("FinishDate", now());
        return reply("0000", "确认收货成功", null);
    }

    static JSONObject orderItem(JSONObject o, String itemId) {
        for (Object i : o.getJSONArray("items")) if (((JSONObject) i).getString("Id").equals(itemId)) return (JSONObject) i;
        return null;
    }

    /** Whether the order (paid or shipped, not yet refunding) or one of its items may be refunded. */
    private static Object refundCheck(Backend.Req r) {
        JSONObject o = ownOrder(r);
        if (o == null || o.get("items") == null) return reply("1005", "订单不存在", null);
        String st = o.getString("status");
        if (!st.equals("paid") && !st.equals("shipped") || o.get("refund") != null) return reply("1005", "该订单不能退款", null);
        if (r.get("orderItemId").isEmpty()) return reply("0000", "可以退款", obj("MaxRefundAmount", o.get("OrderTotalAmount")));
        JSONObject it = orderItem(o, r.get("orderItemId"));
        if (it == null || it.get("refund") != null) return reply("1005", "该商品不能退款", null);
        return reply("0000", "可以退款", obj("MaxRefundAmount",
                money(it.getBigDecimal("SalePrice").multiply(it.getBigDecimal("Quantity")))));
    }

    private static Object refundSubmit(Backend.Req r) {
        Object check = refundCheck(r);
        if (!"0000".equals(((JSONObject) check).get("code"))) return check;
        if (r.get("reason").trim().isEmpty()) return reply("1005", "请填写退款原因", null);
        JSONObject o = ownOrder(r);
        JSONObject refund = obj("status", "1", "reason", r.get("reason"), "amount", r.get("amount"), "person", r.get("person"),
                "cellPhone", r.get("cellPhone"), "time", now());
        if (r.get("orderItemId").isEmpty()) o.put("refund", refund);
        else orderItem(o, r.get("orderItemId")).put("refund", refund);
        return reply("0000", "退款申请已提交", null);
    }

    /** The order with its items and their refund states (TuiKuanBean). */
    private static Object refundLines(Backend.Req r) {
        JSONObject o = ownOrder(r);
        if (o == null || o.get("items") == null) return reply("1005", "订单不存在", new JSONArray());
        JSONObject row = orderRow(o);
        JSONArray items = new JSONArray();
        for (Object x : o.getJSONArray("items")) {
            JSONObject i = (JSONObject) x, it = new JSONObject(true);
            it.putAll(i);
            it.remove("refund");
            JSONArray info = new JSONArray();
            if (i.get("refund") != null) info.add(obj("RefundStatus", refundText(i.getJSONObject("refund").getString("status"))));
            it.put("OrderRefundInfo", info);
            items.add(it);
        }
        row.remove("OrderItemList");
        row.put("OrderItemInfo", items);
        JSONArray data = new JSONArray();
        data.add(row);
        return reply("0000", "成功", data);
    }

    static String refundText(String status) {
        switch (status) {
            case "4": return "已拒绝";
            case "5": return "已退款";
            default: return "退款申请中";
        }
    }

    // ---- UU courier: Starbucks delivery and errands ----

    /** UU fee for a distance: 8 yuan up to 3 km, then 2 yuan a started km. */
    static BigDecimal uuFee(double metres) {
        int extra = (int) Math.ceil(Math.max(0, metres - 3000) / 1000);
        return new BigDecimal(8 + 2 * extra).setScale(2);
    }

    static JSONObject quote(String member, String from, String to, BigDecimal fee) {
        JSONObject q = obj("UUToken", "uu" + nextId("takeout_uu_quotes", "seq") + "-" + Math.abs((member + from + to).hashCode()),
                "seq", nextId("takeout_uu_quotes", "seq"), "memberId", member, "from", from, "to", to, "fee", fee);
        table("takeout_uu_quotes").add(q);
        return q;
    }

    static JSONObject ownAddress(String member, String id) {
        JSONObject a = find("addresses", "expressid", id);
        return a != null && member.equals(a.getString("memberId")) && a.get("Jd") != null ? a : null;
    }

    /** Starbucks delivery: goods are paid at the store, the app quotes the courier fee from the store to the address. */
    private static Object starbucksQuote(Backend.Req r) {
        JSONObject a = ownAddress(r.get("memberId"), r.get("regionId"));
        if (a == null) return reply("1005", "请选择收货地址", null);
        if (Double.isNaN(number(r.get("takejd"), Double.NaN)) || Double.isNaN(number(r.get("takewd"), Double.NaN))) return reply("1005", "请选择星巴克门店", null);
        double d = Account.distance(number(r.get("takejd"), Double.NaN), number(r.get("takewd"), Double.NaN), number(a.get("Jd"), Double.NaN), number(a.get("Wd"), Double.NaN));
        if (d > 10000) return reply("1005", "收货地址距离门店太远", null);
        java.util.Map<String, List<JSONObject>> shops = linesByShop(r.get("memberId"), r.get("cartItemIds"));
        if (shops.isEmpty()) return reply("1005", "购物车为空", null);
        BigDecimal goods = BigDecimal.ZERO;
        for (List<JSONObject> l : shops.values()) goods = goods.add(amount(l));
        JSONObject q = quote(r.get("memberId"), r.get("takeadd"), a.getString("expressid"), uuFee(d));
        return reply("0000", "成功", obj("OrderAmt", q.get("fee"), "ProductAmt", goods, "FreightAmt", q.get("fee"),
                "ProductCount", 0, "UUToken", q.get("UUToken")));
    }

    static JSONObject validQuote(Backend.Req r, String to) {
        JSONObject q = find("takeout_uu_quotes", "UUToken", r.get("uu_token"));
        return q != null && q.getString("memberId").equals(r.get("memberId")) && q.getString("to").equals(to) ? q : null;
    }

    static void courierFields(JSONObject o, Backend.Req r, JSONObject to, String takeadd) {
        o.put("Takeadd", takeadd);
        o.put("Receiver_address", to.getString("region") + to.getString("Address"));
        o.put("Receiver_phone", to.get("Phone"));
        o.put("special_type", r.get("special_type"));
        o.put("subscribe_type", r.get("subscribe_type"));
        o.put("subscribe_time", r.get("subscribe_time"));
        o.put("Driver_name", "");
        o.put("Driver_mobile", "");
    }

    private static Object starbucksOrder(Backend.Req r) {
        String member = r.get("memberId");
        JSONObject a = ownAddress(member, r.get("recieveAddressId"));
        JSONObject q = validQuote(r, r.get("recieveAddressId"));
        if (a == null || q == null) return reply("1005", "请重新获取配送费", null);
        java.util.Map<String, List<JSONObject>> shops = linesByShop(member, r.get("cartItemIds"));
        if (shops.isEmpty()) return reply("1005", "购物车为空", null);
        List<JSONObject> coupons = new ArrayList<>();
        for (String c : r.get("couponIds").split(",")) {
            JSONObject row = c.isEmpty() ? null : find("coupons", "Id", c.split("_")[0]);
            if (row != null && usable(row, member)) coupons.add(row);
        }
        String shopId = shops.keySet().iterator().next();
        JSONObject o = newOrder(member, shopId, shops.get(shopId), a, "115", r.get("userRemark"), "", "", new ArrayList<>(), q.getBigDecimal("fee"));
        BigDecimal discount = BigDecimal.ZERO;
        for (JSONObject c : coupons) {
            if (c.getString("ShopId").equals(shopId) && new BigDecimal(c.getString("OrderAmount")).compareTo(q.getBigDecimal("fee")) <= 0) {
                discount = new BigDecimal(c.getString("Price"));
                c.put("UseStatus", "1");
                break;
            }
        }
        BigDecimal total = q.getBigDecimal("fee").subtract(discount).max(BigDecimal.ZERO); // goods are paid at the store
        o.put("total", total);
        o.put("OrderTotalAmount", money(total));
        o.put("DiscountAmount", money(discount));
        courierFields(o, r, a, r.get("takeadd"));
        for (JSONObject l : shops.get(shopId)) table("takeout_cart").remove(find("takeout_cart", "CartItemId", l.get("CartItemId")));
        table("takeout_uu_quotes").remove(q);
        return reply("0000", "下单成功", obj("OrderId", o.get("Id")));
    }

    /** UU errand between two of the member's takeout addresses. */
    private static Object errandQuote(Backend.Req r) {
        JSONObject from = ownAddress(r.get("memberId"), r.get("takeregionid")), to = ownAddress(r.get("memberId"), r.get("regionId"));
        if (from == null || to == null) return reply("1005", "请选择地址", null);
        double d = Account.distance(number(from.get("Jd"), Double.NaN), number(from.get("Wd"), Double.NaN), number(to.get("Jd"), Double.NaN), number(to.get("Wd"), Double.NaN));
        JSONObject q = quote(r.get("memberId"), from.getString("expressid"), to.getString("expressid"), uuFee(d));
        return reply("0000", "成功", obj("OrderAmt", q.get("fee"), "ProductAmt", 0, "FreightAmt", q.get("fee"), "ProductCount", 1,
                "UUToken", q.get("UUToken")));
    }

    private static Object errandOrder(Backend.Req r) {
        String member = r.get("memberId");
        JSONObject from = ownAddress(member, r.get("tekeregionId")), to = ownAddress(member, r.get("recieveAddressId"));
        JSONObject q = validQuote(r, r.get("recieveAddressId"));
        if (from == null || to == null || q == null || !q.getString("from").equals(from.getString("expressid"))) {
            return reply("1005", "请重新获取运费", null);
        }
        BigDecimal fee = q.getBigDecimal("fee");
        String id = String.valueOf(Math.max(nextId("orders", "Id"), 100001));
        JSONObject o = obj("Id", id, "memberId", member, "status", "unpaid", "total", fee, "type", "uu", "payment", "", "payTime", "",
                "OrderType", r.get("orderType"), "ShopId", "19", "OrderDate", now(), "OrderTotalAmount", money(fee),
                "UserRemark", r.get("userRemark"), "send_type", r.get("send_type"), "goods_type", r.get("goods_type"),
                "ShipTo", to.get("name"), "CellPhone", to.get("Phone"));
        courierFields(o, r, to, from.getString("region") + from.getString("Address"));
        table("orders").add(o);
        table("takeout_uu_quotes").remove(q);
        return reply("0000", "下单成功", obj("OrderId", id));
    }

    /**
     * Courier state of a paid order: a courier of takeout_couriers takes it a minute after payment (进行中,
     * OrderStatus "3" 跑男抢单); until then it waits (待接单).
     */
    static JSONObject courierRow(JSONObject o) {
        String st = o.getString("status"), statu, code = "";
        if (st.equals("paid") && o.getString("Driver_name").isEmpty() && !o.getString("payTime").isEmpty()
                && now().compareTo(later(o.getString("payTime"), 60)) >= 0 && !table("takeout_couriers").isEmpty()) {
            JSONObject c = (JSONObject) table("takeout_couriers").get(o.getIntValue("Id") % table("takeout_couriers").size());
            o.put("Driver_name", c.get("name"));
            o.put("Driver_mobile", c.get("mobile"));
        }
        if (st.equals("unpaid")) statu = "待支付";
        else if (st.equals("paid") && o.getString("Driver_name").isEmpty()) statu = "待接单";
        else if (st.equals("paid") || st.equals("shipped")) {
            statu = "进行中";
            code = st.equals("paid") ? "3" : "5";
        } else {
            statu = "已完成";
            code = st.equals("closed") ? "-1" : "10";
        }
        return obj("HimallId", o.get("Id"), "OrderTime", o.get("OrderDate"), "Takeadd", o.get("Takeadd"),
                "Receiver_address", o.get("Receiver_address"), "Receiver_phone", o.get("Receiver_phone"), "Statu", statu,
                "OrderStatus", code, "Order_price", o.get("OrderTotalAmount"), "Driver_name", o.get("Driver_name"),
                "Driver_mobile", o.get("Driver_mobile"));
    }

    static String later(String time, int seconds) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            return f.format(new Date(f.parse(time).getTime() + seconds * 1000L));
        } catch (java.text.ParseException e) {
            return time;
        }
    }

    /** The user's Starbucks or UU orders by tab (0 all, 1 待支付, 2 待接单, 3 进行中, 4 已完成), 10 a page. */
    private static Object courierOrders(Backend.Req r, String type) {
        String[] tabs = {"", "待支付", "待接单", "进行中", "已完成"};
        int tab = r.getInt("status", 0);
        if (tab < 0 || tab > 4) return reply(-1, "参数错误", null);
        List<JSONObject> list = new ArrayList<>();
        for (Object x : table("orders")) {
            JSONObject o = (JSONObject) x;
            if (!r.get("userid").equals(o.getString("memberId")) || !type.equals(o.getString("type"))) continue;
            JSONObject row = courierRow(o);
            if (tab == 0 || tabs[tab].equals(row.getString("Statu"))) list.add(row);
        }
        list.sort((a, b) -> b.getString("OrderTime").compareTo(a.getString("OrderTime")));
        int page = Math.max(1, r.getInt("page", 1));
        JSONArray data = new JSONArray();
        for (int i = (page - 1) * 10; i < Math.min(list.size(), page * 10); i++) data.add(list.get(i));
        if (data.isEmpty()) return reply(2, "暂无订单", data);
        return reply(0, "成功", data);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
