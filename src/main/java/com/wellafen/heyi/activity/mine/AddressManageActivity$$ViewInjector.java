/*
 * Binds AddressManageActivity's title text, title right button and address list fields to their
 * views in inject. Clicks on the back control and the add-address control are routed through
 * debouncing listeners to the activity's onClick, which tells them apart by view id. reset clears
 * only the three view fields and leaves the click listeners on their views.
 */
package com.wellafen.heyi.activity.mine;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class AddressManageActivity$$ViewInjector<T extends com.wellafen.heyi.activity.mine.AddressManageActivity> implements Injector<T> {
    @Override public void inject(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
        target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
        view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
        target.mTitleRightBtn = finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
        view = finder.findRequiredView(source, R.id.m_address_list, "field 'mAddressList'");
        target.mAddressList = finder.castView(view, R.id.m_address_list, "field 'mAddressList'");
        // The back control has no field here, so its view is looked up only to attach a listener.
        // findRequiredView throws with the given description if the layout lacks that id.
        view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
        ((View) view).setOnClickListener(
          new DebouncingOnClickListener() {
            @Override public void doClick(
              android.view.View p0
            ) {
              target.onClick(p0);
            }
          });
        view = finder.findRequiredView(source, R.id.m_address_add_address, "method 'onClick'");
        ((View) view).setOnClickListener(
          new DebouncingOnClickListener() {
            @Override public void doClick(
              android.view.View p0
            ) {
              target.onClick(p0);
            }
          });
      }

    /**
     * Only the fields are nulled; the two views that received listeners are not touched here.
     */
    @Override public void reset(T target) {
        target.mTitleText = null;
        target.mTitleRightBtn = null;
        target.mAddressList = null;
      }
  }
