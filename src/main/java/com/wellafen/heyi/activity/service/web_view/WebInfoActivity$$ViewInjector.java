/*
 * Binds WebInfoActivity's views from a source by resource id into the target's fields and wires
 * its click handling. inject has to run before any of those fields are read, and reset clears them
 * afterwards. Each lookup goes through the Finder, which fails with the given description text
 * when a required view is missing or has the wrong type.
 */
package com.wellafen.heyi.activity.service.web_view;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class WebInfoActivity$$ViewInjector<T extends WebInfoActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The back view and the buy view each get a DebouncingOnClickListener that forwards to the one
    // target.onClick, which tells them apart by view id; rapid repeated taps are collapsed into a
    // single call.
    view = finder.findRequiredView(source, R.id.m_title_back, "field 'mTitleBack' and method 'onClick'");
    target.mTitleBack = (TextView) finder.castView(view, R.id.m_title_back, "field 'mTitleBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = (TextView) finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    target.mTitleRightBtn = (Button) finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    view = finder.findRequiredView(source, R.id.m_webview, "field 'mActivityInfoWebview'");
    target.mActivityInfoWebview = (WebView) finder.castView(view, R.id.m_webview, "field 'mActivityInfoWebview'");
    view = finder.findRequiredView(source, R.id.m_tv_buy, "field 'mTvBuy' and method 'onClick'");
    target.mTvBuy = (TextView) finder.castView(view, R.id.m_tv_buy, "field 'mTvBuy'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = (RelativeLayout) finder.castView(view, R.id.ll, "field 'll'");
  }

  /**
   * Nulls exactly the six fields that inject assigned; the click listeners stay attached to the
   * views themselves.
   */
  @Override public void reset(T target) {
    target.mTitleBack = null;
    target.mTitleText = null;
    target.mTitleRightBtn = null;
    target.mActivityInfoWebview = null;
    target.mTvBuy = null;
    target.ll = null;
  }
}
