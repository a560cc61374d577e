/*
 * Binds the title, right-hand title button, list view and root layout of ParentStaffListActivity,
 * and routes clicks on the right button and the back button to its onClick.
 */
package com.wellafen.heyi.activity.contacts;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class ParentStaffListActivity$$ViewInjector<T extends ParentStaffListActivity> implements ButterKnife.Injector<T> {
  /**
   * Any id absent from the layout makes findRequiredView fail here at bind time.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    // The right button is both a field and a click source, so one lookup serves both. Its
    // description names each use, so a missing view reports both.
    view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTvRight' and method 'onClick'");
    target.mTvRight = finder.castView(view, R.id.m_title_right_btn, "field 'mTvRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_listview, "field 'mListview'");
    target.mListview = finder.castView(view, R.id.m_listview, "field 'mListview'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the four view fields only; the click listeners remain on the views.
   */
  @Override public void reset(T target) {
    target.mTitleText = null;
    target.mTvRight = null;
    target.mListview = null;
    target.ll = null;
  }
}
