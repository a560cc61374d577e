/*
 * Covers the event pages reached from the services tab and from the mine tab. These are the event
 * list and detail, sign-up with validation, full events and their applicants, and favourites. They
 * also cover comments and replies, search, sharing and the map, and the user's own events. Each
 * test logs in, opens a list, picks rows by index and then checks shown text, toasts and Backend
 * tables such as events_favorites and events_comments.
 */
package com.wellafen.heyi.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.wellafen.heyi.activity.service.huodong.HdInfoActivity;
import com.wellafen.heyi.host.AppTest;

import org.junit.Test;

/** Events, their sign-ups, favourites, comments and people. */
public class EventsTest extends AppTest {

    /** Services tab → 活动 → the n-th event (三元桥读书会 is row 2: events start soonest first). */
    private void openEvent(int n) {
        loggedIn();
        host.tap("m_rl_huodong").await();
        // n is a row index in the event list, so the index of each event depends on that list's
        // order.
        host.item("m_hd_list_refresh", n).await();
    }

    @Test
    public void browseAndOpenAnEvent() {
        loggedIn();
        host.tap("m_rl_huodong").await();
        String list = host.screen();
        // Rows read index, name and state; row 0 has ended while row 2 is open for sign-up.
        assertTrue(list, list.contains("[0] 秋季登山徒步 | 已结束") && list.contains("[2] 三元桥读书会 | 报名中"));
        host.item("m_hd_list_refresh", 2).await();
        assertEquals("三元桥读书会", text("m_hy_info_name"));
        assertEquals("免费", text("m_hy_info_money"));
        assertEquals("4人", text("m_hy_info_man_ren_num"));
        assertEquals("这次我想分享《三体》  来自  李娜", text("m_hy_info_talk_name"));
        assertEquals("立即报名", text("m_hy_info_man_sign"));
    }

    @Test
    public void signUpForAFreeEvent() {
        openEvent(2);
        host.tap("m_hy_info_man_sign");
        // Confirming with no contact filled in triggers the validation toast.
        host.tap("m_tv_sure");
        assertTrue(host.toasts().contains("联系方式不能为空"));
        host.type("m_et_mobile", "13800000000").type("m_et_remark", "带笔记本").tap("m_tv_sure").await();
        assertEquals("已报名", text("m_hy_info_man_sign"));
        // The count goes from 4人 to 5人, so the shown figure includes the new applicant.
        assertEquals("5人", text("m_hy_info_man_ren_num"));
        host.tap("m_hy_info_man_sign");
        // A second tap is refused with the once-only toast.
        assertTrue(host.toasts().contains("只能报一次"));
    }

    @Test
    public void fullEventShowsItsApplicantsAndAllOfThemAreListed() {
        openEvent(1); // 企业篮球友谊赛: 2 of 2 places taken
        assertEquals("人数已满", text("m_hy_info_man_sign"));
        host.item("m_hy_info_man_header_img_recycelrview", 2).await(); // the "more" cell after two avatars
        String people = host.screen();
        assertTrue(people, people.contains("张伟") && people.contains("赵敏"));
        host.back();
        // Two backs leave the applicants list and the detail page, returning to the event list.
        host.back();
        host.item("m_hd_list_refresh", 2).await(); // 三元桥读书会: four applicants, four avatars and "more"
        host.item("m_hy_info_man_header_img_recycelrview", 4).await();
        people = host.screen();
        assertTrue(people, people.contains("张伟") && people.contains("李娜") && people.contains("赵敏") && people.contains("周杰"));
    }

    @Test
    public void favouriteAndUnfavourite() {
        openEvent(2);
        host.tap("m_title_search_collect").await();
        // One favourite row exists beforehand, so the first tap raises the count to 2 and the
        // second brings it back to 1.
        assertEquals(2, backend.Backend.table("events_favorites").size());
        host.tap("m_title_search_collect").await();
        assertEquals(1, backend.Backend.table("events_favorites").size());
    }

    @Test
    public void postAndDeleteComments() {
        openEvent(2);
        host.tap("m_hy_info_hd_lay").await();
        host.tap("m_hd_comment_fb");
        assertTrue(host.toasts().contains("评论内容不能为空"));
        // The /s001 suffix is typed as part of the body and is later looked up verbatim in the
        // table.
        host.type("m_hd_comment_edittext", "一定参加/s001");
        host.tap("m_hd_comment_fb").await();
        assertTrue(host.toasts().contains("发表评论成功"));
        assertTrue(host.screen().contains("[0] 演示用户 | "));
        // Taps the delete button inside row 0 rather than the row itself.
        host.tapIn("m_hd_comment_recyclerview", 0, "m_item_hd_comment_one_delete");
        host.tap("确定").await();
        assertTrue(host.toasts().contains("删除评论成功"));
        assertTrue(!host.screen().contains("一定参加"));
        // After deletion the text is gone from the screen and no events_comments row has that
        // Body.
        assertEquals(null, backend.Backend.find("events_comments", "Body", "一定参加/s001"));
    }

