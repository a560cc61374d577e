/*
 * Binds the pay screen's views to fields of the activity, wires its click handlers, and clears
 * those fields again on reset. inject looks up each view by resource id through the Finder, casts
 * it to the field's declared type and stores it on the target. The back view, the right title
 * button and the pay button all send their clicks to the target's one onClick, which branches on
 * the view id. reset nulls the same ten fields that inject assigns.
 */
package com.wellafen.heyi.activity.service.travel;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class TAirplaneOrderPayActivity$$ViewInjector<T extends TAirplaneOrderPayActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string goes into the error findRequiredView raises when this id is missing
    // from the inflated layout.
    view = finder.findRequiredView(source, R.id.m_title_back, "field 'mTitleBack' and method 'onClick'");
    target.mTitleBack = finder.castView(view, R.id.m_title_back, "field 'mTitleBack'");
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // fast double tap runs onClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn' and method 'onClick'");
    target.mTitleRightBtn = finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // Display-only views get a field but no listener.
    view = finder.findRequiredView(source, R.id.m_t_order_pay_start_date, "field 'mTOrderPayStartDate'");
    target.mTOrderPayStartDate = finder.castView(view, R.id.m_t_order_pay_start_date, "field 'mTOrderPayStartDate'");
    view = finder.findRequiredView(source, R.id.m_t_order_pay_start_station, "field 'mTOrderPayStartStation'");
    target.mTOrderPayStartStation = finder.castView(view, R.id.m_t_order_pay_start_station, "field 'mTOrderPayStartStation'");
    view = finder.findRequiredView(source, R.id.m_t_order_pay_end_station, "field 'mTOrderPayEndStation'");
    target.mTOrderPayEndStation = finder.castView(view, R.id.m_t_order_pay_end_station, "field 'mTOrderPayEndStation'");
    view = finder.findRequiredView(source, R.id.m_t_order_pay_price, "field 'mTOrderPayPrice'");
    target.mTOrderPayPrice = finder.castView(view, R.id.m_t_order_pay_price, "field 'mTOrderPayPrice'");
    view = finder.findRequiredView(source, R.id.m_t_order_pay_end_date, "field 'mTOrderPayEndDate'");
    target.mTOrderPayEndDate = finder.castView(view, R.id.m_t_order_pay_end_date, "field 'mTOrderPayEndDate'");
    view = finder.findRequiredView(source, R.id.m_t_order_pay_all, "field 'mTOrderPayAll'");
    target.mTOrderPayAll = finder.castView(view, R.id.m_t_order_pay_all, "field 'mTOrderPayAll'");
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.m_t_order_pay_img, "field 'mImageView'");
    target.mImageView = finder.castView(view, R.id.m_t_order_pay_img, "field 'mImageView'");
    // The pay button is looked up only to attach its listener, with no field stored, so reset has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.m_t_order_pay_to_pay, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Drops the references inject stored, so the target no longer holds views once reset runs.
   */
  @Override public void reset(T target) {
    target.mTitleBack = null;
    target.mTitleRightBtn = null;
    target.mTOrderPayStartDate = null;
    target.mTOrderPayStartStation = null;
    target.mTOrderPayEndStation = null;
    target.mTOrderPayPrice = null;
    target.mTOrderPayEndDate = null;
    target.mTOrderPayAll = null;
    target.mTitleText = null;
    target.mImageView = null;
  }
}
