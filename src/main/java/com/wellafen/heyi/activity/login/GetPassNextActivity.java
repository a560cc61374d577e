/*
 * Runs the second step of password recovery. It takes the number passed as the mobile extra, has
 * the user type a new password twice, and posts the number with the password's MD5 to the reset
 * endpoint. Two text watchers keep the finish button clickable only while both fields hold six or
 * more characters. onClick then repeats those checks, adds the match check and calls loadCode. A
 * successful reset calls ManagerUtils exit and opens LoginActivity.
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
import com.config.utils.ManagerUtils;
import com.config.utils.PublicFinal;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.Z_RequestParams;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.CodeBean;

@AhView(R.layout.activity_get_pass_next_layout)
public class GetPassNextActivity extends BaseActivity {
	@Override
	public View getRootView() {
		return ll;
	}

	@InjectView(R.id.ll)
	LinearLayout ll;
	@InjectView(R.id.m_et_pwd)
	EditText mEtPwd;
	@InjectView(R.id.m_et_replace_pwd)
	EditText mEtReplacePwd;
	@InjectView(R.id.m_btn_finish)
	Button mBtnFinish;
	private String mMobile;
	private Context mContext = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;
		ManagerUtils.getInstance().addActivity(this);
		initView();
	}

	@InjectView(R.id.m_title_text)
	TextView mTitleText;

	private void initView() {
		// The title view is hidden on this screen, while the first step sets its text.
		mTitleText.setVisibility(View.GONE);
		// getStringExtra yields null when the extra is absent, and that null is then what loadCode
		// passes to Z_RequestParams as the number.
		mMobile = getIntent().getStringExtra("mobile");

		mEtPwd.addTextChangedListener(mTwPwd);
		mEtReplacePwd.addTextChangedListener(mTwReplace);

		HyLog.e("手机号：" + mMobile);
	}

	@OnClick({ R.id.m_title_back, R.id.m_btn_finish })
	void onClick(View v) {
		switch (v.getId()) {
		case R.id.m_title_back:
			finish();
			break;
		case R.id.m_btn_finish:
			// The watchers only look at lengths, so the match is checked here. For example, abc123
			// and abc124 make finish clickable but end at the mismatch toast.
			if (!isNull(this, mEtPwd, "密码不能为空")
					&& !isNull(this, mEtReplacePwd, "密码不能为空")) {
				if (mEtPwd.getText().toString().length() < 6) {
					HyTost.toast(mContext, "密码至少为6位");
					return;
				} else if (mEtReplacePwd.getText().toString().length() < 6) {
					HyTost.toast(mContext, "确认密码至少为6位");
					return;
				} else if (!mEtPwd.getText().toString()
						.equals(mEtReplacePwd.getText().toString())) {
					HyTost.toast(mContext, "两次输入密码不一致");
					return;
				}
				loadCode();
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Reached only after every onClick check passes. A 0000 reply counts as success; any other
	 * reply, or a failed request, shows the same retry toast and stays here.
	 */
	private void loadCode() {
		HttpUtils<CodeBean> http = new HttpUtils<CodeBean>(this,
				CodeBean.class, new IUpdateUI<CodeBean>() {

					@Override
					public void updata(CodeBean allData) {
						if (allData.getCode().equals("0000")) {
							ManagerUtils.getInstance().exit();
							HyTost.toast(mContext, "成功找回");
							HyIntent.startIntent(GetPassNextActivity.this,
									LoginActivity.class);
						} else {
							HyTost.toast(mContext, "找回失败，请重试");
						}
					}

					@Override
					public void sendFail(ExceptionType s) {
						HyTost.toast(mContext, "找回失败，请重试");
					}
				});
		// The new password is sent as an MD5 hash
		http.post("https://api.app-backend.example/home/ResetPWD",
				Z_RequestParams.getWangji(mMobile, PublicFinal.getMD5(mEtPwd.getText().toString())), true);

	}

	/**
	 * Each watcher fires only for its own field, so both check both lengths and keep finish in
	 * step whichever field is typed last. For example, 6 characters and then 5 in the other field
	 * leaves it grey.
	 */
	TextWatcher mTwPwd = new TextWatcher() {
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
			if (mEtPwd.getText().toString().length() >= 6) {
				if (mEtReplacePwd.getText().toString().length() >= 6) {
					mBtnFinish.setBackgroundColor(getResources().getColor(
							R.color.color_f69026));
					mBtnFinish.setClickable(true);
				} else {
					mBtnFinish.setBackgroundColor(getResources().getColor(
							R.color.color_fcd3a7));
					mBtnFinish.setClickable(false);
				}

			} else {
				mBtnFinish.setBackgroundColor(getResources().getColor(
						R.color.color_fcd3a7));
				mBtnFinish.setClickable(false);
			}

		}
	};
	/**
	 * Mirror of mTwPwd for the confirm field, with the two length checks in the opposite order.
	 */
	TextWatcher mTwReplace = new TextWatcher() {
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
			if (mEtReplacePwd.getText().toString().length() >= 6) {
				if (mEtPwd.getText().toString().length() >= 6) {
					mBtnFinish.setBackgroundColor(getResources().getColor(
							R.color.color_f69026));
					mBtnFinish.setClickable(true);
				} else {
					mBtnFinish.setBackgroundColor(getResources().getColor(
							R.color.color_fcd3a7));
					mBtnFinish.setClickable(false);
				}

			} else {
				mBtnFinish.setBackgroundColor(getResources().getColor(
						R.color.color_fcd3a7));
				mBtnFinish.setClickable(false);
			}

		}
	};

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ManagerUtils.getInstance().destroy(getLocalClassName());
	}
}