    @Test
    public void replyToACommentShowsUnderItAndInAllItsReplies() {
        openEvent(2);
        host.tap("m_hy_info_hd_lay").await();
        host.tapIn("m_hd_comment_recyclerview", 0, "m_item_hd_comment_one_layout"); // 李娜's
        // Tapping a comment turns the input into a reply, shown by a hint naming that comment's
        // author.
        assertEquals("回复 李娜", String.valueOf(((android.widget.EditText) host.need("m_hd_comment_edittext")).getHint()));
        host.type("m_hd_comment_edittext", "我也想听/s002");
        host.tap("m_hd_comment_fb").await();
        assertTrue(host.toasts().contains("发表评论成功"));
        String list = host.screen();
        // The reply is listed after the existing reply, under the comment it answers.
        assertTrue(list, list.contains("这次我想分享《三体》 | 张伟 : 好书！ | 演示用户 : 我也想听/s002 |"));
        // the keyboard closed after posting, which ends the reply
        assertEquals("写评论...", String.valueOf(((android.widget.EditText) host.need("m_hd_comment_edittext")).getHint()));
        // Starts the all-replies page directly with an id extra of "2" instead of tapping through
        // to it.
        host.start(new android.content.Intent(context(), com.wellafen.heyi.activity.service.huodong.HdLookMoreCommentActivity.class)
                .putExtra("id", "2")).await();
        String replies = host.screen();
        assertTrue(replies, replies.contains("好书！") && replies.contains("我也想听"));
    }

    @Test
    public void allRepliesOfACommentAndTheirAuthorsPage() {
        openEvent(2);
        host.tap("m_hy_info_hd_lay").await();
        host.tapIn("m_hd_comment_recyclerview", 1, "m_item_hd_comment_layout");
        host.await();
        String replies = host.screen();
        // The first page holds the earlier replies but not the one asking when it starts, which
        // appears only after loading more.
        assertTrue(replies, replies.contains("欢迎欢迎") && replies.contains("期待") && !replies.contains("几点开始"));
        host.tap("m_lookmore_comment_loadmore").await();
        assertTrue(host.screen().contains("几点开始？"));
        host.item("m_lookmore_comment_listview", 1).await(); // 赵敏's reply → her page
        assertEquals("赵敏", text("m_hd_personal_name"));
        String page = host.screen();
        // The author's page lists both events that person commented on or joined.
        assertTrue(page, page.contains("三元桥读书会") && page.contains("企业篮球友谊赛"));
    }

    @Test
    public void searchEvents() {
        loggedIn();
        host.tap("m_rl_huodong").await();
        // The first tap opens the search box; the second, after typing, runs the search.
        host.tap("m_title_search_search");
        host.type("m_title_search_edittext", "读书");
        host.tap("m_title_search_search").await();
        String found = host.screen();
        // The search must narrow the list: a matching event is shown and a non-matching one is
        // not.
        assertTrue(found, found.contains("三元桥读书会") && !found.contains("桌游之夜"));
        host.item("m_hd_search_search_recyclerview", 0).await();
        assertEquals("三元桥读书会", text("m_hy_info_name"));
    }

    @Test
    public void favouriteShowsInMyFavourites() {
        openEvent(2);
        host.tap("m_title_search_collect").await();
        // Two backs return from the detail page and the event list to the main screen.
        host.back().back();
        host.tap("m_main_tab_mine").tap("m_fragement_five_scdp_lay").await();
        host.tap("m_tv_hd").await();
        String favs = host.screen();
        // The new favourite shows beside one that already existed.
        assertTrue(favs, favs.contains("三元桥读书会") && favs.contains("新年音乐会"));
    }

    @Test
    public void paidEventMapAndShare() {
        openEvent(3); // 周末亲子手工坊 ￥50
        assertEquals("￥50.00", text("m_hy_info_money"));
        host.tap("m_title_search_share"); // the share stand-in answers, its result is toasted
        // Lets time pass so that the share result toast can appear.
        host.pass(500);
        assertTrue(host.toasts().contains("分享取消了"));
        host.tap("m_hy_info_address_img").await();
        // The map labels its marker with latitude and longitude to six decimals.
        assertTrue(host.screen(), host.screen().contains("标记 39.996000,116.481000"));
        host.tap("m_hd_btn");
        // The button opens a popup whose view id appears in the screen text.
        assertTrue(host.screen().contains("m_pw_hd_map_gaode"));
        host.back();
        // Two backs close the popup and then the map page.
        host.back();
        host.tap("m_hy_info_man_sign");
        host.type("m_et_mobile", "13800000000").tap("m_tv_sure").await();
        // For a paid event, confirming sign-up moves on to a page titled 报名活动 instead of marking
        // the event as signed up.
        assertEquals("报名活动", text("m_title_search_text"));
    }

    @Test
    public void myEvents() {
        loggedIn();
        host.tap("m_main_tab_mine").tap("m_fragement_five_hd_lay").await();
        String list = host.screen();
        assertTrue(list, list.contains("秋季登山徒步"));
        // Row 0 of the user's own events opens that event's detail page.
        host.item("m_hd_recyclerview", 0).await();
        assertTrue(host.top() instanceof HdInfoActivity);
        assertEquals("秋季登山徒步", text("m_hy_info_name"));
    }
}
