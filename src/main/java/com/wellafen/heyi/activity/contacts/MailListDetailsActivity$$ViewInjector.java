/*
 * Binds the single-contact screen's title, right button, avatar, number and root layout fields by
 * id. Clicks on the right button and on the back button are routed to the activity's onClick
 * through debouncing listeners. Each lookup is required, so a layout missing any of these ids
 * makes inject throw. reset nulls the five bound fields.
 */
package com.wellafen.heyi.activity.contacts;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class MailListDetailsActivity$$ViewInjector<T extends com.wellafen.heyi.activity.contacts.MailListDetailsActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    // This view is both stored in a field and given a click listener, so a single lookup serves
    // both purposes.
    view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn' and method 'onClick'");
    target.mTitleRightBtn = finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.m_tv_heade, "field 'mTvHeade'");
    target.mTvHeade = finder.castView(view, R.id.m_tv_heade, "field 'mTvHeade'");
    view = finder.findRequiredView(source, R.id.m_tv_mobile, "field 'mTvMobile'");
    target.mTvMobile = finder.castView(view, R.id.m_tv_mobile, "field 'mTvMobile'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    // The back button has no field and is fetched only to attach the shared onClick handler.
    view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View view) {
          target.onClick(view);
        }
      });
  }

  /**
   * Listeners are not removed; only the field references are dropped.
   */
  @Override public void reset(T target) {
    target.mTitleText = null;
    target.mTitleRightBtn = null;
    target.mTvHeade = null;
    target.mTvMobile = null;
    target.ll = null;
  }
}
