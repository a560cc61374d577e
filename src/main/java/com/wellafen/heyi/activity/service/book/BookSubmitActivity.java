/*
 * Shows a reservation cart for the booking id passed in the intent, chooses a delivery address,
 * prices the order, then creates and pays it. onCreate chains three requests: the cart load fills
 * mBean and the expandable list, the default-address request fills mAddressId and the address
 * views, and the pricing request fills the freight and total labels and mAllPrice. The submit
 * button creates the order on its first press, keeps the returned ids in mSubmitBean and relabels
 * itself 去支付, so later presses only reopen payment. Returning from the address list reprices with
 * the chosen or cleared address id, and the payment callback from initView closes the managed
 * activities on success.
 */
package com.wellafen.heyi.activity.service.book;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyLog;
import com.config.utils.HyTost;
import com.config.utils.HyUtils;
import com.config.utils.MainManagerUtils;
import com.config.utils.ManagerUtils;
import com.config.utils.PublicFinal;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.JsonUtil;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.pw.PaymentUtils;
import com.config.utils.user.IsSelectServer;
import com.config.utils.user.OrderType;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.mine.food_address.FoodsAddressListActivity;
import com.wellafen.heyi.bean.AddressBean;
import com.wellafen.heyi.bean.BookCartBean;
import com.wellafen.heyi.bean.CodeDateBean;
import com.wellafen.heyi.bean.FoodsDefaultBean;
import com.wellafen.heyi.bean.NewOrderIdBean;

import java.io.IOException;
import java.util.List;

@AhView(R.layout.activity_book_submit_layout)
public class BookSubmitActivity extends BaseActivity {
    @InjectView(R.id.m_title_text)
    TextView mTitleText;

    @InjectView(R.id.m_tv_name)
    TextView mTvName;

    @InjectView(R.id.m_tv_mobile)
    TextView mTvMobile;

    @InjectView(R.id.m_tv_address)
    TextView mTvAddress;

    @InjectView(R.id.m_tv_all_price)
    TextView mTvPrice;

    @InjectView(R.id.m_tv_bao_price)
    TextView mTvBaoPrice;

    @InjectView(R.id.m_tv_psf)
    TextView mTvPsf;

    @InjectView(R.id.m_tv_no_address)
    TextView mTvIsAddress;

    @InjectView(R.id.m_tv_next)
    TextView mTvSubmit;

    @InjectView(R.id.m_et_beizhu)
    EditText mEtBeizhu;

    @InjectView(R.id.m_listview)
    ExpandableListView mListview;

    @InjectView(R.id.ll)
    RelativeLayout ll;

    /**
     * Hands the injected ll layout back as the root view; it is only set once injection has run.
     */
    @Override
    public View getRootView() {
        return ll;
    }

