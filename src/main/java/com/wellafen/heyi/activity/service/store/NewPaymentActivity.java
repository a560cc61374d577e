/*
 * Lets the user pay for one order through one of four routes: the WEIXIN or ALIPAY channel through
 * PayUtils, the wallet balance with a six-digit password, or an approval screen for company
 * payment. onCreate reads the order id, type, amount and an optional map or bean from the intent.
 * It then requests the wallet balance and the password status, and caches them in mWalletData and
 * mIsSetPass for the balance tap to use. Both successful paths call ManagerUtils exit, return
 * RESULT_CODE and finish. The back key and the title back button only open a confirmation dialog,
 * whose sure button calls exit.
 */
package com.wellafen.heyi.activity.service.store;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyTost;
import com.config.utils.HyUtils;
import com.config.utils.MainManagerUtils;
import com.config.utils.ManagerUtils;
import com.config.utils.PublicFinal;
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
import com.wellafen.heyi.activity.work.ShenPiTravelActivity;
import com.wellafen.heyi.bean.CodeBean;
import com.wellafen.heyi.bean.CodeMsgBean;
import com.wellafen.heyi.bean.JudgeSupportBean;
import com.wellafen.heyi.bean.ShopCartBean;
import com.wellafen.heyi.bean.WalletBean;
import com.wellafen.heyi.pay.PayCallBack;
import com.wellafen.heyi.pay.PayUtils;

import java.util.HashMap;

/**
 * 新支付界面
 */
