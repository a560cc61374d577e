package com.wellafen.heyi.host;

import android.content.Context;

import com.config.utils.user.FirstApp;
import com.config.utils.user.IsSelectServer;
import com.config.utils.user.UserInfo;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Base of the app's tests: a fresh backend store and host for each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected Host host;

    @Before
    public void freshBackendAndHost() throws Exception {
        host = new Host();
        backend.Backend.reset();
        // ButterKnife's click debounce is static: a test that ends between a click and its re-enable
        // post would leave every later click dead
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // the chat stand-in keeps its conversations, discussions and inboxes for the life of the process
        for (String f : new String[]{"sDiscussions", "sConversations", "sMessages", "sNotify", "sInbox"}) {
            java.lang.reflect.Field field = io.rong.imlib.RongIMClient.class.getDeclaredField(f);
            field.setAccessible(true);
            ((java.util.Map<?, ?>) field.get(null)).clear();
        }
    }

    protected Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** The demo account logged in, with 北京's 三元桥 station chosen, as after logging in and choosing them. */
    protected Host loggedIn() {
        Context c = context();
        UserInfo.setId(c, "u1");
        UserInfo.setStoreId(c, "2001");
        UserInfo.setHdId(c, "3001");
        UserInfo.setName(c, "演示用户");
        UserInfo.setPhoneNum(c, "13800000000");
        UserInfo.setHeade(c, "");
        UserInfo.setToken(c, "rongim:u1");
        IsSelectServer.setSelectCityId(c, "BJS");
        IsSelectServer.setSelectCityName(c, "北京");
        IsSelectServer.setSelectServerId(c, "101");
        IsSelectServer.setSelectServerName(c, "三元桥服务站");
        FirstApp.setIsFirst(c, false);
        return host.launchAndRoute();
    }

    /** Fails if one of these paths (lower case, as the backend keys them) was asked for over plain HTTP. */
    protected static void assertSentOverTls(String... paths) {
        for (String path : paths) {
            org.junit.Assert.assertFalse(path + " went over plain HTTP", backend.Backend.plain.contains(path));
        }
    }

    /** The text of a shown view, by id name. */
    protected String text(String id) {
        return String.valueOf(((android.widget.TextView) host.need(id)).getText());
    }
}
