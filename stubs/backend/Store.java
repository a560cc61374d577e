// Stand-in backend, the store, cart, checkout and payment: office-store categories and
// products with their SKUs and stock, favourites, the mall cart view, invoice titles, buy-now orders and
// limited-time activities. The cart itself (apicart/*), cart pricing, order coupons and cart orders are
// Takeout's handlers, which take the store's SKUs too; buy-now orders are made with Takeout.newOrder into
// the shared "orders" table (see Mine.java), so my orders and pay-from-balance see them.
//
// Tables (store.json): store_shops {Id, ShopName, Logo, Freight, FreeFreight, Star, GradeId}, store_categories {Cid, Name},
// store_products {Id, ShopId, ShopName, Cid, ProductName, ImagePath, MarketPrice, MinSalePrice, SaleCounts,
// Comment, LimitTimePrice (null = none)}, store_skus {Id, ProductId, Color, Size, Version, SalePrice, Stock},
// store_limitbuy {LinkId, ProductId, PerMax}, store_invoices {Id, memberId, Name},
// store_fav_products {memberId, productId}, store_fav_shops {memberId, shopId}; banners of type 102.
package backend;

import static backend.Backend.find;
import static backend.Backend.nextId;
import static backend.Backend.obj;
import static backend.Backend.reply;
import static backend.Backend.route;
import static backend.Backend.table;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

public class Store {

    static void register() {
        route("api/user_product/searchproductsclass", Store::categories);
        route("api/user_product/searchclassproducts", r -> products(r, p -> p.getString("Cid").equals(r.get("cid"))));
        route("api/user_product/searchproductsbyname", r -> products(r, p -> p.getString("ProductName").contains(r.get("name").trim())));
        route("api/user_product/searchstoreproducts", r -> products(r, p -> p.getString("ShopId").equals(r.get("shopid"))));
        route("api/user_product/searchproductsku", Store::skus);
        route("apiorderevaluation/searchproductisconcern", Store::productIsFavourite);
        route("apiorderevaluation/addfavoriteproduct", Store::addFavouriteProduct);
        route("apiorderevaluation/cancelconcernproducts", Store::cancelFavouriteProducts);
        route("apiorderevaluation/searchshopisconcern", Store::shopIsFavourite);
        route("apiorderevaluation/addfavoriteshop", Store::addFavouriteShop);
        route("apiorderevaluation/cancelconcernshops", Store::cancelFavouriteShops);
        route("api/user_cart/searchmallcart", Store::mallCart);
        route("api/user_cart/deletemallcart", Store::deleteMallCart);
        route("apiorder/searchinvoicetitlelist", Store::invoices);
        route("apiorder/saveinvoicetitle", Store::saveInvoice);
        route("apiorder/deleteinvoicetitle", Store::deleteInvoice);
        route("api/user_product/searchproductsubmit", Store::buyNowSku);
        route("apiorder/getsubmitproductsinfo", Store::buyNowPrice);
        route("apiorder/prodcutbuynow", Store::buyNow);
        route("apiorder/checklimittimebuy", Store::checkLimitBuy);
        route("api/user_limittimebuy/searchactivityproduct", Store::activityProduct);
    }

    // ---- catalogue ----

    private static Object categories(Backend.Req r) {
        return reply(0, "成功", table("store_categories"));
    }

    /** A page (pageNo from 1, pageSize) of the products passing the filter, sorted by sorttype 0-4. */
    private static Object products(Backend.Req r, Predicate<JSONObject> filter) {
        List<JSONObject> hits = new ArrayList<>();
        for (Object o : table("store_products")) if (filter.test((JSONObject) o)) hits.add((JSONObject) o);
        Comparator<JSONObject> by;
        switch (r.getInt("sorttype", 0)) {
            case 1: by = Comparator.comparingDouble(p -> p.getDoubleValue("MinSalePrice")); break;
            case 2: by = Comparator.comparingDouble((JSONObject p) -> p.getDoubleValue("MinSalePrice")).reversed(); break;
            case 3: by = Comparator.comparingInt((JSONObject p) -> p.getIntValue("SaleCounts")).reversed(); break;
            case 4: by = Comparator.comparingInt((JSONObject p) -> p.getIntValue("Comment")).reversed(); break;
            default: by = Comparator.comparingInt(p -> p.getIntValue("Id"));
        }
        hits.sort(by);
        int size = r.getInt("pageSize", 10), from = (Math.max(r.getInt("pageNo", 1), 1) - 1) * size;
        return reply(0, "成功", new JSONArray(new ArrayList<Object>(hits.subList(Math.min(from, hits.size()), Math.min(from + size, hits.size())))));
    }

