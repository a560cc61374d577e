/*
 * Binds the activity-detail screen's back button, title text, right button and WebView into the
 * activity's fields and clears them on reset. The back button also gets a debouncing click
 * listener that calls the target's no-argument onClick, so the view passed to doClick is dropped.
 */
package com.wellafen.heyi.activity.service;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class ActivityInfoActivity$$ViewInjector<T extends ActivityInfoActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // This single lookup both stores the back view in mTitleBack and makes it the click target.
    view = finder.findRequiredView(source, R.id.m_title_back, "field 'mTitleBack' and method 'onClick'");
    target.mTitleBack = finder.castView(view, R.id.m_title_back, "field 'mTitleBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    target.mTitleRightBtn = finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    view = finder.findRequiredView(source, R.id.m_activity_info_webview, "field 'mActivityInfoWebview'");
    target.mActivityInfoWebview = finder.castView(view, R.id.m_activity_info_webview, "field 'mActivityInfoWebview'");
  }

  /**
   * Only the fields are nulled; the back button's listener stays set.
   */
  @Override public void reset(T target) {
    target.mTitleBack = null;
    target.mTitleText = null;
    target.mTitleRightBtn = null;
    target.mActivityInfoWebview = null;
  }
}
