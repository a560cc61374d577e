/*
 * Binds HotelPhotoActivity's title text, grid view and root layout from the given source through
 * ButterKnife's Finder. It also sends back-button clicks to the activity's no-argument onClick
 * through a debouncing listener. reset nulls the three field references.
 */
package com.wellafen.heyi.activity.service.hotel;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class HotelPhotoActivity$$ViewInjector<T extends HotelPhotoActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.m_gridview, "field 'mGridview'");
    target.mGridview = finder.castView(view, R.id.m_gridview, "field 'mGridview'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    // The description says "method 'onClick'" because this view is only found to attach a
    // listener; it is never stored in a field.
    view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // The target method takes no View, so the clicked view p0 is not passed on.
          target.onClick();
        }
      });
  }

  @Override public void reset(T target) {
    target.mTitleText = null;
    target.mGridview = null;
    target.ll = null;
  }
}
