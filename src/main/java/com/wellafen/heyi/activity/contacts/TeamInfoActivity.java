/*
 * Shows one contact's profile and lets the user call the contact, chat, or remove the contact or
 * send a friend request. onCreate hides the own-profile actions and starts loadNetData(), which
 * fetches the account for the "id" intent extra. On code "0000" it fills the views and chains to
 * loadNetData(phone), which looks up the contact-book record, keeps it in mBean and only then
 * creates mDialog. The delete listener on mDialog picks sendGet or loadDelete from the record's
 * type.
 */
package com.wellafen.heyi.activity.contacts;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyLog;
import com.config.utils.HyTost;
import com.config.utils.MainManagerUtils;
import com.config.utils.ManagerUtils;
import com.config.utils.PublicFinal;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.loadimage.CircleImageView;
import com.config.utils.loadimage.ImageLoad;
import com.config.utils.pw.PwCallPhone;
import com.config.utils.pw.PwInfo;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.RefreshRy;
import com.wellafen.heyi.bean.CodeBean;
import com.wellafen.heyi.bean.MailListDetailsBean;
import com.wellafen.heyi.bean.SendGetBean;
import com.wellafen.heyi.bean.UserBean;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

/**
 * PackageName:  com.wellafen.heyi.activity.contacts
 * <p/>
 * Description :通讯录--团队信息全部信息
 */
