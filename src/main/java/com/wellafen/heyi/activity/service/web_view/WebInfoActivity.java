/*
 * Shows a web page whose address arrives in the "url" intent extra, in a WebView under a title
 * bar. onCreate registers the activity with two manager singletons, then initView fills the title
 * and reads the extra, and setWebView shows a loading state and starts the load. MyWebViewClient
 * switches to the data view when a page finishes. onDestroy removes the activity from both
 * managers by its local class name, matching the registration in onCreate.
 */
package com.wellafen.heyi.activity.service.web_view;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyIntent;
import com.config.utils.HyLog;
import com.config.utils.MainManagerUtils;
import com.config.utils.ManagerUtils;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.Z_RequestParams;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.service.GoodsDetailsWebActivity;
import com.wellafen.heyi.bean.NewGoodsWebBean;

@AhView(R.layout.activity_banner_info_layout)
public class WebInfoActivity extends BaseActivity {

    @InjectView(R.id.m_title_back)
    TextView mTitleBack;
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;
    @InjectView(R.id.m_webview)
    WebView mActivityInfoWebview;
    @InjectView(R.id.m_tv_buy)
    TextView mTvBuy;
    @InjectView(R.id.ll)
    RelativeLayout ll;
    private String mUrl = "";
    private String mShopId = "";
    private String mGoodsId = "";

    @Override
    public View getRootView() {
        // Returns the injected outer RelativeLayout, which is null until view injection has filled
        // the fields.
        return ll;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainManagerUtils.getInstance().addActivity(this);
        ManagerUtils.getInstance().addActivity(this);
        // initView must run before setWebView because it sets mUrl, which setWebView hands to
        // loadUrl; when the intent has no "url" extra, mUrl becomes null.
        initView();
        setWebView();

    }


    private void initView() {
        setStatusColor(R.color.color_fb6c51);
        mTitleText.setText("活动");
        mTitleRightBtn.setVisibility(View.GONE);
        // The right title button and the buy entry start hidden, so only back and the title text
        // are shown in the bar.
        mTvBuy.setVisibility(View.GONE);
        mUrl = getIntent().getStringExtra("url");
    }


    @OnClick({R.id.m_title_back, R.id.m_tv_buy})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_tv_buy:
                // Buy opens the goods detail screen, passing mGoodsId under "id" and mShopId under
                // "shopid"; both start as empty strings.
                HyIntent.startIntent(this, GoodsDetailsWebActivity.class, "id", mGoodsId, "shopid", mShopId);
                break;
        }
    }

    /**
     * set webview
     */
    private void setWebView() {
        // The loading view stays up until MyWebViewClient.onPageFinished calls showDataView.
        showLoadingView();
        mActivityInfoWebview.getSettings().setJavaScriptEnabled(true);
        // MyWebViewClient keeps link navigation inside this WebView and ends the loading state;
        // JavaScript is enabled first so scripts on the loaded page can run.
        mActivityInfoWebview.setWebViewClient(new MyWebViewClient());
        mActivityInfoWebview.setWebChromeClient(new WebChromeClient());
        mActivityInfoWebview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mActivityInfoWebview.loadUrl(mUrl);
    }

    /**
     * 判断如果是购买怎么操作的
     */
    private void loadGuige() {
        HttpUtils<NewGoodsWebBean> http = new HttpUtils<>(this, NewGoodsWebBean.class, new IUpdateUI<NewGoodsWebBean>() {
            @Override
            public void updata(NewGoodsWebBean allData) {
                if (allData.getCode() == 0) {
                    HyLog.e("进来了");
                    mShopId = allData.getData().getProduct();
                    mGoodsId = allData.getData().getProductid();
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {

            }
        });

        http.post(false, "http://sellerapi.shop.example/Api/User_LimitTimeBuy/SearchActivityProduct", Z_RequestParams.getPanduanXian(mShopId, mGoodsId));

    }

    /**
     * 重写WebViewClient
     */
    public class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads every requested URL in this same WebView and returns true to report the
            // navigation as handled, so no other app is asked to open the link.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            showDataView();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ManagerUtils.getInstance().destroy(getLocalClassName());
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
