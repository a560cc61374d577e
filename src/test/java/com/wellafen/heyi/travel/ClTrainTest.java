/*
 * Covers the train booking flow through the host harness against the Backend tables: search with
 * its sort and station filter, the seat list, booking for a saved passenger, wallet payment and
 * cancelling an unpaid order. search() logs in and lands on the train result list. The cancel test
 * seeds its order rows directly and links them by mall order id.
 */
package com.wellafen.heyi.travel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.wellafen.heyi.activity.service.ClTrainListActivity;
import com.wellafen.heyi.activity.service.ClTrainOrderConfimActivity;
import com.wellafen.heyi.activity.service.ClTrainTicketActivity;
import com.wellafen.heyi.host.AppTest;

import org.junit.Test;

import backend.Backend;

/** Trains searched, booked, paid, cancelled. */
public class ClTrainTest extends AppTest {

    /** Service tab → 火车 → 查询 (北京 → 上海虹桥, today). */
    private void search() {
        loggedIn();
        // The train search screen opens with a route and date already filled in, so searching
        // right away is enough to get results.
        host.tap("m_rl_huoche").await();
        host.tap("m_cl_train_search_btn").await();
        assertEquals(ClTrainListActivity.class, host.top().getClass());
    }

    @Test
    public void searchSortsFiltersAndShowsSeats() {
        search();
        String s = host.screen();
        // "G1 |" carries the cell separator because "G1" alone is a prefix of "G13" and indexOf
        // would match that row instead.
        assertTrue(s, s.contains("共3条") && s.indexOf("D311") < s.indexOf("G13") && s.indexOf("G13") < s.indexOf("G1 |"));
        assertTrue(s, s.contains("北京南") && s.contains("上海虹桥") && s.contains("4时28分"));
        // Opens the filter popup, switches to its third menu (departure station), picks one
        // station and confirms; the train leaving from another station drops out.
        host.tap("m_cl_train_list_lay_three").item("m_pw_af_list_menu", 2).tap("北京南").tap("m_pw_af_sure");  // 始发站
        s = host.screen();
        assertTrue(s, s.contains("共2条") && !s.contains("D311"));
        // With the filter applied, the first row is no longer the earliest train.
        host.item("m_cl_train_list_listview", 0);                                       // G13
        assertEquals(ClTrainTicketActivity.class, host.top().getClass());
        s = host.screen();
        // Seats with plenty left show a word instead of a count, as the second-class cell shows.
        assertTrue(s, s.contains("一等座 | 933 | 12张") && s.contains("二等座 | 553 | 多张"));
    }

    @Test
    public void bookPayAndSeeTheOrderPaid() {
        // Storing a pay password hash before the flow means one six-digit entry pays, unlike the
        // flight tests where the first entry sets the password.
        Backend.find("wallets", "memberId", "2001").put("payPwd", "e10adc3949ba59abbe56e057f20f883e"); // 123456
        search();
        // Unfiltered, the first row is the earliest departure.
        host.item("m_cl_train_list_listview", 0);                                       // D311, 19:36
        host.tapIn("m_train_ticket_listview", 1, "m_item_cl_train_ticket_sub");         // 二等座 409
        host.tap("m_cl_ticket_order_add_layout").await();
        host.tapIn("m_t_passengerlsit_listview", 1, "m_item_passenger_lay");            // 张伟
        host.tap("m_t_passengerlsit_xub");
        host.tap("m_cl_ticket_order_sub").await();
        assertEquals(ClTrainOrderConfimActivity.class, host.top().getClass());
        // The seat price of 409 plus a 20 service fee gives 429.0.
        assertEquals("￥429.0", text("m_cl_ticket_order_confim_price"));                 // seat + 20 service fee
        host.tap("m_cl_ticket_order_confim_btn").await().tap("m_travel_pay_yue_lay").await();
        host.type("pswView", "123456").await();
        host.tap("m_pw_sure_sure_btn").await();                                         // 支付成功 / 出票中！, flow closed
        // 500 − 429 leaves 71 in the wallet.
        assertEquals(71.0, Backend.find("wallets", "memberId", "2001").getDoubleValue("balance"), 0.001);
        host.tap("m_main_tab_mine").await().tap("m_fragement_five_wddd_lay").await().tap("m_tv_huoche_lay").await();
        host.tap("m_airplane_selector_already_paid_lay").await();
        String s = host.screen();
        assertTrue(s, s.contains("D311") && s.contains("张伟") && s.contains("￥429.0"));
        host.item("m_mine_train_all_lay_listview", 0);
        s = host.screen();
        assertTrue(s, s.contains("二等座") && s.contains("11时53分"));
    }

    @Test
    public void cancelAnUnpaidTrainOrder() {
        // The mall row and the train row share the id "90077"; cancelling from the train screen
        // has to close this mall row.
        Backend.table("orders").add(Backend.obj("Id", "90077", "memberId", "2001", "status", "unpaid", "total", 573.0,
                "type", "travel", "payment", "", "payTime", ""));
        JSONObject p = Backend.obj("passengerName", "演示用户", "zwCode", "二等座", "price", "573");
        // Status "A" with its pending label is what puts the order in the list with a cancel
        // button.
        Backend.table("travel_train_orders").add(Backend.obj("seq", 1, "userId", "u1", "orderStatus", "A", "orderStatusNm", "待支付",
                "mallOrderID", "90077", "V_ORDERNO", "T1", "trainOrderID", "TO1", "createtm", "2026-01-02 10:00:00", "checi", "G1",
                "fromStationName", "北京南", "toStationName", "上海虹桥", "trainDate", "2026-01-05", "trainTime", "09:00",
                "ddDate", "2026-01-05", "ddTime", "13:28", "strPassengers", "演示用户", "totalPrice", "573",
                "passengers", new com.alibaba.fastjson.JSONArray(java.util.Collections.singletonList(p))));
        loggedIn();
        host.tap("m_main_tab_mine").await().tap("m_fragement_five_wddd_lay").await().tap("m_tv_huoche_lay").await();
        host.item("m_mine_train_all_lay_listview", 0);
        // The total is stored as the string "573" and shown as "￥573.0".
        assertEquals("￥573.0", text("m_train_info_end_ddze"));
        host.tap("m_train_info_cancle_order").await();
        // Cancelling moves the linked mall order to closed, and the train order shows as cancelled
        // on screen.
        assertEquals("closed", Backend.find("orders", "Id", "90077").getString("status"));
        assertTrue(host.screen().contains("已取消"));
    }
}
