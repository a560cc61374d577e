/*
 * Binds AddStaffActivity's title, name, mobile and m_et_xuantian inputs, the department label and
 * the ll layout by id. Clicks on back, select, the department row and save are sent to
 * target.onClick. reset nulls only the six fields.
 */
package com.wellafen.heyi.activity.contacts;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class AddStaffActivity$$ViewInjector<T extends com.wellafen.heyi.activity.contacts.AddStaffActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.m_et_name, "field 'mEtName'");
    target.mEtName = finder.castView(view, R.id.m_et_name, "field 'mEtName'");
    view = finder.findRequiredView(source, R.id.m_et_mobile, "field 'mEtMobile'");
    target.mEtMobile = finder.castView(view, R.id.m_et_mobile, "field 'mEtMobile'");
    view = finder.findRequiredView(source, R.id.m_et_xuantian, "field 'mEtXuantian'");
    target.mEtXuantian = finder.castView(view, R.id.m_et_xuantian, "field 'mEtXuantian'");
    view = finder.findRequiredView(source, R.id.m_tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.m_tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    // The four click-only ids are looked up as required too, so each must exist in the layout even
    // though no field holds it.
    view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
    // All four listeners call the same onClick, which tells them apart by v.getId(). The debounce
    // helps keep a quick double tap from running that switch twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_tv_select, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_rl_team, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    // Save goes through the same debounced path, so the staff check in onClick runs once for each
    // accepted tap.
    view = finder.findRequiredView(source, R.id.m_btn_save, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * The four click-only views keep their listeners after reset, because only the fields are
   * nulled.
   */
  @Override public void reset(T target) {
    target.mTitleText = null;
    target.mEtName = null;
    target.mEtMobile = null;
    target.mEtXuantian = null;
    target.mTvName = null;
    target.ll = null;
  }
}
