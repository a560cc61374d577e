/*
 * Binds the views of ClTrainActivity's layout to its fields and sends their clicks to its single
 * onClick method. inject looks up each id in source through the finder, casts the view to the
 * field's type, and on seven ids attaches a debouncing listener that forwards to
 * target.onClick(View). Three of those ids are click-only and never stored in a field. reset later
 * sets the ten fields back to null.
 */
package com.wellafen.heyi.activity.service;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.wellafen.heyi.R;

public class ClTrainActivity$$ViewInjector<T extends com.wellafen.heyi.activity.service.ClTrainActivity> implements ButterKnife.Injector<T> {
  /**
   * One local view is reused for every lookup. findRequiredView fails when the id is absent from
   * source, and the description string names the field and method so that failure points at the
   * binding that broke.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.m_title_back, "field 'mTitleBack' and method 'onClick'");
    target.mTitleBack = (TextView) finder.castView(view, R.id.m_title_back, "field 'mTitleBack'");
    // The debouncing wrapper drops a repeated click that arrives before the first one has been
    // handled, so one tap runs onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = (TextView) finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = (View) finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    target.mTitleRightBtn = (Button) finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    view = (View) finder.findRequiredView(source, R.id.m_cl_train_start_city, "field 'mClTrainStartCity' and method 'onClick'");
    target.mClTrainStartCity = (TextView) finder.castView(view, R.id.m_cl_train_start_city, "field 'mClTrainStartCity'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.m_cl_train_end_city, "field 'mClTrainEndCity' and method 'onClick'");
    target.mClTrainEndCity = (TextView) finder.castView(view, R.id.m_cl_train_end_city, "field 'mClTrainEndCity'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.m_cl_train_data, "field 'mClTrainData'");
    target.mClTrainData = (TextView) finder.castView(view, R.id.m_cl_train_data, "field 'mClTrainData'");
    view = (View) finder.findRequiredView(source, R.id.m_cl_train_week, "field 'mClTrainWeek'");
    target.mClTrainWeek = (TextView) finder.castView(view, R.id.m_cl_train_week, "field 'mClTrainWeek'");
    // The id m_cl_train_change is stored in the field mFanZhuanImg as an ImageView; the activity
    // rotates this view when it swaps the two cities.
    view = (View) finder.findRequiredView(source, R.id.m_cl_train_change, "field 'mFanZhuanImg' and method 'onClick'");
    target.mFanZhuanImg = (ImageView) finder.castView(view, R.id.m_cl_train_change, "field 'mFanZhuanImg'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.m_cl_train_all_lay, "field 'mClTrainAllLay'");
    target.mClTrainAllLay = (LinearLayout) finder.castView(view, R.id.m_cl_train_all_lay, "field 'mClTrainAllLay'");
    // The layout id m_cl_airplane_history_search holds the recycler that lists past train
    // searches.
    view = (View) finder.findRequiredView(source, R.id.m_cl_airplane_history_search, "field 'mClFamiliarRecyclerView'");
    target.mClFamiliarRecyclerView = (FamiliarRecyclerView) finder.castView(view, R.id.m_cl_airplane_history_search, "field 'mClFamiliarRecyclerView'");
    // This id and the next two are wired only for clicks, so onClick must tell them apart by view
    // id alone.
    view = (View) finder.findRequiredView(source, R.id.m_cl_train_data_lay, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.m_cl_train_search_btn, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.m_t_airplane_search_delete, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the ten field references are cleared; the click listeners set in inject stay on their
   * views.
   */
  @Override public void reset(T target) {
    target.mTitleBack = null;
    target.mTitleText = null;
    target.mTitleRightBtn = null;
    target.mClTrainStartCity = null;
    target.mClTrainEndCity = null;
    target.mClTrainData = null;
    target.mClTrainWeek = null;
    target.mFanZhuanImg = null;
    target.mClTrainAllLay = null;
    target.mClFamiliarRecyclerView = null;
  }
}
