/*
 * Binds the booking screen's views to the activity's fields and routes clicks to its onClick
 * method. inject looks up each view by id in the given source, casts it to the field's type and
 * stores it on the target. Three views get a debouncing listener that forwards to target.onClick:
 * the back button, the add-passenger layout and the submit view. The activity's switch on view id
 * then picks the action. reset clears the same sixteen fields, and each of them stays null until
 * inject has run.
 */
package com.wellafen.heyi.activity.service;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

/**
 * Typed on T extends ClTrainOrderActivity so subclasses reuse these bindings; it can write the
 * package-private fields because it shares the activity's package.
 */
public class ClTrainOrderActivity$$ViewInjector<T extends ClTrainOrderActivity>
    implements ButterKnife.Injector<T> {
  /**
   * One local view is reused for every lookup; findRequiredView fails with the quoted description
   * if the layout lacks an id, so every id here must exist in the inflated layout.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The back view is both a stored field and a click source, which is why its description names
    // both.
    view = finder.findRequiredView(source, R.id.m_title_back, "field 'mTitleBack' and method 'onClick'");
    target.mTitleBack = finder.castView(view, R.id.m_title_back, "field 'mTitleBack'");
    // DebouncingOnClickListener ignores a further click that arrives before the previous one has
    // been handled, so a quick double tap triggers onClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    target.mTitleRightBtn = finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    view = finder.findRequiredView(source, R.id.m_cl_ticket_order_start_station, "field 'mClTicketOrderStartText'");
    target.mClTicketOrderStartText = finder.castView(view, R.id.m_cl_ticket_order_start_station, "field 'mClTicketOrderStartText'");
    view = finder.findRequiredView(source, R.id.m_cl_ticket_order_start_time, "field 'mClTicketOrderStartTime'");
    target.mClTicketOrderStartTime = finder.castView(view, R.id.m_cl_ticket_order_start_time, "field 'mClTicketOrderStartTime'");
    view = finder.findRequiredView(source, R.id.m_cl_ticket_order_all_time, "field 'mClTicketOrderAllTime'");
    target.mClTicketOrderAllTime = finder.castView(view, R.id.m_cl_ticket_order_all_time, "field 'mClTicketOrderAllTime'");
    view = finder.findRequiredView(source, R.id.m_cl_ticket_order_end_station, "field 'mClTicketOrderEndText'");
    target.mClTicketOrderEndText = finder.castView(view, R.id.m_cl_ticket_order_end_station, "field 'mClTicketOrderEndText'");
    view = finder.findRequiredView(source, R.id.m_cl_ticket_order_end_time, "field 'mClTicketOrderEndTime'");
    target.mClTicketOrderEndTime = finder.castView(view, R.id.m_cl_ticket_order_end_time, "field 'mClTicketOrderEndTime'");
    view = finder.findRequiredView(source, R.id.m_cl_ticket_order_phone, "field 'mClTicketOrderPhone'");
    target.mClTicketOrderPhone = finder.castView(view, R.id.m_cl_ticket_order_phone, "field 'mClTicketOrderPhone'");
    view = finder.findRequiredView(source, R.id.m_cl_ticket_order_all_price, "field 'mClTicketOrderAllPrice'");
    target.mClTicketOrderAllPrice = finder.castView(view, R.id.m_cl_ticket_order_all_price, "field 'mClTicketOrderAllPrice'");
    view = finder.findRequiredView(source, R.id.m_cl_ticket_order_list, "field 'mClTicketOrderList'");
    target.mClTicketOrderList = finder.castView(view, R.id.m_cl_ticket_order_list, "field 'mClTicketOrderList'");
    // This layout is what the activity's getRootView returns.
    view = finder.findRequiredView(source, R.id.n_cl_ticket_all_lay, "field 'nClTicketAllLay'");
    target.nClTicketAllLay = finder.castView(view, R.id.n_cl_ticket_all_lay, "field 'nClTicketAllLay'");
    view = finder.findRequiredView(source, R.id.m_cl_ticket_order_zuoxi, "field 'mClTicketOrderZuoxi'");
    target.mClTicketOrderZuoxi = finder.castView(view, R.id.m_cl_ticket_order_zuoxi, "field 'mClTicketOrderZuoxi'");
    view = finder.findRequiredView(source, R.id.m_cl_ticket_order_zuoxi_price, "field 'mClTicketOrderZuoxiPrice'");
    target.mClTicketOrderZuoxiPrice = finder.castView(view, R.id.m_cl_ticket_order_zuoxi_price, "field 'mClTicketOrderZuoxiPrice'");
    view = finder.findRequiredView(source, R.id.m_cl_ticket_order_banci, "field 'mClTicketOrderBanci'");
    target.mClTicketOrderBanci = finder.castView(view, R.id.m_cl_ticket_order_banci, "field 'mClTicketOrderBanci'");
    view = finder.findRequiredView(source, R.id.m_cl_ticket_order_all_number, "field 'mClTicketOrderAllNumber'");
    target.mClTicketOrderAllNumber = finder.castView(view, R.id.m_cl_ticket_order_all_number, "field 'mClTicketOrderAllNumber'");
    // The add-passenger layout and submit view are bound only for clicks and have no field, so
    // reset has nothing of theirs to clear.
    view = finder.findRequiredView(source, R.id.m_cl_ticket_order_add_layout, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // Debouncing matters most here, since each click that gets through can send an order request.
    view = finder.findRequiredView(source, R.id.m_cl_ticket_order_sub, "method 'onClick'");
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
   * Only the fields are cleared; the listeners attached in inject stay on their views and still
   * capture target.
   */
  @Override public void reset(T target) {
    target.mTitleBack = null;
    target.mTitleText = null;
    target.mTitleRightBtn = null;
    target.mClTicketOrderStartText = null;
    target.mClTicketOrderStartTime = null;
    target.mClTicketOrderAllTime = null;
    target.mClTicketOrderEndText = null;
    target.mClTicketOrderEndTime = null;
    target.mClTicketOrderPhone = null;
    target.mClTicketOrderAllPrice = null;
    target.mClTicketOrderList = null;
    target.nClTicketAllLay = null;
    target.mClTicketOrderZuoxi = null;
    target.mClTicketOrderZuoxiPrice = null;
    target.mClTicketOrderBanci = null;
    target.mClTicketOrderAllNumber = null;
  }
}
