/*
 * Tests pre-ordering breakfast from the services tab, through the booking checkout, up to the pay
 * sheet. It then checks the created order in the backend's orders table, checks that the cart
 * table was emptied, and checks that the order's row shows under the booking tab of the all-orders
 * screen.
 */
package com.wellafen.heyi.takeout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.wellafen.heyi.activity.mine.all_order.AllOrderActivity;
import com.wellafen.heyi.activity.service.book.BookSubmitActivity;
import com.wellafen.heyi.host.AppTest;

import org.junit.Test;

import backend.Backend;

/** Pre-order breakfast from the services tab (the cart popup's 去结算 leads to the booking checkout); it shows among the booking orders. */
public class BookingTest extends AppTest {

    @Test
    public void preOrderBreakfastAndSeeItInTheBookingOrders() {
        loggedIn();
        host.tap("m_tv_zao").await();
        assertTrue(host.screen().contains("豆浆油条套餐"));
        host.tap("item_goods_add").await();
        // One set adds 8.00 to the cart total.
        assertEquals("8.00", text("m_tv_price"));
        host.tap("m_iv_cart").await().tap("m_tv_next").await(); // the cart popup's 去结算
        assertEquals(BookSubmitActivity.class, host.top().getClass());
        assertEquals("共￥8.00", text("m_tv_all_price"));
        host.type("m_et_beizhu", "七点半送到").tap("m_tv_next").await();
        assertTrue(host.screen().contains("余额支付(￥500.00)")); // the pay sheet
        JSONArray orders = Backend.table("orders");
        // The new order is the last row of the table.
        JSONObject order = orders.getJSONObject(orders.size() - 1);
        // Booking orders carry order type 114.
        assertEquals("114", order.getString("OrderType"));
        assertEquals("unpaid", order.getString("status"));
        assertEquals("8.00", order.getString("OrderTotalAmount"));
        assertEquals("七点半送到", order.getString("UserRemark"));
        assertTrue(Backend.table("takeout_cart").isEmpty());
        assertSentOverTls("api/user_address/getdefasulto2oaddress", "apiorder/apicreatetorder");
        // The order list is opened directly by intent rather than through the tabs.
        host.start(new Intent(context(), AllOrderActivity.class)).tap("m_tv_book_ll").await();
        String list = host.screen();
        // A row shows the order date, item count, amount paid and state.
        assertTrue(list, list.contains(order.getString("OrderDate") + " | 共1件商品 | 实付￥8.00 | 待支付"));
    }
}
