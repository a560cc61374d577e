/*
 * An about and contact screen that shows the installed app's version name and routes each tapped
 * entry to its screen. The help entry instead shows a dialog whose confirm button opens the
 * dialer. That dialog is created once in initView and reused on every help tap.
 */
package com.wellafen.heyi.activity.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyIntent;
import com.config.utils.MainManagerUtils;
import com.config.utils.pw.PwAllDialog;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.login.XieyiActivity;

@AhView(R.layout.activity_contact)
public class ContactActivity extends BaseActivity {

    @InjectView(R.id.m_title_back)
    TextView mTitleBack;
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_tv_version)
    TextView mTvVersion;
    @InjectView(R.id.m_contact_all_lay)
    RelativeLayout mContactAllLay;
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;
    /**
     * Created once in initView and reused; each help tap calls show and then sets a new sure
     * listener on the same dialog.
     */
    private PwAllDialog mCloneOrder;

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        // Registered with the shared activity manager here and removed in onDestroy by local class
        // name.
        MainManagerUtils.getInstance().addActivity(this);
        initView();
    }

    /**
     * 初始化页面布局
     */
    private void initView() {
        mTitleText.setText("");
        mTitleRightBtn.setVisibility(View.GONE);
        mCloneOrder = new PwAllDialog(this);
        // If the version lookup fails, getOldCode returns an empty string, so only the label is
        // shown.
        mTvVersion.setText("当前版本:  " + getOldCode());
    }

    @Override
    public View getRootView() {
        return mContactAllLay;
    }

    @OnClick({R.id.m_title_back, R.id.m_contact_introduce, R.id.m_contact_help, R.id.m_contact_xieyi, R.id.m_contact_ayoqing})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                finish();
                break;

            case R.id.m_contact_introduce://功能介绍
                HyIntent.startIntent(this, FuncationIntroductActivity.class);
                break;

            case R.id.m_contact_help://拨打客服电话
                // The listener is set after show on every tap, so the confirm button acts on the
                // latest listener set.
                mCloneOrder.show("4001234567", "取消", "拨打");
                mCloneOrder.setOnSureListener(new PwAllDialog.OnSureClickListener() {
                    @Override
                    public void onClick() {
                        // ACTION_DIAL only opens the dialer with the number filled in; the user
                        // still places the call, so no call permission is needed here.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + "4001234567");
                        intent.setData(data);
                        startActivity(intent);
                    }
                });

                break;

            case R.id.m_contact_xieyi://用户协议
                HyIntent.startIntent(this, XieyiActivity.class);
                break;

            case R.id.m_contact_ayoqing://应用邀请
                HyIntent.startIntent(this, YaoqingDownLodeActivity.class);
                break;


            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }

    //获取当前版本名
    public String getOldCode() {
        // Queries the package manager for this app's own package with flags 0. Any exception is
        // printed and leaves the empty default, so the method never throws.
        String oldCode = "";
        try {
            oldCode = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return oldCode;
    }


}
