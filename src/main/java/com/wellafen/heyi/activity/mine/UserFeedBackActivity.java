/*
 * Lets the user type a report of up to a nominal 200 characters and send it. A text watcher keeps
 * a label showing how many characters are left. Send is allowed only when the base class's empty
 * check passes, and then the user id, phone number and text are posted. The screen closes when the
 * response code is "0000".
 */
package com.wellafen.heyi.activity.mine;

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
import com.config.utils.HyTost;
import com.config.utils.MainManagerUtils;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.CodeBean;

@AhView(R.layout.activity_user_feedback)
public class UserFeedBackActivity extends BaseActivity {
	@InjectView(R.id.m_title_back)
	TextView mTitleBack;
	@InjectView(R.id.m_tv_zi)
	TextView mTvZi;
	@InjectView(R.id.m_title_text)
	TextView mTitleText;
	@InjectView(R.id.m_title_right_btn)
	Button mTitleRightBtn;
	@InjectView(R.id.m_user_feddback_edit)
	EditText mUserFeddbackEdit;
	@InjectView(R.id.m_user_feedback_all_lay)
	LinearLayout mUserFeedbackAllLay;

	private Context mContext = null;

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
		mTitleText.setText("举报");
		mTitleRightBtn.setText("发送");
		// The watcher runs after each edit to refresh the remaining-count label.
		mUserFeddbackEdit.addTextChangedListener(content);
	}

	/**
	 * Created when the activity is constructed, before binding; it reads mUserFeddbackEdit only
	 * inside the callback, by which time the field has been bound.
	 */
	TextWatcher content = new TextWatcher() {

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
			// For an empty field the label shows 200. Otherwise it shows 200 minus the length: 15
			// characters give 185. The value is not clamped here, so 205 characters would show -5.
			if (mUserFeddbackEdit.getText().toString().isEmpty()) {
				mTvZi.setText("还可以输入200字");
			} else {
				mTvZi.setText("还可以输入"
						+ (200 - mUserFeddbackEdit.getText().toString()
								.length()) + "字");
			}
		}
	};

	@Override
	public View getRootView() {
		// Supplies the root layout to BaseActivity.
		return mUserFeedbackAllLay;
	}

	@OnClick({ R.id.m_title_back, R.id.m_title_right_btn })
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.m_title_back:
			finish();
			break;
		case R.id.m_title_right_btn:
			// loadNetData runs only when BaseActivity's isNull returns false for the edit field.
			if (!isNull(this, mUserFeddbackEdit, "内容不能为空")) {
				loadNetData();
			}
			break;

		default:
			break;
		}
	}

	/**
	 * 网络请求
	 */
	private void loadNetData() {
		String url = "http://api.example/General/InsertCommonReport";
		HttpUtils<CodeBean> http = new HttpUtils<CodeBean>(this, CodeBean.class,
				new IUpdateUI<CodeBean>() {
					@Override
					public void sendFail(ExceptionType exceptionType) {
						// A transport failure shows the same message as a rejected response.
						HyTost.toast(mContext, "反馈失败");
					}

					@Override
					public void updata(CodeBean allData) {
						// Only "0000" counts as success and closes the screen.
						if (allData.getCode().equals("0000")) {
							HyTost.toast(mContext, "反馈成功");
							finish();
						} else {
							HyTost.toast(mContext, "反馈失败");
						}
					}
				});
		// The text is read at send time, so edits made before the tap are included.
		http.post(url, Z_RequestParams.getUserBack(
				UserInfo.getId(this), UserInfo.getPhoneNum(this),
				mUserFeddbackEdit.getText().toString()), true);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		MainManagerUtils.getInstance().destroy(getLocalClassName());
	}
}
