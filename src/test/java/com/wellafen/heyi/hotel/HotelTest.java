/*
 * Drives the hotel flows end to end through the inherited host and checks both what the screens
 * show and what the backend tables hold afterward. Each test starts from loggedIn and moves by
 * view ids and list rows. openPlan is the shared path to a chosen rate plan, and
 * seeAndCancelHotelOrder reuses the whole booking test as its setup. Hotel names, prices,
 * districts and order fields come from the seeded backend data, so changing that seed changes
 * these assertions.
 */
package com.wellafen.heyi.hotel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.wellafen.heyi.activity.mine.all_order.HotelOrderDetailsActivity;
import com.wellafen.heyi.activity.service.hotel.HotelFinishiActivity;
import com.wellafen.heyi.host.AppTest;

import org.junit.Test;

/** Hotel search, a hotel and its rooms, booking with and without guarantee, orders. */
public class HotelTest extends AppTest {

    /** Services tab → 酒店 → 查询 (北京, today for one night) → hotel n → its room row's 预订 → plan p. */
    private void openPlan(int hotel, int room, int plan) {
        loggedIn();
        host.tap("m_rl_jiudian").await();
        host.tap("m_btn_select").await();
        host.item("m_listView", hotel).await();
        // Rooms and plans sit in m_listview, whereas the hotel search results are in m_listView;
        // the ids differ only in case, so the case chooses the list.
        host.tapIn("m_listview", room, "m_tv_ding");
        host.item("m_listview", plan).await();
    }

    @Test
    public void searchSortAndFilterHotels() {
        loggedIn();
        host.tap("m_rl_jiudian").await();
        host.tap("m_btn_select").await();
        assertEquals("北京的酒店", text("m_title_text"));
        String list = host.screen();
        assertTrue(list, list.contains("[0] 和益国际酒店") && list.contains("[3] 王府井豪华大酒店") && !list.contains("外滩"));
        // Sort row 1 orders by price ascending, so the cheapest seeded hotel, at 199.0, moves to
        // row 0.
        host.tap("m_ll_sort").item("m_listview", 1).await(); // 价格由低到高
        assertTrue(host.screen().contains("[0] 京城快捷酒店(国贸店) | 北京市朝阳区建国路88号 | 199.0"));
        host.tap("m_ll_map").item("m_listview_right", 1).await(); // 行政区 → 海淀区
        list = host.screen();
        // With the district filter only one hotel is left, so row 1 is the footer that marks the
        // end of the list.
        assertTrue(list, list.contains("[0] 海淀学苑宾馆") && list.contains("[1] 已全部加载"));
    }

    @Test
    public void aCityNamedInLatinLettersIsListedUnderItsLetter() {
        // The city row is added before login, so the city screen already lists it; the check
        // places it after 北京 and before 上海 in the printed screen.
        backend.Backend.table("hotel_cities").add(backend.Backend.obj("id", "901", "name", "Macau"));
        loggedIn();
        host.tap("m_rl_jiudian").await();
        host.tap("m_tv_city").await();
        String cities = host.screen();
        assertTrue(cities, cities.indexOf("Macau") > cities.indexOf("北京") && cities.indexOf("Macau") < cities.indexOf("上海"));
    }

    @Test
    public void nearbyWithStarAndKeyword() {
        loggedIn();
        host.tap("m_rl_jiudian").await();
        // The keyword typed before tapping ll1 narrows the nearby list to matching hotels.
        host.type("m_tv_search", "王府井");
        host.tap("ll1").await();
        assertEquals("附近酒店", text("m_title_text"));
        String list = host.screen();
        assertTrue(list, list.contains("[0] 王府井豪华大酒店") && !list.contains("和益"));
        host.back();
        host.tap("m_rl_jx").item("m_gridview_xingji", 1).tap("m_tv_sure"); // 经济/客栈 only
        // The keyword is cleared so that only the star filter narrows the next search.
        host.type("m_tv_search", "");
        host.tap("m_btn_select").await();
        list = host.screen();
        assertTrue(list, list.contains("[0] 京城快捷酒店(国贸店)") && !list.contains("和益国际酒店"));
    }

