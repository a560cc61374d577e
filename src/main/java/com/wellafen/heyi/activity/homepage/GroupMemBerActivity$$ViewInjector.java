/*
 * Binds the group-member screen's title and list into a GroupMemBerActivity and sends back-arrow
 * clicks, debounced, to its onClick. reset clears only the two view fields.
 */
package com.wellafen.heyi.activity.homepage;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class GroupMemBerActivity$$ViewInjector<T extends GroupMemBerActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.m_listview, "field 'mListview'");
    target.mListview = finder.castView(view, R.id.m_listview, "field 'mListview'");
    // The back arrow is bound for clicks only; no field keeps it.
    view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void reset(T target) {
    target.mTitleText = null;
    target.mListview = null;
  }
}
