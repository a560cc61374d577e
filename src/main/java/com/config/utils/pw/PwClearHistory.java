/*
 * Shows a confirmation dialog that clears the message history of one conversation through
 * RefreshRy.clearMsg. The conversation is identified by the type and id given to the constructor.
 * show() builds the dialog and slides the panel up. Sure clears the history and then slides the
 * panel out; cancel, or a tap on the bare root view, only slides it out. Dismissal waits for the
 * exit animation to end.
 */
package com.config.utils.pw;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.config.utils.HyUtils;
import com.wellafen.heyi.R;
import com.wellafen.heyi.RefreshRy;
import com.zhy.autolayout.AutoLinearLayout;

import io.rong.imlib.model.Conversation;

/**
 * 清除当前会话历史消息
 */
public class PwClearHistory {

    public Dialog mPw;
    public View mPwView;
    private Activity mContext;
    private TextView mTvOne, mTvTwo;
    private AutoLinearLayout mLayout;
    /**
     * The type and id are kept from the constructor and passed unchanged to RefreshRy.clearMsg.
     */
    private Conversation.ConversationType mType;
    private String mGroupId;

    public PwClearHistory(Activity mContext, Conversation.ConversationType type, String id) {
        this.mContext = mContext;
        mType = type;
        mGroupId = id;
    }

    public void show() {
        mPw = new Dialog(mContext, R.style.dialog);
        mPwView = LayoutInflater.from(mContext).inflate(R.layout.pw_clear_history_layout, null);
        mPw.show();
        mPw.setContentView(mPwView);
        // The back key cannot close it; the sure, cancel and root-tap paths all go through
        // translateAnimOut().
        mPw.setCancelable(false);
        mLayout = (AutoLinearLayout) mPwView.findViewById(R.id.ll);
        mTvOne = (TextView) mPwView.findViewById(R.id.m_tv_sure);
        mTvTwo = (TextView) mPwView.findViewById(R.id.m_tv_cancel);
        mTvOne.setOnClickListener(onClickListener);
        mTvTwo.setOnClickListener(onClickListener);
        HyUtils.setDialog(mPw, mContext);
        mPwView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                translateAnimOut();
            }
        });

        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.down_to_uptranslate_anim);
        // The entry animation starts right after the content is set, so the panel slides up on
        // open.
        mLayout.startAnimation(animation);


    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.m_tv_cancel:
                    translateAnimOut();
                    break;

                case R.id.m_tv_sure:
                    // History is cleared before the exit animation starts, while the dialog is
                    // still visible.
                    RefreshRy.clearMsg(mType, mGroupId);
                    translateAnimOut();
                    break;

            }

        }
    };

    /**
     * Calls dismiss only from onAnimationEnd; mLayout and mPw must already be set by show().
     */
    public void translateAnimOut() {
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.up_to_downtranslate_anim);
        mLayout.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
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


}
