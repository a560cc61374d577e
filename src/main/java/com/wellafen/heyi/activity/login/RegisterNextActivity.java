/*
 * Second registration step: collects a name, a password and its confirmation for a mobile number
 * passed in by the previous screen, then posts a registration request. Three TextWatchers
 * recompute the finish button's colour and clickability after every edit in any of the three
 * fields. On the finish tap, onClick repeats the length checks, adds a password-equality check and
 * only then calls loadCode. loadCode sends the name, the password run through PublicFinal.getMD5,
 * the mobile and the JPush registration id. A response code of "0" closes the tracked screens and
 * hands the returned user data to PublicFinal.loginOrRegister; any other code shows the server's
 * message.
 */
package com.wellafen.heyi.activity.login;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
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
import com.config.utils.HyLog;
import com.config.utils.HyTost;
import com.config.utils.ManagerUtils;
import com.config.utils.PublicFinal;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.Z_RequestParams;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.RegisterBean;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Layout comes from the AhView id; the injected fields below are read in initView straight after
 * super.onCreate, so the code relies on them being bound by then.
 */
@AhView(R.layout.activity_register_next_layout)
public class RegisterNextActivity extends BaseActivity {
    @InjectView(R.id.m_title_back)
    Button mTitleBack;
    @InjectView(R.id.m_et_name)
    EditText mEtName;
    @InjectView(R.id.m_et_pwd)
    EditText mEtPwd;
    @InjectView(R.id.m_et_replace_pwd)
    EditText mEtReplacePwd;
    @InjectView(R.id.m_btn_finish)
    Button mBtnFinish;
    @InjectView(R.id.ll)
    LinearLayout ll;
    @InjectView(R.id.m_title_text)
    TextView mTitleText;

    /**
     * Set to this in onCreate and used as the context for every toast.
     */
    private Context mContext = null;
    /**
     * Read from the "mobile" intent extra; stays null if the starting intent carried no such
     * extra, and is sent as-is in the request.
     */
    private String mMobile;
    private String mImgIO;

    /**
     * Supplies BaseActivity's root-view hook with the injected outer layout.
     */
    @Override
    public View getRootView() {
        return ll;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        initView();

    }

    private void initView() {

        mTitleText.setText("和益新用户");

        // Must run before any finish tap, since loadCode reads mMobile when it builds the request.
        mMobile = getIntent().getStringExtra("mobile");

        // Each watcher fires for its own field but checks all three, so typing order does not
        // matter for enabling the button.
        mEtName.addTextChangedListener(mTwName);
        mEtPwd.addTextChangedListener(mTwPwd);
        mEtReplacePwd.addTextChangedListener(mTwReplace);

        HyLog.e("手机号：" + mMobile);
    }


    @OnClick({R.id.m_title_back, R.id.m_btn_finish})
    void onClick(View view) {
        // Both bound buttons land here; the id picks the branch, and any other id does nothing.
        switch (view.getId()) {
            case R.id.m_title_back:
                //返回
                finish();
                break;
            case R.id.m_btn_finish:
                //提交数据
                if (!isNull(this, mEtName, "姓名不能为空")) {
                    if (!isNull(this, mEtPwd, "密码不能为空")) {
                        if (!isNull(this, mEtReplacePwd, "密码不能为空")) {

                            // Lengths are counted in chars, so a two-character name such as "李雷"
                            // passes the 2 minimum, while a single character is stopped here.
                            if (mEtName.getText().toString().length() < 2) {
                                HyTost.toast(mContext, "姓名至少为2位");
                                return;
                            }


                            // These minimums repeat the watcher thresholds, so a tap that gets
                            // through with the button in any state is still checked here.
                            if (mEtPwd.getText().toString().length() < 6) {
                                HyTost.toast(mContext, "密码至少为6位");
                                return;
                            }

                            if (mEtReplacePwd.getText().toString().length() < 6) {
                                HyTost.toast(mContext, "确认密码至少为6位");
                                return;
                            }

                            // Equality is checked only after both lengths pass; the watchers never
                            // compare the two fields, so this is the only place a mismatch is
                            // caught.
                            if (!mEtPwd.getText().toString().equals(mEtReplacePwd.getText().toString())) {
                                HyTost.toast(mContext, "两次输入密码不一致");
                                return;
                            }

                            //向服务器提交数据

                            loadCode();
                        }
                    }
                }
                break;
        }
    }

