/*
 * Settings screen that opens the notice screen, clears the cache after a confirm dialog and logs
 * the user out. The exit row shows a PwExitLogin popup whose confirm callback runs loadExitLogin.
 * That method posts the device's JPush registration id to a quit endpoint without waiting for the
 * reply. It then logs out of RongIM, clears the stored user info, starts the login screen, calls
 * exit on the activity manager, clears the database and finishes.
 */
package com.wellafen.heyi.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyIntent;
import com.config.utils.MainManagerUtils;
import com.config.utils.PublicFinal;
import com.config.utils.dbutils.DbRequest;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.pw.PwExitLogin;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.login.LoginActivity;

import io.rong.imkit.RongIM;

/**
 * 设置
 */
@AhView(R.layout.activity_setting)
public class SettingActivity extends BaseActivity {
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;
    private PwExitLogin mPel;
    @InjectView(R.id.lay)
    LinearLayout mLinearLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainManagerUtils.getInstance().addActivity(this);
        initView();
    }

    private void initView() {
        // The popup and its confirm listener are set up here, before any click, so the exit row
        // always shows a popup that is already wired to loadExitLogin.
        mPel = new PwExitLogin(this);

        mTitleText.setText("设置");
        // The right title button is hidden because this screen has no action for it.
        mTitleRightBtn.setVisibility(View.GONE);

        mPel.setOnSureListener(new PwExitLogin.OnSureClickListener() {
            @Override
            public void onClick() {
                loadExitLogin();
            }
        });
    }

    @Override
    public View getRootView() {
        return mLinearLayout;
    }

    @OnClick({R.id.m_title_back, R.id.m_setting_notice, R.id.m_setting_cache, R.id.m_setting_exit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_setting_notice:
                HyIntent.startIntent(this, NewsNoticeActivity.class);
                break;
            case R.id.m_setting_cache:
                // The dialog has the cancel text plus one other button, "确定". Position 0 is the
                // first entry of that array, so only that button clears the cache.
                AlertView alertView = new AlertView("是否清除缓存", null, "取消", new String[]{"确定"}, null, this, AlertView.Style.Alert, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        if(position==0){
                            PublicFinal.clearCache(getApplicationContext());
                        }
                    }
                });
                alertView.show();
                break;
            case R.id.m_setting_exit:
                mPel.show();
                break;
        }
    }

    private void setOrderState() {

    }

    private void loadExitLogin() {
        // Both callbacks are empty, so the quit request's result has no effect on the logout that
        // follows.
        HttpUtils<String> f_http = new HttpUtils<>(SettingActivity.this, String.class, new IUpdateUI<String>() {
            @Override
            public void updata(String allData) {
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {
            }
        });
        f_http.post("http://api.mall.example/home/QuitJpush", Z_RequestParams.getExitLogin(JPushInterface.getRegistrationID(this)), false);

        // These steps run right after the post is issued, not in its callback, so logout goes
        // ahead whether the request succeeds or fails.
        RongIM.getInstance().logout();
        UserInfo.clearAll(getApplicationContext());

        // The login screen is started before the manager's exit and this screen's finish.
        HyIntent.startIntent(this, LoginActivity.class);
        MainManagerUtils.getInstance().exit();
        setOrderState();
        DbRequest.clearAll(this);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity by its local class name, pairing with addActivity in onCreate.
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
