/*
 * Shows an order's amount and lets the user pay it by WeChat, Alipay, wallet balance or an
 * enterprise approval flow. onCreate reads the order extras, builds both password dialogs, then
 * fires two asynchronous requests that fill mWalletData and mIsSetPass; the balance click relies
 * on those two fields and reloads whichever is still null. The balance path leads either to the
 * set-password dialog and setPass, or to the balance-pay dialog whose six-digit password reaches
 * loadNetData. Each success path (balance pay, payCallBack, or an approval result) sets
 * RESULT_CODE and finishes.
 */
package com.wellafen.heyi.activity.service.starbucks;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

@AhView(R.layout.activity_order_pay_layout)
public class StarBucksOrderPayActivity extends BaseActivity implements PayCallBack {
    @Override
    public View getRootView() {
        // Returns the injected root LinearLayout, which is null until the view fields have been
        // injected.
        return ll;
    }
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_tv_money)
    TextView mPrice;
    @InjectView(R.id.m_tv_yue)
    TextView mTvYue;
    @InjectView(R.id.ll)
    LinearLayout ll;
    @InjectView(R.id.m_rl_qy)
    RelativeLayout mRlQy;
    //变量声明
    private String mOrderId = "";
    /**
     * These empty defaults are overwritten in initView by getStringExtra, which returns null when
     * the caller left an extra out.
     */
    private String mOrderMoney = "";
    private String type = "";
    //传递过来的参数
    private HashMap<String, String> mMap = null;
    //balance pay password dialog
    private PwBalancePay mBalancePay;
    //set pay password dialog
    private PwSetYuePass mDialogPass;
    //wallet data
    private WalletBean.WalletData mWalletData = null;
    //whether set pass
    private CodeMsgBean mIsSetPass = null;
    /**
     * Result code handed back to the caller whenever the order ends up paid, whichever path paid
     * it.
     */
    private final int RESULT_CODE = 1011;
    private ShopCartBean mShopCartBean = null;
    private Intent mIntent = null;
    private Context mContext = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so the anonymous callbacks below can show toasts without qualifying the outer
        // instance.
        mContext = this;
        MainManagerUtils.getInstance().addActivity(this);
        ManagerUtils.getInstance().addActivity(this);
        // initView must run first so the order fields and dialogs exist before any click; loadyue
        // and getStatus only start requests, and their fields stay null until the server answers.
        initView();
        loadyue();
        getStatus();
        // The enterprise-payment row starts hidden, so judgeSupport is reached only if the row is
        // made visible again.
        mRlQy.setVisibility(View.GONE);
    }


    private void initView() {
        mTitleText.setText("订单支付");
        mOrderId = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        mOrderMoney = getIntent().getStringExtra("money");
        //格式化金钱
        mPrice.setText(HyUtils.getMoney(mOrderMoney));
        // The map extra marks a travel order and the bean extra marks a purchase order; either or
        // both may be null, which judgeSupport uses to pick the approval screen.
        mMap = (HashMap<String, String>) getIntent().getSerializableExtra("map");
        mShopCartBean = (ShopCartBean) getIntent().getSerializableExtra("bean");
        //set pay password dialog
        mDialogPass = new PwSetYuePass(this);
        //balance pay password dialog
        mBalancePay = new PwBalancePay(this);
        //balance pay dialog listener
        mBalancePay.setOnSureListener(new PwBalancePay.OnSureClickListener() {
            @Override
            public void onClick(String password, Dialog mDialog) {
                // Checks run in order: empty first, then exact length six. On either error the
                // dialog stays open, so "12345" shows the length toast and lets the user retry.
                if(password.isEmpty()){
                    HyTost.toast(mContext,"密码不能为空");
                }else{
                    if(password.length()!=6){
                        HyTost.toast(mContext,"密码必须为6位");
                    }else{
                        mDialog.dismiss();
                        //加载数据
                        loadNetData(password);
                    }
                }
            }
        });
       //set wallet password dialog listener
        mDialogPass.setOnSureListener(new PwSetYuePass.OnSureClickListener() {
            @Override
            public void onClick(String password, Dialog mDialog) {
                if(password.isEmpty()){
                    HyTost.toast(mContext,"密码不能为空");
                }else{
                    if(password.length()!=6){
                        HyTost.toast(mContext,"密码必须为6位");
                    }else{
                        mDialog.dismiss();
                       //发送网络请求
                        setPass(password);
                    }
                }
            }
        });
    }


    @OnClick({R.id.m_title_back, R.id.m_rl_wx, R.id.m_rl_zfb, R.id.m_rl_yue,R.id.m_rl_qy})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_rl_wx:
                // This activity passes itself as the PayCallBack, so the outcome of the
                // third-party payment comes back through payCallBack.
                PayUtils.getInstance(this).startPay(PublicFinal.WEIXIN, mOrderId, this);
                break;
            case R.id.m_rl_zfb:
                PayUtils.getInstance(this).startPay(PublicFinal.ALIPAY, mOrderId, this);
                break;
            case R.id.m_rl_yue:
                //判断当前余额是否充足
                //先判断钱包数据
                if (mWalletData == null) {
                    HyTost.toast(mContext, "获取余额失败,加载中");
                    loadyue();
                    return;
                }
                //余额转换成double
                if (Double.parseDouble(HyUtils.getMoney(mWalletData.getBalance())) >= Double.parseDouble(HyUtils.getMoney(mOrderMoney))) {
                    //说明余额充足
                    if (mIsSetPass == null) {
                        // If the password status is still unknown, it is requested again and this
                        // tap does nothing more.
                        getStatus();
                        return;
                    }
                    // Status code "1005" opens the set-password dialog; any other code opens the
                    // balance-pay dialog with the formatted amount.
                    if (mIsSetPass.getCode().equals("1005")) {
                        //以前未设置密码
                        //设置密码的弹出框
                        mDialogPass.show();
                    } else {
                        //已经设置过密码,进行余额支付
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
        // Asks the server whether the user's department can approve orders. Only the code "true"
        // continues, and it launches the travel or purchase approval screen with request code 101
        // or 102.
        HttpUtils<JudgeSupportBean> f_http = new HttpUtils<JudgeSupportBean>(this, JudgeSupportBean.class, new IUpdateUI<JudgeSupportBean>() {
            @Override
            public void updata(JudgeSupportBean allData) {
                if(allData.getCode().equals("true")){
                    //支持企业支付
                    //判断如果是差旅申请
                    if(mMap!=null){
                        mIntent = new Intent(StarBucksOrderPayActivity.this,ShenPiTravelActivity.class);
                        mIntent.putExtra("orderid",mOrderId);
                        mIntent.putExtra("map",mMap);
                        mIntent.putExtra("type",type);
                        startActivityForResult(mIntent,101);
                    }else if(mShopCartBean!=null){
                        //说明是采购申请
                        mIntent = new Intent(StarBucksOrderPayActivity.this, ShenPiPurchaseActivity.class);
                        mIntent.putExtra("id", mOrderId);
                        mIntent.putExtra("bean",mShopCartBean);
                        // The purchase screen receives an empty type, while the travel screen gets
                        // the type extra passed in.
                        mIntent.putExtra("type", "");
                        startActivityForResult(mIntent, 102);
                    }
                }else{
                    HyTost.toast(mContext,"该企业暂不支持企业支付");
                }
            }

            @Override
            public void sendFail(ExceptionType exception) {
                HyTost.toast(mContext,exception.getDetail());
            }
        });
        f_http.post("http://api.shopapp.example/department/CanApproveOrder", F_RequestParams.getJudgeSupport(UserInfo.getCompanyDepartmentGUID(mContext)),true);
    }




    //余额支付
    private void loadNetData(String pass) {
        // Pays from the wallet balance. Code "0000" sets RESULT_CODE and finishes, code "1005"
        // shows the server's message, and any other code leaves the screen as it is.
        HttpUtils<CodeBean> http = new HttpUtils<CodeBean>(this, CodeBean.class, new IUpdateUI<CodeBean>() {
            @Override
            public void updata(CodeBean allData) {
                if (allData.getCode().equals("0000")) {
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

        // The raw password is never posted; it goes through PublicFinal.getMD5 together with the
        // store id and order id.
        http.post("https://shop.shopapp.example/ApiPay/PayByCapital", Z_RequestParams.getBalancePay(UserInfo.getStoreId(this), mOrderId, PublicFinal.getMD5(pass)), true);
    }

    //获取用户的钱包余额
    private void loadyue() {
        HttpUtils<WalletBean> f_http = new HttpUtils<WalletBean>(this, WalletBean.class, new IUpdateUI<WalletBean>() {
            @Override
            public void updata(WalletBean allData) {
                // The stored data backs the balance check in onClick, and the label shows the
                // formatted balance.
                mWalletData = allData.getData();
                mTvYue.setText("示例钱包余额(￥" + HyUtils.getMoney(allData.getData().getBalance()) + ")");
            }

            // On failure mWalletData keeps its old value, null on first load, so the next balance
            // tap triggers a retry.
            @Override
            public void sendFail(ExceptionType exception) {

            }
        });
        f_http.post("http://shop.shopapp.example/ApiPay/GetUserCapital", F_RequestParams.getWallet(UserInfo.getStoreId(mContext)), true);
    }

    //判断是否设置过支付密码
    private void getStatus() {
        HttpUtils<CodeMsgBean> f_http = new HttpUtils<CodeMsgBean>(this, CodeMsgBean.class, new IUpdateUI<CodeMsgBean>() {
            @Override
            public void updata(CodeMsgBean allData) {
                // The whole response is kept; onClick reads only its code.
                mIsSetPass = allData;
            }

            @Override
            public void sendFail(ExceptionType exception) {
                HyTost.toast(mContext, exception.getDetail());
            }
        });
        f_http.post("http://shop.shopapp.example/ApiUserCapital/GetPayPwd", F_RequestParams.getWallet(UserInfo.getStoreId(mContext)), false);
    }

    //设置支付密码
    private void setPass(String pass) {
        // Here "1005" means the set failed, unlike the status check where it means no password
        // exists. On success the status is refreshed and the balance-pay dialog opens at once,
        // even though mIsSetPass holds its old value until getStatus answers.
        HttpUtils<CodeBean> f_http = new HttpUtils<CodeBean>(this, CodeBean.class, new IUpdateUI<CodeBean>() {
            @Override
            public void updata(CodeBean allData) {
                if (allData.getCode().equals("1005")) {
                    HyTost.toast(mContext, "设置密码失败");
                } else {
                    //设置密码成功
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
        f_http.post("https://shop.shopapp.example/ApiUserCapital/AddPayPwd", F_RequestParams.getWalletPass(UserInfo.getStoreId(mContext), PublicFinal.getMD5(pass)), true);
    }

    @Override
    public void payCallBack(int code) {
        switch (code) {
            case PublicFinal.PAY_SUCCESS:
                HyTost.toast(mContext, "支付成功");
                Intent intent = new Intent();
                setResult(RESULT_CODE, intent);
                finish();
                break;
            case PublicFinal.PAY_CANCEL:
                HyTost.toast(mContext, "您已取消支付");
                break;
            case PublicFinal.PAY_FAIL:
                HyTost.toast(mContext, "支付失败");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled approval screen leaves this one open; any other result for request 101 or
        // 102 counts as paid and returns RESULT_CODE.
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        switch (requestCode) {
            case 101:
            case 102:
                Intent intent = new Intent();
                setResult(RESULT_CODE, intent);
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the activity from both managers by its local class name, matching the two
        // addActivity calls in onCreate.
        ManagerUtils.getInstance().destroy(this.getLocalClassName());
        MainManagerUtils.getInstance().destroy(this.getLocalClassName());
    }
}
