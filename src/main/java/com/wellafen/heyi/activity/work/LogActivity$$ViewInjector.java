/*
 * Binds LogActivity's four view fields by resource id and routes clicks on the back view to its
 * onClick. inject must run before the activity reads those fields, and reset nulls all four again.
 */
package com.wellafen.heyi.activity.work;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class LogActivity$$ViewInjector<T extends LogActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The back view is both a field and a click target, so it is looked up once. It is cast into
    // mTitleBack and also given a debouncing listener that forwards to target.onClick.
    view = finder.findRequiredView(source, R.id.m_title_back, "field 'mTitleBack' and method 'onClick'");
    target.mTitleBack = finder.castView(view, R.id.m_title_back, "field 'mTitleBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    target.mTitleRightBtn = finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    // Fails if m_log_all_lay is not found in source; otherwise the found view is cast to the
    // field's LinearLayout type.
    view = finder.findRequiredView(source, R.id.m_log_all_lay, "field 'm_log_all_lay'");
    target.m_log_all_lay = finder.castView(view, R.id.m_log_all_lay, "field 'm_log_all_lay'");
  }

  /**
   * Only the fields are cleared. The back view keeps its click listener.
   */
  @Override public void reset(T target) {
    target.mTitleBack = null;
    target.mTitleText = null;
    target.mTitleRightBtn = null;
    target.m_log_all_lay = null;
  }
}
