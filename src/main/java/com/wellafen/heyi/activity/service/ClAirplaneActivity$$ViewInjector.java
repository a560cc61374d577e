/*
 * Binds the airplane search screen's views to its fields and routes their clicks to one handler.
 * inject looks up each required view in the source, casts it into the matching field on the
 * target, and for the eight clickable views installs a listener that forwards to target.onClick,
 * so the activity's switch on view id handles every tap. reset later nulls the ten injected
 * fields, and must match the set inject assigns.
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

/**
 * The generic bound lets inject write directly to the target's package-private fields without
 * reflection.
 */
public class ClAirplaneActivity$$ViewInjector<T extends ClAirplaneActivity>implements ButterKnife.Injector<T> {

  /**
   * findRequiredView fails if an id is missing from the layout, and the quoted description names
   * the field or method in that error. Each view is looked up once and reused for both the field
   * cast and the listener.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_title_back, "field 'mTitleBack' and method 'onClick'");
    target.mTitleBack = finder.castView(view, R.id.m_title_back, "field 'mTitleBack'");
    // DebouncingOnClickListener suppresses rapid repeat taps, so a double tap does not start two
    // activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title text is display only, so it gets a field but no listener.
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn' and method 'onClick'");
    target.mTitleRightBtn = finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_cl_airplane_start_city, "field 'mClAirplaneStartCity' and method 'onClick'");
    target.mClAirplaneStartCity = finder.castView(view, R.id.m_cl_airplane_start_city, "field 'mClAirplaneStartCity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_cl_airplane_end_city, "field 'mClAirplaneEndCity' and method 'onClick'");
    target.mClAirplaneEndCity = finder.castView(view, R.id.m_cl_airplane_end_city, "field 'mClAirplaneEndCity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_cl_airplane_data, "field 'mClAirplaneData'");
    target.mClAirplaneData = finder.castView(view, R.id.m_cl_airplane_data, "field 'mClAirplaneData'");
    view = finder.findRequiredView(source, R.id.m_cl_airplane_week, "field 'mClAirplaneWeek'");
    target.mClAirplaneWeek = finder.castView(view, R.id.m_cl_airplane_week, "field 'mClAirplaneWeek'");
    view = finder.findRequiredView(source, R.id.m_cl_airplane_all_lay, "field 'mClAirplaneAllLay'");
    target.mClAirplaneAllLay = finder.castView(view, R.id.m_cl_airplane_all_lay, "field 'mClAirplaneAllLay'");
    // The id for the swap button is stored in mFanZhuanImg even though the names differ; the
    // pairing comes from the target's annotation, not the name.
    view = finder.findRequiredView(source, R.id.m_cl_airplane_change, "field 'mFanZhuanImg' and method 'onClick'");
    target.mFanZhuanImg = finder.castView(view, R.id.m_cl_airplane_change, "field 'mFanZhuanImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_cl_airplane_history_search, "field 'mFamiliarRecyclerViewSearch'");
    target.mFamiliarRecyclerViewSearch = finder.castView(view, R.id.m_cl_airplane_history_search, "field 'mFamiliarRecyclerViewSearch'");
    // The date row, search button and history delete button only need click handling, so they get
    // listeners but no fields, and reset has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.m_cl_airplane_data_lay, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_cl_airplane_search_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_t_airplane_search_delete, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls exactly the ten fields inject assigned so the target no longer holds the views; the
   * listeners stay on the views themselves.
   */
  @Override public void reset(T target) {
    target.mTitleBack = null;
    target.mTitleText = null;
    target.mTitleRightBtn = null;
    target.mClAirplaneStartCity = null;
    target.mClAirplaneEndCity = null;
    target.mClAirplaneData = null;
    target.mClAirplaneWeek = null;
    target.mClAirplaneAllLay = null;
    target.mFanZhuanImg = null;
    target.mFamiliarRecyclerViewSearch = null;
  }
}
