/*
 * Binds HotelMapActivity's title text, map view and root layout from the given source through
 * ButterKnife's Finder. It also routes clicks on the back button to the activity's onClick through
 * a debouncing listener. inject must run before the activity reads those fields. reset nulls the
 * three field references but leaves the click listener on the back button in place.
 */
package com.wellafen.heyi.activity.service.hotel;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class HotelMapActivity$$ViewInjector<T extends HotelMapActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted member when the id is absent from the
    // source, so a layout without this id stops injection rather than leaving the field null.
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.m_adjust_sign_map, "field 'mMap'");
    target.mMap = finder.castView(view, R.id.m_adjust_sign_map, "field 'mMap'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
    // The debouncing listener drops repeated clicks that arrive before it re-enables, so a quick
    // double tap on back calls onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override public void reset(T target) {
    target.mTitleText = null;
    target.mMap = null;
    target.ll = null;
  }
}
