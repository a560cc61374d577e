/*
 * Binds the views of ClAirplaneListActivity's layout to its fields and routes their clicks to its
 * single onClick method, using ButterKnife's Finder. inject looks up each id in the given source,
 * casts it to the field's declared type and stores it. For clickable ids, inject also attaches a
 * listener that forwards the clicked View. reset nulls the same fields again. inject needs the
 * layout to be in place first, because every lookup here is required.
 */
package com.wellafen.heyi.activity.service;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.wellafen.heyi.R;

/**
 * T is bounded to the activity so the injector can assign its package-private fields directly,
 * which works because both classes share a package.
 */
public class ClAirplaneListActivity$$ViewInjector<T extends com.wellafen.heyi.activity.service.ClAirplaneListActivity> implements ButterKnife.Injector<T> {

  /**
   * source is what the Finder searches. Each findRequiredView call throws when the id is absent,
   * and its message uses the description string, so a layout lacking any one of these ids makes
   * the whole injection fail.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field takes the same two steps: the required lookup, then castView. castView checks the
    // view against the field's declared type (ImageView, TextView, Button, ListView or
    // RelativeLayout) and fails with the field's name if it does not match.
    view = finder.findRequiredView(source, R.id.m_cl_airplane_list_img_one, "field 'mClAirplaneListImgOne'");
    target.mClAirplaneListImgOne = finder.castView(view, R.id.m_cl_airplane_list_img_one, "field 'mClAirplaneListImgOne'");
    view = finder.findRequiredView(source, R.id.m_cl_airplane_list_text_one, "field 'mClAirplaneListTextOne'");
    target.mClAirplaneListTextOne = finder.castView(view, R.id.m_cl_airplane_list_text_one, "field 'mClAirplaneListTextOne'");
    view = finder.findRequiredView(source, R.id.m_cl_airplane_list_img_two, "field 'mClAirplaneListImgTwo'");
    target.mClAirplaneListImgTwo = finder.castView(view, R.id.m_cl_airplane_list_img_two, "field 'mClAirplaneListImgTwo'");
    view = finder.findRequiredView(source, R.id.m_cl_airplane_list_text_two, "field 'mClAirplaneListTextTwo'");
    target.mClAirplaneListTextTwo = finder.castView(view, R.id.m_cl_airplane_list_text_two, "field 'mClAirplaneListTextTwo'");
    // This id both fills a field and receives a click listener, so the raw view is kept in view
    // after the cast for setOnClickListener.
    view = finder.findRequiredView(source, R.id.m_cl_airplane_list_ago, "field 'mClAirplaneListAgo' and method 'onClick'");
    target.mClAirplaneListAgo = finder.castView(view, R.id.m_cl_airplane_list_ago, "field 'mClAirplaneListAgo'");
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself, so a fast
    // double tap reaches onClick once. doClick passes the clicked view on, which lets onClick
    // switch on its id.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The title back view gets the same treatment as mClAirplaneListAgo: it is stored in its field
    // and its clicks are forwarded to onClick.
    view = finder.findRequiredView(source, R.id.m_title_train_back, "field 'mTitleTrainBack' and method 'onClick'");
    target.mTitleTrainBack = finder.castView(view, R.id.m_title_train_back, "field 'mTitleTrainBack'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_title_train_right_btn, "field 'mTitleTrainRightBtn'");
    target.mTitleTrainRightBtn = finder.castView(view, R.id.m_title_train_right_btn, "field 'mTitleTrainRightBtn'");
    view = finder.findRequiredView(source, R.id.m_title_train_start, "field 'mTitleTrainStart'");
    target.mTitleTrainStart = finder.castView(view, R.id.m_title_train_start, "field 'mTitleTrainStart'");
    view = finder.findRequiredView(source, R.id.m_title_train_end, "field 'mTitleTrainEnd'");
    target.mTitleTrainEnd = finder.castView(view, R.id.m_title_train_end, "field 'mTitleTrainEnd'");
    view = finder.findRequiredView(source, R.id.m_title_train_text, "field 'mTitleTrainText'");
    target.mTitleTrainText = finder.castView(view, R.id.m_title_train_text, "field 'mTitleTrainText'");
    view = finder.findRequiredView(source, R.id.m_cl_airplane_list_data, "field 'mClAirplaneListData'");
    target.mClAirplaneListData = finder.castView(view, R.id.m_cl_airplane_list_data, "field 'mClAirplaneListData'");
    view = finder.findRequiredView(source, R.id.m_cl_airplane_list_week, "field 'mClAirplaneListWeek'");
    target.mClAirplaneListWeek = finder.castView(view, R.id.m_cl_airplane_list_week, "field 'mClAirplaneListWeek'");
    view = finder.findRequiredView(source, R.id.m_cl_airplane_list_listview, "field 'mClAirplaneListListview'");
    target.mClAirplaneListListview = finder.castView(view, R.id.m_cl_airplane_list_listview, "field 'mClAirplaneListListview'");
    view = finder.findRequiredView(source, R.id.m_cl_airplane_list_all_lay, "field 'mClAirplaneListAllLay'");
    target.mClAirplaneListAllLay = finder.castView(view, R.id.m_cl_airplane_list_all_lay, "field 'mClAirplaneListAllLay'");
    // From here on the ids have no field, only the click handler, so there is no castView and the
    // listener goes on the raw View.
    view = finder.findRequiredView(source, R.id.m_cl_airplane_list_back, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_cl_airplane_list_selector_data, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_cl_airplane_list_lay_one, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_cl_airplane_list_lay_two, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_cl_airplane_list_lay_three, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears only the fourteen fields. The click listeners attached in inject stay on the views.
   */
  @Override public void reset(T target) {
    target.mClAirplaneListImgOne = null;
    target.mClAirplaneListTextOne = null;
    target.mClAirplaneListImgTwo = null;
    target.mClAirplaneListTextTwo = null;
    target.mClAirplaneListAgo = null;
    target.mTitleTrainBack = null;
    target.mTitleTrainRightBtn = null;
    target.mTitleTrainStart = null;
    target.mTitleTrainEnd = null;
    target.mTitleTrainText = null;
    target.mClAirplaneListData = null;
    target.mClAirplaneListWeek = null;
    target.mClAirplaneListListview = null;
    target.mClAirplaneListAllLay = null;
  }
}
