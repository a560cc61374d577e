/*
 * Binds SeePersonalMapActivity's views to its fields and wires its back button, following
 * ButterKnife's Injector contract. inject looks up each required view in the source, casts it to
 * the field's type and stores it, and reset clears those stored fields again.
 */
package com.wellafen.heyi.activity.work;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class SeePersonalMapActivity$$ViewInjector<T extends com.wellafen.heyi.activity.work.SeePersonalMapActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    target.mTitleRightBtn = finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    view = finder.findRequiredView(source, R.id.m_see_personal_map, "field 'mSeePersonalMap'");
    target.mSeePersonalMap = finder.castView(view, R.id.m_see_personal_map, "field 'mSeePersonalMap'");
    view = finder.findRequiredView(source, R.id.m_see_personal_all_lay, "field 'mAllLay'");
    target.mAllLay = finder.castView(view, R.id.m_see_personal_all_lay, "field 'mAllLay'");
    // The back button is looked up only to attach a listener and is never stored in a field. The
    // debounced listener ignores repeated taps, so finish is not triggered twice.
    view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick();
        }
      });
  }

  /**
   * Only the four stored fields are cleared; the back button keeps its listener.
   */
  @Override public void reset(T target) {
    target.mTitleText = null;
    target.mTitleRightBtn = null;
    target.mSeePersonalMap = null;
    target.mAllLay = null;
  }
}
