/*
 * Drives the mine tab end to end through the host and backend tables inherited from AppTest. Each
 * test logs in, taps its way to a screen by view id, and then checks what the screen shows and,
 * where the screen writes data, what landed in the backend tables. Rows seeded before loggedIn()
 * shape what the screens load. Some tests change a table partway through so that the next request
 * fails or succeeds. The QR test reads the pixels back out of the ImageView's bitmap and decodes
 * them with zxing, to prove the image carries the user id.
 */
package com.wellafen.heyi.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.wellafen.heyi.host.AppTest;

import org.junit.Test;

/** My QR card, my coupons, my favourites, feedback, about, an order and its shop. */
public class MineTest extends AppTest {

    @Test
    public void myQrCardCarriesMyId() throws Exception {
        loggedIn();
        // Each await() lets the screen opened by the tap finish its work before the next lookup by
        // id.
        host.tap("m_main_tab_mine").await().tap("m_fragement_five_header_ewm").await();
        assertEquals("演示用户", text("m_qr_code_name"));
        // The cast chain expects the view to hold a BitmapDrawable; any other drawable throws
        // ClassCastException here.
        Bitmap b = ((BitmapDrawable) ((ImageView) host.need("m_qr_code_img")).getDrawable()).getBitmap();
        int[] px = new int[b.getWidth() * b.getHeight()];
        // getPixels fills px row by row with a stride equal to the width, which is the ARGB layout
        // RGBLuminanceSource takes.
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        // HybridBinarizer turns the luminance into black and white before MultiFormatReader tries
        // its formats; decode throws if no code is found, hence the throws clause.
        String read = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
        // The code holds the user id, not the display name checked above.
        assertEquals("u1", read);
    }

    @Test
    public void myCouponsUnusedThenUsedOrExpired() {
        loggedIn();
        host.tap("m_main_tab_mine").await().tap("m_fragement_five_hyqb_coupon").await();
        String unused = host.screen();
        // The first list holds unused coupons, so the office-supplies coupon and its minimum spend
        // appear, and the new-user coupon does not.
        assertTrue(unused.contains("办公用品满100减10") && unused.contains("满￥30.00可用"));
        assertFalse(unused.contains("新人立减8元"));
        // m_tv_buke switches to the second list, which mixes used and expired coupons.
        host.tap("m_tv_buke").await();
        String other = host.screen();
        assertTrue(other.contains("已使用") && other.contains("已过期") && other.contains("新人立减8元"));
        assertFalse(other.contains("外卖满30减5"));
    }

    @Test
    public void myFavouriteGoodsAndShopsEvenAfterFavouritingElsewhere() {
        // Member 2001 is the same member whose wallet the pay tests use for the logged-in user, so
        // these favourites belong to that account.
        backend.Backend.table("store_fav_products").add(backend.Backend.obj("memberId", "2001", "productId", "5001"));
        backend.Backend.table("store_fav_shops").add(backend.Backend.obj("memberId", "2001", "shopId", "11"));
        backend.Backend.table("store_fav_shops").add(backend.Backend.obj("memberId", "2001", "shopId", "61")); // a mall shop
        loggedIn();
        // The flag is static, so its value carries over from earlier screens; forcing it false
        // checks that the favourites list still loads.
        com.config.utils.PublicFinal.IS_BACK_LOAD_LIST = false; // as a detail screen leaves it after a favourite
        host.tap("m_main_tab_mine").await().tap("m_fragement_five_scdp_lay").await();
        // The name is read from the backend row rather than written into the test, so the check
        // follows the seeded catalogue.
        String product = backend.Backend.find("store_products", "Id", "5001").getString("ProductName");
        assertTrue(host.screen().contains(product));
        host.tap("m_tv_buke").await();
        String shops = host.screen();
        // The screen text doubles as the failure message; the absence of "null" shows that no shop
        // was rendered without a name.
        assertTrue(shops, shops.contains(backend.Backend.find("takeout_shops", "Id", "11").getString("ShopName")) && shops.contains("晨光文具专营店")
                && !shops.contains("null"));
        // Once the shops tab is showing, the goods list is no longer on screen.
        assertFalse(host.screen().contains(product));
    }

