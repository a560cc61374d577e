/*
 * Binds the views of a ClAirplaneOrderActivity layout to the activity's fields and sends their
 * clicks to its onClick method. It uses ButterKnife's Finder to look up each view by resource id
 * in the given source. inject assigns the eighteen view fields and attaches click listeners to
 * five views. reset later clears those field references.
 */
package com.wellafen.heyi.activity.service;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.config.utils.MyListView;
import com.wellafen.heyi.R;

/**
 * Target type is bounded by ClAirplaneOrderActivity, so every field and the onClick method written
 * here must be reachable on that class. Renaming or retyping any of them there means changing the
 * matching line here.
 */
public class ClAirplaneOrderActivity$$ViewInjector<T extends ClAirplaneOrderActivity> implements ButterKnife.Injector<T> {
  /**
   * Each view lookup is required: ButterKnife's findRequiredView throws when the id is absent from
   * source, and the quoted description names the field or method in that error. So the layout must
   * contain every id listed below before inject runs.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The back view is both assigned to a field and given a click listener, which is why its
    // description names the field and the method.
    view = finder.findRequiredView(source, R.id.m_title_back, "field 'mTitleBack' and method 'onClick'");
    target.mTitleBack = finder.castView(view, R.id.m_title_back, "field 'mTitleBack'");
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier one is
    // still being handled. Each listener forwards the clicked view to target.onClick, which tells
    // the buttons apart by id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_title_start_station, "field 'mTitleStartStation'");
    // castView casts the found view to the declared field type. If the id points at a view of
    // another class, it fails with the same field description rather than with a bare
    // ClassCastException.
    target.mTitleStartStation = finder.castView(view, R.id.m_title_start_station, "field 'mTitleStartStation'");
    view = finder.findRequiredView(source, R.id.m_title_end_station, "field 'mTitleEndStation'");
    target.mTitleEndStation = finder.castView(view, R.id.m_title_end_station, "field 'mTitleEndStation'");
    view = finder.findRequiredView(source, R.id.m_cl_airplane_order_start_text, "field 'mClAirplaneOrderStartText'");
    target.mClAirplaneOrderStartText = finder.castView(view, R.id.m_cl_airplane_order_start_text, "field 'mClAirplaneOrderStartText'");
    view = finder.findRequiredView(source, R.id.m_cl_airplane_order_start_time, "field 'mClAirplaneOrderStartTime'");
    target.mClAirplaneOrderStartTime = finder.castView(view, R.id.m_cl_airplane_order_start_time, "field 'mClAirplaneOrderStartTime'");
    view = finder.findRequiredView(source, R.id.m_cl_airplane_order_all_time, "field 'mClAirplaneOrderAllTime'");
    target.mClAirplaneOrderAllTime = finder.castView(view, R.id.m_cl_airplane_order_all_time, "field 'mClAirplaneOrderAllTime'");
    view = finder.findRequiredView(source, R.id.m_cl_airplane_order_ticket_jixing, "field 'mClAirplaneOrdeJiXing'");
    target.mClAirplaneOrdeJiXing = finder.castView(view, R.id.m_cl_airplane_order_ticket_jixing, "field 'mClAirplaneOrdeJiXing'");
    view = finder.findRequiredView(source, R.id.m_cl_airplane_order_end_text, "field 'mClAirplaneOrderEndText'");
    target.mClAirplaneOrderEndText = finder.castView(view, R.id.m_cl_airplane_order_end_text, "field 'mClAirplaneOrderEndText'");
    view = finder.findRequiredView(source, R.id.m_cl_airplane_order_end_time, "field 'mClAirplaneOrderEndTime'");
    target.mClAirplaneOrderEndTime = finder.castView(view, R.id.m_cl_airplane_order_end_time, "field 'mClAirplaneOrderEndTime'");
    // The passenger list is typed as the project's MyListView, so the layout must declare that
    // class under this id or the cast fails.
    view = finder.findRequiredView(source, R.id.m_cl_airplane_order_list, "field 'mClAirplaneOrderList'");
    target.mClAirplaneOrderList = finder.castView(view, R.id.m_cl_airplane_order_list, "field 'mClAirplaneOrderList'");
    view = finder.findRequiredView(source, R.id.n_cl_airplane_order_all_lay, "field 'nClAirplaneAllLay'");
    target.nClAirplaneAllLay = finder.castView(view, R.id.n_cl_airplane_order_all_lay, "field 'nClAirplaneAllLay'");
    view = finder.findRequiredView(source, R.id.m_cl_airplane_order_zuoxi, "field 'mClAirplaneOrderZuoxi'");
    target.mClAirplaneOrderZuoxi = finder.castView(view, R.id.m_cl_airplane_order_zuoxi, "field 'mClAirplaneOrderZuoxi'");
    view = finder.findRequiredView(source, R.id.m_cl_airplane_order_phone, "field 'mClAirplaneOrderPhone'");
    target.mClAirplaneOrderPhone = finder.castView(view, R.id.m_cl_airplane_order_phone, "field 'mClAirplaneOrderPhone'");
    view = finder.findRequiredView(source, R.id.m_cl_airplane_order_zuoxi_price, "field 'mClAirplaneOrderZuoxiPrice'");
    target.mClAirplaneOrderZuoxiPrice = finder.castView(view, R.id.m_cl_airplane_order_zuoxi_price, "field 'mClAirplaneOrderZuoxiPrice'");
    view = finder.findRequiredView(source, R.id.m_cl_airplane_order_ticket_company, "field 'mClAirplaneOrderCompanyText'");
    target.mClAirplaneOrderCompanyText = finder.castView(view, R.id.m_cl_airplane_order_ticket_company, "field 'mClAirplaneOrderCompanyText'");
    view = finder.findRequiredView(source, R.id.m_cl_airplane_order_all_price, "field 'mClAirplaneOrderAllPrice'");
    target.mClAirplaneOrderAllPrice = finder.castView(view, R.id.m_cl_airplane_order_all_price, "field 'mClAirplaneOrderAllPrice'");
    view = finder.findRequiredView(source, R.id.m_cl_airplane_order_jr, "field 'mClAirplaneOrderJr'");
    target.mClAirplaneOrderJr = finder.castView(view, R.id.m_cl_airplane_order_jr, "field 'mClAirplaneOrderJr'");
    view = finder.findRequiredView(source, R.id.m_cl_airplane_order_ticket_data, "field 'mClAirplaneOrderTicketData'");
    target.mClAirplaneOrderTicketData = finder.castView(view, R.id.m_cl_airplane_order_ticket_data, "field 'mClAirplaneOrderTicketData'");
    // The add-passenger, detail and both submit views get only a click listener and no field, so
    // reset has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.m_cl_airplane_order_add_layout, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_cl_airplane_order_mingxi, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_cl_airplane_order_sub, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_cl_airplane_order_sub1, "method 'onClick'");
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
   * Nulls exactly the eighteen fields that inject assigned. The click listeners stay set on their
   * views, so a click that still reaches one after reset goes to target.onClick with these fields
   * null.
   */
  @Override public void reset(T target) {
    target.mTitleBack = null;
    target.mTitleStartStation = null;
    target.mTitleEndStation = null;
    target.mClAirplaneOrderStartText = null;
    target.mClAirplaneOrderStartTime = null;
    target.mClAirplaneOrderAllTime = null;
    target.mClAirplaneOrdeJiXing = null;
    target.mClAirplaneOrderEndText = null;
    target.mClAirplaneOrderEndTime = null;
    target.mClAirplaneOrderList = null;
    target.nClAirplaneAllLay = null;
    target.mClAirplaneOrderZuoxi = null;
    target.mClAirplaneOrderPhone = null;
    target.mClAirplaneOrderZuoxiPrice = null;
    target.mClAirplaneOrderCompanyText = null;
    target.mClAirplaneOrderAllPrice = null;
    target.mClAirplaneOrderJr = null;
    target.mClAirplaneOrderTicketData = null;
  }
}
