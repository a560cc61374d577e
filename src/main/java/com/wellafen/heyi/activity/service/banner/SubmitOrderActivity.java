/*
 * Runs a checkout for a single product: it loads the product for the sku given in the intent, the
 * default shipping address, the price breakdown and the usable coupons, then submits the order and
 * opens payment. The requests chain through callbacks: loadCartGoods fills the product row and
 * calls loadDefault, which sets the address and calls loadOrderPriceYfei, which stores the totals
 * and calls loadQuan. A change of quantity or address re-runs the price request, and that request
 * resets any chosen coupon. The address, coupon, invoice and payment screens are started for a
 * result. onActivityResult tells them apart by request code and updates the fields that loadOrder
 * sends.
 */
package com.wellafen.heyi.activity.service.banner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.JsonUtil;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.loadimage.ImageLoad;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.mine.AddressManageActivity;
import com.wellafen.heyi.activity.service.goods.InvoiceActivity;
import com.wellafen.heyi.activity.service.goods.KeYongCouponActivity;
import com.wellafen.heyi.bean.AddressBean;
import com.wellafen.heyi.bean.CodeDateBean;
import com.wellafen.heyi.bean.DefaultAddressBean;
import com.wellafen.heyi.bean.GetBuyGoodsInfoBean;
import com.wellafen.heyi.bean.MyCouponBean;
import com.wellafen.heyi.bean.OrderIdBean;

import java.io.IOException;
import java.io.Serializable;

@AhView(R.layout.activity_liji_buy_layout)
public class SubmitOrderActivity extends BaseActivity {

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
    @InjectView(R.id.m_tv_coupon)
    TextView mTvCoupon;
    @InjectView(R.id.m_tv_bao_price)
    TextView mTvBaoPrice;
    @InjectView(R.id.m_tv_psf)
    TextView mTvPsf;
    @InjectView(R.id.m_tv_no_address)
    TextView mTvIsAddress;
    @InjectView(R.id.m_et_beizhu)
    EditText mEtBeizhu;
    @InjectView(R.id.ll)
    RelativeLayout ll;
    @Override
    public View getRootView() {
        return ll;
    }
    private float mPriceAll = 44.7f;
    private String mShopId = "";
    private String mSkuId = "";
    /**
     * Overwritten in initView by the num extra, so this default holds only until then.
     */
    private String mNum = "1";
    /**
     * Empty means no address is chosen; the submit and coupon clicks check for that before doing
     * anything.
     */
    private String mAddressId = "";
    /**
     * Empty when no coupon applies; picking a coupon sets it to the coupon id plus "_0", for
     * example "12_0", and loadOrder sends it.
     */
    private String mCouponId = "";
    /**
     * Formatted order total from the latest price response; the coupon amount is subtracted from
     * this value.
     */
    private String mAllPrice;
    /**
     * Amount payable. It is null until the first price response, then holds either the raw order
     * amount or the formatted total minus the coupon. The submit click refuses the order while it
     * is null or not above zero.
     */
    private String mZuihouPrice;
    private Intent mIntent;
    private MyCouponBean.DataEntity mCouponBean;
    private CommonAdapter<GetBuyGoodsInfoBean.DataBean> mAdapter;
    private GetBuyGoodsInfoBean mBean;
    private String mType;
    /**
     * Latest price breakdown; the coupon picker opens only once this is set, and loadOrder reads
     * its goods and freight amounts.
     */
    private CodeDateBean.DataEntity mOrderBean;
    @InjectView(R.id.m_tv_taigou)
    TextView mTvTaiTou;
    @InjectView(R.id.item_iv_child)
    ImageView mIvChild;
    @InjectView(R.id.item_tv_name_child)
    TextView mTvNameChild;
    @InjectView(R.id.item_tv_fenlei_child)
    TextView mTvFenleiChild;
    @InjectView(R.id.item_tv_price_child)
    TextView mTvPriceChild;
    @InjectView(R.id.item_tv_del)
    TextView mTvDel;
    @InjectView(R.id.item_tv_num_child)
    EditText mTvNumChild;
    @InjectView(R.id.item_tv_add)
    TextView mTvAdd;

    private Context mContext = null;
    /**
     * Set when a coupon-list response parses; passed to the coupon picker with flag "true" as the
     * list to choose from.
     */
    private MyCouponBean mQuanBean = null;
    /**
     * Coupon deduction as text, "0" when no coupon is applied; it is passed to payment.
     */
    private String mQuanPrice = "0";
    private String mInvoiceId = "";
    private String mInvoiceName = "";
    private String mInvoiceContent = "";

