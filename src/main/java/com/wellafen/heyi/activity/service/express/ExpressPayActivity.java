/*
 * Pays for an express order, given its "id" and "money" extras. It can pay through PayUtils with
 * PublicFinal.WEIXIN or ALIPAY, from the wallet balance, or by enterprise approval. onCreate
 * starts two independent requests, one for the wallet balance and one for the payment-password
 * status; their replies fill mWalletData and mIsSetPass, which the balance row reads. Balance
 * payment goes from the balance check to the set-password or pay-password dialog, and a
 * six-character password is then MD5-hashed and posted. Success from either the balance request or
 * payCallBack sets RESULT_OK and finishes.
 */
package com.wellafen.heyi.activity.service.express;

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
import com.wellafen.heyi.activity.work.ShenPiTravelActivity;
import com.wellafen.heyi.bean.CodeBean;
import com.wellafen.heyi.bean.CodeMsgBean;
import com.wellafen.heyi.bean.JudgeSupportBean;
import com.wellafen.heyi.bean.WalletBean;
import com.wellafen.heyi.pay.PayCallBack;
import com.wellafen.heyi.pay.PayUtils;

/**
 * 支付
 *
 */
@AhView(R.layout.activity_express_order_pay_layout)
public class ExpressPayActivity extends BaseActivity implements PayCallBack {
	@InjectView(R.id.m_title_text)
	TextView mTitleText;
	@InjectView(R.id.m_tv_money)
	TextView mPrice;
	@InjectView(R.id.m_tv_yue)
	TextView mTvYue;
	@InjectView(R.id.ll)
	LinearLayout ll;
	private PwSetYuePass mDialogPass;
	private PwBalancePay mBalancePay;
	/**
	 * These empty defaults are replaced in initView by the intent extras. getStringExtra yields
	 * null if an extra is absent.
	 */
	private String mOrderId = "";
	private String mOrderMoney = "";
	/**
	 * Stays null until the password-status request succeeds. Until then a balance-row tap only
	 * re-requests the status.
	 */
	private CodeMsgBean mIsSetPass = null;
	private Context mContext = null;
	/**
	 * Null until the balance reply arrives; the balance row treats null as the cue to query again.
	 */
	private WalletBean.WalletData mWalletData;

	@Override
	public View getRootView() {
		return ll;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		mContext = this;
		super.onCreate(savedInstanceState);
		MainManagerUtils.getInstance().addActivity(this);
		initView();
		// The two requests are not ordered against each other, and the balance row copes with
		// either reply still missing.
		loadyue();
		getStatus();
	}

	private void initView() {
		// Registers with a second manager as well, and onDestroy removes the activity from both.
		ManagerUtils.getInstance().addActivity(this);
		mTitleText.setText("订单支付");
		mOrderId = getIntent().getStringExtra("id");
		mOrderMoney = getIntent().getStringExtra("money");
		mPrice.setText(HyUtils.getMoney(mOrderMoney));
		mDialogPass = new PwSetYuePass(this);
		mBalancePay = new PwBalancePay(this);
		// Both dialog listeners apply the same check: an empty password and a length other than 6
		// each get their own toast. Only exactly six characters dismiss the dialog; for example,
		// "12345" keeps it open with the six-digit message.
		mBalancePay.setOnSureListener(new PwBalancePay.OnSureClickListener() {
			@Override
			public void onClick(String password, Dialog mDialog) {
				if (password.isEmpty())
					HyTost.toast(mContext, "密码不能为空");
				else if (password.length() != 6) {
					HyTost.toast(mContext, "密码必须为6位");
				}
				else {
					mDialog.dismiss();
					loadNetData(password);
				}
			}
		});
		// Here a valid password goes to setPass instead of to payment.
		mDialogPass.setOnSureListener(new PwSetYuePass.OnSureClickListener() {
			@Override
			public void onClick(String password, Dialog mDialog) {
				if (password.isEmpty())
					HyTost.toast(mContext, "密码不能为空");
				else if (password.length() != 6) {
					HyTost.toast(mContext, "密码必须为6位");
				}
				else {
					mDialog.dismiss();
					setPass(password);
				}
			}
		});
	}

