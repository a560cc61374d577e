/*
 * Drives an auto-advancing image carousel: a ViewPager whose adapter reports a very large page
 * count, plus a row of dot ImageViews in a separate ViewGroup that marks the current image. The
 * constructor or either getCustomHeaderView overload stores the activity, list and views, then
 * builds the dots, adapter and timer in that order. A Runnable posted after 3000 ms moves one page
 * ahead through the Handler. Each page selection repaints the dots and reschedules the Runnable,
 * so onPageSelected keeps the loop running.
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

import com.config.utils.loadimage.ImageLoad;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.HomeLunBoBean;

import java.util.List;

/**
 * 轮播
 */
public class LunBoUtils implements ViewPager.OnPageChangeListener {
    private Activity mActivity;
    private ViewGroup mViewGroup;
    private ViewPager mViewPager;
    private List<HomeLunBoBean.HomeLunBoData> mImageList = null;
    private ImageView[] mImageTips;
    /**
     * 0 means the default highlighted-dot drawable; any other value is used directly as the
     * drawable resource for the highlighted dot.
     */
    private int mLunBoTrue = 0;
    private ImageOnClickListener mImageOnClickListener = null;
    public void setImageOnClickListener(ImageOnClickListener imageOnClickListener) {
        mImageOnClickListener = imageOnClickListener;
    }
    /**
     * imageList must be non-null, because loadBanner reads its size right away.
     */
    public LunBoUtils(Activity activity, ViewGroup viewGroup, ViewPager viewPager
            , List<HomeLunBoBean.HomeLunBoData> imageList) {
        this.mActivity = activity;
        this.mViewGroup = viewGroup;
        this.mViewPager = viewPager;
        this.mImageList = imageList;
        loadBanner();
    }
    /**
     * Takes the dot container and pager from the inflated banner layout instead of from the
     * caller, and builds the carousel inside that view before returning it.
     */
    public View getCustomHeaderView(Activity activity, List<HomeLunBoBean.HomeLunBoData> imageList) {
        this.mActivity = activity;
        this.mImageList = imageList;
        View customHeaderView = View.inflate(activity, R.layout.activity_lunbo, null);
        this.mViewGroup = (ViewGroup) customHeaderView.findViewById(R.id.m_lunbo_lay);
        this.mViewPager = (ViewPager) customHeaderView.findViewById(R.id.m_lunbo_viewpager);
        loadBanner();
        return customHeaderView;
    }
    /**
     * The highlighted-dot drawable is set before loadBanner so that the first dot is painted with
     * it.
     */
    public View getCustomHeaderView(Activity activity, List<HomeLunBoBean.HomeLunBoData> imageList, int lunBoTrue) {
        this.mActivity = activity;
        this.mImageList = imageList;
        this.mLunBoTrue = lunBoTrue;
        View customHeaderView = View.inflate(activity, R.layout.activity_lunbo, null);
        this.mViewGroup = (ViewGroup) customHeaderView.findViewById(R.id.m_lunbo_lay);
        this.mViewPager = (ViewPager) customHeaderView.findViewById(R.id.m_lunbo_viewpager);
        loadBanner();
        return customHeaderView;
    }
    private void loadBanner() {
        initViewPager(mImageList.size());
    }
    private void initViewPager(int n) {
        if (this.mViewGroup != null) {
            this.mViewGroup.removeAllViews();
        }
        // One image or none gets no dots; otherwise each image gets one dot.
        if (n <= 1) {
            mImageTips = new ImageView[0];
        } else {
            mImageTips = new ImageView[n];
        }
        for (int i = 0; i < mImageTips.length; i++) {
            ImageView imageView = new ImageView(mActivity);
            LinearLayout.LayoutParams margin = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            margin.setMargins(10, 0, 10, 0);
            imageView.setLayoutParams(margin);
            mImageTips[i] = imageView;
            if (i == 0) {
                mImageTips[i].setBackgroundResource(mLunBoTrue == 0 ? R.mipmap.face_float_icon_on : mLunBoTrue);
            } else {
                mImageTips[i].setBackgroundResource(R.mipmap.activity_lb_dian_false);
            }
            this.mViewGroup.addView(imageView);
        }
        // The listener is attached after setCurrentItem(0), so this first selection skips
        // onPageSelected; dot 0 was already highlighted in the loop above.
        this.mViewPager.setAdapter(new MyPagerAdapter());
        initRunnable();
        this.mViewPager.setCurrentItem(0);
        this.mViewPager.setOnPageChangeListener(this);
    }
    private Runnable mRunnable;
    protected void initRunnable() {
        mRunnable = new Runnable() {
            @Override
            public void run() {
                // Returning here without posting ends auto-scrolling, since nothing else
                // reschedules the Runnable.
                if (mActivity.isFinishing()) {
                    return;
                }
                // Only the next index is sent; the Handler changes the page, and the resulting
                // onPageSelected queues the next tick.
                int lastId = mViewPager.getCurrentItem() + 1;
                handler.sendEmptyMessage(lastId);
            }
        };
        handler.postDelayed(mRunnable, 3000);
    }
    /**
     * Built without a Looper argument, so it runs on the thread that constructs this object;
     * msg.what carries the target page index.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            mViewPager.setCurrentItem(msg.what);
        };
    };

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Maps the virtual page to a real index; for example, page 7 with 3 images highlights dot
        // 1.
        setImageBackground(position % mImageList.size());
        // Removing first keeps only one pending tick, so a manual swipe restarts the full 3000 ms
        // wait.
        handler.removeCallbacks(mRunnable);
        handler.postDelayed(mRunnable, 3000);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * 设置图片背景
     */
    private void setImageBackground(int selectItems) {

        for (int i = 0; i < mImageTips.length; i++) {
            if (i == selectItems) {
                mImageTips[i].setBackgroundResource(mLunBoTrue == 0 ? R.mipmap.face_float_icon_on : mLunBoTrue);
            } else {
                mImageTips[i].setBackgroundResource(R.mipmap.activity_lb_dian_false);
            }
        }
    }

    class MyPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            int itemCount = mImageList.size();
            // Shifting by the item count keeps the page count large but finite: 3 items give
            // Integer.MAX_VALUE >> 3 = 268435455 pages, while one image or an empty list gives
            // exactly one page.
            return itemCount > 1 ? Integer.MAX_VALUE >> itemCount : 1;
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
            ImageView imageView = new ImageView(mActivity);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

            // An empty list still gets its single page, which shows no image and ignores clicks.
            if (mImageList.size() != 0) {
                ImageLoad.loadImgDefault(mActivity, imageView, mImageList.get(position % mImageList.size()).getImage(), R.mipmap.new_icon_hy_banner);
            }
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(null!=mImageOnClickListener && mImageList.size() != 0){
                        mImageOnClickListener.onImageClcik(position % mImageList.size());
                    }
                }
            });
            container.addView(imageView);
            return imageView;

        }
    }

    public interface ImageOnClickListener {
        void onImageClcik(int position);
    }
}