    static List<JSONObject> skusOf(String productId) {
        List<JSONObject> list = new ArrayList<>();
        for (Object o : table("store_skus")) if (((JSONObject) o).getString("ProductId").equals(productId)) list.add((JSONObject) o);
        return list;
    }

    /** The SKU matrix of a product: the dimensions it has (Color, Size, Version) with their values, and the SKUs. */
    private static Object skus(Backend.Req r) {
        JSONObject p = find("store_products", "Id", r.get("productId"));
        if (p == null) return reply(1, "商品不存在", null);
        List<JSONObject> list = skusOf(p.getString("Id"));
        JSONArray standards = new JSONArray();
        for (String dim : new String[]{"Color", "Size", "Version"}) {
            List<String> values = new ArrayList<>();
            for (JSONObject s : list) if (!s.getString(dim).isEmpty() && !values.contains(s.getString(dim))) values.add(s.getString(dim));
            if (!values.isEmpty()) standards.add(obj("Name", dim, "Value", values));
        }
        return reply(0, "成功", obj("Standards", standards, "List", list, "LimitTimePrice", p.get("LimitTimePrice")));
    }

    // ---- favourites ----

    private static JSONObject favourite(String table, String field, String memberId, String id) {
        for (Object o : table(table)) {
            JSONObject f = (JSONObject) o;
            if (f.getString("memberId").equals(memberId) && f.getString(field).equals(id)) return f;
        }
        return null;
    }

    private static Object productIsFavourite(Backend.Req r) {
        boolean yes = favourite("store_fav_products", "productId", r.get("memberId"), r.get("productId")) != null;
        return yes ? reply("0000", "已收藏", null) : reply("1006", "未收藏", null);
    }

    private static Object addFavouriteProduct(Backend.Req r) {
        if (find("store_products", "Id", r.get("productId")) == null) return reply("1005", "商品不存在", null);
        if (favourite("store_fav_products", "productId", r.get("memberId"), r.get("productId")) == null) {
            table("store_fav_products").add(obj("memberId", r.get("memberId"), "productId", r.get("productId")));
        }
        return reply("0000", "收藏成功", null);
    }

    private static Object cancelFavouriteProducts(Backend.Req r) {
        for (String id : r.get("productIds").split(",")) {
            table("store_fav_products").remove(favourite("store_fav_products", "productId", r.get("memberId"), id));
        }
        return reply("0000", "取消成功", null);
    }

    private static Object shopIsFavourite(Backend.Req r) {
        boolean yes = favourite("store_fav_shops", "shopId", r.get("memberId"), r.get("shopId")) != null;
        return reply("0000", yes ? "已收藏" : "未收藏", null);
    }

    private static Object addFavouriteShop(Backend.Req r) {
        if (favourite("store_fav_shops", "shopId", r.get("memberId"), r.get("shopId")) == null) {
            table("store_fav_shops").add(obj("memberId", r.get("memberId"), "shopId", r.get("shopId")));
        }
        return reply("0000", "收藏成功", null);
    }

    private static Object cancelFavouriteShops(Backend.Req r) {
        for (String id : r.get("shopIds").split(",")) {
            table("store_fav_shops").remove(favourite("store_fav_shops", "shopId", r.get("memberId"), id));
        }
        return reply("0000", "取消成功", null);
    }

    // ---- the mall cart (lines of the shared cart whose SKU is the store's) ----

