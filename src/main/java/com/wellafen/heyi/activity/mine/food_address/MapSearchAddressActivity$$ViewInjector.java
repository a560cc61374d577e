/*
 * Binds the address-search screen's views into the activity's fields and hooks up its two
 * title-bar clicks, then clears those fields again on reset. inject looks each view up by id in
 * source and casts it into the matching field on target. For the right button and the back button
 * it also installs a debouncing listener that forwards the tapped view to target.onClick, where a
 * switch on getId picks the action. reset nulls only the five fields; click listeners already set
 * on the views stay.
 */
package com.wellafen.heyi.activity.mine.food_address;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class MapSearchAddressActivity$$ViewInjector<T extends MapSearchAddressActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.m_tv_title_search, "field 'mEditSearch'");
    target.mEditSearch = finder.castView(view, R.id.m_tv_title_search, "field 'mEditSearch'");
    // One lookup serves both the mTitleRightBtn field and its click binding, which is why the
    // description names both.
    view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn' and method 'onClick'");
    target.mTitleRightBtn = finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.m_listView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override public void reset(T target) {
    target.mTitleText = null;
    target.mEditSearch = null;
    target.mTitleRightBtn = null;
    target.mListView = null;
    target.ll = null;
  }
}
