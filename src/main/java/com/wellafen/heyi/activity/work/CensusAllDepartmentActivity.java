/*
 * Shows the child departments of the department whose id arrives in the "guid" extra. It lets the
 * user drill into a child or open team statistics. onCreate reads the id in initView, then
 * initHttp posts it; on response code "0000" the returned list is stored and setAdapter builds the
 * list. Any other code, or a transport failure, shows the error view, and retrying from that view
 * calls initHttp again. Tapping a child name reopens this same activity for that child, while the
 * look buttons open TeamCensusActivity with type "1".
 */
package com.wellafen.heyi.activity.work;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyTost;
import com.config.utils.MainManagerUtils;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.F_RequestParams;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.CensusAllDepartmentBean;

import java.util.List;

/**
 
 * 功能描述：显示某个部门下的所有子部门
 */
@AhView(R.layout.activity_all_department)
public class CensusAllDepartmentActivity extends BaseActivity {
	

	@InjectView(R.id.m_title_text) TextView mTitleText;//标题
	@InjectView(R.id.m_title_right_btn) Button mTitleRightBtn;//标题右侧按钮
	@InjectView(R.id.m_all_department_listview) ListView mAllDepartmentListview;
	@InjectView(R.id.m_all_department_text) TextView mAllDepartmentText;
	@InjectView(R.id.m_all_department_all_layout) LinearLayout mAllLinearLayout;

	/**
	 * Filled only by a successful response and handed straight to a new adapter. It stays null
	 * until then.
	 */
	private List<CensusAllDepartmentBean.CensusAllDepartmentData> mCensusAllDepartmentDataList = null;
	private CommonAdapter<CensusAllDepartmentBean.CensusAllDepartmentData> mCommonAdapter = null;
	/**
	 * Department id sent with every request. initView replaces it with the "guid" extra, which is
	 * null when the extra is absent.
	 */
	private String GUID = "";
	/**
	 * Reused by each navigation click below. Each click overwrites it with a fresh Intent.
	 */
	private Intent mIntent = null;
	private Context mContext = null;
	
	/**
	 * Hands BaseActivity the whole-page layout injected from m_all_department_all_layout.
	 */
	@Override
	public View getRootView() {
		return mAllLinearLayout;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registered with MainManagerUtils here and removed by local class name in onDestroy.
		MainManagerUtils.getInstance().addActivity(this);
		mContext = this;
		initView();
		// Must follow initView, because the request is built from GUID, which initView sets.
		initHttp();
	}

	private void initView(){
		setStatusColor(R.color.color_fb6c51);
		mTitleText.setText("个人所在团队");
		mTitleRightBtn.setVisibility(View.GONE);
		mAllDepartmentText.setText(UserInfo.getCompanyName(mContext));
		GUID = getIntent().getStringExtra("guid");
	} 
	
	/**
	 * 加载页面的数据
	 */
	private void initHttp(){ 
		showLoadingView();
		HttpUtils<CensusAllDepartmentBean> f_http = new HttpUtils<CensusAllDepartmentBean>(this,CensusAllDepartmentBean.class,new IUpdateUI<CensusAllDepartmentBean>() {
			@Override
			public void updata(CensusAllDepartmentBean allData) {
				// Any code other than "0000" counts as failure. A list shown by an earlier load is
				// left in the adapter.
				if(!allData.getCode().equals("0000")){
					HyTost.toast(mContext, "获取数据失败");
					showErrorView();
				}else{
					showDataView();
					mCensusAllDepartmentDataList = allData.getData();
					setAdapter();
				}
			}
			@Override
			public void sendFail(ExceptionType exceptionType) {
				HyTost.toast(mContext, exceptionType.getDetail());
				showErrorView();
			}
		});
		// Posts the request built from GUID. The reply arrives in updata or sendFail above.
		f_http.post("http://api.company.example/Department/GetChildDeptByDeptID", F_RequestParams.getAllDepartment(GUID), false);
	}
	
	 
	/**
	 * A new adapter is built on each successful load, so a retry replaces the shown rows instead
	 * of adding to them.
	 */
	private void setAdapter(){
		mCommonAdapter = new CommonAdapter<CensusAllDepartmentBean.CensusAllDepartmentData>(this, mCensusAllDepartmentDataList,R.layout.item_all_department) {
			@Override
			public void convert(ViewHolder helper, final CensusAllDepartmentBean.CensusAllDepartmentData item) {
				helper.setText(R.id.m_item_all_department_text, item.getV_Department_Name());
				TextView mText = helper.getView(R.id.m_item_all_department_text);
				Button mLook = helper.getView(R.id.m_item_all_department_look);
				
				mText.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The child count is parsed as an integer. For example, "3" opens another
						// instance of this activity for that child, one screen per level, while
						// "0" only shows a toast saying there are no sub-departments.
						if(Integer.valueOf(item.getDeptCount()) > 0){
							mIntent = new Intent(CensusAllDepartmentActivity.this, CensusAllDepartmentActivity.class);
							mIntent.putExtra("guid", item.getV_Department_GUID());
							startActivity(mIntent);
						}else {
							HyTost.toast(mContext, "该部门下没有子部门");
						}
					}
				});
				
				mLook.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The row's look button opens team statistics for that row's child
						// department.
						mIntent = new Intent(CensusAllDepartmentActivity.this,TeamCensusActivity.class);
						mIntent.putExtra("guid", item.getV_Department_GUID());
						mIntent.putExtra("type", "1");
						startActivity(mIntent);
					}
				});
			}
		};
		mAllDepartmentListview.setAdapter(mCommonAdapter);
	}
	
	@Override
	public void onErrorClick() {
		super.onErrorClick();
		initHttp();
	}

	/**
	 * Bound through the injector. The page-level look button uses the logged-in user's own
	 * department id, not GUID, so it ignores which department this screen lists.
	 */
	@OnClick(value={R.id.m_title_back,R.id.m_all_department_look})
	public void onClick(View view){
		switch (view.getId()) {
		case R.id.m_title_back:
			finish();
			break;
		case R.id.m_all_department_look:
			mIntent = new Intent(CensusAllDepartmentActivity.this,TeamCensusActivity.class);
			//注意这个idGUID,是当前登录人的部门Id
			mIntent.putExtra("guid", UserInfo.getCompanyDepartmentGUID(mContext));
			mIntent.putExtra("type", "1");
			CensusAllDepartmentActivity.this.startActivity(mIntent);
			break;
		}
	}
	

	/**
	 * Undoes the registration made in onCreate, keyed by getLocalClassName.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		MainManagerUtils.getInstance().destroy(getLocalClassName());
	}

}
