/*
 * Checks chat, group, discussion and friend-request flows by driving the app through the inherited
 * host. It then inspects three places: the printed screen, the Rong IM client's conversation list
 * and current user, and the backend tables. Tests start from loggedIn as user u1, and some first
 * add a backend friendship so that user u3 can be picked too. Helpers send chat text, find a
 * conversation by type and target id, post forms to the local backend as another user's phone
 * would, and open a pending request. Row indices given to item depend on the seeded data and its
 * order.
 */
package com.wellafen.heyi.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.wellafen.heyi.MainActivity;
import com.wellafen.heyi.activity.homepage.ConversationActivity;
import com.wellafen.heyi.activity.homepage.RongIMGroupDetailsActivity;
import com.wellafen.heyi.host.AppTest;

import org.junit.Test;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

/** Chats on the RongCloud stand-in, groups on the backend stand-in. */
public class ChatTest extends AppTest {

    private void sendInChat(String text) {
        // The chat input and the send button are found by their text, not by id.
        host.type("输入消息", text);
        host.tap("发送");
    }

    private static Conversation conversation(Conversation.ConversationType type, String id) {
        // Scans the client's whole conversation list and returns the first match of both type and
        // target id, or null when none matches.
        for (Conversation c : RongIMClient.getInstance().getConversationList()) {
            if (c.getConversationType() == type && id.equals(c.getTargetId())) return c;
        }
        return null;
    }

    @Test
    public void chatWithAFriendThenFindItInMessagesAndPinMuteClearIt() {
        loggedIn();
        host.tap("m_main_tab_lxr").await();
        host.tap("m_fragement_four_hyhy").await();
        host.screen(); // lays the rows out
        host.tap("张伟").await();
        assertEquals(ConversationActivity.class, host.top().getClass());
        assertEquals("张伟", text("m_title_text"));
        sendInChat("明天见");
        assertTrue(host.screen(), host.screen().contains("演示用户: 明天见"));
        host.back();
        host.back();
        host.tap("m_main_tab_msg").await();
        assertTrue(host.screen(), host.screen().contains("张伟"));
        // item and await are called apart; the row opens the same private chat again, as the title
        // check confirms.
        host.item("m_fragement_one_list", 0);
        host.await();
        assertEquals("张伟", text("m_title_text"));
        host.tap("m_ll_details").await();
        assertEquals("张伟", text("m_tv_name"));
        // switch_top pins the chat and switch_msg mutes it; the pin is read back from the client's
        // conversation for target u2.
        host.tap("switch_top").tap("switch_msg").await();
        assertTrue(conversation(Conversation.ConversationType.PRIVATE, "u2").isTop());
        // Clearing is confirmed with m_tv_sure; reopened details show a set switch as "[x]", and
        // the chat no longer holds the sent text.
        host.tap("m_tv_clear").tap("m_tv_sure").await();
        host.back();
        host.tap("m_ll_details").await();
        assertTrue(host.screen(), host.screen().contains("[x]"));
        host.back();
        assertFalse(host.screen(), host.screen().contains("明天见"));
    }

    @Test
    public void myGroupShowsItsMembersTheOwnerRemovesOneThenDismissesIt() {
        loggedIn();
        host.tap("m_main_tab_lxr").await();
        host.tap("m_fragement_four_wdqz").await();
        host.item("m_listview", 0).await();
        assertEquals("和益项目群", text("m_title_text"));
        host.tap("m_ll_details").await();
        // The seeded group starts at 3 of 1000 members; the long-press removal below brings it
        // down to 2/1000.
        assertEquals("3/1000", text("m_tv_num"));
        host.tap("m_rl_member").await();
        assertTrue(host.screen(), host.screen().contains("李娜"));
        // A long-press on member row 2 offers removal, which 确定 confirms.
        host.hold("m_listview", 2);
        host.tap("确定").await();
        assertFalse(host.screen(), host.screen().contains("李娜"));
        host.item("m_listview", 1).await(); // a member's private chat
        assertEquals("张伟", text("m_title_text"));
        host.back();
        // Returning to the details through the title back button shows the new member count.
        host.tap("m_title_back").await();
        assertEquals("2/1000", text("m_tv_num"));
        assertEquals("解散群组", text("m_btn_detele"));
        // For the owner the button dismisses the group and returns to the group list, where only
        // the other seeded group is left.
        host.tap("m_btn_detele").await();
        assertEquals(com.wellafen.heyi.activity.contacts.MyGroupActivity.class, host.top().getClass());
        host.await();
        assertFalse(host.screen(), host.screen().contains("和益项目群"));
        assertTrue(host.screen(), host.screen().contains("研发交流群"));
    }

