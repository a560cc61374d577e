/*
 * Binds four views of ViewPagerActivity by id: the pager, the group view, the ll layout and the
 * start text. Each view is required and cast to its field's type, and reset nulls all four fields.
 */
package com.wellafen.heyi;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ViewPagerActivity$$ViewInjector<T extends com.wellafen.heyi.ViewPagerActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_viewpager, "field 'mViewpager'");
    target.mViewpager = finder.castView(view, R.id.m_viewpager, "field 'mViewpager'");
    view = finder.findRequiredView(source, R.id.m_viewgroup, "field 'mViewgroup'");
    target.mViewgroup = finder.castView(view, R.id.m_viewgroup, "field 'mViewgroup'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    // findRequiredView fails when the layout lacks the id, so every id bound here must exist in
    // the activity's layout.
    view = finder.findRequiredView(source, R.id.m_tv_start, "field 'mTvStart'");
    target.mTvStart = finder.castView(view, R.id.m_tv_start, "field 'mTvStart'");
  }

  @Override public void reset(T target) {
    target.mViewpager = null;
    target.mViewgroup = null;
    target.ll = null;
    target.mTvStart = null;
  }
}
