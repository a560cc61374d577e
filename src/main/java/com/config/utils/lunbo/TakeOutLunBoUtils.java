/*
 * Shows takeout banner beans in a ViewPager as a carousel that advances every 3000 ms, with one
 * indicator dot per banner when there are two or more. The constructor does the setup in order:
 * the dots first, then the inner adapter, then the timer, then the page listener. A timer tick
 * sends the page after the current one to the handler, which sets it on the pager. onPageSelected
 * repaints the dots and posts the tick again, so each page change schedules the next. The banner
 * index is position % size, used for the images, the dots and the click reports.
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
import com.config.utils.loadimage.ImageLoad;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.TakeOutHomeBean;

import java.util.List;

/**
 * 外卖轮播
 */

public class TakeOutLunBoUtils implements ViewPager.OnPageChangeListener {

    private Activity mActivity;// 上下文
    private ImageView[] mImageTips;// 图片提示
    private ViewGroup mViewGroup;// 底部的容器
    private ViewPager mViewPager;// 图片容器
    private Runnable mRunnable;// viewpager自动滑动的任务
    /**
     * Must be non-null, since getCount, instantiateItem and onPageSelected read its size each
     * time. Zero banners and one banner both produce a single page.
     */
    private List<TakeOutHomeBean.TakeOutHomeData.TakeOutHomeBanner> mImageList = null;
    private ImageOnClickListener mImageOnClickListener = null;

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
     * msg.what holds the page to move to. The handler uses the looper of the thread that built
     * this object.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            mViewPager.setCurrentItem(msg.what);
        }
    };

    public TakeOutLunBoUtils(Activity activity, ViewGroup viewGroup, ViewPager viewPager, List<TakeOutHomeBean.TakeOutHomeData.TakeOutHomeBanner> mList) {
        this.mActivity = activity;
        this.mViewGroup = viewGroup;
        this.mViewPager = viewPager;
        this.mImageList = mList;
        loadBanner();
    }

    private void loadBanner() {
        initViewPager(mImageList.size());
    }

    private void initViewPager(int length) {
        if (mViewGroup != null) {
            mViewGroup.removeAllViews();
        }

        // Dots appear only for two or more banners; with one banner or none the container is left
        // empty.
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
                // takeout_icon_true marks page 0, which is where the pager starts.
                mImageTips[i].setBackgroundResource(R.mipmap.takeout_icon_true);
            } else {
                mImageTips[i].setBackgroundResource(R.mipmap.takeout_icon_false);
            }
            mViewGroup.addView(mImageView);
        }

        mViewPager.setAdapter(new MyPagerAdapter());
        FHelperUtil.setViewPager(mActivity, mViewPager, 125, 63);
        initRunnable();
        // Called before the listener is registered, so this initial page does not trigger
        // onPageSelected.
        mViewPager.setCurrentItem(0);
        mViewPager.setOnPageChangeListener(this);
    }

    /**
     * 创建自动滑动的任务
     */
    protected void initRunnable() {
        mRunnable = new Runnable() {
            @Override
            public void run() {
                // Once the activity is finishing, no message is sent and nothing re-arms the
                // timer, so the cycle ends.
                if (mActivity.isFinishing()) {
                    return;
                }
                // On page 12 the tick sends what = 13. With a single page, the move to 1 is
                // clamped to 0, no selection event fires, and auto-advance stops.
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
            if (mImageList.size() > 1) {

                // For example, 5 banners give Integer.MAX_VALUE >> 5 = 67108863 pages; each extra
                // banner halves the count.
                data = Integer.MAX_VALUE >> mImageList.size();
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

            // An empty list shows the takeout_banner placeholder as its only page.
            if (mImageList.size() == 0) {
                mImageView.setImageResource(R.mipmap.takeout_banner);
            } else {
                // Position 8 with 3 banners loads the image of banner 8 % 3 = 2, with
                // new_icon_hy_banner as the default.
                ImageLoad.loadImgDefault(mActivity, mImageView,
                        mImageList.get(position % mImageList.size()).getImage(),
                        R.mipmap.new_icon_hy_banner);
            }

            mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each page reports the banner index it was built for. The size check skips
                    // clicks on the placeholder and avoids a modulo by zero.
                    if (mImageOnClickListener != null && mImageList.size() > 0)
                        mImageOnClickListener.onImageClcik(position % mImageList.size());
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
        setImageBackground(position % mImageList.size());
        // Dropping the old tick before posting keeps only one pending, so a manual swipe restarts
        // the 3000 ms wait.
        handler.removeCallbacks(mRunnable);
        handler.postDelayed(mRunnable, 3000);
    }

    /**
     * 设置选中的tip的背景
     *
     * @param selectItems
     */
    private void setImageBackground(int selectItems) {
        // With no dots this does nothing; otherwise only the dot at selectItems gets
        // takeout_icon_true.
        for (int i = 0; i < mImageTips.length; i++) {
            if (i == selectItems) {
                mImageTips[i].setBackgroundResource(R.mipmap.takeout_icon_true);
            } else {
                mImageTips[i].setBackgroundResource(R.mipmap.takeout_icon_false);
            }
        }
    }
}
