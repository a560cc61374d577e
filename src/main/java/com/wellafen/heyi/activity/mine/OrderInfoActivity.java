/*
 * Shows one order's details and lets the user add the order's shop to favourites or remove it.
 * onCreate reads the order id from the intent and posts a detail request. A reply with code "0000"
 * fills the text views and the item list, stores the order in mBean and starts a second request
 * that asks whether the shop is already a favourite. That answer sets mIsCollect and the button
 * label. Later clicks send an add or a cancel request chosen by mIsCollect, and each one flips the
 * flag and the label only on a "0000" reply.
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
import com.config.utils.HyUtils;
import com.config.utils.MainManagerUtils;
import com.config.utils.MyListView;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.CodeMsgBean;
import com.wellafen.heyi.bean.OrderInfoBean;

import java.util.List;

/**
 * 订单详情
 */
@AhView(R.layout.activity_orderiinfo)
public class OrderInfoActivity extends BaseActivity {
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_orderinfo_all_lay)
    LinearLayout ll;
    @InjectView(R.id.m_order_id)
    TextView mTvOrderId;
    @InjectView(R.id.m_shop_name)
    TextView mTvShopName;
    @InjectView(R.id.m_order_time)
    TextView mTvOrderTime;
    @InjectView(R.id.m_user_name)
    TextView mTvUserName;
    @InjectView(R.id.m_ps_type)
    TextView mTvPsType;
    @InjectView(R.id.m_pay_type)
    TextView mTvPayType;
    @InjectView(R.id.m_order_beizhu)
    TextView mTvOrderBeizhu;
    @InjectView(R.id.m_sh_name)
    TextView mTvShName;
    @InjectView(R.id.m_sh_phone)
    TextView mTvShPhone;
    @InjectView(R.id.m_sh_address)
    TextView mTvShAddress;
    @InjectView(R.id.m_listview)
    MyListView mListview;
    @InjectView(R.id.m_orderinfo_psdp)
    TextView mOrderinfoPsdp;
    @InjectView(R.id.m_tv_price)
    TextView mTvPrice;
    @InjectView(R.id.m_tv_peisong)
    TextView mTvPeisong;
    @InjectView(R.id.m_tv_coupon)
    TextView mTvCoupon;
    @InjectView(R.id.m_orderinfo_collect)
    Button mBtnCollect;
    /**
     * Read from the "id" intent extra in initView and sent as the order id of the detail request.
     */
    private String mStrOrderId;
    /**
     * Stays null until a detail reply with code "0000" arrives. It guards the collect button and
     * supplies the shop id for both favourite requests.
     */
    private OrderInfoBean.DataEntity mBean;
    private CommonAdapter<OrderInfoBean.DataEntity.OrderItemInfoEntity> mCommonAdapter;
    /**
     * Defaults to false, so a click after the detail load but before the favourite check replies
     * sends an add request.
     */
    private boolean mIsCollect;

    @Override
    public View getRootView() {
        return ll;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainManagerUtils.getInstance().addActivity(this);
        // initView has to run first because it sets mStrOrderId, which loadNetRoom puts in the
        // request parameters.
        initView();
        loadNetRoom();
    }

    private void initView() {
        mTitleText.setText("订单详情");
        mStrOrderId = getIntent().getStringExtra("id");
    }

    @OnClick({R.id.m_title_back, R.id.m_orderinfo_collect})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_orderinfo_collect:
                // order details not loaded yet, no shop to collect
                if (mBean == null) {
                    break;
                }
                // The current flag picks the request: true sends a cancel and false sends an add.
                if (mIsCollect) {
                    loadCanCelCollect();
                } else {
                    loadAddCollect();
                }
                break;
        }
    }

    private void loadNetRoom() {
        // The loading view stays until one of the two callbacks replaces it with the data view or
        // the error view.
        showLoadingView();
        HttpUtils<OrderInfoBean> http = new HttpUtils<>(this, OrderInfoBean.class, new IUpdateUI<OrderInfoBean>() {
            @Override
            public void updata(OrderInfoBean allData) {
                // The data view is shown for any parsed reply, so a code other than "0000" leaves
                // the layout's default texts on screen.
                showDataView();
                if (allData.getCode().equals("0000")) {
                    mBean = allData.getData();
                    mTvOrderId.setText("订  单  号   "+allData.getData().getId());
                    mTvShopName.setText("店铺名称   "+allData.getData().getShopName());
                    mTvOrderTime.setText("下单时间   "+allData.getData().getOrderDate());
                    mTvUserName.setText("用户名称   "+allData.getData().getShipTo());
                    // Without this check a null remark would print as the label followed by the
                    // text "null".
                    if (allData.getData().getUserRemark() != null) {
                        mTvOrderBeizhu.setText("备注信息   "+allData.getData().getUserRemark());
                    }
                    // The ship-to name fills both the user-name line and the receiver line.
                    mTvShName.setText("收  货  人："+allData.getData().getShipTo());
                    mTvShPhone.setText(allData.getData().getCellPhone());
                    // Joins the region's full name and the street address with two spaces between
                    // them.
                    mTvShAddress.setText("收货地址："+allData.getData().getRegionFullName()+"  "+allData.getData().getAddress());
                    mOrderinfoPsdp.setText(allData.getData().getShopName());
                    mTvPrice.setText("￥"+ HyUtils.getMoney(allData.getData().getOrderTotalAmount()));
                    mTvPeisong.setText("配送费￥"+HyUtils.getMoney(allData.getData().getFreight()));
                    mTvCoupon.setText("优惠券￥"+HyUtils.getMoney(allData.getData().getDiscountAmount()));
                    showData(allData.getData().getOrderItemInfo());

                    // The favourite check runs only after a successful detail load, using that
                    // order's shop id.
                    loadIsCollect(allData.getData().getShopId());
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {
                showErrorView();
            }
        });
        http.post("http://shop.mall.example/ApiOrder/ApiOrderDetail", Z_RequestParams.getOrderDetails(UserInfo.getStoreId(this), mStrOrderId), false);
    }

    /**
     * Builds a new adapter for the given list and replaces the one on the list view. Each row
     * shows the product name, the quantity prefixed with "x" (quantity 3 shows "x3") and the sale
     * price prefixed with the yuan sign.
     */
    private void showData(List<OrderInfoBean.DataEntity.OrderItemInfoEntity> list) {
        mCommonAdapter = new CommonAdapter<OrderInfoBean.DataEntity.OrderItemInfoEntity>(OrderInfoActivity.this, list, R.layout.item_order_info) {
            @Override
            public void convert(ViewHolder helper, OrderInfoBean.DataEntity.OrderItemInfoEntity item) {
                helper.setText(R.id.m_item_order_info_name, item.getProductName());
                helper.setText(R.id.m_item_order_info_num, "x" +item.getQuantity());
                helper.setText(R.id.m_item_order_info_price, "￥"+ HyUtils.getMoney(item.getSalePrice()));
            }
        };
        mListview.setAdapter(mCommonAdapter);
    }

    /**
     * 是否收藏
     */
    private void loadIsCollect(String id) {
        // Any message other than the exact text "未收藏" (not a favourite) is taken as a favourite:
        // the flag is set to true and the button offers to cancel. A failed request leaves both
        // the flag and the label unchanged.
        HttpUtils<CodeMsgBean> http = new HttpUtils<>(this, CodeMsgBean.class, new IUpdateUI<CodeMsgBean>() {
            @Override
            public void updata(CodeMsgBean allData) {
                if(allData.getMsg().equals("未收藏")){
                    mIsCollect = false;
                    mBtnCollect.setText("收藏店铺");
                }else{
                    mIsCollect = true;
                    mBtnCollect.setText("取消收藏");
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {
            }
        });
        http.post("http://shop.mall.example/ApiOrderEvaluation/SearchShopIsConcern", Z_RequestParams.getAddCollect(UserInfo.getStoreId(this),id), false);
    }


    /**
     * 添加店铺收藏
     */
    private void loadAddCollect() {
        // Only reached after onClick has checked mBean, so mBean.getShopId() below has an order to
        // read. On a "0000" reply the flag becomes true and the button switches to its cancel
        // label. Any other code or a failure leaves the state unchanged.
        HttpUtils<CodeMsgBean> http = new HttpUtils<>(this, CodeMsgBean.class, new IUpdateUI<CodeMsgBean>() {
            @Override
            public void updata(CodeMsgBean allData) {
                if(allData.getCode().equals("0000")){
                    mIsCollect = true;
                    mBtnCollect.setText("取消收藏");
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {
            }
        });
        http.post("http://shop.mall.example/ApiOrderEvaluation/AddFavoriteShop", Z_RequestParams.getAddCollect(UserInfo.getStoreId(this),mBean.getShopId()), true);
    }

    /**
     * 取消店铺收藏
     */
    private void loadCanCelCollect() {
        // Mirrors loadAddCollect. A "0000" reply sets the flag to false and restores the add
        // label.
        HttpUtils<CodeMsgBean> http = new HttpUtils<>(this, CodeMsgBean.class, new IUpdateUI<CodeMsgBean>() {
            @Override
            public void updata(CodeMsgBean allData) {
                if(allData.getCode().equals("0000")){
                    mIsCollect = false;
                    mBtnCollect.setText("收藏店铺");
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {
            }
        });
        // The shop id is sent with a trailing comma, so shop id "12" goes out as "12,".
        http.post("http://shop.mall.example/ApiOrderEvaluation/CancelConcernShops", Z_RequestParams.getCancelCollect(UserInfo.getStoreId(this),mBean.getShopId()+","), true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity by its local class name, pairing with the addActivity call in
        // onCreate.
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
