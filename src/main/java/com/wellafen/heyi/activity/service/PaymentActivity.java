/*
 * Shows checkout for one order: the products and amounts come from the launching intent, four
 * mutually exclusive radio buttons pick a payment type, and the pay button branches on that type.
 * YUEFU runs a balance flow that needs the balance from loadyue and the password status from
 * getStatus, then opens a set-password dialog (setPass) or a verify dialog (loadNetData). Type -99
 * asks judgeSupport before opening the approval screen, and any other type goes to PayUtils, which
 * reports back through payCallBack. Back and the title arrow both ask for confirmation before
 * closing.
 */
package com.wellafen.heyi.activity.service;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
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
import com.config.utils.http.operation.F_RequestParams;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.pw.PwAllDialog;
import com.config.utils.pw.PwBalancePay;
import com.config.utils.pw.PwSetYuePass;
import com.config.utils.user.OrderType;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.work.ShenPiPurchaseActivity;
import com.wellafen.heyi.bean.CodeBean;
import com.wellafen.heyi.bean.CodeMsgBean;
import com.wellafen.heyi.bean.JudgeSupportBean;
import com.wellafen.heyi.bean.ShopCartBean;
import com.wellafen.heyi.bean.WalletBean;
import com.wellafen.heyi.pay.PayCallBack;
import com.wellafen.heyi.pay.PayUtils;

import java.util.List;

/**
 * Implements PayCallBack so that PayUtils can report the outcome of non-balance payments to this
 * activity through payCallBack.
 */
@AhView(R.layout.activity_payment_layout)
public class PaymentActivity extends BaseActivity implements PayCallBack {

