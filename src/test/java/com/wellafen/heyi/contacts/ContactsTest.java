/*
 * Exercises the contacts features end to end against the Backend tables. These cover finding and
 * adding friends by phone, name, phone book and QR code, deleting a friend, and browsing companies
 * and departments. They also cover leaving and dissolving teams, creating a team, and the
 * manager's department actions. Each test starts logged in, drives the UI through host taps and
 * typing, and then checks toasts, shown text and rows in tables such as contacts_friends,
 * employees, companies and departments. Some tests also assert which endpoints were reached over
 * TLS.
 */
package com.wellafen.heyi.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import com.alibaba.fastjson.JSONObject;
import com.wellafen.heyi.activity.contacts.TeamInfoActivity;
import com.wellafen.heyi.activity.homepage.ConversationActivity;
import com.wellafen.heyi.activity.homepage.InfoActivity;
import com.wellafen.heyi.host.AppTest;

import org.junit.Test;

import backend.Backend;

/** Friends and companies, departments and staff, against the backend stand-in. */
public class ContactsTest extends AppTest {

    /**
     * Logs in and opens the contacts tab, the starting point for most tests here.
     */
    private void contacts() {
        loggedIn();
        host.tap("m_main_tab_lxr").await();
    }

    /** Taps a row by its text, once the lists have laid their rows out. */
    private void tapRow(String text) {
        // The returned screen text is discarded; only the rendering matters.
        host.screen();
        host.tap(text).await();
    }

    private void toast(String text) {
        // Matches by containment, and the full toast text becomes the failure message when it does
        // not match.
        String t = host.toasts();
        assertTrue(t, t.contains(text));
    }

    private static boolean friends(String a, String b) {
        // A friendship is one directed row, so friends(a, b) says nothing about a row from b to a.
        return Backend.table("contacts_friends").contains(Backend.obj("userId", a, "friendId", b));
    }

    private static JSONObject employee(String userId, String dept) {
        // Scans every employee row and returns the first that matches both the user and the
        // department, or null. Both keys are needed because one user can appear in several
        // departments.
        for (Object o : Backend.table("employees")) {
            JSONObject e = (JSONObject) o;
            if (e.getString("userId").equals(userId) && e.getString("deptGuid").equals(dept)) return e;
        }
        return null;
    }

    @Test
    public void aFriendIsAddedByPhoneNumber() {
        contacts();
        host.tap("m_ll_add").await();
        // Searches an unknown number first to get the not-found toast, then a known one that opens
        // the profile.
        host.type("m_et_content", "13912345678").tap("m_tv_search").await();
        toast("暂无此用户");
        host.type("m_et_content", "13900000002").tap("m_tv_search").await();
        assertEquals(InfoActivity.class, host.top().getClass());
        assertEquals("李娜", text("m_tv_name"));
        host.tap("m_title_right_btn").await();
        assertEquals("添加好友", text("m_tv_type"));
        host.tap("m_tv_type").await();
        toast("好友请求已发送");
        // The new request is expected at index 1, so one request row must already exist before
        // this test runs.
        assertEquals("pending", ((JSONObject) Backend.table("contacts_requests").get(1)).getString("state"));
        // Asserts that the add-contact call went over TLS.
        assertSentOverTls("addressbook/addcontacts");
    }

    @Test
    public void peopleAreFoundByNameToAddOrChatWith() {
        contacts();
        host.tap("m_ll_add").await();
        host.type("m_et_content", "李娜").tap("m_tv_search").await();
        // Rows join the name and its action with " | "; a user who is not yet a friend shows the
        // add action.
        assertTrue(host.screen(), host.screen().contains("李娜 | 添加"));
        host.tap("添加").await();
        toast("好友请求已发送");
        host.back();
        host.type("m_et_content", "张伟").tap("m_tv_search").await();
        assertTrue(host.screen(), host.screen().contains("张伟 | 已添加"));
        // Tapping a row of someone already added opens a conversation titled with their name.
        host.item("m_listview", 0).await();
        assertEquals(ConversationActivity.class, host.top().getClass());
        assertEquals("张伟", text("m_title_text"));
        // Both the name search and the add call must have gone over TLS.
        assertSentOverTls("addressbook/searchcontactsbyname", "addressbook/addcontacts");
    }

