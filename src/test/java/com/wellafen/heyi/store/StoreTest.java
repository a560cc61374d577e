/*
 * Tests the office store end to end against the backend's tables. Banners and categories lead to
 * product pages, whose WebView URL is checked. Favourites, carts and orders are read back from
 * tables such as takeout_cart, orders and wallets. Payment is checked through toasts, order status
 * and wallet balance. Before each test the ButterKnife click flag is forced on. The cart() and
 * openCart() helpers seed the demo member's cart and open it from the store home, and lastToast()
 * reads the latest toast from Robolectric.
 */
package com.wellafen.heyi.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.wellafen.heyi.activity.service.store.BannerHdGoodsListActivity;
import com.wellafen.heyi.activity.service.store.NewGoodsDetailsActivity;
import com.wellafen.heyi.activity.service.store.StoreHomePagerActivity;
import com.wellafen.heyi.host.AppTest;

import org.junit.Test;

/** The office store: services home banners, browsing, search, carts, checkout and payment. */
public class StoreTest extends AppTest {

    /** ButterKnife's click debouncing is static: a test that ended before its re-enabling post ran leaves it off. */
    @org.junit.Before
    public void clicksEnabled() throws Exception {
        // The field is not public, so setAccessible is needed; it is static, so set() takes null
        // as its target.
        java.lang.reflect.Field f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        f.setAccessible(true);
        f.set(null, true);
    }

    /** The URL the shown WebView loaded (Host finishes its load, as a device does). */
    private String pageLoaded() {
        return pageLoaded("m_webview");
    }

    private String pageLoaded(String id) {
        // Robolectric's WebView shadow records the last URL passed to load, which is the page the
        // screen opened.
        return shadowOf((WebView) host.need(id)).getLastLoadedUrl();
    }

    @Test
    public void servicesBannerOpensItsShopList() {
        loggedIn();
        host.tap("m_viewPager").await(); // 机票特惠: link type 1, shop 1
        assertEquals(BannerHdGoodsListActivity.class, host.top().getClass());
        String s = host.screen();
        // Shop 1's list holds only the 和益 goods, so 晨光 and 得力 products must be absent; the screen
        // dump serves as the failure message.
        assertTrue(s, s.contains("和益文件夹 A4") && s.contains("和益投影仪") && !s.contains("晨光") && !s.contains("得力"));
    }

    @Test
    public void storeHomeListsACategoryAndOpensAProduct() {
        loggedIn();
        host.tap("m_rl_bangong").await();
        assertEquals(StoreHomePagerActivity.class, host.top().getClass());
        String s = host.screen();
        assertTrue(s, s.contains("办公纸品") && s.contains("晨光中性笔 0.5mm"));
        host.item("m_gridview", 0).await();
        assertEquals(NewGoodsDetailsActivity.class, host.top().getClass());
        assertEquals("http://shop.store.example/m-Wap/product/detail/5001", pageLoaded());
    }

    /** The product detail of the store's first goods (晨光中性笔, three colours), its page loaded. */
    private void openPen() {
        loggedIn();
        host.tap("m_rl_bangong").await();
        host.item("m_gridview", 0).await();
        // Called only for its lookup of the WebView on the detail page; the URL itself is not
        // checked here.
        pageLoaded();
    }

