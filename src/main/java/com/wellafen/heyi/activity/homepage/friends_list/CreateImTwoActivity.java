/*
 * Lets the user check friends in a letter-indexed list and then, depending on the "type" extra,
 * creates an IM discussion, adds or removes discussion members, or invites people to a group.
 * onCreate reads the extras, then loadNetData fetches either the friend list or, for removal, the
 * current members, and filters them for the mode. getPeopleListData buckets them by initial and
 * sets up the side bar, list and adapter. Child taps keep mListSelect in step with the checkboxes,
 * and the right title button turns that selection into id and name lists and runs the action for
 * the mode.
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
import com.config.utils.pw.PwCreateGroup;
import com.config.utils.selector_city_util.DataUtil;
import com.config.utils.selector_city_util.MyCreateImExpandableListAdapter;
import com.config.utils.selector_city_util.MyExpandablelistview;
import com.config.utils.selector_city_util.MyIndexSideBar;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.CodeMsgBean;
import com.wellafen.heyi.bean.CreateImBean;
import com.wellafen.heyi.bean.FriendListBean;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.List;

@AhView(R.layout.activity_createimgtwo)
public class CreateImTwoActivity extends BaseActivity {

    /**
     * Groups of friends bucketed by initial, one list per index of DataUtil.LETTERS. Some buckets may be
     * empty; mSelectPeople2 keeps only the non-empty ones.
     */
    ArrayList<ArrayList<CreateImBean>> mSelectPeople = new ArrayList<ArrayList<CreateImBean>>();
    /**
     * Holds only the non-empty buckets, in letter order; its indices are the group positions used
     * by the adapter, the child-click handler and the side bar.
     */
    ArrayList<ArrayList<CreateImBean>> mSelectPeople2 = new ArrayList<ArrayList<CreateImBean>>();
    @InjectView(R.id.m_create_two_all_layout)
    RelativeLayout mCreateTwoAllLayout;
    @InjectView(R.id.m_create_two_slide_bar)
    MyIndexSideBar mCreateTwoSlideBar;
    @InjectView(R.id.m_create_two_text)
    TextView mCreateTwoText;
    @InjectView(R.id.m_create_two_city)
    MyExpandablelistview mCreateTwoCity;

    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;
    @InjectView(R.id.m_create_two_slide_dialog)
    TextView mCreateTwoSlideDialog;
    /**
     * Friends, or members in removal mode, left after the per-mode filtering in loadNetData; it
     * stays null until a response with code "0000" arrives.
     */
    private List<FriendListBean.DataEntity> mListAll = null;
    private MyCreateImExpandableListAdapter myCreateExpandableListAdapter = null;
    /**
     * Holds the letter for each group in mSelectPeople2, at the same index.
     */
    private List<String> mLetterList = new ArrayList<String>();
    /**
     * People currently checked, in the order they were tapped; unchecking removes the first entry
     * with that id.
     */
    private List<CreateImBean> mListSelect = new ArrayList<CreateImBean>();
    /**
     * Ids handed to the IM calls, rebuilt from mListSelect on each confirm press; both creation
     * modes also put the current user first.
     */
    private List<String> mListDis = new ArrayList<>();
    private Context mContext = null;
    /**
     * Holds the mode read from the extra: disadd1, disdel1, discreate1, dancreatedis1 or
     * groupadd1. Every branch tests it with equals, so the extra must be present.
     */
    private String mType;
    private String mDisId;
    private String mStridAll;
    private String mStrNameAll;
    private PwCreateGroup mPwDis;
    /**
     * Value of the "allid" extra: the chat partner's id in dancreatedis1, the string searched by
     * containsId in the add modes, and the member ids sent to the account lookup in removal mode.
     */
    private String mDisInfoAllId;
    private String mGroupId;
    private String mGroupName;
    /**
     * Counters for the removal callbacks; they are reset before each batch and read by
     * onDeleteDone.
     */
    private int mDelDone;
    private int mDelFail;


    @Override
    public View getRootView() {
        // Gives the base class the outer layout as this screen's root view.
        return mCreateTwoAllLayout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainManagerUtils.getInstance().addActivity(this);
        mContext = this;
        // initView must run before loadNetData, because it reads the type extra that chooses the
        // request and the filtering.
        initView();
        loadNetData();
    }

    private void initView() {
        mTitleRightBtn.setVisibility(View.VISIBLE);
        mPwDis = new PwCreateGroup(this, "讨论组名称");
        mType = getIntent().getStringExtra("type");
        mDisId = getIntent().getStringExtra("disid");
        mDisInfoAllId = getIntent().getStringExtra("allid");
        mGroupId = getIntent().getStringExtra("groupid");
        mGroupName = getIntent().getStringExtra("groupname");

        // Confirming a name here calls createDis with the ids that the confirm press already
        // placed in mListDis.
        mPwDis.setOnSureListener(new PwCreateGroup.OnSureClickListener() {
            @Override
            public void onClick(String myName) {
                createDis(myName);
            }
        });

        setTitle();
    }

    @Override
    public void onErrorClick() {
        super.onErrorClick();
        // Repeats the same request after the error view was shown.
        loadNetData();
    }

    private void loadNetData() {
        //加载好友数据（移除讨论组成员时加载讨论组成员信息）
        showLoadingView();
        // Each mode check below is a separate if, so only the branch that matches mType sets
        // mListAll.
        HttpUtils<FriendListBean> http = new HttpUtils<FriendListBean>(this, FriendListBean.class, new IUpdateUI<FriendListBean>() {
            @Override
            public void updata(FriendListBean allData) {
                showDataView();
                // Only code "0000" builds the list; any other code shows an empty view and hides
                // the confirm button.
                if (allData.getCode().equals("0000")) {

                    //单聊创建讨论组，去掉当前聊天对象
                    if (mType.equals("dancreatedis1")) {
                        // In dancreatedis1 the current chat partner, whose id is in allid, is
                        // dropped from the list; only the first match is removed.
                        mListAll = allData.getData();
                        for (int i = 0; i < mListAll.size(); i++) {
                            if (mListAll.get(i).getUserid().equals(mDisInfoAllId)) {
                                mListAll.remove(i);
                                break;
                            }
                        }
                    }

                    //添加 创建讨论组数据
                    if (mType.equals("discreate1")) {
                        mListAll = allData.getData();
                    }


                    //添加讨论组成员
                    if (mType.equals("disadd1")) {
                        List<FriendListBean.DataEntity> mList = new ArrayList<>();
                        for (int i = 0; i < allData.getData().size(); i++) {
                            // Friends whose id appears as a whole entry in the allid string are left
                            // out, so people already in the discussion or group are not offered again.
                            if (!containsId(mDisInfoAllId, allData.getData().get(i).getUserid())) {
                                mList.add(allData.getData().get(i));
                            }
                        }
                        mListAll = mList;
                    }


                    //删除讨论组成员
                    if (mType.equals("disdel1")) {
                        // Removal mode lists the discussion's members, and the current user is
                        // taken out so they cannot pick themselves.
                        mListAll = allData.getData();
                        for (int i = 0; i < mListAll.size(); i++) {
                            if (mListAll.get(i).getUserid().equals(UserInfo.getId(getApplicationContext()))) {
                                mListAll.remove(i);
                                break;
                            }
                        }
                    }

                    // Group invites filter out ids already listed, in the same way as disadd1.
                    if (mType.equals("groupadd1")) {
                        List<FriendListBean.DataEntity> mList = new ArrayList<>();
                        for (int i = 0; i < allData.getData().size(); i++) {
                            if (!containsId(mDisInfoAllId, allData.getData().get(i).getUserid())) {
                                mList.add(allData.getData().get(i));
                            }
                        }
                        mListAll = mList;
                    }

                    // With nobody left to pick, the confirm button is hidden so an empty selection
                    // cannot be sent.
                    if (mListAll.size() < 1) {
                        showEmptyView("暂时没有数据哦");
                        mTitleRightBtn.setVisibility(View.GONE);
                    } else {
                        getPeopleListData();
                    }


                } else {
                    showEmptyView("暂时还没有好友哦");
                    mTitleRightBtn.setVisibility(View.GONE);
                }
            }

            @Override
            public void sendFail(ExceptionType e) {
                //展示加载错误页面
                showErrorView();
            }
        });
        // Removal mode looks up account info for the member ids in allid; every other mode loads
        // the current user's friend list.
        if (mType.equals("disdel1")) {
            http.post("http://api.example/home/AccountInfos", Z_RequestParams.getInfo(mDisInfoAllId), false);
        } else {
            http.post("http://api.example/addressbook/ContactsDetail", Z_RequestParams.getFriendList(UserInfo.getId(CreateImTwoActivity.this)), false);
        }


    }

    private void setExpandableListViewTAG() {
        //去掉分组指示器和分割线
        mCreateTwoCity.setGroupIndicator(null);
        mCreateTwoCity.setDivider(null);
        mCreateTwoCity.setView(this, mCreateTwoText, mLetterList);
        mCreateTwoCity.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Each child row carries its holder as its tag, so the checkbox toggled here is
                // the one the adapter drew for this row.
                MyCreateImExpandableListAdapter.MyChildHolder mChild = (MyCreateImExpandableListAdapter.MyChildHolder) v.getTag();
                mChild.mCheckBox.toggle();
                if (!mChild.mCheckBox.isChecked()) {

                    // The shared map records the checked state by id; the remove below and the add
                    // after it keep mListSelect in step with that map.
                    FriendSUtils.map.put(mSelectPeople2.get(groupPosition).get(childPosition).getId(), false);
                    //  选择变为未选择
                    for (int i = 0; i < mListSelect.size(); i++) {
                        if (mListSelect.get(i).getId().equals(mSelectPeople2.get(groupPosition).get(childPosition).getId())) {
                            mListSelect.remove(i);
                            break;
                        }
                    }
                    return true;
                }
                FriendSUtils.map.put(mSelectPeople2.get(groupPosition).get(childPosition).getId(), true);
                //  未选择变为已选择
                mListSelect.add(mSelectPeople2.get(groupPosition).get(childPosition));
                // Returning true marks the click as handled.
                return true;
            }
        });
    }

    private void getPeopleListData() {
        // AirplaneInitial returns one bucket per index of DataUtil.LETTERS; the loop keeps only
        // the non-empty buckets.
        mSelectPeople = AirplaneInitial.getSpellsCreateIm(mContext, mListAll);
        for (int i = 0; i < mSelectPeople.size(); i++) {
            if (mSelectPeople.get(i).size() > 0) {
                // mSelectPeople2 and mLetterList grow together, so a group position in the list,
                // the adapter and the side bar all mean the same letter. Example: if only buckets
                // 0 and 3 have people, group 1 is bucket 3 and shows DataUtil.LETTERS[3].
                mSelectPeople2.add(mSelectPeople.get(i));
                mLetterList.add(DataUtil.LETTERS[i]);
            }

        }
        // The side bar, list view and adapter are set up only after mLetterList is complete,
        // because each of them receives that list.
        setZiMuTAG();
        setExpandableListViewTAG();
        setAdapter();

    }

    private void setZiMuTAG() {
        mCreateTwoSlideBar.setLetter(mLetterList);
        mCreateTwoSlideBar.setIndicatorTv(mCreateTwoSlideDialog);
        mCreateTwoSlideBar.setChooseListener(new CreateImTwoActivity.chooseListener());
        mCreateTwoSlideBar.invalidate();
    }


    private void setAdapter() {
        myCreateExpandableListAdapter = new MyCreateImExpandableListAdapter(this, mSelectPeople2, mLetterList);
        mCreateTwoCity.setAdapter(myCreateExpandableListAdapter);
        // 初始化时，将ExpandableListView以展开的方式显示    自动展开底下的条目
        for (int i = 0; i < myCreateExpandableListAdapter.getGroupCount(); i++) {
            mCreateTwoCity.expandGroup(i);
        }

    }

    @OnClick({R.id.m_title_back, R.id.m_title_right_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_title_right_btn:
                //确认选择的成员
                mListDis.clear();
                if (mListSelect.size() == 0) {
                    HyTost.toast(mContext, "请您先选择成员");
                    return;
                }

                // Example: selected ids 7 and 9 with names A and B give mStridAll "|7|9",
                // mStrNameAll "A、B" and mListDis [7, 9].
                mStridAll = "";
                for (int i = 0; i < mListSelect.size(); i++) {
                    mListDis.add(mListSelect.get(i).getId());
                    mStridAll = mStridAll + "|" + mListSelect.get(i).getId();
                    if (i == 0) {
                        mStrNameAll = mListSelect.get(i).getName();
                    } else {
                        mStrNameAll = mStrNameAll + "、" + mListSelect.get(i).getName();
                    }

                }

                //讨论组添加成员
                if (mType.equals("disadd1")) {
                    addDis(mDisId, mListDis);
                }
                //讨论组删除
                if (mType.equals("disdel1")) {
                    // Removal sends one request per id; the counters are zeroed first so
                    // onDeleteDone can tell when this whole batch has answered.
                    mDelDone = 0;
                    mDelFail = 0;
                    for (int i = 0; i < mListDis.size(); i++) {
                        deleteDis(mListDis.get(i), i);
                    }

                }
                //讨论组讨论创建得名称
                if (mType.equals("discreate1")) {
                    // The creator goes to the front of the id list, and the discussion is only
                    // created after the name popup is confirmed.
                    mListDis.add(0, UserInfo.getId(getApplicationContext()));
                    mPwDis.show();
                }

                //创建当前单聊讨论组得时候
                if (mType.equals("dancreatedis1")) {
                    mListDis.add(0, UserInfo.getId(getApplicationContext()));
                    // The chat partner is appended as well, so the order is creator, then the
                    // picked people, then the partner.
                    mListDis.add(mDisInfoAllId);
                    mPwDis.show();
                }

                //群组添加成员
                if (mType.equals("groupadd1")) {
                    addGroup(mStridAll);
                }


                break;

        }
    }

    /**
     * 创建讨论组
     */
    private void createDis(String name) {
        // On success the new discussion opens with the returned id and the chosen name, and this
        // screen closes. On error only a toast appears, so the user can try again.
        RongIM.getInstance().getRongIMClient().createDiscussion(name, mListDis, new RongIMClient.CreateDiscussionCallback() {
            @Override
            public void onSuccess(String id) {
                HyLog.e("成功了" + id);
                RongIM.getInstance().startDiscussionChat(CreateImTwoActivity.this, id, name);
                finish();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                HyTost.toast(mContext, "创建失败");
            }
        });
    }


    /**
     * 添加讨论组成员
     */
    private void addDis(String Id, List<String> liId) {
        // All picked ids are added to mDisId in one call; any error shows the
        // already-in-discussion toast, and the screen stays open.
        RongIM.getInstance().getRongIMClient().addMemberToDiscussion(Id,
                liId, new RongIMClient.OperationCallback() {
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
     * 删除讨论组成员
     */
    private void deleteDis(String Id, final int i) {
        RongIM.getInstance().getRongIMClient().removeMemberFromDiscussion(mDisId,
                Id, new RongIMClient.OperationCallback() {
                    @Override
                    public void onSuccess() {
                        // The screen closes only when every removal call has finished and
                        // none of them failed.
                        mDelDone++;
                        HyLog.e("成功了");
                        onDeleteDone();
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        mDelDone++;
                        mDelFail++;
                        HyLog.e("失败了");
                        onDeleteDone();
                    }
                });
    }

    private void onDeleteDone() {
        // Example: three removals with one failure. The first two callbacks return here, and the
        // third sees a done count of 3 and a fail count of 1, so it shows the failure toast
        // without closing.
        if (mDelDone < mListDis.size()) {
            return;
        }
        if (mDelFail == 0) {
            HyTost.toast(mContext, "移除成功");
            finish();
        } else {
            HyTost.toast(mContext, "移除失败");
        }
    }

    private boolean containsId(String allId, String id) {
        // An empty id counts as found, so friends with an empty id are always filtered out.
        if (id.isEmpty()) {
            return true;
        }
        // A match counts only when no letter or digit touches it on either side. Example: allid
        // "|12|345" with id "34" is found at 4 but is followed by '5', and the next search finds
        // nothing, so the result is false; id "12" sits between bars, so the result is true.
        int from = allId.indexOf(id);
        while (from != -1) {
            int end = from + id.length();
            boolean startOk = from == 0 || !Character.isLetterOrDigit(allId.charAt(from - 1));
            boolean endOk = end == allId.length() || !Character.isLetterOrDigit(allId.charAt(end));
            if (startOk && endOk) {
                return true;
            }
            // Searching again from one past the last start also finds overlapping occurrences.
            from = allId.indexOf(id, from + 1);
        }
        return false;
    }


    /**
     * 添加群组成员
     *
     * @param id |id|id|id
     */
    private void addGroup(String id) {

        // Only code "0000" counts as success: it shows a toast, returns RESULT_OK with an empty
        // intent and closes the screen. Other codes and request failures only show a toast.
        HttpUtils<CodeMsgBean> http = new HttpUtils<CodeMsgBean>(this, CodeMsgBean.class, new IUpdateUI<CodeMsgBean>() {
            @Override
            public void updata(CodeMsgBean allData) {
                if (allData.getCode().equals("0000")) {
                    HyTost.toast(mContext, "邀请成功");
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    HyTost.toast(mContext, "失败");
                }
            }

            @Override
            public void sendFail(ExceptionType e) {
                HyTost.toast(mContext, "邀请失败");
            }
        });
        // Sends the inviter's id, the group id, the bar-joined ids, the group name, the inviter's
        // name and the joined names of the people invited.
        http.post("http://api.example/Group/AddGroup", Z_RequestParams.getAddGroup(UserInfo.getId(this),
                mGroupId, id, mGroupName, UserInfo.getName(this),
                mStrNameAll), true);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the addActivity registration made in onCreate, then calls exit on FriendSUtils,
        // whose map held the checked states.
        MainManagerUtils.getInstance().destroy(getLocalClassName());
        FriendSUtils.getInstance().exit();
    }

    class chooseListener implements MyIndexSideBar.ChooseListener {
        @Override
        public void onChoose(int choose, String letter) {
            // The chosen index is used directly as a group position, which works because
            // mLetterList and the groups share indices.
            mCreateTwoCity.setSelectedGroup(choose);
        }


    }

    private void setTitle() {
        // A type that matches none of these leaves the title unchanged.
        if (mType.equals("disadd1")) {
            mTitleText.setText("讨论组添加成员");
        } else if (mType.equals("disdel1")) {
            mTitleText.setText("讨论组移除成员");
        } else if (mType.equals("discreate1")) {
            mTitleText.setText("创建讨论组");
        } else if (mType.equals("dancreatedis1")) {
            mTitleText.setText("创建讨论组");
        } else if (mType.equals("groupadd1")) {
            mTitleText.setText("群组添加成员");
        }


    }
}