    @Test
    public void aFriendIsDeleted() {
        contacts();
        host.tap("m_fragement_four_hyhy").await();
        host.screen();
        // Long-presses the friend's row and confirms the delete dialog.
        host.hold("张伟").tap("确定").await();
        toast("删除成功");
        assertFalse(friends("u1", "u2"));
        // The empty-list message appears, so the deleted friend was the only one.
        assertTrue(host.screen(), host.screen().contains("暂时还没有好友哦"));
    }

    @Test
    public void aColleaguesProfileDialsTheirNumberAndMessagesThem() {
        contacts();
        // The company row shows the manage label next to the company name.
        assertTrue(host.screen(), host.screen().contains("管理 | 和益科技"));
        tapRow("北京示例贸易");
        tapRow("张伟");
        assertEquals(TeamInfoActivity.class, host.top().getClass());
        assertEquals("13900000001", text("m_tv_mobile"));
        // The mobile tap opens a confirm dialog, and its sure button is clicked directly.
        host.tap("m_tv_mobile").need("m_tv_sure").performClick();
        // The dial is checked through the next started intent's data URI; no call is placed.
        assertEquals("tel:13900000001", org.robolectric.Shadows.shadowOf(host.top()).peekNextStartedActivity().getDataString());
        host.settle();
        // The send button opens a conversation titled with the colleague's name.
        host.tap("m_btn_send").await();
        assertEquals("张伟", text("m_title_text"));
    }

    @Test
    public void aDepartmentIsBrowsedDownToAMember() {
        contacts();
        tapRow("和益科技");
        // Department rows show the name and its member count.
        assertTrue(host.screen(), host.screen().contains("研发部 | 1"));
        tapRow("研发部");
        tapRow("张伟");
        assertEquals(InfoActivity.class, host.top().getClass());
        assertEquals("张伟", text("m_tv_name"));
    }

    @Test
    public void aMemberLeavesATeamAndTheManagerDissolvesOne() {
        contacts();
        tapRow("北京示例贸易");
        host.tap("m_ll_details").tap("退出团队").await();
        toast("退出成功");
        // A second await lets the team list refresh after the toast before it is read.
        host.await();
        assertFalse(host.screen(), host.screen().contains("北京示例贸易"));
        tapRow("和益科技");
        host.tap("m_ll_details").tap("解散团队").await();
        toast("解散成功");
        // Dissolving removes the company row c1 outright.
        assertNull(Backend.find("companies", "CompanyGUID", "c1"));
    }

    @Test
    public void aTeamIsCreatedWithAColleagueAndAGroupChat() {
        loggedIn();
        host.tap("m_main_tab_work").await();
        host.tap("m_fragement_two_create_group").await();
        host.type("m_et_name", "读书会").type("m_et_type", "兴趣").tap("m_tv_select").await();
        tapRow("和益科技");
        tapRow("研发部");
        // Picks the first member row, then confirms the selection with the title button.
        host.item("m_listview", 0).tap("m_title_right_btn").await(); // 张伟
        assertTrue(host.screen(), host.screen().contains("张伟"));
        // Toggles switch1 before creating; the test then expects both a company row and a chat
        // group named after the team.
        host.tap("switch1").tap("m_btn_create").await();
        toast("创建成功");
        JSONObject team = Backend.find("companies", "name", "读书会");
        assertNotNull(team);
        assertNotNull(Backend.find("chat_groups", "groupname", "读书会"));
        // The new team also appears in the contacts tab.
        host.tap("m_main_tab_lxr").await();
        assertTrue(host.screen(), host.screen().contains("读书会"));
    }

