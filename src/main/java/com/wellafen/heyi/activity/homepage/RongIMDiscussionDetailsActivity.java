/*
 * Shows and edits the settings of one RongIM discussion group, whose id arrives in the "dis_id"
 * intent extra. On each onResume it asks the RongIM client for the discussion, joins the member
 * ids with "|" and posts them to a user-info endpoint. The reply fills a grid of avatars, followed
 * by an add tile and, for the creator only, a remove tile, and it is also passed on to RefreshRy.
 * The pin and notification switches start from states stored in HyDbUtils and report every change
 * to RefreshRy. Buttons clear the history, rename the group or quit it.
 */
package com.wellafen.heyi.activity.homepage;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyIntent;
import com.config.utils.HyLog;
import com.config.utils.HyTost;
import com.config.utils.MainManagerUtils;
import com.config.utils.ManagerUtils;
import com.config.utils.MyGridView;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.config.utils.dbutils.HyDbUtils;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.pw.PwClearHistory;
import com.config.utils.switchbutton.UISwitchButton;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.RefreshRy;
import com.wellafen.heyi.activity.homepage.friends_list.CreateImTwoActivity;
import com.wellafen.heyi.bean.UserInfosBean;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Discussion;

import java.util.List;

/**
 * The layout must hold every id injected below, because each one is looked up as a required view.
 */
@AhView(R.layout.activity_im_discussion_details_layout)
public class RongIMDiscussionDetailsActivity extends BaseActivity {