	@OnClick({R.id.m_title_back,R.id.m_rl_wx, R.id.m_rl_zfb, R.id.m_rl_yue, R.id.m_rl_qy})
	void onClick(View v) {
		switch (v.getId()) {
			case R.id.m_title_back:
				finish();
				break;
			case R.id.m_rl_wx:
				PayUtils.getInstance(this).startPay(PublicFinal.WEIXIN, mOrderId, this);
				break;
			case R.id.m_rl_zfb:
				PayUtils.getInstance(this).startPay(PublicFinal.ALIPAY, mOrderId, this);
				break;
			case R.id.m_rl_yue:
				// 余额尚未加载完成时重新查询
				if (mWalletData == null) {
					loadyue();
				}
				else if (Double.parseDouble(HyUtils.getMoney(mWalletData.getBalance())) >= Double
						.parseDouble(HyUtils.getMoney(mOrderMoney))) {
					// With the status still unknown, the tap only re-requests it, and the user
					// must tap again after the reply.
					if (mIsSetPass == null) {
						getStatus();
					}
					else if (mIsSetPass.getCode().equals("1005")) {
						mDialogPass.show();
					}
					else {
						mBalancePay.show(HyUtils.getMoney(mOrderMoney));
					}
				}
				else {
					HyTost.toast(mContext, "余额不足");
				}
				break;
			case R.id.m_rl_qy:
				judgeSupport();
				break;

		}
	}
	/**
	 * Asks whether the user's company department can approve this order. Code "True" opens
	 * ShenPiTravelActivity with the order id under "orderid", and anything else shows the
	 * unsupported toast.
	 */
	private void judgeSupport() {
		HttpUtils<JudgeSupportBean> f_http =
				new HttpUtils<JudgeSupportBean>(this, JudgeSupportBean.class, new IUpdateUI<JudgeSupportBean>() {
					@Override
					public void updata(JudgeSupportBean allData) {
						if (allData.getCode().equals("True")) {
							Intent intent = new Intent(ExpressPayActivity.this, ShenPiTravelActivity.class);
							intent.putExtra("orderid", mOrderId);
							startActivity(intent);
						}
						else {
							HyTost.toast(mContext, "该企业暂不支持企业支付");
						}
					}

					@Override
					public void sendFail(ExceptionType s) {
						HyTost.toast(mContext, s.getDetail());
					}
				});
		f_http.post("http://api.service.example/department/CanApproveOrder",
				F_RequestParams.getJudgeSupport(UserInfo.getCompanyDepartmentGUID(mContext)), true);
	}
	/**
	 * 余额支付
	 */
	private void loadNetData(String pass) {
		// Code "0000" sets RESULT_OK and finishes, "1005" shows the wrong-password toast and keeps
		// the screen, and any other code shows a failure toast. The password is sent only as its
		// MD5 hash.
		HttpUtils<CodeBean> http = new HttpUtils<CodeBean>(this, CodeBean.class, new IUpdateUI<CodeBean>() {
			@Override
			public void updata(CodeBean allData) {
				if (allData.getCode().equals("0000")) {
					HyTost.toast(mContext, "支付成功");
					Intent intent = new Intent();
					setResult(RESULT_OK, intent);
					finish();
				}
				else if (allData.getCode().equals("1005")) {
					HyTost.toast(mContext, "支付密码错误");
				}
				else {
					HyTost.toast(mContext, "支付失败");
				}
			}

			@Override
			public void sendFail(ExceptionType s) {
				HyTost.toast(mContext, s.getDetail());
			}
		});
		http.post("https://shop.service.example/ApiPay/PayByCapital",
				Z_RequestParams.getBalancePay(UserInfo.getStoreId(this), this.mOrderId, PublicFinal.getMD5(pass)),
				true);
	}
	/**
	 * 查询余额
	 */
	private void loadyue() {
		// On failure mWalletData keeps its previous value, so if it was still null a later balance
		// tap retries the query.
		HttpUtils<WalletBean> f_http = new HttpUtils<WalletBean>(this, WalletBean.class, new IUpdateUI<WalletBean>() {
			@Override
			public void updata(WalletBean allData) {
				mWalletData = allData.getData();
				mTvYue.setText("和益钱包余额(￥" + HyUtils.getMoney(allData.getData().getBalance()) + ")");

			}

			@Override
			public void sendFail(ExceptionType s) {
				HyTost.toast(mContext, s.getDetail());
			}
		});
		f_http.post("http://shop.service.example/ApiPay/GetUserCapital", F_RequestParams.getWallet(UserInfo.getStoreId(mContext)), true);
	}

	/**
	 * 查询是否设置过密码
	 */
	private void getStatus() {

		// A failed request leaves mIsSetPass unchanged.
		HttpUtils<CodeMsgBean> f_http = new HttpUtils<CodeMsgBean>(this, CodeMsgBean.class, new IUpdateUI<CodeMsgBean>() {
			@Override
			public void updata(CodeMsgBean allData) {
				mIsSetPass = allData;
			}

			@Override
			public void sendFail(ExceptionType s) {
				HyTost.toast(mContext, s.getDetail());
			}
		});
		f_http.post("http://shop.service.example/ApiUserCapital/GetPayPwd", F_RequestParams.getWallet(UserInfo.getStoreId(mContext)), false);
	}

	/**
	 * 设置支付密码
	 */
	private void setPass(String s) {
		// On any code but "1005" it re-requests the status to refresh mIsSetPass. It then opens
		// the pay dialog at once without waiting for that reply.
		HttpUtils<CodeBean> f_http = new HttpUtils<CodeBean>(this, CodeBean.class, new IUpdateUI<CodeBean>() {
			@Override
			public void updata(CodeBean allData) {
				if (allData.getCode().equals("1005")) {
					HyTost.toast(mContext, "设置密码失败");
				}
				else {
					getStatus();
					HyTost.toast(mContext, "设置密码成功");
					mBalancePay.show(HyUtils.getMoney(mOrderMoney));
				}
			}

			@Override
			public void sendFail(ExceptionType s) {
				HyTost.toast(mContext, s.getDetail());
			}
		});
		f_http.post("https://shop.service.example/ApiUserCapital/AddPayPwd",
				F_RequestParams.getWalletPass(UserInfo.getStoreId(mContext), PublicFinal.getMD5(s)), true);
	}

	@Override
	public void payCallBack(int code) {
		switch (code) {
			case PublicFinal.PAY_SUCCESS:
				HyTost.toast(mContext, "支付成功");
				Intent intent = new Intent();
				setResult(RESULT_OK, intent);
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
	protected void onDestroy() {
		super.onDestroy();
		// Removes the activity from both managers it joined in onCreate and initView.
		ManagerUtils.getInstance().destroy(getLocalClassName());
		MainManagerUtils.getInstance().destroy(getLocalClassName());
	}
}