    @Test
    public void hotelPhotosAndRoomDetails() {
        loggedIn();
        host.tap("m_rl_jiudian").await();
        host.tap("m_btn_select").await();
        host.item("m_listView", 0).await();
        assertEquals("免费wifi、免费停车场、健身房、酒店餐厅、", text("m_tv_mian"));
        host.tap("m_rl_img").await();
        String photos = host.screen();
        // Photo tabs carry a count per category, and a category with no photos gets no tab.
        assertTrue(photos, photos.contains("周边(1)") && photos.contains("其他(1)") && !photos.contains("休闲"));
        host.back();
        // On the hotel page m_listview is the room list; row 1 opens that room's details.
        host.item("m_listview", 1).await();
        String room = host.screen();
        assertTrue(room, room.contains("豪华双床房") && room.contains("房间大小：38㎡") && room.contains("点击查看大图(2张)"));
    }

    @Test
    public void bookRoomWithoutGuarantee() {
        openPlan(0, 0, 0); // 和益国际酒店 高级大床房 含双早 ¥388
        // m_rl_add raises the room count to two and adds a second guest row, so the total becomes
        // 2 × 388 = 776.
        host.tap("m_rl_add");
        host.typeIn("m_listview", 0, "m_et_name", "张三").typeIn("m_listview", 1, "m_et_name", "李四");
        host.tap("m_tv_finish").await();
        assertTrue(host.top() instanceof HotelFinishiActivity);
        assertEquals("房间数量：2", text("m_tv_num"));
        assertEquals("总价￥776.00", text("m_tv_price"));
        // The backend keeps the total as a number that reads back as "776.0", while the screen
        // formats it with two decimals.
        JSONObject order = backend.Backend.table("hotel_orders").getJSONObject(0);
        assertEquals("776.0", order.getString("TotalPrice"));
        assertEquals("[张三, 李四]", order.get("Customers").toString());
        assertSentOverTls("hotel/createhotelorder");
    }

    @Test
    public void bookRoomWithForcedCardGuarantee() {
        openPlan(0, 1, 0); // 和益国际酒店 豪华双床房 含双早(须担保)
        host.type("m_et_name", "王五"); // the guest row
        host.type("m_et_kahao", "4111111111111112"); // fails the card's check digit
        host.tap("m_tv_renzheng").await();
        // A card that fails verification gets a toast, and finishing is then refused until a card
        // is verified.
        assertTrue(host.toasts().contains("这张卡不可用"));
        host.tap("m_tv_finish");
        assertTrue(host.toasts().contains("先认证银行卡"));
        host.type("m_et_kahao", "4111111111111111");
        host.tap("m_tv_renzheng").await();
        assertTrue(host.toasts().contains("认证成功"));
        host.type("m_et_cvv", "123");
        ((android.widget.EditText) host.need("m_ll_ka_true").findViewById(com.wellafen.heyi.R.id.m_et_name)).setText("王五");
        host.tap("m_et_zjtype");
        // Row 0 of the picker column picks the first document type, and 确定 confirms the picker.
        host.item("picker_column1", 0).tap("确定");
        host.type("m_et_zjnum", "110101199001011234");
        host.tap("m_et_date_y");
        // The year column is indexed from 1900, so the row for three years ahead is the current
        // year + 3 - 1900.
        host.item("picker_column1", java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + 3 - 1900).tap("确定"); // expires in three years
        host.tap("m_tv_finish").await();
        assertTrue(host.screen(), host.top() instanceof HotelFinishiActivity);
        JSONObject order = backend.Backend.table("hotel_orders").getJSONObject(0);
        // The order record keeps only the card's last four digits and the guarantee flag.
        assertEquals(true, order.getBooleanValue("Guaranteed"));
        assertEquals("1111", order.getString("CardTail"));
    }

    @Test
    public void seeAndCancelHotelOrder() {
        // Booking first leaves the finish screen open, with its view-order button.
        bookRoomWithoutGuarantee();
        host.tap("m_tv_kan_order").await();
        assertTrue(host.screen().contains("[0] 和益国际酒店"));
        host.item("m_listview", 0).await();
        assertTrue(host.top() instanceof HotelOrderDetailsActivity);
        assertEquals("订单状态：已经确认", text("m_tv_order_status"));
        host.tap("m_tv_cancel");
        host.tap("m_title_right_btn");
        // Cancelling with no reason is refused with a toast; once a reason is typed, the status
        // reads cancelled and the button no longer offers cancelling.
        assertTrue(host.toasts().contains("请输入具体原因"));
        host.type("m_et_content", "行程有变");
        host.tap("m_title_right_btn").await();
        assertEquals("订单状态：已经取消", text("m_tv_order_status"));
        assertEquals("不可取消", text("m_tv_cancel"));
    }
}
