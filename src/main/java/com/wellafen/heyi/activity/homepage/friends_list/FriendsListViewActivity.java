/*
 * Shows the current user's friends, fetched from the server, in a list. The user can either pick
 * one friend for an immediate action or tick several friends and then create a group chat.
 * onCreate registers the activity with two managers, sets up the title bar and the group-name
 * popup, then requests the friend list; on success mListAll is filled and showData binds it. Item
 * clicks branch on static flags in PublicFinal and write the ticked friends into the shared
 * GroupUtils.activityList and FriendSUtils.map. The confirm button turns that list into an id
 * string and shows the popup, whose confirm sends the create-group request and opens the new chat
 * in RongIM.
 */
package com.wellafen.heyi.activity.homepage.friends_list;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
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
import com.config.utils.ManagerUtils;
import com.config.utils.PublicFinal;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.pw.PwCreateGroup;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.homepage.create_group.GroupUtils;
import com.wellafen.heyi.bean.CreateGroupBean;
import com.wellafen.heyi.bean.FriendListBean;
import com.wellafen.heyi.bean.TeamDetailsBean;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

@AhView(R.layout.activity_friend_listview_layout)
public class FriendsListViewActivity extends BaseActivity {
	@InjectView(R.id.m_title_text)
	TextView mTvTitle;
	@InjectView(R.id.m_title_right_btn)
	Button mBtnSure;
	@InjectView(R.id.ll)
	LinearLayout ll;
	@InjectView(R.id.m_listview)
	ListView mListView;
	/**
	 * Pipe-separated member ids, starting with the current user's id. onClick builds it before
	 * showing the popup, and loadNetCreateGroup reads it.
	 */
	private String mStridAll;

	private CommonAdapter<FriendListBean.DataEntity> mAdapter;
	/**
	 * Replaced as a whole by the server data on success; item click positions index into it.
	 */
	private List<FriendListBean.DataEntity> mListAll = new ArrayList<FriendListBean.DataEntity>();
	private Context mContext = null;
	private List<FriendListBean.DataEntity> mListSelect = new ArrayList<FriendListBean.DataEntity>();
	private PwCreateGroup mPwGroup;
	/**
	 * The "type" extra from the starting intent; the value "-3" makes the confirm button close
	 * activities instead of creating a group.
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
		MainManagerUtils.getInstance().addActivity(this);
		ManagerUtils.getInstance().addActivity(this);
		initView();
		loadNetData();
	}

	private void initView() {
		mTvTitle.setText("好友列表");
		mBtnSure.setText("确定");
		mBtnSure.setVisibility(View.VISIBLE);
		mType = getIntent().getStringExtra("type");
		// Created once. Its confirm callback passes the entered name to loadNetCreateGroup, which
		// relies on mStridAll having been set by onClick first.
		mPwGroup = new PwCreateGroup(this, "群组名称");
		mPwGroup.setOnSureListener(new PwCreateGroup.OnSureClickListener() {
			@Override
			public void onClick(String groupName) {
				loadNetCreateGroup(groupName);
			}
		});
	}

	/**
	 * 创建群组
	 */
	private void loadNetCreateGroup(String groupName) {
		HttpUtils<CreateGroupBean> http = new HttpUtils<>(this,
				CreateGroupBean.class, new IUpdateUI<CreateGroupBean>() {
					@Override
					public void updata(CreateGroupBean allData) {
						// On success, opens the group chat with the id and name the server
						// returned, then calls ManagerUtils exit and clears PublicFinal.
						RongIM.getInstance().startGroupChat(
								FriendsListViewActivity.this,
								allData.getData().getGroupid(),
								allData.getData().getGroupname());
						ManagerUtils.getInstance().exit();
						PublicFinal.clearAll();
					}

					@Override
					public void sendFail(ExceptionType exceptionType) {
						HyTost.toast(mContext, "创建群组失败，请稍后重试");
					}
				});
		http.post("http://api.sample-chat.example/Group/createGroup", Z_RequestParams.getCreateGroup(
				UserInfo.getId(this), mStridAll, groupName), true);
	}

	@OnClick({ R.id.m_title_back, R.id.m_title_right_btn })
	void onClick(View view) {
		switch (view.getId()) {
		case R.id.m_title_back:
			FriendsListViewActivity.this.finish();
			break;
		case R.id.m_title_right_btn:
			// The empty-selection check reads the shared GroupUtils.activityList, which the
			// item-click handler fills.
			if (GroupUtils.activityList.size() == 0) {
				HyTost.toast(mContext, "请您先选择成员");
			} else {
				if ("-3".equals(mType)) {
					ManagerUtils.getInstance().exit();
					this.finish();
				} else {
					// Selected ids are appended without removing duplicates: a user "u1" with
					// selected "a" and "b" gives "u1|a|b", and selecting "u1" too gives
					// "u1|u1|a|b".
					mStridAll = "";
					mStridAll = UserInfo.getId(mContext);
					for (int i = 0; i < GroupUtils.activityList.size(); i++) {
						mStridAll += "|"
								+ GroupUtils.activityList.get(i)
										.getV_Employee_GUID();
					}
					if (mStridAll.indexOf(UserInfo.getId(mContext)) == -1) {
						mStridAll += "|" + UserInfo.getId(mContext);
					}
					mPwGroup.show();
				}
			}
			break;
		}
	}

