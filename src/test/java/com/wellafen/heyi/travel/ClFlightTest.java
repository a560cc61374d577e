/*
 * Drives the company-flight screens through the host harness and checks the results against the
 * in-memory Backend tables. Each test logs in, moves by tapping view ids or visible text, and
 * calls host.await() where a tap starts an activity or a request. It then asserts on the top
 * activity, on the flattened screen text or on Backend rows. search() is the shared way to reach
 * the result list, and order() writes a linked pair of unpaid rows straight into orders and
 * travel_cl_orders so the order screens have something to list. The counts, prices and balances
 * asserted here assume the backend's seeded flights, passengers and wallet.
 */
package com.wellafen.heyi.travel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.wellafen.heyi.activity.service.ClAirplaneActivity;
import com.wellafen.heyi.activity.service.ClAirplaneListActivity;
import com.wellafen.heyi.activity.service.ClAirplaneOrderConfimActivity;
import com.wellafen.heyi.activity.service.ClAirplaneTicketActivity;
import com.wellafen.heyi.activity.service.ClPassengerListActivity;
import com.wellafen.heyi.host.AppTest;

import org.junit.Test;

import backend.Backend;

/** Company-travel flights, searched, looked at and booked. */
public class ClFlightTest extends AppTest {

    /** Service tab → 机票 → 企业机票 → 查询 (北京首都 → 上海虹桥, today). */
    private void search() {
        // Logging in comes first because the service tab entries are reached from the logged-in
        // main screen.
        loggedIn();
        // Each tap that opens a screen is followed by await(), otherwise host.top() would still
        // return the previous activity when the class is checked.
        host.tap("m_rl_jipaio").await();
        host.tap("m_title_right_btn").await();
        assertEquals(ClAirplaneActivity.class, host.top().getClass());
        host.tap("m_cl_airplane_search_btn").await();
        assertEquals(ClAirplaneListActivity.class, host.top().getClass());
    }

    @Test
    public void searchSortsFiltersAndTurnsTheDay() {
        search();
        assertEquals("共3条", text("m_title_train_text"));
        String s = host.screen();
        // host.screen() is one flattened string of the visible text, so comparing indexOf
        // positions checks row order; a missing time gives -1 and breaks the chain of comparisons.
        assertTrue(s, s.indexOf("08:00") < s.indexOf("19:20") && s.indexOf("19:20") < s.indexOf("12:00")); // 500, 620, 680
        host.tap("m_cl_airplane_list_lay_one");                                                           // price, high to low
        s = host.screen();
        assertTrue(s, s.contains("从高到低") && s.indexOf("12:00 |") < s.indexOf("08:00 |"));
        // Opens the time filter, picks the afternoon slot and confirms; only the flight leaving at
        // 12:00 is left, so the count drops to 1.
        host.tap("m_cl_airplane_list_lay_three").tap("12:00-18:00").tap("m_pw_af_sure");                   // 12:00 itself is in the slot
        assertEquals("共1条", text("m_title_train_text"));
        // Turning the day is expected to list three flights again, so the time-slot choice must
        // not narrow the new day's list.
        host.tap("m_cl_airplane_list_back").await();                                                      // next day
        assertEquals("共3条", text("m_title_train_text"));
        // Opens the same filter popup and switches it to its second menu, the airline list.
        host.tap("m_cl_airplane_list_lay_three").item("m_pw_af_list_menu", 1);
        s = host.screen();
        // Cutting the dump between the popup's content list and its cancel button keeps matches
        // from the flight rows out of the count.
        s = s.substring(s.indexOf("m_pw_af_list_content"), s.indexOf("m_pw_af_cancle"));
        // Splitting on a name gives one more part than there are occurrences: two entries would
        // give 3 parts and fail against the expected 1.
        assertEquals(s, 1, s.split("海南航空公司").length - 1);                                          // airlines listed once
    }

