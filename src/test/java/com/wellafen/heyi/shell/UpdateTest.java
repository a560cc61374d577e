/*
 * Tests the update check that runs after login. A newer row added to the backend's common_versions
 * table makes the app offer that version. Tapping update downloads the APK, which the test checks
 * through the finished notification and the saved file.
 */
package com.wellafen.heyi.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Environment;

import com.wellafen.heyi.host.AppTest;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

/** Check for an app update and download it. */
public class UpdateTest extends AppTest {

    @Test
    public void aNewerVersionIsOfferedAndDownloaded() throws Exception {
        // Adds version 1.1 with its download URL so the check finds something newer.
        backend.Backend.table("common_versions").add(backend.Backend.obj("version", "1.1", "content", "新增通行证邀请",
                "url", "http://shop.mall.example/ApiUpdate/Download/heyi.apk"));
        loggedIn();
        assertEquals("发现新版本1.1", text("m_tv_name"));
        host.tap("立即更新").await(); // the host runs UpdateService, as a device does
        NotificationManager nm = (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
        // Reads the notification posted with id 0 from Robolectric's shadow of the notification
        // manager.
        Notification n = shadowOf(nm).getNotification(0);
        assertEquals("下载完成,点击安装。", String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
        // The saved file's name is the notification title plus .apk, under the comm folder of
        // external storage.
        File apk = new File(Environment.getExternalStorageDirectory() + "/comm/", n.extras.getCharSequence(Notification.EXTRA_TITLE) + ".apk");
        assertTrue(new String(Files.readAllBytes(apk.toPath()), "UTF-8").startsWith("heyi 1.1"));
    }

    @Test
    public void theNewestVersionIsNotOffered() {
        loggedIn();
        // With no newer row added, no update button is on screen.
        assertNull(host.find("立即更新"));
    }
}
