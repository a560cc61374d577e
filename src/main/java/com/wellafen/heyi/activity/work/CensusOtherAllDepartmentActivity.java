/*
 * Lets the user choose which department to view. It lists the children of the department in the
 * "guid" extra and drills into a child by reopening itself. initView reads the id, initHttp posts
 * it and, on response code "0000", setAdapter shows the returned list; other codes or failures
 * show the error view, whose retry reloads. A look button stores the chosen department id through
 * UserInfo.setOtherComanyId and then calls exit on ManagerUtils, the manager every instance of
 * this screen registers with in onCreate.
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
import com.config.utils.ManagerUtils;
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
 
 * 功能描述：选择要查看的部门
 */
@AhView(R.layout.activity_other_all_department)
public class CensusOtherAllDepartmentActivity extends BaseActivity {

	@InjectView(R.id.m_title_text) TextView mTitleText;//标题
	@InjectView(R.id.m_title_right_btn) Button mTitleRightBtn;//标题右侧按钮
	@InjectView(R.id.m_other_all_department_listview) ListView mAllDepartmentListview;
	@InjectView(R.id.m_other_all_department_text) TextView mOtherAllDepartmentText;
	@InjectView(R.id.m_other_all_layout) LinearLayout mAllLinearLayout;
	 
	/**
	 * Set only from a successful response. It stays null until the first one arrives.
	 */
	private List<CensusAllDepartmentBean.CensusAllDepartmentData> mCensusAllDepartmentDataList = null;
	private CommonAdapter<CensusAllDepartmentBean.CensusAllDepartmentData> mCommonAdapter = null;
	/**
	 * Becomes the "guid" extra in initView, or null when that extra is absent, and is sent with
	 * every request.
	 */
	private String GUID = "";
	private Intent mIntent = null;
	private Context mContext = null;
	
	@Override
	public View getRootView() {
		return mAllLinearLayout;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;
		// Registers with ManagerUtils rather than MainManagerUtils, and the exit calls below act
		// on this same manager.
		ManagerUtils.getInstance().addActivity(this );
		initView();
		// Runs after initView, because the request needs the GUID read there.
		initHttp();
	}

	private void initView(){
		setStatusColor(R.color.color_fb6c51);
		mTitleText.setText("个人所在团队");
		mTitleRightBtn.setVisibility(View.GONE);
		GUID = getIntent().getStringExtra("guid");
		mOtherAllDepartmentText.setText(UserInfo.getCompanyName(mContext));
	} 
	
	/**
	 * 加载页面的数据
	 */
	private void initHttp(){ 
		showLoadingView();
		HttpUtils<CensusAllDepartmentBean> f_http = new HttpUtils<CensusAllDepartmentBean>(this,CensusAllDepartmentBean.class,new IUpdateUI<CensusAllDepartmentBean>() {
			@Override
			public void updata(CensusAllDepartmentBean allData) {
				// Only "0000" is treated as success. Otherwise a toast and the error view are
				// shown, and a previously built adapter is left untouched.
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
		f_http.post("http://api.company.example/Department/GetChildDeptByDeptID", F_RequestParams.getAllDepartment(GUID), false);
	}
	
	 
	/**
	 * Rebuilt on every successful load, so a retry shows the new list in place of the old one.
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
						// For example, a count of "2" pushes another instance of this screen for
						// that child, while "0" only shows a toast that the department has no
						// sub-departments.
						if(Integer.valueOf(item.getDeptCount()) > 0){
							mIntent = new Intent(CensusOtherAllDepartmentActivity.this, CensusOtherAllDepartmentActivity.class);
							mIntent.putExtra("guid", item.getV_Department_GUID());
							startActivity(mIntent);
						}else{
							HyTost.toast(mContext, "该部门下没有子部门");
						}
						
					}
				});
				 
				mLook.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Stores the row's department id as the chosen one before exit is called
						// on the manager.
						UserInfo.setOtherComanyId(CensusOtherAllDepartmentActivity.this.mContext, item.getV_Department_GUID());
						ManagerUtils.getInstance().exit();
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

	@OnClick(value={R.id.m_title_back,R.id.m_other_all_department_look})
	public void onClick(View view){
		switch (view.getId()) {
		case R.id.m_title_back:
			finish();
			break;
		case R.id.m_other_all_department_look:
			// The page-level look button chooses the logged-in user's own department, not the GUID
			// this screen lists.
			UserInfo.setOtherComanyId(mContext,UserInfo.getCompanyDepartmentGUID(mContext));
			ManagerUtils.getInstance().exit();
			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes this screen from ManagerUtils by local class name, matching the addActivity call
		// in onCreate.
		ManagerUtils.getInstance().destroy(getLocalClassName());
	}

}
