/*
 * Product detail screen: the description is a web page keyed by the goods id, and the SKU and spec
 * data and the collect state are fetched separately. onCreate shows the loading state, and
 * initView reads the shop, goods and image extras before starting the page, initData and
 * isCollect. initData keeps the reply in mGoodsBean and, when the product has specs, builds a
 * PwNewGuige popup that the buy and add-to-cart clicks open. Its callbacks lead to
 * SubmitOrderActivity or ShoppingCartUtil. Without specs, those clicks use the first SKU with
 * quantity 1.
 */
package com.wellafen.heyi.activity.service.store;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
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
import com.config.utils.PublicFinal;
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

@AhView(R.layout.activity_new_goods_details_layout)
public class NewGoodsDetailsActivity extends BaseActivity
        implements PwNewGuige.BuyGoodsListener, PwNewGuige.AddCartListener {
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_webview)
    WebView mWebview;
    @InjectView(R.id.ll)
    RelativeLayout ll;

    private final String MIN_NUM = "1";
    private Context mContext=null;
    @Override
    public View getRootView() {
        return ll;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        MainManagerUtils.getInstance().addActivity(this);
        ManagerUtils.getInstance().addActivity(this);
        // The loading state is ended by MyWebViewClient.onPageFinished, not by any of the data
        // requests.
        showLoadingView();
        initView();
    }

    private String mShopId;
    private String mGoodsId;
    private String mShopName;
    private String mGoodsImg;
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;
    @InjectView(R.id.m_iv_collect)
    ImageView mIvCollect;
    /**
     * Starts false, so a collect click made before isCollect replies takes the addCollect branch.
     * Only a "0000" reply from isCollect, addCollect or cancelCollect changes it.
     */
    private boolean mIsCollect;//是否已经收藏 true  收藏 false 未收藏
    private void initView() {
      setStatusColor(R.color.color_fb6c51);
        HyLog.e("strore=="+UserInfo.getStoreId(this));
        mTitleText.setText("商品详情");
        mShopId = getIntent().getStringExtra("shopid");
        mShopName = getIntent().getStringExtra("shopname");
        mGoodsId = getIntent().getStringExtra("goodsid");
        mGoodsImg = getIntent().getStringExtra("img");
        setWebView();
        initData();
        isCollect();
    }


    /**
     * Stays null unless the spec list is non-null and non-empty. onClick treats null as "act on
     * the first SKU directly".
     */
    private PwNewGuige mDialogGuige = null;
    private NewGoodsGuigeBean mGoodsBean = null;
    @OnClick({R.id.m_title_back, R.id.m_tv_buy,R.id.m_tv_add_cart,R.id.m_ll_goods_details_cart
            ,R.id.m_ll_goods_details_shop,R.id.m_ll_goods_details_collect})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_tv_buy:
                //购买
                if(mDialogGuige==null){
                    if(mGoodsBean!=null){
                        HyIntent.startIntent(this,SubmitOrderActivity.class,"skuid",
                                mGoodsBean.getData().getList().get(0).getId(),"num","1","type","store");
                    }
                }else{
                    mDialogGuige.show();
                }
                break;
            case R.id.m_ll_goods_details_cart:
                HyIntent.startIntent(this,ShoppingCartActivity.class);
                break;
            case R.id.m_ll_goods_details_shop:
                HyIntent.startIntent(this, NewShopDetailsActivity.class,"shopid",mShopId,"shopname",mShopName);
                break;
            case R.id.m_ll_goods_details_collect:
                //收藏
                if(mIsCollect){
                    cancelCollect();
                }else{
                    addCollect();
                }
                break;
            case R.id.m_tv_add_cart:
               //加入购物车
                if(mGoodsBean!=null){
                    // The limit-time check runs before the popup check, so such goods never reach
                    // the cart even when they have specs.
                    if(mGoodsBean.getData().getLimitTimePrice()!=null){
                       HyTost.toast(mContext,"限时购商品不能加入购物车");
                    }else{
                        //加入购物车
                        if(mDialogGuige==null){
                            if(mGoodsBean!=null){
                                //初始化购物车是1
                                ShoppingCartUtil.addCart(this,"1",mGoodsBean.getData().getList().get(0).getId());
                            }
                        }else{
                            mDialogGuige.show();
                        }
                    }
                }
                break;
        }
    }
    private void initData() {
        HttpUtils<NewGoodsGuigeBean> http = new HttpUtils<>
                (this, NewGoodsGuigeBean.class, new IUpdateUI<NewGoodsGuigeBean>() {
                    @Override
                    public void updata(NewGoodsGuigeBean allData) {
                        // Only code 0 stores the bean. Any other code leaves mGoodsBean null, so
                        // buy and add-to-cart stay inert without a message or a retry.
                        if(allData.getCode()==0){
                            mGoodsBean = allData;
                            if (mGoodsBean.getData().getStandards() != null && !mGoodsBean.getData().getStandards().isEmpty()) {
                                mDialogGuige = new PwNewGuige(NewGoodsDetailsActivity.this,
                                        mGoodsImg, allData.getData().getStandards(),
                                        allData.getData().getList());
                                mDialogGuige.setBuyGoodsListener(NewGoodsDetailsActivity.this);
                                mDialogGuige.setAddCartListener(NewGoodsDetailsActivity.this);
                            }
                        }
                    }
                    @Override
                    public void sendFail(ExceptionType exceptionType) {
                        //失败后隔两秒重新请求，页面关闭后不再请求
                        mWebview.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!isFinishing()) initData();
                            }
                        }, 2000);
                    }
                });
        http.post(false, "http://sellerapi.store.example/Api/User_Product/SearchProductSku", Z_RequestParams.getGoodsGuige(mGoodsId));
    }
    //查询是否已收藏
    private void isCollect(){
        HttpUtils<CodeMsgBean> http=new HttpUtils<>
                (this, CodeMsgBean.class, new IUpdateUI<CodeMsgBean>() {
                    @Override
                    public void updata(CodeMsgBean allData) {
                        // Any code other than "0000" is shown as not collected. A failed request
                        // leaves both the flag and the icon unchanged.
                        if(allData.getCode().equals("0000")){
                            //已收藏
                            mIsCollect=true;
                            mIvCollect.setImageResource(R.mipmap.new_icon_hy_goods_details_collect_true);
                        }else{
                            //未收藏
                            mIsCollect=false;
                            mIvCollect.setImageResource(R.mipmap.new_icon_hy_goods_details_collect_false);
                        }
                    }

                    @Override
                    public void sendFail(ExceptionType exceptionType) {

                    }
                });
        http.post("http://shop.store.example/ApiOrderEvaluation/SearchProductIsConcern", Z_RequestParams.getGoodsIsCollect(UserInfo.getStoreId(this),mGoodsId),false);
    }
    //添加收藏
    private void addCollect(){
        HttpUtils<CodeMsgBean> http=new HttpUtils<>(this, CodeMsgBean.class, new IUpdateUI<CodeMsgBean>() {
            @Override
            public void updata(CodeMsgBean allData) {
                if(allData.getCode().equals("0000")){
                    HyTost.toast(mContext,"收藏成功");
                    mIsCollect=true;
                    // The static flag records the last change made here: false after adding and
                    // true after cancelling.
                    PublicFinal.IS_BACK_LOAD_LIST=false;
                    mIvCollect.setImageResource(R.mipmap.new_icon_hy_goods_details_collect_true);
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {

            }
        });
        http.post("http://shop.store.example/ApiOrderEvaluation/AddFavoriteProduct", Z_RequestParams.getGoodsAddCollect(UserInfo.getStoreId(this),mGoodsId),true);
    }
    //取消收藏
    private void cancelCollect(){
        HttpUtils<CodeMsgBean> http=new HttpUtils<>(this, CodeMsgBean.class, new IUpdateUI<CodeMsgBean>() {
            @Override
            public void updata(CodeMsgBean allData) {
                // The icon and flag change only on a "0000" reply. Other codes and network
                // failures give the user no feedback.
                if(allData.getCode().equals("0000")){
                    HyTost.toast(mContext,"取消收藏");
                    mIsCollect=false;
                    PublicFinal.IS_BACK_LOAD_LIST=true;
                    mIvCollect.setImageResource(R.mipmap.new_icon_hy_goods_details_collect_false);
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {

            }
        });
        http.post("http://shop.store.example/ApiOrderEvaluation/CancelConcernProducts", Z_RequestParams.getGoodsCancelCollect(UserInfo.getStoreId(this),mGoodsId),true);
    }

    private void setWebView() {
        // JavaScript is enabled for the page, and MyWebViewClient keeps all navigation inside this
        // view.
        mWebview.getSettings().setJavaScriptEnabled(true);
        mWebview.setWebViewClient(new MyWebViewClient());
        mWebview.setWebChromeClient(new WebChromeClient());
        mWebview.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        mWebview.loadUrl("http://shop.store.example/m-Wap/product/detail/" + mGoodsId);
    }

    @Override
    public void onBuyGoods(String skuid, String num) {
        //购买
        HyIntent.startIntent(this,SubmitOrderActivity.class,"skuid",skuid,"num",num,"type","store");
    }

    @Override
    public void onAddCart(String skuid, String num) {
        //加入购物车
        ShoppingCartUtil.addCart(this,num,skuid);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ManagerUtils.getInstance().destroy(getLocalClassName());
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }


    public class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link is loaded in this same WebView, and returning true stops the system from
            // handing the URL elsewhere.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Runs after every page load, including pages reached by links, and each time it
            // switches to the data view.
            showDataView();
        }
    }
}