    @Test
    public void cabinsRemarkAndBookingForTwoPassengers() {
        search();
        // Row 0 is the cheapest flight, because the list's default order is by price.
        host.item("m_cl_airplane_list_listview", 0).await();                   // CA1501
        assertEquals(ClAirplaneTicketActivity.class, host.top().getClass());
        String s = host.screen();
        assertTrue(s, s.contains("头等舱") && s.contains("3100") && s.contains("4.0折"));
        host.tapIn("m_fragment_hd_tab_recyclerview", 4, "m_item_cl_airplane_all_layout");
        // The remark is loaded in the background after the cabin row is tapped, so the test waits
        // before reading the rule text.
        host.await();
        assertTrue(text("m_cl_airplane_gqgz_content"), text("m_cl_airplane_gqgz_content").contains("起飞前24小时以上收取票面价10%"));
        assertSentOverTls("hmydtravel/requestremarkstring");
        host.tap("m_cl_airplane_gqgz_layout");
        host.tapIn("m_fragment_hd_tab_recyclerview", 4, "m_item_cl_airplane_ticket_submit");   // H 500
        host.tap("m_cl_airplane_order_sub");
        // Submitting with no passenger chosen keeps the form open and shows a prompt instead of
        // creating an order.
        assertTrue(host.screen().contains("请选择乘客"));
        host.tap("m_cl_airplane_order_add_layout").await();
        host.item("m_t_passengerlsit_listview", 0);
        host.tapIn("m_t_passengerlsit_listview", 0, "m_item_passenger_lay");
        host.tapIn("m_t_passengerlsit_listview", 1, "m_item_passenger_lay");
        host.tap("m_t_passengerlsit_xub");
        // Two passengers double the per-head total, so 570 × 2 gives 1140.0.
        assertEquals("1140.0", text("m_cl_airplane_order_all_price"));           // (500 + 20 + 50 + 0) × 2
        host.tap("m_cl_airplane_order_sub").await();
        assertEquals(ClAirplaneOrderConfimActivity.class, host.top().getClass());
        assertEquals("共2张", text("m_cl_airplane_order_confim_num"));
        assertEquals("￥1140.0", text("m_cl_airplane_order_confim_price"));
        // The order row is looked up by flight number, and its name field joins the chosen
        // passengers with commas in the order they were picked.
        JSONObject order = Backend.find("travel_cl_orders", "flightNo", "CA1501");
        assertEquals("演示用户,张伟", order.getString("name"));
        // mallOrderId links the travel order to its row in orders, which stays unpaid until the
        // wallet payment.
        assertEquals("unpaid", Backend.find("orders", "Id", order.getString("mallOrderId")).getString("status"));
    }

    @Test
    public void savedPassengersAddEditDelete() {
        loggedIn();
        // The passenger list activity is started directly with an Intent built on the test
        // context.
        host.start(new Intent(context(), ClPassengerListActivity.class)).await();   // nothing in the app starts it
        assertTrue(host.screen().contains("演示用户  成人票"));
        host.tap("m_passengerlsit_add_people");
        host.type("m_cl_add_people_name", "王芳").tap("m_cl_add_people_status").tap("确定");
        host.tap("m_cl_add_people_zhengjian_status").tap("确定");
        host.type("m_cl_add_people_zhengjian_haoma", "110105199501010026").type("m_cl_add_people_phone", "13700000003");
        host.tap("m_cl_add_people_zhengjian_birthday").tap("确定");
        host.tap("m_cl_add_people_zhengjian_sub");
        // A rejected ID number shows a toast and leaves the add screen open, which the next
        // assertion checks.
        assertTrue(host.toasts().length() > 0);                                       // the ID check's own message
        assertEquals(com.wellafen.heyi.activity.service.ClAddPassengerActivity.class, host.top().getClass());
        // Retyping the number replaces the field's text before the submit is tried again.
        host.type("m_cl_add_people_zhengjian_haoma", "110105199501010025").tap("m_cl_add_people_zhengjian_sub").await();
        assertTrue(host.screen().contains("王芳  成人票"));
        host.tapIn("m_passengerlsit_listview", 1, "m_item_passenger_lay");          // select 王芳, then edit her
        // In this list the row's delete view opens the edit screen, which is why update fields are
        // typed next.
        host.tapIn("m_passengerlsit_listview", 1, "m_item_passenger_delete");
        host.type("m_cl_update_people_name", "王芳芳").tap("m_cl_update_people_zhengjian_sub").await();
        assertTrue(host.screen().contains("王芳芳  成人票"));
        String kept = "";                                                             // the selected copy follows the edit
        // PassengerListOperateUtil reads the stored selected-passenger list; only the edited
        // passenger, under the new name, is expected in it.
        for (com.config.utils.selector_city_util.PassengerDataBean p : new com.config.utils.selector_city_util.PassengerListOperateUtil().getPassengerList(context())) {
            kept += p.getName() + ",";
        }
        assertEquals("王芳芳,", kept);
        host.tapIn("m_passengerlsit_listview", 0, "m_item_passenger_delete");
        // The title's right button on the edit screen deletes after the dialog is confirmed, so
        // only the renamed passenger is left on screen and in travel_passengers.
        host.tap("m_title_right_btn").tap("确定").await();
        String s = host.screen();
        assertTrue(s, !s.contains("演示用户") && s.contains("王芳芳"));
        assertEquals(1, Backend.table("travel_passengers").size());
    }

