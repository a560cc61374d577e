/*
 * Payment screen for an order identified by the "id" extra, offering WeChat, Alipay, wallet
 * balance and, outside type "2", enterprise payment through an approval screen. initView reads the
 * order from the intent; for type "2" with passenger ids it first shows a two-minute countdown
 * that cancels the order when it runs out. Wallet balance and the password-set status are fetched
 * asynchronously into mWalletData and mIsSetPass, and a balance tap needs both loaded before a
 * password dialog opens. Every successful exit path clears the stored flight query data, then
 * either closes all managed activities when mStyle is set or returns result 1011 and finishes.
 */
package com.wellafen.heyi.activity.service.travel;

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

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyTost;
import com.config.utils.HyUtils;
import com.config.utils.MainManagerUtils;
import com.config.utils.ManagerUtils;
import com.config.utils.PublicFinal;
import com.config.utils.count_down.CountDownUtilTwo;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.F_RequestParams;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.http.params.F_Params;
import com.config.utils.pw.PwBalancePay;
import com.config.utils.pw.PwSetYuePass;
import com.config.utils.pw.PwSure;
import com.config.utils.selector_city_util.TAirplaneQcInterface;
import com.config.utils.selector_city_util.TAirplaneQcOperateUtil;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.work.ShenPiTravelActivity;
import com.wellafen.heyi.bean.CodeBean;
import com.wellafen.heyi.bean.CodeMsgBean;
import com.wellafen.heyi.bean.JudgeSupportBean;
import com.wellafen.heyi.bean.WalletBean;
import com.wellafen.heyi.pay.PayCallBack;
import com.wellafen.heyi.pay.PayUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.HashMap;

@AhView(R.layout.activity_travel_pay_layout)
public class TravelPayActivity extends BaseActivity implements PayCallBack {
    @InjectView(R.id.m_pay_title_text)
    TextView mTitleText;

    @InjectView(R.id.m_pay_title_time)
    TextView mTitleTime;

    @InjectView(R.id.m_pay_title_lay)
    AutoLinearLayout mTitleLay;

    @InjectView(R.id.m_travel_pay_money)
    TextView mPrice;

    @InjectView(R.id.m_travel_pay_yue)
    TextView mTvYue;

    @InjectView(R.id.m_travel_pay_ll)
    LinearLayout ll;

    @InjectView(R.id.m_travel_pay_qy_lay)
    RelativeLayout mLayout;

    /**
     * Filled by loadyue's response; it stays null until that request succeeds, so balance payment
     * cannot proceed before then.
     */
    private WalletBean.WalletData mWalletData;

    /**
     * Defaults of "" keep string comparisons from failing before the intent extras are read;
     * mHmallId is the order id sent to every payment and cancel request.
     */
    private String mHmallId = "", mOrderMoney = "", type = "", mPassengerId = "",  mOrderId = "";
    /**
     * Only set for types other than "2"; judgeSupport opens the approval screen only when this map
     * is present.
     */
    private HashMap<String, String> mMap = null;

    /**
     * Latest password-status reply from getStatus; null until it arrives, and its code decides
     * between the set-password and pay-with-password dialogs.
     */
    private CodeMsgBean mIsSetPass = null;

    private Intent mIntent = null;

    /**
     * Result code handed back to the calling activity after payment, cancellation or approval when
     * mStyle is false.
     */
    private final int RESULT_CODE = 1011;

    private PwBalancePay mBalancePay;
    private PwSetYuePass mDialogPass;
    private PwSure mPwSure = null;

    private TAirplaneQcInterface mTAirplaneQcInterface = null;
    /**
     * True means leaving this screen closes every activity registered with ManagerUtils instead of
     * returning a result to the caller.
     */
    private boolean mStyle;

    private CountDownUtilTwo mCountDownUtilTwo = null;
    private Context mContext = null;


    @Override
    public View getRootView() {
        return ll;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registering with both managers lets a later exit() close this screen; onDestroy removes
        // it again by class name.
        super.onCreate(savedInstanceState);
        mContext = this;
        MainManagerUtils.getInstance().addActivity(this);
        ManagerUtils.getInstance().addActivity(this);
        initView();
    }

