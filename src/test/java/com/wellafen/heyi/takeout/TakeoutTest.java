/*
 * Tests the takeout flow. The home screen lists nearby shops nearest first, with rating, sales,
 * free-delivery rule and distance. Categories and product search each lead to a shop. A cart
 * filled in one shop checks out into an unpaid order and leaves the cart table empty. A failed
 * refresh must leave no dead tiles or shop rows. A new address is placed by picking a point on the
 * map. Backend state is read back from the orders, takeout_cart and addresses tables.
 */
package com.wellafen.heyi.takeout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.alibaba.fastjson.JSONObject;
import com.wellafen.heyi.activity.service.PaymentActivity;
import com.wellafen.heyi.activity.service.SellerListActivity;
import com.wellafen.heyi.activity.service.goods.GoodsExpandListActivity;
import com.wellafen.heyi.host.AppTest;

import org.junit.Test;

import backend.Backend;

/** Find a takeout shop, fill its cart in one shop, check it out. */
public class TakeoutTest extends AppTest {

    @Test
    public void findAShopByCategoryAndByProductName() {
        loggedIn();
        host.tap("m_rl_waimai").await();
        String home = host.screen();
        // A shop row shows name, rating, monthly orders, delivery rule and distance.
        assertTrue(home, home.contains("和益小厨 | 4.5分 | 月售202单 | 满30免配送费 | 914.0m"));
        assertTrue(home, home.indexOf("川味面馆") > home.indexOf("和益小厨")); // nearest first
        host.tap("新鲜水果");
        host.await(); // the only fruit shop of the station opens at once
        assertEquals(GoodsExpandListActivity.class, host.top().getClass());
        assertEquals("鲜果时光", text("m_title_text"));
        host.back();
        // A category with more than one shop opens the shop list instead of a shop.
        host.tap("美食");
        host.await();
        assertEquals(SellerListActivity.class, host.top().getClass());
        assertTrue(host.screen().contains("全国优选特产"));
        host.back().tap("m_takeout_search_layout").type("m_search_one", "面");
        // Pressing enter in the search box runs the search.
        host.enter("m_search_one");
        host.await();
        String found = host.screen();
        assertTrue(found, found.contains("担担面"));
        // The second result opens its shop, 川味面馆.
        host.item("m_search_result_recyclerview", 1).await();
        assertEquals("川味面馆", text("m_title_text"));
        assertSentOverTls("api/user_store/searchnearstores");
    }

    @Test
    public void aFailedRefreshLeavesNoShopOrActivityThatCannotOpen() {
        loggedIn();
        host.tap("m_rl_waimai").await();
        Backend.table("banners").add("unreadable"); // from here the server fails both home requests
        Backend.table("takeout_shops").add("unreadable");
        ((com.wellafen.heyi.activity.service.goods.takeout.TakeOutActivity) host.top()).onRefresh();
        host.await();
        host.item("m_takeout_center_recyclerview", 0).await().back(); // a tile still shown opens its activity
        // The shop list has no rows after the failed refresh.
        assertEquals(0, ((android.support.v7.widget.RecyclerView) host.need("m_takeout_listview")).getChildCount());
    }

    @Test
    public void fillACartAndCheckItOut() {
        loggedIn();
        host.tap("m_rl_waimai").await();
        host.item("m_takeout_listview", 0).await();
        host.tap("item_goods_add").await();
        host.tap("item_goods_add").await();
        assertEquals("2", text("m_tv_num"));
        // Two items at 22.00 each make 44.00.
        assertEquals("44.00", text("m_tv_price"));
        host.tap("m_tv_next").await();
        assertEquals("北京市朝阳区三元桥时间国际大厦", text("m_tv_address")); // the deliverable takeout address
        // 44.00 is over 30, so no delivery fee is added.
        assertTrue(text("m_tv_psf"), text("m_tv_psf").contains("订单总金额￥44.00")); // 满30免配送费
        host.type("m_et_beizhu", "不要香菜").tap("m_tv_next").await();
        assertEquals(PaymentActivity.class, host.top().getClass());
        assertEquals("合计：￥44.00", text("m_tv_heji"));
        // The remark identifies the order just created.
        JSONObject order = Backend.find("orders", "UserRemark", "不要香菜");
        assertEquals("unpaid", order.getString("status"));
        assertEquals("44.00", order.getString("OrderTotalAmount"));
        assertTrue(Backend.table("takeout_cart").isEmpty());
        assertSentOverTls("apicart/apigetcartproducts", "api/user_address/getdefasulto2oaddress", "apiorder/apicreatetorder");
    }

    @Test
    public void addATakeoutAddressPickedOnTheMap() {
        loggedIn();
        host.tap("m_main_tab_mine").await().tap("m_fragement_five_wddz_lay").await().tap("m_tv_wei").await();
        host.tap("m_address_add_address").await();
        host.type("m_add_address_name", "赵磊").type("m_add_address_phone", "13911112222").tap("m_title_right_btn");
        // A name and phone alone are refused until a map point is chosen.
        assertEquals("收货地址不能为空", org.robolectric.shadows.ShadowToast.getTextOfLatestToast()); // no map point yet
        host.tap("m_add_address_city").await();
        host.item("m_adjust_sign_listview", 1).await(); // 时间国际大厦, within 2 km of the location
        host.type("m_add_address_address", "8层 A&B座").tap("m_title_right_btn").await(); // sent whole
        JSONObject a = Backend.find("addresses", "name", "赵磊");
        // The stored address joins the picked place name and the typed detail with no separator.
        assertEquals("时间国际大厦8层 A&B座", a.getString("Address"));
        assertEquals("北京市 北京市 朝阳区", a.getString("region"));
        // Longitude and latitude come from the picked place.
        assertTrue(a.getString("Jd").startsWith("116.4") && a.getString("Wd").startsWith("39.9")); // the POI's position
        String list = host.screen();
        assertTrue(list, list.contains("赵磊 | 13911112222"));
        assertSentOverTls("api/user_address/addaddress");
    }
}
