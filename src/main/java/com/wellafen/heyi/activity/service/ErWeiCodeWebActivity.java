/*
 * Shows a page inside a web view, taking the address from the "url" extra, with an empty title and
 * a back arrow that finishes the activity. onCreate registers the activity with MainManagerUtils,
 * and onDestroy calls destroy with its local class name, so the two calls are paired over the
 * activity's life.
 */
package com.wellafen.heyi.activity.service;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyLog;
import com.config.utils.MainManagerUtils;
import com.config.utils.MyWebViewUtil;
import com.wellafen.heyi.R;

@AhView(R.layout.activity_goods_details_web_layout)
public class ErWeiCodeWebActivity extends BaseActivity {

    /**
     * Returns the outer layout bound from the layout resource.
     */
    @Override
    public View getRootView() {
        return ll;
    }

    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_web)
    WebView mWeb;
    @InjectView(R.id.ll)
    RelativeLayout ll;
    private String mUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainManagerUtils.getInstance().addActivity(this);
        initView();
    }

    private void initView(){
        mTitleText.setText("");
        // The address is logged and passed straight to MyWebViewUtil; a missing extra gives null.
        mUrl=getIntent().getStringExtra("url");
        HyLog.e("地址=="+mUrl);
        MyWebViewUtil.myWebViewUtil(this,mWeb,mUrl);
    }

    @OnClick(R.id.m_title_back)
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
