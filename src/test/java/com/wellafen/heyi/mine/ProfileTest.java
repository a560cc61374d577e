package com.wellafen.heyi.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.config.utils.user.UserInfo;
import com.wellafen.heyi.host.AppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** MI-1 view my profile, MI-2 avatar, MI-3 nickname, MI-4 sex, birthday and region. */
public class ProfileTest extends AppTest {

    /** Picks the row with that text in the open picker dialog. */
    public static void pick(com.wellafen.heyi.host.Host host, String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        ListView list = find(d.getWindow().getDecorView(), text);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (text.equals(String.valueOf(list.getAdapter().getItem(i)))) list.performItemClick(null, i, i);
        }
        host.settle();
    }

    private static ListView find(View v, String text) {
        if (v instanceof ListView) {
            ListView l = (ListView) v;
            for (int i = 0; i < l.getAdapter().getCount(); i++) if (text.equals(String.valueOf(l.getAdapter().getItem(i)))) return l;
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    private void toProfile() {
        loggedIn();
        host.tap("m_main_tab_mine").await().tap("m_fragement_five_header_img").await();
    }

    @Test
    public void editTheProfileAndSeeItEverywhere() throws Exception {
        toProfile();
        assertEquals("13800000000", text("m_mine_info_number_text"));
        assertEquals("男", text("m_mine_info_sex_text"));
        host.tap("m_mine_info_name_lay").type("m_mine_info_update_text", "王小明").tap("m_title_right_btn").await();
        assertEquals("王小明", text("m_mine_info_name_text"));
        host.tap("m_mine_info_sex_lay");
        pick(host, "女");
        host.tap("确定").await();
        assertEquals("女", text("m_mine_info_sex_text"));
        host.pass(500);
        host.tap("m_mine_info_address_lay");
        pick(host, "上海市");
        host.tap("确定").await();
        host.back().tap("m_fragement_five_header_img").await();
        assertEquals("王小明", text("m_mine_info_name_text"));
        assertEquals("女", text("m_mine_info_sex_text"));
        assertTrue(text("m_mine_info_address_text").startsWith("上海市上海市"));
        assertEquals("王小明", backend.Account.user("u1").getString("username"));

        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "me.jpg"))) {
            Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        host.tap("m_mine_info_header_lay");
        ListView images = firstList(host.top().getWindow().getDecorView());
        images.performItemClick(null, 0, 0);
        host.settle();
        host.await();
        assertTrue(host.toasts().contains("修改头像成功"));
        assertTrue(UserInfo.getHeade(context()).startsWith("http://img-cdn.example/face/u1-"));
    }

    private static ListView firstList(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView f = firstList(((ViewGroup) v).getChildAt(i));
                if (f != null) return f;
            }
        }
        return null;
    }
}
