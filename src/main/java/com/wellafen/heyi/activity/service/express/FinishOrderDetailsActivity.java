/*
 * Shows the details of a finished express order whose number arrives in the "num" extra. onCreate
 * registers the activity, and initView sets the title and requests the order. The raw reply string
 * is parsed twice, first as a code/message envelope and then as an order bean, and its first entry
 * fills the views. A code other than "0000" or an empty order list shows a toast and closes the
 * screen.
 */
package com.wellafen.heyi.activity.service.express;

import android.os.Bundle;
import android.view.View;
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
import com.config.utils.http.JsonUtil;
import com.config.utils.http.operation.Z_RequestParams;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.CodeMsgBean;
import com.wellafen.heyi.bean.ExpressOrderBean;
import com.wellafen.heyi.bean.ExpressShouBean;

import java.io.IOException;

/**
 * 已完成订单详情
 *
 */
@AhView(R.layout.activity_finish_order_details_layout)
public class FinishOrderDetailsActivity extends BaseActivity {
	@InjectView(R.id.m_title_text)
	TextView mTitleText;
	@InjectView(R.id.m_tv_jname)
	TextView mTvJname;
	@InjectView(R.id.m_tv_jmobile)
	TextView mTvJmobile;
	@InjectView(R.id.m_tv_jcity)
	TextView mTvJcity;
	@InjectView(R.id.m_tv_sname)
	TextView mTvSname;
	@InjectView(R.id.m_tv_smobile)
	TextView mTvSmobile;
	@InjectView(R.id.m_tv_scity)
	TextView mTvScity;
	@InjectView(R.id.m_tv_time)
	TextView mTvTime;
	@InjectView(R.id.ll)
	LinearLayout ll;

	@Override
	public View getRootView() {
		// The root layout is handed to the base class as this screen's root view.
		return ll;
	}

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		MainManagerUtils.getInstance().addActivity(this);
		initView();

	}

	private void initView() {
		mTitleText.setText("订单详情");
		  loadNetData();
	}

	@OnClick({R.id.m_title_back})
	void onClick(View v) {
		switch (v.getId()) {
			case R.id.m_title_back:
				finish();
				break;

		}
	}

	/**
	 * 加载网络数据
	 */
	private void loadNetData() {

		// The response type is String, so the same body can be parsed first into CodeMsgBean and
		// then into ExpressOrderBean.
		HttpUtils<String> http = new HttpUtils<String>(this, String.class, new IUpdateUI<String>() {
			@Override
			public void updata(String allData) {
				try {
					CodeMsgBean codeMsg = JsonUtil.toObjectByJson(allData, CodeMsgBean.class);
					// The envelope is checked before the full parse, so any code other than "0000"
					// shows the server's message and finishes before any order field is read.
					if (!codeMsg.getCode().equals("0000")) {
						HyTost.toast(FinishOrderDetailsActivity.this, codeMsg.getMsg());
						finish();
						return;
					}
					ExpressOrderBean orderBean = JsonUtil.toObjectByJson(allData, ExpressOrderBean.class);
					// A null list and an empty list are handled alike. Only entry 0 is shown, and
					// any further entries are ignored.
					if (orderBean.getData() == null || orderBean.getData().isEmpty()) {
						HyTost.toast(FinishOrderDetailsActivity.this, "暂无订单详情");
						finish();
						return;
					}
					ExpressOrderBean.DataEntity item = orderBean.getData().get(0);
					// The user remark is itself a JSON string parsed into ExpressShouBean. This
					// inner try means a bad remark leaves only the J views unset, while the S
					// views and the time are still filled.
					try {
						ExpressShouBean bean = JsonUtil.toObjectByJson(item.getUserRemark(), ExpressShouBean.class);
						mTvJname.setText(bean.getUname());
						mTvJmobile.setText(bean.getUmobile());
						mTvJcity.setText(bean.getUaddress());
					} catch (IOException e) {
						e.printStackTrace();
						HyTost.toast(FinishOrderDetailsActivity.this, "收件信息解析失败");
					}
					mTvSname.setText(item.getShipTo());
					mTvSmobile.setText(item.getCellPhone());
					mTvScity.setText(item.getAddress());
					mTvTime.setText("生成时间   " + item.getOrderDate());
				} catch (IOException e) {
					e.printStackTrace();
					HyTost.toast(FinishOrderDetailsActivity.this, "数据解析失败");
				}
			}

			@Override
			public void sendFail(ExceptionType s) {
				// On a failed request the screen stays open, unlike the error-code and empty-list
				// cases.
				HyTost.toast(FinishOrderDetailsActivity.this, "加载失败，请稍后重试");
			}
		});

		// The "num" extra is passed on unchecked, so it is null if the caller omitted it.
		http.post("http://api.service.example/Express/QueryExpress", Z_RequestParams.getKuaidiDetails(getIntent().getStringExtra("num")), true);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		MainManagerUtils.getInstance().destroy(getLocalClassName());
	}


}