    private static Object mallCart(Backend.Req r) {
        java.util.Map<String, JSONObject> shops = new java.util.LinkedHashMap<>();
        for (JSONObject c : Takeout.cartOf(r.get("userId"))) {
            JSONObject sku = find("store_skus", "Id", c.getString("SkuId"));
            if (sku == null) continue;
            JSONObject p = find("store_products", "Id", sku.getString("ProductId"));
            JSONObject shop = shops.computeIfAbsent(p.getString("ShopId"), id -> obj("Shopid", id, "Shopname", p.get("ShopName"),
                    "Couponprice", "0", "Coupon", "", "Couponid", "", "Bill", "不需要发票", "Billid", "", "Msg", "", "Freights", "0",
                    "Products", new JSONArray()));
            shop.getJSONArray("Products").add(obj("Id", c.getString("CartItemId"), "Productid", p.get("Id"), "SkuId", sku.get("Id"),
                    "ProductName", p.get("ProductName"), "ImagePath", p.get("ImagePath"), "Color", sku.get("Color"), "Size", sku.get("Size"),
                    "Version", sku.get("Version"), "SalePrice", sku.get("SalePrice"), "Quantity", c.getString("Count"), "Stock", sku.get("Stock")));
        }
        if (shops.isEmpty()) return reply(1, "购物车还是空的，去逛逛吧", null);
        return reply(0, "成功", new JSONArray(new ArrayList<Object>(shops.values())));
    }

    private static Object deleteMallCart(Backend.Req r) {
        for (String id : r.get("cartid").split(",")) {
            JSONObject c = find("takeout_cart", "CartItemId", id.trim());
            if (c != null && c.getString("memberId").equals(r.get("userid"))) table("takeout_cart").remove(c);
        }
        return reply(0, "删除成功", null);
    }

    // ---- invoice titles ----

    private static Object invoices(Backend.Req r) {
        JSONArray list = new JSONArray();
        for (Object o : table("store_invoices")) if (((JSONObject) o).getString("memberId").equals(r.get("memberId"))) list.add(o);
        return reply("0000", "成功", list);
    }

    private static Object saveInvoice(Backend.Req r) {
        if (r.get("invoiceTitle").trim().isEmpty()) return reply("1005", "请输入发票抬头", null);
        table("store_invoices").add(obj("Id", String.valueOf(nextId("store_invoices", "Id")), "memberId", r.get("memberId"),
                "Name", r.get("invoiceTitle").trim()));
        return reply("0000", "保存成功", null);
    }

    private static Object deleteInvoice(Backend.Req r) {
        table("store_invoices").remove(find("store_invoices", "Id", r.get("titleId")));
        return reply("0000", "删除成功", null);
    }

    // ---- buy now ----

    /** The buy-now lines of comma lists of SKU ids and counts, as Takeout's cart lines (limited-time price when set). */
    private static List<JSONObject> buyLines(String skuIds, String counts) {
        List<JSONObject> lines = new ArrayList<>();
        String[] ids = skuIds.split(","), ns = counts.split(",");
        for (int i = 0; i < ids.length; i++) {
            JSONObject sku = find("store_skus", "Id", ids[i].trim());
            if (sku == null) return null;
            JSONObject p = find("store_products", "Id", sku.getString("ProductId"));
            int n = i < ns.length ? parse(ns[i]) : 1;
            lines.add(obj("Id", p.get("Id"), "ShopId", p.get("ShopId"), "SkuId", sku.get("Id"), "Name", p.get("ProductName"),
                    "Color", sku.get("Color"), "Size", sku.get("Size"), "Version", sku.get("Version"),
                    "Price", p.get("LimitTimePrice") != null ? p.get("LimitTimePrice") : sku.get("SalePrice"), "Count", String.valueOf(n),
                    "Stock", sku.get("Stock")));
        }
        return lines;
    }

