/*
 * Connects UpdateAddressActivity's layout to its fields and click handler. inject looks up each
 * view by id in source, casts it to its field's type and stores it on target. For four clickable
 * views it also installs a listener that forwards to target.onClick. reset later drops the field
 * references. inject must run before the activity reads these fields or expects clicks.
 */
package com.wellafen.heyi.activity.mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class UpdateAddressActivity$$ViewInjector<T extends UpdateAddressActivity> implements ButterKnife.Injector<T> {
    /**
     * Each lookup is findRequiredView followed by castView. The quoted text only describes the
     * binding for error messages. A view missing from the layout makes the lookup fail rather than
     * leave a field null.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.m_update_address_name, "field 'mUpdateAddressName'");
        target.mUpdateAddressName = finder.castView(view, R.id.m_update_address_name, "field 'mUpdateAddressName'");
        view = finder.findRequiredView(source, R.id.m_update_address_phone, "field 'mUpdateAddressPhone'");
        target.mUpdateAddressPhone = finder.castView(view, R.id.m_update_address_phone, "field 'mUpdateAddressPhone'");
        view = finder.findRequiredView(source, R.id.m_update_address_address, "field 'mUpdateAddressAddress'");
        target.mUpdateAddressAddress = finder.castView(view, R.id.m_update_address_address, "field 'mUpdateAddressAddress'");
        view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
        target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
        // The description names both a field and a method because this one view is stored on
        // target and also wired to onClick.
        view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn' and method 'onClick'");
        target.mTitleRightBtn = finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
        // DebouncingOnClickListener drops a rapid repeat click before calling doClick, so one tap
        // on the save button does not start two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.onClick(p0);
          }
        });
        view = finder.findRequiredView(source, R.id.m_update_address_city, "field 'mUpdateAddressCity' and method 'onClick'");
        target.mUpdateAddressCity = finder.castView(view, R.id.m_update_address_city, "field 'mUpdateAddressCity'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.onClick(p0);
          }
        });
        view = finder.findRequiredView(source, R.id.m_update_address_all_lay, "field 'mAllLay'");
        target.mAllLay = finder.castView(view, R.id.m_update_address_all_lay, "field 'mAllLay'");
        // The back and delete views are bound only to onClick, so no field keeps them and reset
        // has nothing of theirs to clear.
        view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.onClick(p0);
          }
        });
        view = finder.findRequiredView(source, R.id.m_update_delete_address, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.onClick(p0);
          }
        });
    }

    /**
     * Only the seven field references are cleared. The listeners set in inject stay attached to
     * the views.
     */
    @Override public void reset(T target) {
      target.mUpdateAddressName = null;
      target.mUpdateAddressPhone = null;
      target.mUpdateAddressAddress = null;
      target.mTitleText = null;
      target.mTitleRightBtn = null;
      target.mUpdateAddressCity = null;
      target.mAllLay = null;
    }
  }
