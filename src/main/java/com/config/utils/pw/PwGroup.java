/*
 * Shows a full-screen popup that drops below an anchor view and lists one row per item, showing a
 * separate overlay view while it is open and animating an image each time it opens or closes.
 * Tapping a row, pressing back or tapping the popup's root all go through the same toggle. When
 * the popup closes, its dismiss callback starts the closing animation, and only when that
 * animation ends is a clicked row's position passed to the listener. A counter field alternates,
 * so opening and closing always pick opposite animations.
 */
package com.config.utils.pw;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.config.utils.f.RotateAnimation;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.AllCompanyNameBean;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class PwGroup implements RotateAnimation.InterpolatedTimeListener{

    private  Activity mContext;
    /**
     * Alternates between 1 and 2, flipped by every initFanZhaun call, so show and dismiss start
     * opposite animations.
     */
    private int mNumber = 1;
    public  PopupWindow mPw;
    public  View mPwView;
    private  ListView mListView;
    private AutoLinearLayout mLayout;
    private ImageView mImageJianTou;
    /**
     * Position of a clicked row waiting to be delivered; -1 means nothing is pending.
     */
    private int index = -1;

    private CommonAdapter<AllCompanyNameBean.DataBean> mAdapter;
    private View mView;
    private View mAllView;

    /**
     * view is the anchor the popup drops below; allView is made visible on show and hidden on
     * dismiss.
     */
    public PwGroup(final Activity context, List<AllCompanyNameBean.DataBean> list, ImageView imageJianTou, View view, View allView) {
        mContext = context;
        mImageJianTou = imageJianTou;
        mView = view;
        mAllView = allView;
        initView(list);
    }

    //item点击事件监听
    private OnItemListener mOnItemListener;
    public  void setOnItemListener(OnItemListener mOnItemListener) {
        this.mOnItemListener = mOnItemListener;
    }

    public  void initView(List<AllCompanyNameBean.DataBean> list) {
        mPw = new PopupWindow(mContext);
        mPw.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPw.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPw.setBackgroundDrawable(new BitmapDrawable());
        mPw.setAnimationStyle(R.style.PopupAnimation);
        mPwView = LayoutInflater.from(mContext).inflate(R.layout.pw_server_layout, null);
        mListView = ((ListView) mPwView.findViewById(R.id.m_listview));
        mLayout = ((AutoLinearLayout) mPwView.findViewById(R.id.ll));
        mPw.setContentView(mPwView);
        // Focus lets the popup receive key events, so the back-key listener below can run.
        mPw.setFocusable(true);
        mPwView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean isConsume = false;
                // Back toggles through isShow, which closes the showing popup; returning true
                // keeps the key from reaching the activity.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    isShow();
                    isConsume = true;
                }
                return isConsume;
            }
        });
        // Runs for every way the popup closes, so hiding the overlay and starting the closing
        // animation live here rather than in cancle.
        mPw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mAllView.setVisibility(View.GONE);
                initFanZhaun();
            }
        });
        mPwView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShow();
            }
        });
        showData(list);
        //listview 的item的监听
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only stores the position and closes; the listener is called later, when the
                // closing animation ends.
                index = position;
                isShow();
            }
        });
    }

    private void showData(List<AllCompanyNameBean.DataBean> list) {
        mAdapter = new CommonAdapter<AllCompanyNameBean.DataBean>(mContext, list, R.layout.item_xiala_menu) {
            @Override
            public void convert(ViewHolder helper, AllCompanyNameBean.DataBean item) {
                // Each row's label is the name of the item's first department.
                String v_department_name = item.getDepartments().get(0).getV_Department_Name();
                helper.setText(R.id.m_item_xiala_menu_text,v_department_name);
            }
        };
        mListView.setAdapter(mAdapter);
    }

    //PopupWindow是否展示
    public void isShow() {
        // Toggle shared by back, root taps and row clicks.
        if (isShowing()) {//如果可见就隐藏
            cancle();
        } else {
            show();
        }
    }

    public void show() {
        // The opening animation starts before the popup appears; on the first show mNumber goes
        // from 1 to 2.
        initFanZhaun();
        mAllView.setVisibility(View.VISIBLE);
        mPw.showAsDropDown(mView);

    }

    public void cancle() {
        mPw.dismiss();
    }

    public   boolean isShowing() {
        return mPw.isShowing();
    }

    //初始化动画
    private void initFanZhaun() {
        RotateAnimation rotateAnim = null;
        // Centre of the image as pivot; for a 48x48 image, cX and cY are 24 and cW is 48.
        float cX = (float) mImageJianTou.getWidth() / 2;
        float cY = (float) mImageJianTou.getHeight() / 2;
        float cW = (float) mImageJianTou.getHeight();

        if (mNumber == 1) {
            mNumber = 2;
            // 展开的动画
            rotateAnim = new RotateAnimation(cX, cY, true, cW);
        } else if (mNumber == 2) {
            mNumber = 1;
            // 收缩的动画
            rotateAnim = new RotateAnimation(cX, cY, false, cW);
        }
        if (rotateAnim != null) {
            rotateAnim.setInterpolatedTimeListener(this);
            // Keeps the image in its final animated state instead of snapping back.
            rotateAnim.setFillAfter(true);
            mImageJianTou.startAnimation(rotateAnim);
        }
        rotateAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Runs after both opening and closing animations; a plain open or close leaves
                // index at -1 and reports nothing, and resetting it stops the same click from
                // being reported twice.
                if (index != -1) {
                    if (mOnItemListener != null) {
                        mOnItemListener.itemClick(index);
                    }
                    index = -1;
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });


    }

    /**
     * Registered as the animation's time listener but does nothing with the value.
     */
    @Override
    public void interpolatedTime(float interpolatedTime) {
    }



    /**
     * Receives the clicked row's position, once per click, after the popup has closed.
     */
    public interface OnItemListener {
        void itemClick(int position);
    }
}
