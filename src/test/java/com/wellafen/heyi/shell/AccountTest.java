/*
 * Runs the signed-out flows from the guide pages onwards: registering with an SMS code, resetting
 * a forgotten password and logging in with it, and the errors for bad codes and unknown numbers.
 * toLogin launches the app and goes from the last guide page to login. lastCode reads the newest
 * code the backend recorded, which the tests type in as a user would from the message.
 */
package com.wellafen.heyi.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.activity.login.GetPassNextActivity;
import com.wellafen.heyi.activity.login.LoginActivity;
import com.wellafen.heyi.activity.login.RegisterActivity;
import com.wellafen.heyi.activity.login.RegisterNextActivity;
import com.wellafen.heyi.activity.login.XieyiActivity;
import com.wellafen.heyi.activity.service.select_server.SelectorCityActivity;
import com.wellafen.heyi.host.AppTest;

import org.junit.Test;

/** Register, reset the password, and the login's error messages. */
public class AccountTest extends AppTest {

    /** The code the SMS gateway stand-in last sent (it prints it on the console). */
    private static String lastCode() {
        // Codes are appended, so the last row is from the latest request; getJSONObject fails if
        // no code was ever sent.
        JSONArray codes = backend.Backend.table("codes");
        return codes.getJSONObject(codes.size() - 1).getString("code");
    }

    private void toLogin() {
        host.launchAndRoute();
        // Item 3 of the pager is the page with the start button that leads to login.
        host.item("m_viewpager", 3).tap("m_tv_start");
    }

    @Test
    public void registerWithAnSmsCodeThenPickTheCity() {
        toLogin();
        host.tap("m_tv_register").tap("m_tv_xieyi");
        assertEquals(XieyiActivity.class, host.top().getClass());
        // m_tv_sure leaves the agreement and returns to registration.
        host.tap("m_tv_sure");
        host.type("m_et_mobile", "13700000007").tap("m_btn_code").await();
        assertTrue(host.toasts().contains("验证码已发送"));
        host.type("m_et_code", lastCode()).tap("m_btn_next").await();
        assertEquals(RegisterNextActivity.class, host.top().getClass());
        host.type("m_et_name", "王芳").type("m_et_pwd", "abc123").type("m_et_replace_pwd", "abc123").tap("m_btn_finish").await();
        assertEquals(SelectorCityActivity.class, host.top().getClass());
        assertEquals("王芳", UserInfo.getName(context()));
        assertEquals("13700000007", UserInfo.getPhoneNum(context()));
        // The new account must come back with a non-empty id.
        assertTrue(!UserInfo.getHdId(context()).isEmpty());
        assertSentOverTls("api/user_login/register");
    }

    @Test
    public void codesAreCheckedAndRegisteredPhonesRefused() {
        toLogin();
        host.tap("m_tv_register");
        // A number already on record is refused before any code is sent.
        host.type("m_et_mobile", "13800000000").tap("m_btn_code").await();
        assertTrue(host.toasts().contains("该手机号已注册"));
        // The voice button asks for an incoming call instead of a text, but still records a code.
        host.type("m_et_mobile", "13700000008").tap("m_tv_yuyin_code").await();
        assertTrue(host.toasts().contains("等待接听呼入的电话"));
        // The typed code always differs from the real one: 111111 when the real code is 000000,
        // otherwise 000000. The mismatch is reported as expired, and registration stays on screen.
        host.type("m_et_code", "000000".equals(lastCode()) ? "111111" : "000000").tap("m_btn_next").await();
        assertTrue(host.toasts().contains("验证已过期"));
        assertEquals(RegisterActivity.class, host.top().getClass());
    }

    @Test
    public void resetTheForgottenPasswordThenLogInWithIt() {
        toLogin();
        host.tap("m_tv_forget");
        host.type("m_et_mobile", "13900000001").tap("m_btn_code").await();
        host.type("m_et_code", lastCode()).tap("m_btn_next").await();
        assertEquals(GetPassNextActivity.class, host.top().getClass());
        host.type("m_et_pwd", "654321").type("m_et_replace_pwd", "654321").tap("m_btn_finish").await();
        assertTrue(host.toasts().contains("成功找回"));
        assertEquals(LoginActivity.class, host.top().getClass());
        // A password other than the new one is refused.
        host.type("m_et_mobile", "13900000001").type("m_et_pwd", "123456").tap("m_btn_login").await();
        assertTrue(host.toasts().contains("密码错误"));
        host.type("m_et_pwd", "654321").tap("m_btn_login").await();
        assertEquals(SelectorCityActivity.class, host.top().getClass());
        // The reset number logs in as account u2.
        assertEquals("u2", UserInfo.getId(context()));
        assertSentOverTls("home/resetpwd");
    }

    @Test
    public void unknownPhoneCannotLogIn() {
        toLogin();
        host.type("m_et_mobile", "13700000009").type("m_et_pwd", "123456").tap("m_btn_login").await();
        assertTrue(host.toasts().contains("该手机号尚未注册"));
        assertEquals(LoginActivity.class, host.top().getClass());
    }
}
