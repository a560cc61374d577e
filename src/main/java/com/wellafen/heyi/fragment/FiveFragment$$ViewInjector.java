/*
 * Binds FiveFragment's pull-to-zoom scroll view by resource id. The finder throws when the view is
 * missing or cannot be cast. The field is nulled again on reset.
 */
package com.wellafen.heyi.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.config.utils.pulltoview.PullToZoomScrollViewEx;
import com.wellafen.heyi.R;

public class FiveFragment$$ViewInjector<T extends com.wellafen.heyi.fragment.FiveFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_fragement_five_pulltoScroll, "field 'mPullToZoomScrollView'");
    target.mPullToZoomScrollView = finder.castView(view, R.id.m_fragement_five_pulltoScroll, "field 'mPullToZoomScrollView'");
  }

  @Override public void reset(T target) {
    target.mPullToZoomScrollView = null;
  }
}
