/*
 * Shows a web page whose address comes from the url intent extra, under the fixed title 活动详情 with
 * the right title button hidden, and closes when back is tapped. The activity registers itself
 * with MainManagerUtils on create and is removed by its local class name on destroy.
 */
package com.wellafen.heyi.activity.service;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.MainManagerUtils;
import com.config.utils.MyWebViewUtil;
import com.wellafen.heyi.R;

@AhView(R.layout.activity_activity_info)
public class ActivityInfoActivity extends BaseActivity {
    @InjectView(R.id.m_title_back)
    TextView mTitleBack;
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;
    @InjectView(R.id.m_activity_info_webview)
    WebView mActivityInfoWebview;

    private String mUrl = "";

    /**
     * The WebView itself is handed to the base class as the root view.
     */
    @Override
    public View getRootView() {
        return mActivityInfoWebview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainManagerUtils.getInstance().addActivity(this);
        initView();
    }

    private void initView() {
        mTitleText.setText("活动详情");
        mTitleRightBtn.setVisibility(View.GONE);
        // The extra replaces the empty default; if the caller sent none, null is passed on to
        // MyWebViewUtil.
        mUrl = getIntent().getStringExtra("url");
        MyWebViewUtil.myWebViewUtil(this, mActivityInfoWebview, mUrl);
    }

    @OnClick(R.id.m_title_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
