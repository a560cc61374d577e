/*
 * Binds the views and click handlers of TAirplaneOrderListActivity for ButterKnife. inject looks
 * up each required view in source by id and stores it on the target, casting it when the field has
 * a narrower type than View. It attaches a DebouncingOnClickListener to four ids, and each
 * listener forwards to target.onClick. reset clears the view fields again but leaves those
 * listeners on the views.
 */
package com.wellafen.heyi.activity.service.travel.order;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class TAirplaneOrderListActivity$$ViewInjector<T extends com.wellafen.heyi.activity.service.travel.order.TAirplaneOrderListActivity> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView throws if source has no view with the id, using the quoted description to
   * name the field or method in the message, so a layout missing any of these ids fails here at
   * inject time.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    target.mTitleRightBtn = finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.m_airplane_selector_to_paid_text, "field 'mAirplaneSelectorToPaidText'");
    target.mAirplaneSelectorToPaidText = finder.castView(view, R.id.m_airplane_selector_to_paid_text, "field 'mAirplaneSelectorToPaidText'");
    view = finder.findRequiredView(source, R.id.m_airplane_selector_to_paid_view, "field 'mAirplaneSelectorToPaidView'");
    // Fields declared as plain View take the found view directly, with no castView step.
    target.mAirplaneSelectorToPaidView = view;
    view = finder.findRequiredView(source, R.id.m_airplane_selector_already_paid_text, "field 'mAirplaneSelectorAlreadyPaidText'");
    target.mAirplaneSelectorAlreadyPaidText = finder.castView(view, R.id.m_airplane_selector_already_paid_text, "field 'mAirplaneSelectorAlreadyPaidText'");
    view = finder.findRequiredView(source, R.id.m_airplane_selector_already_paid_view, "field 'mAirplaneSelectorAlreadyPaidView'");
    target.mAirplaneSelectorAlreadyPaidView = view;
    view = finder.findRequiredView(source, R.id.m_t_airplane_orderlist_listview, "field 'mTAirplaneOrderlistListview'");
    target.mTAirplaneOrderlistListview = finder.castView(view, R.id.m_t_airplane_orderlist_listview, "field 'mTAirplaneOrderlistListview'");
    view = finder.findRequiredView(source, R.id.m_airplane_selector_already_cancle_views, "field 'mAirplaneSelectorAlreadyCancleViews'");
    target.mAirplaneSelectorAlreadyCancleViews = view;
    view = finder.findRequiredView(source, R.id.m_airplane_selector_already_cancle_text, "field 'mAirplaneSelectorAlreadyCancleText'");
    target.mAirplaneSelectorAlreadyCancleText = finder.castView(view, R.id.m_airplane_selector_already_cancle_text, "field 'mAirplaneSelectorAlreadyCancleText'");
    view = finder.findRequiredView(source, R.id.m_airplane_selector_already_cancle_view, "field 'mAirplaneSelectorAlreadyCancleView'");
    target.mAirplaneSelectorAlreadyCancleView = view;
    // The cancel-tab layout is both an injected field and a click target, so one lookup serves
    // both bindings and the description names both.
    view = finder.findRequiredView(source, R.id.m_airplane_selector_already_cancle_lay, "field 'mAirplaneSelectorAlreadyCancleLay' and method 'onClick'");
    target.mAirplaneSelectorAlreadyCancleLay = finder.castView(view, R.id.m_airplane_selector_already_cancle_lay, "field 'mAirplaneSelectorAlreadyCancleLay'");
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap on a tab does not run onClick twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // Back and the other two tab layouts are click targets only, so they are not stored on the
    // target and reset has nothing to clear for them.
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
   * Nulls exactly the eleven fields that inject assigns; the click listeners set in inject stay
   * attached to their views.
   */
  @Override public void reset(T target) {
    target.mTitleRightBtn = null;
    target.mTitleText = null;
    target.mAirplaneSelectorToPaidText = null;
    target.mAirplaneSelectorToPaidView = null;
    target.mAirplaneSelectorAlreadyPaidText = null;
    target.mAirplaneSelectorAlreadyPaidView = null;
    target.mTAirplaneOrderlistListview = null;
    target.mAirplaneSelectorAlreadyCancleViews = null;
    target.mAirplaneSelectorAlreadyCancleText = null;
    target.mAirplaneSelectorAlreadyCancleView = null;
    target.mAirplaneSelectorAlreadyCancleLay = null;
  }
}
