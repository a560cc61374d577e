/*
 * Runs an auto-advancing carousel of local drawable resources in a ViewPager, with indicator dots
 * in a separate container. The constructor builds the dots, installs an inner adapter and starts a
 * 3000 ms timer. Each tick sends the next page index to the handler, which moves the pager;
 * onPageSelected then repaints the dots and re-arms the timer. An attach-state listener on the
 * pager restarts the timer on attach and clears every pending tick and message on detach, because
 * the tick itself has no exit condition. Pages map onto the array with position % length, and a
 * click reports that array index.
 */
package com.config.utils.lunbo;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.config.utils.f.FHelperUtil;
import com.wellafen.heyi.R;

public class MoRenLunBoUtils implements ViewPager.OnPageChangeListener {
    private Activity mActivity;// 上下文
    private ImageView[] mImageTips;// 图片提示
    private ViewGroup mViewGroup;// 底部的容器
    private ViewPager mViewPager;// 图片容器
    private Runnable mRunnable;// viewpager自动滑动的任务
    /**
     * Drawable resource ids, one per banner. An empty array and a single id both give one page.
     */
    private int[] mImageArray;
    private ImageOnClickListener mImageOnClickListener = null;
    /**
     * Set by the six-argument constructor. When 0, the dots below use the takeout_icon
     * drawables.
     */
    private int mLunBoTrue = 0;
    /**
     * The same rule applies to the unselected dots: when this is 0 they use takeout_icon_false.
     */
    private int mLunBoFalse = 0;

    /**
     * 点击事件
     */
    public interface ImageOnClickListener {
        void onImageClcik(int position);
    }

    public void setImageOnClickListener(ImageOnClickListener imageOnClickListener) {
        mImageOnClickListener = imageOnClickListener;
    }

    /**
     * Bound to the creating thread's looper. msg.what is the target page: on page 6 the next tick
     * sends what = 7.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            mViewPager.setCurrentItem(msg.what);
        }
    };

    public MoRenLunBoUtils(Activity activity, ViewGroup viewGroup, ViewPager viewPager, int[] mImageArray) {
        this.mActivity = activity;
        this.mViewGroup = viewGroup;
        this.mViewPager = viewPager;
        this.mImageArray = mImageArray;
        loadBanner();
    }

    public MoRenLunBoUtils(Activity activity, ViewGroup viewGroup, ViewPager viewPager, int[] mImageArray, int lunboTrue, int lunboFalse) {
        this.mActivity = activity;
        this.mViewGroup = viewGroup;
        this.mViewPager = viewPager;
        this.mImageArray = mImageArray;
        this.mLunBoTrue = lunboTrue;
        this.mLunBoFalse = lunboFalse;
        loadBanner();
    }

    private void loadBanner() {
        initViewPager(mImageArray.length);
    }

    private void initViewPager(int length) {
        if (mViewGroup != null) {
            mViewGroup.removeAllViews();
        }

        // One image or none gets no dots. For example, 4 images give 4 dots, with the first one
        // selected.
        if (length <= 1) {
            mImageTips = new ImageView[0];
        } else {
            mImageTips = new ImageView[length];
        }

        for (int i = 0; i < mImageTips.length; i++) {
            ImageView mImageView = new ImageView(mActivity);
            LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            mLayoutParams.setMargins(10, 0, 10, 0);
            mImageView.setLayoutParams(mLayoutParams);
            mImageTips[i] = mImageView;
            if (i == 0) {
                mImageTips[i].setBackgroundResource(mLunBoTrue != 0 ? mLunBoTrue : R.mipmap.takeout_icon_true);
            } else {
                mImageTips[i].setBackgroundResource(mLunBoFalse != 0 ? mLunBoFalse : R.mipmap.takeout_icon_false);
            }
            mViewGroup.addView(mImageView);
        }

        mViewPager.setAdapter(new MyPagerAdapter());
        FHelperUtil.setViewPager(mActivity, mViewPager, 325, 189);
        initRunnable();
        mViewPager.setCurrentItem(0);
        mViewPager.setOnPageChangeListener(this);
        mViewPager.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Removing first keeps only one tick pending, since initRunnable already posted
                // one during construction.
                handler.removeCallbacks(mRunnable);
                handler.postDelayed(mRunnable, 3000);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Clears both the pending runnable and any page message not yet handled, so a
                // detached pager is not moved.
                handler.removeCallbacksAndMessages(null);
            }
        });
    }

    /**
     * 创建自动滑动的任务
     */
    protected void initRunnable() {
        mRunnable = new Runnable() {
            @Override
            public void run() {
                // Unlike the other carousels, this tick does not check the activity. It stops
                // through detach, or when the pager cannot move: with one page, setCurrentItem(1)
                // is clamped to 0 and onPageSelected is not called.
                int count = mViewPager.getCurrentItem() + 1;
                handler.sendEmptyMessage(count);
            }
        };
        handler.postDelayed(mRunnable, 3000);
    }

    class MyPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {


            int data = 0;
            if (mImageArray.length > 1) {

                // For example, 3 images give Integer.MAX_VALUE >> 3 = 268435455 pages, enough that
                // the pager keeps advancing without wrapping. Each extra image halves the count.
                data = Integer.MAX_VALUE >> mImageArray.length;
            } else {
                data = 1;
            }

            return data;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView mImageView = new ImageView(mActivity);
            mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

            // An empty array shows the takeout_banner2 placeholder as its single page.
            if (mImageArray.length == 0) {
                mImageView.setImageResource(R.mipmap.takeout_banner2);
            } else {
                // Position 10 with 4 images shows mImageArray[10 % 4], that is mImageArray[2].
                mImageView.setImageResource(mImageArray[position % mImageArray.length]);
            }

            mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The length check skips the click when only the placeholder is shown, which
                    // also keeps the modulo off zero.
                    if (mImageOnClickListener != null && mImageArray.length > 0)
                        mImageOnClickListener.onImageClcik(position % mImageArray.length);
                }
            });

            container.addView(mImageView);
            return mImageView;
        }

    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int position) {
        // Re-arming after each selection means a manual swipe also restarts the 3000 ms wait.
        setImageBackground(position % mImageArray.length);
        handler.removeCallbacks(mRunnable);
        handler.postDelayed(mRunnable, 3000);
    }

    /**
     * 设置选中的tip的背景
     *
     * @param selectItems
     */
    private void setImageBackground(int selectItems) {
        // Uses the same 0 fallbacks as initViewPager, so the dots look the same whether painted at
        // start or on a selection.
        for (int i = 0; i < mImageTips.length; i++) {
            if (i == selectItems) {
                mImageTips[i].setBackgroundResource(mLunBoTrue != 0 ? mLunBoTrue : R.mipmap.takeout_icon_true);
            } else {
                mImageTips[i].setBackgroundResource(mLunBoFalse != 0 ? mLunBoFalse : R.mipmap.takeout_icon_false);
            }
        }
    }
}
