/*
 * Confirms an order for one shop's cart through a chain of requests, each started from the success
 * callback of the one before. The chain loads the cart items, then the user's default delivery
 * address, then freight and totals, and finally the coupons valid for that total. Changing the
 * address or picking a valid time reloads freight, which also clears any chosen coupon. Submitting
 * runs the checks in onClick and shows a dialog, and only that dialog's confirm button sends the
 * order in loadOrder. On success the payment screen opens, and its RESULT_OK closes this screen
 * with RESULT_OK. The steps share state through fields such as mStrGoodsId, mAddressId,
 * mOrderBean, mStrOrderType and mStrSubmitTime.
 */
package com.wellafen.heyi.activity.service.starbucks;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyIntent;
import com.config.utils.HyLog;
import com.config.utils.HyTime;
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
import com.config.utils.pw.PwAllDialog;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.mine.food_address.FoodsAddressListActivity;
import com.wellafen.heyi.activity.service.goods.KeYongCouponActivity;
import com.wellafen.heyi.bean.AddressBean;
import com.wellafen.heyi.bean.CodeDateBean;
import com.wellafen.heyi.bean.FoodsDefaultBean;
import com.wellafen.heyi.bean.MyCouponBean;
import com.wellafen.heyi.bean.OrderIdBean;
import com.wellafen.heyi.bean.ShopCartBean;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The layout named here must contain every id that the generated injector looks up as required, or
 * injection fails.
 */
@AhView(R.layout.activity_starbucks_submit_order_layout)
public class StarBucksSubmitOrderActivity extends BaseActivity {

    @InjectView(R.id.m_title_right_btn)
    Button mBtnRight;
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

    private float mPriceAll = 44.7f;
    /**
     * Comma-joined cart item ids built in loadCartGoods. For example, items 12 and 15 give
     * "12,15". The field stays empty until the cart reply arrives.
     */
    private String mStrGoodsId = "";
    /**
     * Delivery address id. An empty value means no address, and onClick then refuses both submit
     * and coupon selection.
     */
    private String mAddressId="";
    /**
     * Set to the chosen coupon's id plus "_0" in onActivityResult, and cleared on every successful
     * freight reload.
     */
    private String mCouponId = "";//优惠券id
    private CommonAdapter<ShopCartBean.DataEntity.ProductsEntity> mAdapter;
    @InjectView(R.id.ll)
    RelativeLayout ll;
    @InjectView(R.id.m_tv_taigou)
    TextView mTvTaiTou;

    @Override
    public View getRootView() {
        return ll;
    }

