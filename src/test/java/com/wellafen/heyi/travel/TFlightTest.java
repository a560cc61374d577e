/*
 * Exercises the second flight flow (one-way and round-trip search, cabin rules, booking, wallet
 * payment and saved-passenger upkeep) through the host harness, checking travel_t_orders and the
 * linked orders and wallets rows. bookAndPay() and passengers() are static so TOrderTest can reuse
 * them to produce a paid order. bookAndPay expects a logged-in main screen as its start and leaves
 * the flow on the screen reached after the payment result is dismissed.
 */
package com.wellafen.heyi.travel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.wellafen.heyi.activity.service.hotel.RiLiActivity;
import com.wellafen.heyi.activity.service.travel.TAirplaneDcListActivity;
import com.wellafen.heyi.activity.service.travel.TAirplaneOrderActivity;
import com.wellafen.heyi.activity.service.travel.TAirplaneOrderPayActivity;
import com.wellafen.heyi.activity.service.travel.TAirplaneTicketActivity;
import com.wellafen.heyi.activity.service.travel.TAirplaneWfListActivity;
import com.wellafen.heyi.host.AppTest;
import com.wellafen.heyi.host.Host;

import org.junit.Test;

import backend.Backend;

/** T flights searched, looked at, booked one-way or round trip and paid; saved passengers. */
public class TFlightTest extends AppTest {

    /** Picks the first saved passenger(s) on TPassengerListActivity and comes back. */
    static void passengers(Host host, String add, int... rows) {
        // add is the id of the add-passenger control on the current order form; rows are indexes
        // in the saved-passenger list, and with no rows nothing is picked before confirming.
        host.tap(add).await();
        for (int n : rows) host.tapIn("m_t_passengerlsit_listview", n, "m_item_passenger_lay");
        host.tap("m_t_passengerlsit_xub");
    }

    /** Service tab → 机票 → 查询 (北京 → 上海, one-way), CA1501 → 经济 tab → B (740) booked for 演示用户 and paid from the wallet. */
    static void bookAndPay(AppTest t, Host host) {
        // The balance is forced to 5000 so the 790 payment always succeeds whatever the fixture
        // holds; 5000 − 790 = 4210 is what the one-way test asserts.
        Backend.find("wallets", "memberId", "2001").put("balance", 5000.0);
        host.tap("m_rl_jipaio").await();
        host.tap("m_t_airplane_search").await();
        assertEquals(TAirplaneDcListActivity.class, host.top().getClass());
        host.item("m_t_airplane_list_listview", 0);
        assertEquals(TAirplaneTicketActivity.class, host.top().getClass());
        // Page 2 of the cabin view pager is the economy tab, whose rows are Y, B and H in that
        // order.
        host.item("m_hd_personal_viewpager", 2);                                      // 经济: Y, B, H
        host.tapIn("m_fragment_hd_tab_recyclerview", 1, "m_item_cl_airplane_ticket_submit");       // B
        assertEquals(TAirplaneOrderActivity.class, host.top().getClass());
        passengers(host, "m_t_airplane_order_add_layout", 0);
        // need() returns the view itself, so the price TextView's text is read directly rather
        // than through the screen dump.
        assertEquals("790.0", String.valueOf(((android.widget.TextView) host.need("m_t_airplane_order_all_price")).getText())); // 740 + 50 tax
        // Submitting shows a confirmation dialog, and only confirming it creates the order and
        // opens the pay screen.
        host.tap("m_t_airplane_order_sub").tap("确认").await();
        assertEquals(TAirplaneOrderPayActivity.class, host.top().getClass());
        host.tap("m_t_order_pay_to_pay").await().tap("m_travel_pay_yue_lay").await();
        host.type("pswView", "123456").await();                      // set the pay password
        host.type("pswView", "123456").await();                                       // and pay
        assertTrue(host.screen().contains("出票中！"));
        host.tap("m_pw_sure_sure_btn").await();
    }

    @Test
    public void oneWaySearchRuleBookAndPay() {
        loggedIn();
        host.tap("m_rl_jipaio").await();
        host.tap("m_t_airplane_search").await();
        String s = host.screen();
        // Four results with prices rising down the list, so the cheapest fare is first.
        assertTrue(s, s.contains("共4条") && s.indexOf("480.0") < s.indexOf("600.0") && s.indexOf("600.0") < s.indexOf("660.0")
                && s.indexOf("660.0") < s.indexOf("850.0") && s.contains("首都国际机场"));
        host.item("m_t_airplane_list_listview", 0);
        host.item("m_hd_personal_viewpager", 2);
        // Tapping the H cabin row fetches its refund and change rules from the server, hence the
        // wait before reading them.
        host.item("m_fragment_hd_tab_recyclerview", 2);                                     // H: its rule from the server
        host.await();
        s = host.screen();
        assertTrue(s, s.contains("退票规则: 起飞前24小时以上收取票面价10%") && s.contains("改签规则: 起飞前24小时以上免费改期"));
        // Three backs leave the cabin, list and search screens so bookAndPay's first tap lands on
        // the service tab.
        host.back().back().back();
        bookAndPay(this, host);
        // Row 0 is the only travel order this test creates.
        JSONObject order = (JSONObject) Backend.table("travel_t_orders").get(0);
        assertEquals("B", order.getJSONArray("segments").getJSONObject(0).getString("cabincode"));
        assertEquals("paid", Backend.find("orders", "Id", order.getString("v_mall_orderid")).getString("status"));
        assertEquals(4210.0, Backend.find("wallets", "memberId", "2001").getDoubleValue("balance"), 0.001);
        assertSentOverTls("api/travel_airticket/crateorder", "apiusercapital/addpaypwd", "apipay/paybycapital");
    }