    private static int parse(String n) {
        try {
            return Integer.parseInt(n.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Object buyNowSku(Backend.Req r) {
        JSONObject sku = find("store_skus", "Id", r.get("skuid"));
        if (sku == null) return reply(1, "商品不存在", null);
        JSONObject p = find("store_products", "Id", sku.getString("ProductId"));
        JSONArray data = new JSONArray();
        data.add(obj("ShopId", p.get("ShopId"), "ImgUrl", p.get("ImagePath"), "ProductName", p.get("ProductName"),
                "SalePrice", sku.get("SalePrice"), "Color", sku.get("Color"), "Size", sku.get("Size"), "Version", sku.get("Version"),
                "LimitTimePrice", p.get("LimitTimePrice")));
        return reply(0, "成功", data);
    }

    private static Object buyNowPrice(Backend.Req r) {
        List<JSONObject> lines = buyLines(r.get("skuIds"), r.get("counts"));
        if (lines == null || lines.isEmpty()) return reply("1005", "商品不存在", null);
        java.math.BigDecimal goods = Takeout.amount(lines);
        java.math.BigDecimal freight = Takeout.freight(lines.get(0).getString("ShopId"), goods);
        int count = 0;
        for (JSONObject l : lines) count += l.getIntValue("Count");
        return reply("0000", "成功", obj("OrderAmt", goods.add(freight), "ProductAmt", goods, "FreightAmt", freight, "ProductCount", count));
    }

    private static Object buyNow(Backend.Req r) {
        String member = r.get("userId");
        List<JSONObject> lines = buyLines(r.get("skuIds"), r.get("counts"));
        if (lines == null || lines.isEmpty()) return reply("1005", "商品不存在", null);
        JSONObject address = find("addresses", "expressid", r.get("recieveAddressId"));
        if (address == null || !member.equals(address.getString("memberId"))) return reply("1005", "请选择收货地址", null);
        for (JSONObject l : lines) {
            if (l.getIntValue("Count") <= 0) return reply("1005", "请选择购买数量", null);
            if (l.getIntValue("Count") > l.getIntValue("Stock")) return reply("1005", l.getString("Name") + "库存不足", null);
        }
        List<JSONObject> coupons = new ArrayList<>();
        for (String c : r.get("couponIds").split(",")) {
            JSONObject row = c.isEmpty() ? null : find("coupons", "Id", c.split("_")[0]);
            if (row != null && Takeout.usable(row, member)) coupons.add(row);
        }
        String shopId = lines.get(0).getString("ShopId");
        java.math.BigDecimal goods = Takeout.amount(lines);
        JSONObject o = Takeout.newOrder(member, shopId, lines, address, "102", r.get("userRemark"), r.get("invoiceTitle"), "",
                coupons, Takeout.freight(shopId, goods));
        return reply("0000", "下单成功", obj("OrderId", o.get("Id")));
    }

    // ---- limited-time activities ----

    /** Refuses more than PerMax pieces of a limited-time product per member, counting the member's orders that are not closed. */
    private static Object checkLimitBuy(Backend.Req r) {
        List<JSONObject> lines = buyLines(r.get("skuIds"), r.get("counts"));
        if (lines == null) return reply("1005", "商品不存在", null);
        for (JSONObject l : lines) {
            JSONObject limit = find("store_limitbuy", "ProductId", l.getString("Id"));
            if (limit == null) continue;
            int bought = l.getIntValue("Count");
            for (Object o : table("orders")) {
                JSONObject order = (JSONObject) o;
                if (!r.get("userId").equals(order.getString("memberId")) || "closed".equals(order.getString("status")) || order.getJSONArray("items") == null) continue;
                for (Object i : order.getJSONArray("items")) {
                    if (l.getString("Id").equals(((JSONObject) i).getString("ProductId"))) bought += ((JSONObject) i).getIntValue("Quantity");
                }
            }
            if (bought > limit.getIntValue("PerMax")) return reply("1005", "限时购商品每人限购" + limit.getIntValue("PerMax") + "件", null);
        }
        return reply("0000", "可以购买", null);
    }

    /** The product of a limited-time activity link, with its detail page as Product. */
    private static Object activityProduct(Backend.Req r) {
        JSONObject limit = find("store_limitbuy", "LinkId", r.get("linkid"));
        if (limit == null) return reply(1, "活动已结束", null);
        return reply(0, "成功", obj("Product", "http://shop.store.example/m-Wap/product/detail/" + limit.get("ProductId"),
                "Productid", limit.get("ProductId")));
    }
}
