/*
 * Binds the search-results screen's views. It looks up the title text and the list view in the
 * source by id, casts them into the target's fields, and routes back-button clicks to the target's
 * onClick. reset clears both fields, so the activity no longer holds those views.
 */
package com.wellafen.heyi.activity.homepage;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class SearchNameListActivity$$ViewInjector<T extends com.wellafen.heyi.activity.homepage.SearchNameListActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // This is a required lookup, so a layout without this id fails here, and the quoted
    // description appears in the error.
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.m_listview, "field 'mListview'");
    target.mListview = finder.castView(view, R.id.m_listview, "field 'mListview'");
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
    target.mListview = null;
  }
}
