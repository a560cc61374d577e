/*
 * Shows the profile of the user whose id arrives as the intent extra "id". onCreate registers the
 * activity, sets up the title bar and the call dialog, then starts a chain of two posts. The
 * account-info response fills the avatar, name, phone and address, and its phone number feeds a
 * second post whose answer builds the PwInfo dialog behind the right title button. That dialog's
 * delete callback sends either an add request or a removal request, depending on the relation
 * type. When the id equals the signed-in user's id, the right button is hidden and tapping the
 * phone number does nothing.
 */
package com.wellafen.heyi.activity.homepage;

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

import io.rong.imlib.model.Conversation;

@AhView(R.layout.activity_info_layout)
public class InfoActivity extends BaseActivity {
    /**
     * These fields are package-private because the injector in this package assigns them directly.
     */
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
    /**
     * Hands the base class the top-level layout through this override.
     */
    @Override
    public View getRootView() {
        return ll;
    }
    @InjectView(R.id.m_tv_address)
    TextView mTvAddress;
    private Context mContext = null;
    /**
     * Relation data from the second post. It stays null until that post succeeds, and the delete
     * callback reads it.
     */
    private MailListDetailsBean.DataEntity mBean;
    /**
     * Stays null if the relation post fails or returns a code other than "0000", which leaves the
     * right title button with no effect.
     */
    private PwInfo mDialog;
    private PwCallPhone mCallDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;

        MainManagerUtils.getInstance().addActivity(this);
        initView();
        loadNetData();
    }
    private void initView() {
        mTitleText.setText("个人信息");
        mTitleRightBtn.setText("更多");
        // String.equals returns false for a missing extra, so a null id is treated as another user
        // and the button is shown.
        if (UserInfo.getId(this).equals(getIntent().getStringExtra("id"))){
            mTitleRightBtn.setVisibility(View.GONE);
        }else {
            mTitleRightBtn.setVisibility(View.VISIBLE);
        }
        mCallDialog = new PwCallPhone(this);
        mCallDialog.setOnSureListener(new PwCallPhone.OnSureClickListener() {
            @Override
            public void onClick() {
                // The number dialed is whatever the phone TextView shows when the user confirms,
                // so it is empty until the first post fills it in.
                PublicFinal.callMobile(InfoActivity.this, mTvMobile.getText().toString());
            }
        });

    }
    /**
     * One handler serves the three ids wired by the injector; any other id falls through with no
     * effect.
     */
    @OnClick({R.id.m_title_back, R.id.m_tv_mobile, R.id.m_title_right_btn})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_tv_mobile:
                // Same self-check as in initView, so no call dialog opens for the user's own
                // number.
                if (!UserInfo.getId(this).equals(getIntent().getStringExtra("id"))) {
                    mCallDialog.show(mTvMobile.getText().toString());
                }
                break;
            case R.id.m_title_right_btn:
                // The dialog only exists once the contact details have loaded
                if (mDialog != null) {
                    mDialog.show();
                }
                break;
        }
    }

    /**
     * First post of the chain. The loading view shown here is replaced by the data view on any
     * response and by the error view on failure.
     */
    private void loadNetData() {
        showLoadingView();
        HttpUtils<UserBean> http = new HttpUtils<UserBean>(InfoActivity.this, UserBean.class, new IUpdateUI<UserBean>() {
            @Override
            public void updata(UserBean allData) {
                showDataView();
                // On any other code the data view stays up with empty fields, and the second post
                // is never sent.
                if (allData.getCode().equals("0000")) {
                    ImageLoad.loadImgDefault(getApplicationContext(), mIvHeade, allData.getData().getFace());
                    mTvName.setText(allData.getData().getName());
                    mTvMobile.setText(allData.getData().getPhonenum());
                    mTvAddress.setText(allData.getData().getAddress());
                    RefreshRy.setRefreshInfo(getApplicationContext(), getIntent().getStringExtra("id"), allData.getData().getName(), allData.getData().getFace());
                    // Chains the relation lookup, keyed by the phone number just received.
                    loadNetData(allData.getData().getPhonenum());
                }
            }

            @Override
            public void sendFail(ExceptionType message) {
                showErrorView();
            }
        });
        http.post("http://api.app.example/home/AccountInfo", Z_RequestParams.getInfo(getIntent().getStringExtra("id")), false);

    }

    /**
     * Removes the contact for the signed-in user. On success it clears the private conversation
     * with that id, closes this screen and calls ManagerUtils' exit.
     */
    private void loadDelete() {
        HttpUtils<CodeBean> http = new HttpUtils<>(InfoActivity.this, CodeBean.class, new IUpdateUI<CodeBean>() {
            @Override
            public void updata(CodeBean allData) {
                HyLog.e("===" + allData.getCode());
                if (allData.getCode().equals("0000")) {
                    HyTost.toast(mContext, "删除成功");
                    HyLog.e("==" + getIntent().getStringExtra("id"));
                    RefreshRy.clearAll(Conversation.ConversationType.PRIVATE, getIntent().getStringExtra("id"));
                    finish();
                    ManagerUtils.getInstance().exit();
                } else {
                    HyTost.toast(mContext, "删除失败");
                }
            }

            @Override
            public void sendFail(ExceptionType message) {
                HyTost.toast(mContext, "删除失败");
            }
        });
        http.post("http://api.app.example/AddressBook/RemoveContacts", Z_RequestParams.getDelFriend(UserInfo.getId(this), getIntent().getStringExtra("id")), true);
    }

    /**
     * 获取是否是好友
     */
    private void loadNetData(String phone) {
        // Shows the loading view again, so the profile fields stay hidden until this second answer
        // arrives. A failure here shows the error view even though the profile has already loaded.
        showLoadingView();
        HttpUtils<MailListDetailsBean> http = new HttpUtils<MailListDetailsBean>(InfoActivity.this, MailListDetailsBean.class, new IUpdateUI<MailListDetailsBean>() {
            @Override
            public void updata(MailListDetailsBean allData) {
                showDataView();
                if (allData.getCode().equals("0000")) {
                    mBean = allData.getData();
                    // Each successful answer replaces the dialog with one built from the new type
                    // and user id.
                    mDialog = new PwInfo(InfoActivity.this, mBean.getType(), mBean.getUserid());
                    mDialog.setDeleteFriendListener(new PwInfo.DeleteFriendListener() {
                        @Override
                        public void onDelete() {
                            // A user id of "0" makes the delete action do nothing.
                            if (!mBean.getUserid().equals("0")) {
                                // Type "1" sends the add request through sendGet; any other type
                                // removes the contact through loadDelete.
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
            public void sendFail(ExceptionType message) {
                showErrorView();
            }
        });
        http.post("http://api.app.example/AddressBook/SingleContacts", Z_RequestParams.getIsFriend(UserInfo.getId(this), phone), false);
    }

    /**
     * Posts an add request from the signed-in user to the viewed id. Only a "0000" code gives
     * feedback, and failures show nothing.
     */
    private void sendGet() {
        HttpUtils<SendGetBean> http = new HttpUtils<>(InfoActivity.this, SendGetBean.class, new IUpdateUI<SendGetBean>() {
            @Override
            public void updata(SendGetBean allData) {
                if (allData.getCode().equals("0000")) {
                    HyTost.toast(mContext, "好友请求已发送");
                }
            }

            @Override
            public void sendFail(ExceptionType message) {
            }
        });
        http.post("https://api.app.example/AddressBook/AddContacts", Z_RequestParams.getAddFriend(UserInfo.getId(this), getIntent().getStringExtra("id")), true);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters by class name, matching the addActivity call in onCreate.
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }

}
