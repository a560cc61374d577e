/*
 * Binds KeYongCouponActivity's title text, list and root layout fields by id and attaches a
 * debouncing listener on the back view that forwards to the activity's onClick; reset nulls the
 * three fields.
 */
package com.wellafen.heyi.activity.service.goods;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class KeYongCouponActivity$$ViewInjector<T extends com.wellafen.heyi.activity.service.goods.KeYongCouponActivity> implements ButterKnife.Injector<T> {
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so the layout must define all four ids or injection fails.
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.m_listview, "field 'mListview'");
    target.mListview = finder.castView(view, R.id.m_listview, "field 'mListview'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    // The back view gets only a click listener and no field, so reset has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
  }

  public void reset(T target) {
    target.mTitleText = null;
    target.mListview = null;
    target.ll = null;
  }
}
