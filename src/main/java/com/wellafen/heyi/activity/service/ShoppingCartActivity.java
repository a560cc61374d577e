/*
 * Checkout screen for one shop's cart that chains its network calls: onCreate loads the cart,
 * whose success loads the default address, whose result prices the order, whose success looks up
 * usable coupons. Fields carry results between these steps: mStrGoodsId holds the cart item ids,
 * mAddressId the chosen address, mOrderBean the priced totals and mZuihouPrice the amount to pay.
 * Picking an address, coupon or invoice happens in other activities whose results return through
 * onActivityResult under request codes 1, 1001 and 1033; a new address reprices the order and
 * drops any chosen coupon. Submitting posts the order and hands the totals to PaymentActivity,
 * whose OK result closes this screen as well.
 */
package com.wellafen.heyi.activity.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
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
import com.config.utils.MyListView;
import com.config.utils.PublicFinal;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.JsonUtil;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.mine.food_address.FoodsAddressListActivity;
import com.wellafen.heyi.activity.service.goods.InvoiceActivity;
import com.wellafen.heyi.activity.service.goods.KeYongCouponActivity;
import com.wellafen.heyi.bean.AddressBean;
import com.wellafen.heyi.bean.CodeDateBean;
import com.wellafen.heyi.bean.FoodsDefaultBean;
import com.wellafen.heyi.bean.MyCouponBean;
import com.wellafen.heyi.bean.OrderIdBean;
import com.wellafen.heyi.bean.ShopCartBean;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;

/**
 * 购物车结算页面
 */
@AhView(R.layout.activity_shopping_cart_layout)
public class ShoppingCartActivity extends BaseActivity {
    /**
     * These fields are package-private so ShoppingCartActivity$$ViewInjector can assign them
     * directly.
     */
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
    @InjectView(R.id.m_listview)
    MyListView mListview;
    @InjectView(R.id.ll)
    RelativeLayout ll;
    @InjectView(R.id.m_tv_taigou)
    TextView mTvTaiTou;

    @Override
    public View getRootView() {
        // Hands the RelativeLayout bound as ll to BaseActivity as this screen's root view.
        return ll;
    }


    private Intent mIntent;
    private float mPriceAll = 44.7f;
    private ShopCartBean mBean;
    /**
     * Cart item ids, each followed by a comma, e.g. items 7 and 9 give "7,9,"; the trailing comma
     * is kept and sent as is.
     */
    private String mStrGoodsId = "";
    /**
     * Empty means no address is chosen; submitting and coupon picking are refused while it is
     * empty, and the price request is then sent with the empty id.
     */
    private String mAddressId = "";
    private String mCouponId = "";//红包eg 100_0

    /**
     * Read from the "id" extra in initView and sent with the cart, default-address and coupon
     * requests.
     */
    private String mShopId;//商店id
    private CommonAdapter<ShopCartBean.DataEntity.ProductsEntity> mAdapter;
    private Context mContext = null;
    /**
     * Null until the first successful price response; the coupon button does nothing while it is
     * null.
     */
    private CodeDateBean.DataEntity mOrderBean;//订单信息
    private MyCouponBean.DataEntity mCouponBean;//优惠券信息
    /**
     * Set only when a coupon lookup returns a list; a later lookup reporting no coupons does not
     * clear it.
     */
    private MyCouponBean mQuanBean = null;//优惠券信息
    /**
     * Formatted order amount from the last price response; the coupon result parses it as a double
     * to work out the net amount.
     */
    private String mAllPrice;//订单总金额

