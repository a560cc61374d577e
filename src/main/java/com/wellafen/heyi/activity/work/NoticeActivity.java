/*
 * Shows a notice screen with a title bar, two selectable tabs and a list. onCreate registers the
 * activity with MainManagerUtils, fills the list with six blank rows and then switches the base
 * class into its empty state. onDestroy removes the activity again under its local class name.
 * Clicks on the tabs move the selected style between them through FHelperUtil.setSelectorType.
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
import com.config.utils.MyAutoListView;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.config.utils.f.FHelperUtil;
import com.wellafen.heyi.R;

import java.util.ArrayList;
import java.util.List;

@AhView(R.layout.activity_notice)
public class NoticeActivity extends BaseActivity {



	@InjectView(R.id.m_title_back)
	TextView mTitleBack;
	@InjectView(R.id.m_title_text)
	TextView mTitleText;
	@InjectView(R.id.m_title_right_btn)
	Button mTitleRightBtn;


	@InjectView(R.id.m_notice_wd_text)
	TextView mNoticeWdText;
	@InjectView(R.id.m_notice_wd_view)
	View mNoticeWdView;
	@InjectView(R.id.m_notice_wd_lay)
	LinearLayout mNoticeWdLay;

	@InjectView(R.id.m_notice_yd_text)
	TextView mNoticeYdText;
	@InjectView(R.id.m_notice_yd_view)
	View mNoticeYdView;
	@InjectView(R.id.m_notice_yd_lay)
	LinearLayout mNoticeYdLay;
	private List<String> mStringList = new ArrayList<>();
	private CommonAdapter<String> mCommonAdapter = null;

	@InjectView(R.id.m_notice_all_lay)
	LinearLayout mNoticeAllLay;
	@InjectView(R.id.m_notice_listview)
	MyAutoListView mNoticeListview;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This pairs with the destroy call in onDestroy, which unregisters by getLocalClassName.
		MainManagerUtils.getInstance().addActivity(this);
		initView();

		// This runs after the adapter is attached, so the empty message is shown even though the
		// list already holds six rows.
		showEmptyView("暂无公告");
	}
private void initView(){
	setStatusColor(R.color.color_fb6c51);
	mTitleBack.setText("工作");
	mTitleText.setText("公告");
	mTitleRightBtn.setVisibility(View.GONE);
	// Six empty strings act as rows. Because convert does nothing, each row shows item_notice as
	// inflated.
	for (int i = 0; i < 6; i++) {
		mStringList.add("");
	}
	setCommonadapter();
}
	@Override
	public View getRootView() {
		// Returns the outer layout, as required by the getRootView override of BaseActivity.
		return mNoticeAllLay;
	}
	@OnClick({R.id.m_title_back,R.id.m_notice_wd_lay,R.id.m_notice_yd_lay})
	public void onClick(View view){
		switch (view.getId()){
			case R.id.m_title_back://返回
				finish();
				break;
			case R.id.m_notice_wd_lay:
				// The tapped tab's text and indicator are passed first and the other tab's second.
				// The yd case below swaps the order.
				FHelperUtil.setSelectorType(mNoticeWdText,mNoticeYdText,mNoticeWdView,mNoticeYdView);
				break;
			case R.id.m_notice_yd_lay:
				FHelperUtil.setSelectorType(mNoticeYdText,mNoticeWdText,mNoticeYdView,mNoticeWdView);
				break;
		}
	}


	private void setCommonadapter(){
		mCommonAdapter = new CommonAdapter<String>(this,mStringList,R.layout.item_notice) {
			@Override
			public void convert(ViewHolder helper, String item) {

			}
		};


		mNoticeListview.setAdapter(mCommonAdapter);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Uses the same local class name key that addActivity registered under.
		MainManagerUtils.getInstance().destroy(getLocalClassName());
	}

}
