/*
 * Shows a chat group's details screen: name, member count, avatar and a delete button whose label
 * and action depend on the member type the server returns. The group id arrives as the "group_id"
 * intent extra and is used by every request, dialog and switch. loadNetData fills mBean, and the
 * click handler relies on mBean for members, invite and delete. The notification and pin switches
 * persist their state and push it to the conversation through RefreshRy. Returning from the member
 * screen or the invite flow triggers a silent reload.
 */
package com.wellafen.heyi.activity.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyLog;
import com.config.utils.MainManagerUtils;
import com.config.utils.ManagerUtils;
import com.config.utils.PublicFinal;
import com.config.utils.dbutils.HyDbUtils;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.loadimage.ImageLoad;
import com.config.utils.pw.PwAllDialog;
import com.config.utils.pw.PwClearHistory;
import com.config.utils.switchbutton.UISwitchButton;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.RefreshRy;
import com.wellafen.heyi.activity.homepage.create_group.CreateGroupActivity;
import com.wellafen.heyi.bean.GroupDetailsBean;
import com.wellafen.heyi.bean.SendGetBean;

import io.rong.imlib.model.Conversation;

/**
 * 聊天室-详细资料
 */
@AhView(value = R.layout.activity_im_group_details_layout)
public class RongIMGroupDetailsActivity extends BaseActivity {

    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_tv_name)
    TextView mTvName;
    @InjectView(R.id.ll)
    LinearLayout ll;
    @InjectView(R.id.m_tv_num)
    TextView mTvNum;
    @InjectView(R.id.m_btn_detele)
    Button mBtnDetele;
    @InjectView(R.id.m_ll_exit)
    LinearLayout mLlExit;
    @InjectView(R.id.m_btn_send)
    Button mBtnSend;
    @InjectView(R.id.switch1)
    UISwitchButton switch1;
    @InjectView(R.id.switch2)
    UISwitchButton switch2;
    @InjectView(R.id.m_iv_img)
    ImageView mIvImg;


    /**
     * Reused for every navigation intent built in onClick.
     */
    private Intent mIntent;
    private PwClearHistory mDialog;
    private PwAllDialog mDiaogGroup;


    private GroupDetailsBean.DataEntity mBean;
    /**
     * Last notification status chosen by switch1, passed to RefreshRy.msgIsNotify.
     */
    Conversation.ConversationNotificationStatus status;


    private String mGroupId;

    /**
     * Hands ll to BaseActivity as the root view used by its loading, data, empty and error states.
     */
    @Override
    public View getRootView() {
        return ll;
    }

    /**
     * Registers with MainManagerUtils, which onDestroy balances. The first load passes -1 so the
     * loading view is shown.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainManagerUtils.getInstance().addActivity(this);
        initView();
        loadNetData(-1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        HyLog.e("PublicFinal.IS_FIRST===" + PublicFinal.IS_FIRST);
        // The invite branch of onClick sets IS_FIRST to "true" before opening CreateGroupActivity.
        // When the shared flag matches IS_DAN_TRUE it is reset to "false", so the silent reload
        // (-2) runs once per return and not on every resume.
        if (PublicFinal.IS_FIRST.equals(PublicFinal.IS_DAN_TRUE)) {
            PublicFinal.IS_FIRST = "false";

            loadNetData(-2);
            loadNetChengyuan();
        }
    }

    @Override
    public void onErrorClick() {
        super.onErrorClick();
        loadNetData(-1);
        loadNetChengyuan();
    }

    private void initView() {
        mDiaogGroup = new PwAllDialog(this);
        // Listeners are attached before the switches are set from HyDbUtils below, so restoring a
        // stored state can fire them. They read mGroupId only when fired, and mGroupId is set just
        // below, before the switches change.
        setState();
        mTitleText.setText("详细资料");
        mGroupId = getIntent().getStringExtra("group_id");
        HyLog.e("群组id" + mGroupId);
        mDialog = new PwClearHistory(this, Conversation.ConversationType.GROUP, mGroupId);
        HyLog.e("TOP不是空的啊" + HyDbUtils.getTopState(this, mGroupId));

        HyLog.e("MSG不是空的啊" + HyDbUtils.getMsgState(this, mGroupId));
        // switch2 is the pin-to-top switch and switch1 the notification switch. Each starts from
        // the state stored for this group id.
        switch2.setChecked(HyDbUtils.getTopState(this, mGroupId));
        switch1.setChecked(HyDbUtils.getMsgState(this, mGroupId));
        loadNetChengyuan();
    }

    @OnClick({R.id.m_title_back,
            R.id.m_tv_clear,
            R.id.m_rl_member,
            R.id.m_rl_yaoqing,
            R.id.m_btn_send,
            R.id.m_btn_detele})
    void onClick(View v) {
        // 资料未加载成功时，成员、邀请和解散/退出都用不到 mBean
        if (mBean == null && (v.getId() == R.id.m_rl_member || v.getId() == R.id.m_rl_yaoqing || v.getId() == R.id.m_btn_detele)) {
            return;
        }
        // Member type drives the branches: "0" dismisses the group, "1" and "2" leave it. Any
        // other value sends no request but still sets IS_REFRESH.
        switch (v.getId()) {
            case R.id.m_title_back://返回按钮
                finish();
                break;
            case R.id.m_tv_clear://清除会话记录
                mDialog.show();
                break;
            case R.id.m_rl_member://群组成员
                mIntent = new Intent(this, GroupMemBerActivity.class);
                mIntent.putExtra("id", mGroupId);
                mIntent.putExtra("type", mBean.getType());
                // Request code 101 is the one onActivityResult checks to reload after the member
                // screen returns RESULT_OK.
                startActivityForResult(mIntent, 101);
                break;
            case R.id.m_rl_yaoqing://邀请

                mIntent = new Intent(this, CreateGroupActivity.class);
                // The group id and name go through PublicFinal statics, not intent extras. The
                // flag makes onResume reload on return.
                PublicFinal.IS_FIRST = "true";
                PublicFinal.ADD_GROUP_ID = mGroupId;
                PublicFinal.ADD_GROUP_NAME = mBean.getGroupname();
                startActivity(mIntent);
                break;
            case R.id.m_btn_send:
                finish();
                break;
            case R.id.m_btn_detele://解散或退出

                if (mBean.getType().equals("0")) {
                    loadNetDelete();
                } else if (mBean.getType().equals("1")) {
                    loadNetExit();
                } else if (mBean.getType().equals("2")) {
                    loadNetExit();
                }
                // Set as soon as the request is posted. The loadNetDelete or loadNetExit failure
                // callback resets it to false.
                PublicFinal.IS_REFRESH = true;
                break;
        }
    }

    /**
     * 数据请求
     */
    private void loadNetData(int first) {
        // first is -1 for the initial load and retries, which show the loading view, and -2 for
        // silent reloads.
        if (first == -1) {
            showLoadingView();
        }
        HttpUtils<GroupDetailsBean> http = new HttpUtils<GroupDetailsBean>(this, GroupDetailsBean.class,
                new IUpdateUI<GroupDetailsBean>() {
                    @Override
                    public void updata(GroupDetailsBean allData) {
                        // The data view is shown for any response. When the code is not "0000",
                        // the fields keep their previous values.
                        showDataView();
                        if (allData.getCode().equals("0000")) {//请求成功
                            mBean = allData.getData();
                            mTvName.setText(mBean.getGroupname());
                            // Shows the count against a fixed 1000 limit, for example a count of
                            // 35 displays "35/1000".
                            mTvNum.setText(mBean.getCount() + "/1000");

                            ImageLoad.loadImgDefault(getApplicationContext(), mIvImg, mBean.getFace());
                            if (mBean.getType().equals("0")) {
                                mBtnDetele.setText("解散群组");
                            } else if (mBean.getType().equals("1")) {

                                mBtnDetele.setText("删除并退出");
                            } else if (mBean.getType().equals("2")) {

                                mBtnDetele.setText("删除并退出");
                            } else if (mBean.getType().equals("3")) {
                                // Type "3" means the user is no longer in the group. The exit row
                                // and delete button are hidden, the empty view is shown, and the
                                // dialog's confirm button leaves the screen through exitOrDelete.
                                mDiaogGroup.showGroup("您已不在此群",
                                        "原因：被群主踢出或群组已解散",
                                        "确定并清除");
                                mBtnSend.setText("加入");
                                mLlExit.setVisibility(View.GONE);
                                mBtnDetele.setVisibility(View.GONE);
                                showEmptyView("暂无信息");
                                mDiaogGroup.setOnSureListener(new PwAllDialog.OnSureClickListener() {
                                    @Override
                                    public void onClick() {
                                        exitOrDelete();
                                    }
                                });

                            }

                        }
                    }

                    @Override
                    public void sendFail(ExceptionType exception) {
                        // Network failure switches to the error view, whose retry runs
                        // onErrorClick.
                        showErrorView();
                    }

                }
        );
        // Only the -2 reload passes true as the last post argument. The initial load and retries
        // pass false.
        if (first == -2) {
            http.post("http://api.groupapp.example/Group/QueryGroupInfo",
                    Z_RequestParams.getGroupDetails(UserInfo.getId(this), mGroupId), true);
        } else {
            http.post("http://api.groupapp.example/Group/QueryGroupInfo",
                    Z_RequestParams.getGroupDetails(UserInfo.getId(this), mGroupId), false);
        }


    }

    private void loadNetChengyuan() {
    }

    /**
     * 解散群组
     */
    private void loadNetDelete() {
        // On code "0000" the screen closes through exitOrDelete. Any other code keeps the user on
        // the screen with IS_REFRESH still true.
        HttpUtils<SendGetBean> http = new HttpUtils<SendGetBean>(this, SendGetBean.class, new IUpdateUI<SendGetBean>() {

            @Override
            public void updata(SendGetBean allData) {
                showDataView();
                if (allData.getCode().equals("0000")) {//请求成功
                    exitOrDelete();
                }
            }

            @Override
            public void sendFail(ExceptionType exception) {
                PublicFinal.IS_REFRESH = false;
                Toast.makeText(getApplicationContext(), "操作失败，请重试", Toast.LENGTH_SHORT).show();
            }
        });
        http.post("http://api.groupapp.example/Group/DismissGroup",
                Z_RequestParams.getDeleteGroup(UserInfo.getId(this), mGroupId), true);
    }

    /**
     * 退出群组
     */
    private void loadNetExit() {
        HttpUtils<SendGetBean> http = new HttpUtils<SendGetBean>(this, SendGetBean.class, new IUpdateUI<SendGetBean>() {

            @Override
            public void updata(SendGetBean allData) {
                showDataView();
                if (allData.getCode().equals("0000")) {//请求成功
                    exitOrDelete();
                }
            }

            @Override
            public void sendFail(ExceptionType exception) {
                PublicFinal.IS_REFRESH = false;
                Toast.makeText(getApplicationContext(), "操作失败，请重试", Toast.LENGTH_SHORT).show();
            }
        });
        http.post("http://api.groupapp.example/Group/ExitGroup",
                Z_RequestParams.getExitGroup(UserInfo.getId(this) + "|", mGroupId), true);
    }

    /**
     * Shared end step for dismissing, leaving and confirming removal. It finishes this screen,
     * calls ManagerUtils.exit and clears the group conversation through RefreshRy.clearAll.
     */
    private void exitOrDelete() {
        finish();
        ManagerUtils.getInstance().exit();
        RefreshRy.clearAll(Conversation.ConversationType.GROUP, mGroupId);
    }

    /**
     * 免打扰和置顶
     */
    private void setState() {
        // Checked saves the state through HyDbUtils and maps to NOTIFY; unchecked maps to
        // DO_NOT_DISTURB. The chosen status is then applied to the group conversation.
        switch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                HyLog.e("返回的状态：" + isChecked);
                HyDbUtils.updateMsgState(getApplicationContext(), mGroupId, isChecked);
                if (isChecked) {
                    status = Conversation.ConversationNotificationStatus.NOTIFY;//通知

                } else {
                    status = Conversation.ConversationNotificationStatus.DO_NOT_DISTURB;//静音


                }
                RefreshRy.msgIsNotify(Conversation.ConversationType.GROUP, mGroupId, status);

            }
        });
        // Only RefreshRy.msgIsTop is called here, with no HyDbUtils write in this listener.
        switch2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                HyLog.e("返回的状态qqqqq：" + isChecked);
                RefreshRy.msgIsTop(getApplicationContext(), Conversation.ConversationType.GROUP,
                        mGroupId, isChecked);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both conditions must hold: a cancelled member screen or another request code leaves the
        // data as is. The reload uses -2, so no loading view covers the screen.
        if (resultCode == RESULT_OK && requestCode == 101) {
            //刷新群组资料和群成员
            loadNetData(-2);
            loadNetChengyuan();

        }
    }

    @Override
    protected void onDestroy() {
        // Removes this activity from MainManagerUtils by its local class name, matching the
        // addActivity call in onCreate.
        super.onDestroy();
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