    private void initView() {
        setStatusColor(R.color.color_469afc);
        mTitleText.setText("订单支付");

        mHmallId = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        mOrderMoney = getIntent().getStringExtra("money");
        mStyle = getIntent().getBooleanExtra("style", false);

        mPrice.setText(HyUtils.getMoney(mOrderMoney));

        mTAirplaneQcInterface = new TAirplaneQcOperateUtil();
        mPwSure = new PwSure(this);

        // Type "2" hides the enterprise-pay row, so judgeSupport can only be reached for other
        // types.
        if (type.equals("2")) {
            mLayout.setVisibility(View.GONE);
            mPassengerId = getIntent().getStringExtra("strPids");
            mOrderId = getIntent().getStringExtra("orderid");

            // With no passenger ids the wallet data loads at once; otherwise loading waits until
            // the user confirms the countdown notice.
            if (mPassengerId.equals("")) {
                loadyue();
                getStatus();
            } else {
                onCountDown();
            }
        } else {
            // The map is carried on unchanged to the approval screen by judgeSupport.
            mMap = (HashMap<String, String>) getIntent().getSerializableExtra("map");
            loadyue();
            getStatus();
        }


        mDialogPass = new PwSetYuePass(this);
        mBalancePay = new PwBalancePay(this);

        // Both dialogs apply the same check: an empty password or one not exactly 6 characters
        // only shows a toast and leaves the dialog open; a valid one dismisses it before the
        // request is sent.
        mBalancePay.setOnSureListener(new PwBalancePay.OnSureClickListener() {
            @Override
            public void onClick(String password, Dialog mDialog) {
                if (password.isEmpty()) {
                    HyTost.toast(mContext, "密码不能为空");
                } else {
                    if (password.length() != 6) {
                        HyTost.toast(mContext, "密码必须为6位");
                    } else {
                        mDialog.dismiss();
                        loadNetData(password);
                    }
                }
            }
        });

        mDialogPass.setOnSureListener(new PwSetYuePass.OnSureClickListener() {
            @Override
            public void onClick(String password, Dialog mDialog) {
                if (password.isEmpty()) {
                    HyTost.toast(mContext, "密码不能为空");
                } else {
                    if (password.length() != 6) {
                        HyTost.toast(mContext, "密码必须为6位");
                    } else {
                        mDialog.dismiss();
                        setPass(password);
                    }
                }
            }
        });
    }

    // The order has to be paid within two minutes, otherwise it is cancelled
    private void onCountDown() {
        // mTitleLay carries the remaining-time text that the countdown updates.
        mTitleLay.setVisibility(View.VISIBLE);
        mPwSure = new PwSure(this);
        mPwSure.show("支付提示！", "该页面内请在2分钟内完成支付,否则订单将自动取消");
        mPwSure.setOnSureListener(new PwSure.OnSureClickListener() {
            @Override
            public void onClick() {
                // Balance and password status are requested only after the user acknowledges the
                // notice, while the countdown is already running.
                loadyue();
                getStatus();
            }
        });

        // 120000 ms in steps of 1000 ms gives 120 ticks; when the last one passes, onFinish
        // cancels the order on the server.
        mCountDownUtilTwo = new CountDownUtilTwo(120000, 1000, mTitleTime);
        mCountDownUtilTwo.start();
        mCountDownUtilTwo.setOnCountDownFinishListener(new CountDownUtilTwo.OnCountDownFinishListener() {
            @Override
            public void onFinish() {
                cancleOrder();
            }
        });
    }

    private void cancleOrder() {
        // The countdown notice is closed first so it is not left over the screen while the cancel
        // request runs.
        mPwSure.cancle();
        HttpUtils<CodeBean> f_http = new HttpUtils<>(this, CodeBean.class, new IUpdateUI<CodeBean>() {
            @Override
            public void updata(CodeBean allData) {
                // A "-1" code shows the server message and keeps the user here; any other code
                // counts as cancelled and leaves the screen.
                if (allData.getCode().equals("-1")) {
                    HyTost.toast(mContext, allData.getMsg());
                } else {
                    mTAirplaneQcInterface.deleteAll(mContext);
                    if (mStyle) {
                        ManagerUtils.getInstance().exit();
                    } else {
                        Intent intent = new Intent();
                        setResult(RESULT_CODE, intent);
                        finish();
                    }
                }
            }

            @Override
            public void sendFail(ExceptionType exception) {
                HyTost.toast(mContext, exception.getDetail());
            }
        });

        f_http.post(true, "http://sellerapi.shopapp.example/Api/Travel_AirTicket/CancleAirorder", F_Params.getTAirplaneOrderCancle(mOrderId, UserInfo.getStoreId(mContext), "", mHmallId));
    }


