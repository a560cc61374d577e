/*
 * Binds the details screen's title, avatar, list and root layout fields to views found by id in
 * the source, and sends back-button clicks to the activity's onClick through a debouncing
 * listener. ButterKnife's required lookups fail with an exception when an id is absent from the
 * layout, so the layout must contain all five ids. reset nulls the same four fields.
 */
package com.wellafen.heyi.activity.contacts;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class MailListAllDetailsActivity$$ViewInjector<T extends com.wellafen.heyi.activity.contacts.MailListAllDetailsActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.m_tv_heade, "field 'mTvHeade'");
    target.mTvHeade = finder.castView(view, R.id.m_tv_heade, "field 'mTvHeade'");
    view = finder.findRequiredView(source, R.id.m_listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.m_listView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    // The back button is looked up only to attach a listener, so no field holds it and reset has
    // nothing to clear for it.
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
   * Only field references are cleared here; listeners attached in inject stay on their views.
   */
  @Override public void reset(T target) {
    target.mTitleText = null;
    target.mTvHeade = null;
    target.mListView = null;
    target.ll = null;
  }
}
