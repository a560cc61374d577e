/*
 * Covers what happens to an order of the second flight flow after booking: cancelling an unpaid
 * one, and refunding or changing a paid one, checked on screen and in travel_t_orders and orders.
 * paidOrder() reuses TFlightTest.bookAndPay and opens the result from the paid tab. Refunds and
 * changes add a second travel order row, so order(1) is the follow-up and order(0) the booking.
 */
package com.wellafen.heyi.travel;

import static com.wellafen.heyi.travel.TFlightTest.bookAndPay;
import static com.wellafen.heyi.travel.TFlightTest.passengers;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.wellafen.heyi.MainActivity;
import com.wellafen.heyi.activity.service.travel.TAirplaneOrderPayActivity;
import com.wellafen.heyi.activity.service.travel.change_tickets.TAirplaneChangeListActivity;
import com.wellafen.heyi.activity.service.travel.change_tickets.TAirplaneChangeOrderActivity;
import com.wellafen.heyi.activity.service.travel.order.TAirplaneOrderYzfInfoActivity;
import com.wellafen.heyi.host.AppTest;

import org.junit.Test;

import backend.Backend;

/** T flight orders: cancel an unpaid one, refund and change a paid one. */
public class TOrderTest extends AppTest {

    /** Mine → 我的订单 → 飞机. */
    private void orders() {
        // The mine tab, then my orders, then the flight entry leads to the order list with its
        // status tabs.
        host.tap("m_main_tab_mine").await().tap("m_fragement_five_wddd_lay").await().tap("m_tv_feiji_lay").await();
    }

    private JSONObject order(int i) {
        // Rows come back in insertion order: 0 is the booking and 1 any refund or change made from
        // it.
        return (JSONObject) Backend.table("travel_t_orders").get(i);
    }

    /** The paid order of bookAndPay opened from 已支付. */
    private void paidOrder() {
        loggedIn();
        bookAndPay(this, host);
        // bookAndPay has to end on the main activity for the mine tab taps below to work.
        assertEquals(MainActivity.class, host.top().getClass());
        orders();
        host.tap("m_airplane_selector_already_paid_lay").await();
        // A fresh booking is labelled as an original order in the list.
        assertTrue(host.screen().contains("原始单"));
        host.item("m_t_airplane_orderlist_listview", 0).await();
        assertEquals(TAirplaneOrderYzfInfoActivity.class, host.top().getClass());
    }

    @Test
    public void cancelAnUnpaidOrder() {
        loggedIn();
        host.tap("m_rl_jipaio").await().tap("m_t_airplane_search").await();
        host.item("m_t_airplane_list_listview", 0);
        host.tapIn("m_fragment_hd_tab_recyclerview", 4, "m_item_cl_airplane_ticket_submit");      // H 500
        passengers(host, "m_t_airplane_order_add_layout", 0);
        host.tap("m_t_airplane_order_sub").tap("确认").await();
        assertEquals(TAirplaneOrderPayActivity.class, host.top().getClass());
        // Leaving the pay screen through the title button and confirming keeps the order unpaid.
        host.tap("m_title_right_btn").tap("确定");                                     // 暂不支付
        orders();
        String s = host.screen();
        // The H fare of 500 plus 50 tax gives the 550 shown on the unpaid row.
        assertTrue(s, s.contains("北京-上海") && s.contains("550") && s.contains("原始单"));
        host.item("m_t_airplane_orderlist_listview", 0).await();
        host.tap("m_t_airplane_order_dzf_cancle_order").tap("确定").await();
        // Status "4" marks the travel order cancelled, and its mall order is closed with it.
        assertEquals("4", order(0).getString("OrderStatus"));
        assertEquals("closed", Backend.find("orders", "Id", order(0).getString("v_mall_orderid")).getString("status"));
        host.tap("m_airplane_selector_already_cancle_lay").await();
        assertTrue(host.screen().contains("取消单"));
    }

