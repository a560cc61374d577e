/*
 * Pays an order through the payment screen, which is started directly for an order row seeded in
 * the backend. toPay writes the unpaid order for member 2001, logs in and opens the screen with
 * the id and amount as extras. The tests then pick a payment method and check the toasts, the
 * order's status and the wallet row the backend keeps.
 */
package com.wellafen.heyi.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.config.utils.PublicFinal;
import com.wellafen.heyi.pay.AllPayActivity;
import com.wellafen.heyi.host.AppTest;

import org.junit.Test;

import backend.Backend;

/** Pay an order from the wallet (set the pay password on the spot), and the Alipay and WeChat stand-ins answer cancelled. */
public class PayTest extends AppTest {

    private void toPay(String id, String money) {
        // The total is parsed from the same string sent as the money extra, so the screen and the
        // backend agree on the amount.
        Backend.table("orders").add(Backend.obj("Id", id, "memberId", "2001", "status", "unpaid", "total", Double.parseDouble(money), "type", "uu"));
        loggedIn();
        host.start(new Intent(context(), AllPayActivity.class).putExtra("id", id).putExtra("money", money)
                .putExtra("type", "").putExtra("isshenpi", "false").putExtra("isflow", "pay_true")).await();
    }

    @Test
    public void payFromTheWalletSettingThePasswordFirst() {
        toPay("80001", "25.50");
        assertTrue(text("m_tv_yue").contains("500.00"));
        // With no pay password yet, the first six digits set it instead of paying.
        host.tap("m_rl_yue").await().type("pswView", "246810").await();
        assertTrue(host.toasts().contains("设置密码成功"));
        // A wrong password is refused, and the order stays unpaid.
        host.type("pswView", "111111").await();
        assertTrue(host.toasts().contains("支付密码错误"));
        assertEquals("unpaid", Backend.find("orders", "Id", "80001").getString("status"));
        host.tap("m_rl_yue").await().type("pswView", "246810").await();
        assertTrue(host.toasts().contains("支付成功"));
        assertEquals("paid", Backend.find("orders", "Id", "80001").getString("status"));
        // 500.00 minus 25.50 gives 474.50; setScale(2) fixes two decimals so the string matches
        // however the balance was stored.
        assertEquals("474.50", backend.Mine.wallet("2001").getBigDecimal("balance").setScale(2).toPlainString());
        // The backend keeps the MD5 of the digits, never the digits themselves.
        assertEquals(PublicFinal.getMD5("246810"), backend.Mine.wallet("2001").getString("payPwd"));
        // Both the password-setting call and the payment call must have gone over TLS.
        assertSentOverTls("apiusercapital/addpaypwd", "apipay/paybycapital");
    }

    @Test
    public void alipayAndWechatAnswerCancelledAndTooLittleBalanceIsRefused() {
        // A balance of 10 is below the 25.50 order, which is what makes the wallet refuse at the
        // end.
        backend.Mine.wallet("2001").put("balance", 10);
        toPay("80002", "25.50");
        host.tap("m_rl_zfb").await();
        // pass(500) lets time run so the delayed cancel answer is ready before await().
        host.pass(500);
        host.await();
        assertTrue(host.toasts().contains("您已取消支付"));
        host.tap("m_rl_wx").await(); // WeChat answers through wxapi.WXPayEntryActivity
        assertTrue(host.toasts().contains("您已取消支付"));
        assertEquals(AllPayActivity.class, host.top().getClass());
        // Row 1 of payments is the request made by the second button; row 0 belongs to the first.
        assertEquals("Payment.WeiXinPay_APP", Backend.table("payments").getJSONObject(1).getString("paymentId"));
        host.tap("m_rl_yue").await();
        assertTrue(host.toasts().contains("余额不足"));
        assertEquals("unpaid", Backend.find("orders", "Id", "80002").getString("status"));
    }
}
