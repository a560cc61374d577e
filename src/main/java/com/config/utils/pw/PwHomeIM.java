/*
 * Builds a full-screen popup with four menu rows. Tapping a row, or the area around the rows,
 * restores the caller's two icons and runs the shared slide-out animation on the inner layout
 * together with the popup. A row tap also opens a screen through HyIntent. The constructor
 * inflates and wires everything and leaves showing to code holding the public mPw field.
 */
package com.config.utils.pw;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.config.utils.HyIntent;
import com.config.utils.PublicFinal;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.homepage.AddFriendActivity;
import com.wellafen.heyi.activity.homepage.create_group.CreateGroupActivity;
import com.wellafen.heyi.activity.homepage.friends_list.CreateImTwoActivity;
import com.wellafen.heyi.activity.homepage.friends_list.FourFriendTwoActivity;
import com.zhy.autolayout.AutoLinearLayout;

public class PwHomeIM {
    public PopupWindow mPw;
    public View mPwView;
    private Context mContext;
    private AutoLinearLayout mLlOne;
    private AutoLinearLayout mLlTwo;
    private AutoLinearLayout mLlThree;
    private AutoLinearLayout mLlFour;
    public AutoLinearLayout mLayout;
    private ImageView mIvFalse;
    private ImageView mIvTrue;

    /**
     * ivTrue and IvFalse are the caller's icons that showHide swaps back on every path that closes
     * the popup.
     */
    public PwHomeIM(Context context, ImageView ivTrue, ImageView IvFalse) {
        mContext = context;
        mIvFalse = IvFalse;
        mIvTrue = ivTrue;

        initView();

    }


    private void initView() {
        mPw = new PopupWindow(mContext);
        mPw.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Both dimensions match the parent, so the inflated root view covers the window and
        // catches taps outside the menu rows.
        mPw.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 排除popupWindow的外部框
        mPw.setBackgroundDrawable(new BitmapDrawable());

        mPwView = LayoutInflater.from(mContext).inflate(R.layout.pw_home_add_friend_layout, null);
        // 给这个pw加载自定义布局来显示。
        mPw.setContentView(mPwView);

        mLayout = (AutoLinearLayout) mPwView.findViewById(R.id.ll);

        mLlOne = (AutoLinearLayout) mPwView.findViewById(R.id.m_ll_one);
        mLlTwo = (AutoLinearLayout) mPwView.findViewById(R.id.m_ll_two);
        mLlThree = (AutoLinearLayout) mPwView.findViewById(R.id.m_ll_three);
        mLlFour = (AutoLinearLayout) mPwView.findViewById(R.id.m_ll_four);


        mLlOne.setOnClickListener(onClickListener);
        mLlTwo.setOnClickListener(onClickListener);
        mLlThree.setOnClickListener(onClickListener);
        mLlFour.setOnClickListener(onClickListener);

        // Taps on the root that miss a row land here and close the popup the same way a row does,
        // but they open no screen.
        mPwView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showHide();
                PublicFinal.getInstens(mContext).translateAnimOut(mLayout, mPw);
            }
        });
    }

    /**
     * Shows the IvFalse image and hides the ivTrue one, putting the caller's toggle icon back to
     * its closed look.
     */
    private void showHide() {
        mIvFalse.setVisibility(View.VISIBLE);
        mIvTrue.setVisibility(View.GONE);
    }

    /**
     * This field is assigned when the object is created, before the constructor body runs
     * initView, so the rows never get a null listener. Only the first case starts its activity
     * before the animation call.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.m_ll_one:
                    showHide();
                    HyIntent.startIntent((Activity) mContext, FourFriendTwoActivity.class,"type","haoyou");
                    PublicFinal.getInstens(mContext).translateAnimOut(mLayout, mPw);
                    break;
                case R.id.m_ll_two:
                    showHide();
                    PublicFinal.getInstens(mContext).translateAnimOut(mLayout, mPw);
                    HyIntent.startIntent((Activity) mContext,AddFriendActivity.class);
                    break;
                case R.id.m_ll_three:
                    showHide();
                    PublicFinal.getInstens(mContext).translateAnimOut(mLayout,mPw);
                    HyIntent.startIntent((Activity) mContext,CreateGroupActivity.class,"type","-33");
                    break;
                case R.id.m_ll_four:
                    showHide();
                    PublicFinal.getInstens(mContext).translateAnimOut(mLayout, mPw);
                    HyIntent.startIntent((Activity) mContext, CreateImTwoActivity.class,"type","discreate1");

                    break;
            }
        }

    };

}
