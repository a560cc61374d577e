/*
 * Checks the wallet balance and the two ways a pay password gets set: keyed on the wallet's own
 * keypad, or reset after an SMS code. key() maps each digit to its position in the keypad grid.
 * payPwd() reads the stored hash from member 2001's wallet row, which the tests compare with
 * PublicFinal.getMD5 of the expected digits.
 */
package com.wellafen.heyi.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.config.utils.PublicFinal;
import com.wellafen.heyi.activity.mine.UpdatePassNextActivity;
import com.wellafen.heyi.activity.mine.WalletActivity;
import com.wellafen.heyi.host.AppTest;

import org.junit.Test;

/** The wallet balance, set the pay password on the keypad, reset it by SMS. */
public class WalletTest extends AppTest {

    /** Keys digits on the wallet keypad (rows 1-9, then blank, 0, delete). */
    private void key(String digits) {
        // Digits 1-9 sit at positions 0-8, so c - '1' maps '1' to 0 and '9' to 8; '0' sits at 10,
        // after the blank at 9. For example, key("24") taps items 1 and 3.
        for (char c : digits.toCharArray()) host.item("m_item_wallet_gridview", c == '0' ? 10 : c - '1');
    }

    private String payPwd() {
        return backend.Mine.wallet("2001").getString("payPwd");
    }

    @Test
    public void seeTheBalanceAndSetThePayPassword() {
        loggedIn();
        host.tap("m_main_tab_mine").await().tap("m_fragement_five_hyqb_lay").await();
        // The seeded balance of 500 is shown with a currency sign and two decimals.
        assertEquals("￥500.00", text("m_wallet_wallet_text"));
        // Resetting is refused while no password has been set.
        host.tap("m_wallet_czzfmm").await();
        assertTrue(host.toasts().contains("您还没有设置支付密码"));
        host.tap("m_wallet_szzfmm").await();
        key("13579");
        host.item("m_item_wallet_gridview", 11); // delete the 9
        // Keys 1, 3, 5, 7, 9, then delete drops the 9, then 2 and 4 give the six digits 135724,
        // which completes entry.
        key("24");
        host.await();
        assertTrue(host.toasts().contains("设置密码成功"));
        assertEquals(PublicFinal.getMD5("135724"), payPwd());
        assertSentOverTls("apiusercapital/addpaypwd");
        host.tap("m_wallet_szzfmm").await();
        assertTrue(host.toasts().contains("您已设置过支付密码"));
    }

    @Test
    public void resetThePayPasswordWithAnSmsCode() {
        // Seeding a hash before login means the reset button proceeds instead of warning that no
        // password exists.
        backend.Mine.wallet("2001").put("payPwd", PublicFinal.getMD5("111111"));
        loggedIn();
        host.tap("m_main_tab_mine").await().tap("m_fragement_five_hyqb_lay").await().tap("m_wallet_czzfmm").await();
        host.tap("m_updatepass_btn_getpass").await();
        JSONArray codes = backend.Backend.table("codes");
        // The newest row of codes belongs to this request and records the number the code went to.
        assertEquals("13800000000", codes.getJSONObject(codes.size() - 1).getString("mobile"));
        host.type("m_updatepass_edittext", codes.getJSONObject(codes.size() - 1).getString("code")).tap("m_updatepass_btn").await();
        assertEquals(UpdatePassNextActivity.class, host.top().getClass());
        // Five digits are refused on the device before any request, hence no await.
        host.type("m_updatepass_next_new1", "12345").type("m_updatepass_next_new2", "12345").tap("m_updatepass_next_sub");
        assertTrue(host.toasts().contains("密码必须为6位"));
        host.type("m_updatepass_next_new1", "654321").type("m_updatepass_next_new2", "654321").tap("m_updatepass_next_sub").await();
        assertTrue(host.toasts().contains("设置密码成功"));
        // On success the code and new-password screens close back to the wallet.
        assertEquals(WalletActivity.class, host.top().getClass());
        assertEquals(PublicFinal.getMD5("654321"), payPwd());
        assertSentOverTls("apiusercapital/addpaypwd");
    }
}
