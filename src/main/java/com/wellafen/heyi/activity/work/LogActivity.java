/*
 * Shows the log page: a title bar whose back view reads "工作" and finishes the screen when tapped.
 * The activity registers with MainManagerUtils on create and is removed from it by local class
 * name on destroy.
 */
package com.wellafen.heyi.activity.work;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.MainManagerUtils;
import com.wellafen.heyi.R;

/**
 
 * 功能描述：日志
 */
@AhView(R.layout.activity_log)
public class LogActivity extends BaseActivity {

	@InjectView(R.id.m_title_back) TextView mTitleBack;//返回
	@InjectView(R.id.m_title_text) TextView mTitleText;//标题
	@InjectView(R.id.m_title_right_btn) Button mTitleRightBtn;//标题右侧按钮
	@InjectView(R.id.m_log_all_lay) LinearLayout m_log_all_lay;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MainManagerUtils.getInstance().addActivity(this);
		initView();
	}
	
	private void initView(){ 
		setStatusColor(R.color.color_fb6c51); 
		// The back view doubles as the visible label, while the centre title and right button are
		// hidden.
		mTitleBack.setText("工作");
		mTitleText.setVisibility(View.GONE); 
		mTitleRightBtn.setVisibility(View.GONE);
	}


	/**
	 * Returns the injected m_log_all_lay as the root view for BaseActivity.
	 */
	@Override
	public View getRootView() {
		return m_log_all_lay;
	}
	
	@OnClick(value={R.id.m_title_back})
	public void onClick(View v){
		switch (v.getId()) {
		case R.id.m_title_back://返回
			finish();
			break; 
		}
	}
	

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes this activity from MainManagerUtils under the same local class name it
		// registered with.
		MainManagerUtils.getInstance().destroy(getLocalClassName());
	}
}
