/*
 * Binds the coupon screen's views into NewCouponActivity. inject looks up the title text, list and
 * root layout by id and casts each one into its field. It then gives the back button a debouncing
 * listener that calls the target's no-argument onClick. reset nulls the three view fields again,
 * and the listener stays on its view.
 */
package com.wellafen.heyi.activity.service.store;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.config.utils.AutoListView;
import com.wellafen.heyi.R;

public class NewCouponActivity$$ViewInjector<T extends NewCouponActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is absent, so every id bound
    // here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = (TextView) finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.m_listview, "field 'mListview'");
    target.mListview = (AutoListView) finder.castView(view, R.id.m_listview, "field 'mListview'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = (LinearLayout) finder.castView(view, R.id.ll, "field 'll'");
    // The back button is looked up only to attach the listener and is not stored, so reset has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick();
      }
    });
  }

  @Override public void reset(T target) {
    target.mTitleText = null;
    target.mListview = null;
    target.ll = null;
  }
}
