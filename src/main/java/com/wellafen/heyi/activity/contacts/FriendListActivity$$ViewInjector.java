/*
 * ButterKnife injector for FriendListActivity: inject looks up the title text, list view and root
 * layout by id, stores them in the activity's fields, and routes back button clicks to the
 * activity's onClick through a debouncing listener that drops rapid repeats. reset clears the
 * three fields but leaves the click listener attached.
 */
package com.wellafen.heyi.activity.contacts;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.config.utils.lianxiren_liandong.PinnedHeaderListView;
import com.wellafen.heyi.R;

public class FriendListActivity$$ViewInjector<T extends FriendListActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails the injection if the id is missing; the string names the field in
    // that error.
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.list_view, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.list_view, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override public void reset(T target) {
    target.mTitleText = null;
    target.mListView = null;
    target.ll = null;
  }
}
