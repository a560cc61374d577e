/*
 * Binds the train list screen's views to the activity's fields and connects eight of them to its
 * single onClick handler. inject looks up each view by id in the given source, casts it to the
 * field's type and stores it on the target. For clickable ids it also installs a debouncing
 * listener that passes the clicked view to target.onClick, which then switches on the view id.
 * reset later clears the fourteen field references, while the listeners stay attached to the views
 * themselves.
 */
package com.wellafen.heyi.activity.service;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class ClTrainListActivity$$ViewInjector<T extends ClTrainListActivity> implements ButterKnife.Injector<T> {
  /**
   * Must run after the layout holding every listed id is set on source. findRequiredView fails
   * with the quoted description when an id is absent, and castView fails the same way when the
   * view is not of the field's type, so a layout change that drops or retypes a view breaks here
   * rather than later as a null field. The one view variable is reused for every lookup, so each
   * setOnClickListener call must come right after the lookup of its own view.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_cl_train_list_img_one, "field 'mClTrainListImgOne'");
    target.mClTrainListImgOne = (ImageView) finder.castView(view, R.id.m_cl_train_list_img_one, "field 'mClTrainListImgOne'");
    view = finder.findRequiredView(source, R.id.m_cl_train_list_text_one, "field 'mClTrainListTextOne'");
    target.mClTrainListTextOne = (TextView) finder.castView(view, R.id.m_cl_train_list_text_one, "field 'mClTrainListTextOne'");
    view = finder.findRequiredView(source, R.id.m_cl_train_list_img_two, "field 'mClTrainListImgTwo'");
    target.mClTrainListImgTwo = (ImageView) finder.castView(view, R.id.m_cl_train_list_img_two, "field 'mClTrainListImgTwo'");
    view = finder.findRequiredView(source, R.id.m_cl_train_list_text_two, "field 'mClTrainListTextTwo'");
    target.mClTrainListTextTwo = (TextView) finder.castView(view, R.id.m_cl_train_list_text_two, "field 'mClTrainListTextTwo'");
    // The description names both the field and the method because this view serves as both; the
    // cast below uses the field-only description.
    view = finder.findRequiredView(source, R.id.m_title_train_back, "field 'mTitleTrainBack' and method 'onClick'");
    target.mTitleTrainBack = (TextView) finder.castView(view, R.id.m_title_train_back, "field 'mTitleTrainBack'");
    // The debouncing listener suppresses rapid repeat clicks, so a double tap on back does not
    // finish twice. The view itself, not the field, is passed on, so onClick can switch on its id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_title_train_start, "field 'mTitleTrainStart'");
    target.mTitleTrainStart = (TextView) finder.castView(view, R.id.m_title_train_start, "field 'mTitleTrainStart'");
    view = finder.findRequiredView(source, R.id.m_title_train_end, "field 'mTitleTrainEnd'");
    target.mTitleTrainEnd = (TextView) finder.castView(view, R.id.m_title_train_end, "field 'mTitleTrainEnd'");
    view = finder.findRequiredView(source, R.id.m_title_train_text, "field 'mTitleTrainText'");
    target.mTitleTrainText = (TextView) finder.castView(view, R.id.m_title_train_text, "field 'mTitleTrainText'");
    view = finder.findRequiredView(source, R.id.m_title_train_right_btn, "field 'mTitleTrainRightBtn' and method 'onClick'");
    target.mTitleTrainRightBtn = (Button) finder.castView(view, R.id.m_title_train_right_btn, "field 'mTitleTrainRightBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_cl_train_list_listview, "field 'mClTrainListListview'");
    target.mClTrainListListview = (ListView) finder.castView(view, R.id.m_cl_train_list_listview, "field 'mClTrainListListview'");
    view = finder.findRequiredView(source, R.id.m_cl_train_list_all_lay, "field 'mClTrainListAllLay'");
    target.mClTrainListAllLay = (RelativeLayout) finder.castView(view, R.id.m_cl_train_list_all_lay, "field 'mClTrainListAllLay'");
    view = finder.findRequiredView(source, R.id.m_cl_train_list_data, "field 'mClTrainListData'");
    target.mClTrainListData = (TextView) finder.castView(view, R.id.m_cl_train_list_data, "field 'mClTrainListData'");
    view = finder.findRequiredView(source, R.id.m_cl_train_list_week, "field 'mClTrainListWeek'");
    target.mClTrainListWeek = (TextView) finder.castView(view, R.id.m_cl_train_list_week, "field 'mClTrainListWeek'");
    view = finder.findRequiredView(source, R.id.m_cl_train_list_ago, "field 'mClTrainListAgo' and method 'onClick'");
    target.mClTrainListAgo = (TextView) finder.castView(view, R.id.m_cl_train_list_ago, "field 'mClTrainListAgo'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // This id and the four after it have only a click binding and no field, so they get a listener
    // but nothing is stored on target and reset does not touch them.
    view = finder.findRequiredView(source, R.id.m_cl_train_list_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_cl_train_list_selector_data, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_cl_train_list_lay_one, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_cl_train_list_lay_two, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_cl_train_list_lay_three, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the fields assigned in inject are nulled. The listeners installed there still hold
   * target, so the views keep calling onClick for as long as they exist.
   */
  @Override public void reset(T target) {
    target.mClTrainListImgOne = null;
    target.mClTrainListTextOne = null;
    target.mClTrainListImgTwo = null;
    target.mClTrainListTextTwo = null;
    target.mTitleTrainBack = null;
    target.mTitleTrainStart = null;
    target.mTitleTrainEnd = null;
    target.mTitleTrainText = null;
    target.mTitleTrainRightBtn = null;
    target.mClTrainListListview = null;
    target.mClTrainListAllLay = null;
    target.mClTrainListData = null;
    target.mClTrainListWeek = null;
    target.mClTrainListAgo = null;
  }
}