    @Test
    public void aProductOpenedOfflineLoadsItsSpecsOnceBackOnline() {
        loggedIn();
        host.tap("m_rl_bangong").await();
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) context().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // Keeps the current network so it can be put back later.
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        // A null active network makes the app see itself as offline when the product opens.
        shadowOf(cm).setActiveNetworkInfo(null);
        host.item("m_gridview", 0).await();
        // Five seconds pass offline, and the detail screen must still be the one on top.
        host.pass(5000);
        assertEquals(NewGoodsDetailsActivity.class, host.top().getClass());
        shadowOf(cm).setActiveNetworkInfo(online);
        // Two seconds after the network returns give the app time to load the specs; the colour
        // grid in the add-to-cart sheet then proves they arrived.
        host.pass(2000);
        host.await().tap("m_tv_add_cart");
        host.need("m_one_gridview"); // the pen's colours
    }

    @Test
    public void searchSortsByPriceAndSwitchesToList() {
        loggedIn();
        host.tap("m_rl_bangong").await();
        host.type("m_et_content", "晨光").tap("m_tv_search").await();
        String s = host.screen();
        assertTrue(s, s.contains("晨光中性笔 0.5mm") && s.contains("晨光保温杯") && !s.contains("得力"));
        // After sorting by price, the switch to list view keeps that order, so the eraser, pen and
        // cup appear cheapest first.
        host.tap("m_ll_price_false").await(); // price, low to high
        host.tap("m_ll_huan");
        s = host.screen();
        assertTrue(s, s.indexOf("晨光橡皮擦") < s.indexOf("晨光中性笔") && s.indexOf("晨光中性笔") < s.indexOf("晨光保温杯"));
    }

    @Test
    public void favouriteAProductThenItsShop() {
        openPen();
        host.tap("m_ll_goods_details_collect").await();
        assertTrue(host.toasts().contains("收藏成功"));
        // The favourite must be stored in the backend, not only shown.
        assertTrue(backend.Backend.find("store_fav_products", "productId", "5001") != null);
        // A second tap on the same button removes the favourite.
        host.tap("m_ll_goods_details_collect").await();
        assertTrue(host.toasts().contains("取消收藏"));
        host.tap("m_ll_goods_details_shop").await(); // its shop's catalogue by category
        String shop = host.screen();
        // The shop page lists its categories with the shop's own goods as name, monthly sales and
        // price; goods of other shops must not show.
        assertTrue(shop, shop.contains("[0] 办公文具") && shop.contains("晨光订书机 | 月售85 | ￥18.00") && shop.contains("生活用品")
                && shop.contains("晨光保温杯") && !shop.contains("得力") && !shop.contains("和益"));
        host.tap("m_ll_collect").await();
        assertTrue(backend.Backend.find("store_fav_shops", "shopId", "61") != null);
        // The third row of the right list is the stapler, whose detail page is product 5002.
        host.item("m_listview_right", 2).await(); // 晨光订书机
        assertEquals("http://shop.store.example/m-Wap/product/detail/5002", pageLoaded());
    }

    @Test
    public void addAChosenColourAndQuantityToTheCart() {
        openPen();
        host.tap("m_tv_add_cart");
        host.item("m_one_gridview", 1); // 蓝色
        // Two taps raise the quantity from 1 to 3.
        host.tap("m_goods_add").tap("m_goods_add");
        host.tap("m_tv_add").await();
        assertTrue(host.toasts().contains("添加成功"));
        // The cart line is looked up by the SKU of the chosen colour.
        com.alibaba.fastjson.JSONObject line = backend.Backend.find("takeout_cart", "SkuId", "5001_2_0_0");
        assertEquals(3, line.getIntValue("Count"));
    }

    @Test
    public void cartShowsShopsAndTotalsAndDeletes() {
        // Seeds three cart lines from two shops: four pens, one cup and two of a 和益 item.
        cart("5001_1_0_0", 4, "5016_1_1_0", 1, "5003_1_1_0", 2);
        openCart();
        // Checking all selects every line, so the total covers all three.
        host.tap("m_cb_all");
        assertEquals("98.80", text("m_tv_price")); // 4 × 2.50 + 69.00 + 2 × 9.90
        // The plus button in row 1 updates both the shown total, up by one pen at 2.50, and the
        // count in the backend.
        host.tapIn("m_listView", 1, "item_tv_add").await(); // pens 4 → 5
        assertEquals("101.30", text("m_tv_price"));
        assertEquals(5, backend.Backend.find("takeout_cart", "SkuId", "5001_1_0_0").getIntValue("Count"));
        // In edit mode, checking all again clears every check, so only the cup is selected for
        // deletion.
        host.tap("m_title_right_btn").tap("m_cb_all"); // 编辑, none checked
        host.tapIn("m_listView", 2, "item_cb_child"); // 晨光保温杯
        host.tap("m_tv_del").tap("m_tv_sure").await();
        assertTrue(backend.Backend.find("takeout_cart", "SkuId", "5016_1_1_0") == null);
        assertTrue(!host.screen().contains("晨光保温杯"));
    }

    @Test
    public void checkoutWithCouponInvoiceRemarkThenPayFromBalance() {
        cart("5001_1_0_0", 4, "5016_1_1_0", 1, "5003_1_1_0", 2);
        openCart();
        host.tap("m_cb_all").tap("m_tv_jiesuan").await();
        // default address; 晨光 79.00 ships free (≥ 59), 和益 19.80 pays 8.00 freight
        assertEquals("106.80", text("m_tv_price"));
        host.tapIn("m_listview", 0, "m_rl_yhq").await(); // 晨光's coupons for 79.00
        host.item("m_listview", 0).await(); // 满20减3
        // The 满20减3 coupon takes 3.00 off: 106.80 − 3.00 = 103.80.
        assertEquals("103.80", text("m_tv_price"));
        host.tapIn("m_listview", 1, "m_rl_fp").await(); // 和益's invoice
        host.tap("m_tv_add");
        host.type("m_et_name", "和益科技北京分公司").tap("m_tv_sure").await();
        assertTrue(host.screen().contains("和益科技北京分公司"));
        host.item("m_listview", 1).await();
        host.tapIn("m_listview", 0, "m_et_liuyan");
        host.type("m_et_name", "工作日送货").tap("m_tv_sure");
        host.tap("m_tv_submit").await();
        assertEquals(com.wellafen.heyi.activity.service.store.NewPaymentActivity.class, host.top().getClass());
        com.alibaba.fastjson.JSONArray orders = backend.Backend.table("orders");
        // Submitting creates one order per shop; the last two rows of the table are 晨光's, then
        // 和益's.
        com.alibaba.fastjson.JSONObject chenguang = orders.getJSONObject(orders.size() - 2), heyi = orders.getJSONObject(orders.size() - 1);
        // 晨光's total is its goods less the coupon: 79.00 − 3.00 = 76.00.
        assertEquals("76.00", chenguang.getString("OrderTotalAmount"));
        assertEquals("工作日送货", chenguang.getString("UserRemark"));
        assertEquals("和益科技北京分公司", heyi.getString("InvoiceTitle"));
        // Checkout empties the cart table.
        assertTrue(backend.Backend.table("takeout_cart").isEmpty());
        // no pay password yet: set one, then pay
        host.tap("m_rl_yue").await();
        // The first six digits set the pay password; the same six digits then pay.
        host.type("pswView", "123456").await();
        assertTrue(host.toasts().contains("设置密码成功"));
        host.type("pswView", "123456").await();
        assertEquals("支付成功", lastToast());
        assertEquals("paid", chenguang.getString("status"));
        // compareTo ignores scale, so the match holds whatever precision the wallet stores; 396.20
        // is the 500.00 balance less the 103.80 paid for both orders.
        assertEquals(0, new java.math.BigDecimal("396.20").compareTo(backend.Backend.find("wallets", "memberId", "2001").getBigDecimal("balance")));
        assertSentOverTls("apiusercapital/addpaypwd", "apipay/paybycapital");
    }

    @Test
    public void buyOneProductNowThenPayByAlipay() {
        loggedIn();
        host.tap("m_rl_bangong").await();
        host.item("m_gridview", 1).await(); // 晨光订书机, no specs
        pageLoaded();
        host.tap("m_tv_buy").await();
        host.tap("item_tv_add").await(); // 2 × 18.00 + 6.00 freight
        assertEquals("共￥42.00", text("m_tv_all_price"));
        host.type("m_et_beizhu", "请开发票").tap("m_tv_next").await();
        assertEquals(com.wellafen.heyi.activity.service.banner.NewPaymentActivity.class, host.top().getClass());
        com.alibaba.fastjson.JSONArray orders = backend.Backend.table("orders");
        com.alibaba.fastjson.JSONObject o = orders.getJSONObject(orders.size() - 1);
        assertEquals("42.00", o.getString("OrderTotalAmount"));
        assertEquals("请开发票", o.getString("UserRemark"));
        // The stapler SKU's stock reads 58 right after ordering two, while the order is still
        // unpaid.
        assertEquals("58", backend.Backend.find("store_skus", "Id", "5002_0_0_0").getString("Stock"));
        assertSentOverTls("apiorder/prodcutbuynow");
        host.tap("tv_zfb").tap("m_tv_pay").await();
        assertEquals("您已取消支付", lastToast()); // the Alipay stand-in answers cancelled
        // The cancelled payment leaves the order unpaid.
        assertEquals("unpaid", o.getString("status"));
    }

    @Test
    public void companyPaymentNeedsACompanyThatAllowsIt() {
        cart("5003_1_1_0", 1);
        openCart();
        host.tap("m_cb_all").tap("m_tv_jiesuan").await();
        host.tap("m_tv_submit").await();
        // The department is switched between taps, so the same payment screen checks the current
        // company each time.
        com.config.utils.user.UserInfo.setCompanyDepartmentGUID(context(), "d2"); // 北京示例贸易
        host.tap("m_rl_qy").await();
        assertEquals("该企业暂不支持企业支付", lastToast());
        com.config.utils.user.UserInfo.setCompanyDepartmentGUID(context(), "d1"); // 和益科技
        host.tap("m_rl_qy").await();
        // A company that allows company payment leads to a purchase approval screen.
        assertEquals(com.wellafen.heyi.activity.work.ShenPiPurchaseActivity.class, host.top().getClass());
    }

    @Test
    public void limitedTimeActivityBuysItsProductWithinTheQuota() {
        loggedIn();
        host.tap("m_rl_bangong").await();
        host.tap("m_viewPager").await(); // 钢笔限时购: link type 4
        // Link type 4 opens a content page in the WebView instead of a shop list.
        assertEquals("http://content.example/limit/1.html", pageLoaded());
        host.tap("m_tv_buy").await();
        assertEquals("http://shop.store.example/m-Wap/product/detail/5010", pageLoaded("m_web"));
        host.tap("m_tv_buy");
        // Three exceeds the per-person limit of two, so the purchase is refused with a toast.
        host.type("item_goods_num", "3").tap("m_tv_buy").await();
        assertEquals("限时购商品每人限购2件", lastToast());
        host.tap("m_tv_buy");
        host.type("item_goods_num", "2").tap("m_tv_buy").await();
        assertEquals("共￥198.00", text("m_tv_all_price")); // 2 × 99.00 limited-time price, free freight
        host.tap("m_tv_next").await();
        com.alibaba.fastjson.JSONArray orders = backend.Backend.table("orders");
        // The stored order keeps the limited-time total.
        assertEquals("198.00", orders.getJSONObject(orders.size() - 1).getString("OrderTotalAmount"));
    }

    @Test
    public void balanceEqualToTheAmountPaysAndLessIsRefused() {
        loggedIn();
        // Gives the wallet a stored pay password, so entry goes straight to checking it with no
        // setup step.
        backend.Backend.find("wallets", "memberId", "2001").put("payPwd", "e10adc3949ba59abbe56e057f20f883e");
        com.alibaba.fastjson.JSONObject order = backend.Backend.obj("Id", "900001", "memberId", "2001", "status", "unpaid",
                "total", new java.math.BigDecimal("500.00"), "type", "store", "payment", "", "payTime", "");
        backend.Backend.table("orders").add(order);
        android.content.Intent pay = new android.content.Intent(context(), com.wellafen.heyi.activity.service.store.NewPaymentActivity.class)
                .putExtra("id", "900001").putExtra("money", "500.01");
        host.start(pay).await();
        host.tap("m_rl_yue");
        assertEquals("余额不足", lastToast());
        host.back();
        // The same intent with the exact total; a balance equal to the amount is enough to pay.
        host.start(pay.putExtra("money", "500.00")).await();
        host.tap("m_rl_yue");
        host.type("pswView", "654321").await();
        assertEquals("支付密码错误", lastToast());
        // After a wrong password the screen accepts another try.
        host.tap("m_rl_yue");
        host.type("pswView", "123456").await();
        assertEquals("支付成功", lastToast());
        assertEquals("paid", order.getString("status"));
    }

    private String lastToast() {
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    private void openCart() {
        loggedIn();
        host.tap("m_rl_bangong").await();
        host.tap("m_iv_cart").await();
    }

    /** Puts SKUs with their counts into the demo user's cart, as apiaddcart does. */
    private void cart(Object... skuCounts) {
        // Arguments come in pairs, SKU id then count. Each SKU must exist in store_skus, and its
        // product supplies the product and shop ids stored on the line.
        for (int i = 0; i < skuCounts.length; i += 2) {
            com.alibaba.fastjson.JSONObject sku = backend.Backend.find("store_skus", "Id", skuCounts[i]);
            com.alibaba.fastjson.JSONObject p = backend.Backend.find("store_products", "Id", sku.get("ProductId"));
            // nextId gives each line its own CartItemId.
            backend.Backend.table("takeout_cart").add(backend.Backend.obj("CartItemId", String.valueOf(backend.Backend.nextId("takeout_cart", "CartItemId")),
                    "memberId", "2001", "SkuId", skuCounts[i], "ProductId", p.get("Id"), "ShopId", p.get("ShopId"), "Count", skuCounts[i + 1]));
        }
    }
}