    @Test
    public void refundAPaidTicket() {
        paidOrder();
        // Opens the rule popup for the first ticket; it must show a fee rule before the refund
        // itself is asked for.
        host.tapIn("m_t_airplane_order_yzf_recyclerview", 0, "m_t_airplane_order_yzf_info_tpgz");
        host.await();
        assertTrue(host.screen(), host.screen().contains("收取票面价"));
        host.tap("m_pw_sure_sure_btn");
        host.tapIn("m_t_airplane_order_yzf_recyclerview", 0, "m_t_airplane_order_yzf_info_tp");
        host.await();
        String s = host.screen();                                                     // "扣: ￥x  返: ￥y"
        // The offset 4 skips the four characters of the deduction label; with "扣: ￥79.0  返:
        // ￥711.0\"" kou is "79.0" and fan is "711.0", fan ending at the quote that closes the text
        // in the dump.
        String kou = s.substring(s.indexOf("扣: ￥") + 4, s.indexOf("  返"));
        String fan = s.substring(s.indexOf("返: ￥") + 4, s.indexOf("\"", s.indexOf("返: ￥")));
        host.tap("确定").await();
        assertTrue(host.screen().contains("申请退票成功"));
        host.tap("m_pw_sure_sure_btn").await();
        assertTrue(host.screen().contains("退票中"));
        JSONObject refund = order(1);                                                 // the fee by the rule and the hours left agrees
        assertEquals(Double.valueOf(kou), refund.getDouble("dealprice"), 0.001);
        assertEquals(Double.valueOf(fan), refund.getDouble("totalmoney"), 0.001);
        // Deduction and refund together equal the 790 paid, so the split only moves money between
        // the two parts.
        assertEquals(790.0, Double.valueOf(kou) + Double.valueOf(fan), 0.001);
    }

    @Test
    public void changeAPaidTicketToAnotherFlight() {
        paidOrder();
        host.tapIn("m_t_airplane_order_yzf_recyclerview", 0, "m_t_airplane_order_yzf_info_gq");
        host.tap("m_t_airplane_change_search").await();
        assertEquals(TAirplaneChangeListActivity.class, host.top().getClass());
        // Row 2 of the change search is the flight asserted on the changed order below.
        host.item("m_t_airplane_change_list_listview", 2);                            // MU5102
        host.tapIn("m_fragment_hd_tab_recyclerview", 2, "m_item_cl_airplane_ticket_submit");       // Y 1240
        host.await();
        assertEquals(TAirplaneChangeOrderActivity.class, host.top().getClass());
        // substring(1) drops the leading currency sign so the amount parses as a double.
        String pay = text("m_t_airplane_change_order_all_price").substring(1);
        host.tap("m_t_airplane_change_order_sub").tap("确认").await();
        host.tap("m_pw_sure_sure_btn").await();                                       // "2分钟内完成支付"
        // The amount on the change form is stored as the change order's deal price.
        assertEquals(Double.valueOf(pay), order(1).getDouble("dealprice"), 0.001);
        host.tap("m_travel_pay_yue_lay").await();
        host.type("pswView", "123456").await();
        assertTrue(host.screen().contains("出票中！"));
        // Moving the clock 121000 ms, just over the two-minute limit, checks that a change paid in
        // time is not undone when the timer runs out.
        host.pass(121000);                                                            // the 2 minutes run out after paying
        host.await();
        assertTrue(host.screen().contains("出票中！"));
        host.tap("m_pw_sure_sure_btn").await();                                       // back on the paid order
        assertTrue(host.screen().contains("已改签"));
        host.tap("m_title_back").await();
        assertTrue(host.screen().contains("改签单"));
        // Status "3" marks the change order done, with the new flight number on its segment.
        assertEquals("3", order(1).getString("OrderStatus"));
        assertEquals("MU5102", order(1).getJSONArray("segments").getJSONObject(0).getString("flightnum"));
        assertSentOverTls("api/travel_airticket/crateorder");
        // The passenger on the booking's segment is also set to "3", tying the old ticket to the
        // change.
        assertEquals("3", order(0).getJSONArray("segments").getJSONObject(0).getJSONArray("passengers").getJSONObject(0).getString("status"));
    }
}
