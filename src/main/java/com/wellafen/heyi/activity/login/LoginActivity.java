/*
 * Login screen: checks the mobile and password as they are typed, enables the login button only
 * when both pass, and posts the credentials when it is clicked. Two text watchers share one rule:
 * the mobile has at least 11 characters and HyUtils.isMobile accepts it, and the password has at
 * least 6. Each watcher re-checks both fields, so whichever field changes last decides the button
 * state. onCreate registers the activity with ManagerUtils and onDestroy removes it by class name.
 * A reply code of "0" hands the user fields to PublicFinal.loginOrRegister; any other code shows
 * the server message.
 */
package com.wellafen.heyi.activity.login;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyIntent;
import com.config.utils.HyTost;
import com.config.utils.HyUtils;
import com.config.utils.ManagerUtils;
import com.config.utils.PublicFinal;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.pw.PwAllDialog;
import com.config.utils.user.FirstApp;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.LoginBean;

// 登录界面
@AhView(R.layout.activity_login_layout)
public class LoginActivity extends BaseActivity {


    @InjectView(R.id.m_et_mobile)
    EditText mEtMobile;
    @InjectView(R.id.m_et_pwd)
    EditText mEtPwd;
    @InjectView(R.id.m_btn_login)
    Button mBtnLogin;
    @InjectView(R.id.m_tv_register)
    TextView mTvRegister;
    @InjectView(R.id.m_tv_forget)
    TextView mTvForget;
    @InjectView(R.id.ll)
    LinearLayout ll;

    /**
     * Holds this activity for toasts raised inside anonymous callbacks, where this would mean the
     * callback object.
     */
    private Context mContext = null;
    @Override
    public View getRootView() {
        return ll;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        ManagerUtils.getInstance().addActivity(this);
        initView();
    }

    private void initView() {
        mEtMobile.addTextChangedListener(mTwName);
        mEtPwd.addTextChangedListener(mTwPwd);
        mDialog = new PwAllDialog(this);
        // When FirstApp's exit flag is set, the dialog is shown and the flag is written back to
        // false at once, so it appears on this start only. Its sure button opens GetPassActivity.
        if(FirstApp.getIsExit(this)){
            setOrderState();
            mDialog.show("你的帐号已在别的设备登录","重新登录","修改密码");
            mDialog.setOnSureListener(new PwAllDialog.OnSureClickListener() {
                @Override
                public void onClick() {
                    HyIntent.startIntent(LoginActivity.this,GetPassActivity.class);
                }
            });
            FirstApp.setIsExit(this,false);
        }
    }

    @OnClick({R.id.m_btn_login, R.id.m_tv_register, R.id.m_tv_forget})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.m_btn_login:
                // && short-circuits: an empty mobile shows only its own message and the password
                // is not checked. loadNetData runs only when both isNull calls return false.
                if (!isNull(this, mEtMobile, "手机号码不能为空") && !isNull(this, mEtPwd, "密码不能为空")) {
                    loadNetData();
                }
                break;
            case R.id.m_tv_register:
                HyIntent.startIntent(this, RegisterActivity.class);
                break;
            case R.id.m_tv_forget:
                HyIntent.startIntent(this, GetPassActivity.class);
                break;
        }
    }

    private void loadNetData() {
        HttpUtils<LoginBean> http = new HttpUtils<LoginBean>(this, LoginBean.class, new IUpdateUI<LoginBean>() {
            @Override
            public void updata(LoginBean allData) {
                // Success is exactly the string "0". Any other code, for example "1", only shows
                // getMsg as a toast and stays on this screen.
                if (!allData.getCode().equals("0")) {
                    HyTost.toast(mContext, allData.getMsg());
                } else {
                    // Seven values from getData go to loginOrRegister in this order: user id,
                    // heyihimallid, phone, username, face, token, JinHuUserId.
                    PublicFinal.loginOrRegister(LoginActivity.this,allData.getData().getUserId(), allData.getData().getHeyihimallid(), allData.getData().getPhone(),allData.getData().getUsername(),allData.getData().getFace(),allData.getData().getToken(),allData.getData().getJinHuUserId());
                }
            }

            @Override
            public void sendFail(ExceptionType type) {

            }
        });
        // The body comes from Z_RequestParams.getNewLogin. It takes the raw mobile text, the
        // password passed through PublicFinal.getMD5, and this device's JPush registration ID.
        http.post(true, "https://sellerapi.mall.example/Api/User_Login/Login", Z_RequestParams.getNewLogin(mEtMobile.getText().toString(), PublicFinal.getMD5(mEtPwd.getText().toString()), JPushInterface.getRegistrationID(this)));
    }

    /**
     * Runs after every edit of the mobile field and re-derives the login button state from both
     * fields.
     */
    TextWatcher mTwName = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Example: with 10 characters the button stays color_fcd3a7 and unclickable. At 11
            // characters that isMobile accepts, a 6-character password makes it color_f69026 and
            // clickable, while a 5-character password keeps it disabled. An invalid format toasts
            // again on every edit while the text stays at 11 or more characters.
            if (mEtMobile.getText().toString().length() >= 11) {
                if (!HyUtils.isMobile(mEtMobile.getText().toString())) {
                    HyTost.toast(mContext, "手机号格式不正确");
                    mBtnLogin.setBackgroundColor(getResources().getColor(R.color.color_fcd3a7));
                    mBtnLogin.setClickable(false);
                } else if (mEtPwd.getText().toString().length() >= 6) {
                    mBtnLogin.setBackgroundColor(getResources().getColor(R.color.color_f69026));
                    mBtnLogin.setClickable(true);
                } else {
                    mBtnLogin.setBackgroundColor(getResources().getColor(R.color.color_fcd3a7));
                    mBtnLogin.setClickable(false);
                }
            } else {
                mBtnLogin.setBackgroundColor(getResources().getColor(R.color.color_fcd3a7));
                mBtnLogin.setClickable(false);
            }
        }
    };
    private PwAllDialog mDialog;

    /**
     * Mirrors mTwName from the password side but never toasts. It re-checks the mobile's length
     * and format, so typing the password last can still enable the button.
     */
    TextWatcher mTwPwd = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (mEtPwd.getText().toString().length() >= 6) {
                if (mEtMobile.getText().toString().length() >= 11 && HyUtils.isMobile(mEtMobile.getText().toString())) {
                    mBtnLogin.setBackgroundColor(getResources().getColor(R.color.color_f69026));
                    mBtnLogin.setClickable(true);
                } else {
                    mBtnLogin.setBackgroundColor(getResources().getColor(R.color.color_fcd3a7));
                    mBtnLogin.setClickable(false);
                }
            } else {
                mBtnLogin.setBackgroundColor(getResources().getColor(R.color.color_fcd3a7));
                mBtnLogin.setClickable(false);
            }
        }
    };

    private void setOrderState() {
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addActivity in onCreate, removing this activity from ManagerUtils by its
        // local class name.
        ManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
