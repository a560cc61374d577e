/*
 * Shows the signed-in user's friends in an expandable list grouped by initial letter, with a
 * letter side bar that jumps to groups. onCreate reads the "type" extra and then loads the friend
 * list from the server. A successful reply is grouped by AirplaneInitial, empty letter groups are
 * dropped, and the side bar, list view and adapter are all fed the same mLetterList. In "-4" mode
 * the user also appears in the list, and tapping a friend returns that friend as the activity
 * result. In any other mode a tap opens a RongIM private chat, and a long press offers deletion,
 * which clears the grouped state and reloads the list.
 */
package com.wellafen.heyi.activity.homepage.friends_list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyLog;
import com.config.utils.HyTost;
import com.config.utils.MainManagerUtils;
import com.config.utils.f.AirplaneInitial;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.pw.PwAllDialog;
import com.config.utils.selector_city_util.DataUtil;
import com.config.utils.selector_city_util.MyExpandablelistview;
import com.config.utils.selector_city_util.MyIndexSideBar;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.RefreshRy;
import com.wellafen.heyi.bean.CodeBean;
import com.wellafen.heyi.bean.CreateImBean;
import com.wellafen.heyi.bean.FriendListBean;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

@AhView(R.layout.activity_createimgtwo)
public class FourFriendTwoActivity extends BaseActivity {
	@Override
	public View getRootView() {
		return mCreateTwoAllLayout;
	}

	@InjectView(R.id.m_title_text)
	TextView mTitleText;
	@InjectView(R.id.m_title_right_btn)
	Button mTitleRightBtn;
	@InjectView(R.id.m_create_two_city)
	MyExpandablelistview mCreateTwoCity;
	@InjectView(R.id.m_create_two_text)
	TextView mCreateTwoText;
	@InjectView(R.id.m_create_two_slide_bar)
	MyIndexSideBar mCreateTwoSlideBar;
	
	/**
	 * Holds the entries of the last successful reply, plus the signed-in user in "-4" mode. Each
	 * successful load replaces it.
	 */
	private List<FriendListBean.DataEntity> mListAll;
	@InjectView(R.id.m_create_two_slide_dialog)
	TextView mCreateTwoSlideDialog;
	@InjectView(R.id.m_create_two_all_layout)
	RelativeLayout mCreateTwoAllLayout;
	
	/**
	 * Holds one inner list per index of DataUtil.LETTERS, as produced by AirplaneInitial.
	 * mSelectPeople2 keeps only the non-empty lists, and its indices match mLetterList one to one.
	 */
	ArrayList<ArrayList<CreateImBean>> mSelectPeople = new ArrayList<>();
	ArrayList<ArrayList<CreateImBean>> mSelectPeople2 = new ArrayList<>();
	private MyFourFriendListAdapter myCreateExpandableListAdapter = null;// 适配器
	private List<String> mLetterList = new ArrayList<>();
	
	/**
	 * Confirmation popup for deleting a friend. Its confirm button deletes whichever id mUserid
	 * holds at that moment.
	 */
	private PwAllDialog mDialog;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MainManagerUtils.getInstance().addActivity(this);
		mContext = this;

