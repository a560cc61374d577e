/*
 * Shows a promotion page in a WebView, with a buy button that opens the goods detail screen for a
 * shop and goods id. onCreate reads the url, goodsid and shopid extras, posts the two ids to a
 * limited-time-buy lookup, and starts loading the page without waiting for the reply. A reply with
 * code 0 overwrites both ids, so the buy button uses whichever values are current when it is
 * tapped.
 */
package com.wellafen.heyi.activity.service.banner;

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
public class BannerInfoActivity extends BaseActivity {
    /**
     * These fields are assigned directly by BannerInfoActivity$$ViewInjector, so they cannot be
     * private.
     */
    @InjectView(R.id.m_title_back)
    TextView mTitleBack;
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;
    @InjectView(R.id.m_webview)
    WebView mActivityInfoWebview;
    @InjectView(R.id.ll)
    RelativeLayout ll;


    private String mUrl = "";

    /**
     * These start as "" but are replaced by the extras (null if absent), and possibly again by the
     * server reply.
     */
    private String mShopId = "";
    private String mGoodsId = "";

    @Override
    public View getRootView() {
        return ll;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainManagerUtils.getInstance().addActivity(this);
        ManagerUtils.getInstance().addActivity(this);
        // initView must come first, because loadGuige and setWebView both read the fields it sets.
        initView();
        // The request runs asynchronously, so the page load below starts without waiting for the
        // reply.
        loadGuige();
        setWebView();

    }

    private void initView() {
        mTitleText.setText("活动");
        mTitleRightBtn.setVisibility(View.GONE);

        mUrl = getIntent().getStringExtra("url");
        mGoodsId = getIntent().getStringExtra("goodsid");
        mShopId = getIntent().getStringExtra("shopid");
    }

    @OnClick({R.id.m_title_back, R.id.m_tv_buy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                finish();
                break;

            case R.id.m_tv_buy:
                // Passes the ids as they are at tap time: the server's values if its reply already
                // arrived, otherwise the Intent's.
                HyIntent.startIntent(this, GoodsDetailsWebActivity.class, "id", mGoodsId, "shopid", mShopId);
                break;
            default:
                break;

        }
    }

    /**
     * Loads each followed link in this WebView and returns true, so navigation stays inside the
     * screen.
     */
    public class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Runs for every finished page, including followed links, and replaces the loading
            // view shown in setWebView.
            showDataView();

        }
    }

    private void setWebView() {
        showLoadingView();
        mActivityInfoWebview.getSettings().setJavaScriptEnabled(true);
        mActivityInfoWebview.setWebViewClient(new MyWebViewClient());
        mActivityInfoWebview.setWebChromeClient(new WebChromeClient());
        mActivityInfoWebview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        mActivityInfoWebview.loadUrl(mUrl);

    }

    //判断限时购
    private void loadGuige() {
        final HttpUtils<NewGoodsWebBean> http = new HttpUtils<NewGoodsWebBean>(this,
                NewGoodsWebBean.class, new IUpdateUI<NewGoodsWebBean>() {
            @Override
            public void updata(NewGoodsWebBean allData) {
                // Any other code leaves the ids taken from the Intent in place.
                if (allData.getCode() == 0) {
                    HyLog.e("进来了");
                    mShopId = allData.getData().getProduct();
                    mGoodsId = allData.getData().getProductid();
                }
            }

            // Failures are ignored, so the buy button keeps the Intent's ids.
            @Override
            public void sendFail(ExceptionType error) {

            }
        });

        http.post(false, "http://sellerapi.shop.example/Api/User_LimitTimeBuy/SearchActivityProduct", Z_RequestParams.getPanduanXian(mShopId, mGoodsId));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from both managers by local class name, matching the registrations in
        // onCreate.
        ManagerUtils.getInstance().destroy(getLocalClassName());
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