    @Test
    public void favouritesThatFailToLoadShowTheErrorAndReloadOnATap() {
        backend.Backend.table("events_favorites").add(backend.Backend.obj("EventId", "1", "UserId", "3001"));
        backend.Backend.table("store_fav_products").add("unreadable"); // from here the server fails the goods request
        loggedIn();
        host.tap("m_main_tab_mine").await().tap("m_fragement_five_scdp_lay").await();
        // The error row is found by its text, and the same row is the retry target tapped below.
        host.need("网络错误，点击重新刷新");
        // Clearing the bad row before the retry makes the reload succeed with no goods, which
        // brings up the empty message.
        backend.Backend.table("store_fav_products").clear();
        host.tap("网络错误，点击重新刷新").await();
        host.need("暂时还没有收藏商品哦");
        // The shops tab loads on first switch, so a bad row added now makes that first request
        // fail.
        backend.Backend.table("store_fav_shops").add("unreadable");
        host.tap("m_tv_buke").await();
        host.need("网络错误，点击重新刷新");
        host.tap("m_tv_hd").await();
        // The events tab has already loaded with the good row, so this bad row affects only the
        // refresh below.
        backend.Backend.table("events_favorites").add("unreadable");
        cn.iwgang.familiarrecyclerview.FamiliarRefreshRecyclerView list =
                (cn.iwgang.familiarrecyclerview.FamiliarRefreshRecyclerView) host.need("m_hd_list_refresh");
        list.setRefreshing(true); // pulled down
        ((com.wellafen.heyi.activity.mine.CollectActivity) host.top()).onPullRefresh();
        host.await();
        assertFalse(list.isRefreshing());
    }

    @Test
    public void sendFeedback() {
        loggedIn();
        // No await before the send tap: an empty form is refused on the device before any request.
        host.tap("m_main_tab_mine").await().tap("m_fragement_five_yhfk_lay").tap("m_title_right_btn");
        assertTrue(host.toasts().contains("内容不能为空"));
        host.type("m_user_feddback_edit", "外卖送达时间能否更准确").tap("m_title_right_btn").await();
        assertTrue(host.toasts().contains("反馈成功"));
        // The backend stores the text under the field common; reading row 0 relies on the reports
        // table holding no earlier rows.
        assertEquals("外卖送达时间能否更准确", backend.Backend.table("reports").getJSONObject(0).getString("common"));
    }

    @Test
    public void aboutUsAndCallTheHotline() {
        loggedIn();
        // m_contact_help opens a dialog whose dial button is found by its text.
        host.tap("m_main_tab_mine").await().tap("m_fragement_five_lxwm_lay").tap("m_contact_help").tap("拨打");
        host.tap("m_contact_ayoqing");
        assertEquals(com.wellafen.heyi.activity.mine.YaoqingDownLodeActivity.class, host.top().getClass());
        // back() returns to the about screen before the agreement link is tapped.
        host.back().tap("m_contact_xieyi");
        assertEquals(com.wellafen.heyi.activity.login.XieyiActivity.class, host.top().getClass());
    }

    @Test
    public void orderDetailsAndFavouriteItsShop() {
        loggedIn();
        // The order screen is started directly with the order id as an extra, skipping the order
        // list.
        host.start(new android.content.Intent(context(), com.wellafen.heyi.activity.mine.OrderInfoActivity.class).putExtra("id", "100001")).await();
        assertTrue(text("m_shop_name").contains("川味面馆"));
        assertTrue(host.screen().contains("红烧牛肉面"));
        assertEquals("收藏店铺", text("m_orderinfo_collect"));
        // The button toggles: one tap adds a row to store_fav_shops and the next removes it, so
        // the counts of 1 and then 0 show no duplicate was added.
        host.tap("m_orderinfo_collect").await();
        assertEquals("取消收藏", text("m_orderinfo_collect"));
        assertEquals(1, backend.Backend.table("store_fav_shops").size());
        host.tap("m_orderinfo_collect").await();
        assertEquals("收藏店铺", text("m_orderinfo_collect"));
        assertEquals(0, backend.Backend.table("store_fav_shops").size());
    }
}