    @Test
    public void theManagerAddsASubDepartmentAndAStaffMember() {
        contacts();
        host.tap("管理").await();
        host.tap("m_rl_guanli").await();
        // Adding a sub-department is confirmed by its toast and by the new name on screen.
        host.tap("m_tv_add_son_team").type("m_et_name", "市场部").tap("m_title_right_btn").await();
        toast("创建成功");
        assertTrue(host.screen(), host.screen().contains("市场部"));
        host.tap("m_tv_add_staff").tap("m_tv_select").await();
        tapRow("张伟");
        host.tap("m_btn_save").await();
        toast("添加成功");
        // The staff member u2 now has a row in department d1.
        assertNotNull(employee("u2", "d1"));
        // Repeating the same add is refused with the already-in-department toast.
        host.tap("m_tv_add_staff").tap("m_tv_select").await();
        tapRow("张伟");
        host.tap("m_btn_save").await();
        toast("此员工已在本部门");
    }

    @Test
    public void aSubDepartmentMemberGetsATitleIsRemovedAndTheDepartmentDeleted() {
        contacts();
        host.tap("管理").await();
        host.tap("m_rl_guanli").await();
        tapRow("研发部");
        tapRow("张伟");
        host.type("m_et_xuantian", "技术总监").tap("m_title_right_btn").await();
        toast("设置成功");
        // The title is stored on the u2 row for department d11.
        assertEquals("技术总监", employee("u2", "d11").getString("title"));
        tapRow("张伟");
        host.tap("m_tv_delete").await();
        toast("删除成功");
        // Removing the member deletes that employee row.
        assertNull(employee("u2", "d11"));
        // Then the department itself is deleted, so its row is gone.
        host.tap("m_tv_tem_set").await();
        toast("删除成功");
        assertNull(Backend.find("departments", "V_Department_GUID", "d11"));
    }

    @Test
    public void theManagerHandsTheDepartmentToAColleague() {
        contacts();
        host.tap("管理").await();
        host.tap("m_rl_huan").await();
        tapRow("研发部");
        // Picking the first listed colleague hands over the role; the check reads the manager GUID
        // of department d1.
        host.item("m_listview", 0).await(); // 张伟
        assertTrue(host.screen(), host.screen().contains("管理员更换为张伟成功"));
        assertEquals("u2", Backend.find("departments", "V_Department_GUID", "d1").getString("V_Department_Manager_GUID"));
    }

    @Test
    public void phoneContactsAreCheckedAgainstTheService() {
        contacts(); // the host's phone book
        host.tap("m_fragement_four_sjtxl").await();
        assertTrue(host.screen(), host.screen().contains("★赵六")); // a name that starts with a symbol is listed too
        host.item("m_mobile_list_city", 1).await(); // 李娜
        // Tapped without awaiting, and the label is read at once.
        host.tap("m_title_right_btn");
        // A registered number offers the add-friend action.
        assertEquals("添加好友", text("m_tv_type"));
        host.tap("m_tv_type").await();
        toast("好友请求已发送");
        host.back();
        host.item("m_mobile_list_city", 3).await(); // 王芳
        host.tap("m_title_right_btn");
        // An unregistered number shows the not-a-user label instead.
        assertEquals("不是和益用户", text("m_tv_type"));
    }

    @Test
    public void myQrCodeIsShownAndAScannedOneOpensThatPerson() {
        contacts();
        host.tap("m_ll_add").await();
        host.tap("m_ll_code").await();
        // The QR page shows the logged-in user's name.
        assertEquals("演示用户", text("m_qr_code_name"));
        host.back();
        // The scanned value is typed in as text, here the user id u3, which opens that user's
        // profile.
        host.tap("m_rl_sys").type("m_capture_text", "u3").tap("m_capture_sure").await();
        assertEquals(InfoActivity.class, host.top().getClass());
        assertEquals("李娜", text("m_tv_name"));
    }
}
