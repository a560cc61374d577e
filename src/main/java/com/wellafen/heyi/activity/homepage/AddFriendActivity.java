/*
 * Offers several ways to find a friend: a search box, plus entries for the user's own QR code, a
 * code scanner and a phone contact list. onClick routes each tapped view by its id. The search
 * branch checks the input, then either opens a name search screen or posts a phone-number lookup.
 * That lookup's callback opens the profile of the user it finds. onCreate registers the activity
 * with MainManagerUtils and shows the title and the user's own phone number. onDestroy unregisters
 * the activity by its local class name.
 */
package com.wellafen.heyi.activity.homepage;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyIntent;
import com.config.utils.HyTost;
import com.config.utils.HyUtils;
import com.config.utils.MainManagerUtils;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.user.UserInfo;
import com.config.zxing.activity.CaptureActivity;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.contacts.mail_list.MobileListActivity;
import com.wellafen.heyi.activity.mine.QRCodeActivity;
import com.wellafen.heyi.bean.SrearchFriendBean;

/**
 * 添加好友
 */
@AhView(R.layout.activity_add_friend_layout)
public class AddFriendActivity extends BaseActivity {

    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_tv_mobile)
    TextView mTvMobile;
    @InjectView(R.id.m_et_content)
    EditText mEtContent;
    @InjectView(R.id.ll)
    LinearLayout ll;
    /**
     * Set to this activity in onCreate and used for toasts, including those shown from the HTTP
     * callback.
     */
    private Context mContext;

    @Override
    public View getRootView() {
        return ll;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = AddFriendActivity.this;
        //添加到摧毁队列
        MainManagerUtils.getInstance().addActivity(AddFriendActivity.this);

        initView();
    }

    private void initView() {
        mTitleText.setText("添加好友");
        // The label shows the phone number stored in UserInfo. The search branch compares against
        // this same value to block adding oneself.
        mTvMobile.setText("我的手机号：" + UserInfo.getPhoneNum(AddFriendActivity.this));
    }

    @OnClick({R.id.m_title_back, R.id.m_rl_lxr, R.id.m_rl_sys, R.id.m_ll_code, R.id.m_tv_search})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:
                finish();

                break;
            case R.id.m_tv_search:
                // The checks run in order: the box is non-empty, the text has at least two
                // characters, and it is not the user's own phone number or name. After that, text
                // that HyUtils.isMobile rejects goes to SearchNameListActivity as "name", and a
                // mobile number goes to the server lookup. Example: "13" passes the length check
                // but opens the name search unless isMobile accepts it.
                if (!isNull(this, mEtContent, "搜索内容不能为空")) {
                    // The length counts raw characters, spaces included, so " a" passes this
                    // check.
                    if (mEtContent.getText().length() < 2) {
                        HyTost.toast(mContext, "搜索内容不少于两个");
                    } else {
                        // Both self-checks use exact string equality on the untrimmed text. "12345
                        // " with a trailing space therefore does not match "12345".
                        if(mEtContent.getText().toString().equals(UserInfo.getPhoneNum(AddFriendActivity.this))){
                            HyTost.toast(mContext,"不能添加自己");
                        }else if(mEtContent.getText().toString().equals(UserInfo.getName(AddFriendActivity.this))){
                            HyTost.toast(mContext,"不能添加自己");
                        }else if(!HyUtils.isMobile(mEtContent.getText().toString())){
                            HyIntent.startIntent(this,SearchNameListActivity.class,
                                    "name",mEtContent.getText().toString());
                        }else {
                            loadSearchFriend();
                        }
                    }
                }
                break;
            case R.id.m_ll_code:
                HyIntent.startIntent(this, QRCodeActivity.class);
                break;
            case R.id.m_rl_sys:
                HyIntent.startIntent(this, CaptureActivity.class);
                break;
            case R.id.m_rl_lxr:
                HyIntent.startIntent(this, MobileListActivity.class);
                break;
        }
    }

    /**
     * Posts the search text to the server and acts on the reply in the callback. A code other than
     * the two handled ones, or a failure reported to sendFail, leaves the screen unchanged with no
     * message.
     */
    private void loadSearchFriend() {
        HttpUtils<SrearchFriendBean> http = new HttpUtils<>(
                AddFriendActivity.this, SrearchFriendBean.class,
                new IUpdateUI<SrearchFriendBean>() {
                    @Override
                    public void updata(SrearchFriendBean allData) {
                        // Code "1006" means no such user; "0000" opens the profile of the first row
                        // in the returned table.
                        if(allData.getCode().equals("1006")){
                            HyTost.toast(mContext,"暂无此用户");
                        }else if(allData.getCode().equals("0000")){
                            // Only the first row's userid is passed to InfoActivity, under the
                            // extra "id".
                            HyIntent.startIntent(AddFriendActivity.this,
                                    InfoActivity.class,"id",
                                    allData.getData().getTable().get(0).getUserid());
                        }
                    }

                    @Override
                    public void sendFail(ExceptionType exceptionType) {

                    }
                });
        // The request parameters are built from the same raw search text that the checks in
        // onClick examined.
        http.post("http://api.app.example/AddressBook/SearchContacts",
                Z_RequestParams.getSearchFriend(mEtContent.getText().toString()), true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity from MainManagerUtils by the same local class name it was
        // registered under in onCreate.
        MainManagerUtils.getInstance().destroy(getLocalClassName());

    }
}