    //首次进入界面的左上方的标题
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_tv_name)
    TextView mTvName;
    @InjectView(R.id.m_gridview)
    MyGridView mGridview;
    @InjectView(R.id.ll)
    LinearLayout ll;
    @InjectView(R.id.switch_top)
    UISwitchButton mSwitchTop;
    @InjectView(R.id.switch_msg)
    UISwitchButton mSwitchMsg;

    //讨论组的id
    private String mDisId;
    /**
     * Holds the member ids of the discussion joined with "|". loadData rebuilds it after onResume
     * clears it, and it is also handed to CreateImTwoActivity as "allid".
     */
    private String mStrId;
    //讨论组创建者的id
    private String mCreateId;
    private Context mContext = null;
    private CommonAdapter<UserInfosBean.DataEntity> mAdapter;
    /**
     * The clear-history popup is built once in initView and is bound to this discussion's id.
     */
    private PwClearHistory mDialog;

    @Override
    public View getRootView() {
        return ll;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mContext is kept for the toast shown from the grid's item click listener.
        mContext = this;
        //将该Activity添加到Activity管理列表中
        MainManagerUtils.getInstance().addActivity(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both ids are emptied before reloading, so values from an earlier visit are not reused.
        // Reloading here also shows names or members changed in the screens opened from this one.
        mStrId = "";
        mCreateId = "";
        loadData();
    }

    private void initView() {
        // setState runs first, so the switch listeners are already attached when the stored states
        // are applied below.
        setState();
        // 获取聊天界面传递来的讨论组id
        mDisId = getIntent().getStringExtra("dis_id");
        // mDisId has to be read before the popup is built, because the popup is tied to that id.
        mDialog = new PwClearHistory(this, Conversation.ConversationType.DISCUSSION, mDisId);
        //首次进入界面的左上方的标题
        mTitleText.setText("设置");
        // 读取本地数据，查看是否置顶、是否接收消息提醒
        mSwitchTop.setChecked(HyDbUtils.getTopState(this, mDisId));
        mSwitchMsg.setChecked(HyDbUtils.getMsgState(this, mDisId));
    }

    @OnClick({R.id.m_title_back, R.id.m_tv_clear, R.id.m_rl_name, R.id.m_btn_exit})
    void onClick(View view) {
        // The view injector wires all four ids to this method; any other id falls through with no
        // action.
        switch (view.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_tv_clear:
                mDialog.show();
                break;
            case R.id.m_rl_name:
                // Passes the discussion id and the name currently shown as "id" and "name". The
                // name is whatever loadData's callback last set in mTvName.
                HyIntent.startIntent(this, UpdateNameActivity.class, "id", mDisId,
                        "name", mTvName.getText().toString());
                break;
            case R.id.m_btn_exit:
                exitDis();
                break;
        }
    }


    private void loadData() {
        //请求成员，获取头像
        RongIM.getInstance().getRongIMClient().getDiscussion(mDisId, new RongIMClient.ResultCallback<Discussion>() {
            @Override
            public void onSuccess(Discussion discussion) {
                // Joins the member ids in list order: members a, b and c give "a|b|c". The first
                // id overwrites mStrId instead of appending to it, so the value left by onResume
                // is replaced.
                for (int i = 0; i < discussion.getMemberIdList().size(); i++) {
                    HyLog.e("这是id" + discussion.getMemberIdList().get(i));
                    if (i == 0) {
                        mStrId = discussion.getMemberIdList().get(i);
                    } else {
                        mStrId = mStrId + "|" + discussion.getMemberIdList().get(i);
                    }

                }
                HyLog.e("id：" + mStrId);
                HyLog.e("创建人的id：" + discussion.getCreatorId());
                // loadNetData is started before mCreateId is assigned two lines below. showData,
                // which runs from the HTTP reply callback, reads mCreateId to decide whether to
                // add the remove tile.
                loadNetData(mStrId);
                //更新讨论组名
                mCreateId = discussion.getCreatorId();
                mTvName.setText(discussion.getName());
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                HyLog.e("错误：" + errorCode.getMessage());

            }
        });
    }

    /**
     * 请求成员头像数据
     *
     * @param id 以"|"分隔的成员id
     */
    private void loadNetData(String id) {
        HttpUtils<UserInfosBean> http = new HttpUtils<UserInfosBean>(this, UserInfosBean.class, new IUpdateUI<UserInfosBean>() {
            @Override
            public void updata(UserInfosBean allData) {
                // Only a reply whose code equals "0000" updates the grid and calls RefreshRy. Any
                // other code leaves the screen as it was.
                if (allData.getCode().equals("0000")) {
                    // showData appends the add and remove tiles to this list, after the members.
                    int members = allData.getData().size();
                    showData(allData.getData());
                    for (int i = 0; i < members; i++) {
                        RefreshRy.setRefreshInfo(getApplicationContext(), allData.getData().get(i).getUserid(), allData.getData
                                ().get(i).getName(), allData.getData().get(i).getFace());
                    }
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {

            }
        });
        // Sends the "|" joined member ids, wrapped by Z_RequestParams.getInfo.
        http.post("http://api.sample-host.example/home/AccountInfos", Z_RequestParams.getInfo(id), false);
    }

    /**
     * list is the reply's own list object. The appended tiles, the adapter and the click listener
     * all share it, so a grid position is always the same index in list.
     */
    private void showData(final List<UserInfosBean.DataEntity> list) {
        // An entry named "-1" is the add tile, and it is appended after all members.
        UserInfosBean.DataEntity data = new UserInfosBean.DataEntity();
        data.setName("-1");
        list.add(data);
        // The "-2" remove tile is added only when the logged-in user's id equals the creator id.
        if (UserInfo.getId(getApplicationContext()).equals(mCreateId)) {
            UserInfosBean.DataEntity dataEntity = new UserInfosBean.DataEntity();
            dataEntity.setName("-2");
            list.add(dataEntity);
        }
        // Each reply replaces the grid's adapter with a new one over its own list, so reloading on
        // resume does not stack old entries.
        mAdapter = new CommonAdapter<UserInfosBean.DataEntity>(this, list, R.layout.item_im_set_layout) {
            @Override
            public void convert(ViewHolder helper, UserInfosBean.DataEntity item) {
                // The tiles get only the add or remove icon. Member entries get their name and an
                // avatar loaded from their face URL.
                if (item.getName().equals("-1")) {
                    helper.setImageResource(R.id.item_iv, R.mipmap.icon_hy_details_jia);
                } else if (item.getName().equals("-2")) {
                    helper.setImageResource(R.id.item_iv, R.mipmap.icon_hy_details_jian);
                } else {
                    helper.setText(R.id.item_tv, item.getName());
                    helper.setImageByUrl(R.id.item_iv, item.getFace(), getApplicationContext());
                }
            }
        };
        mGridview.setAdapter(mAdapter);
        mGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping a member does nothing. The add tile opens CreateImTwoActivity with type
                // "disadd1" and the remove tile with "disdel1"; both pass the discussion id and
                // the joined member ids.
                if (list.get(position).getName().equals("-1")) {
                    HyIntent.startIntent(RongIMDiscussionDetailsActivity.this, CreateImTwoActivity.class,
                            "type", "disadd1", "disid", mDisId, "allid", mStrId);
                } else if (list.get(position).getName().equals("-2")) {
                    // The creator check is made again against the current mCreateId at the moment
                    // of the tap.
                    if (!UserInfo.getId(getApplicationContext()).equals(mCreateId)) {
                        HyTost.toast(mContext, "你不是创建者");
                    } else {
                        HyIntent.startIntent(RongIMDiscussionDetailsActivity.this, CreateImTwoActivity.class,
                                "type", "disdel1", "disid", mDisId, "allid", mStrId);
                    }
                }
            }
        });
    }

    /**
     * The last notification status chosen with the message switch; it is reassigned on every
     * change.
     */
    Conversation.ConversationNotificationStatus status;

    private void setState() {
        // 消息提醒
        mSwitchMsg.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                HyLog.e("返回的状态：" + isChecked);
                // The choice is stored locally first. Checked then maps to NOTIFY and unchecked to
                // DO_NOT_DISTURB, and that status is passed to RefreshRy.msgIsNotify.
                HyDbUtils.updateMsgState(getApplicationContext(), mDisId, isChecked);
                if (isChecked) {
                    status = Conversation.ConversationNotificationStatus.NOTIFY;
                } else {
                    status = Conversation.ConversationNotificationStatus.DO_NOT_DISTURB;
                }
                RefreshRy.msgIsNotify(Conversation.ConversationType.DISCUSSION, mDisId, status);
            }
        });
        //置顶
        mSwitchTop.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                HyLog.e("返回的状态qqqqq：" + isChecked);
                RefreshRy.msgIsTop(getApplicationContext(), Conversation.ConversationType.DISCUSSION,
                        mDisId, isChecked);
            }
        });
    }

    //退出讨论组
    private void exitDis() {
        RongIM.getInstance().getRongIMClient().quitDiscussion(mDisId, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                // Only after a successful quit is the local conversation data cleared through
                // RefreshRy; then this screen finishes and ManagerUtils exit is called. The error
                // callback does nothing.
                RefreshRy.clearAll(Conversation.ConversationType.DISCUSSION, mDisId);
                finish();
                ManagerUtils.getInstance().exit();
            }
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    //从讨论组移除成员
    private void deleteDis(String deleteId) {
        RongIM.getInstance().getRongIMClient().removeMemberFromDiscussion(mDisId, deleteId, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                HyLog.e("成功了");
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                HyLog.e("失败了");
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Pairs with addActivity in onCreate: after the base cleanup, this activity's entry is
        // removed from MainManagerUtils by its local class name.
        super.onDestroy();
        //将该Activity做销毁处理
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