    private float mPriceAll = (float) 44.7;
    private BookCartBean mBean;
    private BookCartAdapter mAdapter;
    /**
     * Empty until initView reads the "id" extra; the cart request sends it.
     */
    private String mBookId = "";
    private String mStrGoodsId = "";//商品id
    /**
     * Empty means no address is chosen: onClick refuses to submit while it is empty, and pricing
     * is still requested with it empty when there is no default.
     */
    private String mAddressId = "";//地址id
    private Context mContext = null;
    private Intent mIntent;
    /**
     * Raw order total from the last successful pricing reply; it stays null until one arrives, and
     * payOrder passes it to payment.
     */
    private String mAllPrice;
    /**
     * Non-null once an order has been created here; back() uses it to decide whether to report
     * RESULT_OK.
     */
    private NewOrderIdBean mSubmitBean = null;//提交订单返回来id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Registered with both managers; onDestroy unregisters from both by local class name.
        MainManagerUtils.getInstance().addActivity(this);
        ManagerUtils.getInstance().addActivity(this);
        // initView must run before loadCartGoods because the cart request sends mBookId, which
        // initView reads from the intent.
        initView();
        loadCartGoods();
    }

    private void initView() {
        mTitleText.setText("购物车");
        mBookId = getIntent().getStringExtra("id");
        // On PAY_SUCCESS ManagerUtils.exit runs before the toast; fail and cancel only toast the
        // result message, and other codes are ignored.
        PaymentUtils.getInstance(this).setOnPayMentFinish(new PaymentUtils.OnPayMentFinish() {
            @Override
            public void onPayFinish(int payway, String result) {
                switch (payway) {
                    case PublicFinal.PAY_FAIL:
                        HyTost.toast(mContext, result);
                        break;
                    case PublicFinal.PAY_SUCCESS:
                        ManagerUtils.getInstance().exit();
                        HyTost.toast(mContext, result);
                        break;
                    case PublicFinal.PAY_CANCEL:
                        HyTost.toast(mContext, result);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @OnClick({R.id.m_tv_next, R.id.m_shopping_cart_address, R.id.m_title_back})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                back();
                break;
            case R.id.m_tv_next:
                // Submitting needs an address id, either the default one or one picked from the
                // address list.
                if (mAddressId.isEmpty()) {
                    HyTost.toast(mContext, "请您先添加地址");
                } else {
                    HyLog.e("所有id==" + getAllGoodsId() + "===" + mAddressId);
                    // The button label doubles as state: after a successful create it reads 去支付,
                    // so a second press reruns payOrder with the stored order ids instead of
                    // creating another order.
                    if (mTvSubmit.getText().toString().equals("去支付")) {
                        payOrder();
                    } else {
                        loadOrder();
                    }
                }
                break;
            case R.id.m_shopping_cart_address:
                // Opens the address list with the current address id and selected server id under
                // request code 1; onActivityResult handles what comes back.
                mIntent = new Intent(BookSubmitActivity.this, FoodsAddressListActivity.class);
                mIntent.putExtra("addressid", mAddressId);
                mIntent.putExtra("shopid", IsSelectServer.getSelectServerId(this));
                startActivityForResult(mIntent, 1);
                break;
        }
    }

    //获取所有商品
    //获取购物车数据
    private void loadCartGoods() {
        HttpUtils<BookCartBean> http = new HttpUtils<>(this, BookCartBean.class, new IUpdateUI<BookCartBean>() {
            @Override
            public void updata(BookCartBean allData) {
                // Only a numeric code of 0 keeps the cart, shows it and then starts the
                // default-address request with the joined product ids; other codes and failures
                // leave the list empty and send no further requests.
                if (allData.getCode() == 0) {
                    mBean = allData;
                    showData(allData.getData());
                    HyLog.e("商品id=" + getAllGoodsId());
                    loadDefault(getAllGoodsId());
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {

            }
        });
        http.post(true, "http://merchant-api.example/Api/Reservation_Cart/SearchReservationCart", Z_RequestParams.getBookGoodsList(UserInfo.getStoreId(this), mBookId));
    }

    //获取默认地址失败 显示无地址
    private void loadDefault(final String goodsid) {
        HttpUtils<String> http = new HttpUtils<String>(this, String.class
                , new IUpdateUI<String>() {

            @Override
            public void updata(String mBean) {
                // A reply containing "code":-1 counts as no default address: pricing runs with the
                // current address id, which is empty at start, and the no-address hint is shown.
                // Otherwise the reply is parsed, and a parse error skips pricing entirely.
                if (mBean.indexOf("\"code\":-1") != -1) {
                    loadOrderPriceYfei(goodsid, mAddressId);
                    mTvIsAddress.setVisibility(View.VISIBLE);
                } else {
                    try {
                        FoodsDefaultBean allData = JsonUtil.toObjectByJson(mBean, FoodsDefaultBean.class);
                        // Only the first entry of the returned address list is used.
                        mAddressId = allData.getData().get(0).getExpressid();
                        mTvName.setText(allData.getData().get(0).getName());
                        mTvAddress.setText(allData.getData().get(0).getRegion() + allData.getData().get(0).getAddress());
                        mTvMobile.setText(allData.getData().get(0).getPhone());
                        loadOrderPriceYfei(goodsid, mAddressId);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {

            }

        });
        http.post(true, "https://merchant-api.example/Api/User_Address/GetDefasultO2OAddress", Z_RequestParams.getFoodsAddress(UserInfo.getStoreId(this), IsSelectServer.getSelectServerId(this)));
    }

    //获取总价加邮费
    private void loadOrderPriceYfei(String id, String addressid) {
        HttpUtils<CodeDateBean> http = new HttpUtils<>(this, CodeDateBean.class
                , new IUpdateUI<CodeDateBean>() {
            @Override
            public void updata(CodeDateBean bean) {
                // Pricing replies use the string "0000" for success, unlike the numeric 0 checked
                // on the cart reply.
                if (bean.getCode().equals("0000")) {
                    mOrderBean = bean.getData();
                    // Each amount goes through HyUtils.getMoney for display; freight, product and
                    // order amounts share one line and the order amount alone fills the price
                    // label.
                    mTvPsf.setText("商品运费￥" + HyUtils.getMoney("" + bean.getData().getFreightAmt())
                            + "   商品总金额￥" + HyUtils.getMoney("" + bean.getData().getProductAmt())
                            + "   订单总金额￥" + HyUtils.getMoney("" + bean.getData().getOrderAmt()));
                    mTvPrice.setText("共￥" + HyUtils.getMoney(bean.getData().getOrderAmt() + ""));
                    // Kept unformatted, as the raw order amount turned to text, because payOrder
                    // hands it straight to payment.
                    mAllPrice = bean.getData().getOrderAmt() + "";
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {
            }
        });

        http.post("http://order-api.example/ApiOrder/GetOrderProductsInfo", Z_RequestParams.getOrderInfo(UserInfo.getStoreId(this), id, addressid), true);
    }

    //提交订单
    private void loadOrder() {
        HttpUtils<NewOrderIdBean> http = new HttpUtils<NewOrderIdBean>(this, NewOrderIdBean.class
                , new IUpdateUI<NewOrderIdBean>() {
            @Override
            public void updata(NewOrderIdBean bean) {
                // The label switch and mSubmitBean must be set before payOrder, since payOrder
                // reads the order ids from mSubmitBean.
                if (bean.getCode().equals("0000")) {
                    mTvSubmit.setText("去支付");
                    OrderType.setStatus(BookSubmitActivity.this, PublicFinal.STORE_TYPE, true);
                    mSubmitBean = bean;
                    payOrder();
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {
            }
        });
        HyLog.e("类型==" + PublicFinal.STORE_TYPE + mEtBeizhu.getText().toString());
        // Sends the joined product ids, the address id, STORE_TYPE, the remark text from mEtBeizhu
        // and an empty final argument.
        http.post("https://order-api.example/ApiOrder/ApiCreatetOrder", Z_RequestParams.getSubmitOrder(UserInfo.getStoreId(this), getAllGoodsId(), mAddressId, PublicFinal.STORE_TYPE, mEtBeizhu.getText().toString(), ""), true);
    }


    /**
     * Removes the default group arrow, binds the cart groups to a new adapter and expands every
     * group; an empty list leaves nothing to expand.
     */
    private void showData(List<BookCartBean.DataBean> data) {
        mListview.setGroupIndicator(null);
        mAdapter = new BookCartAdapter(BookSubmitActivity.this, data);
        mListview.setAdapter(mAdapter);
        //默认全部展开
        for (int i = 0; i < data.size(); i++)
            mListview.expandGroup(i);
    }


    private CodeDateBean.DataEntity mOrderBean;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 with RESULT_OK applies the picked address and reprices; request 1 with result
        // 101 clears the address and reprices with an empty id; request 101 with RESULT_OK passes
        // RESULT_OK back and closes. Any other combination is ignored.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            mTvIsAddress.setVisibility(View.GONE);
            // The picked address arrives as a Serializable under "result"; its expressid becomes
            // mAddressId.
            AddressBean.AddressData mBeanAddress = (AddressBean.AddressData) data.getExtras()
                    .getSerializable("result");
            mTvName.setText(mBeanAddress.getName());
            mTvAddress.setText(mBeanAddress.getRegion() + mBeanAddress.getAddress());
            mTvMobile.setText(mBeanAddress.getPhone());
            mAddressId = mBeanAddress.getExpressid();
            loadOrderPriceYfei(getAllGoodsId(), mAddressId);
        } else if (requestCode == 1 && resultCode == 101) {
            mTvName.setText("");
            mTvAddress.setText("");
            mTvMobile.setText("");
            mAddressId = "";
            mTvIsAddress.setVisibility(View.VISIBLE);
            loadOrderPriceYfei(getAllGoodsId(), mAddressId);
        } else if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            Intent intent = new Intent();
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    //获取所有的商品id
    private String getAllGoodsId() {
        // Rebuilt from scratch on each call so repeated calls do not pile up. Each id is prepended
        // with a trailing comma: products 7 then 9 give "7," and then "9,7,". A null cart yields
        // "".
        mStrGoodsId = "";
        if (mBean == null) {
            return mStrGoodsId;
        }
        for (int i = 0; i < mBean.getData().size(); i++) {
            for (int ii = 0; ii < mBean.getData().get(i).getProducts().size(); ii++) {
                mStrGoodsId = mBean.getData().get(i).getProducts().get(ii).getId() + "," + mStrGoodsId;
            }
        }
        return mStrGoodsId;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through back(), so a created order is reported to the caller, and
        // returns false without passing the event to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void back() {
        // RESULT_OK is set only when an order was created on this screen; otherwise the activity
        // finishes with its default result.
        if (mSubmitBean != null) {
            Intent intent = new Intent();
            setResult(Activity.RESULT_OK, intent);
        }
        finish();
    }

    //去支付
    private void payOrder() {
        // Joins the order ids with commas and no trailing one: ids A and B give "A" and then
        // "A,B". mSubmitBean must already be set.
        String strOrderIds = "";
        for (int i = 0; i < mSubmitBean.getData().getOrderIds().length; i++) {
            if (strOrderIds.isEmpty()) {
                strOrderIds = mSubmitBean.getData().getOrderIds()[i];
            } else {
                strOrderIds = strOrderIds + "," + mSubmitBean.getData().getOrderIds()[i];
            }
        }

        // Opens payment with the joined ids and mAllPrice; the outcome arrives in the callback
        // registered in initView.
        PaymentUtils.getInstance(this).showThree(strOrderIds, mAllPrice);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters by local class name from both managers, matching the registration in
        // onCreate.
        ManagerUtils.getInstance().destroy(this.getLocalClassName());
        MainManagerUtils.getInstance().destroy(this.getLocalClassName());
    }


}
