package com.wellafen.heyi.express;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.wellafen.heyi.activity.service.express.HairExpressActivity;
import com.wellafen.heyi.activity.service.store.OrderActivity;
import com.wellafen.heyi.host.AppTest;

import org.junit.Test;

import backend.Backend;

/** Manage my addresses (takeout and mall tabs), pick and edit one at the store checkout, editing inside the courier flow. */
public class AddressTest extends AppTest {

    @Test
    public void manageMyMallAddresses() {
        loggedIn();
        // Opens the address manager from the mine tab; the mall list is expected to show 时间国际大厦 at
        // first.
        host.tap("m_main_tab_mine").await().tap("m_fragement_five_wddz_lay").await();
        assertTrue(host.screen().contains("时间国际大厦"));
        // Two taps on m_tv_buke leave a list where 时间国际大厦 is no longer shown.
        host.tap("m_tv_buke").tap("m_tv_buke");
        assertFalse(host.screen().contains("时间国际大厦"));
        // Tapping the rl view inside row 1 makes that address the default. The backend rows
        // confirm it: expressid 2 gains IsDefault and expressid 1 loses it.
        host.tapIn("m_address_list", 1, "rl");
        host.await();
        assertTrue(host.toasts().contains("设置成功"));
        assertTrue(Backend.find("addresses", "expressid", "2").getBooleanValue("IsDefault"));
        assertFalse(Backend.find("addresses", "expressid", "1").getBooleanValue("IsDefault"));
        host.tapIn("m_address_list", 0, "m_address_manage_update");
        // Renames row 0 through its edit screen and saves with the title's right button.
        host.type("m_update_address_name", "王芳芳").tap("m_title_right_btn").await();
        assertTrue(host.toasts().contains("修改成功"));
        String list = host.screen();
        assertTrue(list.contains("王芳芳") && list.contains("+ 新增商城地址") && !list.contains("时间国际大厦"));
        host.tapIn("m_address_list", 1, "m_address_manage_update"); // the list now shows the default (王芳) first
        host.tap("m_update_delete_address").await();
        assertTrue(host.toasts().contains("删除成功"));
        // The delete must remove the backend row, so the lookup by name finds nothing.
        assertEquals(null, Backend.find("addresses", "name", "王芳芳"));
        String after = host.screen();
        assertFalse(after, after.contains("王芳芳"));
        // Deleting a non-default address leaves the default flag on expressid 2.
        assertTrue(Backend.find("addresses", "expressid", "2").getBooleanValue("IsDefault"));
    }

    @Test
    public void pickAndEditTheAddressAtTheStoreCheckout() {
        JSONObject sku = Backend.find("store_skus", "Id", "5003_1_1_0");
        // Seeds a one-item takeout cart for member 2001. ProductId and ShopId are copied from the
        // store SKU and product rows so the cart line matches the store data.
        Backend.table("takeout_cart").add(Backend.obj("CartItemId", "1", "memberId", "2001", "SkuId", "5003_1_1_0",
                "ProductId", sku.get("ProductId"), "ShopId", Backend.find("store_products", "Id", sku.get("ProductId")).get("ShopId"), "Count", 1));
        loggedIn();
        // Goes from the store to the cart, selects everything and checks out, which lands on
        // OrderActivity with the default address filled in.
        host.tap("m_rl_bangong").await().tap("m_iv_cart").await().tap("m_cb_all").tap("m_tv_jiesuan").await();
        assertEquals("演示用户", text("m_tv_name")); // the default address
        host.tap("m_rl_address").await();
        host.tapIn("m_address_list", 0, "m_address_manage_update");
        host.type("m_update_address_name", "演示用户乙").tap("m_title_right_btn").await().back(); // the BACK key hands it back
        // After the edit and BACK, the picker has closed and the order screen shows the renamed
        // receiver.
        assertEquals(OrderActivity.class, host.top().getClass());
        assertEquals("收货人：演示用户乙", text("m_tv_name"));
        host.tap("m_rl_address").await();
        // Tapping row 1 chooses that address and returns it to the order screen.
        host.item("m_address_list", 1); // 王芳
        assertEquals("收货人：王芳", text("m_tv_name"));
        assertTrue(text("m_tv_address").contains("中关村大街27号"));
        host.await().tap("m_tv_submit").await();
        // The order appended last must carry the chosen receiver as ShipTo.
        assertEquals("王芳", Backend.table("orders").getJSONObject(Backend.table("orders").size() - 1).getString("ShipTo"));
    }

    @Test
    public void deletingTheReceiverWhileChoosingKeepsTheSender() {
        loggedIn();
        // Starts the parcel screen directly, with the extras it reads: station 101, the courier
        // name and type SF.
        host.start(new Intent(context(), HairExpressActivity.class).putExtra("staid", "101").putExtra("name", "顺丰快递").putExtra("type", "SF"));
        host.tap("m_rl_ji").await();
        host.item("m_address_list", 0);
        host.tap("m_rl_shou").await();
        host.item("m_address_list", 1);
        assertEquals("王芳", text("m_tv_sname"));
        host.tap("m_rl_shou").await();
        host.tapIn("m_address_list", 1, "m_address_manage_update");
        // Deletes the address currently chosen as receiver, then leaves the picker by its title
        // back button.
        host.tap("m_update_delete_address").await().tap("m_title_back");
        assertEquals(HairExpressActivity.class, host.top().getClass());
        assertEquals("演示用户", text("m_tv_jname"));
        // The sender survives while the deleted receiver is cleared to an empty name.
        assertEquals("", text("m_tv_sname"));
    }
}
