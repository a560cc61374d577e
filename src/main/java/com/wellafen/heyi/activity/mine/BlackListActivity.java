/*
 * A blacklist screen that sets its title, hides the title bar's right button and closes on the
 * back control; it loads no data.
 */
package com.wellafen.heyi.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.MainManagerUtils;
import com.wellafen.heyi.R;

/**
 * 黑名单
 */
@AhView(R.layout.activity_blacklist)
public class BlackListActivity extends BaseActivity {

    @InjectView(R.id.m_title_back)
    TextView mTitleBack;
    @InjectView(R.id.m_title_text)
    TextView mTitleText;//标题
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;//标题栏右边的布局
    @InjectView(R.id.m_blacklist_all_lay)
    LinearLayout mAllLay;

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
        mTitleText.setText("黑名单");
        mTitleRightBtn.setVisibility(View.GONE);
    }

    @Override
    public View getRootView() {
        // The layout bound to m_blacklist_all_lay is handed to the base class as this screen's
        // root view.
        return mAllLay;
    }

    @OnClick({R.id.m_title_back})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.m_title_back:
                finish();
                break;

            // Only the back view is wired to this method, so any other id does nothing.
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
