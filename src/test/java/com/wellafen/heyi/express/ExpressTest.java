package com.wellafen.heyi.express;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.config.utils.PublicFinal;
import com.wellafen.heyi.activity.mine.AddAddressActivity;
import com.wellafen.heyi.activity.service.express.ChaExpressNumDetailsActivity;
import com.wellafen.heyi.activity.service.express.ExpressActivity;
import com.wellafen.heyi.activity.service.express.FinishOrderDetailsActivity;
import com.wellafen.heyi.activity.service.express.HairExpressActivity;
import com.wellafen.heyi.activity.service.express.LogisticsInfoActivity;
import com.wellafen.heyi.activity.service.express.SeeExpressListActivity;
import com.wellafen.heyi.host.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

/** Send a parcel (pick, add, edit an address inside the flow), the parcel orders: pay, cancel, track, look one up, call a courier. */
public class ExpressTest extends AppTest {

    /**
     * Logs in and opens the express home for station 101, waiting for its requests so its list is
     * loaded.
     */
    private void toExpress() {
        loggedIn();
        host.start(new Intent(context(), ExpressActivity.class).putExtra("staid", "101")).await();
    }

    /**
     * Relies on the orders table appending each new order at its end; on an empty table the index
     * is -1 and the lookup fails.
     */
    private JSONObject lastOrder() {
        return Backend.table("orders").getJSONObject(Backend.table("orders").size() - 1);
    }

    @Test
    public void sendAParcelToANewAddress() {
        toExpress();
        host.tap("m_rl_fa").await();
        assertEquals(HairExpressActivity.class, host.top().getClass());
        // Confirming before a sender is picked only raises the toast and stays on the screen.
        host.tap("m_tv_sure");
        assertTrue(host.toasts().contains("请选择寄货地址"));
        host.tap("m_rl_ji").await();
        host.item("m_address_list", 0);
        assertEquals("演示用户", text("m_tv_jname"));
        // From the receiver picker, the add button opens AddAddressActivity inside the flow.
        host.tap("m_rl_shou").await().tap("m_address_add_address");
        assertEquals(AddAddressActivity.class, host.top().getClass());
        host.type("m_add_address_name", "李雷").type("m_add_address_phone", "13600000009").tap("m_add_address_city");
        // Lets 500 ms of app time pass, settling after each 100 ms step, so the city chooser is
        // shown before 上海市 is tapped.
        host.pass(500);
        host.tap("上海市");
        host.tap("确定").type("m_add_address_address", "世纪大道100号").tap("m_title_right_btn").await();
        assertTrue(host.toasts().contains("添加成功"));
        // Added addresses are appended, so the last row of the refreshed list is the new one.
        host.item("m_address_list", ((ListView) host.need("m_address_list")).getAdapter().getCount() - 1); // the new one, last
        assertEquals("李雷", text("m_tv_sname"));
        host.tap("m_tv_sure").await();
        assertTrue(host.toasts().contains("下单成功"));
        assertEquals(ExpressActivity.class, host.top().getClass());
        JSONObject o = lastOrder();
        assertEquals("express", o.getString("type"));
        assertEquals("李雷", o.getString("ShipTo"));
        assertEquals("28.00", o.getString("OrderTotalAmount")); // SF 23 + 5 to another province
        // UserRemark stores the courier data as a JSON string, so the type is checked by
        // substring.
        assertTrue(o.getString("UserRemark").contains("\"ktype\":\"SF\""));
    }