@AhView(R.layout.activity_order_pay_layout)
public class NewPaymentActivity extends BaseActivity implements PayCallBack {
    /**
     * These empty defaults are overwritten in initView by intent extras, which are null if the
     * caller left them out.
     */
    private String mOrderId = "";
    private String mOrderMoney = "";
    private String type = "";
    //用来传递申报的参数
    private HashMap<String, String> mMap = null;
    //获取余额数据
    private WalletBean.WalletData mWalletData = null;
    //是否设置过密码的bean
    private CodeMsgBean mIsSetPass = null;
    //采购单数据
    private ShopCartBean mShopCartBean = null;
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_tv_money)
    TextView mPrice;
    @InjectView(R.id.m_tv_yue)
    TextView mTvYue;
    @InjectView(R.id.ll)
    LinearLayout ll;

    /**
     * Gives BaseActivity the injected layout ll as this screen's root view.
     */
    @Override
    public View getRootView() {
        return ll;
    }

    /**
     * One handler serves all five ids wired by the generated injector, and it branches on the
     * clicked view's id.
     */
    @OnClick({R.id.m_title_back, R.id.m_rl_wx, R.id.m_rl_zfb, R.id.m_rl_yue, R.id.m_rl_qy})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.m_title_back:
                // This does not leave the screen by itself; only the dialog's sure button, set in
                // initView, calls ManagerUtils exit.
                mDialog.show("确认取消支付？", "取消", "确定");
                break;
            case R.id.m_rl_wx:
                // The outcome arrives later in payCallBack, because this activity is passed in as
                // the PayCallBack.
                PayUtils.getInstance(this).startStorePay(PublicFinal.WEIXIN, mOrderId, this);
                break;
            case R.id.m_rl_zfb:
                PayUtils.getInstance(this).startStorePay(PublicFinal.ALIPAY, mOrderId, this);
                break;
            case R.id.m_rl_yue:
                // The balance has not arrived yet, or its request failed silently, so the balance
                // is requested again and the user has to tap once more.
                if (mWalletData == null) {
                    HyTost.toast(mContext, "获取余额失败,加载中");
                    loadyue();
                } else {
                    //判断余额是否能够支付
                    double price = Double.parseDouble(HyUtils.getMoney(mWalletData.getBalance()));
                    if (price >= Double.parseDouble(HyUtils.getMoney(mOrderMoney))) {
                        if (mIsSetPass == null) {
                            // The password status is not cached yet, so this tap only reloads it
                            // and opens no dialog; the next tap uses the stored result.
                            getStatus();
                        } else {
                            // Status code "1005" means a password must be set first; any other
                            // code goes straight to the balance-pay dialog.
                            if (mIsSetPass.getCode().equals("1005")) {
                                mDialogPass.show();
                            } else {
                                mBalancePay.show(HyUtils.getMoney(mOrderMoney));
                            }
                        }
                    } else {
                        HyTost.toast(mContext, "余额不足");
                    }
                }
                break;
            case R.id.m_rl_qy:
                // The approval screens open only after the server confirms that company payment is
                // allowed.
                judgeSupport();
                break;
        }
    }

    /**
     * 是否支持企业支付
     */
    private void judgeSupport() {
        HttpUtils<JudgeSupportBean> f_http = new HttpUtils<>(this, JudgeSupportBean.class, new IUpdateUI<JudgeSupportBean>() {
            @Override
            public void updata(JudgeSupportBean allData) {
                //是否支持企业支付，true支持，false不支持
                if (allData.getCode().equals("true")) {
                    //申报单的
                    if (mMap != null) {
                        mIntent = new Intent(NewPaymentActivity.this, ShenPiTravelActivity.class);
                        mIntent.putExtra("orderid", mOrderId);
                        mIntent.putExtra("map", mMap);
                        mIntent.putExtra("type", type);
                        startActivity(mIntent);
                        return;
                    }
                    //标记为采购单的
                    if (mShopCartBean != null) {
                        mIntent = new Intent(NewPaymentActivity.this, ShenPiPurchaseActivity.class);
                        mIntent.putExtra("id", mOrderId);
                        mIntent.putExtra("bean", mShopCartBean);
                        mIntent.putExtra("type", "");
                        startActivity(mIntent);
                    }
                } else {
                    HyTost.toast(mContext, "该企业暂不支持企业支付");
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {
                HyTost.toast(mContext, exceptionType.getDetail());
            }
        });
        // Support is checked for the user's department GUID, not for the store id used by the
        // wallet calls.
        f_http.post("http://api.mall-service.example/department/CanApproveOrder", F_RequestParams.getJudgeSupport(UserInfo.getCompanyDepartmentGUID(mContext)), true);
    }

    private Context mContext = null;
    /**
     * Returned to the caller through setResult when either payment path succeeds.
     */
    private final int RESULT_CODE = 1011;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mContext must be set before loadyue and getStatus, because both pass it to UserInfo.
        mContext = this;
        MainManagerUtils.getInstance().addActivity(this);
        ManagerUtils.getInstance().addActivity(this);
        initView();
        // The two requests run independently and fill mWalletData and mIsSetPass whenever they
        // return.
        loadyue();
        getStatus();
        OrderType.setStatus(this, "102", true);
    }

    private void initView() {
        /**
         * 状态栏颜色
         */
        setStatusColor(R.color.color_fb6c51);
        mDialog = new PwAllDialog(this);
        mTitleText.setText("订单支付");
        mOrderId = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        mOrderMoney = getIntent().getStringExtra("money");

        // The amount is shown with the same formatting that the balance comparison uses.
        mPrice.setText(HyUtils.getMoney(mOrderMoney));
        // Each of these is null unless the caller passed it, and which one is present decides the
        // screen judgeSupport opens.
        mMap = (HashMap<String, String>) getIntent().getSerializableExtra("map");
        mShopCartBean = (ShopCartBean) getIntent().getSerializableExtra("bean");

        mDialogPass = new PwSetYuePass(this);
        mBalancePay = new PwBalancePay(this);
        mBalancePay.setOnSureListener(new PwBalancePay.OnSureClickListener() {
            @Override
            public void onClick(String pass, Dialog dialog) {
                // Input such as "12345" shows the length toast and leaves the dialog open for
                // another try, while "123456" closes the dialog and sends the payment.
                if (pass.isEmpty()) {
                    HyTost.toast(mContext, "密码不能为空");
                } else if (pass.length() != 6) {
                    HyTost.toast(mContext, "密码必须为6位");
                } else {
                    dialog.dismiss();
                    loadNetData(pass);
                }
            }
        });
        mDialogPass.setOnSureListener(new PwSetYuePass.OnSureClickListener() {
            @Override
            public void onClick(String pass, Dialog dialog) {
                if (pass.isEmpty()) {
                    HyTost.toast(mContext, "密码不能为空");
                } else if (pass.length() != 6) {
                    HyTost.toast(mContext, "密码必须为6位");
                } else {
                    dialog.dismiss();
                    // If the password is set successfully, setPass opens the balance-pay dialog by
                    // itself.
                    setPass(pass);
                }
            }
        });
        mDialog.setOnSureListener(new PwAllDialog.OnSureClickListener() {
            @Override
            public void onClick() {
                ManagerUtils.getInstance().exit();
            }
        });
    }

    /**
     * 余额支付密码
     */
    private PwBalancePay mBalancePay;
    /**
     * 设置支付密码
     */
    private PwSetYuePass mDialogPass;
    ///dialog弹框
    private PwAllDialog mDialog;
    /**
     * 跳转
     */
    private Intent mIntent = null;

    /**
     * Sends the store id, the order id and the MD5 of the password, never the raw digits.
     */
    private void loadNetData(String pass) {
        HttpUtils<CodeBean> http = new HttpUtils<>(this, CodeBean.class, new IUpdateUI<CodeBean>() {
            @Override
            public void updata(CodeBean allData) {
                // "0000" means success. "1005" shows the server's message. Any other code changes
                // nothing, and because the dialog was already dismissed the user must tap balance
                // again.
                if (allData.getCode().equals("0000")) {
                    ManagerUtils.getInstance().exit();
                    HyTost.toast(mContext, "支付成功");
                    Intent intent = new Intent();
                    // The result carries only RESULT_CODE; the intent has no extras.
                    setResult(RESULT_CODE, intent);
                    finish();

                } else if (allData.getCode().equals("1005")) {
                    HyTost.toast(mContext, allData.getMsg());
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {
                HyTost.toast(mContext, exceptionType.getDetail());
            }
        });
        http.post("https://shop.mall-service.example/ApiPay/PayByCapital",
                Z_RequestParams.getBalancePay(UserInfo.getStoreId(this), mOrderId, PublicFinal.getMD5(pass)), true);
    }


    /**
     * 加载获取钱包的余额
     */
    private void loadyue() {
        HttpUtils<WalletBean> f_http = new HttpUtils<>(this, WalletBean.class, new IUpdateUI<WalletBean>() {
            @Override
            public void updata(WalletBean allData) {
                // The whole data object is cached so that a later balance tap can compare it
                // against the order amount.
                mWalletData = allData.getData();
                mTvYue.setText("悦享钱包余额(￥" + HyUtils.getMoney(allData.getData().getBalance()) + ")");
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {

            }
        });
        f_http.post("http://shop.mall-service.example/ApiPay/GetUserCapital", F_RequestParams.getWallet(UserInfo.getStoreId(mContext)), true);
    }

    /**
     * 判断是否设置过支付密码
     */
    private void getStatus() {
        HttpUtils<CodeMsgBean> f_http = new HttpUtils<>(this, CodeMsgBean.class, new IUpdateUI<CodeMsgBean>() {
            @Override
            public void updata(CodeMsgBean allData) {
                // The response is stored as it is; onClick reads its code to choose between the
                // two password dialogs.
                mIsSetPass = allData;
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {
                HyTost.toast(mContext, exceptionType.getDetail());
            }
        });
        f_http.post("http://shop.mall-service.example/ApiUserCapital/GetPayPwd",
                F_RequestParams.getWallet(UserInfo.getStoreId(mContext)), false);
    }

    /**
     * 设置支付密码
     */
    private void setPass(String pass) {
        HttpUtils<CodeBean> f_http = new HttpUtils<>(this, CodeBean.class, new IUpdateUI<CodeBean>() {
            @Override
            public void updata(CodeBean allData) {
                // Only "1005" counts as failure. Any other code refreshes the cached status, so
                // later taps skip the set-password dialog, and then opens the payment dialog at
                // once.
                if (allData.getCode().equals("1005")) {
                    HyTost.toast(mContext, "设置密码失败");
                } else {
                    getStatus();
                    HyTost.toast(mContext, "设置密码成功");
                    mBalancePay.show(HyUtils.getMoney(mOrderMoney));
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {
                HyTost.toast(mContext, exceptionType.getDetail());
            }
        });
        f_http.post("https://shop.mall-service.example/ApiUserCapital/AddPayPwd",
                F_RequestParams.getWalletPass(UserInfo.getStoreId(mContext), PublicFinal.getMD5(pass)), true);
    }

    @Override
    public void payCallBack(int code) {
        // Codes other than these three are ignored.
        switch (code) {
            case PublicFinal.PAY_CANCEL:
                HyTost.toast(mContext, "您已取消支付");
                break;
            case PublicFinal.PAY_FAIL:
                HyTost.toast(mContext, "支付失败");
                break;
            case PublicFinal.PAY_SUCCESS:
                HyTost.toast(mContext, "支付成功");
                ManagerUtils.getInstance().exit();
                Intent intent = new Intent();
                setResult(RESULT_CODE, intent);
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key opens the same confirmation as the title button, and super is not called
        // for it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mDialog.show("确认取消支付？", "取消", "确定");
            return false;
        } else
            return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity from both managers by the same class name that onCreate registered
        // it under.
        ManagerUtils.getInstance().destroy(getLocalClassName());
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
