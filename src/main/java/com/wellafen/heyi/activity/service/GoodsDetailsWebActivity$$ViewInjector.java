/*
 * Wires GoodsDetailsWebActivity's views: inject looks up four required views by id, stores them in
 * fields, and routes clicks on the buy button and the back button to target.onClick. reset clears
 * only those four fields.
 */
package com.wellafen.heyi.activity.service;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class GoodsDetailsWebActivity$$ViewInjector<T extends com.wellafen.heyi.activity.service.GoodsDetailsWebActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.m_tv_buy, "field 'mTvBuy' and method 'onClick'");
    target.mTvBuy = finder.castView(view, R.id.m_tv_buy, "field 'mTvBuy'");
    // DebouncingOnClickListener drops clicks that arrive too soon after the previous one, so a
    // quick double tap on buy calls onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_web, "field 'mWeb'");
    target.mWeb = finder.castView(view, R.id.m_web, "field 'mWeb'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    // Only a listener is attached here, since the back button is bound to the method but not to a
    // field.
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

  @Override public void reset(T target) {
    target.mTitleText = null;
    target.mTvBuy = null;
    target.mWeb = null;
    target.ll = null;
  }
}
