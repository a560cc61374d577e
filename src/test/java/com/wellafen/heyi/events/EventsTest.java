package com.wellafen.heyi.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.wellafen.heyi.activity.service.huodong.HdInfoActivity;
import com.wellafen.heyi.host.AppTest;

import org.junit.Test;

/** HD-1…12: events, their sign-ups, favourites, comments and people. */
public class EventsTest extends AppTest {

    private static RecyclerView recycler(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = recycler(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /** Taps row n of the RecyclerView that is (or is inside) the named view. */
    private void row(String name, int n) {
        RecyclerView rv = recycler(host.need(name));
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 8000);
        rv.findViewHolderForAdapterPosition(n).itemView.performClick();
        host.settle();
        host.await();
    }

    /** Services tab → 活动 → the n-th event (三元桥读书会 is row 2: events start soonest first). */
    private void openEvent(int n) {
        loggedIn();
        host.tap("m_rl_huodong").await();
        row("m_hd_list_refresh", n);
    }

    @Test
    public void browseAndOpenAnEvent() {
        loggedIn();
        host.tap("m_rl_huodong").await();
        String list = host.screen();
        assertTrue(list, list.contains("[0] 秋季登山徒步 | 已结束") && list.contains("[2] 三元桥读书会 | 报名中"));
        row("m_hd_list_refresh", 2);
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
        host.tap("m_tv_sure");
        assertTrue(host.toasts().contains("联系方式不能为空"));
        host.type("m_et_mobile", "13800000000").type("m_et_remark", "带笔记本").tap("m_tv_sure").await();
        assertEquals("已报名", text("m_hy_info_man_sign"));
        assertEquals("5人", text("m_hy_info_man_ren_num"));
        host.tap("m_hy_info_man_sign");
        assertTrue(host.toasts().contains("只能报一次"));
    }

    @Test
    public void fullEventShowsItsApplicantsAndAllOfThemAreListed() {
        openEvent(1); // 企业篮球友谊赛: 2 of 2 places taken
        assertEquals("人数已满", text("m_hy_info_man_sign"));
        row("m_hy_info_man_header_img_recycelrview", 2); // the "more" cell after two avatars
        String people = host.screen();
        assertTrue(people, people.contains("张伟") && people.contains("赵敏"));
        host.back();
        host.back();
        row("m_hd_list_refresh", 2); // 三元桥读书会: four applicants, four avatars and "more"
        row("m_hy_info_man_header_img_recycelrview", 4);
        people = host.screen();
        assertTrue(people, people.contains("张伟") && people.contains("李娜") && people.contains("赵敏") && people.contains("周杰"));
    }

    @Test
    public void favouriteAndUnfavourite() {
        openEvent(2);
        host.tap("m_title_search_collect").await();
        assertEquals(2, backend.Backend.table("events_favorites").size());
        host.tap("m_title_search_collect").await();
        assertEquals(1, backend.Backend.table("events_favorites").size());
    }

    /** The view with that id inside row n of the RecyclerView in the named view. */
    private View inRow(String list, int n, int id) {
        RecyclerView rv = recycler(host.need(list));
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 8000);
        return rv.findViewHolderForAdapterPosition(n).itemView.findViewById(id);
    }

    @Test
    public void postAndDeleteComments() {
        openEvent(2);
        host.tap("m_hy_info_hd_lay").await();
        host.tap("m_hd_comment_fb");
        assertTrue(host.toasts().contains("评论内容不能为空"));
        host.type("m_hd_comment_edittext", "一定参加/s001");
        host.tap("m_hd_comment_fb").await();
        assertTrue(host.toasts().contains("发表评论成功"));
        assertTrue(host.screen().contains("[0] 演示用户 | "));
        inRow("m_hd_comment_recyclerview", 0, com.wellafen.heyi.R.id.m_item_hd_comment_one_delete).performClick();
        host.tap("确定").await();
        assertTrue(host.toasts().contains("删除评论成功"));
        assertTrue(!host.screen().contains("一定参加"));
        assertEquals(null, backend.Backend.find("events_comments", "Body", "一定参加/s001"));
    }

    @Test
    public void allRepliesOfACommentAndTheirAuthorsPage() {
        openEvent(2);
        host.tap("m_hy_info_hd_lay").await();
        inRow("m_hd_comment_recyclerview", 1, com.wellafen.heyi.R.id.m_item_hd_comment_layout).performClick();
        host.await();
        String replies = host.screen();
        assertTrue(replies, replies.contains("欢迎欢迎") && replies.contains("期待") && !replies.contains("几点开始"));
        host.tap("m_lookmore_comment_loadmore").await();
        assertTrue(host.screen().contains("几点开始？"));
        host.item("m_lookmore_comment_listview", 1).await(); // 赵敏's reply → her page (HD-10)
        assertEquals("赵敏", text("m_hd_personal_name"));
        String page = host.screen();
        assertTrue(page, page.contains("三元桥读书会") && page.contains("企业篮球友谊赛"));
    }

    @Test
    public void searchEvents() {
        loggedIn();
        host.tap("m_rl_huodong").await();
        host.tap("m_title_search_search");
        host.type("m_title_search_edittext", "读书");
        host.tap("m_title_search_search").await();
        String found = host.screen();
        assertTrue(found, found.contains("三元桥读书会") && !found.contains("桌游之夜"));
        row("m_hd_search_search_recyclerview", 0);
        assertEquals("三元桥读书会", text("m_hy_info_name"));
    }

    @Test
    public void favouriteShowsInMyFavourites() {
        openEvent(2);
        host.tap("m_title_search_collect").await();
        host.back().back();
        host.tap("m_main_tab_mine").tap("m_fragement_five_scdp_lay").await();
        host.tap("m_tv_hd").await();
        String favs = host.screen();
        assertTrue(favs, favs.contains("三元桥读书会") && favs.contains("新年音乐会"));
    }

    @Test
    public void paidEventMapAndShare() {
        openEvent(3); // 周末亲子手工坊 ￥50
        assertEquals("￥50.00", text("m_hy_info_money"));
        host.tap("m_title_search_share"); // HD-12: the share stand-in answers, its result is toasted
        host.pass(500);
        assertTrue(host.toasts().contains("分享取消了"));
        host.tap("m_hy_info_address_img").await();
        assertTrue(host.screen(), host.screen().contains("标记 39.996000,116.481000"));
        host.tap("m_hd_btn");
        assertTrue(host.screen().contains("m_pw_hd_map_gaode"));
        host.back();
        host.back();
        host.tap("m_hy_info_man_sign");
        host.type("m_et_mobile", "13800000000").tap("m_tv_sure").await();
        assertEquals("报名活动", text("m_title_search_text"));
    }

    @Test
    public void myEvents() {
        loggedIn();
        host.tap("m_main_tab_mine").tap("m_fragement_five_hd_lay").await();
        String list = host.screen();
        assertTrue(list, list.contains("秋季登山徒步"));
        row("m_hd_recyclerview", 0);
        assertTrue(host.top() instanceof HdInfoActivity);
        assertEquals("秋季登山徒步", text("m_hy_info_name"));
    }
}
