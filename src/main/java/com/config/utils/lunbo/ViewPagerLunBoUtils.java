/*
 * Builds a swipeable grid menu inside a ViewPager, with a row of indicator dots in a separate
 * ViewGroup. The constructor fills placeholder data and calls initViewPager. initViewPager creates
 * one dot per image group in FHelperUtil, installs MyPagerAdapter and registers this object as the
 * page listener. Each page is a three-column GridView whose cells take their text and image from
 * FHelperUtil's two-dimensional arrays, indexed by page position modulo the group count and by
 * cell position, and onPageSelected lights the matching dot. The click listener and the pager
 * reference are static, so all instances share them and the last one set wins.
 */
package com.config.utils.lunbo;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.config.utils.f.FHelperUtil;
import com.wellafen.heyi.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ViewPagerLunBoUtils implements ViewPager.OnPageChangeListener {
    /**
     * The eight empty entries serve only as the grid's data list; convert ignores the item and
     * looks up text and image by cell position.
     */
    private List<String> mStringList = new ArrayList<>();
    /**
     * Replaced on every instantiateItem call, so it holds the adapter of the page built most
     * recently.
     */
    private CommonAdapter<String> mCommonAdapter = null;
    private ImageView[] mImageTips;
    private ViewGroup mViewGroup;
    private ViewPager mViewPager;
    /**
     * Weakly holds the pager of the most recently constructed instance, which
     * setViewPagerCurrentItem drives.
     */
    private static WeakReference<ViewPager> sViewPagerRef;
    private Runnable mRunnable;
    private Activity mActivity;
    /**
     * Read at click time, so a listener set after construction still receives clicks; while it is
     * null, clicks are ignored.
     */
    private static ViewPagerOnItemClickListener mViewPagerOnItemClickListener = null;

    public ViewPagerLunBoUtils(Activity activity, ViewGroup viewGroup, ViewPager viewPager) {
        this.mActivity = activity;
        this.mViewGroup = viewGroup;
        this.mViewPager = viewPager;
        sViewPagerRef = new WeakReference<>(viewPager);
        for (int i = 0; i < 8; i++) {
            mStringList.add("");
        }
        loadBanner();
    }

    public static void setViewPagerOnItemClickListener(ViewPagerOnItemClickListener viewPagerOnItemClickListener) {
        mViewPagerOnItemClickListener = viewPagerOnItemClickListener;
    }

    /**
     * Call this only after an instance has been constructed; before that, or once that pager is
     * gone, the call does nothing.
     */
    public static void setViewPagerCurrentItem(int pos) {
        // pos is a raw pager position, not a group index; MyPagerAdapter folds it onto a group by
        // modulo.
        ViewPager viewPager = sViewPagerRef != null ? sViewPagerRef.get() : null;
        if (viewPager != null)
            viewPager.setCurrentItem(pos);
    }

    private void loadBanner() {
        initViewPager(FHelperUtil.mFragementTwoTypeImgList.length);
    }

    /**
     * list is the number of image groups; with zero or one group no dots are created.
     */
    private void initViewPager(int list) {
        if (mViewGroup != null)
            mViewGroup.removeAllViews();

        if (list <= 1) {
            mImageTips = new ImageView[0];
        } else {
            mImageTips = new ImageView[list];
        }

        for (int i = 0; i < mImageTips.length; i++) {
            ImageView imageViews = new ImageView(mActivity);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(10, 0, 10, 0);
            imageViews.setLayoutParams(lp);

            mImageTips[i] = imageViews;
            // Dot 0 starts selected to match the setCurrentItem(0) call below.
            if (i == 0) {
                mImageTips[i].setBackgroundResource(R.mipmap.takeout_icon_true);
            } else {
                mImageTips[i].setBackgroundResource(R.mipmap.takeout_icon_false);
            }

            mViewGroup.addView(imageViews);
        }
        mViewPager.setAdapter(new MyPagerAdapter());
        mViewPager.setCurrentItem(0);
        mViewPager.setOnPageChangeListener(this);
    }

    class MyPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // With more than one group, the count is Integer.MAX_VALUE shifted right by the group
            // count, leaving room to swipe a long way; with 3 groups that is 2147483647 >> 3 =
            // 268435455 pages. With one group or none there is a single page.
            return FHelperUtil.mFragementTwoTypeImgList.length > 1 ? Integer.MAX_VALUE >> FHelperUtil.mFragementTwoTypeImgList.length : 1;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int pos) {
            // A new GridView and adapter are built for each position; destroyItem removes the view
            // once the pager drops it.
            GridView gridView = new GridView(mActivity);
            gridView.setNumColumns(3);
            gridView.setVerticalSpacing(30);

            mCommonAdapter = new CommonAdapter<String>(mActivity, mStringList, R.layout.item_fragment_two) {
                @Override
                public void convert(ViewHolder helper, String item) {
                    // The page position maps to a group modulo the text array's length, so
                    // position 7 with 3 groups shows group 1, and cell 4 reads entry [1][4] of
                    // each array.
                    helper.setText(R.id.m_item_fragement_two_text,
                            FHelperUtil.mFragementTwoTypeTextList[pos % FHelperUtil.mFragementTwoTypeTextList.length][helper.getPosition()]);
                    helper.setImageResource(R.id.m_item_fragement_two_img,
                            FHelperUtil.mFragementTwoTypeImgList[pos % FHelperUtil.mFragementTwoTypeTextList.length][helper.getPosition()]);
                }
            };
            gridView.setAdapter(mCommonAdapter);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    if (mViewPagerOnItemClickListener != null) {
                        // Reports the group index rather than the raw pager position, together
                        // with the cell position i.
                        mViewPagerOnItemClickListener.onViewPagerItemClcik(pos % FHelperUtil.mFragementTwoTypeTextList.length, i);
                    }
                }
            });
            container.addView(gridView);
            return gridView;
        }
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Raw positions fold onto dot indexes: position 5 with 3 image groups selects dot 2.
        setImageBackground(position % FHelperUtil.mFragementTwoTypeImgList.length);
    }

    private void setImageBackground(int selectItems) {
        // With no dots, which is the case for one group or none, the loop does nothing.
        for (int i = 0; i < mImageTips.length; i++) {
            if (i == selectItems) {
                mImageTips[i].setBackgroundResource(R.mipmap.takeout_icon_true);
            } else {
                mImageTips[i].setBackgroundResource(R.mipmap.takeout_icon_false);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * pagerPos is the group index and gridPos the cell within that page's grid.
     */
    public interface ViewPagerOnItemClickListener {
        void onViewPagerItemClcik(int pagerPos, int gridPos);
    }
}
