/*
 * Handles the first step of a password reset: the user asks for an SMS or voice code, types it in
 * and has it verified, and on success moves on to UpdatePassNextActivity. SendCodeUtil performs
 * both the send and the check, and it reports back through the two callback interfaces this class
 * implements. mYzm carries the message id from a successful send into the later verify call, so a
 * code must be requested before verifying. A 60-second countdown is started after each successful
 * send.
 */
package com.wellafen.heyi.activity.mine;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyIntent;
import com.config.utils.HyTost;
import com.config.utils.MainManagerUtils;
import com.config.utils.count_down.CountDownUtil;
import com.config.utils.f.FHelperUtil;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.F_RequestParams;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.login.SendCodeUtil;
import com.wellafen.heyi.bean.CodeMsgBean;
import com.wellafen.heyi.bean.UpdatePassYzmBean;
import com.wellafen.heyi.bean.YanZhengCodeBean;

@AhView(R.layout.activity_updatepass)
public class UpdatePassActivity extends BaseActivity implements
		SendCodeUtil.OnGetCodeResult, SendCodeUtil.OnCheckCodeResult {

	@InjectView(R.id.m_title_text)
	TextView mTitleText;
	@InjectView(R.id.m_title_right_btn)
	Button mTitleRightBtn;
	@InjectView(R.id.m_updatepass_edittext)
	EditText mUpdatepassEdittext;
	@InjectView(R.id.m_updatepass_btn_getpass)
	Button mUpdatepassBtnGetpass;
	@InjectView(R.id.m_update_all_lay)
	LinearLayout mUpdateAllLay;
	@InjectView(R.id.m_tv_yuyin_code)
	TextView mTvYuyin;

	/**
	 * Cleared at every send request and filled from the send response; it goes to the server as
	 * the second argument of verification.
	 */
	private String mYzm = "";

	private Context mContext = null;

	/**
	 * Recreated on every send; it stays null until the first request.
	 */
	private CountDownUtil mCdu;

	private SendCodeUtil mSendCode;

	/**
	 * The channel of the latest tap, recorded before the request's result is known.
	 */
	private boolean mClickIsYunyin;

	/**
	 * The channel of the latest successful send, which decides which verify call is used.
	 */
	private boolean mYanZhengIsYunyin;

	@Override
	public View getRootView() {
		// Supplies the root layout to BaseActivity.
		return mUpdateAllLay;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;
		// Registers with MainManagerUtils; onDestroy removes the entry again by class name.
		MainManagerUtils.getInstance().addActivity(this);
		// initView dereferences the bound fields, so they must already be bound when
		// super.onCreate returns.
		initView();
	}

	/**
	 * 初始化控件
	 */
	private void initView() {
		// This activity receives both the send result and the check result.
		mSendCode = new SendCodeUtil(this);
		mSendCode.setOnCheckCodeResult(this);
		mSendCode.setOnGetCodeResult(this);
		mTitleText.setText("重置密码");
		mTitleRightBtn.setVisibility(View.GONE);
	}

	private void initHttp() {
		// Posts the store id and phone number; on code "0000" it stores the returned code in mYzm.
		IUpdateUI<UpdatePassYzmBean> ui = new IUpdateUI<UpdatePassYzmBean>() {
			@Override
			public void updata(UpdatePassYzmBean allData) {
				if (!allData.getCode().equals("0000")) {
					HyTost.toast(mContext, "验证码发送失败");
				} else {
					HyTost.toast(mContext, "验证码发送成功");
					mYzm = allData.getData().getCode();
				}
			}

			@Override
			public void sendFail(ExceptionType exceptionType) {
				HyTost.toast(mContext, exceptionType.getDetail());
			}
		};
		HttpUtils<UpdatePassYzmBean> f_http = new HttpUtils<UpdatePassYzmBean>(
				this, UpdatePassYzmBean.class, ui);
		String url = "http://shop.example/ApiMsg/GetRandomMsgCode";

		f_http.post(url, F_RequestParams.getWalletPassYzm(
				UserInfo.getStoreId(mContext), UserInfo.getPhoneNum(mContext)), true);
	}

	@OnClick({ R.id.m_title_back, R.id.m_tv_yuyin_code,
			R.id.m_updatepass_btn_getpass, R.id.m_updatepass_btn })
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.m_title_back:// 返回
			finish();
			break;
		case R.id.m_tv_yuyin_code:// 语音验证码
			sendCode(true);
			break;
		case R.id.m_updatepass_btn_getpass:// 发送验证码
			sendCode(false);
			break;
		case R.id.m_updatepass_btn:// 验证
			// An empty entry is rejected before any request is made.
			if (FHelperUtil.getTextString(mUpdatepassEdittext).isEmpty()) {
				HyTost.toast(mContext, "请填写验证码");
				return;
			}
			// Example: the user taps voice and the send succeeds, so mYanZhengIsYunyin is true and
			// the typed code goes through loadYanZhengYuyin.
			if (mYanZhengIsYunyin) {
				mSendCode.loadYanZhengYuyin(
						mUpdatepassEdittext.getText().toString(), mYzm);
			} else {
				mSendCode.loadYanZhengTwo(mUpdatepassEdittext.getText()
						.toString(), mYzm);
			}
			break;

		default:
			break;
		}
	}

	@Override
	public void onCheckCodeResult(CodeMsgBean allData) {
		// Any code other than "0000" is reported as an expired code.
		if (!allData.getCode().equals("0000")) {
			HyTost.toast(mContext, "验证已过期，请重新获取验证码");
		} else {
			HyIntent.startIntent(this, UpdatePassNextActivity.class);
			// Finishing here means back from the next screen does not return to this one.
			finish();
		}
	}

	@Override
	public void onGetCodeResult(YanZhengCodeBean allData) {
		if (!allData.getCode().equals("0000")) {
			HyTost.toast(mContext, allData.getMsg());
		} else {
			// Disables both triggers while the countdown that was given these two views runs.
			mUpdatepassBtnGetpass.setClickable(false);
			mTvYuyin.setEnabled(false);
			// mCdu is non-null here because sendCode builds it before issuing the request.
			mCdu.start();
			mYzm = allData.getData().getMsgid();
			if (mClickIsYunyin) {
				mYanZhengIsYunyin = true;
				HyTost.toast(mContext, "等待接听呼入的电话");
			} else {
				mYanZhengIsYunyin = false;
				HyTost.toast(mContext, "验证码发送成功");
			}
		}
	}

	/**
	 * 发送验证码
	 * 
	 * @param boo
	 *            false短信验证码true语音验证码
	 */
	private void sendCode(boolean boo) {
		// Clearing mYzm first means a failed send cannot leave an older message id to verify
		// against.
		mYzm = "";
		mClickIsYunyin = boo;
		if (mCdu == null) {
			mCdu = new CountDownUtil(60000l, 1000l, mUpdatepassBtnGetpass,
					mTvYuyin);
		} else {
			// The previous countdown is cancelled before it is replaced, so two timers never drive
			// the same views.
			mCdu.cancel();
			mCdu = new CountDownUtil(60000l, 1000l, mUpdatepassBtnGetpass,
					mTvYuyin);
		}
		if (boo) {
			mSendCode.loadYuyinCode(UserInfo.getPhoneNum(this), "2");
		} else {
			mSendCode.loadCodeNTwo(UserInfo.getPhoneNum(this), "2");
		}
	}

	@Override
	protected void onDestroy() {
		// mCdu is null when no code was ever requested; cancelling stops the timer from touching
		// views after destruction.
		if (mCdu != null) {
			mCdu.cancel();
		}
		super.onDestroy();
		MainManagerUtils.getInstance().destroy(getLocalClassName());
	}
}
