/*
 * Settings screen for a private conversation with the friend whose id arrives in the friend_id
 * extra. initView attaches the two switch listeners, reads the id, builds the clear-history dialog
 * and restores both switches from HyDbUtils. loadNetData then fetches the friend's profile for the
 * header. Switch changes are forwarded to RefreshRy for this conversation, and the plus icon opens
 * AddFriendsListActivity with this friend's id.
 */
package com.wellafen.heyi.activity.homepage;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyIntent;
import com.config.utils.HyLog;
import com.config.utils.MainManagerUtils;
import com.config.utils.ManagerUtils;
import com.config.utils.dbutils.HyDbUtils;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.loadimage.ImageLoad;
import com.config.utils.loadimage.RoundImageView;
import com.config.utils.pw.PwClearHistory;
import com.config.utils.switchbutton.UISwitchButton;
import com.wellafen.heyi.R;
import com.wellafen.heyi.RefreshRy;
import com.wellafen.heyi.activity.homepage.add_friend.AddFriendsListActivity;
import com.wellafen.heyi.bean.UserBean;

import io.rong.imlib.model.Conversation;

@AhView(R.layout.activity_im_details_layout)
public class RongIMDetailsActivity extends BaseActivity {
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.ll)
    LinearLayout ll;
    @InjectView(R.id.switch_top)
    UISwitchButton mSwitchTop;
    @InjectView(R.id.switch_msg)
    UISwitchButton mSwitchMsg;
    @InjectView(R.id.m_tv_clear)
    TextView mTvClear;
    /**
     * Holds the last notification status chosen by the message switch. It is assigned only in that
     * switch's listener.
     */
    Conversation.ConversationNotificationStatus status;
    @InjectView(R.id.m_iv_heade)
    RoundImageView mIvHeade;
    @InjectView(R.id.m_tv_name)
    TextView mTvName;
    private PwClearHistory mDialog;
    private String mFriendId;

    @Override
    public View getRootView() {
        return ll;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered with both managers here and removed from both in onDestroy.
        ManagerUtils.getInstance().addActivity(this);
        MainManagerUtils.getInstance().addActivity(this);
        initView();
        loadNetData();
    }

    private void initView() {
        // The listeners are attached before the saved states are restored below, so a setChecked
        // that changes a switch also runs its listener. By then mFriendId is set, so the listener
        // writes back the saved value for the right friend.
        setState();
        mFriendId = getIntent().getStringExtra("friend_id");
        // The dialog is bound to the private conversation with mFriendId, so the id must be read
        // before this line.
        mDialog = new PwClearHistory(this, Conversation.ConversationType.PRIVATE, mFriendId);
        mTitleText.setText("设置");
        mSwitchTop.setChecked(HyDbUtils.getTopState(this, mFriendId));
        mSwitchMsg.setChecked(HyDbUtils.getMsgState(this, mFriendId));
    }

    @OnClick({R.id.m_title_back, R.id.m_iv_jia, R.id.m_tv_clear})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_iv_jia:
                // Passes the friend's id under the key allid, with type dancreatedis1, to the
                // add-friends list.
                HyIntent.startIntent(this, AddFriendsListActivity.class, "type", "dancreatedis1", "allid", mFriendId);
                break;
            case R.id.m_tv_clear:
                mDialog.show();
                break;
        }
    }

    /**
     * No loading view is shown here. On a 0000 reply the header shows the face and name, and
     * RefreshRy receives the same name and face for mFriendId. A failure leaves the header as laid
     * out.
     */
    private void loadNetData() {
        HttpUtils<UserBean> http = new HttpUtils<>(this, UserBean.class, new IUpdateUI<UserBean>() {
            @Override
            public void updata(UserBean allData) {
                if (allData.getCode().equals("0000")) {
                    ImageLoad.loadImgDefault(getApplicationContext(), mIvHeade, allData.getData().getFace());
                    mTvName.setText(allData.getData().getName());
                    RefreshRy.setRefreshInfo(getApplicationContext(), mFriendId, allData.getData().getName(),
                            allData.getData()
                                    .getFace());
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {
            }
        });
        http.post("http://api.heyi.example/home/AccountInfo", Z_RequestParams.getInfo(mFriendId), false);
    }

    private void setState() {
        mSwitchMsg.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                HyLog.e("返回的状态：" + isChecked);
                HyDbUtils.updateMsgState(getApplicationContext(), mFriendId, isChecked);
                if (isChecked) {
                    status = Conversation.ConversationNotificationStatus.NOTIFY;
                } else {
                    status = Conversation.ConversationNotificationStatus.DO_NOT_DISTURB;
                }
                RefreshRy.msgIsNotify(Conversation.ConversationType.PRIVATE, mFriendId, status);
            }
        });
        mSwitchTop.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                HyLog.e("返回的状态qqqqq：" + isChecked);
                RefreshRy.msgIsTop(getApplicationContext(), Conversation.ConversationType.PRIVATE, mFriendId, isChecked);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity from both managers by its local class name, matching the two
        // registrations in onCreate.
        ManagerUtils.getInstance().destroy(getLocalClassName());
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
