/*
 * Shows an order payment screen and lets the user pay by WeChat, Alipay, wallet balance or an
 * enterprise approval flow. onCreate reads the order data from the launching Intent and then
 * starts two requests: one fills mWalletData with the balance, the other fills mIsSetPass with the
 * payment-password status. Balance payment needs both results, asks the user to set a password
 * first when the status code is "1005", and then posts an MD5 of a six-digit password. WeChat and
 * Alipay go through PayUtils, which reports back via payCallBack. On success the screen either
 * returns a result or exits all tracked activities, depending on the "isflow" extra.
 */
package com.wellafen.heyi.pay;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.work.ShenPiPurchaseActivity;
import com.wellafen.heyi.activity.work.ShenPiTravelActivity;
import com.wellafen.heyi.bean.CodeBean;
import com.wellafen.heyi.bean.CodeMsgBean;
import com.wellafen.heyi.bean.JudgeSupportBean;
import com.wellafen.heyi.bean.ShopCartBean;
import com.wellafen.heyi.bean.WalletBean;

import java.util.HashMap;

@AhView(R.layout.activity_order_pay_layout)
public class AllPayActivity extends BaseActivity implements PayCallBack{

    @InjectView(R.id.ll)
    LinearLayout ll;
    @InjectView(R.id.m_rl_qy)
    RelativeLayout mRlQy;
    @InjectView(R.id.m_tv_money)
    TextView mPrice;             //钱
    @InjectView(R.id.m_tv_yue)
    TextView mTvYue;             //余额
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    /**
     * These start empty but are replaced in initView by the launching Intent's extras.
     */
    private String mOrderId = "";
    private String mOrderMoney = "";
    private String type = "";
    /**
     * Whichever of mMap and mShopCartBean is non-null decides which approval screen judgeSupport
     * opens; the travel map is checked first.
     */
    private HashMap<String, String> mMap = null;
    private PwSetYuePass mDialogPass;
    private PwBalancePay mBalancePay;
    private PwAllDialog mDialog;
    /**
     * Stays null until loadyue succeeds; balance payment will not proceed while it is null.
     */
    private WalletBean.WalletData mWalletData = null;
    /**
     * Stays null until getStatus returns; its code decides whether balance payment first asks the
     * user to set a password.
     */
    private CodeMsgBean mIsSetPass = null;
    private ShopCartBean mShopCartBean = null;
    private Intent mIntent = null;
    private String mIsShenpi,mIsListOrFlow;
    /**
     * Passed to setResult in paySuccess so the calling screen can recognise a completed payment.
     */
    private final int RESULT_CODE = 1011;
    private Context mContext = null;

    @Override
    public View getRootView() {
        return ll;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Registers with both managers so ManagerUtils.exit can close the whole stack on cancel or
        // success; onDestroy unregisters from both.
        MainManagerUtils.getInstance().addActivity(this);
        ManagerUtils.getInstance().addActivity(this);
        initView();
        // Both requests run asynchronously and may finish in either order, so the balance button
        // checks for their results instead of assuming them.
        loadyue();
        getStatus();
    }

    private void initView() {

        setStatusColor(this, R.color.color_fb6c51);

        mDialog = new PwAllDialog(this);
        mTitleText.setText("订单支付");

        mOrderId = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");

        mOrderMoney = getIntent().getStringExtra("money");
        mPrice.setText(HyUtils.getMoney(mOrderMoney));

        mMap = (HashMap<String, String>) getIntent().getSerializableExtra("map");
        mShopCartBean = (ShopCartBean) getIntent().getSerializableExtra("bean");
        mDialogPass = new PwSetYuePass(this);
        mBalancePay = new PwBalancePay(this);

        mIsShenpi = getIntent().getStringExtra("isshenpi");
        mIsListOrFlow = getIntent().getStringExtra("isflow");

        // Only the exact string "false" hides the enterprise-payment row; any other value leaves
        // it visible.
        if (mIsShenpi.equals("false")) {
            mRlQy.setVisibility(View.GONE);
        }

        // Both password dialogs apply the same check: an empty entry and any length other than 6
        // only show a toast; otherwise the dialog closes and the password is submitted. For
        // example, "12345" is rejected and "123456" is sent.
        mBalancePay.setOnSureListener(new PwBalancePay.OnSureClickListener() {
            @Override
            public void onClick(String pass, Dialog mDialog) {
                if (pass.isEmpty()) {
                    HyTost.toast(mContext, "密码不能为空");
                } else if (pass.length() != 6) {
                    HyTost.toast(mContext, "密码必须为6位");
                } else {
                    mDialog.dismiss();
                    loadNetData(pass);
                }


            }

        });

        mDialogPass.setOnSureListener(new PwSetYuePass.OnSureClickListener() {
            @Override
            public void onClick(String pass, Dialog mDialog) {
                if (pass.isEmpty()) {
                    HyTost.toast(mContext, "密码不能为空");
                } else if (pass.length() != 6) {
                    HyTost.toast(mContext, "密码必须为6位");
                } else {
                    mDialog.dismiss();
                    // setPass registers the new password and, on success, opens the balance pay
                    // dialog directly.
                    setPass(pass);
                }
            }
        });

        // Confirming cancellation exits every activity tracked by ManagerUtils, not just this
        // screen.
        mDialog.setOnSureListener(new PwAllDialog.OnSureClickListener() {
            @Override
            public void onClick() {
                ManagerUtils.getInstance().exit();
            }
        });

    }

