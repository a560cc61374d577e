/*
 * Binds the update-address screen's views to fields of the target activity and routes clicks from
 * four views to its one onClick handler. inject looks up each required view in the source, casts
 * it into its field, and for clickable views attaches a debouncing listener that passes the view
 * on. reset later clears the view fields.
 */
package com.wellafen.heyi.activity.mine.food_address;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class FoodsUpdateAddressActivity$$ViewInjector<T extends com.wellafen.heyi.activity.mine.food_address.FoodsUpdateAddressActivity> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails, using the given description, when an id is absent, so every id here
   * must exist in the inflated layout. The single view variable is reused, so each listener
   * attaches to the view found just before it.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn' and method 'onClick'");
    target.mTitleRightBtn = finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    // ButterKnife's debouncing listener ignores a second click posted before the first is handled,
    // then hands the view to onClick, which switches on its id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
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
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_add_address_address, "field 'mAddAddressAddress'");
    target.mAddAddressAddress = finder.castView(view, R.id.m_add_address_address, "field 'mAddAddressAddress'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    // The back and delete views are looked up only to attach listeners. No field holds them, so
    // reset has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_update_delete_address, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls each injected field. Listeners already set on the views stay attached.
   */
  @Override public void reset(T target) {
    target.mTitleText = null;
    target.mTitleRightBtn = null;
    target.mAddAddressName = null;
    target.mAddAddressPhone = null;
    target.mAddAddressCity = null;
    target.mAddAddressAddress = null;
    target.ll = null;
  }
}