    @Test
    public void roundTripBooksBothLegs() {
        loggedIn();
        host.tap("m_rl_jipaio").await();
        // The round-trip toggle makes the search open the round-trip list instead of the one-way
        // list.
        host.tap("m_t_airplane_wf").tap("m_t_airplane_search").await();
        assertEquals(TAirplaneWfListActivity.class, host.top().getClass());
        host.tap("m_t_wf_airplane_list_selector_data");                               // the date button opens the calendar
        assertEquals(RiLiActivity.class, host.top().getClass());
        host.back();
        host.item("m_t_wf_airplane_list_listview", 0);                                // outbound CA1501
        host.tapIn("m_fragment_hd_tab_recyclerview", 4, "m_item_cl_airplane_ticket_submit");       // H 500
        // Choosing the outbound cabin reopens the same list activity for the return leg rather
        // than going to the order form.
        assertEquals(TAirplaneWfListActivity.class, host.top().getClass());           // the return list, 上海 → 北京
        String s = host.await().screen();
        // Either the return flight number or its departure time on screen counts as the return
        // list having loaded.
        assertTrue(s, s.contains("CA1502") || s.contains("09:00"));
        host.item("m_t_wf_airplane_list_listview", 0);
        host.tapIn("m_fragment_hd_tab_recyclerview", 4, "m_item_cl_airplane_ticket_submit");
        passengers(host, "m_t_airplane_order_add_layout", 0, 1);
        host.tap("m_t_airplane_order_sub").tap("确认").await();
        assertEquals(TAirplaneOrderPayActivity.class, host.top().getClass());
        JSONObject order = (JSONObject) Backend.table("travel_t_orders").get(0);
        // A round trip is saved as one order with two segments, named in travel order.
        assertEquals("北京-上海,上海-北京", order.getString("segmentnames"));
        assertEquals("演示用户,张伟", order.getString("passengernames"));
        // Every segment carries every passenger, so the second leg holds both.
        assertEquals(2, order.getJSONArray("segments").getJSONObject(1).getJSONArray("passengers").size());
    }

    @Test
    public void savedPassengersAddEditDelete() {
        loggedIn();
        host.tap("m_rl_jipaio").await().tap("m_t_airplane_search").await();
        host.item("m_t_airplane_list_listview", 0);
        host.tapIn("m_fragment_hd_tab_recyclerview", 0, "m_item_cl_airplane_ticket_submit");
        host.tap("m_t_airplane_order_add_layout").await().tap("m_t_passengerlsit_add_people");
        host.type("m_t_add_people_name", "李娜2").tap("m_t_add_people_status").tap("确定").tap("m_t_add_people_zhengjian_status").tap("确定");
        host.type("m_t_add_people_zhengjian_haoma", "440304199208150046").type("m_t_add_people_phone", "13900000002");
        host.tap("m_t_add_people_zhengjian_sex").tap("确定").tap("m_t_add_people_zhengjian_birthday").tap("确定");
        host.tap("m_t_add_people_zhengjian_sub");
        // A name containing a digit is refused with a message, and the add screen stays open.
        assertTrue(host.screen().contains("姓名中不能包含数字"));
        host.type("m_t_add_people_name", "李娜").tap("m_t_add_people_zhengjian_sub").await();
        String s = host.screen();
        assertTrue(s, s.contains("李娜  成人票") && s.contains("440304199208150046"));
        // The new passenger is third in the list (row 2); the row's delete view opens the edit
        // screen.
        host.tapIn("m_t_passengerlsit_listview", 2, "m_item_passenger_delete");
        host.type("m_t_update_people_phone", "13911112222").tap("m_t_update_people_zhengjian_sub").await();
        // The phone edit reaches the backend row, found by its Chinese name field.
        assertEquals("13911112222", Backend.find("travel_tpassengers", "namecn", "李娜").getString("telphone"));
        host.tapIn("m_t_passengerlsit_listview", 1, "m_item_passenger_delete");      // 张伟
        host.tap("m_title_right_btn").tap("确定").await();
        s = host.screen();
        assertTrue(s, !s.contains("张伟") && s.contains("李娜"));
        // Backend.find returns null once the row is gone, which shows the deletion reached the
        // backend and not just the screen.
        assertEquals(null, Backend.find("travel_tpassengers", "namecn", "张伟"));
    }
}
