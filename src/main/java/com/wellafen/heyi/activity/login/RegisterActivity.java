/*
 * Registration first step: requests an SMS or voice verification code for a mobile, checks the
 * entered code, and on success opens RegisterNextActivity with that mobile. SendCodeUtil sends the
 * requests and reports back through onGetCodeResult and onCheckCodeResult, which initView
 * registers. A successful code request stores the returned msgid and mobile and starts the
 * countdown. The next button then needs the field to still hold that mobile, and it verifies with
 * the same kind of code that was issued. Text watchers gate the code button on an 11-character
 * valid mobile and the next button on a 6-character code.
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

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyIntent;
import com.config.utils.HyLog;
import com.config.utils.HyTost;
import com.config.utils.HyUtils;
import com.config.utils.ManagerUtils;
import com.config.utils.count_down.CountDownUtil;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.Z_RequestParams;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.CodeMsgBean;
import com.wellafen.heyi.bean.RegisterCodeBean;
import com.wellafen.heyi.bean.YanZhengCodeBean;

// 注册界面
@AhView(R.layout.activity_register_layout)
public class RegisterActivity extends BaseActivity implements SendCodeUtil.OnGetCodeResult, SendCodeUtil.OnCheckCodeResult {

    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_et_mobile)
    EditText mEtMobile;
    @InjectView(R.id.m_et_code)
    EditText mEtCode;
    @InjectView(R.id.m_btn_code)
    Button mBtnCode;
    @InjectView(R.id.m_btn_next)
    Button mBtnNext;
    @InjectView(R.id.ll)
    LinearLayout ll;
    @InjectView(R.id.m_tv_yuyin_code)
    TextView mTvYuyin;

    private CountDownUtil mCdu;//倒计时的工具类
    private SendCodeUtil mSendCode;//验证码操作工具类
    /**
     * Set from the code response, msgid in onGetCodeResult, and passed back with the typed code
     * when verifying. It stays empty until a code is issued.
     */
    private String mStrCode = "";
    /**
     * Mobile echoed by the server when a code is issued. It starts empty, so pressing next before
     * any code arrives always fails the equality check in onClick.
     */
    private String mStrMobile = "";
    private boolean mClickIsYunyin;//点击的是不是语音验证码（true：语音验证码）
    /**
     * mClickIsYunyin records the kind of the latest request at click time. This flag copies it
     * only when a code is actually issued, so a failed voice request after a successful SMS one
     * still verifies as SMS.
     */
    private boolean mYanZhengIsYunyin;//验证的是不是语音验证码（true：语音验证码）

    @Override
    public View getRootView() {
        return ll;
    }
    private Context mContext = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        ManagerUtils.getInstance().addActivity(this);
        initView();
    }

    private void initView() {
        mSendCode = new SendCodeUtil(this);
        mSendCode.setOnCheckCodeResult(this);
        mSendCode.setOnGetCodeResult(this);
        mTitleText.setText("新用户注册");
        // Both buttons start unclickable; only the text watchers below make them clickable.
        mBtnNext.setClickable(false);
        mBtnCode.setClickable(false);
        mEtMobile.addTextChangedListener(mTwCode);
        mEtCode.addTextChangedListener(mTwNext);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @OnClick({R.id.m_title_back, R.id.m_btn_code, R.id.m_btn_next,R.id.m_tv_xieyi,R.id.m_tv_yuyin_code})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_btn_code:   //获取验证码
                sendCode(false);
                break;
            case R.id.m_tv_yuyin_code:
                sendCode(true);
                break;
            case R.id.m_tv_xieyi:
                HyIntent.startIntent(this,XieyiActivity.class);
                break;
            case R.id.m_btn_next:
                if (!isNull(this, mEtMobile, "手机号码不能为空") && !isNull(this, mEtCode, "验证码不能为空")) {
                    // Example: a code is issued for mobile A, then the field is edited to B. The
                    // check fails, a toast is shown and no verification request is made.
                    if(!mStrMobile.equals(mEtMobile.getText().toString())){
                        HyTost.toast(mContext,"手机号错误");
                        return;
                    }
                    // Picks the verification call matching how the current code was delivered;
                    // both send the typed code with mStrCode.
                    if(mYanZhengIsYunyin) {
                        mSendCode.loadYanZhengYuyin(mEtCode.getText().toString(),mStrCode);
                    }else{
                        mSendCode.loadYanZhengTwo(mEtCode.getText().toString(), mStrCode);
                    }
                }
                break;
        }
    }

    //发送验证码（2个接口）
    private void sendCode(boolean is) {
        mClickIsYunyin = is;
        // Any earlier timer is cancelled before it is replaced, so its ticks stop driving mBtnCode
        // and mTvYuyin. The new timer is built with 60 * 1000 = 60000 and 1000 but is started only
        // once a code is issued.
        if (mCdu == null) {
            mCdu = new CountDownUtil(60 * 1000, 1000, mBtnCode,mTvYuyin);
        } else {
            mCdu.cancel();
            mCdu = new CountDownUtil(60 * 1000, 1000, mBtnCode,mTvYuyin);
        }
        if(is){
            mSendCode.loadYuyinCode(mEtMobile.getText().toString(),"1");
        }else {
            mSendCode.loadCodeNTwo(mEtMobile.getText().toString(),"1");
        }
    }

    private void loadCodeOne() {
        HttpUtils<RegisterCodeBean> http = new HttpUtils<RegisterCodeBean>(this, RegisterCodeBean.class, new IUpdateUI<RegisterCodeBean>() {
            @Override
            public void updata(RegisterCodeBean allData) {
                // Code "1001" shows a toast and closes the screen. Any other code stores
                // getVerification in mStrCode and starts mCdu, so mCdu must already exist before
                // this reply arrives.
                if (allData.getCode().equals("1001")) {
                    HyTost.toast(mContext, "用户已存在");
                    finish();
                } else {
                    mStrCode = allData.getData().getVerification();
                    HyTost.toast(mContext, "验证码已发送");
                    mCdu.start();
                    mBtnCode.setClickable(false);
                    mBtnCode.setBackgroundColor(getResources().getColor(R.color.color_fcd3a7));
                }
            }

            @Override
            public void sendFail(ExceptionType type) {

            }
        });
        http.post("http://api.mall.example/Home/Register", Z_RequestParams.getRegisterCode(mEtMobile.getText().toString()), true);
    }

    TextWatcher mTwCode = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The length must be exactly 11: at 10 or 12 characters the code button is pale and
            // unclickable. At 11 characters that isMobile rejects, it toasts and stays disabled.
            if (mEtMobile.getText().toString().length() == 11) {
                if (!HyUtils.isMobile(mEtMobile.getText().toString())) {
                    HyTost.toast(mContext, "手机号格式不正确");
                    mBtnCode.setBackgroundColor(getResources().getColor(R.color.color_fcd3a7));
                    mBtnCode.setClickable(false);
                } else {
                    mBtnCode.setBackgroundColor(getResources().getColor(R.color.color_f69026));
                    mBtnCode.setClickable(true);
                }
            } else {
                mBtnCode.setBackgroundColor(getResources().getColor(R.color.color_fcd3a7));
                mBtnCode.setClickable(false);
            }
        }
    };

    TextWatcher mTwNext = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Example: a 6-character code with an 11-character mobile enables next; 5 or 7
            // characters disable it. The mobile format is not rechecked here. Because this watcher
            // sits on the code field only, later mobile edits leave next unchanged, and the
            // equality check in onClick covers that case.
            if (mEtCode.getText().toString().length() == 6) {
                if (mEtMobile.getText().toString().length() == 11) {
                    HyLog.e("进来了");
                    mBtnNext.setClickable(true);
                    mBtnNext.setBackgroundColor(getResources().getColor(R.color.color_f69026));
                } else {
                    mBtnNext.setClickable(false);
                    mBtnNext.setBackgroundColor(getResources().getColor(R.color.color_fcd3a7));
                }
            } else {
                mBtnNext.setClickable(false);
                mBtnNext.setBackgroundColor(getResources().getColor(R.color.color_fcd3a7));
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Stops the countdown before the activity is torn down. mCdu is null when no code was ever
        // requested, hence the check.
        if (mCdu != null) {
            mCdu.cancel();
        }
        super.onDestroy();
        ManagerUtils.getInstance().destroy(getLocalClassName());
    }

    //验证验证码的回调
    @Override
    public void onCheckCodeResult(CodeMsgBean allData) {
        // Only "0000" counts as verified. Any other code shows the expired message and keeps the
        // user on this screen.
        if (!allData.getCode().equals("0000")) {
            HyTost.toast(mContext, "验证已过期，请重新获取验证码");
        } else {
            HyIntent.startIntent(this, RegisterNextActivity.class,"mobile",mEtMobile.getText().toString());
        }
    }

    //获取验证码的回调
    @Override
    public void onGetCodeResult(YanZhengCodeBean allData) {
        if (!allData.getCode().equals("0000")) {
            HyTost.toast(mContext, allData.getMsg());
        } else {
            // This msgid and mobile are what the next button compares and verifies against; a new
            // request overwrites both.
            mStrCode = allData.getData().getMsgid();
            mStrMobile = allData.getData().getMobile();
            // mCdu is non-null here because sendCode creates it before each request is sent.
            mCdu.start();
            mBtnCode.setClickable(false);
            mBtnCode.setBackgroundColor(getResources().getColor(R.color.color_fcd3a7));
            mTvYuyin.setEnabled(false);
            if(mClickIsYunyin){
                mYanZhengIsYunyin = true;
                HyTost.toast(mContext,"等待接听呼入的电话");
            }else {
                mYanZhengIsYunyin = false;
                HyTost.toast(mContext,"验证码已发送");
            }
        }
    }
}