    @OnClick({R.id.m_travel_pay_wx_lay, R.id.m_travel_pay_zfb_lay, R.id.m_travel_pay_yue_lay, R.id.m_travel_pay_qy_lay, R.id.m_pay_title_back})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.m_travel_pay_wx_lay:
                PayUtils.getInstance(this).startStorePay(PublicFinal.WEIXIN, mHmallId, this);
                break;
            case R.id.m_travel_pay_zfb_lay:
                PayUtils.getInstance(this).startStorePay(PublicFinal.ALIPAY, mHmallId, this);
                break;
            case R.id.m_travel_pay_yue_lay:
                // A first tap before the wallet has loaded only starts loadyue, so the user has to
                // tap again once the balance is shown.
                if (mWalletData == null) {
                    loadyue();
                    break;
                }
                // Both sides go through HyUtils.getMoney before parsing, e.g. balance 50.00
                // against order 49.90 passes and opens a dialog, while 49.80 against 49.90 only
                // shows the insufficient-balance toast.
                if (Double.parseDouble(HyUtils.getMoney(mWalletData.getBalance())) >= Double.parseDouble(HyUtils.getMoney(mOrderMoney))) {
                    if (mIsSetPass == null) {
                        // As with the wallet, a missing status only triggers a fetch and the tap
                        // does nothing further.
                        getStatus();
                    } else {
                        // 1005: no payment password set yet
                        if (mIsSetPass.getCode().equals("1005")) {
                            mDialogPass.show();
                        } else {
                            mBalancePay.show(HyUtils.getMoney(mOrderMoney));
                        }
                    }
                } else {
                    HyTost.toast(mContext, "余额不足");
                }
                break;
            case R.id.m_travel_pay_qy_lay:
                judgeSupport();
                break;
            case R.id.m_pay_title_back:
                onBack();
                break;
        }
    }

    /**
     * Asks the server whether the user's company department may use approval-based payment; only
     * the literal code "true" opens the approval screen, using request code 101 that
     * onActivityResult handles.
     */
    private void judgeSupport() {
        HttpUtils<JudgeSupportBean> f_http = new HttpUtils<>(
                this, JudgeSupportBean.class, new IUpdateUI<JudgeSupportBean>() {
            @Override
            public void updata(JudgeSupportBean allData) {
                if (allData.getCode().equals("true")) {
                    if (mMap != null) {
                        mIntent = new Intent(TravelPayActivity.this, ShenPiTravelActivity.class);
                        // The approval screen receives this screen's order id under "orderid",
                        // together with the map and type from the intent.
                        mIntent.putExtra("orderid", mHmallId);
                        mIntent.putExtra("map", mMap);
                        mIntent.putExtra("type", type);
                        startActivityForResult(mIntent, 101);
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

        f_http.post("http://api.shopapp.example/department/CanApproveOrder",
                F_RequestParams.getJudgeSupport(UserInfo.getCompanyDepartmentGUID(mContext)),
                true
        );
    }


    /**
     * Pays the order from the wallet balance; the 6-character password is passed through
     * PublicFinal.getMD5 before sending. Code "0000" runs the success flow, "1005" shows the
     * server message, and any other code shows a generic failure toast.
     */
    private void loadNetData(String pass) {
        HttpUtils<CodeBean> http = new HttpUtils<>(
                TravelPayActivity.this, CodeBean.class, new IUpdateUI<CodeBean>() {

            @Override
            public void updata(CodeBean allData) {
                if (allData.getCode().equals("0000")) {
                    HyTost.toast(mContext, "支付成功");
                    successOperation();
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
        http.post("https://shop.shopapp.example/ApiPay/PayByCapital", Z_RequestParams.getBalancePay(UserInfo.getStoreId(this), mHmallId, PublicFinal.getMD5(pass)), true);
    }


    /**
     * Fetches the wallet balance, caches it for the balance check in onClick and shows it
     * formatted on the balance row.
     */
    private void loadyue() {
        HttpUtils<WalletBean> f_http = new HttpUtils<>(this, WalletBean.class, new IUpdateUI<WalletBean>() {

            @Override
            public void updata(WalletBean allData) {
                mWalletData = allData.getData();
                mTvYue.setText("安付钱包余额(￥" + HyUtils.getMoney(allData.getData().getBalance()) + ")");
            }

            @Override
            public void sendFail(ExceptionType exception) {
                HyTost.toast(mContext, exception.getDetail());
            }
        });
        f_http.post("http://shop.shopapp.example/ApiPay/GetUserCapital", F_RequestParams.getWallet(UserInfo.getStoreId(mContext)), true);
    }

    /**
     * Stores the whole reply object, not only its code, so onClick can later read the code without
     * another request.
     */
    private void getStatus() {
        HttpUtils<CodeMsgBean> f_http = new HttpUtils<>(this, CodeMsgBean.class, new IUpdateUI<CodeMsgBean>() {
            @Override
            public void updata(CodeMsgBean allData) {
                mIsSetPass = allData;
            }

            @Override
            public void sendFail(ExceptionType exception) {
                HyTost.toast(mContext, exception.getDetail());
            }
        });
        f_http.post("http://shop.shopapp.example/ApiUserCapital/GetPayPwd", F_RequestParams.getWallet(UserInfo.getStoreId(mContext)), false);
    }

    /**
     * Sets a new wallet password, hashed through PublicFinal.getMD5 as in loadNetData. On success
     * it refreshes the status and opens the balance payment dialog directly, so the user can pay
     * without tapping the balance row again.
     */
    private void setPass(String pass) {
        HttpUtils<CodeBean> f_http = new HttpUtils<>(this, CodeBean.class, new IUpdateUI<CodeBean>() {
            @Override
            public void updata(CodeBean allData) {
                if (allData.getCode().equals("1005")) {
                    HyTost.toast(mContext, "设置密码失败");
                } else {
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


    // 666: paid, 888: payment failed, 999: cancelled by the user
    @Override
    public void payCallBack(int code) {
        // Only success moves on to successOperation; failure and cancel just show a toast and
        // leave the screen open so another method can be tried.
        switch (code) {
            case PublicFinal.PAY_SUCCESS:
                HyTost.toast(mContext, "支付成功");
                successOperation();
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
        switch (requestCode) {
            case 101:
                // Once approval is completed the order counts as handled, so the screen leaves the
                // same way as after a payment.
                if (resultCode != RESULT_OK) break; // backed out of the approval: stay on this screen
                if (mStyle) {
                    ManagerUtils.getInstance().exit();
                } else {
                    Intent intent = new Intent();
                    setResult(RESULT_CODE, intent);
                    finish();
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back key event is intercepted and consumed with true so the system does
        // not finish the screen; repeats from a held key fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    private void onBack() {
        // Position 0 is the only one handled, so any other choice closes the dialog and leaves the
        // order untouched.
        new AlertView("是否放弃支付", "订单将在30分钟后自动关闭", "取消", new String[]{"确定"}, null, this, AlertView.Style.Alert,
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object object, int position) {
                        if (position == 0) {
                            // The countdown is cancelled before leaving so its finish callback
                            // cannot send a cancel request after the user has chosen to exit.
                            if (mCountDownUtilTwo != null) {
                                mCountDownUtilTwo.cancel();
                            }

                            mTAirplaneQcInterface.deleteAll(mContext);
                            if (mStyle) {
                                ManagerUtils.getInstance().exit();
                            } else {
                                finish();
                            }
                        }
                    }
                }).show();
    }

    private void successOperation() {
        // Stopping the countdown first keeps a paid order from being cancelled when the two
        // minutes run out.
        if (mCountDownUtilTwo != null) {
            mCountDownUtilTwo.cancel();
        }
        mTAirplaneQcInterface.deleteAll(mContext);
        mPwSure.show("支付成功", "出票中！");
        // The screen only closes when the user confirms the success notice, which replaces any
        // earlier listener on the shared mPwSure.
        mPwSure.setOnSureListener(new PwSure.OnSureClickListener() {
            @Override
            public void onClick() {
                if (mStyle) {
                    ManagerUtils.getInstance().exit();
                } else {
                    Intent intent = new Intent();
                    setResult(RESULT_CODE, intent);
                    finish();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy so the finish callback cannot fire for a destroyed
        // screen.
        if (mCountDownUtilTwo != null) {
            mCountDownUtilTwo.cancel();
        }
        super.onDestroy();
        ManagerUtils.getInstance().destroy(getLocalClassName());
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
