/*
 * Opens the door-pass tab and checks, in turn, its code image, its refresh, the invitation share,
 * the notes page and a banner's web page, then returns to the main screen. code() pulls the bitmap
 * object out of the code ImageView. Comparing two calls by identity shows whether the refresh drew
 * a new image.
 */
package com.wellafen.heyi.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.webkit.WebView;
import android.widget.ImageView;

import com.config.utils.YesOrNoLoadingOnstart;
import com.wellafen.heyi.MainActivity;
import com.wellafen.heyi.activity.service.open_code.OpenCodeActivity;
import com.wellafen.heyi.activity.service.open_code.OpenCodeXuzhiActivity;
import com.wellafen.heyi.activity.service.web_view.WebInfoActivity;
import com.wellafen.heyi.host.AppTest;

import org.junit.Test;

/** The door pass, sharing its invitation to WeChat, a web page shown in the app. */
public class OpenCodeTest extends AppTest {

    private Object code() {
        // The bitmap object itself is returned, because assertNotSame compares references.
        return ((BitmapDrawable) ((ImageView) host.need("m_iv_code")).getDrawable()).getBitmap();
    }

    @Test
    public void doorPassShowsItsCodeRefreshesSharesAndOpensItsPages() {
        loggedIn();
        host.tap("m_main_tab_code").await();
        assertEquals(OpenCodeActivity.class, host.top().getClass());
        assertEquals("通行证", text("m_title_text"));
        Object first = code();
        assertNotNull(first);
        host.tap("m_ll_refresh");
        // References, not pixels, are compared: any newly created bitmap passes, even if it looks
        // the same.
        assertNotSame(first, code());
        host.tap("m_tv_yaoqing");
        // The share is answered as cancelled, and only that toast is checked.
        assertTrue(host.toasts().contains("分享取消了")); // the WeChat stand-in answers cancelled
        host.tap("m_tv_ll_open_code");
        assertEquals(OpenCodeXuzhiActivity.class, host.top().getClass());
        host.back().tap("m_iv_top"); // the first door-pass banner links a web page
        assertEquals(WebInfoActivity.class, host.top().getClass());
        // Robolectric's WebView shadow records the last URL loaded, so the page is checked without
        // rendering it.
        assertEquals("http://content.example/opencode-invite.html", shadowOf((WebView) host.top().findViewById(com.wellafen.heyi.R.id.m_webview)).getLastLoadedUrl());
        host.back().back();
        assertEquals(MainActivity.class, host.top().getClass());
        // Leaving the door pass must reset this static flag to false.
        assertEquals(false, YesOrNoLoadingOnstart.IS_OPEN_CODE);
    }
}
