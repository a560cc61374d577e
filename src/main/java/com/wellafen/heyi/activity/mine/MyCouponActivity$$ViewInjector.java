/*
 * Binds the coupon screen's views into a MyCouponActivity. inject finds each required view by id
 * in source and casts it into its target field. It routes clicks on the two tab labels and the
 * back button to target.onClick through debouncing listeners. reset nulls the five view fields.
 */
package com.wellafen.heyi.activity.mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class MyCouponActivity$$ViewInjector<T extends com.wellafen.heyi.activity.mine.MyCouponActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.m_listview, "field 'mListview'");
    target.mListview = finder.castView(view, R.id.m_listview, "field 'mListview'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    // m_tv_wei and m_tv_buke are both fields and click sources. The same view reference is first
    // cast into the field and then given the listener.
    view = finder.findRequiredView(source, R.id.m_tv_wei, "field 'mTvWei' and method 'onClick'");
    target.mTvWei = finder.castView(view, R.id.m_tv_wei, "field 'mTvWei'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_tv_buke, "field 'mTvBuke' and method 'onClick'");
    target.mTvBuke = finder.castView(view, R.id.m_tv_buke, "field 'mTvBuke'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The back button gets a listener but no field, which is why reset lists only five fields.
    view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Listeners stay attached to the views; only the target's references are dropped.
   */
  @Override public void reset(T target) {
    target.mTitleText = null;
    target.mListview = null;
    target.ll = null;
    target.mTvWei = null;
    target.mTvBuke = null;
  }
}
