/*
 * Lets the user pick employees from one department, drilling into sub-departments, and then either
 * creates a group chat from the picks or, in single-choice mode, completes the choice with a
 * single tap. On start it reads the department id and type from the intent, then posts a request
 * for that department's sub-departments and employees and fills one list with each. Multi-choice
 * picks are stored in the static GroupUtils.activityList, which every stacked instance of this
 * screen shares, so picks survive drilling down and coming back. Confirm joins the user's id and
 * the picks with "|", asks for a group name, and posts the create request.
 */
package com.wellafen.heyi.activity.homepage.create_group;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.GenghuanUtils;
import com.config.utils.HyIntent;
import com.config.utils.HyLog;
import com.config.utils.HyTost;
import com.config.utils.MainManagerUtils;
import com.config.utils.ManagerUtils;
import com.config.utils.MyListView;
import com.config.utils.PublicFinal;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.pw.PwCreateGroup;
import com.config.utils.pw.PwCreateGroup.OnSureClickListener;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.homepage.friends_list.FriendSUtils;
import com.wellafen.heyi.bean.CreateGroupBean;
import com.wellafen.heyi.bean.TeamDetailsBean;
import com.wellafen.heyi.bean.TeamDetailsBean.DataEntity.DepartmentsEntity;
import com.wellafen.heyi.bean.TeamDetailsBean.DataEntity.EmployeesEntity;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 		选择部门和成员界面
 */
@AhView(R.layout.activity_parent_team_details_layout)
public class CreateGroupDetailsNextActivity extends BaseActivity {
	@InjectView(R.id.m_title_right_btn)
	Button mBtnSure;
	@InjectView(R.id.m_title_text)
	TextView mTitleText;
	@InjectView(R.id.m_listview)
	MyListView mListview;
	@InjectView(R.id.m_listview_fu)
	MyListView mListviewFu;
	@InjectView(R.id.ll)
	LinearLayout ll;
	/**
	 * Department GUID from the "id" extra; it is the parameter of the load request, and each
	 * nested screen receives its own.
	 */
	private String mTeamId;
	private CommonAdapter<DepartmentsEntity> mAdapterFu;
	private Context mContext = null;
	/**
	 * Member list for the create request, built on confirm as the user's id followed by each
	 * picked GUID, separated by "|".
	 */
	private String mStridAll;
	private PwCreateGroup mPwGroup;
	private CreateGroupAdapter mAdapter;
	/**
	 * The "type" extra, passed unchanged to nested screens; when it is "-3", confirm closes the
	 * tracked screens instead of creating a group.
	 */
	private String mType;

	@Override
	public View getRootView() {
		return ll;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;
		// Registers with three activity managers; onDestroy removes this screen from each of them
		// by its local class name.
		MainManagerUtils.getInstance().addActivity(this);
		ManagerUtils.getInstance().addActivity(this);
		GenghuanUtils.getInstance().addActivity(this);
		initView();
		loadNetData();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Rebinds rows when the screen returns, since a nested screen may have changed the shared
		// selection; mAdapter stays null until the employee list has loaded.
		if (mAdapter != null) {
			mAdapter.notifyDataSetChanged();
		}
	}

	private void initView() {
		mTeamId = getIntent().getStringExtra("id");
		mTitleText.setText("选择部门和成员");
		mType = getIntent().getStringExtra("type");
		mBtnSure.setVisibility(View.VISIBLE);
		// In single-choice mode the confirm button is hidden, because a row tap completes the
		// choice on its own.
		if (PublicFinal.IS_FIRST.equals(PublicFinal.IS_DAN_TRUE)) {
			mBtnSure.setVisibility(View.GONE);
		}
		mBtnSure.setText("确定");
		mPwGroup = new PwCreateGroup(this, "群组名称");
		// The name typed into the dialog starts the create request; mStridAll was filled on
		// confirm just before the dialog was shown.
		mPwGroup.setOnSureListener(new OnSureClickListener() {

			@Override
			public void onClick(String name) {
				loadNetCreateGroup(name);
			}
		});
	}

