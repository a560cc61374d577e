/*
 * Loads the user's friends from the server, builds an alphabetically sectioned list and lets a
 * long press delete a friend. A successful response stores each friend locally and calls initData,
 * which collects the named friends and either restores saved list state or runs Poplulate in the
 * background to sort names and insert section headers before setting the adapter. Search text goes
 * through ListFilter, which reruns Poplulate on the matching names. A confirmed delete posts the
 * removal, clears the lists and reloads from the server.
 */
package com.wellafen.heyi.activity.contacts;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyLog;
import com.config.utils.MainManagerUtils;
import com.config.utils.ManagerUtils;
import com.config.utils.dbutils.DbUser;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.lianxiren_liandong.GetShouZimu;
import com.config.utils.lianxiren_liandong.PinnedHeaderAdapter;
import com.config.utils.lianxiren_liandong.PinnedHeaderListView;
import com.config.utils.pw.PwAllDialog;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.RefreshRy;
import com.wellafen.heyi.bean.CodeBean;
import com.wellafen.heyi.bean.FriendListBean;

import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

@AhView(R.layout.activity_friend_list_layout)
public class FriendListActivity extends BaseActivity {

	@InjectView(R.id.m_title_text)
	TextView mTitleText;
	@InjectView(R.id.list_view)
	PinnedHeaderListView mListView;
	PinnedHeaderAdapter mAdaptor;
	/**
	 * Names interleaved with section header strings, rebuilt by Poplulate and handed to the
	 * adapter.
	 */
	ArrayList<String> mListItems;
	/**
	 * Names of friends with a non-empty name; the source for sorting and filtering.
	 */
	ArrayList<String> mItems;
	ArrayList<Integer> mListSectionPos;
	@InjectView(R.id.ll)
	LinearLayout ll;
	/**
	 * Friend id from the last long press, read when the delete dialog is confirmed.
	 */
	private String mUserid;
	/**
	 * Screen mode from the intent's "type" extra; it picks the title and whether the current user
	 * joins the list.
	 */
	private String mType;
	private List<FriendListBean.DataEntity> mListAll = new ArrayList<>();
	private PwAllDialog mDialog;
	/**
	 * Friends whose names went into mItems; handed to the adapter.
	 */
	private List<FriendListBean.DataEntity> mList = new ArrayList<>();

	@Override
	public View getRootView() {
		return ll;
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ManagerUtils.getInstance().addActivity(this);
		MainManagerUtils.getInstance().addActivity(this);
		initView();
		loadNetData(savedInstanceState);
		// initView must run first, because it creates mDialog.
		mDialog.setOnSureListener(new PwAllDialog.OnSureClickListener() {

			@Override
			public void onClick() {
				loadDelete(mUserid, savedInstanceState);
			}
		});
	}

	private void initView() {
		mDialog = new PwAllDialog(this);
		// The extra must be present, since a null type fails at equals; unknown values leave the
		// title as the layout set it.
		mType = getIntent().getStringExtra("type");
		if (mType.equals("-1")) {
			mTitleText.setText("和益好友");
		} else if (mType.equals("-2")) {
			// 创建对话
			mTitleText.setText("创建对话");
		} else if (mType.equals("-3")) {
			// 创建团队
			mTitleText.setText("创建团队");
		} else if (mType.equals("-4")) {
			// title隐藏
			mTitleText.setText("");
		} else if (mType.equals("-5")) {
			// 添加审批人
			mTitleText.setText("添加审批人");
		}
	
	}

	@OnClick({ R.id.m_title_back })
	void onClick(View v) {
		switch (v.getId()) {
		case R.id.m_title_back:
			finish();
			break;
		default:
			break;
		}
	}

	private void loadNetData(final Bundle savedInstanceState) {
		showLoadingView();
		HttpUtils<FriendListBean> http = new HttpUtils<FriendListBean>(this,
				FriendListBean.class, new IUpdateUI<FriendListBean>() {

					@Override
					public void updata(FriendListBean allData) {
						showDataView();
						// Any code other than "0000" shows the empty state. sendFail shows it with a
						// load-failed message.
						if (!allData.getCode().equals("0000")) {
							showEmptyView("暂时还没有好友哦");
						} else {
							// The response list becomes mListAll itself, so initData's "-4"
							// addition changes that list.
							mListAll = allData.getData();
							RefreshRy.refreshFriendInfo(allData.getData());
							// Each friend's id, name and face go into DbUser.
							for (int i = 0; i < mListAll.size(); i++) {
								DbUser.setUser(getApplicationContext(),
										mListAll.get(i).getUserid(), mListAll
												.get(i).getName(), mListAll
												.get(i).getFace());
							}
							initData(savedInstanceState);
						}
					}

					@Override
					public void sendFail(ExceptionType exception) {
						showDataView();
						showEmptyView("加载失败，请检查网络");
					}
				});
		http.post("http://api.contacts.example/addressbook/ContactsDetail",
				Z_RequestParams.getFriendList(UserInfo.getId(this)), false);
	}