    //发票
    private String mInvoiceId = "";//发票记录id 用于判断进去跳转的头部
    /**
     * Non-empty mInvoiceId makes loadOrder send the request variant that carries invoice details.
     */
    private String mInvoiceName = "";//跟mInvoiceId 配套判断
    private String mInvoiceContent = "";//发票内容
    /**
     * Reset to "0" on every reprice and passed to PaymentActivity as the coupon amount.
     */
    private String mQuanPrice = "0";//保存优惠券的金额  计算订单价格用

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        MainManagerUtils.getInstance().addActivity(this);
        ManagerUtils.getInstance().addActivity(this);
        initView();
        // Starts the request chain; initView must run first because the cart request sends
        // mShopId.
        loadCartGoods();
    }

    private void initView() {
        mTitleText.setText("购物车");
        mShopId = getIntent().getStringExtra("id");
    }


    @OnClick({R.id.m_title_back, R.id.m_tv_next, R.id.m_shopping_cart_address, R.id.m_rl_coupon, R.id.m_rl_invoice})
    void onClick(View view) {
        switch (view.getId()) {

            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_tv_next:
                // Checks run in this order: an address first, then a priced, positive amount;
                // mZuihouPrice is null until pricing succeeds.
                if (mAddressId.isEmpty()) {
                    HyTost.toast(mContext, "请您先添加地址");
                } else if (mZuihouPrice == null || Float.parseFloat(mZuihouPrice) <= 0) {
                    HyTost.toast(mContext, "金额有误，下单失败");
                } else {
                    // Rebuilt from the loaded cart just before ordering, so the order lists every
                    // item shown.
                    mStrGoodsId = "";
                    for (int i = 0; i < mBean.getData().getProducts().size(); i++) {
                        mStrGoodsId = mStrGoodsId + mBean.getData().getProducts().get(i).getCartItemId() + ",";
                    }
                    HyLog.e("所有id==" + mStrGoodsId + "===" + mAddressId);
                    loadOrder();
                }
                break;

            case R.id.m_shopping_cart_address:
                mIntent = new Intent(this, FoodsAddressListActivity.class);
                mIntent.putExtra("addressid", mAddressId);
                mIntent.putExtra("shopid", mShopId);
                // Request code 1 returns either RESULT_OK with a chosen address or 101 when the
                // address is removed; both branches reprice the order.
                startActivityForResult(mIntent, 1);
                break;

            //选择优惠券的代码在onActivityResult 中1001下
            case R.id.m_rl_coupon:
                //无地址不能使用优惠券
                if (mAddressId.isEmpty()) {
                    HyTost.toast(mContext, "请您先添加地址");
                } else if (mOrderBean != null) {
                    mIntent = new Intent(this, KeYongCouponActivity.class);
                    // The picker receives the current order amount; "flag" tells it whether a
                    // coupon list from loadQuan comes with it under "bean".
                    mIntent.putExtra("money", ""+mOrderBean.getOrderAmt());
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
                mIntent = new Intent(getApplicationContext(), InvoiceActivity.class);
                // Passes the current invoice id, which is empty when no invoice is chosen.
                mIntent.putExtra("id",mInvoiceId);
                startActivityForResult(mIntent, 1033);
                break;
        }
    }

    /**
     * 获取默认地址id
     */
    private void loadDefault(final String goodsid) {
        // Reads the reply as raw text: if it contains "code":-1 there is no default address, so
        // the cart is still priced with the empty id and the no-address hint is shown.
        HttpUtils<String> mHttpUtils = new HttpUtils<>(this, String.class, new IUpdateUI<String>() {
            @Override
            public void updata(String allData) {
                if (allData.indexOf("\"code\":-1")!=-1) {
                    //在无地址的情况下 去算订单的金额
                    loadOrderPriceYfei(goodsid, mAddressId);
                    mTvIsAddress.setVisibility(View.VISIBLE);
                } else {
                    try {
                        FoodsDefaultBean bean = JsonUtil.toObjectByJson(allData, FoodsDefaultBean.class);
                        // Takes the first address in the returned list as the default and prices
                        // the order with it; if parsing fails, nothing is priced.
                        mAddressId = bean.getData().get(0).getExpressid();
                        mTvName.setText(bean.getData().get(0).getName());//名字
                        mTvAddress.setText(bean.getData().get(0).getRegion() + bean.getData().get(0).getAddress());//地址
                        mTvMobile.setText(bean.getData().get(0).getPhone());//手机号
                        loadOrderPriceYfei(goodsid, mAddressId);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void sendFail(ExceptionType exception) {
            }
        });
        mHttpUtils.post(true, "https://sellerapi.store.example/Api/User_Address/GetDefasultO2OAddress", Z_RequestParams.getFoodsAddress(UserInfo.getStoreId(this), mShopId));
    }

    /**
     * 查找优惠券
     *
     * @param price
     */
    private void loadQuan(String price) {
        // Fills mQuanBean from the reply unless the raw text contains "code":"1006", the case
        // where the label reads that no coupon is usable.
        HttpUtils<String> mHttpUtils = new HttpUtils<>(this, String.class, new IUpdateUI<String>() {
            @Override
            public void updata(String allData) {
                if (allData.indexOf("\"code\":\"1006\"")!=-1) {
                    mTvCoupon.setText("暂无可用优惠券");
                } else {
                    try {
                        mTvCoupon.setText("选择");
                        mQuanBean = JsonUtil.toObjectByJson(allData, MyCouponBean.class);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void sendFail(ExceptionType exception) {
            }
        });
        mHttpUtils.post("http://shop.store.example/ApiCoupon/GetOrderCouList", Z_RequestParams.getYouwuQuan(UserInfo.getStoreId(this), mShopId, price), true);
    }

    /**
     * Holds the raw order amount after pricing, then the formatted amount net of any coupon;
     * loadOrder forwards it as "order_money".
     */
    private String mZuihouPrice;//最后实付金额


    /**
     * 下单
     */
    private void loadOrder() {
        // Only reply code "0000" moves on: the order id, cart bean and the amount breakdown go to
        // PaymentActivity under request code 101.
        HttpUtils<OrderIdBean> mHttpUtils = new HttpUtils<>(this, OrderIdBean.class, new IUpdateUI<OrderIdBean>() {
            @Override
            public void updata(OrderIdBean obj) {
                if (obj.getCode().equals("0000")) {
                    HyTost.toast(mContext, "下单成功");
                    HyLog.e("===="+ PublicFinal.STORE_TYPE);
                    Intent intent = new Intent(getApplicationContext(), PaymentActivity.class);
                    intent.putExtra("id", obj.getData().getOrderId());
                    intent.putExtra("bean", mBean);
                    intent.putExtra("order_money", "" + mZuihouPrice);
                    intent.putExtra("goods_money", "" + mOrderBean.getProductAmt());//商品金额
                    intent.putExtra("pei_money", "" + mOrderBean.getFreightAmt());//配送费
                    intent.putExtra("quan_money", "" + mQuanPrice);//优惠券金额
                    startActivityForResult(intent, 101);
                }
            }

            @Override
            public void sendFail(ExceptionType exception) {
            }
        });
        HyLog.e("类型=="+PublicFinal.STORE_TYPE+mEtBeizhu.getText().toString());
        // With no invoice id the plain request is sent; otherwise the same request also carries
        // mInvoiceName and mInvoiceContent.
        if (mInvoiceId.isEmpty()) {
            //不需要发票
            mHttpUtils.post("https://shop.store.example/ApiOrder/ApiCreatetOrder",
                    Z_RequestParams.getSubmitOrder(UserInfo.getStoreId(this), mStrGoodsId, mAddressId, PublicFinal.STORE_TYPE, mEtBeizhu.getText().toString(), mCouponId), true);

        } else {
            //--------------需要发票
            mHttpUtils.post("https://shop.store.example/ApiOrder/ApiCreatetOrder",
                    Z_RequestParams.getSubmitOrder(UserInfo.getStoreId(this), mStrGoodsId, mAddressId, PublicFinal.STORE_TYPE, mEtBeizhu.getText().toString(), mCouponId,mInvoiceName,mInvoiceContent), true);
        }
    }

    /**
     * 获取购物车商品的 运费跟商品价格
     *
     * @param addressid 地址id
     */
    private void loadOrderPriceYfei(final String strGoodsId, String addressid) {
        // On reply code "0000" stores the totals, shows freight, goods and order amounts, and sets
        // the amount to pay; any other code leaves the previous totals in place.
        HttpUtils<CodeDateBean> mHttpUtils = new HttpUtils<>(this, CodeDateBean.class, new IUpdateUI<CodeDateBean>() {
            @Override
            public void updata(CodeDateBean allData) {
                if (allData.getCode().equals("0000")) {
                    mOrderBean = allData.getData();
                    mTvPsf.setText("商品运费"+ "￥" + HyUtils.getMoney("" + allData.getData().getFreightAmt()) + "   商品总金额" + "￥" + HyUtils.getMoney("" + allData.getData().getProductAmt()) + "   订单总金额" + "￥" + HyUtils.getMoney("" + allData.getData().getOrderAmt()));
                    mTvPrice.setText("共￥" + HyUtils.getMoney("" + allData.getData().getOrderAmt()));
                    mAllPrice = HyUtils.getMoney("" + allData.getData().getOrderAmt());
                    mZuihouPrice = "" + allData.getData().getOrderAmt();
                    // The order amount may have changed, so any earlier coupon choice is dropped
                    // and the deduction shown returns to zero before coupons are fetched again for
                    // the new amount.
                    mCouponId = "";
                    mCouponBean = null;
                    mQuanPrice = "0";
                    mTvBaoPrice.setText("红包抵扣￥" + HyUtils.getMoney(mQuanPrice));
                    loadQuan(HyUtils.getMoney("" + allData.getData().getOrderAmt()));
                }
            }

            @Override
            public void sendFail(ExceptionType exception) {
            }
        });
        mHttpUtils.post("http://shop.store.example/ApiOrder/GetOrderProductsInfo", Z_RequestParams.getOrderInfo(UserInfo.getStoreId(this), strGoodsId, addressid), true);

    }

    /**
     * 获取购物车信息
     */
    private void loadCartGoods() {
        // First step of the chain: on code "0000" keeps the cart, fills the list, builds the
        // comma-separated id string and loads the default address with it.
        HttpUtils<ShopCartBean> mHttpUtils = new HttpUtils<>(this, ShopCartBean.class, new IUpdateUI<ShopCartBean>() {
            @Override
            public void updata(ShopCartBean allData) {
                if (allData.getCode().equals("0000")) {
                    mBean = allData;
                    showData(allData.getData().getProducts());
                    mStrGoodsId = "";
                    for (int i = 0; i < mBean.getData().getProducts().size(); i++) {
                        mStrGoodsId = mStrGoodsId + mBean.getData().getProducts().get(i).getCartItemId() + ",";
                    }
                    loadDefault(mStrGoodsId);
                }

            }

            @Override
            public void sendFail(ExceptionType exception) {
            }
        });
        mHttpUtils.post("https://shop.store.example/ApiCart/ApiGetCartProducts", Z_RequestParams.getCartgoods(UserInfo.getStoreId(this), mShopId), true);

    }

    /**
     * 展示商品listview 数据
     *
     * @param datalist
     */
    private void showData(List<ShopCartBean.DataEntity.ProductsEntity> datalist) {
        // Builds a new adapter on each call over the given product list.
        mAdapter = new CommonAdapter<ShopCartBean.DataEntity.ProductsEntity>(this, datalist, R.layout.item_shopping_cart_layout) {
            @Override
            public void convert(ViewHolder holder, ShopCartBean.DataEntity.ProductsEntity obj) {
                // The label appends the non-empty values among color, size and version in that
                // order, comma-separated in parentheses, e.g. color "Red", size "" and version "L"
                // give "Name(Red,L)"; if any value is null or all are empty, only the name is
                // shown.
                if (obj.getColor() != null && obj.getSize() != null && obj.getVersion() != null) {
                    if (obj.getVersion().isEmpty() && obj.getColor().isEmpty() && !obj.getSize().isEmpty()) {
                        holder.setText(R.id.item_goods_name, obj.getName() + "(" + obj.getSize() + ")");
                    } else if (obj.getVersion().isEmpty() && obj.getSize().isEmpty() && !obj.getColor().isEmpty()) {
                        holder.setText(R.id.item_goods_name, obj.getName() + "(" + obj.getColor() + ")");
                    } else if (!obj.getVersion().isEmpty() && obj.getSize().isEmpty() && obj.getColor().isEmpty()) {
                        holder.setText(R.id.item_goods_name, obj.getName() + "(" + obj.getVersion() + ")");
                    } else if (!obj.getColor().isEmpty() && !obj.getSize().isEmpty() && obj.getVersion().isEmpty()) {
                        holder.setText(R.id.item_goods_name, obj.getName() + "(" + obj.getColor() + "," + obj.getSize() + ")");
                    } else if (!obj.getColor().isEmpty() && obj.getSize().isEmpty() && !obj.getVersion().isEmpty()) {
                        holder.setText(R.id.item_goods_name, obj.getName() + "(" + obj.getColor() + "," + obj.getVersion() + ")");
                    } else if (obj.getColor().isEmpty() && !obj.getSize().isEmpty() && !obj.getVersion().isEmpty()) {
                        holder.setText(R.id.item_goods_name, obj.getName() + "(" + obj.getSize() + "," + obj.getVersion() + ")");
                    } else if (!obj.getColor().isEmpty() && !obj.getSize().isEmpty() && !obj.getVersion().isEmpty()) {
                        holder.setText(R.id.item_goods_name, obj.getName() + "(" + obj.getColor() + "," + obj.getSize() + "," + obj.getVersion() + ")");
                    } else {
                        holder.setText(R.id.item_goods_name, obj.getName());
                    }
                } else {
                    holder.setText(R.id.item_goods_name, obj.getName());
                }
                holder.setText(R.id.item_goods_price, HyUtils.getMoney(obj.getPrice()));
                // Quantity is prefixed with "X", e.g. a count of 2 shows "X2".
                holder.setText(R.id.item_goods_num, "X" + obj.getCount());
            }
        };
        mListview.setAdapter(mAdapter);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            mTvIsAddress.setVisibility(View.GONE);
            // The address list returns the chosen address as a Serializable under "result"; its id
            // replaces mAddressId before repricing.
            AddressBean.AddressData mBeanAddress = (AddressBean.AddressData) data.getExtras().getSerializable("result");
            mTvName.setText(mBeanAddress.getName());
            mTvAddress.setText(mBeanAddress.getRegion() + mBeanAddress.getAddress());
            mTvMobile.setText(mBeanAddress.getPhone());
            mAddressId = mBeanAddress.getExpressid();
            loadOrderPriceYfei(mStrGoodsId, mAddressId);
            HyLog.e("地址id2222===" + mBeanAddress.getExpressid());
        } else if (requestCode == 1 && resultCode == 101) {
            // Result code 101 from the address list clears the shown address and reprices with an
            // empty id, which again blocks submitting.
            mTvName.setText("");
            mTvAddress.setText("");
            mTvMobile.setText("");
            mAddressId = "";
            mTvIsAddress.setVisibility(View.VISIBLE);
            loadOrderPriceYfei(mStrGoodsId, mAddressId);
        }

        //用onActivityResult作为回调函数 来中转activity是否有参数传回来
        else if (requestCode == 101 && resultCode == RESULT_OK) {
            // A successful payment passes RESULT_OK on to whichever screen opened this one and
            // closes the checkout.
            Intent mIntent = new Intent();
            setResult(RESULT_OK, mIntent);
            finish();
        }
        //优惠券回到接口
        else if (requestCode == 1001 && resultCode == RESULT_OK) {
            mCouponBean = (MyCouponBean.DataEntity) data.getExtras().getSerializable("bean");
            mTvCoupon.setText(mCouponBean.getCouponName());
            // The coupon id gets a "_0" suffix before it is sent with the order, e.g. id 100
            // becomes "100_0".
            mCouponId = mCouponBean.getId() + "_0";

            mQuanPrice = mCouponBean.getPrice();
            // Net amount is the order amount minus the coupon, held at zero, e.g. 44.70 minus 10
            // gives 34.7, while a 50 coupon gives 0; a zero amount is then refused by the submit
            // check.
            double price = Double.parseDouble(mAllPrice) - Double.parseDouble(mCouponBean.getPrice());
            if (price <= 0) {
                price = 0;
            }
            mTvPrice.setText("共￥" + HyUtils.getMoney(price + ""));

            mZuihouPrice = HyUtils.getMoney(price + "");
            mTvBaoPrice.setText("红包抵扣￥" + HyUtils.getMoney(mCouponBean.getPrice()));
        } else if (requestCode == 1033 && resultCode == RESULT_OK) {
            //思路：id为了保存下单的生成 name+content是为界面跟http提交保存
            //有发票id 就是mInvoiceId  需要
            mInvoiceId = data.getStringExtra("id");
            // The invoice id decides which order request is sent and the name is shown as the
            // invoice title; mInvoiceContent is not set here.
            mInvoiceName = data.getStringExtra("name");
            mTvTaiTou.setText(mInvoiceName);

        } else if (requestCode == 1033 && resultCode == 101) {//主要就是为了false  改变状态为不需要发票  如果null 等于啥也没干  这里不能用null
            // Result code 101 means no invoice is wanted: the empty id switches loadOrder back to
            // the plain request.
            mInvoiceName = "不需要发票";
            mInvoiceId = "";
            mTvTaiTou.setText(mInvoiceName);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this screen from MainManagerUtils by its local class name.
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
