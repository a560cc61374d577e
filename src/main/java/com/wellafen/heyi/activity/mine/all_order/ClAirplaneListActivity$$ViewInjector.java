/*
 * Binds the views of a ClAirplaneListActivity to its fields and routes clicks on three views to
 * the activity's onClick method. inject looks up each id in the given source, casts it when the
 * field's type needs that, and assigns it. reset clears the same seven fields. inject must run
 * before the activity uses those fields, and after reset they are null again.
 */
package com.wellafen.heyi.activity.mine.all_order;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.wellafen.heyi.R;

public class ClAirplaneListActivity$$ViewInjector<T extends com.wellafen.heyi.activity.mine.all_order.ClAirplaneListActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing, so every id bound
    // here must exist in the layout.
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    target.mTitleRightBtn = finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    view = finder.findRequiredView(source, R.id.m_airplane_selector_to_paid_view, "field 'mAirplaneSelectorToPaidView'");
    // There is no cast here because the field is declared as a plain View.
    target.mAirplaneSelectorToPaidView = view;
    view = finder.findRequiredView(source, R.id.m_airplane_selector_to_paid_text, "field 'mAirplaneSelectorToPaidText'");
    target.mAirplaneSelectorToPaidText = finder.castView(view, R.id.m_airplane_selector_to_paid_text, "field 'mAirplaneSelectorToPaidText'");
    view = finder.findRequiredView(source, R.id.m_airplane_selector_already_paid_text, "field 'mAirplaneSelectorAlreadyPaidText'");
    target.mAirplaneSelectorAlreadyPaidText = finder.castView(view, R.id.m_airplane_selector_already_paid_text, "field 'mAirplaneSelectorAlreadyPaidText'");
    view = finder.findRequiredView(source, R.id.m_airplane_selector_already_paid_view, "field 'mAirplaneSelectorAlreadyPaidView'");
    target.mAirplaneSelectorAlreadyPaidView = view;
    view = finder.findRequiredView(source, R.id.m_mine_airplane_all_lay_listview, "field 'mMineAirplaneAllLayListview'");
    target.mMineAirplaneAllLayListview = finder.castView(view, R.id.m_mine_airplane_all_lay_listview, "field 'mMineAirplaneAllLayListview'");
    // Each debouncing wrapper drops repeat clicks that arrive before it re-enables, so a quick
    // double tap reaches onClick once. All three listeners call the same target method, which
    // tells them apart by view id.
    view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_airplane_selector_to_paid_lay, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_airplane_selector_already_paid_lay, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the fields are cleared; the click listeners set during inject stay attached to their
   * views.
   */
  @Override public void reset(T target) {
    target.mTitleText = null;
    target.mTitleRightBtn = null;
    target.mAirplaneSelectorToPaidView = null;
    target.mAirplaneSelectorToPaidText = null;
    target.mAirplaneSelectorAlreadyPaidText = null;
    target.mAirplaneSelectorAlreadyPaidView = null;
    target.mMineAirplaneAllLayListview = null;
  }
}
