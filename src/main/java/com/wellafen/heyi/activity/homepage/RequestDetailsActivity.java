/*
 * Shows one friend request in the header, above the locally stored list of requests, and lets the
 * user accept, send 0, delete entries or open a chat. onCreate registers the activity, then
 * initView reads the stored list and the request_id extra, builds the delete dialog and fills the
 * list through showData. After that, loadNetData fetches the requester's profile. On success the
 * profile fills the header and its phone number starts loadIsFriend, which sets the header label
 * to 同意 or 已同意. onClick and the row listeners read that label and the shared mListAll to decide
 * what a tap does.
 */
package com.wellafen.heyi.activity.homepage;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.MainManagerUtils;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.config.utils.dbutils.DbRequest;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.loadimage.CircleImageView;
import com.config.utils.loadimage.ImageLoad;
import com.config.utils.pw.PwDelRequest;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.BaseBean;
import com.wellafen.heyi.bean.DbRequestBean;
import com.wellafen.heyi.bean.MailListDetailsBean;
import com.wellafen.heyi.bean.UserBean;

import io.rong.imkit.RongIM;

import java.util.List;

@AhView(R.layout.activity_request_details_layout)
public class RequestDetailsActivity extends BaseActivity {
	@InjectView(R.id.m_iv_heade)
	CircleImageView mIvHeade;
	@InjectView(R.id.m_tv_name)
	TextView mTvName;
	@InjectView(R.id.m_tv_sure)
	TextView mTvSure;
	@InjectView(R.id.m_listview)
	ListView mListview;
	@InjectView(R.id.m_title_text)
	TextView mTitleText;
	@InjectView(R.id.m_tv_type)
	TextView mTvType;
	@InjectView(R.id.m_tv_is_false)
	TextView mTvIsFalse;
	@InjectView(R.id.ll)
	LinearLayout ll;
	@InjectView(R.id.m_tv_is_sure)
	TextView mTvIsSure;
	@InjectView(R.id.m_ll_true_false)
	LinearLayout mLlTrueFalse;
	@InjectView(R.id.m_rl_im)
	RelativeLayout mRlDelete;

	/**
	 * Holds the profile from loadNetData and is set only on a 0000 reply. Until then it is null,
	 * so the chat case in onClick falls back to the name shown on screen.
	 */
	private UserBean mBean;
	private String mRequestId;
	/**
	 * Read from local storage once in initView. The adapter shows this same list, so a set or
	 * remove on it followed by notifyDataSetChanged changes the rows.
	 */
	private List<DbRequestBean> mListAll;
	private CommonAdapter<DbRequestBean> mAdapter;
	private PwDelRequest mDialog;

	@Override
	public View getRootView() {
		return ll;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registered here and removed in onDestroy under the local class name, so the two calls
		// stay paired.
		MainManagerUtils.getInstance().addActivity(this);
		initView();
		// initView must run first because loadNetData posts mRequestId, which initView reads from
		// the intent.
		loadNetData();
	}