	private void initData(Bundle savedInstanceState) {
		// Mode "-4" lists the current user alongside the friends.
		if (mType.equals("-4")) {
			// 把当前用户自己也加入列表
			FriendListBean.DataEntity bean = new FriendListBean.DataEntity();
			bean.setUserid(UserInfo.getId(this));
			bean.setName(UserInfo.getName(this));
			bean.setFace(UserInfo.getHeade(this));
			bean.setPhonenum(UserInfo.getPhoneNum(this));
			mListAll.add(bean);
		}
		mItems = new ArrayList<String>();
		for (int i = 0; i < mListAll.size(); i++) {
			// Friends with no name are left out, which keeps the substring(0, 1) calls in sorting
			// and sectioning from failing on empty strings.
			if (!TextUtils.isEmpty(mListAll.get(i).getName())) {
				mItems.add(mListAll.get(i).getName());
				// mList is only appended here; loadDelete clears it before reloading so entries
				// are not doubled.
				mList.add(mListAll.get(i));
			}
		}
		mListSectionPos = new ArrayList<>();
		mListItems = new ArrayList<>();
		// Saved lists are restored as they were, without sorting again; the adapter is set only if
		// both came back non-empty, matching onSaveInstanceState, which skips empty lists.
		if (savedInstanceState != null) {
			mListItems = savedInstanceState.getStringArrayList("mListItems");
			mListSectionPos = savedInstanceState
					.getIntegerArrayList("mListSectionPos");
			if (mListItems != null && mListItems.size() > 0
					&& mListSectionPos != null && mListSectionPos.size() > 0) {
				setListAdaptor();
			}
			String constraint = savedInstanceState.getString("constraint");
			if (constraint != null && constraint.length() > 0) {
				setIndexBarViewVisibility(constraint);
			}
		} else {
			// mItems itself goes to Poplulate, so its sort reorders mItems in place.
			new Poplulate().execute(mItems);
		}
	}

	private void setListAdaptor() {
		mAdaptor = new PinnedHeaderAdapter(this, mListItems,
				mListSectionPos, mList, mType);
		mListView.setAdapter(mAdaptor);
		// Inflating with the list as parent but not attached gives each view the list's layout
		// params.
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Set pinned header view
		View pinnedHeaderView = inflater.inflate(
				R.layout.section_row_view, mListView, false);
		mListView.setPinnedHeaderView(pinnedHeaderView);
		// Set preview view
		View previewTextView = inflater.inflate(R.layout.preview_view,
				mListView, false);
		mListView.setPreviewView(previewTextView);
		// The adapter must be the scroll listener for the pinned header to follow scrolling.
		mListView.setOnScrollListener(mAdaptor);

		// A long press only records the id and asks for confirmation; the dialog listener set in
		// onCreate does the delete.
		mAdaptor.setOnLongItemClickListener(new PinnedHeaderAdapter.OnLongItemClickListener() {

			@Override
			public void onLong(String userid) {
				mUserid = userid;
				mDialog.show("确定删除此好友？", "取消", "确定");
			}
		});

	}

	/**
	 * 删除好友
	 * 
	 * @param id
	 * @param savedInstanceState
	 */
	private void loadDelete(final String id, final Bundle savedInstanceState) {
		// The refetch passes no Bundle, so initData always rebuilds the sections in the
		// background.
		HttpUtils<CodeBean> http = new HttpUtils<CodeBean>(this,
				CodeBean.class, new IUpdateUI<CodeBean>() {

					@Override
					public void updata(CodeBean allData) {
						HyLog.e("===" + allData.getCode());
						// Clearing the lists and mList before loadNetData stops the refetch from
						// appending to stale entries.
						if (allData.getCode().equals("0000")) {
							toast("删除成功");
							mListItems.clear();
							mListSectionPos.clear();
							mList.clear();
							loadNetData(null);
							RefreshRy.clearAll(Conversation.ConversationType.PRIVATE, id);
						} else {
							toast("删除失败");
						}
					}

					@Override
					public void sendFail(ExceptionType exception) {
						toast("删除失败");
					}
				});
		http.post("http://api.contacts.example/AddressBook/RemoveContacts",
				Z_RequestParams.getDelFriend(UserInfo.getId(this), id), true);
	}

