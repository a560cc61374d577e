/*
 * Binds the activity's view fields and click handlers to views found by resource id in a given
 * source. inject must run before the activity reads any of those fields. It fills thirteen fields
 * with cast views and sends clicks on the back and confirm views to the activity's single onClick.
 * reset clears the fields again but leaves the click listeners on the views.
 */
package com.wellafen.heyi.activity.service;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class ClTrainOrderConfimActivity$$ViewInjector<T extends com.wellafen.heyi.activity.service.ClTrainOrderConfimActivity> implements ButterKnife.Injector<T> {
  /**
   * The one local view is reused for every lookup, so each field is assigned straight after its
   * own findRequiredView call.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required: a missing id fails using the quoted description, and the cast
    // fails the same way when the widget type differs from the field type, so layout ids and
    // widget types must stay in step with the fields.
    view = finder.findRequiredView(source, R.id.m_cl_ticket_order_confim_start_date, "field 'mClTicketOrderConfimStartDate'");
    target.mClTicketOrderConfimStartDate = finder.castView(view, R.id.m_cl_ticket_order_confim_start_date, "field 'mClTicketOrderConfimStartDate'");
    view = finder.findRequiredView(source, R.id.m_cl_ticket_order_confim_end_date, "field 'mClTicketOrderConfimEndDate'");
    target.mClTicketOrderConfimEndDate = finder.castView(view, R.id.m_cl_ticket_order_confim_end_date, "field 'mClTicketOrderConfimEndDate'");
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    target.mTitleRightBtn = finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    view = finder.findRequiredView(source, R.id.m_cl_ticket_order_confim_start_time, "field 'mClTicketOrderConfimStartTime'");
    target.mClTicketOrderConfimStartTime = finder.castView(view, R.id.m_cl_ticket_order_confim_start_time, "field 'mClTicketOrderConfimStartTime'");
    view = finder.findRequiredView(source, R.id.m_cl_ticket_order_confim_start_text, "field 'mClTicketOrderConfimStartText'");
    target.mClTicketOrderConfimStartText = finder.castView(view, R.id.m_cl_ticket_order_confim_start_text, "field 'mClTicketOrderConfimStartText'");
    view = finder.findRequiredView(source, R.id.m_cl_ticket_order_confim_all_time, "field 'mClTicketOrderConfimAllTime'");
    target.mClTicketOrderConfimAllTime = finder.castView(view, R.id.m_cl_ticket_order_confim_all_time, "field 'mClTicketOrderConfimAllTime'");
    view = finder.findRequiredView(source, R.id.m_cl_ticket_order_confim_ticket_jixing, "field 'mClTicketOrderConfimTicketJixing'");
    target.mClTicketOrderConfimTicketJixing = finder.castView(view, R.id.m_cl_ticket_order_confim_ticket_jixing, "field 'mClTicketOrderConfimTicketJixing'");
    view = finder.findRequiredView(source, R.id.m_cl_ticket_order_confim_end_time, "field 'mClTicketOrderConfimEndTime'");
    target.mClTicketOrderConfimEndTime = finder.castView(view, R.id.m_cl_ticket_order_confim_end_time, "field 'mClTicketOrderConfimEndTime'");
    view = finder.findRequiredView(source, R.id.m_cl_ticket_order_confim_end_text, "field 'mClTicketOrderConfimEndText'");
    target.mClTicketOrderConfimEndText = finder.castView(view, R.id.m_cl_ticket_order_confim_end_text, "field 'mClTicketOrderConfimEndText'");
    view = finder.findRequiredView(source, R.id.m_cl_ticket_order_confim_num, "field 'mClTicketOrderConfimNum'");
    target.mClTicketOrderConfimNum = finder.castView(view, R.id.m_cl_ticket_order_confim_num, "field 'mClTicketOrderConfimNum'");
    view = finder.findRequiredView(source, R.id.m_cl_ticket_order_confim_price, "field 'mClTicketOrderConfimPrice'");
    target.mClTicketOrderConfimPrice = finder.castView(view, R.id.m_cl_ticket_order_confim_price, "field 'mClTicketOrderConfimPrice'");
    // The description quotes the field name rather than the id, so here it reads
    // mClTicketOrderAllLay while the id ends in confim_all_lay.
    view = finder.findRequiredView(source, R.id.m_cl_ticket_order_confim_all_lay, "field 'mClTicketOrderAllLay'");
    target.mClTicketOrderAllLay = finder.castView(view, R.id.m_cl_ticket_order_confim_all_lay, "field 'mClTicketOrderAllLay'");
    // No field is kept for the back view; it only gets a listener, and its description names the
    // method the click reaches.
    view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
    // The debouncing wrapper drops rapid repeat clicks, and target.onClick then tells the back and
    // confirm views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_cl_ticket_order_confim_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls all thirteen fields, so any read after reset sees null; the listeners set in inject are
   * not removed.
   */
  @Override public void reset(T target) {
    target.mClTicketOrderConfimStartDate = null;
    target.mClTicketOrderConfimEndDate = null;
    target.mTitleText = null;
    target.mTitleRightBtn = null;
    target.mClTicketOrderConfimStartTime = null;
    target.mClTicketOrderConfimStartText = null;
    target.mClTicketOrderConfimAllTime = null;
    target.mClTicketOrderConfimTicketJixing = null;
    target.mClTicketOrderConfimEndTime = null;
    target.mClTicketOrderConfimEndText = null;
    target.mClTicketOrderConfimNum = null;
    target.mClTicketOrderConfimPrice = null;
    target.mClTicketOrderAllLay = null;
  }
}
