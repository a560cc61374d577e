/*
 * Binds the add-address screen's views to the activity's fields and sends clicks on three of them
 * to the activity's single onClick handler. inject looks up each view in the given source by
 * resource id, casts it to the field's type and stores it on the target. reset clears the same
 * fields afterwards. The description strings passed with each lookup name the field or method that
 * needed the view, so a failed lookup can report which one it was.
 */
package com.wellafen.heyi.activity.mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class AddAddressActivity$$ViewInjector<T extends com.wellafen.heyi.activity.mine.AddAddressActivity> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn' and method 'onClick'");
    target.mTitleRightBtn = finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    // DebouncingOnClickListener ignores a click that comes too soon after another one, so a fast
    // double tap on the Done button runs onClick once rather than posting twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_add_address_name, "field 'mAddAddressName'");
    target.mAddAddressName = finder.castView(view, R.id.m_add_address_name, "field 'mAddAddressName'");
    view = finder.findRequiredView(source, R.id.m_add_address_phone, "field 'mAddAddressPhone'");
    target.mAddAddressPhone = finder.castView(view, R.id.m_add_address_phone, "field 'mAddAddressPhone'");
    view = finder.findRequiredView(source, R.id.m_add_address_city, "field 'mAddAddressCity' and method 'onClick'");
    target.mAddAddressCity = finder.castView(view, R.id.m_add_address_city, "field 'mAddAddressCity'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_add_address_address, "field 'mAddAddressAddress'");
    target.mAddAddressAddress = finder.castView(view, R.id.m_add_address_address, "field 'mAddAddressAddress'");
    view = finder.findRequiredView(source, R.id.m_add_address_all_layout, "field 'mAllLay'");
    target.mAllLay = finder.castView(view, R.id.m_add_address_all_layout, "field 'mAllLay'");
    // The back button has a click listener but no field, so nothing is stored on the target here
    // and reset has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");

    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears all seven injected fields so the activity no longer holds its views; the click
   * listeners set in inject are not removed.
   */
  @Override public void reset(T target) {
    target.mTitleText = null;
    target.mTitleRightBtn = null;
    target.mAddAddressName = null;
    target.mAddAddressPhone = null;
    target.mAddAddressCity = null;
    target.mAddAddressAddress = null;
    target.mAllLay = null;
  }
}