	/**
	 * The index bar hides while search text is present and returns when it is empty or null.
	 */
	private void setIndexBarViewVisibility(String constraint) {
		if (constraint != null && constraint.length() > 0) {
			mListView.setIndexBarVisibility(false);
		} else {
			mListView.setIndexBarVisibility(true);
		}
	}

	public class ListFilter extends Filter {
		/*
		 * @see android.widget.Filter#performFiltering(java.lang.CharSequence)
		 */
		@Override
		protected FilterResults performFiltering(CharSequence constraint) {
			// Matching is a case-insensitive prefix test in the default locale, e.g. "ap" matches
			// "Apple" but not "Pineapple".
			String constraintStr = constraint == null ? "" : constraint
					.toString().toLowerCase(Locale.getDefault());
			FilterResults result = new FilterResults();
			if (constraint != null && constraint.toString().length() > 0) {
				ArrayList<String> filterItems = new ArrayList<String>();
				// Locks on this filter object while reading mItems.
				synchronized (this) {
					for (String item : mItems) {
						if (item.toLowerCase(Locale.getDefault()).startsWith(
								constraintStr)) {
							filterItems.add(item);
						}
					}
					result.count = filterItems.size();
					result.values = filterItems;
				}
			} else {
				synchronized (this) {
					result.count = mItems.size();
					// An empty search returns mItems itself, not a copy, so the next Poplulate
					// sorts the master list.
					result.values = mItems;
				}
			}
			return result;
		}

		/*
		 * @see
		 * android.widget.Filter#publishResults(java.lang.CharSequence,
		 * android.widget.Filter.FilterResults)
		 */
		@Override
		protected void publishResults(CharSequence constraint,
				FilterResults results) {
			ArrayList<String> filtered = (ArrayList<String>) results.values;
			setIndexBarViewVisibility(constraint == null ? null : constraint.toString());
			// The sectioned list is rebuilt from only the matching names.
			new Poplulate().execute(filtered);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Empty lists are not saved, so initData finds null for them and skips setting the adapter
		// from state.
		if (mListItems != null && mListItems.size() > 0) {
			outState.putStringArrayList("mListItems", mListItems);
		}
		if (mListSectionPos != null && mListSectionPos.size() > 0) {
			outState.putIntegerArrayList("mListSectionPos", mListSectionPos);
		}
		super.onSaveInstanceState(outState);
	}

	private class Poplulate extends AsyncTask<ArrayList<String>, Void, Void> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(ArrayList<String>... params) {
			// Both shared lists are cleared and refilled here off the main thread.
			mListItems.clear();
			mListSectionPos.clear();
			String current_item;
			String current_section;
			String prev_section = "";
			ArrayList<String> items = params[0];
			// The guard checks the full name list, not items, so an empty filter result just
			// leaves both lists empty.
			if (mItems.size() > 0) {
				Collections.sort(items, new SortIgnoreCase());
				for (Iterator<String> iterator = items.iterator(); iterator
						.hasNext();) {
					current_item = iterator.next();
					current_section = current_item.substring(0, 1);
					current_section = GetShouZimu.getSpells(current_section);
					// Items arrive sorted by section key, so each new key opens a section: keys A,
					// A, B for names A1, A2, B1 give mListItems [A, A1, A2, B, B1] and
					// mListSectionPos [0, 3].
					if (!prev_section.equals(current_section)) {
						mListItems.add(current_section);
						mListItems.add(current_item);
						mListSectionPos.add(mListItems
								.indexOf(current_section));
						prev_section = current_section;
					} else {
						mListItems.add(current_item);
					}
				}
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			if (!isCancelled()) {
				// An empty result sets no new adapter.
				if (mListItems.size() > 0) {
					setListAdaptor();
				}
			}
			super.onPostExecute(result);
		}
	}

	/**
	 * Orders names only by the case-insensitive getSpells of their first character;
	 * Collections.sort is stable, so names with the same key keep their earlier order.
	 */
	public class SortIgnoreCase implements Comparator<String> {
		public int compare(String s1, String s2) {

			s1 = s1.substring(0, 1);
			s1 = GetShouZimu.getSpells(s1);
			s2 = s2.substring(0, 1);
			s2 = GetShouZimu.getSpells(s2);
			return s1.compareToIgnoreCase(s2);
		}
	}
}