    @Test
    public void aMemberLeavesAGroup() {
        loggedIn(); // member
        host.tap("m_main_tab_lxr").await();
        host.tap("m_fragement_four_wdqz").await();
        host.item("m_listview", 1).await();
        host.tap("m_ll_details").await();
        // u1 only belongs to the second group, so its button offers deleting and leaving, and
        // leaving drops it from the list.
        assertEquals("删除并退出", text("m_btn_detele"));
        host.tap("m_btn_detele").await();
        assertFalse(host.screen(), host.screen().contains("研发交流群"));
    }

    @Test
    public void discussionIsCreatedRenamedGrownShrunkAndLeft() throws Exception {
        // Making u3 a friend of u1 gives the member picker two friends to choose from.
        backend.Backend.table("contacts_friends").add(backend.Backend.obj("userId", "u1", "friendId", "u3"));
        loggedIn();
        host.tap("m_main_tab_msg").await();
        host.tap("m_fragement_one_add_false").tap("m_ll_four").await();
        host.item("m_create_two_city", 3).tap("m_title_right_btn"); // 张伟 (L 李娜, Z 张伟)
        host.type("m_et_name", "周末讨论").tap("m_tv_sure").await();
        assertEquals(ConversationActivity.class, host.top().getClass());
        assertEquals("周末讨论", text("m_title_text"));
        host.tap("m_ll_details").await();
        assertEquals("周末讨论", text("m_tv_name"));
        assertTrue(host.screen(), host.screen().contains("张伟"));
        // Reads the app's local user database; the grid's add and remove tiles use the names -1
        // and -2, and neither may have been saved as a user.
        for (com.wellafen.heyi.bean.DbUserInfoBean u : com.lidroid.xutils.DbUtils.create(context(), "db_user_info")
                .findAll(com.wellafen.heyi.bean.DbUserInfoBean.class)) {
            assertFalse("the add and remove tiles are no users", u.getUser_name().matches("-[12]"));
        }
        // The rename screen saves through its title button, and the details then show the new
        // name.
        host.tap("m_rl_name").type("m_et_name", "周日讨论").tap("m_title_right_btn").await();
        assertEquals("周日讨论", text("m_tv_name"));
        // With two members the add tile sits at index 2; after one member is added, the remove
        // tile sits at index 4.
        host.item("m_gridview", 2).await(); // "+"
        host.item("m_create_two_city", 1).tap("m_title_right_btn").await(); // 李娜
        assertTrue(host.screen(), host.screen().contains("李娜"));
        host.item("m_gridview", 4).await(); // "−"
        host.item("m_create_two_city", 3).tap("m_title_right_btn").await(); // 张伟
        assertFalse(host.screen(), host.screen().contains("张伟"));
        // Leaving the discussion goes straight back to the main screen.
        host.tap("m_btn_exit").await();
        assertEquals(MainActivity.class, host.top().getClass());
    }

    @Test
    public void privateChatTurnsIntoADiscussion() {
        backend.Backend.table("contacts_friends").add(backend.Backend.obj("userId", "u1", "friendId", "u3"));
        loggedIn();
        host.tap("m_main_tab_lxr").await();
        host.tap("m_fragement_four_hyhy").await();
        host.screen(); // lays the rows out
        host.tap("张伟").await();
        host.tap("m_ll_details").await();
        // m_iv_jia turns the private chat into a discussion; the chat partner stays in, and one
        // more friend is picked from the list.
        host.tap("m_iv_jia").await();
        host.item("m_listview", 0).tap("m_title_right_btn"); // 李娜
        host.type("m_et_name", "三人行").tap("m_tv_sure").await();
        assertEquals("三人行", text("m_title_text"));
        host.tap("m_ll_details").await();
        assertTrue(host.screen(), host.screen().contains("李娜"));
        assertTrue(host.screen(), host.screen().contains("张伟"));
    }

