/*
 * Tests a courier errand request and the UU and takeout order lists. The errand is priced from the
 * chosen addresses and options and is stored as an unpaid uu order. Seeded takeout order 100001 is
 * either confirmed as received or has one item refunded, and each change is read back from the
 * backend's orders table.
 */
package com.wellafen.heyi.takeout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.wellafen.heyi.activity.mine.all_order.AllOrderActivity;
import com.wellafen.heyi.host.AppTest;

import org.junit.Test;

import backend.Backend;

/** Request a UU errand, UU orders, takeout orders. */
public class ErrandTest extends AppTest {

    @Test
    public void requestAnErrandAndSeeItInTheUuOrders() {
        loggedIn();
        host.tap("m_tv_daipao").await();
        host.tap("m_rl_fahuo").await();
        // The first saved address becomes the sender; the second, picked below, becomes the
        // receiver.
        host.item("m_address_list", 0).await();
        host.tap("m_rl_shou").await();
        host.item("m_address_list", 1).await();
        host.tap("m_rl_type").item("m_listview", 1).item("m_listview", 3).tap("m_tv_sure"); // 其他, 文件
        host.tap("m_cb_wen"); // 保温
        assertEquals("14.00", text("m_tv_price")); // 5.7 km: 8 + 3 × 2
        host.tap("m_tv_payment").await();
        JSONObject order = null;
        // Keeps the last unpaid order in the table, which is the one just created.
        for (Object o : Backend.table("orders")) if ("unpaid".equals(((JSONObject) o).getString("status"))) order = (JSONObject) o;
        assertEquals("uu", order.getString("type"));
        assertEquals("14.00", order.getString("OrderTotalAmount"));
        // The two chosen types are stored joined by a vertical bar.
        assertEquals("其他|文件", order.getString("goods_type"));
        // special_type reads 1 after 保温 is ticked.
        assertEquals("1", order.getString("special_type"));
        assertEquals("0", order.getString("send_type"));
        host.start(new Intent(context(), AllOrderActivity.class)).tap("m_tv_dpt_ll").await();
        assertEquals("代跑腿订单", text("m_title_text"));
        String list = host.screen();
        assertTrue(list, list.contains("订单号:" + order.getString("Id")) && list.contains("跑男抢单"));
    }

    @Test
    public void confirmReceiptOfATakeoutOrder() {
        loggedIn();
        host.start(new Intent(context(), AllOrderActivity.class)).tap("m_tv_food_lay").await();
        // 确认收货, then the dialog's 确定, are tapped by their visible text.
        host.tap("确认收货").tap("确定").await();
        assertEquals("received", Backend.find("orders", "Id", "100001").getString("status"));
    }

    @Test
    public void refundOneItemOfAReceivedOrder() {
        loggedIn();
        host.start(new Intent(context(), AllOrderActivity.class)).tap("m_tv_food_lay").await();
        host.tap("申请退款").await(); // 待收货 row → per-item refunds
        // The first tap is on the order row, the second on the item's own refund.
        host.tap("申请退款").await();
        host.type("m_et_name", "少送了一份").tap("m_tv_sure").await();
        JSONObject item = (JSONObject) Backend.find("orders", "Id", "100001").getJSONArray("items").get(0);
        assertEquals("少送了一份", item.getJSONObject("refund").getString("reason"));
        // The refund amount equals the item's price, 25.00.
        assertEquals("25.00", item.getJSONObject("refund").getString("amount"));
        assertTrue(host.screen().contains("退款申请中"));
    }
}
