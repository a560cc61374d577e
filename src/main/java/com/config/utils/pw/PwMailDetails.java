/*
 * Shows an action dialog for another user, plus a cancel entry. Its first entry either sends a
 * friend request or removes the friendship on the server. The constructor stores the context, type
 * and user id, and show builds the dialog, labels the first entry via set and slides the panel up.
 * A tap on the first entry starts the slide-down at once and then picks the request from mUserid
 * and mType: nothing for user "0", sendGet for type "1", loadDelete otherwise. Both requests post
 * the current user's id with mUserid and report the outcome through toasts.
 */
package com.config.utils.pw;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.config.utils.HyLog;
import com.config.utils.HyTost;
import com.config.utils.HyUtils;
import com.config.utils.ManagerUtils;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.Z_RequestParams;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.RefreshRy;
import com.wellafen.heyi.bean.CodeBean;
import com.wellafen.heyi.bean.SendGetBean;
import com.zhy.autolayout.AutoLinearLayout;

import io.rong.imlib.model.Conversation;

/**
 * desc:     信息弹窗
 */

public class PwMailDetails {
    public Dialog mPw;
    public View mPwView;
    private AutoLinearLayout mLayout;
    private TextView mTvOne, mTvTwo, mTvThree,
            mTvFour;
    private Activity mContext;

    public PwMailDetails(Activity context, String type, String userid) {
        this.mContext = context;
        this.mType = type;
        this.mUserid = userid;

    }

    public void show() {
        mPw = new Dialog(mContext, R.style.dialog);
        mPwView = LayoutInflater.from(mContext).inflate(R.layout.pw_mail_details_layout,
                null);
        mPw.show();
        // 将布局设置给Dialog
        mPw.setContentView(mPwView);
        mPw.setCancelable(false);
        mLayout = (AutoLinearLayout) mPwView.findViewById(R.id.ll);

        mTvOne = (TextView) mPwView.findViewById(R.id.m_tv_type);
        mTvFour = (TextView) mPwView.findViewById(R.id.m_tv_cancel);
        set();
        mTvOne.setOnClickListener(onClickListener);
        mTvFour.setOnClickListener(onClickListener);
        HyUtils.setDialog(mPw, mContext);
        mPwView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                translateAnimOut();
            }
        });
        // 加载动画
        Animation mAnim = AnimationUtils.loadAnimation(mContext,
                R.anim.down_to_uptranslate_anim);
        mLayout.startAnimation(mAnim);
    }

    private String mUserid;
    private String mType;
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.m_tv_type:
                    // The panel starts closing before any request is issued, and dismisses itself
                    // when the animation ends.
                    translateAnimOut();
                    // User "0" gets no request, matching the not-a-member label set gives it, so
                    // the tap just closes the panel.
                    if (!mUserid.equals("0")) {
                        if (mType.equals("1")) {
                            sendGet();
                        } else {
                            loadDelete();
                        }
                    }

                    break;
                case R.id.m_tv_cancel:
                    translateAnimOut();
                    break;
            }
        }
    };

    public void translateAnimOut() {
        Animation anim = AnimationUtils.loadAnimation(mContext,
                R.anim.up_to_downtranslate_anim);
        mLayout.startAnimation(anim);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mPw.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void set() {
        if (mUserid.equals("0")) {
            mTvOne.setText("不是和益用户");
        } else {
            if (mType.equals("1")) {// 添加
                mTvOne.setText("添加好友");
            } else {
                mTvOne.setText("解散好友关系");
            }
        }
    }

    /**
     * desc:添加好友
     */
    private void sendGet() {
        // Only a response code of "0000" produces the request-sent toast. Other codes and sendFail
        // give the user no feedback.
        HttpUtils<SendGetBean> http = new HttpUtils<>(mContext, SendGetBean.class, new IUpdateUI<SendGetBean>() {

            @Override
            public void updata(SendGetBean allData) {
                if (allData.getCode().equals("0000")) {
                    HyTost.toast(mContext, "好友请求已发送");
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {

            }
        });
        // Sends the signed-in user's id from UserInfo together with the target mUserid.
        http.post("https://api.app.example/AddressBook/AddContacts", Z_RequestParams.getAddFriend(UserInfo.getId(mContext), mUserid)
                , true);
    }

    /**
     * desc:删除好友
     */
    private void loadDelete() {
        HttpUtils<CodeBean> http = new HttpUtils<>(mContext, CodeBean.class, new IUpdateUI<CodeBean>() {

            @Override
            public void updata(CodeBean all) {
                HyLog.e("===" + all.getCode());
                if (all.getCode().equals("0000")) {
                    HyTost.toast(mContext, "删除成功");
                    // After a "0000" code, the private conversation with mUserid is cleared, then
                    // the host activity finishes and ManagerUtils exit runs, in that order. Any
                    // other code, or a failed request, shows the failure toast and leaves the
                    // screen open.
                    RefreshRy.clearAll(Conversation.ConversationType.PRIVATE, mUserid);
                    mContext.finish();
                    ManagerUtils.getInstance().exit();
                } else {
                    HyTost.toast(mContext, "删除失败");
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {
                HyTost.toast(mContext, "删除失败");
            }
        });
        // Uses the same two ids as sendGet, but the parameters are built by getDelFriend and
        // posted to the remove endpoint.
        http.post("http://api.app.example/AddressBook/RemoveContacts", Z_RequestParams.getDelFriend(UserInfo.getId(mContext), mUserid)
                , true);
    }

}
