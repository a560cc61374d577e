/*
 * Drives the app's screens through host taps, list-item opens and typing, each followed by await,
 * and checks the results against screen text, widget text, the top activity and the backend's
 * attendance_checkins table. zhangWeiSignedInToday adds a colleague's sign-in row for the current
 * day, and the tests that use it add that row before logging in. The statistics tests share
 * signStatisticsAfterZhangWeiSignedIn, which leaves the app on the statistics screen.
 */
package com.wellafen.heyi.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.wellafen.heyi.activity.work.SignActivity;
import com.wellafen.heyi.host.AppTest;

import org.junit.Test;

/** Signing in and the statistics computed from the sign-ins. */
public class AttendanceTest extends AppTest {

    @Test
    public void signInThenSeeItInMyRecords() {
        loggedIn();
        host.tap("m_main_tab_work").await();
        // Grid position 2 opens the sign-in screen in these tests, while position 1 opens the
        // calendar.
        host.item("m_gridview", 2).await();
        host.tap("m_sign_sign").await();
        host.type("m_sign_info_beizhu", "拜访客户");
        host.tap("m_sign_info_sub").await();
        // The test lets host time pass and then waits again, so the submission has been handled
        // before the activity and counter are checked.
        host.pass(3000);
        host.await();
        assertEquals(SignActivity.class, host.top().getClass());
        // This test seeds no sign-ins, so the count of 1 is only the one just submitted.
        assertEquals("1", text("m_sign_num"));
        host.tap("m_sign_title_right_text").await();
        host.tap("m_census_ckwd").await();
        assertTrue(host.screen().contains("拜访客户"));
    }

    /** 张伟 signed in today; the demo user opens 签到 → 签到记录 (the sign-in statistics). */
    private void signStatisticsAfterZhangWeiSignedIn() {
        zhangWeiSignedInToday();
        loggedIn();
        host.tap("m_main_tab_work").await();
        host.item("m_gridview", 2).await();
        host.tap("m_sign_title_right_text").await();
    }

    /** 张伟 (研发部, under 和益科技) signed in today at 14:05. */
    private void zhangWeiSignedInToday() {
        // The date is formatted from the current clock, so the seeded row always falls on the day
        // the test runs, at 14:05.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        backend.Backend.table("attendance_checkins").add(backend.Backend.obj("id", 1, "userid", "u2", "deptguid", "d11",
                "date", today + " 14:05", "address", "望京SOHO", "latitude", "39.99", "longitude", "116.48",
                "remark", "见客户", "checkinimage", "", "type", "1", "imei", ""));
    }

    @Test
    public void colleaguesSignedInTodayAndTheirRecords() {
        signStatisticsAfterZhangWeiSignedIn();
        host.tap("m_census_cktr").await();
        assertEquals("和益科技", text("m_others_census_text"));
        // The screen text puts a row's list position in brackets, so this checks that 张伟 is the
        // first colleague listed.
        assertTrue(host.screen().contains("[0] 张伟"));
        host.item("m_others_census_listview", 0).await();
        assertTrue(host.screen().contains("见客户"));
    }

    @Test
    public void calendarDayShowsWhoSignedIn() {
        zhangWeiSignedInToday();
        loggedIn();
        host.tap("m_main_tab_work").await();
        host.item("m_gridview", 1).await();
        assertTrue(host.screen().contains("张伟"));
        host.item("m_calendar_recyclerview", 0).await();
        // Opening the first calendar entry should show the address stored in the seeded row.
        assertTrue(host.screen().contains("望京SOHO"));
    }

    @Test
    public void teamLatestSignInsThenWhoHasAndHasNot() {
        signStatisticsAfterZhangWeiSignedIn();
        host.tap("m_census_zxqd").await();
        assertTrue(host.screen().contains("研发部"));
        host.tap("m_all_department_look").await();
        host.tap("m_team_xiangxi").await();
        assertTrue(host.screen().contains("张伟"));
        host.tap("m_team_cesus_wqd_lay").await();
        // After tapping that layout the screen should list 李娜, who has no seeded sign-in today.
        assertTrue(host.screen().contains("李娜"));
    }
    @Test
    public void signInAtANearbyPlaceChosenInstead() {
        loggedIn();
        host.tap("m_main_tab_work").await();
        host.item("m_gridview", 2).await();
        host.tap("m_sign_map_addres_tz").await();
        String s = host.screen();
        assertTrue(s, s.contains("[0] 星巴克(凤凰汇店)")); // nearest first
        // Position 1, not the nearest place listed at position 0, is chosen and then confirmed
        // with the title-bar button.
        host.item("m_adjust_sign_listview", 1).tap("m_title_right_btn");
        assertEquals("凤凰汇购物中心", text("m_sign_map_name"));
        assertEquals("北京市朝阳区曙光西里甲5号", text("m_sign_map_addres"));
        host.tap("m_sign_sign").await();
        host.tap("m_sign_info_sub").await();
        host.pass(3000);
        host.await();
        com.alibaba.fastjson.JSONArray signs = backend.Backend.table("attendance_checkins");
        // A new sign-in is appended to the table, so the last row holds the address that was just
        // chosen.
        assertEquals("凤凰汇购物中心", signs.getJSONObject(signs.size() - 1).getString("address"));
    }

    @Test
    public void chooseTheDepartmentWhoseSignInsToView() {
        signStatisticsAfterZhangWeiSignedIn();
        host.tap("m_census_zxqd").await();
        host.tapIn("m_all_department_listview", 0, "m_item_all_department_look").await(); // 研发部
        // Zhang Wei's seeded sign-in is the only one in 研发部, so its team reads as all signed in.
        assertEquals("全部已签到", text("m_team_sign_text"));
        host.tap("m_title_right_btn").await();                               // 其他团队
        host.tapIn("m_other_all_department_listview", 1, "m_item_all_department_look").await(); // 行政部
        assertEquals(com.wellafen.heyi.activity.work.TeamCensusActivity.class, host.top().getClass());
        assertEquals("全部未签到", text("m_team_sign_text"));
        // 行政部 has no sign-ins today, so the team list's adapter holds zero rows.
        assertEquals(0, ((android.support.v7.widget.RecyclerView) host.need("m_team_recyclerview")).getAdapter().getItemCount());
    }
}
