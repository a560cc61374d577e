package com.wellafen.heyi.takeout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.wellafen.heyi.activity.mine.all_order.AllOrderActivity;
import com.wellafen.heyi.activity.service.starbucks.StarBucksPaymentActivity;
import com.wellafen.heyi.activity.service.starbucks.StarBucksSubmitOrderActivity;
import com.wellafen.heyi.host.AppTest;

import org.junit.Test;

import backend.Backend;

/** Order Starbucks delivery, the cart popup's 去结算 leading to the Starbucks checkout; it shows among the Starbucks orders. */
public class StarbucksTest extends AppTest {

    @Test
    public void orderStarbucksDeliveryAndSeeItInTheStarbucksOrders() {
        loggedIn();
        host.tap("m_tv_xingbake").await();
        String near = host.screen();
        assertTrue(near, near.contains("[0] 星巴克(凤凰汇店)") && near.indexOf("燕莎店") < near.indexOf("西单大悦城店")); // nearest first
        host.item("m_listview", 0).await();
        host.tap("选规格"); // 拿铁 comes in sizes
        host.item("m_two_gridview", 1); // 大杯
        host.tap("m_tv_add").await();
        assertEquals("34.00", text("m_tv_price"));
        host.tap("m_iv_cart").await().tap("m_tv_next").await();
        assertEquals(StarBucksSubmitOrderActivity.class, host.top().getClass());
        assertEquals("共￥8.00", text("m_tv_all_price")); // the courier fee; the goods are paid at the store
        // a balance of just the courier fee pays the order
        JSONObject wallet = Backend.find("wallets", "memberId", "2001");
        wallet.put("payPwd", "e10adc3949ba59abbe56e057f20f883e");
        wallet.put("balance", new java.math.BigDecimal("8.00"));
        host.tap("m_tv_next").tap("确定").await(); // 温馨提示
        assertEquals(StarBucksPaymentActivity.class, host.top().getClass());
        JSONObject order = null;
        for (Object o : Backend.table("orders")) if ("unpaid".equals(((JSONObject) o).getString("status"))) order = (JSONObject) o;
        assertEquals("starbucks", order.getString("type"));
        assertEquals("8.00", order.getString("OrderTotalAmount"));
        assertEquals("大杯", order.getJSONArray("items").getJSONObject(0).getString("Size"));
        assertEquals("北京市朝阳区曙光西里甲5号凤凰汇购物中心1层(注:星巴克)", order.getString("Takeadd"));
        host.tap("tv_hdfk").tap("m_tv_pay").type("pswView", "123456").await();
        assertEquals("paid", order.getString("status"));
        assertEquals(0, wallet.getBigDecimal("balance").signum());
        assertSentOverTls("api/user_address/getdefasulto2oaddress", "apiorder/apigetuufreight", "apicart/apigetcartproducts", "apiorder/apicreatetuuorder", "apipay/paybycapital");
        host.start(new Intent(context(), AllOrderActivity.class)).tap("m_tv_uu_lay").await(); // the new order, waiting for a courier, and the finished one
        String list = host.screen();
        assertTrue(list, list.contains("订单号:" + order.getString("Id")) && list.contains("待接单") && list.contains("订单号:100004"));
    }
}