	private void loadNetCreateGroup(String name) {

		HttpUtils<CreateGroupBean> http = new HttpUtils<CreateGroupBean>(this,
				CreateGroupBean.class, new IUpdateUI<CreateGroupBean>() {

					@Override
					public void updata(CreateGroupBean allData) {
						// A reply without data is treated as a failure, with the same message as a
						// network error.
						if (allData.getData() == null) {
							HyTost.toast(mContext, "创建群组失败");
							return;
						}
						RongIM.getInstance().startGroupChat(
								CreateGroupDetailsNextActivity.this,
								allData.getData().getGroupid(),
								allData.getData().getGroupname());
						// After the chat opens, closes the screens tracked by ManagerUtils and
						// resets PublicFinal's shared state.
						ManagerUtils.getInstance().exit();
						PublicFinal.clearAll();
					}

					@Override
					public void sendFail(ExceptionType exceptionType) {
						HyTost.toast(mContext, "创建群组失败");
					}
				});
		http.post("https://api.app.example/Group/createGroup",
				Z_RequestParams.getCreateGroup(UserInfo.getId(this),
						mStridAll, name), true);
	}

	@OnClick({ R.id.m_title_back, R.id.m_title_right_btn })
	void onClick(View v) {
		switch (v.getId()) {
		case R.id.m_title_back:
			finish();
			break;
		case R.id.m_title_right_btn: {

			// Confirm needs at least one pick in the shared list; with type "-3" the picks stay in
			// the list while the screens close.
			if (GroupUtils.activityList.size() == 0) {
				HyTost.toast(mContext, "请您先选择成员");
			} else {
				if ("-3".equals(mType)) {
					ManagerUtils.getInstance().exit();
				} else {
					mStridAll = "";
					mStridAll += UserInfo.getId(this);
					// Example: user id U with picks A then B gives "U|A|B"; unchecked picks have
					// already been removed from the list.
					for (int i = 0; i < GroupUtils.activityList.size(); i++) {
						mStridAll += "|";
						mStridAll += GroupUtils.activityList.get(i)
								.getV_Employee_GUID();
					}

					if (mStridAll.indexOf(UserInfo.getId(this)) == -1) {
						mStridAll += "|";
						mStridAll += UserInfo.getId(this);
					}
					mPwGroup.show();
				}
			}
		}
		}
	}

	private void loadNetData() {
		showLoadingView();
		HttpUtils<TeamDetailsBean> http = new HttpUtils<TeamDetailsBean>(this,
				TeamDetailsBean.class, new IUpdateUI<TeamDetailsBean>() {

					@Override
					public void updata(TeamDetailsBean allData) {
						showDataView();
						// Only code "0000" fills the lists; any other code just hides the loading
						// view. Missing or empty parts become empty lists, so each view still gets
						// an adapter.
						if (allData.getCode().equals("0000")) {
							if (allData.getData().getDepartments() == null
									|| allData.getData().getDepartments()
											.isEmpty()) {
								// 显示为空
								showFuData(new ArrayList<DepartmentsEntity>());
							} else {
								showFuData(allData.getData().getDepartments());
							}

							if (allData.getData().getEmployees() == null
									|| allData.getData().getEmployees()
											.isEmpty()) {
								showZiData(new ArrayList<EmployeesEntity>());
							} else {
								showZiData(allData.getData().getEmployees());
							}
						}

					}

					@Override
					public void sendFail(ExceptionType exceptionType) {
						showDataView();
						HyTost.toast(mContext, "加载失败");
					}
				});
		http.post("https://api.app.example/Department/GetChildDeptAndEmpByDeptGUID",
				Z_RequestParams.getTeamDetails(mTeamId), false);
	}