    /**
     * initView must run before loadCartGoods because it reads the sku id that loadCartGoods sends.
     * The activity registers with both managers here, and onDestroy removes it from them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        MainManagerUtils.getInstance().addActivity(this);
        ManagerUtils.getInstance().addActivity(this);
        initView();
        loadCartGoods();
    }

    private void initView() {
        setStatusColor(R.color.color_fb6c51);
        mTitleText.setText("购物车");
        mSkuId = getIntent().getStringExtra("skuid");
        mNum = getIntent().getStringExtra("num");
        mType = getIntent().getStringExtra("type");
        // Only the "store" type keeps the plus and minus buttons visible, so other types cannot
        // step the quantity with them.
        if (!mType.equals("store")) {
            mTvAdd.setVisibility(View.INVISIBLE);
            mTvDel.setVisibility(View.INVISIBLE);
        }
        // Once attached, every later setText on the quantity field runs the watcher, including the
        // one in the product callback, so that setText also triggers a price request.
        mTvNumChild.addTextChangedListener(watcher);
    }

    // Keeps the quantity at least 1 and reloads the price whenever it changes
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // An empty field or "0" is replaced with "1". That setText re-enters this method, which
        // then takes the last branch, stores "1" and reloads the price. Clearing the field
        // therefore ends with quantity 1 and a fresh total.
        @Override
        public void afterTextChanged(Editable s) {
            if (mTvNumChild.getText().toString().isEmpty()) {
                mTvNumChild.setText("1");
            } else {
                if (mTvNumChild.getText().toString().equals("0")) {
                    mTvNumChild.setText("1");
                } else {
                    mNum = mTvNumChild.getText().toString();
                    loadOrderPriceYfei(mAddressId);
                }

            }
        }
    };

    /**
     * One handler serves all seven click sources bound by the injector and dispatches on the view
     * id.
     */
    @OnClick({R.id.m_title_back, R.id.m_tv_next, R.id.m_shopping_cart_address,
            R.id.m_rl_coupon, R.id.m_rl_invoice, R.id.item_tv_del, R.id.item_tv_add})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.item_tv_add:
                // Parses the shown quantity and adds one, so "3" becomes "4". The setText already
                // passes through the watcher, and the next two lines also set mNum and reload the
                // price directly.
                mTvNumChild.setText((Integer.parseInt(mTvNumChild.getText().toString()) + 1) + "");
                mNum = mTvNumChild.getText().toString();
                loadOrderPriceYfei(mAddressId);
                break;
            case R.id.item_tv_del:
                // At 1 the quantity is not lowered; a toast is shown instead, which keeps the
                // count at least 1.
                if (Integer.parseInt(mTvNumChild.getText().toString()) == 1) {
                    HyTost.toast(mContext, "至少购买一件");
                } else {
                    mTvNumChild.setText((Integer.parseInt(mTvNumChild.getText().toString()) - 1) + "");
                    mNum = mTvNumChild.getText().toString();
                    loadOrderPriceYfei(mAddressId);
                }
                break;
            case R.id.m_shopping_cart_address:
                // Request code 1 marks the address picker, which receives the current address id;
                // onActivityResult handles both its chosen-address and cleared-address replies.
                mIntent = new Intent(this, AddressManageActivity.class);
                mIntent.putExtra("addressid", mAddressId);
                startActivityForResult(mIntent, 1);
                break;
            case R.id.m_tv_next:
                if (mAddressId.isEmpty()) {
                    HyTost.toast(mContext, "请您先添加地址");
                } else {
                    // mZuihouPrice stays null until a price response arrives, so submitting before
                    // then only shows the error toast.
                    if (mZuihouPrice == null || Float.parseFloat(mZuihouPrice) <= 0) {
                        HyTost.toast(mContext, "金额有误，下单失败");
                    } else {
                        loadOrder();
                    }
                }
                break;
            case R.id.m_rl_coupon:
                if (mAddressId.isEmpty()) {
                    HyTost.toast(mContext, "请您先添加地址");
                } else if (mOrderBean != null) {
                    mIntent = new Intent(this, KeYongCouponActivity.class);
                    mIntent.putExtra("money", mOrderBean.getOrderAmt() + "");
                    if (mQuanBean == null) {
                        mIntent.putExtra("flag", "false");
                    } else {
                        mIntent.putExtra("flag", "true");
                        mIntent.putExtra("bean", (Serializable) mQuanBean.getData());
                    }
                    startActivityForResult(mIntent, 1001);
                }
                break;
            case R.id.m_rl_invoice:
                // Request code 1033 marks the invoice screen, which receives the current invoice
                // id.
                mIntent = new Intent(getApplicationContext(), InvoiceActivity.class);
                mIntent.putExtra("id", mInvoiceId);
                startActivityForResult(mIntent, 1033);
                break;
        }
    }

    /**
     * A code of 0 means success. Only the first product in the response is shown, and its shop id
     * is kept for the coupon request. Setting the quantity text here also starts a price request
     * with whatever address id is current at that moment.
     */
    private void loadCartGoods() {
        HttpUtils<GetBuyGoodsInfoBean> http = new HttpUtils<GetBuyGoodsInfoBean>(this, GetBuyGoodsInfoBean.class, new IUpdateUI<GetBuyGoodsInfoBean>() {
            @Override
            public void updata(GetBuyGoodsInfoBean allData) {
                if (allData.getCode() == 0) {
                    mBean = allData;
                    mShopId = mBean.getData().get(0).getShopId();
                    ImageLoad.loadImgDefault(getApplicationContext(), mIvChild, (mBean.getData().get(0).getImgUrl()));
                    mTvNameChild.setText(mBean.getData().get(0).getProductName());
                    mTvPriceChild.setText("￥" + HyUtils.getMoney(mBean.getData().get(0).getSalePrice()));
                    mTvNumChild.setText(mNum);
                    // The default-address request starts only after the product has loaded, which
                    // keeps the requests in sequence.
                    loadDefault();

                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {
                HyTost.toast(mContext, "加载失败，请重试");
            }
        });
        http.post(true, "http://sellerapi.shop-service.example/Api/User_Product/SearchProductSubmit", Z_RequestParams.getLijiInfo(mSkuId));
    }

    private void loadDefault() {
        HttpUtils<String> http = new HttpUtils<String>(this, String.class, new IUpdateUI<String>() {
            @Override
            public void updata(String request) {
                // code 1005: no default shipping address yet
                if (request.indexOf("\"code\":\"1005\"") != -1) {
                    // The price still loads with the empty address id, so totals appear before any
                    // address is chosen.
                    loadOrderPriceYfei(mAddressId);
                    mTvIsAddress.setVisibility(View.VISIBLE);
                } else {
                    try {
                        // Only the first row of the address table is used. A parse failure is only
                        // logged, so the address fields and mAddressId keep their previous values.
                        DefaultAddressBean allData = JsonUtil.toObjectByJson(request, DefaultAddressBean.class);
                        HyLog.e("地址id111===" + allData.getData().getTable().get(0).getExpressid());
                        mAddressId = allData.getData().getTable().get(0).getExpressid();
                        mTvName.setText(allData.getData().getTable().get(0).getName());
                        mTvAddress.setText(allData.getData().getTable().get(0).getRegion() + allData.getData().getTable().get(0).getAddress());
                        mTvMobile.setText(allData.getData().getTable().get(0).getPhone());
                        loadOrderPriceYfei(mAddressId);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }


            }

            @Override
            public void sendFail(ExceptionType exceptionType) {

            }
        });
        http.post("http://shop.shop-service.example/apiExpress/GetDefaultShippingAddress", Z_RequestParams.getDefaultAddress(UserInfo.getStoreId(this)), true);
    }

    /**
     * price is the formatted order total from the price response. Code 1006 in the raw text means
     * no coupon applies; otherwise the list is parsed and the label invites a choice.
     */
    private void loadQuan(final String price) {
        HttpUtils<String> http = new HttpUtils<String>(this, String.class, new IUpdateUI<String>() {
            @Override
            public void updata(String allData) {
                if (allData.indexOf("\"code\":\"1006\"") != -1) {
                    mTvCoupon.setText("暂无可用优惠券");
                } else {
                    try {
                        mTvCoupon.setText("选择");
                        mQuanBean = (JsonUtil.toObjectByJson(allData, MyCouponBean.class));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {

            }
        });
        http.post("http://shop.shop-service.example/ApiCoupon/GetOrderCouList", Z_RequestParams.getYouwuQuan(UserInfo.getStoreId(this), mShopId, price), true);
    }

    private void loadOrder() {
        HttpUtils<OrderIdBean> http = new HttpUtils<OrderIdBean>(this, OrderIdBean.class, new IUpdateUI<OrderIdBean>() {
            @Override
            public void updata(OrderIdBean allData) {
                // "0000" means the order was created. Payment is started with request code 101 and
                // receives the order id, the product bean and each amount. mOrderBean is set by
                // then, because mZuihouPrice is only filled after a price response.
                if (allData.getCode().equals("0000")) {
                    HyTost.toast(mContext, "下单成功");
                    HyLog.e("====" + PublicFinal.STORE_TYPE);
                    Intent intent = new Intent(getApplicationContext(), NewPaymentActivity.class);
                    intent.putExtra("id", allData.getData().getOrderId());
                    intent.putExtra("bean", mBean);
                    intent.putExtra("order_money", mZuihouPrice + "");
                    intent.putExtra("goods_money", mOrderBean.getProductAmt() + "");
                    intent.putExtra("pei_money", mOrderBean.getFreightAmt() + "");
                    intent.putExtra("quan_money", mQuanPrice + "");
                    intent.putExtra("num", mNum + "");
                    startActivityForResult(intent, 101);
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {

            }
        });
        HyLog.e("类型==" + PublicFinal.STORE_TYPE + mEtBeizhu.getText().toString());
        // The invoice is sent by its name, not by mInvoiceId.
        http.post("https://shop.shop-service.example/ApiOrder/ProdcutBuyNow", Z_RequestParams.getNewSubmitOrder(UserInfo.getStoreId(this), mSkuId, mNum, mAddressId, mCouponId, mEtBeizhu.getText().toString(), mInvoiceName), true);
    }


    /**
     * On code "0000" the new breakdown is stored, and the coupon id, bean and deduction are reset
     * to none. Coupons are then fetched again for the new total. Changing the quantity from 1 to 2
     * after choosing a coupon therefore drops that coupon, and the user must choose again.
     */
    private void loadOrderPriceYfei(String addressid) {
        HttpUtils<CodeDateBean> http = new HttpUtils<CodeDateBean>(this, CodeDateBean.class, new IUpdateUI<CodeDateBean>() {
            @Override
            public void updata(CodeDateBean allData) {
                if (allData.getCode().equals("0000")) {
                    mOrderBean = allData.getData();
                    mTvPsf.setText("商品运费￥" + HyUtils.getMoney(allData.getData().getFreightAmt() + "") + "   商品总金额￥" + HyUtils.getMoney(allData.getData().getProductAmt() + "") +
                            "   订单总金额￥" + HyUtils.getMoney(allData.getData().getOrderAmt() + ""));
                    mTvPrice.setText("共￥" + HyUtils.getMoney(allData.getData().getOrderAmt() + ""));
                    mAllPrice = (HyUtils.getMoney(allData.getData().getOrderAmt() + ""));
                    mZuihouPrice = allData.getData().getOrderAmt() + "";
                    mCouponId = "";
                    mCouponBean = null;
                    mQuanPrice = "0";
                    mTvBaoPrice.setText("红包抵扣￥" + HyUtils.getMoney(mQuanPrice));
                    loadQuan(HyUtils.getMoney(allData.getData().getOrderAmt() + ""));
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {

            }
        });
        http.post("http://shop.shop-service.example/ApiOrder/GetSubmitProductsInfo", Z_RequestParams.getNewOrderInfo(UserInfo.getStoreId(this), mSkuId, mNum, addressid), true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 with RESULT_OK carries the chosen address under "result"; its express id
        // becomes mAddressId, and prices reload for it.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            mTvIsAddress.setVisibility(View.GONE);
            Bundle bundle = data.getExtras();
            AddressBean.AddressData mBeanAddress = (AddressBean.AddressData) bundle.getSerializable("result");
            mTvName.setText(mBeanAddress.getName());
            mTvAddress.setText(mBeanAddress.getRegion() + mBeanAddress.getAddress());
            mTvMobile.setText(mBeanAddress.getPhone());
            mAddressId = mBeanAddress.getExpressid();
            loadOrderPriceYfei(mAddressId);
            HyLog.e("地址id2222===" + mBeanAddress.getExpressid());
        } else if (requestCode == 1 && resultCode == 101) {
            mTvName.setText("");
            mTvAddress.setText("");
            mTvMobile.setText("");
            mAddressId = "";
            mTvIsAddress.setVisibility(View.VISIBLE);
            loadOrderPriceYfei(mAddressId);
        } else if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            Intent intent = new Intent();
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            mCouponBean = ((MyCouponBean.DataEntity) data.getExtras().getSerializable("bean"));
            mTvCoupon.setText(mCouponBean.getCouponName());
            mCouponId = mCouponBean.getId() + "_" + 0;

            mQuanPrice = mCouponBean.getPrice();
            // The coupon amount is subtracted from the formatted total and floored at zero. A
            // total of 30 with a 50 coupon gives -20, which becomes 0; the submit click then
            // refuses a zero amount.
            double price = Double.parseDouble(mAllPrice) - Double.parseDouble(mCouponBean.getPrice());
            if (price <= 0) {
                price = 0;
            }

            mTvPrice.setText("共￥" + HyUtils.getMoney(price + ""));
            mZuihouPrice = (HyUtils.getMoney(price + ""));
            mTvBaoPrice.setText("红包抵扣￥" + HyUtils.getMoney(mCouponBean.getPrice()));
        } else if (requestCode == 1033 && resultCode == Activity.RESULT_OK) {
            mInvoiceId = data.getStringExtra("id");
            mInvoiceName = data.getStringExtra("name");
            mTvTaiTou.setText(mInvoiceName);
        } else if (requestCode == 1033 && resultCode == 101) {
            mInvoiceName = "不需要发票";
            mInvoiceId = "";
            mTvTaiTou.setText(mInvoiceName);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from both managers under the same local class name used at registration.
        ManagerUtils.getInstance().destroy(getLocalClassName());
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }

}
