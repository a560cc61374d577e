/*
 * Pages are plain ImageViews, built on demand from resource ids and removed when ViewPager
 * discards them. One object serves as both adapter and page-change listener, so the dot state
 * follows the selected page. The images array length sets both the page count and the dot count,
 * and each mTips index matches a page position.
 */
package com.config.utils.lunbo;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.wellafen.heyi.R;

/**
 * 本地图片翻页（引导页等）：一张图一页，mViewGroup 中每页一个指示点，翻页时回调 OnPageSelectedListener。
 * 构造时注册为 ViewPager 的翻页监听，由调用方 setAdapter。
 */
public class PageAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {
    private Activity mActivity;
    private int[] mImages;
    private ImageView[] mTips;
    private OnPageSelectedListener mOnPageSelectedListener = null;

    public interface OnPageSelectedListener {
        void onPageSelected(int postion);
    }

    public PageAdapter(Activity activity, int[] images, ViewPager viewPager, ViewGroup viewGroup) {
        this.mActivity = activity;
        this.mImages = images;
        // Clears the container first, so a second adapter built on the same container does not
        // keep the old dots.
        viewGroup.removeAllViews();
        mTips = new ImageView[images.length];
        for (int i = 0; i < images.length; i++) {
            ImageView tip = new ImageView(activity);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // Margins are raw pixels, not dp, so dot spacing changes with screen density.
            lp.setMargins(10, 0, 10, 0);
            tip.setLayoutParams(lp);
            // Page 0 shows first, so only its dot starts on.
            tip.setBackgroundResource(i == 0 ? R.mipmap.face_float_icon_on : R.mipmap.face_float_icon);
            mTips[i] = tip;
            viewGroup.addView(tip);
        }
        // Registering here means dot updates need no extra wiring, but setting the pager's adapter
        // is left to the caller.
        viewPager.addOnPageChangeListener(this);
    }

    public void setOnPageSelected(OnPageSelectedListener onPageSelectedListener) {
        this.mOnPageSelectedListener = onPageSelectedListener;
    }

    @Override
    public int getCount() {
        return mImages.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so an identity check is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(mActivity);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(mImages[position]);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < mTips.length; i++) {
            // Only the selected page's dot is on: for position 2 of 4, dot 2 is on and dots 0, 1
            // and 3 are off.
            mTips[i].setBackgroundResource(i == position ? R.mipmap.face_float_icon_on : R.mipmap.face_float_icon);
        }
        // The listener is optional, and the dots update even when none is set.
        if (mOnPageSelectedListener != null) {
            mOnPageSelectedListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