    private void loadCode() {

        HttpUtils<RegisterBean> http = new HttpUtils<RegisterBean>(this,
                RegisterBean.class, new IUpdateUI<RegisterBean>() {
            @Override
            public void updata(RegisterBean allData) {

                // "0" is the success code; any other value shows the server's msg instead of
                // logging in.
                if (!allData.getCode().equals("0")) {
                    HyTost.toast(mContext, allData.getMsg());
                } else {
                    ManagerUtils.getInstance().exit(); // 关闭登录、注册页面
                    // The seven values from the response data are passed in this order: user id,
                    // mall id, phone, user name, face, token and the second user id.
                    PublicFinal.loginOrRegister(RegisterNextActivity.this, allData.getData().getUserId(),
                            allData.getData().getHeyihimallid(),
                            allData.getData().getPhone(),
                            allData.getData().getUsername(),
                            allData.getData().getFace(),
                            allData.getData().getToken(),
                            allData.getData().getJinHuUserId()
                    );

                }

            }

            @Override
            public void sendFail(ExceptionType s) {

            }
        });
        HyLog.e("这是极光id==" + JPushInterface.getRegistrationID(this));
        // The raw password never goes into the params; only the getMD5 result does, together with
        // the name, mMobile and the registration id fetched again here.
        http.post(true, "https://sellerapi.example/Api/User_Login/Register",
                Z_RequestParams.getNewRegister(mEtName.getText().toString(),
                        PublicFinal.getMD5(mEtPwd.getText().toString()),
                        mMobile, JPushInterface.getRegistrationID(this)));
    }


    // 利用系统类根据Bitmap生成字节流
    public byte[] getBitmapByte(Bitmap bitmap) {

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        try {
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return out.toByteArray();

    }

    private Bitmap getBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(200, 200,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        canvas.drawColor(PublicFinal.COLOR[mEtName.getText().toString().length() % PublicFinal.COLOR.length]);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG
                | Paint.DEV_KERN_TEXT_FLAG);
        paint.setTextSize(60f);
        paint.setColor(Color.WHITE);

        if (mEtName.getText().toString().length() > 2) {
            String str = mEtName.getText().toString().substring(mEtName.getText().toString().length() - 2, mEtName.getText().toString().length());
            canvas.drawText(str, 40f, 115f, paint);
        } else {
            canvas.drawText(mEtName.getText().toString(), 40f, 115f, paint);
        }

        canvas.save(Canvas.ALL_SAVE_FLAG);
        canvas.restore();
        return bitmap;
    }

    /**
     * Enables the finish button (colour f69026, clickable) only when the name has at least 2 chars
     * and both passwords at least 6; otherwise it uses colour fcd3a7 and is not clickable.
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
            // Example: name "Li", password "123456", confirmation "12345" gives 5 < 6 for the
            // confirmation, so the button stays disabled.
            if (mEtName.getText().toString().length() >= 2) {

                if (mEtReplacePwd.getText().toString().length() >= 6 &&
                        mEtPwd.getText().toString().length() >= 6) {
                    mBtnFinish.setBackgroundColor(getResources().getColor(R.color.color_f69026));
                    mBtnFinish.setClickable(true);
                } else {
                    mBtnFinish.setBackgroundColor(getResources().getColor(R.color.color_fcd3a7));
                    mBtnFinish.setClickable(false);
                }

            } else {
                mBtnFinish.setBackgroundColor(getResources().getColor(R.color.color_fcd3a7));
                mBtnFinish.setClickable(false);
            }
        }
    };

    /**
     * Same rule as mTwName, entered from the password field; a password under 6 chars disables the
     * button whatever the other fields hold.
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

                if (mEtName.getText().toString().length() >= 2 &&
                        mEtReplacePwd.getText().toString().length() >= 6
                        ) {
                    mBtnFinish.setBackgroundColor(getResources().getColor(R.color.color_f69026));
                    mBtnFinish.setClickable(true);
                } else {
                    mBtnFinish.setBackgroundColor(getResources().getColor(R.color.color_fcd3a7));
                    mBtnFinish.setClickable(false);
                }

            } else {
                mBtnFinish.setBackgroundColor(getResources().getColor(R.color.color_fcd3a7));
                mBtnFinish.setClickable(false);
            }
        }
    };

    /**
     * Same rule again, entered from the confirmation field; the three watchers must keep identical
     * thresholds or the button state would depend on which field was edited last.
     */
    TextWatcher mTwReplace = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (mEtReplacePwd.getText().toString().length() >= 6) {

                if (mEtName.getText().toString().length() >= 2 &&
                        mEtPwd.getText().toString().length() >= 6
                        ) {
                    mBtnFinish.setBackgroundColor(getResources().getColor(R.color.color_f69026));
                    mBtnFinish.setClickable(true);
                } else {
                    mBtnFinish.setBackgroundColor(getResources().getColor(R.color.color_fcd3a7));
                    mBtnFinish.setClickable(false);
                }

            } else {
                mBtnFinish.setBackgroundColor(getResources().getColor(R.color.color_fcd3a7));
                mBtnFinish.setClickable(false);
            }
        }
    };

}
