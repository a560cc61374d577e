/*
 * Lets the user pay one order by WeChat, Alipay, wallet balance or company approval; the order id,
 * amount and origin data arrive as Intent extras. onCreate reads the extras, then fires two
 * asynchronous requests that fill mWalletData and mIsSetPass. The balance branch of onClick needs
 * both, and if one is still missing it requests it again and returns instead of waiting. Balance
 * payment is a chain of dialogs and requests: compare the balance, set a six-digit password when
 * the status asks for one, enter the password, then post it. Each path that completes a payment
 * sets RESULT_CODE and finishes the activity.
 */
package com.wellafen.heyi.activity.mine.all_order;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.config.utils.pw.PwBalancePay;
import com.config.utils.pw.PwSetYuePass;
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
 * 订单支付
 */
@AhView(R.layout.activity_order_pay_layout)
public class OrderPayActivity extends BaseActivity implements PayCallBack {
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_tv_money)
    TextView mPrice;
    @InjectView(R.id.m_tv_yue)
    TextView mTvYue;
    @InjectView(R.id.ll)
    LinearLayout ll;

    private String mOrderId = "";//订单号
    private String mOrderMoney = "";//总金额
    /**
     * Passed unchanged to the travel approval screen; the purchase approval screen gets an empty
     * string instead.
     */
    private String type = "";

    /**
     * mMap and mShopCartBean come from optional extras, and judgeSupport uses whichever is
     * non-null to pick the approval screen.
     */
    private HashMap<String, String> mMap = null;
    private WalletBean.WalletData mWalletData = null;
    private PwBalancePay mBalancePay;
    private PwSetYuePass mDialogPass;

    /**
     * Stays null until the getStatus response arrives, and is replaced on every later getStatus
     * call.
     */
    private CodeMsgBean mIsSetPass = null;

    private ShopCartBean mShopCartBean = null;
    private Intent mIntent = null;
    /**
     * Sent back to the caller from every completed payment path, with an empty Intent.
     */
    private final int RESULT_CODE = 0x03F3;

    /**
     * Hands BaseActivity the injected LinearLayout as the root view.
     */
    @Override
    public View getRootView() {
        return ll;
    }

    private Context mContext = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.mContext = this;

        // Registered with both managers here, and removed from both by class name in onDestroy.
        MainManagerUtils.getInstance().addActivity(this);
        ManagerUtils.getInstance().addActivity(this);

        // initView must run first, because the balance response writes into mTvYue and the dialogs
        // it creates are used by later callbacks.
        initView();

        loadyue();

        getStatus();
    }

    private void initView() {

        mTitleText.setText("订单支付");
        mOrderId = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");

        mOrderMoney = getIntent().getStringExtra("money");

        // The amount is shown through HyUtils.getMoney, the same formatting the balance check and
        // the password dialog use.
        mPrice.setText(HyUtils.getMoney(mOrderMoney));

        mMap = ((HashMap<String, String>) getIntent().getSerializableExtra("map"));

        mShopCartBean = ((ShopCartBean) getIntent().getSerializableExtra("bean"));

        mDialogPass = new PwSetYuePass(this);

        mBalancePay = new PwBalancePay(this);

        // Validates the entered wallet password before paying. An empty entry or any length other
        // than 6, for example "12345", only shows a toast and keeps the dialog open. A valid entry
        // closes the dialog and starts the pay request.
        mBalancePay.setOnSureListener(new PwBalancePay.OnSureClickListener() {
            @Override
            public void onClick(String edit, Dialog mDialog) {
                if (edit.isEmpty()) {
                    HyTost.toast(mContext, "密码不能为空");
                } else if (edit.length() != 6) {
                    HyTost.toast(mContext, "密码必须为6位");
                } else {
                    mDialog.dismiss();
                    loadNetData(edit);
                }
            }
        });

        // Uses the same checks for a new password, but a valid entry goes to setPass instead of
        // payment.
        mDialogPass.setOnSureListener(new PwSetYuePass.OnSureClickListener() {
            @Override
            public void onClick(String edit, Dialog mDialog) {
                if (edit.isEmpty()) {
                    HyTost.toast(mContext, "密码不能为空");
                } else if (edit.length() != 6) {
                    HyTost.toast(mContext, "密码必须为6位");
                } else {
                    mDialog.dismiss();
                    setPass(edit);
                }
            }
        });
    }

    @OnClick({R.id.m_title_back, R.id.m_rl_wx, R.id.m_rl_zfb, R.id.m_rl_yue, R.id.m_rl_qy})
    void onClick(View v) {
        switch (v.getId()) {//支付宝-66  微信-88
            case R.id.m_title_back:
                ManagerUtils.getInstance().exit();
                break;
            case R.id.m_rl_wx:
                PayUtils.getInstance(this).startPay(PublicFinal.WEIXIN, mOrderId, this);
                break;
            case R.id.m_rl_zfb:
                PayUtils.getInstance(this).startPay(PublicFinal.ALIPAY, mOrderId, this);
                break;
            case R.id.m_rl_yue:
                //支付金额和余额比较
                if (mWalletData == null) {
                    // The balance request may have failed or not yet returned, because its failure
                    // handler does nothing. Asking again here means a later tap can succeed.
                    HyTost.toast(mContext, "获取余额失败,加载中");
                    loadyue();
                    return;
                }
                // Both strings go through getMoney and are then parsed as doubles. For example,
                // 50.00 against 30.00 passes and 20.00 against 30.00 shows the
                // insufficient-balance toast. Equal amounts pass.
                if (Double.parseDouble(HyUtils.getMoney(mWalletData.getBalance()))
                        >= Double.parseDouble(HyUtils.getMoney(mOrderMoney))) {
                    // The status is requested but the click ends here, so the user has to tap
                    // again once mIsSetPass is filled.
                    if (mIsSetPass == null) {
                        getStatus();
                        return;
                    }
                    if (mIsSetPass.getCode().equals("1005")) {
                        //未设置密码
                        mDialogPass.show();
                    } else {
                        mBalancePay.show(HyUtils.getMoney(mOrderMoney));

                    }
                } else {
                    HyTost.toast(mContext, "余额不足");
                }
                break;
            case R.id.m_rl_qy:
                // There is no break here; this is the last case, so nothing falls through.
                judgeSupport();
        }
    }

    /**
     * 判断是否支持企业支付
     */
    private void judgeSupport() {
        // When the server answers with code "true", opens one approval screen for result. Any
        // other code shows the unsupported toast.
        HttpUtils<JudgeSupportBean> f_http = new HttpUtils<>(this, JudgeSupportBean.class, new IUpdateUI<JudgeSupportBean>() {
            @Override
            public void updata(JudgeSupportBean allData) {
                if (allData.getCode().equals("true")) {
                    // mMap is checked first, so if both extras are present the travel screen wins.
                    // If neither is present the tap does nothing.
                    if (mMap != null) {
                        mIntent = new Intent(OrderPayActivity.this, ShenPiTravelActivity.class);
                        mIntent.putExtra("orderid", mOrderId);
                        mIntent.putExtra("map", mMap);
                        mIntent.putExtra("type", type);
                        startActivityForResult(mIntent, 101);
                    } else if (mShopCartBean != null) {
                        mIntent = new Intent(OrderPayActivity.this, ShenPiPurchaseActivity.class);
                        mIntent.putExtra("id", mOrderId);
                        mIntent.putExtra("bean", mShopCartBean);
                        mIntent.putExtra("type", "");
                        startActivityForResult(mIntent, 102);
                    }
                } else {
                    HyTost.toast(mContext, "该企业暂不支持企业支付");
                }
            }

            @Override
            public void sendFail(ExceptionType exception) {
                HyTost.toast(mContext, exception.getDetail());
            }
        });
        f_http.post("https://api.payapp.example/department/CanApproveOrder",
                F_RequestParams.getJudgeSupport(UserInfo.getCompanyDepartmentGUID(mContext)), true);
    }

    /**
     * 余额支付
     */
    private void loadNetData(String pass) {
        // Posts the order id and the password after PublicFinal.getMD5, not the raw text.
        HttpUtils<CodeBean> http = new HttpUtils<>(this, CodeBean.class, new IUpdateUI<CodeBean>() {
            @Override
            public void updata(CodeBean allData) {
                // On "0000" it closes the managed activities, reports success to the caller and
                // finishes. Any code other than "0000" or "1005" leaves the screen unchanged.
                if (allData.getCode().equals("0000")) {
                    ManagerUtils.getInstance().exit();
                    HyTost.toast(mContext, "支付成功");
                    Intent intent = new Intent();
                    setResult(RESULT_CODE, intent);
                    finish();
                } else if (allData.getCode().equals("1005")) {
                    HyTost.toast(mContext, allData.getMsg());
                }
            }

            @Override
            public void sendFail(ExceptionType exception) {
                HyTost.toast(mContext, exception.getDetail());
            }
        });
        http.post("https://shop.payapp.example/ApiPay/PayByCapital",
                Z_RequestParams.getBalancePay(UserInfo.getStoreId(this), mOrderId, PublicFinal.getMD5(pass)), true);
    }

    /**
     * 获取余额
     */
    private void loadyue() {
        // Fills mWalletData and the balance label. sendFail is empty, so a failure leaves
        // mWalletData null and the balance button retries this request.
        HttpUtils<WalletBean> f_http = new HttpUtils<>(this, WalletBean.class, new IUpdateUI<WalletBean>() {
            @Override
            public void updata(WalletBean allData) {
                mWalletData = allData.getData();
                mTvYue.setText("优付钱包余额(￥" + HyUtils.getMoney(allData.getData().getBalance()) + ")");
            }

            @Override
            public void sendFail(ExceptionType exception) {
            }
        });
        f_http.post("https://shop.payapp.example/ApiPay/GetUserCapital", F_RequestParams.getWallet(UserInfo.getStoreId(mContext)), true);
    }

    /**
     * 获取支付密码设置状态
     */
    private void getStatus() {
        // Its response only stores the result. The balance branch of onClick reads getCode() from
        // it to choose between the set-password dialog and the pay dialog.
        HttpUtils<CodeMsgBean> f_http = new HttpUtils<>(this, CodeMsgBean.class
                , new IUpdateUI<CodeMsgBean>() {
            @Override
            public void updata(CodeMsgBean allData) {
                mIsSetPass = allData;
            }

            @Override
            public void sendFail(ExceptionType exception) {
                HyTost.toast(mContext, exception.getDetail());
            }
        });
        f_http.post("https://shop.payapp.example/ApiUserCapital/GetPayPwd", F_RequestParams.getWallet(UserInfo.getStoreId(mContext)), false);
    }

    /**
     * 设置密码
     */
    private void setPass(String pass) {
        // Sends the new password after PublicFinal.getMD5, using the store id from UserInfo.
        HttpUtils<CodeBean> f_http = new HttpUtils<>(this, CodeBean.class, new IUpdateUI<CodeBean>() {
            @Override
            public void updata(CodeBean allData) {
                if (allData.getCode().equals("1005")) {
                    HyTost.toast(mContext, "设置密码失败");
                } else {
                    // Refreshes mIsSetPass in the background and opens the pay dialog at once, so
                    // the user goes straight on to entering the new password.
                    getStatus();
                    HyTost.toast(mContext, "设置密码成功");
                    mBalancePay.show(HyUtils.getMoney(mOrderMoney));
                }
            }

            @Override
            public void sendFail(ExceptionType exception) {
                HyTost.toast(mContext, exception.getDetail());
            }
        });
        f_http.post("https://shop.payapp.example/ApiUserCapital/AddPayPwd", F_RequestParams.getWalletPass(UserInfo.getStoreId(mContext), PublicFinal.getMD5(pass)), true);
    }

    @Override
    public void payCallBack(int code) {
        // Called back by PayUtils after a WeChat or Alipay attempt. Only PAY_SUCCESS finishes the
        // screen; a failure or cancel just shows a toast and leaves the other methods available.
        switch (code) {
            case PublicFinal.PAY_SUCCESS:
                HyTost.toast(mContext, "支付成功");
                ManagerUtils.getInstance().exit();
                Intent intent = new Intent();
                setResult(RESULT_CODE, intent);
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled approval screen keeps this activity open so another method can be tried.
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        // Request codes 101 (travel) and 102 (purchase) both finish with RESULT_CODE for any
        // non-cancelled result.
        switch (requestCode) {
            case 101:
                Intent intent = new Intent();
                setResult(RESULT_CODE, intent);
                finish();
                break;
            case 102:
                Intent intent1 = new Intent();
                setResult(RESULT_CODE, intent1);
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Removes this activity from both managers by getLocalClassName, the reverse of the
        // registration in onCreate.
        super.onDestroy();
        ManagerUtils.getInstance().destroy(getLocalClassName());
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
