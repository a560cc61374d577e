/*
 * Shows a product page in a WebView and, when a shop value is passed in, offers a buy flow.
 * initView reads the goods id and shop extras; without a shop value it hides the buy button and
 * loads a product-detail address built from the id, otherwise it loads the shop value as the
 * address and fetches the goods' specifications. A successful fetch creates the PwNewGuige
 * specification dialog, whose buy callback posts the chosen sku and quantity for an eligibility
 * check and, on success, opens SubmitOrderActivity. A loading view stays up until the WebView
 * reports a finished page.
 */
package com.wellafen.heyi.activity.service;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyIntent;
import com.config.utils.HyLog;
import com.config.utils.HyTost;
import com.config.utils.MainManagerUtils;
import com.config.utils.ManagerUtils;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.pw.PwNewGuige;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.service.banner.SubmitOrderActivity;
import com.wellafen.heyi.bean.CodeMsgBean;
import com.wellafen.heyi.bean.NewGoodsGuigeBean;

/**
 * 商品详情
 */
@AhView(R.layout.activity_goods_details_web_layout)
public class GoodsDetailsWebActivity extends BaseActivity {
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_tv_buy)
    TextView mTvBuy;
    @InjectView(R.id.m_web)
    WebView mWeb;
    @InjectView(R.id.ll)
    RelativeLayout ll;
    private PwNewGuige mDialogGuige;
    private String mGoodsId;
    private String mShopId="";
    private Context mContext = null;
    @Override
    public View getRootView() {
        return ll;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so the inner HTTP callbacks can pass the activity to HyTost.
        mContext=this;
        MainManagerUtils.getInstance().addActivity(this);
        ManagerUtils.getInstance().addActivity(this);
        initView();
    }

    private void initView() {
        mTitleText.setText("商品详情");
        mGoodsId = getIntent().getStringExtra("id");
        mShopId = getIntent().getStringExtra("shopid");
        // mShopId doubles as the page address: with no shop extra it is replaced by the detail
        // address for this id (id 42 gives an address ending in /42), while a given value is
        // loaded as-is and makes the buy flow available.
        if (mShopId == null || mShopId.isEmpty()) {
            mTvBuy.setVisibility(View.GONE);
            mShopId = "http://shop.example/m-Wap/product/detail/" + mGoodsId;
        } else {
            mTvBuy.setVisibility(View.VISIBLE);
            loadGuige();
        }
        HyLog.e("地址" + mShopId + "==" + mGoodsId);
        setWebView();
    }

    @OnClick({R.id.m_title_back, R.id.m_tv_buy})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_tv_buy:
                // 规格数据尚未加载成功时不弹出
                if (mDialogGuige != null) {
                    mDialogGuige.show();
                }
                break;
        }
    }

    private void loadGuige() {
        HttpUtils<NewGoodsGuigeBean> http = new HttpUtils<>(this, NewGoodsGuigeBean.class, new IUpdateUI<NewGoodsGuigeBean>() {
            @Override
            public void updata(NewGoodsGuigeBean allData) {
                // Any non-zero code leaves mDialogGuige null, so the buy button keeps doing
                // nothing.
                if (allData.getCode() == 0) {
                    mDialogGuige = new PwNewGuige(GoodsDetailsWebActivity.this, "-1", allData.getData().getStandards(),
                            allData.getData().getList());
                    mDialogGuige.setBuyGoodsListener(new PwNewGuige.BuyGoodsListener() {
                        @Override
                        public void onBuyGoods(String skuid, String num) {
                            // The two-argument overload checks whether this sku and quantity may
                            // be bought before any order screen opens.
                            loadGuige(skuid, num);
                        }
                    });
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {

            }
        });
        http.post(false, "http://sellerapi.example/Api/User_Product/SearchProductSku", Z_RequestParams.getGoodsGuige(mGoodsId));
    }

    private void loadGuige(final String skuid, final String num) {
        HttpUtils<CodeMsgBean> http = new HttpUtils<>(this, CodeMsgBean.class, new IUpdateUI<CodeMsgBean>() {
            @Override
            public void updata(CodeMsgBean allData) {
                // This response's code is a string, and only "0000" counts as success; any other
                // code shows the server message instead of continuing.
                if (!allData.getCode().equals("0000"))
                    HyTost.toast(mContext, allData.getMsg());
                else
                    HyIntent.startIntent(GoodsDetailsWebActivity.this, SubmitOrderActivity.class, "skuid", skuid, "num", num,
                            "type", "banner");
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {

            }
        });
        http.post("http://shop.example/ApiOrder/CheckLimitTimeBuy", Z_RequestParams.getYzBuyZige(UserInfo.getStoreId(this), skuid, num), true);
    }

    private void setWebView() {
        // Paired with showDataView in onPageFinished, which swaps the loading view for the page.
        showLoadingView();
        // 启用javascript
        mWeb.getSettings().setJavaScriptEnabled(true);
        mWeb.setWebViewClient(new MyWebViewClient());
        mWeb.setWebChromeClient(new WebChromeClient());
        mWeb.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mWeb.loadUrl(mShopId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes both registrations made in onCreate, keyed by the local class name.
        ManagerUtils.getInstance().destroy(getLocalClassName());
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }

    public class MyWebViewClient extends WebViewClient {

        /**
         * Loads each followed link in this same WebView and returns true to mark the navigation as
         * handled here.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // 展示网页
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            showDataView();
        }
    }

}
