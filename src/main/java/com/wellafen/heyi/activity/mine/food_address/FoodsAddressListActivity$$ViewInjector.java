/*
 * Binds the address-list screen's views and click handlers when the screen is created, and clears
 * the view fields again on reset. inject fills four fields and routes two clickable views to
 * FoodsAddressListActivity.onClick; reset sets only those four fields to null.
 */
package com.wellafen.heyi.activity.mine.food_address;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class FoodsAddressListActivity$$ViewInjector<T extends com.wellafen.heyi.activity.mine.food_address.FoodsAddressListActivity> implements ButterKnife.Injector<T> {
  /**
   * Each view is found by id and then cast to its field's type. findRequiredView throws if the
   * layout lacks the id, and the string it is given names the field or method in that error.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    target.mTitleRightBtn = finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    view = finder.findRequiredView(source, R.id.m_address_list, "field 'mAddressList'");
    target.mAddressList = finder.castView(view, R.id.m_address_list, "field 'mAddressList'");
    view = finder.findRequiredView(source, R.id.m_address_all_layout, "field 'll'");
    target.ll = finder.castView(view, R.id.m_address_all_layout, "field 'll'");
    // The back button and the add-address view both call the same onClick. That method uses the
    // view id to tell them apart. DebouncingOnClickListener drops a second click that arrives
    // straight after the first.
    view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_address_add_address, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the four view fields are cleared here. The click listeners set in inject stay on their
   * views.
   */
  @Override public void reset(T target) {
    target.mTitleText = null;
    target.mTitleRightBtn = null;
    target.mAddressList = null;
    target.ll = null;
  }
}