	private void showFuData(List<DepartmentsEntity> list) {
		// 这是适配父部门的
		mAdapterFu = new CommonAdapter<DepartmentsEntity>(this, list,
				R.layout.item_my_team_details_fubumen_layout) {
			@Override
			public void convert(ViewHolder helper, final DepartmentsEntity item) {
				helper.setText(R.id.item_name, item.getV_Department_Name());
				helper.setText(R.id.item_num, item.getEmpCount() + "");
				helper.getConvertView().setOnClickListener(
						new OnClickListener() {

							// Each tap stacks a new instance of this screen for the
							// sub-department, and the shared selection carries over into it.
							@Override
							public void onClick(View view) {
								// The nested screen keeps this screen's mode.
								HyIntent.startIntent(
										CreateGroupDetailsNextActivity.this,
										CreateGroupDetailsNextActivity.class,
										"id", item.getV_Department_GUID(), "type", mType);
							}
						});
			}
		};
		mListviewFu.setAdapter(mAdapterFu);
	}

	private void showZiData(final List<EmployeesEntity> list) {
		HyLog.e("大小==" + list.size());
		HyLog.e("大小==" + list.size());
		// Tap handling below depends on the mode and, in multi-choice mode, on the holder that
		// CreateGroupAdapter stores as the row's tag.
		mAdapter = new CreateGroupAdapter(this, list);

		mListview.setAdapter(mAdapter);

		mListview.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				if (PublicFinal.IS_FIRST.equals(PublicFinal.IS_DAN_TRUE)) {
					// 单选操作
					// 若为true，则是转交
					if(PublicFinal.IS_ZHUANJIAO_FALSE.equals(PublicFinal.IS_ZHUANJIAO_TRUE)){
						// Clears the transfer flag before saving the tapped employee's id and name
						// through UserInfo, then closes the tracked screens.
						PublicFinal.IS_ZHUANJIAO_FALSE = "false";
						UserInfo.setZhuanJiaoId(getApplicationContext(), list.get(arg2).getV_Employee_GUID());
						UserInfo.setZhuanJiaoName(getApplicationContext(), list.get(arg2).getV_Employee_Name());
						
						ManagerUtils.getInstance().exit();
						PublicFinal.IS_FIRST = PublicFinal.IS_DAN_TRUE;
					}else{
						// Without the transfer flag, the tap is passed to PublicFinal.addGroup
						// with the employee's GUID and name.
						PublicFinal.addGroup(CreateGroupDetailsNextActivity.this,
								list.get(arg2).getV_Employee_GUID(),list.get(arg2).getV_Employee_Name());
					}
					
				} else {
					// 多选操作
					CreateGroupAdapter.ViewHolder holder = (CreateGroupAdapter.ViewHolder) arg1.getTag();
					// Toggling first means the isChecked test below sees the new state.
					holder.cb.toggle();

					// 存进集合中
					if (!holder.cb.isChecked()) {
						FriendSUtils.map
								.put(list.get(arg2).getV_Employee_GUID(), false);
						// Matches by GUID rather than by reference and removes only the first
						// matching entry.
						int pos = -1;
						for (int j = 0; j < GroupUtils.activityList.size(); j++) {
							if (GroupUtils.activityList.get(j)
									.getV_Employee_GUID()
									.equals(list.get(arg2)
											.getV_Employee_GUID())) {
								pos = j;
								break;
							}
						}
						if (pos != -1) {
							GroupUtils.activityList.remove(pos);
						}
					} else {
						FriendSUtils.map.put(list.get(arg2).getV_Employee_GUID(),
								true);
						// Appends without a duplicate check; a row is added only when it goes from
						// unchecked to checked.
						GroupUtils.activityList.add(list.get(arg2));
					}
				}
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Leaves the same three managers joined in onCreate, keyed by local class name.
		ManagerUtils.getInstance().destroy(getLocalClassName());
		MainManagerUtils.getInstance().destroy(getLocalClassName());
		GenghuanUtils.getInstance().destroy(getLocalClassName());
	}
}
