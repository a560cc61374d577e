/*
 * Binds AddSonTeamActivity's title text, right title button, name input, name label and ll layout
 * by id. Clicks on the right button and the back button are routed to target.onClick. reset nulls
 * only the five fields, and the click listeners stay on their views.
 */
package com.wellafen.heyi.activity.contacts;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class AddSonTeamActivity$$ViewInjector<T extends com.wellafen.heyi.activity.contacts.AddSonTeamActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    // One lookup serves both the field and the click binding. The same view is cast into
    // mTitleRightBtn and then given the listener.
    view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn' and method 'onClick'");
    target.mTitleRightBtn = finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    // DebouncingOnClickListener ignores a click that arrives before an earlier one has been
    // released on the main thread. This keeps a fast double tap on the button from calling onClick
    // twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_et_name, "field 'mEtName'");
    target.mEtName = finder.castView(view, R.id.m_et_name, "field 'mEtName'");
    view = finder.findRequiredView(source, R.id.m_tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.m_tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    // The back view only needs a click binding, so no field is assigned. It is still required, so
    // the layout must contain m_title_back.
    view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
  }

  @Override public void reset(T target) {
    target.mTitleText = null;
    target.mTitleRightBtn = null;
    target.mEtName = null;
    target.mTvName = null;
    target.ll = null;
  }
}
