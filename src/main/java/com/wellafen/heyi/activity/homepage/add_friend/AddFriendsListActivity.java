/*
 * Lets the user tick contacts in a list and then applies one action chosen by the "type" intent
 * extra: create a discussion, add members to a discussion, remove members from it, or invite users
 * into a group. initView reads the extras before loadNetData runs, because the fetch, the
 * filtering of fetched users and the confirm button all branch on mType. Row taps keep mListSelect
 * and FriendSUtils.map in step. The confirm button turns mListSelect into mListDis and mStridAll,
 * which the discussion calls and addGroup send. Results arrive in callbacks that show a toast and
 * in most cases close the screen.
 */
package com.wellafen.heyi.activity.homepage.add_friend;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.config.utils.HyLog;
import com.config.utils.HyTost;
import com.config.utils.MainManagerUtils;
import com.config.utils.ManagerUtils;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.pw.PwCreateGroup;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.homepage.friends_list.FriendSUtils;
import com.wellafen.heyi.bean.CodeMsgBean;
import com.wellafen.heyi.bean.FriendListBean;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.List;

@AhView(R.layout.activity_friend_listview_layout)
public class AddFriendsListActivity extends BaseActivity {
    @InjectView(R.id.m_title_text)
    TextView mTvTitle;
    @InjectView(R.id.m_title_right_btn)
    Button mBtnSure;
    @InjectView(R.id.ll)
    LinearLayout ll;
    @InjectView(R.id.m_listview)
    ListView mListView;
    /**
     * Users shown after the type-specific filtering; list row positions index into this list.
     */
    private List<FriendListBean.DataEntity> mListAll = new ArrayList<>();
    private PwCreateGroup mPwDis;
    private Context mContext = null;
    private List<String> mListDis = new ArrayList<>();//将选中的人的id加入此集合;
    private String mStridAll;//群聊添加人员拼接id
    private List<FriendListBean.DataEntity> mListSelect = new ArrayList<>();//选中的人
    private String mType;
    private String mDisId;//讨论组id
    /**
     * What it holds depends on mType. In dancreatedis1 it is a single chat partner's id. In
     * disadd1 and groupadd1 it is a string of ids checked by containsId. In disdel1 it is the
     * argument of the account-info request.
     */
    private String mDisInfoAllId;//需要排除的id
    private CommonAdapter<FriendListBean.DataEntity> mAdapter;
    private String mGroupId;//群组id
    private String mGroupName;//群名称
    /**
     * Count of removal callbacks still outstanding. It is set to the number of selected ids before
     * the removal calls start.
     */
    private int mDelLeft;
    /**
     * Set by any failed removal, so deleteDone can report failure once the last callback arrives.
     */
    private boolean mDelFail;

    @Override
    public View getRootView() {
        return ll;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // onDestroy passes this class's local name to the destroy method of the same two managers,
        // so these calls stay paired.
        MainManagerUtils.getInstance().addActivity(this);
        ManagerUtils.getInstance().addActivity(this);
        // initView must run first, because loadNetData reads mType and mDisInfoAllId, which
        // initView fills from the intent.
        initView();
        loadNetData();

    }

    private void initView() {
        mTvTitle.setText("列表");
        mBtnSure.setText("确定");
        mBtnSure.setVisibility(View.VISIBLE);
        mPwDis = new PwCreateGroup(this, "讨论组名称");
        mType = getIntent().getStringExtra("type");
        mDisId = getIntent().getStringExtra("disid");
        mDisInfoAllId = getIntent().getStringExtra("allid");
        mGroupId = getIntent().getStringExtra("groupid");
        mGroupName = getIntent().getStringExtra("groupname");
        // Confirming the name popup creates the discussion with mListDis as its members. The popup
        // is shown only by the two create branches of onClick.
        mPwDis.setOnSureListener(new PwCreateGroup.OnSureClickListener() {
            @Override
            public void onClick(String name) {
                createDis(name);
            }
        });
    }

