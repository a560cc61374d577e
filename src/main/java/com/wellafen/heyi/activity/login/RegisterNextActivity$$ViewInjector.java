/*
 * Binds RegisterNextActivity's title, root layout, back button, three input fields and finish
 * button through ButterKnife's Finder. Each required view is looked up by id in source, cast to
 * the field's type and stored on target. The back and finish buttons also get a click listener
 * that forwards to target.onClick. reset undoes the field binding, so inject must run before the
 * activity reads any of these fields.
 */
package com.wellafen.heyi.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class RegisterNextActivity$$ViewInjector<T extends RegisterNextActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted text names the
    // field in that error; castView does the same when the view is not of the field's type.
    view = (View) finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = (TextView) finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = (View) finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = (LinearLayout) finder.castView(view, R.id.ll, "field 'll'");
    view = (View) finder.findRequiredView(source, R.id.m_title_back, "field 'mTitleBack' and method 'onClick'");
    target.mTitleBack = (Button) finder.castView(view, R.id.m_title_back, "field 'mTitleBack'");
    // DebouncingOnClickListener drops repeat taps that arrive before the previous one is handled,
    // so one burst of taps reaches onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.m_et_name, "field 'mEtName'");
    target.mEtName = (EditText) finder.castView(view, R.id.m_et_name, "field 'mEtName'");
    view = (View) finder.findRequiredView(source, R.id.m_et_pwd, "field 'mEtPwd'");
    target.mEtPwd = (EditText) finder.castView(view, R.id.m_et_pwd, "field 'mEtPwd'");
    view = (View) finder.findRequiredView(source, R.id.m_et_replace_pwd, "field 'mEtReplacePwd'");
    target.mEtReplacePwd = (EditText) finder.castView(view, R.id.m_et_replace_pwd, "field 'mEtReplacePwd'");
    view = (View) finder.findRequiredView(source, R.id.m_btn_finish, "field 'mBtnFinish' and method 'onClick'");
    target.mBtnFinish = (Button) finder.castView(view, R.id.m_btn_finish, "field 'mBtnFinish'");
    // The finish button shares the same onClick as the back button, which tells them apart by view
    // id.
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
   * Clears the same seven fields that inject sets; the click listeners stay attached to the views
   * themselves.
   */
  @Override public void reset(T target) {
    target.mTitleText = null;
    target.ll = null;
    target.mTitleBack = null;
    target.mEtName = null;
    target.mEtPwd = null;
    target.mEtReplacePwd = null;
    target.mBtnFinish = null;
  }
}
