/*
 * Binds the rename screen's title, the right-hand save button, the name input and the outer layout
 * into the target's fields. Clicks on both the save button and the back button go to the same
 * target onClick, which tells them apart by view id. reset nulls all four fields; the listeners
 * stay on their views.
 */
package com.wellafen.heyi.activity.homepage;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class UpdateNameActivity$$ViewInjector<T extends com.wellafen.heyi.activity.homepage.UpdateNameActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    // One lookup serves both the field and the click binding, so its description names both.
    view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn' and method 'onClick'");
    target.mTitleRightBtn = finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The input is bound after the save listener is attached, so view now points to a different
    // widget.
    view = finder.findRequiredView(source, R.id.m_et_name, "field 'mEtName'");
    target.mEtName = finder.castView(view, R.id.m_et_name, "field 'mEtName'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    // view is reused here for the back button, which is bound only for its click and has no field.
    view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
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
    target.mTitleRightBtn = null;
    target.mEtName = null;
    target.ll = null;
  }
}