    @OnClick({R.id.m_title_back, R.id.m_title_right_btn})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_title_right_btn:
                // Cleared first, so ids from an earlier confirm (for example one left at the name
                // popup) are not sent again.
                mListDis.clear();
                if (mListSelect.size() == 0) {
                    HyTost.toast(mContext, "请您先选择成员");
                    return;
                }
                // Rebuilt with a pipe before each id, so picking users 7 and 9 gives "|7|9". Only
                // addGroup uses it.
                mStridAll = "";
                for (int i = 0; i < mListSelect.size(); i++) {
                    mListDis.add(mListSelect.get(i).getUserid());
                    mStridAll = mStridAll + "|" + mListSelect.get(i).getUserid();
                }
                // An mType that matches none of the five branches makes confirm do nothing beyond
                // rebuilding the id list and string.
                if (mType.equals("disadd1")) {
                    addDis(mDisId, mListDis);
                } else if (mType.equals("disdel1")) {
                    // One removal call per id; the result shows once every callback has come back.
                    mDelLeft = mListDis.size();
                    mDelFail = false;
                    for (int i = 0; i < mListDis.size(); i++) {
                        deleteDis(mListDis.get(i), i);
                    }
                } else if (mType.equals("discreate1")) {
                    // The current user's id goes first, so the creator is one of the discussion
                    // members.
                    mListDis.add(0, UserInfo.getId(getApplicationContext()));
                    mPwDis.show();


                } else if (mType.equals("dancreatedis1")) {//创建单聊讨论组

                    mListDis.add(0, UserInfo.getId(getApplicationContext()));
                    // Here mDisInfoAllId is the one-to-one chat partner. loadNetData hid this user
                    // from the list, so the id is added back and the new discussion holds both
                    // users of that chat plus the picks.
                    mListDis.add(mDisInfoAllId);
                    mPwDis.show();


                } else if (mType.equals("groupadd1")) {
                    // Group invites go through the app's HTTP API with the joined string, not the
                    // id list.
                    addGroup(mStridAll);
                }
                break;
        }
    }

    private void loadNetData() {
        // The loading view stays until a callback replaces it with either the data view or an
        // empty view.
        showLoadingView();
        HttpUtils<FriendListBean> http = new HttpUtils<>(this, FriendListBean.class, new IUpdateUI<FriendListBean>() {
            @Override
            public void updata(FriendListBean allData) {
                showDataView();
                if (allData.getCode().equals("0000")) { //成功
                    // Each branch below fills mListAll in its own way. A type not listed leaves it
                    // empty, so the list shows no rows.
                    if (mType.equals("dancreatedis1")) {
                        mListAll.addAll(allData.getData());
                        for (int i = 0; i < mListAll.size(); i++) {//排除单聊对象
                            if (mListAll.get(i).getUserid().equals(mDisInfoAllId)) {
                                // Only the first match is removed, and then the loop stops.
                                mListAll.remove(i);
                                break;
                            }
                        }
                    }

                    if (mType.equals("discreate1")) {
                        mListAll.addAll(allData.getData());
                    }
                    if (mType.equals("disadd1")) {
                        for (int i = 0; i < allData.getData().size(); i++) {
                            // Keeps only users whose id is not a whole entry of the
                            // mDisInfoAllId string, so existing members are not offered.
                            if (!containsId(mDisInfoAllId, allData.getData().get(i).getUserid())) {
                                mListAll.add(allData.getData().get(i));
                            }
                        }
                    }
                    if (mType.equals("disdel1")) {
                        mListAll.addAll(allData.getData());
                        for (int i = 0; i < mListAll.size(); i++) {//讲本人排除在外
                            if (mListAll.get(i).getUserid().equals(UserInfo.getId(getApplicationContext()))) {
                                mListAll.remove(i);
                                break;
                            }
                        }
                    }
                    // Uses the same whole-entry filtering as disadd1, so users already listed in
                    // mDisInfoAllId are not offered.
                    if (mType.equals("groupadd1")) {
                        for (int i = 0; i < allData.getData().size(); i++) {
                            if (!containsId(mDisInfoAllId, allData.getData().get(i).getUserid())) {
                                mListAll.add(allData.getData().get(i));
                            }
                        }

                    }
                    showData();
                } else {
                    // A code other than "0000" shows the no-friends empty view, not an error view.
                    showEmptyView("暂时还没有好友哦");
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {
                showEmptyView("加载失败");
            }
        });
        // Removal mode fetches account info for the ids in mDisInfoAllId. Every other mode fetches
        // the current user's contact list.
        if (mType.equals("disdel1")) {
            http.post("https://api.chatapp.example/home/AccountInfos", Z_RequestParams.getInfo(mDisInfoAllId), false);
        } else {
            http.post("https://api.chatapp.example/addressbook/ContactsDetail", Z_RequestParams.getFriendList(UserInfo.getId(this)), false);
        }
    }

    private void showData() {
        // Builds a new adapter over mListAll. This runs only after a successful load.
        AddFriendAdapter adapter = new AddFriendAdapter(this, mListAll);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The row's checkbox is reached through the ViewHolder stored as the row view's
                // tag. The toggle happens first, so isChecked already gives the new state.
                AddFriendAdapter.ViewHolder holder = (AddFriendAdapter.ViewHolder) view.getTag();
                holder.cb.toggle();
                if (!holder.cb.isChecked()) {//表示取消勾选
                    // FriendSUtils.map is keyed by user id and kept in step with mListSelect,
                    // which holds the entries that confirm reads.
                    FriendSUtils.map.put(mListAll.get(position).getUserid(), false);
                    // Unchecking removes the first selected entry that has the same user id.
                    for (int i = 0; i < mListSelect.size(); i++) {
                        if (mListSelect.get(i).getUserid().equals(mListAll.get(position).getUserid())) {
                            mListSelect.remove(i);
                            break;
                        }
                    }

                } else {
                    FriendSUtils.map.put(mListAll.get(position).getUserid(), true);
                    mListSelect.add(mListAll.get(position));
                }

            }

        });
    }

    /**
     * Returns true when id occurs in all with each side bounded by the string's edge or by a
     * character that is not a letter or digit. For all "|12|345", id "12" is found at index 1
     * between two pipes, so it matches. Id "34" is found at index 4 but is followed by '5'. The
     * next search, from index 5, finds nothing, so the result is false.
     */
    private static boolean containsId(String all, String id) {
        int from = 0;
        int idx;
        while (from <= all.length() && (idx = all.indexOf(id, from)) != -1) {
            int end = idx + id.length();
            boolean before = idx == 0 || !Character.isLetterOrDigit(all.charAt(idx - 1));
            boolean after = end == all.length() || !Character.isLetterOrDigit(all.charAt(end));
            if (before && after) {
                return true;
            }
            // Searching again from one past the last hit means overlapping occurrences are checked
            // as well.
            from = idx + 1;
        }
        return false;
    }

    private void createDis(final String name) {
        // mListDis must already hold the creator and the picks. On success the new discussion chat
        // opens under the entered name and this screen closes. On error only a toast appears and
        // the screen stays open.
        RongIM.getInstance().getRongIMClient().createDiscussion(name, mListDis, new RongIMClient.CreateDiscussionCallback() {
            /**
             * 讨论组创建成功
             *
             * @param discussionId 返回的讨论组 Id.
             */
            @Override
            public void onSuccess(String discussionId) {
                HyLog.e("成功了" + discussionId);
                RongIM.getInstance().startDiscussionChat(AddFriendsListActivity.this, discussionId, name);
                finish();
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                HyTost.toast(mContext, "创建失败");
            }
        });
    }

    private void addDis(final String id, List<String> list) {
        // Any error code is reported as the users already being in the discussion. Success just
        // closes the screen.
        RongIM.getInstance().getRongIMClient().addMemberToDiscussion(id, list, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                finish();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                HyTost.toast(mContext, "已在讨论组中");
            }
        });
    }


    /**
     * Removes one user from discussion mDisId. Both callbacks call deleteDone, so the pending
     * count drops once per id whether the removal worked or not.
     */
    private void deleteDis(String id, final int i) {
        RongIM.getInstance().getRongIMClient().removeMemberFromDiscussion(mDisId, id, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                HyLog.e("成功了");
                deleteDone();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                HyLog.e("失败了");
                mDelFail = true;
                deleteDone();
            }
        });
    }

    // The screen closes only when every removal has succeeded.
    private void deleteDone() {
        // With three ids, mDelLeft starts at 3. The first two callbacks return here, and only the
        // third reaches 0 and goes on.
        if (--mDelLeft > 0) {
            return;
        }
        if (mDelFail) {
            // After a failure the screen stays open once the toast is shown.
            HyTost.toast(mContext, "移除失败");
        } else {
            HyTost.toast(mContext, "移除成功"); //关闭界面
            finish();
        }
    }

    /**
     * Sends the user id, mGroupId, the pipe-joined ids and mGroupName. A "0000" reply sets
     * RESULT_OK for the caller and closes the screen. Any other code, or a failed request, only
     * shows a toast.
     */
    private void addGroup(String stridAll) {
        HttpUtils<CodeMsgBean> http = new HttpUtils<>(this, CodeMsgBean.class, new IUpdateUI<CodeMsgBean>() {
            @Override
            public void updata(CodeMsgBean allData) {
                if (allData.getCode().equals("0000")) { //成功
                    HyTost.toast(mContext, "邀请成功");
                    Intent intent = new Intent();
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    HyTost.toast(mContext, "失败");
                }

            }

            @Override
            public void sendFail(ExceptionType exceptionType) {
                HyTost.toast(mContext, "邀请失败");
            }
        });
        http.post("https://api.chatapp.example/Group/AddGroup", Z_RequestParams.getAddGroup(UserInfo.getId(this), mGroupId, stridAll, mGroupName), true);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainManagerUtils.getInstance().destroy(getLocalClassName());
        ManagerUtils.getInstance().destroy(getLocalClassName());
        // Calls exit on FriendSUtils, whose map was written by row taps on this screen.
        FriendSUtils.getInstance().exit();
    }
}
