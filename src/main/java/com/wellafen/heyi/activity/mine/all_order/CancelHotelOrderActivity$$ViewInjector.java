/*
 * Binds CancelHotelOrderActivity. inject stores the title text, right button, type text, content
 * edit text and ll container in the target's fields. It puts debouncing click listeners on the
 * right button, the back view and the type row, each calling target.onClick. reset nulls the five
 * fields only.
 */
package com.wellafen.heyi.activity.mine.all_order;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class CancelHotelOrderActivity$$ViewInjector<T extends CancelHotelOrderActivity> implements ButterKnife.Injector<T> {
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    // The right button is both a field and a click source, so one lookup serves both and the
    // description names both uses.
    view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn' and method 'onClick'");
    target.mTitleRightBtn = finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_tv_type, "field 'mTvType'");
    target.mTvType = finder.castView(view, R.id.m_tv_type, "field 'mTvType'");
    view = finder.findRequiredView(source, R.id.m_et_content, "field 'mEtContent'");
    target.mEtContent = finder.castView(view, R.id.m_et_content, "field 'mEtContent'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The type row has no field; it is only a tap target that opens the reason picker.
    view = finder.findRequiredView(source, R.id.m_rl_type, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Listeners stay attached after reset and still capture target.
   */
  public void reset(T target) {
    target.mTitleText = null;
    target.mTitleRightBtn = null;
    target.mTvType = null;
    target.mEtContent = null;
    target.ll = null;
  }
}
