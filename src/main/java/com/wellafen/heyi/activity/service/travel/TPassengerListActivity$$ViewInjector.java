/*
 * Binds the views of TPassengerListActivity: inject finds each required view in source by its id,
 * casts three of them into the target's title text, right button and list view fields, and puts a
 * debouncing click listener on the back, add-people and xub views that passes each click to
 * target.onClick. reset clears the three view fields again.
 */
package com.wellafen.heyi.activity.service.travel;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class TPassengerListActivity$$ViewInjector<T extends TPassengerListActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the layout lacks the id, and the string names the missing field
    // or method in that error.
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    target.mTitleRightBtn = finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    view = finder.findRequiredView(source, R.id.m_t_passengerlsit_listview, "field 'mPassengerlsitListview'");
    target.mPassengerlsitListview = finder.castView(view, R.id.m_t_passengerlsit_listview, "field 'mPassengerlsitListview'");
    view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
    // DebouncingOnClickListener skips a click that comes right after one it already handled, so a
    // double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_t_passengerlsit_add_people, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_t_passengerlsit_xub, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the view fields are cleared; the click listeners stay on their views.
   */
  @Override public void reset(T target) {
    target.mTitleText = null;
    target.mTitleRightBtn = null;
    target.mPassengerlsitListview = null;
  }
}
