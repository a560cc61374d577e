/*
 * Runs the first step of password recovery: the user types a phone number, asks for an SMS or
 * voice verification code, types the code back and has it checked. The two text watchers gate the
 * code and next buttons by input length. onClick hands requests to SendCodeUtil, whose replies
 * come back through onGetCodeResult and onCheckCodeResult. A successful send stores the message
 * id, the number it went to and the delivery kind, and the check step reuses all three before
 * passing the number as the mobile extra to GetPassNextActivity.
 */
package com.wellafen.heyi.activity.login;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.config.utils.HyLog;
import com.config.utils.HyTost;
import com.config.utils.HyUtils;
import com.config.utils.ManagerUtils;
import com.config.utils.count_down.CountDownUtil;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.Z_RequestParams;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.CodeDataBean;
import com.wellafen.heyi.bean.CodeMsgBean;
import com.wellafen.heyi.bean.YanZhengCodeBean;

@AhView(R.layout.activity_wangji_pass_layout)
public class GetPassActivity extends BaseActivity implements
		SendCodeUtil.OnGetCodeResult, SendCodeUtil.OnCheckCodeResult {
	@Override
	public View getRootView() {
		return ll;
	}

	@InjectView(R.id.ll)
	LinearLayout ll;
	@InjectView(R.id.m_et_mobile)
	EditText mEtMobile;
	@InjectView(R.id.m_et_code)
	EditText mEtCode;
	@InjectView(R.id.m_btn_code)
	Button mBtnCode;
	@InjectView(R.id.m_btn_next)
	Button mBtnNext;
	/**
	 * Message id from the last successful send, passed back with the typed code when verifying.
	 */
	private String mStrCode = "";
	/**
	 * Number reported by the server for the last successful send. While it is still empty, any
	 * non-empty typed number fails the comparison in onClick and gets the wrong-number toast.
	 */
	private String mStrMobile = "";
	private Context mContext = null;
	@InjectView(R.id.m_tv_yuyin_code)
	TextView mTvYuyin;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;
		ManagerUtils.getInstance().addActivity(this);
		initView();
	}

	@InjectView(R.id.m_title_text)
	TextView mTitleText;
	private SendCodeUtil mSendCode;

	/**
	 * Must run before any click, since onClick and sendCode use mSendCode. Both buttons start
	 * unclickable, and only the watchers turn them on.
	 */
	private void initView() {
		mSendCode = new SendCodeUtil(this);
		mSendCode.setOnCheckCodeResult(this);
		mSendCode.setOnGetCodeResult(this);
		mTitleText.setText("忘记密码");
		mBtnNext.setClickable(false);
		mBtnCode.setClickable(false);

		mEtMobile.addTextChangedListener(mTwCode);
		mEtCode.addTextChangedListener(mTwNext);
	}

	@OnClick({ R.id.m_title_back, R.id.m_btn_code, R.id.m_tv_yuyin_code,
			R.id.m_btn_next })
	void onClick(View v) {
		switch (v.getId()) {
		case R.id.m_title_back:
			finish();
			break;
		case R.id.m_btn_code:
			sendCode(false);
			break;
		case R.id.m_tv_yuyin_code:
			sendCode(true);
			break;
		// Verification follows the way the code was delivered: mYanZhengIsYunyin picks the voice
		// or SMS check, and mStrCode ties the typed code to that send.
		case R.id.m_btn_next:
			if (!isNull(this, mEtMobile, "手机号码不能为空")
					&& !isNull(this, mEtCode, "验证码不能为空")) {
				// The number must match the one the code was sent to
				if (mStrMobile.equals(mEtMobile.getText().toString())) {
					if (mYanZhengIsYunyin) {
						mSendCode.loadYanZhengYuyin(mEtCode.getText()
								.toString(), mStrCode);
					} else {
						mSendCode.loadYanZhengTwo(mEtCode.getText().toString(),
								mStrCode);
					}
				} else {
					HyTost.toast(mContext, "手机号错误");
				}

			}
			break;
		default:
			break;
		}
	}

	private CountDownUtil mCdu;

	private void loadCode() {
		HttpUtils<CodeDataBean> http = new HttpUtils<CodeDataBean>(this,
				CodeDataBean.class, new IUpdateUI<CodeDataBean>() {

					@Override
					public void updata(CodeDataBean allData) {
						if (allData.getCode().equals("1001")) {
							HyTost.toast(mContext, "该用户未注册");
						} else {
							mStrCode = allData.getData().getVerification();
							HyTost.toast(mContext, "验证码已发送");
							mCdu.start();
							mBtnCode.setClickable(false);
							mBtnCode.setBackgroundColor(getResources()
									.getColor(R.color.color_fcd3a7));
						}

					}

					@Override
					public void sendFail(ExceptionType s) {

					}
				});
		http.post("http://api.app-backend.example/home/GetValidToResetPWD",
				Z_RequestParams.getWangjiCode(mEtMobile.getText().toString()), true);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	/**
	 * Enables the code button only for an 11-character number that HyUtils.isMobile accepts. For
	 * example, 10 or 12 characters grey the button out silently, while 11 rejected characters also
	 * show a toast on each edit.
	 */
	TextWatcher mTwCode = new TextWatcher() {

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {

		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {

		}

		@Override
		public void afterTextChanged(Editable s) {
			if (mEtMobile.getText().toString().length() == 11) {
				if (HyUtils.isMobile(mEtMobile.getText().toString())) {
					mBtnCode.setBackgroundColor(getResources().getColor(
							R.color.color_f69026));
					mBtnCode.setClickable(true);
				} else {
					HyTost.toast(mContext, "手机号格式不正确");
					mBtnCode.setBackgroundColor(getResources().getColor(
							R.color.color_fcd3a7));
					mBtnCode.setClickable(false);
				}

			} else {
				mBtnCode.setBackgroundColor(getResources().getColor(
						R.color.color_fcd3a7));
				mBtnCode.setClickable(false);
			}

		}
	};

	/**
	 * Listens only to the code field, so the number's length is read when the code was last
	 * edited. A 6-character code plus an 11-character number makes next clickable.
	 */
	TextWatcher mTwNext = new TextWatcher() {

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {

		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {

		}

		@Override
		public void afterTextChanged(Editable s) {
			if (mEtCode.getText().toString().length() == 6) {
				if (mEtMobile.getText().toString().length() == 11) {
					HyLog.e("进来了");
					mBtnNext.setClickable(true);
					mBtnNext.setBackgroundColor(getResources().getColor(
							R.color.color_f69026));
				} else {
					mBtnNext.setClickable(false);
					mBtnNext.setBackgroundColor(getResources().getColor(
							R.color.color_fcd3a7));
				}

			} else {
				mBtnNext.setClickable(false);
				mBtnNext.setBackgroundColor(getResources().getColor(
						R.color.color_fcd3a7));
			}
		}
	};

	/**
	 * A 0000 reply moves on to GetPassNextActivity; any other reply asks the user to request a new
	 * code and stays on this screen.
	 */
	@Override
	public void onCheckCodeResult(CodeMsgBean allData) {
		if (allData.getCode().equals("0000")) {
			HyIntent.startIntent(this, GetPassNextActivity.class, "mobile",
					mEtMobile.getText().toString());
		} else {
			HyTost.toast(mContext, "验证已过期，请重新获取验证码");
		}
	}

	/**
	 * On 0000 this records the send. mCdu.start() relies on sendCode having built the countdown
	 * before the request went out.
	 */
	@Override
	public void onGetCodeResult(YanZhengCodeBean allData) {
		if (allData.getCode().equals("0000")) {
			mStrCode = allData.getData().getMsgid();
			mStrMobile = allData.getData().getMobile();

			mCdu.start();
			mBtnCode.setClickable(false);
			mBtnCode.setBackgroundColor(getResources().getColor(
					R.color.color_fcd3a7));
			mTvYuyin.setEnabled(false);
			// mClickIsYunyin says what was requested. Copying it only on success means a failed
			// voice request does not change how an earlier SMS code is checked.
			if (mClickIsYunyin) {
				mYanZhengIsYunyin = true;
				HyTost.toast(mContext, "等待接听呼入的电话");
			} else {
				mYanZhengIsYunyin = false;
				HyTost.toast(mContext, "验证码已发送");
			}
		} else {
			HyTost.toast(mContext, allData.getMsg());
		}
	}

	private boolean mYanZhengIsYunyin;

	/**
	 * boo true asks for a voice code and false for an SMS. Any previous countdown is cancelled and
	 * a new CountDownUtil is built with 60000 and 1000, but it is only started once the send
	 * succeeds.
	 */
	private void sendCode(boolean boo) {
		mClickIsYunyin = boo;
		if (mCdu == null) {
			mCdu = new CountDownUtil(60000, 1000, mBtnCode, mTvYuyin);
		} else {
			mCdu.cancel();
			mCdu = new CountDownUtil(60000, 1000, mBtnCode, mTvYuyin);
		}
		if (boo) {
			mSendCode.loadYuyinCode(mEtMobile.getText().toString(), "2");
		} else {
			mSendCode.loadCodeNTwo(mEtMobile.getText().toString(), "2");
		}
	}

	private boolean mClickIsYunyin;

	/**
	 * Stops the countdown, if a code was ever requested, before the activity is torn down.
	 */
	@Override
	protected void onDestroy() {
		if (mCdu != null) {
			mCdu.cancel();
		}
		super.onDestroy();
		ManagerUtils.getInstance().destroy(getLocalClassName());
	}
}
