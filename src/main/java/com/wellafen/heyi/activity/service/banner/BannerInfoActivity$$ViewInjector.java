/*
 * Binds BannerInfoActivity's layout views to its fields and wires two click targets, using
 * ButterKnife's Finder to look up each required view by id and cast it to the field's type. The
 * back button is both a field and a click target, while the buy button only gets a listener.
 * inject must run before the activity reads these fields, and reset clears them.
 */
package com.wellafen.heyi.activity.service.banner;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class BannerInfoActivity$$ViewInjector<T extends com.wellafen.heyi.activity.service.banner.BannerInfoActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One lookup serves both the mTitleBack field and its click listener, which is why the
    // description names both.
    view = finder.findRequiredView(source, R.id.m_title_back, "field 'mTitleBack' and method 'onClick'");
    target.mTitleBack = finder.castView(view, R.id.m_title_back, "field 'mTitleBack'");
    // Repeat clicks in quick succession are filtered before reaching target.onClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    target.mTitleRightBtn = finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    view = finder.findRequiredView(source, R.id.m_webview, "field 'mActivityInfoWebview'");
    target.mActivityInfoWebview = finder.castView(view, R.id.m_webview, "field 'mActivityInfoWebview'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    // The buy button gets no field, only a listener that sends its clicks to the same onClick as
    // the back button.
    view = finder.findRequiredView(source, R.id.m_tv_buy, "method 'onClick'");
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
   * Nulls the five view fields; the two click listeners stay attached to their views.
   */
  @Override public void reset(T target) {
    target.mTitleBack = null;
    target.mTitleText = null;
    target.mTitleRightBtn = null;
    target.mActivityInfoWebview = null;
    target.ll = null;
  }
}