    @OnClick({R.id.m_title_back, R.id.m_rl_wx, R.id.m_rl_zfb, R.id.m_rl_yue, R.id.m_rl_qy})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.m_title_back:
                // When isflow equals "pay_true", back simply finishes; any other value asks for
                // confirmation through mDialog.
                if(mIsListOrFlow.equals("pay_true")){
                    finish();
                } else {
                    mDialog.show("确认取消支付？", "取消", "确定");
                }


                break;
            case R.id.m_rl_wx:
                // This activity is passed as the PayCallBack, so the WeChat or Alipay outcome
                // arrives in payCallBack.
                PayUtils.getInstance(this).startStorePay(PublicFinal.WEIXIN, mOrderId, this);
                break;
            case R.id.m_rl_zfb:
                PayUtils.getInstance(this).startStorePay(PublicFinal.ALIPAY, mOrderId, this);
                break;
            case R.id.m_rl_yue:

                // While the balance is unknown, a tap only shows a toast and retries loadyue; the
                // user must tap again once it has loaded.
                if (mWalletData == null) {
                    HyTost.toast(mContext, "获取余额失败,加载中");
                    loadyue();
                } else if (Double.parseDouble(HyUtils.getMoney(mWalletData.getBalance())) >= Double.parseDouble(HyUtils.getMoney(mOrderMoney))) {
                    // If the password status is still unknown, getStatus is retried and no dialog
                    // is shown on this tap.
                    if (mIsSetPass == null) {
                        getStatus();
                    } else if (mIsSetPass.getCode().equals("1005")) {
                        mDialogPass.show();
                    } else {
                        mBalancePay.show(HyUtils.getMoney(mOrderMoney));
                    }
                } else {
                    HyTost.toast(mContext, "余额不足");
                }