    /**
     * ll is an injected field, so this returns null before injection and after the injector's
     * reset.
     */
    @Override
    public View getRootView(){
        return ll;
    }
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_listview)
    MyListView mListview;
    @InjectView(R.id.ll)
    RelativeLayout ll;
    @InjectView(R.id.m_rb_wx)
    RadioButton mRbWx;
    @InjectView(R.id.m_rb_zfb)
    RadioButton mRbZfb;
    @InjectView(R.id.m_rb_daofu)
    RadioButton mRbDaofu;
    @InjectView(R.id.m_rb_yuefu)
    RadioButton mRbYuefu;
    @InjectView(R.id.m_tv_heji)
    TextView mTvHeji;
    @InjectView(R.id.m_tv_price)
    TextView mTvPrice;
    @InjectView(R.id.m_tv_peisong)
    TextView mTvPeisong;
    @InjectView(R.id.m_tv_all_price)
    TextView mTvAllPrice;
    /**
     * This is the view with id tv_hdfk. loadyue writes the fetched balance into it, and clicking
     * it selects the YUEFU type.
     */
    @InjectView(R.id.tv_hdfk)
    TextView mTvYue;
    @InjectView(R.id.m_tv_coupon)
    TextView mTvCoupon;

    /**
     * Order id from the intent. It is sent with the balance payment, passed to PayUtils and
     * forwarded to the approval screen.
     */
    private String mOrderId;
    /**
     * The amount fields keep the strings received in the intent and go through HyUtils.getMoney
     * only when shown or compared. mOrderMoney is the total checked against the balance.
     */
    private String mPeiMoney;
    private String mGoodsMoney;
    private String mOrderMoney;
    private String mCouponMoney;
    private ShopCartBean mBean;
    private CommonAdapter<ShopCartBean.DataEntity.ProductsEntity> mAdapter;
    /**
     * onClick picks its branch from this value: YUEFU runs the balance flow, -99 runs the company
     * check, and any other value goes straight to PayUtils. Both the text-label clicks and the
     * radio listeners write it, so the last selection wins.
     */
    private int mPayType = PublicFinal.WEIXIN;//-88微信，-66支付宝,-55余额支付,-99企业支付
    private Context mContext = null;
    private PwBalancePay mBalancePay;//余额密码dialog
    private PwSetYuePass mDialogPass;
    private PwAllDialog mDialog;
    /**
     * Stays null until loadyue gets its first successful response; while it is null the pay button
     * refetches instead of paying.
     */
    private WalletBean.WalletData mWalletData;
    /**
     * Holds the getStatus response, and null means the status is not known yet. Code "1005" is
     * read as no password set; any other code means a password exists.
     */
    private CodeMsgBean mIsSetPass = null;

    /**
     * Order matters: initView runs first because it reads the intent and creates the dialogs that
     * later handlers use. loadyue and getStatus only start requests, so mWalletData and mIsSetPass
     * may still be null when the user first taps pay.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        MainManagerUtils.getInstance().addActivity(this);
        ManagerUtils.getInstance().addActivity(this);
        initView();     //初始化控件
        loadyue();//获取余额
        selectPay();//选择支付方式
        getStatus();//查询是否设置了密码
        OrderType.setStatus(this, PublicFinal.STORE_TYPE, true);//设置订单状态
    }

    //初始化控件
    private void initView() {
        mDialog = new PwAllDialog(this);
        mDialogPass = new PwSetYuePass(this);
        mTitleText.setText("结算付款");
        mOrderId = getIntent().getStringExtra("id");//获取订单id
        // The "bean" extra is required, because its product list is read immediately below to fill
        // the list.
        mBean = (ShopCartBean) getIntent().getSerializableExtra("bean");//获取传过来的购物车bean
        mPeiMoney = getIntent().getStringExtra("pei_money");//获取配送费
        mGoodsMoney = getIntent().getStringExtra("goods_money");//获取商品总价格
        mOrderMoney = getIntent().getStringExtra("order_money");//获取订单总金额
        mCouponMoney = getIntent().getStringExtra("quan_money");//获取优惠券金额
        showData(mBean.getData().getProducts());//填充列表

        mTvHeji.setText("合计：￥" + HyUtils.getMoney(mGoodsMoney));
        mTvPrice.setText("￥" + HyUtils.getMoney(mGoodsMoney));
        mTvPeisong.setText("￥" + HyUtils.getMoney(mPeiMoney));
        mTvAllPrice.setText("￥" + HyUtils.getMoney(mOrderMoney));
        // The coupon amount is shown as received, without getMoney, unlike the three amounts
        // above.
        mTvCoupon.setText("￥" + mCouponMoney);
        mBalancePay = new PwBalancePay(this);//余额验证弹出框
        // Both password dialogs use the same check. Empty input, or any length other than 6, gets
        // a toast and the dialog stays open. Only the length is tested, so "abcdef" passes and
        // "12345" does not. On success the dialog is dismissed before the request starts.
        mBalancePay.setOnSureListener(new PwBalancePay.OnSureClickListener() {
            @Override
            public void onClick(String pass, Dialog dialog) {
                if (pass.isEmpty()) {
                    HyTost.toast(mContext, "密码不能为空");
                } else {
                    if (pass.length() != 6) {
                        HyTost.toast(mContext, "密码必须为6位");
                    } else {
                        dialog.dismiss();
                        loadNetData(pass);//余额支付
                    }
                }
            }
        });

        // Confirming the cancel dialog returns RESULT_OK with an empty intent to the caller and
        // closes the screen. No request about the order is sent here.
        mDialog.setOnSureListener(new PwAllDialog.OnSureClickListener() {
            @Override
            public void onClick() {
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        //设置余额支付密码dialog
        mDialogPass.setOnSureListener(new PwSetYuePass.OnSureClickListener() {
            @Override
            public void onClick(String pass, Dialog dialog) {
                if (pass.isEmpty()) {
                    HyTost.toast(mContext, "密码不能为空");
                } else {
                    if (pass.length() != 6) {
                        HyTost.toast(mContext, "密码必须为6位");
                    } else {
                        dialog.dismiss();
                        setPass(pass);//设置余额密码
                    }
                }
            }
        });
    }

    //点击事件
    @OnClick({R.id.m_title_back, R.id.m_tv_pay, R.id.tv_wx, R.id.tv_zfb, R.id.tv_hdfk, R.id.m_tv_yue})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.m_title_back:
                mDialog.show("确认取消支付？", "取消", "确定");//取消支付
                break;
            case R.id.m_tv_pay:
                HyLog.e("选择的是" + mPayType);
                // Balance flow. Each missing prerequisite (the wallet data or the password status)
                // starts a refetch and ends the click, so the user must tap pay again once the
                // data arrives. Example: balance "50.00" against order "49.90" gives 50.0 >= 49.9,
                // so the password step runs; equal amounts also pass.
                if (mPayType == PublicFinal.YUEFU) {//余额支付
                    if (mWalletData == null) {//余额尚未获取到，重新获取
                        loadyue();
                    } else if (Double.parseDouble(HyUtils.getMoney(mWalletData.getBalance()))
                            >= Double.parseDouble(HyUtils.getMoney(mOrderMoney))) {//判断余额是否充足
                        /**
                         *  先判断密码是否已经设置，再设置相应的dialog
                         */
                        if (mIsSetPass == null) {
                            getStatus();
                        } else {
                            // Code "1005" means no password exists yet, so the set-password dialog
                            // opens. After a successful set, setPass opens the verify dialog
                            // itself.
                            if (mIsSetPass.getCode().equals("1005")) {//如果没有设置密码，则设置密码的dialog弹出
                                mDialogPass.show();
                            } else {//否则 验证密码的dialog弹出
                                mBalancePay.show(HyUtils.getMoney(mOrderMoney));
                            }
                        }
                    } else {
                        HyTost.toast(mContext, "余额不足");
                    }
                } else {
                    // The company type is compared by the literal -99 here and in the mRbYuefu
                    // listener, not through a PublicFinal constant.
                    if (mPayType == -99) {//企业支付
                        judgeSupport();//判断该企业是否支持
                    } else {//其他支付方式
                        // PayUtils receives this activity as the PayCallBack, so its result comes
                        // back through payCallBack below.
                        PayUtils.getInstance(this).startPay(mPayType, mOrderId, this);
                    }
                }
                break;
            // Each text label sets a type and checks one radio. That radio's listener then sets
            // the same type and unchecks the others: m_tv_yue pairs with mRbYuefu (-99), and
            // tv_hdfk pairs with mRbDaofu (YUEFU).
            case R.id.m_tv_yue:
                mPayType = -99;//-99企业支付
                mRbYuefu.setChecked(true);
                break;
            case R.id.tv_wx:
                mPayType = PublicFinal.WEIXIN;//-88微信支付
                mRbWx.setChecked(true);
                break;
            case R.id.tv_zfb:
                mPayType = PublicFinal.ALIPAY;//-66支付宝支付
                mRbZfb.setChecked(true);
                break;
            case R.id.tv_hdfk:
                mPayType = PublicFinal.YUEFU;//-55余额支付
                mRbDaofu.setChecked(true);
                break;
        }
    }

    //填充 列表
    private void showData(List<ShopCartBean.DataEntity.ProductsEntity> list) {
        // Builds the row label from the optional color, size and version. If any of the three is
        // null, only the name is shown. Otherwise the non-empty ones are appended in parentheses
        // in the order color, size, version. Example: color "Red", size "L" and version "" give
        // "Name(Red,L)". When all three are empty, every branch falls through to the plain name.
        mAdapter = new CommonAdapter<ShopCartBean.DataEntity.ProductsEntity>(
                this, list, R.layout.item_payment_layout) {
            @Override
            public void convert(ViewHolder helper, ShopCartBean.DataEntity.ProductsEntity item) {
                if (item.getColor() != null && item.getSize() != null && item.getVersion() != null) {
                    if (item.getVersion().isEmpty() && item.getColor().isEmpty()
                            && !item.getSize().isEmpty()) {
                        helper.setText(R.id.item_goods_name, item.getName() + "(" + item.getSize() + ")");
                    } else {
                        if (item.getVersion().isEmpty() && item.getSize().isEmpty()
                                && !item.getColor().isEmpty()) {
                            helper.setText(R.id.item_goods_name, item.getName() + "(" + item.getColor() + ")");
                        } else {
                            if (!item.getVersion().isEmpty() && item.getSize().isEmpty()
                                    && item.getColor().isEmpty()) {
                                helper.setText(R.id.item_goods_name, item.getName() + "(" + item.getVersion() + ")");
                            } else {
                                if (!item.getColor().isEmpty() && !item.getSize().isEmpty()
                                        && item.getVersion().isEmpty()) {
                                    helper.setText(R.id.item_goods_name, item.getName() + "(" + item.getColor() + "," + item.getSize() + ")");
                                } else {
                                    if (!item.getColor().isEmpty() && item.getSize().isEmpty() && !item.getVersion().isEmpty()) {
                                        helper.setText(R.id.item_goods_name, item.getName() + "(" + item.getColor() + "," + item.getVersion() + ")");
                                    } else {
                                        if (item.getColor().isEmpty() && !item.getSize().isEmpty() && !item.getVersion().isEmpty()) {
                                            helper.setText(R.id.item_goods_name, item.getName() + "(" + item.getSize() + "," + item.getVersion() + ")");
                                        } else {
                                            if (!item.getColor().isEmpty() && !item.getSize().isEmpty() && !item.getVersion().isEmpty()) {
                                                helper.setText(R.id.item_goods_name, item.getName() + "(" + item.getColor() + "," + item.getSize() + "," + item.getVersion() + ")");
                                            } else {
                                                helper.setText(R.id.item_goods_name, item.getName());
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    helper.setText(R.id.item_goods_name, item.getName());
                }
                // The price goes through getMoney, while the count is printed as is; for example,
                // count 2 shows "X2".
                helper.setText(R.id.item_goods_price, "￥" + HyUtils.getMoney(item.getPrice()));
                helper.setText(R.id.item_goods_num, "X" + item.getCount());
            }
        };
        // The list is filled once from the intent's product list; nothing in this class replaces
        // the adapter later.
        mListview.setAdapter(mAdapter);
    }

    /**
     * 选择支付方式
     */
    private void selectPay() {
        // Keeps the four radio buttons mutually exclusive: checking one sets mPayType and unchecks
        // the other three. Those uncheck calls re-enter the other listeners with b false. There,
        // setChecked(false) on a button that is already unchecked changes nothing, so the chain
        // stops.
        mRbWx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mPayType = PublicFinal.WEIXIN;//微信
                    mRbZfb.setChecked(false);
                    mRbDaofu.setChecked(false);
                    mRbYuefu.setChecked(false);
                } else {
                    mRbWx.setChecked(false);
                }
            }
        });
        mRbZfb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mPayType = PublicFinal.ALIPAY;//支付宝
                    mRbWx.setChecked(false);
                    mRbDaofu.setChecked(false);
                    mRbYuefu.setChecked(false);
                } else {
                    mRbZfb.setChecked(false);
                }
            }
        });
        // mRbDaofu selects YUEFU, which is the type onClick treats as balance payment.
        mRbDaofu.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mPayType = PublicFinal.YUEFU;//余额支付
                    mRbWx.setChecked(false);
                    mRbZfb.setChecked(false);
                    mRbYuefu.setChecked(false);

                } else {
                    mRbDaofu.setChecked(false);
                }
            }
        });
        // mRbYuefu selects -99, which is the type onClick sends to judgeSupport.
        mRbYuefu.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mPayType = -99;//企业支付
                    mRbWx.setChecked(false);
                    mRbZfb.setChecked(false);
                    mRbDaofu.setChecked(false);
                } else {
                    mRbYuefu.setChecked(false);
                }
            }
        });
    }

    /**
     * 支付返回的状态
     *
     * @param payType 666成功，888失败，999取消
     */
    @Override
    public void payCallBack(int payType) {
        // Only the three PublicFinal codes are handled; any other value is ignored. On success,
        // ManagerUtils.exit() runs before finish(), the same sequence the balance payment uses.
        switch (payType) {
            case PublicFinal.PAY_SUCCESS:
                HyTost.toast(mContext, "支付成功");
                ManagerUtils.getInstance().exit();
                finish();
                break;
            case PublicFinal.PAY_FAIL:
                HyTost.toast(mContext, "支付失败");
                break;
            case PublicFinal.PAY_CANCEL:
                HyTost.toast(mContext, "您已取消支付");
                break;
        }
    }

    /**
     * 获取余额
     */
    private void loadyue() {
        HttpUtils<WalletBean> f_http = new HttpUtils<WalletBean>(this, WalletBean.class,
                new IUpdateUI<WalletBean>() {
                    // The balance arrives asynchronously. It fills mWalletData for the pay check
                    // and also shows the amount on mTvYue. A failed request leaves mWalletData as
                    // it was, so a null value keeps the pay button refetching.
                    @Override
                    public void updata(WalletBean allData) {
                        mWalletData = allData.getData();
                        mTvYue.setText("余额支付(￥" + HyUtils.getMoney(mWalletData.getBalance()) + ")");
                    }

                    @Override
                    public void sendFail(ExceptionType type) {
                        HyTost.toast(mContext, type.getDetail());
                    }
                });
        f_http.post("http://shop.store.example/ApiPay/GetUserCapital",
                F_RequestParams.getWallet(UserInfo.getStoreId(mContext)), true);
    }

    /**
     * 余额支付
     */
    private void loadNetData(String pass) {
        HttpUtils<CodeBean> http = new HttpUtils<CodeBean>(this, CodeBean.class,
                new IUpdateUI<CodeBean>() {
                    // Server codes: "0000" means paid and closes the screen after
                    // ManagerUtils.exit(); "1005" means a wrong password; any other code is a
                    // generic failure.
                    @Override
                    public void updata(CodeBean allData) {
                        if (allData.getCode().equals("0000")) {
                            HyTost.toast(mContext, "支付成功");
                            ManagerUtils.getInstance().exit();//销毁所有Activity
                            finish();//支付成功
                        } else {
                            if (allData.getCode().equals("1005")) {
                                HyTost.toast(mContext, "支付密码错误");
                            } else {
                                HyTost.toast(mContext, "支付失败");
                            }
                        }
                    }

                    @Override
                    public void sendFail(ExceptionType type) {
                        HyTost.toast(mContext, type.getDetail());
                    }
                });
        // Only the result of PublicFinal.getMD5(pass) is sent, together with the store id and the
        // order id.
        http.post("https://shop.store.example/ApiPay/PayByCapital",
                Z_RequestParams.getBalancePay(UserInfo.getStoreId(this), mOrderId,
                        PublicFinal.getMD5(pass)), true);
    }

    /**
     * 判断该企业是否支持企业支付
     */
    private void judgeSupport() {
        HttpUtils<JudgeSupportBean> f_http = new HttpUtils<JudgeSupportBean>(this,
                JudgeSupportBean.class, new IUpdateUI<JudgeSupportBean>() {
            @Override
            public void updata(JudgeSupportBean allData) {
                // Only the exact code "true" opens the approval screen, passing the same bean and
                // order id. This activity stays underneath, so returning from there leads back to
                // checkout.
                if (allData.getCode().equals("true")) {
                    //进入审批下单
                    Intent intent = new Intent(PaymentActivity.this, ShenPiPurchaseActivity.class);
                    intent.putExtra("bean", mBean);
                    intent.putExtra("id", mOrderId);
                    startActivity(intent);
                } else {
                    HyTost.toast(mContext, "该企业暂不支持企业支付");
                }
            }

            @Override
            public void sendFail(ExceptionType type) {
                HyTost.toast(mContext, type.getDetail());
            }
        });
        // This request is keyed by the company department id from UserInfo, not by the store id
        // that the wallet calls use.
        f_http.post("http://api.store.example/department/CanApproveOrder",
                F_RequestParams.getJudgeSupport(UserInfo.getCompanyDepartmentGUID(mContext)), true);
    }

    /**
     * 判断是否设置了余额支付密码
     */
    private void getStatus() {
        HttpUtils<CodeMsgBean> f_http = new HttpUtils<CodeMsgBean>(this,
                CodeMsgBean.class, new IUpdateUI<CodeMsgBean>() {
            @Override
            public void updata(CodeMsgBean allData) {
                // Stores the whole response, and onClick reads its code later. A failed request
                // leaves mIsSetPass unchanged, so a null value makes the next pay tap retry.
                mIsSetPass = allData;
            }

            @Override
            public void sendFail(ExceptionType type) {
                HyTost.toast(mContext, type.getDetail());
            }
        });
        f_http.post("http://shop.store.example/ApiUserCapital/GetPayPwd",
                F_RequestParams.getWallet(UserInfo.getStoreId(mContext)), false);
    }

    /**
     * 设置余额支付密码
     */
    private void setPass(String pass) {
        HttpUtils<CodeBean> f_http = new HttpUtils<CodeBean>(this,
                CodeBean.class, new IUpdateUI<CodeBean>() {
            @Override
            public void updata(CodeBean allData) {
                // "1005" means the password was not set. Any other code is taken as success:
                // mIsSetPass is refreshed and the verify dialog opens at once, so the user can pay
                // with the new password.
                if (allData.getCode().equals("1005")) {
                    HyTost.toast(mContext, "设置密码失败");
                } else {
                    // Without this refresh, mIsSetPass would still hold "1005", and the next pay
                    // tap would ask the user to set a password again.
                    getStatus();
                    HyTost.toast(mContext, "设置密码成功");
                    mBalancePay.show(HyUtils.getMoney(mOrderMoney));
                }
            }

            @Override
            public void sendFail(ExceptionType type) {
                HyTost.toast(mContext, type.getDetail());
            }
        });
        f_http.post("https://shop.store.example/ApiUserCapital/AddPayPwd",
                F_RequestParams.getWalletPass(UserInfo.getStoreId(mContext),
                        PublicFinal.getMD5(pass)), true);
    }

    //返回键弹出取消支付确认框
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back never reaches super: it shows the cancel dialog and returns false, so the screen
        // closes only through the dialog's confirm listener. Every other key keeps the default
        // handling.
        boolean bool = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mDialog.show("确认取消支付？", "取消", "确定");
            bool = false;
        } else {
            bool = super.onKeyDown(keyCode, event);
        }
        return bool;
    }

    @Override
    protected void onDestroy() {
        // Removes this activity from both managers it joined in onCreate, passing
        // getLocalClassName() to each.
        super.onDestroy();
        ManagerUtils.getInstance().destroy(getLocalClassName());
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
