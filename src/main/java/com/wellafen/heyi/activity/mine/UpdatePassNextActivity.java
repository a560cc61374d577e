/*
 * Second step of the reset: the user enters the new password twice, and it is checked and then
 * sent to the server. The checks run in a fixed order: both fields must be non-empty, the two must
 * be equal, and the value must be exactly six digits. Only then is the MD5 of the password posted
 * together with the store id. The screen closes unless the server answers "1005".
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
import com.config.utils.HyTost;
import com.config.utils.MainManagerUtils;
import com.config.utils.PublicFinal;
import com.config.utils.f.FHelperUtil;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.F_RequestParams;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.WalletBean;

@AhView(R.layout.activity_updatepass_next)
public class UpdatePassNextActivity extends BaseActivity {
	@InjectView(R.id.m_title_text)
	TextView mTitleText;
	@InjectView(R.id.m_title_right_btn)
	Button mTitleRightBtn;

	@InjectView(R.id.m_updatepass_next_new1)
	EditText mUpdatepassNextNew1;
	@InjectView(R.id.m_updatepass_next_new2)
	EditText mUpdatepassNextNew2;
	@InjectView(R.id.m_updatepass_next_all_lay)
	LinearLayout mUpdatepassNextAllLay;

	private Context mContext = null;

	@Override
	public View getRootView() {
		// Supplies the root layout to BaseActivity.
		return mUpdatepassNextAllLay;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;
		MainManagerUtils.getInstance().addActivity(this);
		initView();
	}

	/**
	 * 初始化视图
	 */
	private void initView() {
		mTitleText.setText("修改密码");
		mTitleRightBtn.setVisibility(View.GONE);
	}

	@OnClick({ R.id.m_title_back, R.id.m_updatepass_next_sub })
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.m_title_back:// 返回
			finish();
			break;
		case R.id.m_updatepass_next_sub:// 提交
			// The first failing check shows its message and returns, so later checks and the
			// request are skipped.
			if (FHelperUtil.getTextString(mUpdatepassNextNew1).isEmpty()
					|| FHelperUtil.getTextString(mUpdatepassNextNew2).isEmpty()) {
				HyTost.toast(mContext, "密码不能为空");
				return;
			}
			if (!FHelperUtil.getTextString(mUpdatepassNextNew1).equals(
					FHelperUtil.getTextString(mUpdatepassNextNew2))) {
				HyTost.toast(mContext, "两次密码输入不一致");
				return;
			}
			// matches requires the whole string to fit, so "123456" passes while "12345a" and
			// "1234567" fail.
			if (!FHelperUtil.getTextString(mUpdatepassNextNew1).matches("\\d{6}")) {
				HyTost.toast(mContext, "密码必须为6位");
				return;
			}
			setPassHttp();
			break;
		default:
			break;
		}
	}

	/**
	 * 网络请求
	 */
	private void setPassHttp() {
		IUpdateUI<WalletBean> ui = new IUpdateUI<WalletBean>() {
			@Override
			public void updata(WalletBean allData) {
				// Only "1005" counts as failure here; any other response code is shown as success
				// and closes the screen.
				if (allData.getCode().equals("1005")) {
					HyTost.toast(mContext, "设置密码失败");
				} else {
					HyTost.toast(mContext, "设置密码成功");
					finish();
				}
			}

			@Override
			public void sendFail(ExceptionType exceptionType) {
				HyTost.toast(mContext, exceptionType.getDetail());
			}
		};
		HttpUtils<WalletBean> f_http = new HttpUtils<WalletBean>(this,
				WalletBean.class, ui);
		String url = "https://shop.example/ApiUserCapital/AddPayPwd";

		// Only the first field is hashed and sent; the second field served solely for the equality
		// check.
		f_http.post(url, F_RequestParams.getWalletPass(UserInfo
				.getStoreId(mContext), PublicFinal
				.getMD5(FHelperUtil.getTextString(mUpdatepassNextNew1))), true);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		MainManagerUtils.getInstance().destroy(getLocalClassName());
	}
}