                break;
            case R.id.m_rl_qy:
                judgeSupport();
                break;

        }

    }

    private void judgeSupport() {

        HttpUtils<JudgeSupportBean> f_http = new HttpUtils<JudgeSupportBean>(this,JudgeSupportBean.class, new IUpdateUI<JudgeSupportBean>() {
            @Override
            public void updata(JudgeSupportBean allData) {

                // Approval is allowed only when the code is the string "true". The travel map is
                // used first, then the cart bean; if both are null, nothing opens.
                if (allData.getCode().equals("true")) {
                    if (mMap != null) {
                        mIntent = new Intent(AllPayActivity.this, ShenPiTravelActivity.class);
                        mIntent.putExtra("orderid", mOrderId);
                        mIntent.putExtra("map", mMap);
                        mIntent.putExtra("type", type);
                        startActivity(mIntent);
                    } else if (mShopCartBean != null) {

                        mIntent = new Intent(AllPayActivity.this, ShenPiPurchaseActivity.class);
                        mIntent.putExtra("id", mOrderId);
                        mIntent.putExtra("bean", mShopCartBean);
                        // The purchase screen gets an empty type, while the travel branch forwards
                        // the Intent's type.
                        mIntent.putExtra("type", "");
                        startActivity(mIntent);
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

        f_http.post("http://api.payhub.example/department/CanApproveOrder", F_RequestParams.getJudgeSupport(UserInfo.getCompanyDepartmentGUID(mContext)), true);

    }

    private void loadNetData(String pass) {

        HttpUtils<CodeBean> http = new HttpUtils<CodeBean>(this,CodeBean.class, new IUpdateUI<CodeBean>() {
            @Override
            public void updata(CodeBean allData) {

                // Only "0000" counts as success; "1005" shows the server's own message, and any
                // other code shows a generic failure toast.
                if (allData.getCode().equals("0000")) {
                    paySuccess();
                } else if (allData.getCode().equals("1005")) {
                    HyTost.toast(mContext, allData.getMsg());
                } else {
                    HyTost.toast(mContext, "支付失败");
                }

            }

            @Override
            public void sendFail(ExceptionType exception) {
                HyTost.toast(mContext, exception.getDetail());
            }
        });

        // The password is sent only as its MD5 hash, together with the store id and order id.
        http.post("https://shop.payhub.example/ApiPay/PayByCapital", Z_RequestParams.getBalancePay(UserInfo.getStoreId(this), mOrderId, PublicFinal.getMD5(pass)), true);
    }

    private void loadyue() {

        HttpUtils<WalletBean> f_http = new HttpUtils<WalletBean>(this,WalletBean.class, new IUpdateUI<WalletBean>() {
            @Override
            public void updata(WalletBean allData) {

                // The whole wallet data is kept for the balance comparison in onClick, and the
                // formatted balance is shown in mTvYue.
                mWalletData = allData.getData();
                mTvYue.setText("和益钱包余额(￥" + HyUtils.getMoney(allData.getData().getBalance()) + ")");

            }

            // On failure mWalletData stays null, so the next balance tap reports the failure and
            // calls loadyue again.
            @Override
            public void sendFail(ExceptionType exception) {

            }

        });

        f_http.post("http://shop.payhub.example/ApiPay/GetUserCapital", F_RequestParams.getWallet(UserInfo.getStoreId(mContext)), true);

    }

    private void getStatus() {

        HttpUtils<CodeMsgBean> f_http = new HttpUtils<CodeMsgBean>(this, CodeMsgBean.class ,new IUpdateUI<CodeMsgBean>() {
            @Override
            public void updata(CodeMsgBean allData) {

                // The whole response is kept; onClick inspects only its code.
                mIsSetPass = allData;

            }

            @Override
            public void sendFail(ExceptionType exception) {
                HyTost.toast(mContext, exception.getDetail());
            }

        });

        f_http.post("http://shop.payhub.example/ApiUserCapital/GetPayPwd", F_RequestParams.getWallet(UserInfo.getStoreId(mContext)), false);
    }

    private void setPass(final String pass) {

        HttpUtils<CodeBean> f_http = new HttpUtils<CodeBean>(this,CodeBean.class , new IUpdateUI<CodeBean>() {
            @Override
            public void updata(CodeBean allData) {

                // Here "1005" means the password could not be set, unlike in onClick, where it
                // sends the user to the set-password dialog.
                if (allData.getCode().equals("1005")) {
                    HyTost.toast(mContext, "设置密码失败");
                } else {
                    // The status refresh runs asynchronously, and the pay dialog opens at once
                    // without waiting for it.
                    getStatus();             //再次查询状态
                    HyTost.toast(mContext, "设置密码成功");
                    mBalancePay.show(HyUtils.getMoney(mOrderMoney));
                }

            }

            @Override
            public void sendFail(ExceptionType exception) {
                HyTost.toast(mContext, exception.getDetail());
            }

        });

        f_http.post("https://shop.payhub.example/ApiUserCapital/AddPayPwd", F_RequestParams.getWalletPass(UserInfo.getStoreId(mContext), PublicFinal.getMD5(pass)), true);
    }

    @Override
    public void payCallBack(int code) {

        // Codes other than these three PublicFinal constants are ignored.
        switch (code) {

            case PublicFinal.PAY_SUCCESS:  //支付成功
                paySuccess();
                break;

            case PublicFinal.PAY_FAIL:  //支付失败
                HyTost.toast(mContext, "支付失败");
                break;

            case PublicFinal.PAY_CANCEL:  //用户取消支付
                HyTost.toast(mContext, "您已取消支付");
                break;

        }

    }

    /**
     * Back mirrors the title back button. For the back key, super is skipped and false is
     * returned, so the default back handling does not run from here.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(mIsListOrFlow.equals("pay_true")){
                finish();
            } else {
                mDialog.show("确认取消支付？", "取消", "确定");
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    private void paySuccess(){
        if(mIsListOrFlow.equals("pay_true")){
            HyTost.toast(mContext, "支付成功");
            Intent intent = new Intent();
            // The Intent carries no extras; the caller learns of the payment only from
            // RESULT_CODE.
            setResult(RESULT_CODE , intent);
            finish();
        } else {
            ManagerUtils.getInstance().exit();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unregisters from both managers by local class name, matching the registration in
        // onCreate.
        ManagerUtils.getInstance().destroy(getLocalClassName());
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }


}
