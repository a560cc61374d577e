/*
 * Acts as both the PagerAdapter and the page-change listener for an auto-advancing carousel of
 * DbBannerBean images with indicator dots. The constructors store the views, build one dot per
 * banner and start a 3000 ms timer; setting this object as the pager's adapter is left to the
 * caller. Each timer tick sends the next page index to mHandler, which moves the pager.
 * onPageSelected then repaints the dots and re-arms the timer through removeThread and
 * startThread. Pages map to banners with position % size, and an image click reports that banner
 * index to the OnPageSelectedListener.
 */
package com.config.utils.lunbo;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.config.utils.HyLog;
import com.config.utils.loadimage.ImageLoad;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.DbBannerBean;

import java.util.List;

public class FuwuPageAdapter extends PagerAdapter implements
        ViewPager.OnPageChangeListener {
    private List<DbBannerBean> mListImg;
    private ViewPager mViewpager;
    private ViewGroup mViewGroup;
    /**
     * Public, and created in initRunnable, which both constructors run, so it is set before
     * removeThread or startThread can be called.
     */
    public Runnable viewpagerRunnable;
    private ImageView[] tips;
    /**
     * Delay in milliseconds before each automatic advance, counted again after every selection.
     */
    private final int TIME = 3000;
    /**
     * Dot drawables for the selected page and for the other pages; the six-argument constructor
     * replaces both defaults.
     */
    private int mIconTrue = R.mipmap.face_float_icon_on;
    private int mIconFalse = R.mipmap.face_float_icon;
    private Context mContext;

    /**
     * Public handler on the creating thread's looper. msg.what is the page index to show: on page
     * 2 the next tick sends what = 3.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            mViewpager.setCurrentItem(msg.what);
        }
    };

    public interface OnPageSelectedListener {
        void onPageSelected(int position);
    }

    private OnPageSelectedListener mOnPageSelectedListener = null;

    public FuwuPageAdapter(Context mContext, List<DbBannerBean> mList,
                           ViewPager mViewpager, ViewGroup mViewGroup) {
        this.mContext = mContext;
        this.mViewpager = mViewpager;
        this.mViewGroup = mViewGroup;
        this.mListImg = mList;
        initViewPager(mList);
    }

    public FuwuPageAdapter(Context mContext, List<DbBannerBean> mList,
                           ViewPager mViewpager, ViewGroup mViewGroup, int iconTrue, int iconFalse) {
        this.mContext = mContext;
        this.mViewpager = mViewpager;
        this.mViewGroup = mViewGroup;
        this.mListImg = mList;
        this.mIconTrue = iconTrue;
        this.mIconFalse = iconFalse;
        initViewPager(mList);
    }

    @Override
    public int getCount() {
        int count = 0;
        if (mListImg.size() > 1) {
            // For example, 4 banners give Integer.MAX_VALUE >> 4 = 134217727 pages, far more than
            // auto-advance at 3000 ms reaches in normal use. Each extra banner halves the count.
            count = Integer.MAX_VALUE >> mListImg.size();
        } else {
            // A single banner gets one page and an empty list gets none, so there is no swiping.
            count = mListImg.size();
        }
        return count;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Logs the banner address of the page being built, once for each page created.
        HyLog.e("进来了==="+mListImg.get(position % mListImg.size()).getBanner_address());
        ImageView mImageView = new ImageView(mContext);
        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Position 9 with 4 banners shows banner 9 % 4 = 1. new_icon_hy_home_banner_default is the
        // default image for the load.
        ImageLoad.loadImgDefault(mContext, mImageView, mListImg.get(position
                % mListImg.size()).getBanner_img(),R.mipmap.new_icon_hy_home_banner_default);
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Despite the listener's name, this reports the banner index of the tapped page.
                // Nothing is called when no listener is set.
                if (mOnPageSelectedListener != null) {
                    mOnPageSelectedListener.onPageSelected(position % mListImg.size());
                }
            }
        });
        container.addView(mImageView);
        return mImageView;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int position) {
        // Drops the old runnable and posts a new one, so only one tick is pending and a manual
        // swipe restarts the 3000 ms wait.
        setImageBackground(position % mListImg.size());
        removeThread();
        startThread();
    }

    /**
     * Removes only a pending runnable; a page message already sent to mHandler still moves the
     * pager. Callers can pair it with startThread to pause and resume.
     */
    public void removeThread() {
        mHandler.removeCallbacks(viewpagerRunnable);
    }

    /**
     * Calling this again without removeThread queues a second runnable, which makes the pager
     * advance twice per cycle.
     */
    public void startThread() {
        mHandler.postDelayed(viewpagerRunnable, TIME);
    }

    private void initViewPager(List<DbBannerBean> length) {
        if (mViewGroup != null) {
            mViewGroup.removeAllViews();

        }
        // Here a single banner still gets a dot, but the container is hidden unless there are at
        // least two banners. With an empty list the loop is skipped, and the cleared container
        // keeps its current visibility.
        tips = new ImageView[length.size()];
        for (int i = 0; i < tips.length; i++) {
            ImageView mImageView = new ImageView(mContext);
            LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            mLayoutParams.setMargins(10, 0, 10, 0);
            mImageView.setLayoutParams(mLayoutParams);
            tips[i] = mImageView;
            mViewGroup.setVisibility(View.GONE);
            if (length.size() > 1) {
                mViewGroup.setVisibility(View.VISIBLE);
                if (i == 0) {
                    tips[i].setBackgroundResource(mIconTrue);
                } else {
                    tips[i].setBackgroundResource(mIconFalse);
                }
            }
            // The container must be non-null whenever the list has banners.
            mViewGroup.addView(mImageView);
        }
        initRunnable();
        mViewpager.setCurrentItem(0);
        // The listener is attached after setCurrentItem(0), so the initial selection does not
        // reach onPageSelected.
        mViewpager.setOnPageChangeListener(this);
    }

    protected void initRunnable() {
        viewpagerRunnable = new Runnable() {
            @Override
            public void run() {
                // Only an Activity context can stop the cycle here; for any other Context the tick
                // always advances.
                if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
                    return;
                }
                // With one banner, setCurrentItem(1) is clamped to page 0. onPageSelected does not
                // fire, and the timer is not re-armed.
                int currentItem = mViewpager.getCurrentItem();
                currentItem++;
                mHandler.sendEmptyMessage(currentItem);
            }
        };
        startThread();
    }

    private void setImageBackground(int selectItems) {
        for (int i = 0; i < tips.length; i++) {
            if (i == selectItems) {
                tips[i].setBackgroundResource(mIconTrue);
            } else {
                tips[i].setBackgroundResource(mIconFalse);
            }
        }
    }

    /**
     * Replaces any previous listener; passing null stops click reports.
     */
    public void setOnPageSelected(OnPageSelectedListener mOnPageSelectedListener) {
        this.mOnPageSelectedListener = mOnPageSelectedListener;
    }

}