    @Test
    public void groupIsCreatedFromColleaguesAndFriends() {
        loggedIn();
        host.tap("m_main_tab_msg").await();
        host.tap("m_fragement_one_add_false").tap("m_ll_three").await();
        // Tapping the company and then a department by text opens its colleague list; one pick
        // plus u1 gives 2 members.
        host.tap("和益科技").await();
        host.tap("研发部").await();
        host.item("m_listview", 0).tap("m_title_right_btn"); // 张伟
        host.type("m_et_name", "研发小组").tap("m_tv_sure").await();
        assertEquals(ConversationActivity.class, host.top().getClass());
        assertEquals("研发小组", text("m_title_text"));
        host.tap("m_ll_details").await();
        assertEquals("2/1000", text("m_tv_num"));
    }

    @Test
    public void onePersonIsInvitedIntoAGroup() {
        loggedIn();
        host.tap("m_main_tab_lxr").await();
        host.tap("m_fragement_four_wdqz").await();
        host.item("m_listview", 1).await(); // 研发交流群: u2, u1
        host.tap("m_ll_details").await();
        host.tap("m_rl_yaoqing").await();
        host.tap("和益科技").await();
        host.tap("行政部").await();
        // Picking a single person invites at once and returns to the group details, so after await
        // the count goes from 2 to 3.
        host.item("m_listview", 0).await(); // 李娜
        assertEquals(RongIMGroupDetailsActivity.class, host.top().getClass());
        host.await();
        assertEquals("3/1000", text("m_tv_num"));
    }

