/*
 * Generated view binding for the hotel order screen: inject finds the title text and the list view
 * in the source and assigns them to the target's fields, failing if either is missing, and sends
 * taps on the back button to the target's onClick; reset clears the two fields again.
 */
package com.wellafen.heyi.activity.mine.all_order;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class HotelOrderActivity$$ViewInjector<T extends com.wellafen.heyi.activity.mine.all_order.HotelOrderActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = (TextView) finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.m_listview, "field 'mListview'");
    target.mListview = (ListView) finder.castView(view, R.id.m_listview, "field 'mListview'");
    // The debouncing listener drops rapid repeat taps before they reach onClick.
    view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View view
        ) {
          target.onClick(view);
        }
      });
  }

  @Override public void reset(T target) {
    target.mTitleText = null;
    target.mListview = null;
  }
}