    private String mShopId;
    private Intent mIntent;
    /**
     * Order total formatted by HyUtils.getMoney. The coupon price is subtracted from this value
     * when a coupon is chosen.
     */
    private String mAllPrice;
    /**
     * Amount actually payable. It holds the raw order total after a freight reply, or the total
     * minus the coupon, floored at zero. onClick requires it to parse above zero.
     */
    private String mZuihouPrice;
    private Context mContext = null;
    @InjectView(R.id.m_tv_type)
    TextView mTvType;
    @InjectView(R.id.m_tv_info)
    TextView mTvTime;
    /**
     * The three order type labels. onClick and setType compare these exact strings, so a changed
     * label must be changed there too.
     */
    private ArrayList<String> mListType = new ArrayList<String>();
    private OptionsPickerView mOpvtype;
    private TimePickerView mTimePickerView;
    private PwAllDialog mDialogMsg;
    @InjectView(R.id.m_cb_baowen)
    CheckBox mCbBaowen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first because the toasts in every request callback use mContext.
        this.mContext = this;
        // onDestroy removes this screen from both managers again by its local class name.
        MainManagerUtils.getInstance().addActivity(this);
        ManagerUtils.getInstance().addActivity(this);
        // initView must run before loadCartGoods, because the request chain reads mShopId and
        // mPoiItem, which initView sets.
        initView();
        loadCartGoods();
        // These calls build the type picker and the time picker that onClick later shows for
        // m_rl_type and m_rl_invoice.
        setType();
        setTime();
    }

    private void initView() {
        mDialogMsg = new PwAllDialog(this);
        mBtnRight.setText("使用须知");
        mBtnRight.setVisibility(View.VISIBLE);
        mTitleText.setText("确认订单");
        mListType.add("实时订单");
        mListType.add("预约取货时间");
        mListType.add("预约送达时间");
        // The starting intent must carry extras with a shop id under "id" and a PoiItem under
        // "bean". Both order requests read the PoiItem's address and coordinates.
        Bundle bundle = this.getIntent().getExtras();
        mShopId = bundle.getString("id");
        mPoiItem = bundle.getParcelable("bean");
        // The screen starts as a real-time order, which matches mStrOrderType "0" and an empty
        // mStrSubmitTime.
        mTvType.setText("实时订单");

        // Only this confirm button sends the order, so every path to loadOrder goes through
        // showMsg.
        mDialogMsg.setOnSureListener(new PwAllDialog.OnSureClickListener() {
            @Override
            public void onClick() {
                loadOrder();
            }
        });
    }

    private ShopCartBean mBean;
    private MyCouponBean.DataEntity mCouponBean;
    private PoiItem mPoiItem;

    @OnClick({R.id.m_title_back, R.id.m_title_right_btn, R.id.m_tv_next, R.id.m_shopping_cart_address, R.id.m_rl_coupon, R.id.m_rl_invoice, R.id.m_rl_type})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_title_right_btn:
                HyIntent.startIntent(this, StarBucksJieshaoActivity.class);
                break;

            case R.id.m_tv_next:
                // The checks run in order: an address is set, a freight reply is held, and the
                // payable amount is above zero. Booked orders then also get the time rules below.
                if (mAddressId.isEmpty()) {
                    HyTost.toast(mContext, "请您先添加地址");
                } else if (mOrderBean == null) {
                    HyTost.toast(mContext, "获取运费失败");
                } else if (Float.parseFloat(mZuihouPrice) <= 0) {
                    HyTost.toast(mContext, "金额有误，下单失败");
                } else {
                    // A real-time order needs no time. The two booked types require a time
                    // accepted in setTime, since mStrSubmitTime is empty until then.
                    if (mTvType.getText().toString().equals("实时订单")) {
                        showMsg();
                    } else {
                        if (mStrSubmitTime.isEmpty()) {
                            HyTost.toast(mContext, "请选择时间");
                        } else {
                            HyLog.e("所有id==" + mStrGoodsId + "===" + mAddressId);
                            // The chosen time must be at least 30 minutes after now within the
                            // same day. For example, now 14:50 and chosen 15:10 give
                            // (15-14)*60-50+10 = 20, which is below 30 and rejected. A choice of
                            // 15:20 gives 30 and passes.
                            if (Integer.parseInt(HyTime.getHour(mSelectDate)) > Integer.parseInt(HyTime.getHour())) {
                                HyLog.e("正确的" + HyTime.getHour(mSelectDate) + ":" + HyTime.getMins(mSelectDate));
                                if ((Integer.parseInt(HyTime.getHour(mSelectDate)) - Integer.parseInt(HyTime.getHour())) * 60 - Integer.parseInt(HyTime.getMins()) + Integer.parseInt(HyTime.getMins(mSelectDate)) < 30) {
                                    HyTost.toast(mContext, "选择时间有误");
                                } else {
                                    showMsg();
                                }
                            } else if (Integer.parseInt(HyTime.getHour(mSelectDate)) == Integer.parseInt(HyTime.getHour())) {
                                // In the same hour only the minute gap counts. For example, now
                                // 14:10 and chosen 14:45 give 35, which passes.
                                if (Integer.parseInt(HyTime.getMins(mSelectDate)) - Integer.parseInt(HyTime.getMins()) < 30) {
                                    HyTost.toast(mContext, "选择时间有误");
                                } else {
                                    showMsg();
                                }

                            } else {
                                // Any earlier hour than now is rejected.
                                HyTost.toast(mContext, "选择时间有误");
                                HyLog.e(HyTime.getHour(mSelectDate) + ":" + HyTime.getMins(mSelectDate));
                            }
                        }
                    }
                }
                break;
            case R.id.m_shopping_cart_address:
                mIntent = new Intent(this, FoodsAddressListActivity.class);
                // The address list receives the current address and shop id. It answers under
                // request code 1, with RESULT_OK for a chosen address or 101 for a cleared one.
                mIntent.putExtra("addressid", mAddressId);
                mIntent.putExtra("shopid", mShopId);
                startActivityForResult(mIntent, 1);
                break;
            case R.id.m_rl_type:
                mOpvtype.show();
                break;
            case R.id.m_rl_coupon:
                if (mAddressId.isEmpty()) {
                    HyTost.toast(mContext, "请您先添加地址");
                } else if (mOrderBean == null) {
                    HyTost.toast(mContext, "获取运费失败");
                } else {
                    mIntent = new Intent(this, KeYongCouponActivity.class);
                    // The coupon screen gets the server order total. "flag" tells it whether the
                    // coupon list from loadQuan is passed along under "bean".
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
                // The time picker opens only for booked orders, because setType puts the real-time
                // label into this text. The picker starts at now plus 30 minutes, the earliest
                // time the checks accept.
                if (!mTvTaiTou.getText().toString().equals("不可选")) {
                    mTimePickerView.setTime(HyTime.getChuoDate(HyTime.getStrYearYueHourMin("" + HyTime.getDangDayChuo(30 * 60 * 1000L))));
                    mTimePickerView.show();
                }
                break;

            default:
                break;
        }
    }

    private void loadDefault(final String goodsid) {
        HttpUtils<String> http = new HttpUtils<String>(this, String.class, new IUpdateUI<String>() {
            @Override
            public void updata(String request) {
                // A body containing code -1 is handled as having no default address. Freight is
                // still loaded with the current address id, and the no-address hint is shown.
                if (request.indexOf("\"code\":-1") != -1) {
                    loadOrderPriceYfei(goodsid,mAddressId);
                    mTvIsAddress.setVisibility(View.VISIBLE);
                } else {
                    try {
                        // Only the first address in the reply is used. Its express id becomes
                        // mAddressId before freight is loaded with it.
                        FoodsDefaultBean allData = JsonUtil.toObjectByJson(request, FoodsDefaultBean.class);
                        mAddressId= allData.getData().get(0).getExpressid();
                        mTvName.setText(allData.getData().get(0).getName());
                        mTvAddress.setText(allData.getData().get(0).getRegion() + allData.getData().get(0).getAddress());
                        mTvMobile.setText(allData.getData().get(0).getPhone());
                        loadOrderPriceYfei(goodsid,mAddressId);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {

            }
        });
        http.post(true, "https://sellerapi.example/Api/User_Address/GetDefasultO2OAddress", Z_RequestParams.getFoodsAddress(UserInfo.getStoreId(this), mShopId));
    }

    private MyCouponBean mQuanBean = null;

    /**
     * 优惠券
     */
    private void loadQuan(final String price) {
        HttpUtils<String> http = new HttpUtils<String>(this, String.class, new IUpdateUI<String>() {
            @Override
            public void updata(String request) {
                // Code 1006 is shown as no coupons available. Any other reply is parsed into
                // mQuanBean, which onClick hands to the coupon screen. If parsing fails, mQuanBean
                // keeps its earlier value although the label already reads as selectable.
                if (request.indexOf("\"code\":\"1006\"") != -1) {
                    mTvCoupon.setText("暂无可用优惠券");
                } else {
                    try {
                        mTvCoupon.setText("选择");
                        mQuanBean = JsonUtil.toObjectByJson(request, MyCouponBean.class);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {
                mTvCoupon.setText("暂无可用优惠券");
            }
        });
        http.post("http://shop.example/ApiCoupon/GetOrderCouList",
                Z_RequestParams.getYouwuQuan(UserInfo.getStoreId(this), mShopId, price), true);

    }

    private String mIsBaoWen = "0";//是否包温 //0常温，1包温

    /**
     * 下单
     */
    private void loadOrder() {
        // The checkbox maps to "1" when ticked and "0" otherwise, and is read at send time only.
        if(mCbBaowen.isChecked()){
            mIsBaoWen = "1";
        }else{
            mIsBaoWen = "0";
        }

        HttpUtils<OrderIdBean> http = new HttpUtils<OrderIdBean>(this, OrderIdBean.class, new IUpdateUI<OrderIdBean>() {
            @Override
            public void updata(final OrderIdBean allData) {
                // Only code 0000 continues. The payment screen gets the new order id, the cart,
                // the payable amount, the goods and freight amounts from the last freight reply,
                // and the coupon price. Request code 101 lets its RESULT_OK close this screen.
                if (allData.getCode().equals("0000")) {
                    HyTost.toast(mContext, "下单成功");
                    HyLog.e("====" + PublicFinal.STORE_TYPE);
                    Intent intent = new Intent(getApplicationContext(), StarBucksPaymentActivity.class);
                    intent.putExtra("id", allData.getData().getOrderId());
                    intent.putExtra("bean", mBean);
                    intent.putExtra("order_money", "" + mZuihouPrice);
                    intent.putExtra("goods_money", "" + mOrderBean.getProductAmt());
                    intent.putExtra("pei_money", "" + mOrderBean.getFreightAmt());
                    intent.putExtra("quan_money", "" + mQuanPrice);
                    startActivityForResult(intent, 101);
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {

            }
        });
        HyLog.e("类型==" + PublicFinal.STORE_TYPE + mEtBeizhu.getText().toString());
        // The order reuses the freight amount and token from mOrderBean, so a freight reply must
        // be held; onClick checks this before the dialog. The address text joins the PoiItem's
        // city, district and snippet plus a fixed suffix, the same string the freight request
        // sends.
        http.post("https://shop.example/apiorder/ApiCreatetUUOrder", Z_RequestParams.getUUSubmitOrder(UserInfo.getStoreId(this),
                mStrGoodsId, mAddressId, PublicFinal.STORE_TYPE, mEtBeizhu.getText().toString(),
                mCouponId, mOrderBean.getFreightAmt() + "", mOrderBean.getUUToken(), mPoiItem.getCityName() + mPoiItem.getAdName() + mPoiItem.getSnippet() + "(注:星巴克)", mStrOrderType, mStrSubmitTime,
                mIsBaoWen), true);
    }

    private CodeDateBean.DataEntity mOrderBean = null;

    /**
     * 获取商品价格和运费
     */
    private void loadOrderPriceYfei(final String id, final String addressid) {
        HttpUtils<CodeDateBean> http = new HttpUtils<CodeDateBean>(this, CodeDateBean.class, new IUpdateUI<CodeDateBean>() {
            @Override
            public void updata(CodeDateBean allData) {
                // A 0000 reply refreshes the totals and resets the coupon. The id, price and
                // chosen coupon are cleared and the discount shows zero, because the coupon list
                // is then reloaded for the new total.
                if (allData.getCode().equals("0000")) {
                    mOrderBean = allData.getData();
                    mTvPsf.setText("商品运费￥" + HyUtils.getMoney("" + allData.getData().getFreightAmt())
                            + "   商品总金额￥" + HyUtils.getMoney("" + allData.getData().getProductAmt())
                            + "   订单总金额￥" + HyUtils.getMoney("" + allData.getData().getOrderAmt()));
                    mTvPrice.setText("共￥" + HyUtils.getMoney("" + allData.getData().getOrderAmt()));
                    mAllPrice = HyUtils.getMoney("" + allData.getData().getOrderAmt());
                    // mZuihouPrice takes the raw server amount here, while mAllPrice holds the
                    // formatted one used for coupon subtraction.
                    mZuihouPrice = "" + allData.getData().getOrderAmt();
                    mCouponBean = null;
                    mCouponId = "";
                    mQuanPrice = "0";
                    mTvBaoPrice.setText("红包抵扣￥" + HyUtils.getMoney("0"));
                    loadQuan(HyUtils.getMoney("" + allData.getData().getOrderAmt()));
                }

            }

            @Override
            public void sendFail(ExceptionType exceptionType) {
                HyTost.toast(mContext, "获取运费失败");
            }
        });
        // Clearing mOrderBean first makes onClick refuse submit and coupon selection until a 0000
        // reply arrives. A failure or any other code leaves it null.
        mOrderBean = null;
        // Longitude is sent before latitude. The order type and time are included so the freight
        // matches the chosen slot.
        http.post("https://shop.example/Apiorder/ApiGetUUFreight", Z_RequestParams.getStarBicksOrderInfo(UserInfo.getStoreId(this),
                id, addressid, mPoiItem.getLatLonPoint().getLongitude() + "", mPoiItem.getLatLonPoint().getLatitude() + "", mPoiItem.getCityName() + mPoiItem.getAdName() + mPoiItem.getSnippet() + "(注:星巴克)",
                mPoiItem.getAdName(), mStrOrderType, mStrSubmitTime), true);
    }


    /**
     * 购物车商品
     */
    private void loadCartGoods() {
        HttpUtils<ShopCartBean> http = new HttpUtils<ShopCartBean>(this, ShopCartBean.class, new IUpdateUI<ShopCartBean>() {
            @Override
            public void updata(ShopCartBean allData) {
                // Only a 0000 reply fills the list and starts the address lookup, so a failed cart
                // load stops the whole chain.
                if (allData.getCode().equals("0000")) {
                    mBean = allData;
                    showData(allData.getData().getProducts());
                    // The id string is reset before joining so a later reload does not append to
                    // old ids. For example, items 12 and 15 give "12,15".
                    mStrGoodsId = "";
                    for (int i = 0; i < mBean.getData().getProducts().size(); i++) {
                        if (mStrGoodsId.isEmpty()) {
                            mStrGoodsId =  mBean.getData().getProducts().get(i).getCartItemId();
                        } else {
                            mStrGoodsId = mStrGoodsId + "," +  mBean.getData().getProducts().get(i).getCartItemId();
                        }
                    }
                    loadDefault(mStrGoodsId);
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {

            }
        });
        http.post("https://shop.example/ApiCart/ApiGetCartProducts", Z_RequestParams.getCartgoods(UserInfo.getStoreId(this), mShopId), true);
    }

    private void showData(final List<ShopCartBean.DataEntity.ProductsEntity> list) {
        mAdapter = new CommonAdapter<ShopCartBean.DataEntity.ProductsEntity>(this, list, R.layout.item_shopping_cart_layout) {
            @Override
            public void convert(ViewHolder helper, ShopCartBean.DataEntity.ProductsEntity item) {
                // If colour, size or version is null, the bare name is shown. Otherwise the
                // non-empty ones are appended in brackets in the order colour, size, version. For
                // example, colour Red and size L give Name(Red,L). If all three are empty, the
                // bare name is shown.
                if (item.getColor() == null || item.getSize() == null || item.getVersion() == null) {
                    helper.setText(R.id.item_goods_name, item.getName());
                } else {
                    if (item.getVersion().isEmpty() && item.getColor().isEmpty() && !item.getSize().isEmpty()) {
                        helper.setText(R.id.item_goods_name, item.getName() + "(" + item.getSize() + ")");
                    } else if (item.getVersion().isEmpty() && item.getSize().isEmpty() && !item.getColor().isEmpty()) {
                        helper.setText(R.id.item_goods_name, item.getName() + "(" + item.getColor() + ")");
                    } else if (!item.getVersion().isEmpty() && item.getSize().isEmpty() && item.getColor().isEmpty()) {
                        helper.setText(R.id.item_goods_name, item.getName() + "(" + item.getVersion() + ")");
                    } else if (!item.getColor().isEmpty() && !item.getSize().isEmpty() && item.getVersion().isEmpty()) {
                        helper.setText(R.id.item_goods_name, item.getName() + "(" + item.getColor() + "," + item.getSize() + ")");
                    } else if (!item.getColor().isEmpty() && item.getSize().isEmpty() && !item.getVersion().isEmpty()) {
                        helper.setText(R.id.item_goods_name, item.getName() + "(" + item.getColor() + "," + item.getVersion() + ")");
                    } else if (item.getColor().isEmpty() && !item.getSize().isEmpty() && !item.getVersion().isEmpty()) {
                        helper.setText(R.id.item_goods_name, item.getName() + "(" + item.getSize() + "," + item.getVersion() + ")");
                    } else if (!item.getColor().isEmpty() && !item.getSize().isEmpty() && !item.getVersion().isEmpty()) {
                        helper.setText(R.id.item_goods_name, item.getName() + "(" + item.getColor() + "," + item.getSize() + "," + item.getVersion() + ")");
                    } else {
                        helper.setText(R.id.item_goods_name, item.getName());
                    }
                }
                // The price goes through HyUtils.getMoney, and the count is shown with an X
                // prefix, such as X2.
                helper.setText(R.id.item_goods_price, HyUtils.getMoney(item.getPrice()));
                helper.setText(R.id.item_goods_num, "X" + item.getCount());
            }
        };
        // Each cart load builds a new adapter over the reply's list and replaces the old one.
        mListview.setAdapter(mAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 comes from the address list. A chosen address fills the labels and sets
        // mAddressId, and freight is reloaded for it.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            mTvIsAddress.setVisibility(View.GONE);
            AddressBean.AddressData mBeanAddress = (AddressBean.AddressData) data.getExtras().getSerializable("result");
            mTvName.setText(mBeanAddress.getName());
            mTvAddress.setText(mBeanAddress.getRegion() + mBeanAddress.getAddress());
            mTvMobile.setText(mBeanAddress.getPhone());
            mAddressId = mBeanAddress.getExpressid();
            loadOrderPriceYfei(mStrGoodsId,mAddressId);

           HyLog.e("地址id2222===" + mBeanAddress.getExpressid());
        } else if (requestCode == 1 && resultCode == 101) {
            mTvName.setText("");
            mTvAddress.setText("");
            mTvMobile.setText("");
            mAddressId = "";
            mTvIsAddress.setVisibility(View.VISIBLE);
            loadOrderPriceYfei(mStrGoodsId,mAddressId);
        } else if (requestCode == 101 && resultCode == RESULT_OK) {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        } else if (requestCode == 1001 && resultCode == RESULT_OK) {
            mCouponBean = (MyCouponBean.DataEntity) data.getExtras().getSerializable("bean");
            mTvCoupon.setText(mCouponBean.getCouponName());
            mCouponId = mCouponBean.getId() + "_0";
            mQuanPrice = mCouponBean.getPrice();
            // The coupon price is subtracted from the formatted total and floored at zero. For
            // example, a total of 25.00 with a coupon of 30 gives -5, which is stored as 0.
            double price = Double.parseDouble(mAllPrice) - Double.parseDouble(mCouponBean.getPrice());
            if (price <= 0) {
                price = 0;
            }
            mTvPrice.setText("共￥" + HyUtils.getMoney("" + price));
            mZuihouPrice = HyUtils.getMoney("" + price);
            mTvBaoPrice.setText("红包抵扣￥" + HyUtils.getMoney(mCouponBean.getPrice()));
        } else if (requestCode == 1033 && resultCode == RESULT_OK) {
            // Request code 1033 sets or clears the invoice id and name shown in mTvTaiTou.
            mInvoiceId = data.getStringExtra("id");
            mInvoiceName = data.getStringExtra("name");
            mTvTaiTou.setText(mInvoiceName);
        }else if (requestCode == 1033 && resultCode == 101) {
            mInvoiceName = "不需要发票";
            mInvoiceId = "";
            mTvTaiTou.setText(mInvoiceName);
        }
    }

    /**
     * 发票id
     */
    private String mInvoiceId = "";
    /**
     * 发票抬头
     */
    private String mInvoiceName = "";
    /**
     * 发票内容
     */
    private String mInvoiceContent = "";
    /**
     * 订单类型 0实时订单，1预约取，2预约送
     */
    private String mStrOrderType = "0";

    /**
     * 订单时间
     */
    private String mStrSubmitTime = "";
    /**
     * 优惠价格
     */
    private String mQuanPrice = "0";

    /**
     * Picking a type writes its label into mTvType and mTvTime and sets mStrOrderType. Real-time
     * also clears the chosen time and locks the time row. The booked types keep any earlier time
     * until a new one is accepted.
     */
    private void setType() {
        mOpvtype = new OptionsPickerView(this);
        //选项1
        mOpvtype.setTitle("类型选择");
        mOpvtype.setPicker(mListType);//一级选择器
        mOpvtype.setCyclic(false);
        mOpvtype.setCancelable(true);
        //返回的分别是三个级别的选中位置
        mOpvtype.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                //返回的分别是三个级别的选中位置
                mTvTime.setText(mListType.get(options1));
                mTvType.setText(mListType.get(options1));
                if(mListType.get(options1).equals("实时订单")){
                    mTvTaiTou.setText("不可选");
                    mStrOrderType = "0";
                    mStrSubmitTime = "";
                }else if(mListType.get(options1).equals("预约取货时间")){
                    mTvTaiTou.setText("选择时间");
                    mStrOrderType = "1";
                }else{
                    mStrOrderType = "2";
                    mTvTaiTou.setText("选择时间");
                }
            }
        });
    }

    private void setTime() {
        //时间选择器
        mTimePickerView = new TimePickerView(this, TimePickerView.Type.HOURS_MINS);
        //控制时间范围

        Calendar calendar = Calendar.getInstance();
        mTimePickerView.setRange(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.HOUR_OF_DAY));
        mTimePickerView.setCyclic(false);
        mTimePickerView.setCancelable(true);
        mTimePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // The picked time is stored before checking, so onClick re-checks it at submit
                // even when it is rejected here.
                mSelectDate = date;
                HyLog.e("==大于" + HyTime.getHour(mSelectDate) + "===" + HyTime.getHour());
                HyLog.e("==大于" + HyTime.getMins(mSelectDate) + "===" + HyTime.getMins());
                // This is the same 30-minute rule as onClick. An accepted time is shown as
                // hour:minute and stored as HyTime's day string followed by hour, minute and
                // ":00". Freight is then reloaded for that slot.
                if (Integer.parseInt(HyTime.getHour(mSelectDate)) > Integer.parseInt(HyTime.getHour())) {
                    HyLog.e("==大于" + HyTime.getMins(getThreeMin()) + "===" + HyTime.getMins(mSelectDate));
                    if ((Integer.parseInt(HyTime.getHour(mSelectDate)) - Integer.parseInt(HyTime.getHour())) * 60 - Integer.parseInt(HyTime.getMins()) + Integer.parseInt(HyTime.getMins(mSelectDate)) < 30) {
                        HyTost.toast(mContext, "选择时间有误");
                    } else {
                        HyLog.e("正确的" + HyTime.getHour(mSelectDate) + ":" + HyTime.getMins(mSelectDate));
                        mTvTaiTou.setText(HyTime.getHour(date) + ":" + HyTime.getMins(date));
                        mStrSubmitTime = HyTime.getDangDay() + " " + HyTime.getHour(date) + ":" + HyTime.getMins(date) + ":00";
                        loadOrderPriceYfei(mStrGoodsId,mAddressId);
                    }
                } else if (Integer.parseInt(HyTime.getHour(mSelectDate)) == Integer.parseInt(HyTime.getHour())) {
                    if (Integer.parseInt(HyTime.getMins(mSelectDate)) - Integer.parseInt(HyTime.getMins()) < 30) {
                        HyTost.toast(mContext, "选择时间有误");
                    } else {
                        HyLog.e("正确的" + HyTime.getHour(mSelectDate) + ":" + HyTime.getMins(mSelectDate));
                        mTvTaiTou.setText(HyTime.getHour(date) + ":" + HyTime.getMins(date));
                        mStrSubmitTime = HyTime.getDangDay() + " " + HyTime.getHour(date) + ":" + HyTime.getMins(date) + ":00";
                        loadOrderPriceYfei(mStrGoodsId,mAddressId);
                    }

                } else {
                    // An earlier hour is rejected, and mStrSubmitTime keeps its previous value.
                    HyTost.toast(mContext, "选择时间有误");
                    HyLog.e(HyTime.getHour(date) + ":" + HyTime.getMins(date));
                }
            }
        });
    }

    private Date mSelectDate = null;

    /**
     * 加三十分钟
     */
    private Date getThreeMin() {
        // Gives now plus 30 minutes, converted to a HyTime string and parsed back. onClick builds
        // the picker's start time the same way.
        Date date = HyTime.getChuoDate(HyTime.getStrYearYueHourMin("" + HyTime.getDangDayChuo(30 * 60 * 1000L)));
        return date;
    }


    private void showMsg() {
        // Confirming this dialog reaches loadOrder through the listener set in initView.
        mDialogMsg.show("温馨提示", "只需支付商品运费，商品凭线下小票价格支付", "取消", "确定");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this screen from both managers by local class name, matching the two addActivity
        // calls in onCreate.
        ManagerUtils.getInstance().destroy(getLocalClassName());
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
