/*
 * Pages through a fixed list of prebuilt views. A page's view is added to the container when
 * instantiated and removed when destroyed, and the view itself serves as the page key.
 */
package com.config.utils.f.biaoqing;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 表情 ViewPager 的适配器，每页一个表情 GridView
 */
public class IconPageAdapter extends PagerAdapter {
    private List<View> mViews;

    public IconPageAdapter(List<View> views) {
        mViews = views;
    }

    @Override
    public int getCount() {
        return mViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A view can have only one parent, so destroyItem must remove it before the pager adds it
        // again.
        container.addView(mViews.get(position));
        return mViews.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