	/**
	 * 获取好友信息
	 */
	private void loadNetData() {
		// Loading view first; both callbacks switch to the data view before possibly overlaying
		// the empty view.
		showLoadingView();
		HttpUtils<FriendListBean> http = new HttpUtils<>(this,
				FriendListBean.class, new IUpdateUI<FriendListBean>() {

					@Override
					public void updata(FriendListBean allData) {
						showDataView();
						// Any response code other than "0000" is shown as an empty list rather
						// than as a failure.
						if (!allData.getCode().equals("0000")) {
							showEmptyView("暂时还没有好友哦");
						} else {
							mListAll = allData.getData();
							showData();
						}
					}

					@Override
					public void sendFail(ExceptionType exceptionType) {
						showDataView();
						showEmptyView("加载失败，请检查网络");
					}

				});
		http.post("http://api.sample-chat.example/addressbook/ContactsDetail",
				Z_RequestParams.getFriendList(UserInfo.getId(mContext)), false);
	}

	/**
	 * 显示好友列表并处理选择
	 */
	private void showData() {
		FriendAdapter adapter = new FriendAdapter(FriendsListViewActivity.this,
				mListAll);
		mListView.setAdapter(adapter);
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Single-pick mode when IS_FIRST equals IS_DAN_TRUE; otherwise a tap toggles the
				// row's checkbox for multi-select.
				if (PublicFinal.IS_FIRST.equals(PublicFinal.IS_DAN_TRUE)) {
					// When the two flags match, the flag is reset to "false", the tapped friend's
					// id is stored through UserInfo.setZhuanJiaoId, and ManagerUtils exit runs.
					if (PublicFinal.IS_ZHUANJIAO_FALSE.equals(PublicFinal.IS_ZHUANJIAO_TRUE)) {
						PublicFinal.IS_ZHUANJIAO_FALSE = "false";
						UserInfo.setZhuanJiaoId(getApplicationContext(),
								mListAll.get(position).getUserid());
						ManagerUtils.getInstance().exit();
						PublicFinal.IS_FIRST = PublicFinal.IS_DAN_TRUE;
					} else {
						// Otherwise the tapped friend's id and name go to PublicFinal.addGroup.
						PublicFinal.addGroup(FriendsListViewActivity.this,
								mListAll.get(position).getUserid(), mListAll
										.get(position).getName());
					}
				} else {
					// The row's holder comes from the view tag set by FriendAdapter. The checkbox
					// is toggled first, and its new state decides whether the friend is added or
					// removed.
					FriendAdapter.ViewHolder v = (FriendAdapter.ViewHolder) view
							.getTag();
					v.cb.toggle();
					// Unchecked: records false in the map and removes only the first matching
					// entry from activityList; the return stops the loop after that removal.
					if (!v.cb.isChecked()) {
						FriendSUtils.map.put(mListAll.get(position).getUserid(),
								false);
						for (int i = 0; i < GroupUtils.activityList.size(); i++) {
							if (GroupUtils.activityList.get(i)
									.getV_Employee_GUID()
									.equals(mListAll.get(position).getUserid())) {
								GroupUtils.activityList.remove(i);
								return;
							}
						}
						return;
					}
					// Checked: records true and appends an employee entry built from the friend's
					// id, face, name and phone. This is the type GroupUtils.activityList holds, so
					// onClick can read getV_Employee_GUID.
					FriendSUtils.map.put(mListAll.get(position).getUserid(), true);
					TeamDetailsBean.DataEntity.EmployeesEntity bean = new TeamDetailsBean.DataEntity.EmployeesEntity();
					bean.setV_Employee_GUID(mListAll.get(position).getUserid());
					bean.setV_ACCOUNT_IMAGE_FILE(mListAll.get(position)
							.getFace());
					bean.setV_Employee_Name(mListAll.get(position).getName());
					bean.setV_Employee_Moblie(mListAll.get(position)
							.getPhonenum());
					GroupUtils.activityList.add(bean);
				}
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregisters from both managers by local class name, matching the registration in
		// onCreate.
		MainManagerUtils.getInstance().destroy(getLocalClassName());
		ManagerUtils.getInstance().destroy(getLocalClassName());
	}
}