    /** A form POST from another user's phone straight to the backend stand-in. */
    private static String post(String path, String form) throws Exception {
        // The URL has no port, so port 80 is used; setDoOutput makes the request a POST carrying
        // the form as its body.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1/" + path).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(form.getBytes("UTF-8"));
        try (java.io.InputStream in = c.getInputStream()) {
            // The \A delimiter makes Scanner return the whole reply as one string; an empty reply
            // makes next throw NoSuchElementException.
            return new java.util.Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    @Test
    public void aFriendRequestFromU2ReachesU1WhoAcceptsItAndChats() throws Exception {
        loggedIn();
        post("AddressBook/RemoveContacts", "userid=u2&touserid=u1"); // 张伟, on his phone, unfriends u1 and asks again
        // A reply containing "0000" counts as success for the new request.
        assertTrue(post("AddressBook/AddContacts", "userid=u2&touserid=u1").contains("0000"));
        // await lets the app take in the request before its screen is opened with the sender's id
        // as request_id.
        host.await();
        host.start(new android.content.Intent(context(), com.wellafen.heyi.activity.homepage.RequestDetailsActivity.class)
                .putExtra("request_id", "u2")).await();
        assertEquals("张伟", text("m_tv_name"));
        assertEquals("同意", text("m_tv_sure"));
        assertTrue(host.screen(), host.screen().contains("[0] 张伟 | 同意"));
        // Accepting from the list row updates both the row and the header button, and writes a
        // friendship from u1 to u2.
        host.tapIn("m_listview", 0, "m_tv_sure");
        host.await();
        assertTrue(host.screen(), host.screen().contains("[0] 张伟 | 已同意"));
        assertEquals("已同意", text("m_tv_sure"));
        assertTrue(backend.Backend.table("contacts_friends").contains(backend.Backend.obj("userId", "u1", "friendId", "u2")));
        // m_rl_im opens the private chat with the new friend.
        host.tap("m_rl_im").await();
        assertEquals("张伟", text("m_title_text"));
    }

    /** 李娜 (u3) asked to be friends; her request's screen. */
    private void openLiNasRequest() {
        loggedIn();
        host.start(new android.content.Intent(context(), com.wellafen.heyi.activity.homepage.RequestDetailsActivity.class)
                .putExtra("request_id", "u3")).await();
    }

    @Test
    public void theHeadersAgreeMakesFriends() {
        openLiNasRequest();
        // The header's agree button accepts the request and writes the friendship from u1 to u3.
        host.tap("m_tv_is_sure").await();
        assertTrue(backend.Backend.table("contacts_friends").contains(backend.Backend.obj("userId", "u1", "friendId", "u3")));
    }

    @Test
    public void aRejectedRequestMakesNoFriends() {
        openLiNasRequest();
        // Rejecting leaves the button on agree, sets the request's state to rejected and writes no
        // friendship.
        host.tap("m_tv_is_false").await();
        assertEquals("同意", text("m_tv_sure"));
        assertEquals("rejected", backend.Backend.find("contacts_requests", "userId", "u3").getString("state"));
        assertFalse(backend.Backend.table("contacts_friends").contains(backend.Backend.obj("userId", "u1", "friendId", "u3")));
    }

    @Test
    public void groupChatsAreListedTogetherUnderOneRow() {
        loggedIn();
        host.tap("m_main_tab_lxr").await();
        host.tap("m_fragement_four_wdqz").await();
        host.item("m_listview", 1).await();
        sendInChat("大家好");
        host.back();
        host.back();
        host.tap("m_main_tab_msg").await();
        // All group chats fold into one row, titled 群组, in the messages list; it lists the groups
        // in rong_content, where row 0 opens the chat.
        host.item("m_fragement_one_list", 0);
        host.await();
        assertEquals("群组", text("m_title_text"));
        assertTrue(host.screen(), host.screen().contains("研发交流群"));
        host.item("rong_content", 0);
        host.await();
        assertEquals(ConversationActivity.class, host.top().getClass());
        assertEquals("研发交流群", text("m_title_text"));
    }

    @Test
    public void loggingOutEndsTheChatSession() {
        loggedIn();
        host.await();
        // await lets the client connect after login; logging out through settings clears its
        // current user id.
        assertEquals("u1", RongIMClient.getInstance().getCurrentUserId());
        host.tap("m_main_tab_mine").await();
        host.tap("m_fragement_five_sz_lay").tap("m_setting_exit").tap("m_tv_sure").await();
        assertNull(RongIMClient.getInstance().getCurrentUserId());
    }

    @Test
    public void aChatPhotoIsViewedFullSizeAndSaved() throws Exception {
        java.io.File photo = new java.io.File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES), "IMG_0001.png");
        loggedIn();
        host.tap("m_main_tab_lxr").await();
        host.tap("m_fragement_four_hyhy").await();
        host.screen();
        host.tap("张伟").await();
        // The photo's file path is typed into the input and 图片 sends it as an image, which the
        // chat shows as [图片].
        host.type("输入消息", photo.getPath());
        host.tap("图片");
        assertTrue(host.screen(), host.screen().contains("演示用户: [图片]"));
        // Row 0 of ll is the image message, and tapping it opens the full-size viewer.
        host.item("ll", 0);
        host.await();
        assertEquals(com.wellafen.heyi.activity.homepage.PhotoActivity.class, host.top().getClass());
        org.robolectric.shadows.ShadowContentResolver gallery = org.robolectric.Shadows.shadowOf(context().getContentResolver());
        java.io.ByteArrayOutputStream stored = new java.io.ByteArrayOutputStream(); // the phone's media store
        // The stream is registered for the first media insert URI, so the saved bytes land in it
        // and can be measured.
        gallery.registerOutputStream(android.net.Uri.parse("content://media/external/images/media/1"), stored);
        // The result is discarded here; the exact match below expects toasts to hold only the save
        // toast.
        host.toasts();
        host.tap("m_title_right_btn");
        assertEquals("toast: 保存成功\n", host.toasts());
        assertEquals("示例聊天图片", gallery.getInsertStatements().get(0).getContentValues().getAsString("_display_name"));
        assertTrue(stored.size() > 0);
        // The save inserts a row with a display name, writes the bytes, then updates is_pending to
        // 0, which in MediaStore makes the image visible to other apps.
        assertEquals(Integer.valueOf(0), gallery.getUpdateStatements().get(0).getContentValues().getAsInteger("is_pending"));
    }
}
