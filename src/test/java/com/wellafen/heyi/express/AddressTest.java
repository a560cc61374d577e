package com.wellafen.heyi.express;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.service.express.HairExpressActivity;
import com.wellafen.heyi.host.AppTest;

import org.junit.Test;

import backend.Backend;

/** MI-12 manage my addresses (takeout and mall tabs), AD-1 editing inside the courier flow. */
public class AddressTest extends AppTest {

    /** Taps row n of an address list, or the view with that id inside the row. */
    private void row(int n, int partId) {
        ListView lv = (ListView) host.need("m_address_list");
        View v = lv.getAdapter().getView(n, null, lv);
        (partId == 0 ? v : v.findViewById(partId)).performClick();
        host.settle();
    }

    @Test
    public void manageMyMallAddresses() {
        loggedIn();
        host.tap("m_main_tab_mine").await().tap("m_fragement_five_wddz_lay").await();
        assertTrue(host.screen().contains("时间国际大厦"));
        host.tap("m_tv_buke").tap("m_tv_buke");
        assertFalse(host.screen().contains("时间国际大厦"));
        row(1, R.id.rl);
        host.await();
        assertTrue(host.toasts().contains("设置成功"));
        assertTrue(Backend.find("addresses", "expressid", "2").getBooleanValue("IsDefault"));
        assertFalse(Backend.find("addresses", "expressid", "1").getBooleanValue("IsDefault"));
        row(0, R.id.m_address_manage_update);
        host.type("m_update_address_name", "王芳芳").tap("m_title_right_btn").await();
        assertTrue(host.toasts().contains("修改成功"));
        String list = host.screen();
        assertTrue(list.contains("王芳芳") && list.contains("+ 新增商城地址") && !list.contains("时间国际大厦"));
        row(1, R.id.m_address_manage_update); // the list now shows the default (王芳) first
        host.tap("m_update_delete_address").await();
        assertTrue(host.toasts().contains("删除成功"));
        assertEquals(null, Backend.find("addresses", "name", "王芳芳"));
        String after = host.screen();
        assertFalse(after, after.contains("王芳芳"));
        assertTrue(Backend.find("addresses", "expressid", "2").getBooleanValue("IsDefault"));
    }

    @Test
    public void deletingTheReceiverWhileChoosingKeepsTheSender() {
        loggedIn();
        host.start(new Intent(context(), HairExpressActivity.class).putExtra("staid", "101").putExtra("name", "顺丰快递").putExtra("type", "SF"));
        host.tap("m_rl_ji").await();
        row(0, 0);
        host.tap("m_rl_shou").await();
        row(1, 0);
        assertEquals("王芳", text("m_tv_sname"));
        host.tap("m_rl_shou").await();
        row(1, R.id.m_address_manage_update);
        host.tap("m_update_delete_address").await().tap("m_title_back");
        assertEquals(HairExpressActivity.class, host.top().getClass());
        assertEquals("演示用户", text("m_tv_jname"));
        assertEquals("", text("m_tv_sname"));
    }
}
