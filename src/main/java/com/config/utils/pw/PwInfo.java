/*
 * Shows a small action dialog for another user, with a relationship action, a report entry and a
 * cancel entry. The constructor only stores the context, type and user id. show builds a new
 * dialog on each call, wires the three text views to one shared click listener, labels the first
 * entry through set and slides the panel up. Every action ends in translateAnimOut, which slides
 * the panel down and dismisses the dialog when the animation ends. The first entry does no work
 * itself and only notifies the DeleteFriendListener.
 */
package com.config.utils.pw;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.config.utils.HyIntent;
import com.config.utils.HyUtils;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.mine.UserFeedBackActivity;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * desc:     信息弹窗
 */

public class PwInfo {
    public Dialog mPw;
    public View mPwView;
    private AutoLinearLayout mLayout;
    private TextView mTvOne, mTvThree,
            mTvFour;
    private Activity mContext;

    /**
     * type and userid are read by set, so they must be non-null by the time show runs.
     */
    public PwInfo(Activity context, String type, String userid) {
        this.mContext = context;
        this.mType = type;
        this.mUserid = userid;

    }

    /**
     * Each call creates a fresh Dialog and fresh views, so mPw and mLayout refer to the latest
     * ones. translateAnimOut relies on show having run first.
     */
    public void show() {
        mPw = new Dialog(mContext, R.style.dialog);
        mPwView = LayoutInflater.from(mContext).inflate(R.layout.pw_info_layout,
                null);
        mPw.show();
        // 将布局设置给Dialog
        mPw.setContentView(mPwView);
        mPw.setCancelable(false);
        mLayout = (AutoLinearLayout) mPwView.findViewById(R.id.ll);

        mTvOne = (TextView) mPwView.findViewById(R.id.m_tv_type);

        mTvThree = (TextView) mPwView.findViewById(R.id.m_tv_jubao);
        mTvFour = (TextView) mPwView.findViewById(R.id.m_tv_cancel);
        mTvOne.setOnClickListener(onClickListener);
        mTvThree.setOnClickListener(onClickListener);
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
        set();
    }
    private String mType,mUserid;
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.m_tv_type:
                    // The listener fires whatever the label says, whether add or dissolve. Without
                    // a listener, the tap only closes the panel.
                    if (mDeleteFriendListener != null) {
                        mDeleteFriendListener.onDelete();
                    }
                    translateAnimOut();
                    break;
                case R.id.m_tv_cancel:
                    translateAnimOut();
                    break;
                case R.id.m_tv_jubao:
                    // Opens the feedback screen, then closes this dialog.
                    HyIntent.startIntent(mContext, UserFeedBackActivity.class);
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

    private DeleteFriendListener mDeleteFriendListener;

    public void setDeleteFriendListener(
            DeleteFriendListener mDeleteFriendListener) {
        this.mDeleteFriendListener = mDeleteFriendListener;
    }

    public interface DeleteFriendListener {
        void onDelete();
    }

    private void set() {
        // A userid of "0" overrides the type and shows the not-a-member text. Otherwise type "1"
        // shows add friend, and any other value shows dissolve friendship.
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
}