		// initView must run first, because it reads the type extra that the load callback and the
		// adapter listeners check.
		initView();
		loadNetData();
	}

	// 页面类型，"-4" 表示选择好友并返回结果
	private String mTypeAdd="";
	private Context mContext = null;
	private void initView() {
		mTitleRightBtn.setVisibility(View.GONE);
		//删除弹窗
		mDialog = new PwAllDialog(this);
		mTitleText.setText("好友列表");
		mDialog.setOnSureListener(new PwAllDialog.OnSureClickListener() {
			@Override
			public void onClick() {
				// mUserid was set by the long-press listener just before the dialog was shown.
				loadDelete(mUserid);//删除
			}
		});
		Intent intent = getIntent();
		if(intent!=null)
			mTypeAdd=intent.getStringExtra("type");
		
	}

	/**
	 * @see BaseActivity#onErrorClick()
	 */
	@Override
	public void onErrorClick() {
		super.onErrorClick();
		// The retry button on the error view simply repeats the whole load.
		loadNetData();
	}

	private void loadNetData() {
		showLoadingView();    
		HttpUtils<FriendListBean> http = new HttpUtils<FriendListBean>(this,
				FriendListBean.class, new IUpdateUI<FriendListBean>() {
					@Override
					public void updata(FriendListBean allData) {
						showDataView();
						// Any code other than "0000" shows the empty view instead of an error.
						if (!allData.getCode().equals("0000")) {
							showEmptyView("暂时还没有好友哦");
						} else {
							// Builds an entry for the signed-in user from the stored UserInfo, so
							// that "-4" mode can offer the user as a choice.
							FriendListBean.DataEntity dataEntity= new FriendListBean.DataEntity();
							dataEntity.setPhonenum(UserInfo.getPhoneNum(getApplicationContext()));
							dataEntity.setName(UserInfo.getName(getApplicationContext()));
							dataEntity.setFace(UserInfo.getHeade(getApplicationContext()));
							dataEntity.setUserid(UserInfo.getId(getApplicationContext()));
							mListAll= allData.getData();
							//类型为-4时添加自己到列表
							if(mTypeAdd.equals("-4")){
								mListAll.add(dataEntity);
							}
							
							// Every entry is passed to RefreshRy before grouping, including the
							// added self entry in "-4" mode.
							for (int i = 0; i < mListAll.size(); i++) {
								RefreshRy.setRefreshInfo(getApplicationContext(), mListAll.get(i).getUserid(), mListAll.get(i).getName(), mListAll.get(i).getFace());
							}
							getPeopleListData();	// 设置
						}
					}
					
					@Override
					public void sendFail(ExceptionType exceptionType) {
						showErrorView();
					}
				});
		http.post("http://api.app.example/addressbook/ContactsDetail", Z_RequestParams.getFriendList(UserInfo.getId(this)), false);
	}
	
	/** 设置分组样式 */
	private void setExpandableListViewTAG() {
		mCreateTwoCity.setGroupIndicator(null);
		mCreateTwoCity.setDivider(null);
		// Hands the list the same mLetterList the side bar and adapter use, so the group headers
		// and letters stay aligned.
		mCreateTwoCity.setView(this, mCreateTwoText, mLetterList);// 设置区头参数
		// Returning true consumes child clicks. Taps are handled through the adapter's own
		// listeners instead.
		mCreateTwoCity.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
			@Override
			public boolean onChildClick(ExpandableListView parent, View v,
										int groupPosition, int childPosition, long id) {
				return true;
			}
		});
	}

	private void getPeopleListData() {
		mSelectPeople = AirplaneInitial.getSpellsCreateIm(mContext, mListAll);
		// Keeps only the letters that have friends. If groups 0 and 2 are non-empty and group 1 is
		// empty, mSelectPeople2 gets groups 0 and 2 and mLetterList gets LETTERS[0] and
		// LETTERS[2]. Adapter group 1 then means LETTERS[2].
		for (int i = 0; i < mSelectPeople.size(); i++) {
			if (mSelectPeople.get(i).size() > 0) {
				mSelectPeople2.add(mSelectPeople.get(i));
				mLetterList.add(DataUtil.LETTERS[i]);
			}
		}
		// All three setup steps read mLetterList or mSelectPeople2, so they must run after the
		// filtering loop.
		setZiMuTAG();// 设置字母的
 
			setExpandableListViewTAG();// 设置参数
		setAdapter();
	}
	
	/** 组头的 字母标签*/
	private void setZiMuTAG() {
		mCreateTwoSlideBar.setLetter(mLetterList);// 设置字母表
		mCreateTwoSlideBar.setIndicatorTv(mCreateTwoSlideDialog);
		mCreateTwoSlideBar.setChooseListener(new chooseListener());
		mCreateTwoSlideBar.invalidate();
	}

	private void setAdapter() {
		myCreateExpandableListAdapter = new MyFourFriendListAdapter(
				this, mSelectPeople2, mLetterList);
		mCreateTwoCity.setAdapter(myCreateExpandableListAdapter);
		// Every group starts expanded, so all friends are visible without tapping a header.
		for (int i = 0; i < myCreateExpandableListAdapter.getGroupCount(); i++) {
			mCreateTwoCity.expandGroup(i);
		}
		myCreateExpandableListAdapter.setOnLongListener(new MyFourFriendListAdapter.OnLongListener() {
			@Override
			public void itemClick(String userid) {
				// Deletion is offered only outside "-4" mode. In selection mode a long press does
				// nothing.
				if(!mTypeAdd.equals("-4")) {
					mUserid = userid;
					mDialog.show("确定删除此好友？", "取消", "确定");
				}
			}
		});
		//返回选中的好友或者跳转点对点聊天
		myCreateExpandableListAdapter.setOnClickListener(new MyFourFriendListAdapter.OnClickListener() {
			@Override
			public void itemClick(String userid, String name, String mobile) {//类型 -4 返回结果
				if(mTypeAdd.equals("-4"))
				{
					Intent intent=new Intent();
					intent.putExtra("userid",userid);
					intent.putExtra("name",name);
					intent.putExtra("mobile",mobile);
					// The caller receives the tapped friend's userid, name and mobile with
					// RESULT_OK, and the screen closes.
					setResult(RESULT_OK,intent);
					finish();
				}else
					RongIM.getInstance().startPrivateChat(FourFriendTwoActivity.this, userid, name);
			}
		});
	}

	//删除好友
	private String mUserid;
	private void loadDelete(final String id){
		HttpUtils<CodeBean> http = new HttpUtils<CodeBean>(this,
				CodeBean.class, new IUpdateUI<CodeBean>() {
			@Override
			public void updata(CodeBean allData) {
				HyLog.e("===" + allData.getCode());
				if(allData.getCode().equals("0000")){
					HyTost.toast(mContext,"删除成功");
					// These must be cleared before reloading, because getPeopleListData appends to
					// mSelectPeople2 and mLetterList. Without the clear, every letter group would
					// appear twice after a delete.
					mSelectPeople.clear();
					mSelectPeople2.clear();
					mLetterList.clear();
					mListAll.clear();
					loadNetData();
					//列表展示清除聊天记录
					RefreshRy.clearAll(Conversation.ConversationType.PRIVATE, id);
				}else{
					// A reply with a non-"0000" code and a failed request both show the same
					// failure toast.
					HyTost.toast(mContext,"删除失败");
				}
			}
			@Override
			public void sendFail(ExceptionType exceptionType) {
				HyTost.toast(mContext,"删除失败");
			}
		});
		http.post("http://api.app.example/AddressBook/RemoveContacts", Z_RequestParams.getDelFriend(UserInfo.getId(this), id),
				true);
	}
	
	/** 滑动导航实现的接口 */
	class chooseListener implements MyIndexSideBar.ChooseListener {
		@Override
		public void onChoose(int position, String msg) {
			// The side bar's position indexes mLetterList, which lines up with the adapter's
			// groups, so it can be used directly as the group index.
			mCreateTwoCity.setSelectedGroup(position);
		}
	}

	@OnClick(R.id.m_title_back)
	public void onClick(View view) {
		switch(view.getId()){
			case R.id.m_title_back:
				finish();
				break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Removes this screen from MainManagerUtils by its local class name, pairing with the
		// addActivity call in onCreate.
		MainManagerUtils.getInstance().destroy(getLocalClassName());
	}
}
