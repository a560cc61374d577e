/*
 * Binds the views and click handlers of the payment activity for ButterKnife. inject looks up each
 * required view in source by id and casts four of them into the target's fields. It sends clicks
 * on five views to the target's single onClick method. reset clears those four fields again, and
 * they stay unset until inject runs.
 */
package com.wellafen.heyi.activity.service.store;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class NewPaymentActivity$$ViewInjector<T extends com.wellafen.heyi.activity.service.store.NewPaymentActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws using the quoted description if the id is absent, so the layout must
    // contain every id used in this method.
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    // castView checks that the found view really is a TextView before the field is assigned.
    target.mTitleText = (TextView) finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.m_tv_money, "field 'mPrice'");
    target.mPrice = (TextView) finder.castView(view, R.id.m_tv_money, "field 'mPrice'");
    view = finder.findRequiredView(source, R.id.m_tv_yue, "field 'mTvYue'");
    target.mTvYue = (TextView) finder.castView(view, R.id.m_tv_yue, "field 'mTvYue'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = (LinearLayout) finder.castView(view, R.id.ll, "field 'll'");
    view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
    // The debouncing listener ignores a rapid second tap, so a double tap does not run onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    // This and the following three views call the same target.onClick, which tells them apart by
    // view id.
    view = finder.findRequiredView(source, R.id.m_rl_wx, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_rl_zfb, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_rl_yue, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_rl_qy, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are nulled; the click listeners stay attached to their views.
   */
  @Override public void reset(T target) {
    target.mTitleText = null;
    target.mPrice = null;
    target.mTvYue = null;
    target.ll = null;
  }
}
