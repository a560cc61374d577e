/*
 * UI tests for the messages tab's add menu and the settings screen, run through the shared host
 * after loggedIn(). Most tests reach settings through toSettings(), which taps the mine tab and
 * the settings row and asserts the settings activity is on top before going on. Each test checks
 * both what the screen shows (the top activity, toasts, switch state) and the stored result: the
 * local user id in UserInfo, the backend account's push id, or the quiet-hours flag in
 * MsgMdrUtils.
 */
package com.wellafen.heyi.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;

import cn.jpush.android.api.JPushInterface;

import com.config.utils.user.MsgMdrUtils;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.activity.login.LoginActivity;
import com.wellafen.heyi.activity.mine.NewsMianDaRaoActivity;
import com.wellafen.heyi.activity.mine.SettingActivity;
import com.wellafen.heyi.host.AppTest;

import org.junit.Test;

/** The messages tab's "+" menu, log out, clear the image cache, notifications and quiet hours. */
public class SettingsTest extends AppTest {

    /**
     * Every settings test starts here, so a navigation failure shows up as this assertion rather
     * than as a missing view later.
     */
    private void toSettings() {
        loggedIn();
        host.tap("m_main_tab_mine").await().tap("m_fragement_five_sz_lay");
        assertEquals(SettingActivity.class, host.top().getClass());
    }

    @Test
    public void messagesPlusMenuOpensEachEntry() {
        loggedIn();
        host.tap("m_main_tab_msg").await();
        String[][] entries = {{"m_ll_one", "FourFriendTwoActivity"}, {"m_ll_two", "AddFriendActivity"},
                {"m_ll_three", "CreateGroupActivity"}, {"m_ll_four", "CreateImTwoActivity"}};
        for (String[] e : entries) {
            host.tap("m_fragement_one_add_false").tap(e[0]);
            // The id passed as the message names which menu entry opened the wrong activity.
            assertEquals(e[0], e[1], host.top().getClass().getSimpleName());
            host.back();
            // After one back, up to three more backs unwind any screens the entry left open until
            // MainActivity is on top, so the next tap on the add button can work.
            for (int i = 0; i < 3 && !host.top().getClass().getSimpleName().equals("MainActivity"); i++) host.back();
        }
    }

    @Test
    public void logOutUnbindsPushAndReturnsToLogin() {
        // Gives account u1 the device's push registration id so the test can see logout clear it
        // on the server.
        backend.Account.user("u1").put("jpushid", JPushInterface.getRegistrationID(context()));
        toSettings();
        host.tap("m_setting_exit").tap("m_tv_sure").await();
        assertEquals(LoginActivity.class, host.top().getClass());
        // An empty local user id shows the session was cleared.
        assertEquals("", UserInfo.getId(context()));
        assertEquals("", backend.Account.user("u1").getString("jpushid"));
        host.back();
        assertNull(host.top()); // MainActivity was closed too
    }

    @Test
    public void clearTheImageCache() {
        toSettings();
        // 确定 is tapped by its visible text to confirm the dialog.
        host.tap("m_setting_cache").tap("确定");
        assertTrue(host.toasts().contains("清除缓存成功"));
    }

    @Test
    public void quietHoursAreSetAndNotificationsOnClearsThem() {
        toSettings();
        host.tap("m_setting_notice");
        host.tap("m_news_notice_sb"); // notifications off: the quiet-hours row shows
        host.tap("m_rl_mdr");
        assertEquals(NewsMianDaRaoActivity.class, host.top().getClass());
        host.tap("m_mdr_setting_no_news");
        assertTrue(host.toasts().contains("设置消息免打扰成功"));
        assertEquals("00:00:00", text("m_mdr_setting_start_time"));
        // Setting quiet hours turns the stored flag on.
        assertTrue(MsgMdrUtils.getMdrTrue(context()));
        host.back().tap("m_news_notice_sb"); // notifications on again
        assertTrue(((CompoundButton) host.need("m_news_notice_sb")).isChecked());
        // Turning notifications back on clears the flag, and the quiet-hours screen then shows its
        // switch unchecked.
        assertFalse(MsgMdrUtils.getMdrTrue(context()));
        host.tap("m_news_notice_sb").tap("m_rl_mdr");
        assertFalse(((CompoundButton) host.need("m_mdr_setting_no_news")).isChecked());
    }
}