	private void initView() {
		mListAll = DbRequest.getUser(this);
		mRequestId = getIntent().getStringExtra("request_id");
		mDialog = new PwDelRequest(this);
		mTitleText.setText("好友请求");
		// A long press on the header row deletes the request. DbRequest.clear removes it from
		// storage, and the backward loop removes every matching entry from mListAll so that
		// removals do not shift the entries still to be visited. The adapter is refreshed only if
		// showData built one. A null mRequestId matches no entry.
		mRlDelete.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				mDialog.show();
				// The listener is set again on each long press because the row long press below
				// installs its own listener on the same dialog.
				mDialog.setOnSureListener(new PwDelRequest.OnSureClickListener() {
					@Override
					public void onClick() {
						mDialog.mDialog.dismiss();
						DbRequest.clear(getApplicationContext(), mRequestId);
						if (mListAll != null) {
							for (int i = mListAll.size() - 1; i >= 0; i--) {
								if (mRequestId != null && mRequestId.equals(mListAll.get(i).getUser_id())) {
									mListAll.remove(i);
								}
							}
						}
						if (mAdapter != null) {
							mAdapter.notifyDataSetChanged();
						}
					}
				});
				// Returning true consumes the long press, so no click on mRlDelete follows it.
				return true;
			}
		});
		showData();
	}

	/**
	 * Each id listed here gets a debouncing listener from the view injector, which calls this
	 * method with the tapped view.
	 */
	@OnClick({R.id.m_title_back, R.id.m_tv_sure, R.id.m_rl_im, R.id.m_tv_is_false, R.id.m_tv_is_sure})
	void onClick(View v) {
		switch (v.getId()) {
			case R.id.m_title_back:
				finish();
				break;
			case R.id.m_tv_sure:
				// The header label holds the request's state. An accept is sent only while the
				// label reads 同意, and the chat under m_rl_im opens only once it reads 已同意.
				if (mTvSure.getText().toString().equals("同意")) {
					loadNetAdd(mRequestId, "2");
				}
				break;
			case R.id.m_rl_im:
				if (mTvSure.getText().toString().equals("已同意")) {
					RongIM.getInstance().startPrivateChat(this, mRequestId,
							mBean != null ? mBean.getData().getName() : mTvName.getText().toString());
				}
				break;
			case R.id.m_tv_is_sure:
				// Unlike m_tv_sure, these two buttons post without checking the label.
				// m_tv_is_sure sends 2, the same value m_tv_sure sends, and m_tv_is_false sends 0.
				loadNetAdd(mRequestId, "2");
				break;
			case R.id.m_tv_is_false:
				loadNetAdd(mRequestId, "0");
				break;
		}
	}

	private void showData() {
		// A null or empty list shows the empty view and builds no adapter, so mAdapter stays null.
		// The header long press checks for that.
		if (mListAll == null || mListAll.isEmpty()) {
			showEmptyView("没有好友请求");
		} else {
			mAdapter = new CommonAdapter<DbRequestBean>(this, mListAll, R.layout.item_reauest_list_layout) {
				@Override
				public void convert(final ViewHolder helper, final DbRequestBean item) {
					helper.setImageByUrl(R.id.m_iv_heade, item.getUser_img(), getApplicationContext());
					helper.setText(R.id.m_tv_name, item.getUser_name());
					// user_flag is stored as the text false or true. Any value other than false is
					// shown as 已同意.
					if (item.getUser_flag().equals("false")) {
						helper.setText(R.id.m_tv_sure, "同意");
						helper.getView(R.id.m_tv_sure).setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// Accepting from a row changes the item in memory, redraws the
								// list, writes true to local storage and only then posts to the
								// server. The row therefore stays shown as accepted whatever the
								// reply, because loadNetAdd changes only the header label.
								item.setUser_flag("true");
								mListAll.set(helper.getPosition(), item);
								mAdapter.notifyDataSetChanged();
								DbRequest.updateUser(getApplicationContext(), item.getUser_id(), item.getUser_name(),
										item.getUser_img(), "true");
								loadNetAdd(item.getUser_id(), "2");
							}
						});
					} else {
						helper.setText(R.id.m_tv_sure, "已同意");
						// The adapter reuses row views, so an accepted row must clear the listener
						// and clickability left over from an earlier 同意 binding.
						helper.getView(R.id.m_tv_sure).setOnClickListener(null);
						helper.getView(R.id.m_tv_sure).setClickable(false);
					}
				}
			};
			mListview.setAdapter(mAdapter);
			// Tapping a row opens a private chat only for accepted entries, using the row's stored
			// id and name rather than the header profile.
			mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					if (mListAll.get(position).getUser_flag().equals("true")) {
						RongIM.getInstance().startPrivateChat(RequestDetailsActivity.this, mListAll.get(position).getUser_id(),
								mListAll.get(position).getUser_name());
					}
				}
			});
			mListview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
				@Override
				public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
					mDialog.show();
					mDialog.setOnSureListener(new PwDelRequest.OnSureClickListener() {
						@Override
						public void onClick() {
							// position is the one captured when the long press happened. It
							// indexes mListAll both for the id passed to clear and for the
							// removal.
							mDialog.mDialog.dismiss();
							DbRequest.clear(getApplicationContext(), mListAll.get(position).getUser_id());
							mListAll.remove(position);
							mAdapter.notifyDataSetChanged();
						}
					});
					return true;
				}
			});
		}
	}

	/**
	 * Shows the loading view until the profile reply arrives and the error view on failure. On a
	 * 0000 reply the face falls back to the default portrait and the phone number starts
	 * loadIsFriend, so the header label is set only after both requests have answered.
	 */
	private void loadNetData() {
		showLoadingView();
		HttpUtils<UserBean> http = new HttpUtils<>(this, UserBean.class, new IUpdateUI<UserBean>() {
			@Override
			public void updata(UserBean allData) {
				showDataView();
				if (allData.getCode().equals("0000")) {
					mBean = allData;
					ImageLoad.loadImgDefault(getApplicationContext(), mIvHeade, allData.getData().getFace(), R.drawable
							.rc_default_portrait);
					mTvName.setText(allData.getData().getName());
					loadIsFriend(allData.getData().getPhonenum());
				}
			}

			@Override
			public void sendFail(ExceptionType exceptionType) {
				showErrorView();
			}
		});
		http.post("http://api.heyi.example/home/AccountInfo", Z_RequestParams.getInfo(mRequestId), false);
	}

	/**
	 * The result only updates the label: a "0000" reply to accepting ("2") the header's request sets "已同意".
	 */
	private void loadNetAdd(String requestId, String verifyType) {
		showLoadingView();
		HttpUtils<BaseBean> http = new HttpUtils<>(this, BaseBean.class, new IUpdateUI<BaseBean>() {
			@Override
			public void updata(BaseBean allData) {
				showDataView();
				// Example: a row accept for a user id other than mRequestId sends 2 but leaves the
				// header label unchanged even on a 0000 reply. A request sending 0 never changes
				// the label.
				if (allData.getCode().equals("0000") && verifyType.equals("2") && requestId.equals(mRequestId)) {
					mTvSure.setText("已同意");
				}
			}

			@Override
			public void sendFail(ExceptionType exceptionType) {
				// On failure the screen returns to the data view and shows a toast, and the label
				// keeps its previous text.
				showDataView();
				Toast.makeText(getApplicationContext(), "操作失败", Toast.LENGTH_SHORT).show();
			}
		});
		http.post("http://api.heyi.example/AddressBook/ContactsVerify", Z_RequestParams.getAddFriend(UserInfo.getId
				(this), requestId, verifyType), true);
	}

	/**
	 * Looks up the contact by phone number. Type 1 sets the label to 同意 and type 2 to 已同意. Any
	 * other type or any code other than 0000 keeps the current text, and a failure changes
	 * nothing.
	 */
	private void loadIsFriend(String mMobile) {
		HttpUtils<MailListDetailsBean> http = new HttpUtils<>(this, MailListDetailsBean.class, new IUpdateUI<MailListDetailsBean>() {
			@Override
			public void updata(MailListDetailsBean allData) {
				if (allData.getCode().equals("0000")) {
					if (allData.getData().getType().equals("1")) {
						mTvSure.setText("同意");
					} else if (allData.getData().getType().equals("2")) {
						mTvSure.setText("已同意");
					}
				}
			}

			@Override
			public void sendFail(ExceptionType exceptionType) {

			}
		});
		http.post("http://api.heyi.example/AddressBook/SingleContacts", Z_RequestParams.getIsFriend(UserInfo.getId
				(this), mMobile), false);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes the entry that onCreate added, using the local class name.
		MainManagerUtils.getInstance().destroy(getLocalClassName());
	}
}