    /** An unpaid company-flight order of u1 as booking leaves it. */
    static String order(String no, String price) {
        // The mall id is the next free orders Id plus 90000; if nextId returned 5, the id would be
        // "90005". It is returned so tests can look the row up later.
        String mall = String.valueOf(Backend.nextId("orders", "Id") + 90000);
        Backend.table("orders").add(Backend.obj("Id", mall, "memberId", "2001", "status", "unpaid", "total", Double.valueOf(price),
                "type", "travel", "payment", "", "payTime", ""));
        // The travel row points at the mall row through mallOrderId, which is how the order
        // screens and payment find the amount to charge.
        Backend.table("travel_cl_orders").add(Backend.obj("seq", 1, "userId", "u1", "hmydOrderNo", no, "mallOrderId", mall,
                "addTime", "2026-01-02 10:00:00", "flightNo", "CA1501", "formCityName", "北京首都", "toCityName", "上海虹桥",
                "formDateTime", "2026-01-05", "departTime", "08:00", "arrivalTime", "10:15", "name", "演示用户", "price", price));
        return mall;
    }

    @Test
    public void ordersCancelOneAndPayTheOtherFromTheWallet() {
        order("HM1", "300");
        // The second seeded order is kept because it is the one paid below.
        String mall = order("HM2", "320");
        loggedIn();
        host.tap("m_main_tab_mine").await().tap("m_fragement_five_wddd_lay").await().tap("m_tv_feiji_gw_lay").await();
        String s = host.screen();
        assertTrue(s, s.contains("HM1") && s.contains("HM2"));
        // The newer order, added second, lists first, so row 1 is the first order seeded.
        host.tapIn("m_mine_airplane_all_lay_listview", 1, "m_item_cl_airplane_no_order");   // HM1 (newest first)
        host.tap("m_tv_sure").await();
        s = host.screen();
        assertTrue(s, s.contains("取消成功") && !s.contains("HM1"));
        host.tapIn("m_mine_airplane_all_lay_listview", 0, "m_item_cl_airplane_to_paid");
        // This user has no pay password yet, so the first six digits set it and the second six
        // pay.
        host.await().tap("m_travel_pay_yue_lay").await();                                     // no pay password yet
        host.type("pswView", "123456").await();
        host.type("pswView", "123456").await();                                               // six digits pay at once
        assertEquals("出票中！", text("m_pw_sure_content"));
        host.tap("m_pw_sure_sure_btn").await();
        assertEquals("paid", Backend.find("orders", "Id", mall).getString("status"));
        // Paying 320 leaves 180, which puts the starting balance at 500.
        assertEquals(180.0, Backend.find("wallets", "memberId", "2001").getDoubleValue("balance"), 0.001);
        host.tap("m_airplane_selector_already_paid_lay").await();
        // In the paid tab the row's no_order view opens the details, where the ticket number from
        // the backend is shown.
        host.tapIn("m_mine_airplane_all_lay_listview", 0, "m_item_cl_airplane_no_order");
        assertTrue(host.screen().contains("400555000"));
    }
}