@AhView(R.layout.activity_info_layout)
public class TeamInfoActivity extends BaseActivity {

    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.ll)
    RelativeLayout ll;
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;
    @InjectView(R.id.m_iv_heade)
    CircleImageView mIvHeade;
    @InjectView(R.id.m_tv_name)
    TextView mTvName;
    @InjectView(R.id.m_tv_mobile)
    TextView mTvMobile;
    @InjectView(R.id.m_tv_address)
    TextView mTvAddress;
    @InjectView(R.id.m_btn_send)
    Button mBtnSend;
    /**
     * mDialog stays null until the contact record loads, so the "more" button does nothing before
     * that.
     */
    private PwInfo mDialog;
    private PwCallPhone mCallDialog;
    /**
     * mBean holds the loaded contact record. The delete listener reads it when it is clicked, not
     * when the listener is made.
     */
    private MailListDetailsBean.DataEntity mBean;

    @Override
    public View getRootView() {
        return ll;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mContext = this;
        // Registered with MainManagerUtils here, and removed by local class name in onDestroy.
        MainManagerUtils.getInstance().addActivity(this);
        initView();
        // initView must run first because the load callbacks write into the injected views and use
        // mBtnSend's visibility.
        loadNetData();
    }

    private void initView() {
        mTitleText.setText("个人信息");
        mTitleRightBtn.setText("更多");
        // When the "id" extra is missing, equals(null) is false, so the screen is treated as
        // another user's profile and "more" stays visible.
        if (UserInfo.getId(this).equals(getIntent().getStringExtra("id"))) {
            mTitleRightBtn.setVisibility(View.GONE);
            mBtnSend.setVisibility(View.GONE);
        } else {
            mTitleRightBtn.setVisibility(View.VISIBLE);
        }
        mCallDialog = new PwCallPhone(this);
        // The sure listener reads mTvMobile when it is clicked, so it dials whatever number is
        // shown at that moment.
        mCallDialog.setOnSureListener(new PwCallPhone.OnSureClickListener() {
            @Override
            public void onClick() {
                // 这里面调用拨打电话的方法
                PublicFinal.callMobile(TeamInfoActivity.this, mTvMobile.getText().toString());
            }
        });

    }

    /**
     * mContext is set in onCreate and used for the toasts in the network callbacks.
     */
    private Context mContext = null;

    @OnClick({R.id.m_title_back, R.id.m_title_right_btn, R.id.m_tv_mobile, R.id.m_btn_send})
    void onClick(View view) {
        // All four ids bound in the injector come to this one method and are told apart by view
        // id.
        switch (view.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_title_right_btn:
                // 对话框在联系人详情加载完成后才创建
                if (mDialog != null) {
                    mDialog.show();
                }
                break;
            case R.id.m_tv_mobile:
                // The call dialog gets the number currently shown, which is empty text until the
                // account load has succeeded.
                mCallDialog.show(mTvMobile.getText().toString());
                break;
            case R.id.m_btn_send:
                //弹出聊天页面
                RongIM.getInstance().startPrivateChat(this, getIntent().getStringExtra("id"), mTvName.getText().toString());
                break;
        }
    }

    private void loadNetData() {
        showLoadingView();
        HttpUtils mHttp = new HttpUtils(this, UserBean.class, new IUpdateUI<UserBean>() {
            @Override
            public void updata(UserBean allData) {
                // The data view is shown before the code is checked, so a non-"0000" reply leaves
                // the screen in its data state with unfilled views.
                showDataView();
                if (allData.getCode().equals("0000")) {
                    ImageLoad.loadImgDefault(getApplicationContext(), mIvHeade, allData.getData().getFace());
                    mTvName.setText(allData.getData().getName());
                    mTvMobile.setText(allData.getData().getPhonenum());
                    mTvAddress.setText(allData.getData().getAddress());
                    // The second request is keyed by the phone number from this reply, so the
                    // contact lookup can only start after the account load succeeds.
                    loadNetData(allData.getData().getPhonenum());
                }
            }

            @Override
            public void sendFail(ExceptionType error) {
                showErrorView();
            }

        });
        mHttp.post("http://api.app.example/home/AccountInfo", Z_RequestParams.getInfo(getIntent().getStringExtra("id")), false);
    }

    /**
     * userid
     * 为自己的 userid
     * UsersId
     * 为要操作的userid
     */
    private void loadDelete() {
        // On "0000" it toasts success, clears the private chat history for this contact, finishes,
        // and then calls ManagerUtils exit. Any other code or a network failure only toasts
        // failure.
        HttpUtils mHttp = new HttpUtils(this, CodeBean.class, new IUpdateUI<CodeBean>() {
            @Override
            public void updata(CodeBean allData) {
                HyLog.e("===" + allData.getCode());
                if (allData.getCode().equals("0000")) {
                    HyTost.toast(mContext, "删除成功");
                    //用来删除聊天记录
                    HyLog.e("==" + getIntent().getStringExtra("id"));
                    // Clears the private conversation whose target is the contact's "id" extra,
                    // which is the same target used by startPrivateChat.
                    RefreshRy.clearAll(Conversation.ConversationType.PRIVATE, getIntent().getStringExtra("id"));
                    finish();
                    ManagerUtils.getInstance().exit();
                } else {
                    HyTost.toast(mContext, "删除失败");
                }
            }

            @Override
            public void sendFail(ExceptionType error) {
                HyTost.toast(mContext, "删除失败");
            }

        });
        mHttp.post("http://api.app.example/AddressBook/RemoveContacts", Z_RequestParams.getDelFriend(UserInfo.getId(TeamInfoActivity.this), getIntent().getStringExtra("id")), true);
    }

    private void loadNetData(String phone) {
        showLoadingView();
        // Contact record lookup for the signed-in user's id plus the given phone. On success it
        // keeps the record, sets up the "more" dialog and adjusts the send button.
        HttpUtils mHttp = new HttpUtils(this, MailListDetailsBean.class, new IUpdateUI<MailListDetailsBean>() {
            @Override
            public void updata(MailListDetailsBean allData) {
                showDataView();
                if (allData.getCode().equals("0000")) {
                    mBean = allData.getData();
                    RefreshRy.initFriend(mBean.getUserid(), mBean.getName(), "");
                    // The dialog is rebuilt on each successful load, so it always carries the
                    // latest type and userid.
                    mDialog = new PwInfo(TeamInfoActivity.this, mBean.getType(), mBean.getUserid());

                    set(mBean.getUserid(), mBean.getType());

                    mDialog.setDeleteFriendListener(new PwInfo.DeleteFriendListener() {
                        @Override
                        public void onDelete() {
                            // A userid of "0" makes delete do nothing. Type "1" sends a friend
                            // request through sendGet instead of removing the contact, and any
                            // other type, such as "2", removes it through loadDelete.
                            if (!mBean.getUserid().equals("0")) {
                                if (mBean.getType().equals("1")) {
                                    sendGet();
                                } else {
                                    loadDelete();
                                }
                            }
                        }
                    });
                }
            }

            @Override
            public void sendFail(ExceptionType error) {
                showErrorView();
            }

        });
        mHttp.post("http://api.app.example/AddressBook/SingleContacts", Z_RequestParams.getIsFriend(UserInfo.getId(this), phone), false);
    }

    private void sendGet() {
        // Posts an add-contact request from the signed-in user to the "id" extra. Success shows a
        // toast, while a failure or a non-"0000" code is silent.
        HttpUtils mHttp = new HttpUtils(this, SendGetBean.class, new IUpdateUI<SendGetBean>() {
            @Override
            public void updata(SendGetBean allData) {
                if (allData.getCode().equals("0000")) {
                    HyTost.toast(mContext, "好友请求已发送");
                }
            }

            @Override
            public void sendFail(ExceptionType error) {
            }

        });
        //userid main的userid
        //UsersId 好友的userid
        mHttp.post("https://api.app.example/AddressBook/AddContacts", Z_RequestParams.getAddFriend(UserInfo.getId(TeamInfoActivity.this), getIntent().getStringExtra("id")), true);
    }


    /**
     * Only ever makes the send button visible and never hides it. For example, id "12" with type
     * "2" shows it, while id "0" or type "1" leaves it as it was.
     */
    private void set(String id, String type) {
        if (!id.equals("0"))
            if (!type.equals("1"))
                mBtnSend.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters by local class name, matching the addActivity call in onCreate.
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