    @Test
    public void payCancelAndTrackParcels() {
        // Seeds two unpaid express orders for member 2001. 70010 is a 12.00 YTO parcel to 王芳 at
        // 10:00, and 70011 is a 20.00 EMS parcel to 张伟 at 11:00. Their UserRemark holds the
        // courier and sender as JSON.
        Backend.table("orders").add(Backend.obj("Id", "70010", "memberId", "2001", "status", "unpaid", "total", 12, "type", "express",
                "OrderDate", "2026-12-16 10:00:00", "ShipTo", "王芳", "CellPhone", "13700000003", "Address", "北京市 北京市 海淀区 中关村大街27号",
                "UserRemark", "{\"kname\":\"圆通快递\",\"ktype\":\"YTO\",\"uname\":\"演示用户\",\"umobile\":\"13800000000\",\"uaddress\":\"北京市\"}",
                "OrderTotalAmount", "12.00", "ShipOrderNumber", null, "ExpressCompanyName", null));
        Backend.table("orders").add(Backend.obj("Id", "70011", "memberId", "2001", "status", "unpaid", "total", 20, "type", "express",
                "OrderDate", "2026-12-16 11:00:00", "ShipTo", "张伟", "CellPhone", "13900000001", "Address", "北京市 北京市 海淀区 海淀大街3号",
                "UserRemark", "{\"kname\":\"EMS快递\",\"ktype\":\"EMS\",\"uname\":\"演示用户\",\"umobile\":\"13800000000\",\"uaddress\":\"北京市\"}",
                "OrderTotalAmount", "20.00", "ShipOrderNumber", null, "ExpressCompanyName", null));
        // Stores the pay password as the MD5 of 123456, so typing 123456 later matches it and
        // 654321 does not.
        backend.Mine.wallet("2001").put("payPwd", PublicFinal.getMD5("123456"));
        toExpress();
        host.tap("m_rl_cha").await();
        assertEquals(SeeExpressListActivity.class, host.top().getClass());
        host.item("m_listview", 0); host.await(); // newest first: 张伟's EMS parcel
        assertEquals("张伟", text("m_tv_sname"));
        // Cancelling and confirming the dialog closes 70011 in the backend and returns to the
        // list.
        host.tap("m_tv_chedan").tap("确定").await();
        assertEquals("closed", Backend.find("orders", "Id", "70011").getString("status"));
        assertEquals(SeeExpressListActivity.class, host.top().getClass());
        // With 70011 closed, row 0 is now 70010, the 12.00 order, which is paid from the balance.
        host.item("m_listview", 0); host.await().tap("m_tv_pay").await();
        host.tap("m_rl_yue").await().type("pswView", "654321").await();
        assertTrue(host.toasts().contains("支付密码错误"));
        host.tap("m_rl_yue").await().type("pswView", "123456").await();
        assertTrue(host.toasts().contains("支付成功"));
        // setScale(2) without a rounding mode fixes the text at two decimals (488 becomes
        // "488.00") and would throw if the balance had more decimals.
        assertEquals("488.00", backend.Mine.wallet("2001").getBigDecimal("balance").setScale(2).toPlainString());
        // The payment request must not appear among the paths the backend saw over plain HTTP.
        assertSentOverTls("apipay/paybycapital");
        assertEquals(SeeExpressListActivity.class, host.top().getClass());
        // After one cancel and one payment, no unpaid parcel remains.
        assertTrue(host.screen().contains("暂时还没有待下单的快递"));
        // The placed tab lists parcels with a waybill, among them the seeded SF1234567890 to 王芳.
        host.tap("m_tv_yxd").await();
        String placed = host.screen();
        assertTrue(placed.contains("王芳") && placed.contains("SF1234567890"));
        host.item("m_listview", 1); host.await(); // the seeded, delivered SF parcel (older)
        assertEquals(LogisticsInfoActivity.class, host.top().getClass());
        String trace = host.screen();
        // The trace lists the newest event first, so signed-for comes before picked-up.
        assertTrue(trace.indexOf("已签收") < trace.indexOf("已揽件"));
        assertFalse(trace.contains("暂无物流信息"));
    }

    @Test
    public void lookUpAParcelByItsNumber() {
        loggedIn();
        host.start(new Intent(context(), ChaExpressNumDetailsActivity.class));
        // An empty number is refused with a toast before any lookup.
        host.tap("m_tv_sure");
        assertTrue(host.toasts().contains("订单号不能为空"));
        // A known waybill opens the finished-order details with sender, receiver, phone and
        // creation time.
        host.type("m_et_num", "SF1234567890").tap("m_tv_sure").await();
        assertEquals(FinishOrderDetailsActivity.class, host.top().getClass());
        assertEquals("演示用户", text("m_tv_jname"));
        assertEquals("王芳", text("m_tv_sname"));
        assertEquals("13700000003", text("m_tv_smobile"));
        assertEquals("生成时间   2026-12-15 09:00:00", text("m_tv_time"));
        host.back().type("m_et_num", "NOSUCH123").tap("m_tv_sure").await(); // an unknown number: the message, no empty page
        assertTrue(host.toasts().contains("未查到该快递单"));
        assertEquals(ChaExpressNumDetailsActivity.class, host.top().getClass());
    }

    @Test
    public void callACouriersHotline() {
        toExpress();
        // Long-pressing row 1 opens the row's menu, whose 拨打 entry places the call.
        host.hold("m_listview", 1).tap("拨打"); // 圆通快递
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // the latest one
        // The call goes out as ACTION_CALL with a tel URI for the courier's hotline.
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:95554", call.getDataString());
    }
}
