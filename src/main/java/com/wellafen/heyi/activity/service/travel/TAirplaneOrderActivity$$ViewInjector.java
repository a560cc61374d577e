/*
 * Binds the views of TAirplaneOrderActivity's layout to the activity's fields and sends its
 * clickable views to the activity's onClick, as the ButterKnife.Injector contract requires. inject
 * takes a Finder and a source that holds the inflated views. It resolves each ID in turn, casts
 * the view to the field's declared type and assigns it, and attaches debouncing click listeners
 * along the way. reset later clears the same field references, so the fields are only usable
 * between the two calls.
 */
package com.wellafen.heyi.activity.service.travel;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.config.utils.MyListView;
import com.wellafen.heyi.R;

public class TAirplaneOrderActivity$$ViewInjector<T extends com.wellafen.heyi.activity.service.travel.TAirplaneOrderActivity> implements ButterKnife.Injector<T> {
  /**
   * Each lookup pairs two ButterKnife calls. findRequiredView fails with an exception naming the
   * quoted description when the ID is missing from the source. castView fails the same way when
   * the view is not of the field's type. So a layout change that drops or retypes any of these IDs
   * stops injection at that field.
   */
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // view is reused as a scratch variable for every lookup. Each setOnClickListener acts on
    // whatever view was found last, so it must directly follow its own findRequiredView.
    View view;
    // The first run binds the Start-prefixed labels. The activity fills them from the stored
    // segment in round trips and from the current flight in single trips.
    view = finder.findRequiredView(source, R.id.m_t_airplane_order_start_company, "field 'mTAirplaneOrderStartCompany'");
    target.mTAirplaneOrderStartCompany = finder.castView(view, R.id.m_t_airplane_order_start_company, "field 'mTAirplaneOrderStartCompany'");
    view = finder.findRequiredView(source, R.id.m_t_airplane_order_start_jx, "field 'mTAirplaneOrderStartJx'");
    target.mTAirplaneOrderStartJx = finder.castView(view, R.id.m_t_airplane_order_start_jx, "field 'mTAirplaneOrderStartJx'");
    view = finder.findRequiredView(source, R.id.m_t_airplane_order_start_time, "field 'mTAirplaneOrderStartTime'");
    target.mTAirplaneOrderStartTime = finder.castView(view, R.id.m_t_airplane_order_start_time, "field 'mTAirplaneOrderStartTime'");
    view = finder.findRequiredView(source, R.id.m_t_airplane_order_start_address, "field 'mTAirplaneOrderStartAddress'");
    target.mTAirplaneOrderStartAddress = finder.castView(view, R.id.m_t_airplane_order_start_address, "field 'mTAirplaneOrderStartAddress'");
    // The layout ID is spelled start_data while the field is mTAirplaneOrderStartDate. The
    // description string names the field, so error messages point at the Java side.
    view = finder.findRequiredView(source, R.id.m_t_airplane_order_start_data, "field 'mTAirplaneOrderStartDate'");
    target.mTAirplaneOrderStartDate = finder.castView(view, R.id.m_t_airplane_order_start_data, "field 'mTAirplaneOrderStartDate'");
    view = finder.findRequiredView(source, R.id.m_t_airplane_order_start_all_time, "field 'mTAirplaneOrderStartAllTime'");
    target.mTAirplaneOrderStartAllTime = finder.castView(view, R.id.m_t_airplane_order_start_all_time, "field 'mTAirplaneOrderStartAllTime'");
    view = finder.findRequiredView(source, R.id.m_t_airplane_order_start_end_time, "field 'mTAirplaneOrderStartEndTime'");
    target.mTAirplaneOrderStartEndTime = finder.castView(view, R.id.m_t_airplane_order_start_end_time, "field 'mTAirplaneOrderStartEndTime'");
    view = finder.findRequiredView(source, R.id.m_t_airplane_order_start_end_address, "field 'mTAirplaneOrderStartEndAddress'");
    target.mTAirplaneOrderStartEndAddress = finder.castView(view, R.id.m_t_airplane_order_start_end_address, "field 'mTAirplaneOrderStartEndAddress'");
    view = finder.findRequiredView(source, R.id.m_t_airplane_order_start_jjry, "field 'mTAirplaneOrderStartJjry'");
    target.mTAirplaneOrderStartJjry = finder.castView(view, R.id.m_t_airplane_order_start_jjry, "field 'mTAirplaneOrderStartJjry'");
    view = finder.findRequiredView(source, R.id.m_t_airplane_order_start_cs, "field 'mTAirplaneOrderStartCs'");
    target.mTAirplaneOrderStartCs = finder.castView(view, R.id.m_t_airplane_order_start_cs, "field 'mTAirplaneOrderStartCs'");
    // These End-prefixed fields bind IDs that have no end segment: m_t_airplane_order_company,
    // _jx, and later _cs. Renaming those layout IDs affects the End fields, not the Start ones.
    view = finder.findRequiredView(source, R.id.m_t_airplane_order_company, "field 'mTAirplaneOrderEndCompany'");
    target.mTAirplaneOrderEndCompany = finder.castView(view, R.id.m_t_airplane_order_company, "field 'mTAirplaneOrderEndCompany'");
    view = finder.findRequiredView(source, R.id.m_t_airplane_order_jx, "field 'mTAirplaneOrderEndJx'");
    target.mTAirplaneOrderEndJx = finder.castView(view, R.id.m_t_airplane_order_jx, "field 'mTAirplaneOrderEndJx'");
    // This LinearLayout wraps the End labels as one block, and the activity sets it GONE for
    // single trips.
    view = finder.findRequiredView(source, R.id.m_t_airplane_end_lay, "field 'mTAirplaneEndLay'");
    target.mTAirplaneEndLay = finder.castView(view, R.id.m_t_airplane_end_lay, "field 'mTAirplaneEndLay'");
    view = finder.findRequiredView(source, R.id.m_t_airplane_order_end_start_time, "field 'mTAirplaneOrderEndStartTime'");
    target.mTAirplaneOrderEndStartTime = finder.castView(view, R.id.m_t_airplane_order_end_start_time, "field 'mTAirplaneOrderEndStartTime'");
    view = finder.findRequiredView(source, R.id.m_t_airplane_order_end_start_address, "field 'mTAirplaneOrderEndStartAddress'");
    target.mTAirplaneOrderEndStartAddress = finder.castView(view, R.id.m_t_airplane_order_end_start_address, "field 'mTAirplaneOrderEndStartAddress'");
    view = finder.findRequiredView(source, R.id.m_t_airplane_order_end_all_time, "field 'mTAirplaneOrderEndAllTime'");
    target.mTAirplaneOrderEndAllTime = finder.castView(view, R.id.m_t_airplane_order_end_all_time, "field 'mTAirplaneOrderEndAllTime'");
    view = finder.findRequiredView(source, R.id.m_t_airplane_order_end_end_time, "field 'mTAirplaneOrderEndEndTime'");
    target.mTAirplaneOrderEndEndTime = finder.castView(view, R.id.m_t_airplane_order_end_end_time, "field 'mTAirplaneOrderEndEndTime'");
    view = finder.findRequiredView(source, R.id.m_t_airplane_order_end_end_address, "field 'mTAirplaneOrderEndEndAddress'");
    target.mTAirplaneOrderEndEndAddress = finder.castView(view, R.id.m_t_airplane_order_end_end_address, "field 'mTAirplaneOrderEndEndAddress'");
    view = finder.findRequiredView(source, R.id.m_t_airplane_order_end_data, "field 'mTAirplaneOrderEndEndDate'");
    target.mTAirplaneOrderEndEndDate = finder.castView(view, R.id.m_t_airplane_order_end_data, "field 'mTAirplaneOrderEndEndDate'");
    view = finder.findRequiredView(source, R.id.m_t_airplane_order_end_jjry, "field 'mTAirplaneOrderEndJjry'");
    target.mTAirplaneOrderEndJjry = finder.castView(view, R.id.m_t_airplane_order_end_jjry, "field 'mTAirplaneOrderEndJjry'");
    view = finder.findRequiredView(source, R.id.m_t_airplane_order_cs, "field 'mTAirplaneOrderEndCs'");
    target.mTAirplaneOrderEndCs = finder.castView(view, R.id.m_t_airplane_order_cs, "field 'mTAirplaneOrderEndCs'");
    // Passenger rows are shown in this MyListView, which the activity refills through a new
    // adapter on each change.
    view = finder.findRequiredView(source, R.id.m_t_airplane_order_list, "field 'mTAirplaneOrderList'");
    target.mTAirplaneOrderList = finder.castView(view, R.id.m_t_airplane_order_list, "field 'mTAirplaneOrderList'");
    // The phone field is an EditText because the activity reads its text back at submit time.
    view = finder.findRequiredView(source, R.id.m_t_airplane_order_phone, "field 'mTAirplaneOrderPhone'");
    target.mTAirplaneOrderPhone = finder.castView(view, R.id.m_t_airplane_order_phone, "field 'mTAirplaneOrderPhone'");
    view = finder.findRequiredView(source, R.id.m_t_airplane_order_baoxian, "field 'mTAirplaneOrderBaoxian'");
    target.mTAirplaneOrderBaoxian = finder.castView(view, R.id.m_t_airplane_order_baoxian, "field 'mTAirplaneOrderBaoxian'");
    view = finder.findRequiredView(source, R.id.m_t_airplane_order_all, "field 'mTAirplaneOrderAll'");
    target.mTAirplaneOrderAll = finder.castView(view, R.id.m_t_airplane_order_all, "field 'mTAirplaneOrderAll'");
    // The total price label is bound here, while the root RelativeLayout bound just above is what
    // the activity returns as its root view.
    view = finder.findRequiredView(source, R.id.m_t_airplane_order_all_price, "field 'mTAirplaneOrderAllPrice'");
    target.mTAirplaneOrderAllPrice = finder.castView(view, R.id.m_t_airplane_order_all_price, "field 'mTAirplaneOrderAllPrice'");
    view = finder.findRequiredView(source, R.id.m_t_airplane_order_start_cangwei, "field 'mTAirplaneOrderStartCangwei'");
    target.mTAirplaneOrderStartCangwei = finder.castView(view, R.id.m_t_airplane_order_start_cangwei, "field 'mTAirplaneOrderStartCangwei'");
    view = finder.findRequiredView(source, R.id.m_t_airplane_order_start_price, "field 'mTAirplaneOrderStartPrice'");
    target.mTAirplaneOrderStartPrice = finder.castView(view, R.id.m_t_airplane_order_start_price, "field 'mTAirplaneOrderStartPrice'");
    view = finder.findRequiredView(source, R.id.m_t_airplane_order_end_cangwei, "field 'mTAirplaneOrderEndCangwei'");
    target.mTAirplaneOrderEndCangwei = finder.castView(view, R.id.m_t_airplane_order_end_cangwei, "field 'mTAirplaneOrderEndCangwei'");
    view = finder.findRequiredView(source, R.id.m_t_airplane_order_end_price, "field 'mTAirplaneOrderEndPrice'");
    target.mTAirplaneOrderEndPrice = finder.castView(view, R.id.m_t_airplane_order_end_price, "field 'mTAirplaneOrderEndPrice'");
    // The Mx fields make up a breakdown panel. Qc rows and Fc rows each carry price and count
    // labels, and MxFcLay wraps the Fc rows so they can be hidden together.
    view = finder.findRequiredView(source, R.id.m_t_airplane_order_mx_qc_text, "field 'mTAirplaneOrderMxQcText'");
    target.mTAirplaneOrderMxQcText = finder.castView(view, R.id.m_t_airplane_order_mx_qc_text, "field 'mTAirplaneOrderMxQcText'");
    view = finder.findRequiredView(source, R.id.m_t_airplane_order_mx_qc_jp_price, "field 'mTAirplaneOrderMxQcJpPrice'");
    target.mTAirplaneOrderMxQcJpPrice = finder.castView(view, R.id.m_t_airplane_order_mx_qc_jp_price, "field 'mTAirplaneOrderMxQcJpPrice'");
    view = finder.findRequiredView(source, R.id.m_t_airplane_order_mx_qc_jp_num, "field 'mTAirplaneOrderMxQcJpNum'");
    target.mTAirplaneOrderMxQcJpNum = finder.castView(view, R.id.m_t_airplane_order_mx_qc_jp_num, "field 'mTAirplaneOrderMxQcJpNum'");
    view = finder.findRequiredView(source, R.id.m_t_airplane_order_mx_qc_jjry_price, "field 'mTAirplaneOrderMxQcJjryPrice'");
    target.mTAirplaneOrderMxQcJjryPrice = finder.castView(view, R.id.m_t_airplane_order_mx_qc_jjry_price, "field 'mTAirplaneOrderMxQcJjryPrice'");
    view = finder.findRequiredView(source, R.id.m_t_airplane_order_mx_qc_jjry_num, "field 'mTAirplaneOrderMxQcJjryNum'");
    target.mTAirplaneOrderMxQcJjryNum = finder.castView(view, R.id.m_t_airplane_order_mx_qc_jjry_num, "field 'mTAirplaneOrderMxQcJjryNum'");
    view = finder.findRequiredView(source, R.id.m_t_airplane_order_mx_qc_bx_num, "field 'mTAirplaneOrderMxQcBxNum'");
    target.mTAirplaneOrderMxQcBxNum = finder.castView(view, R.id.m_t_airplane_order_mx_qc_bx_num, "field 'mTAirplaneOrderMxQcBxNum'");
    view = finder.findRequiredView(source, R.id.m_t_airplane_order_mx_fc_jp_price, "field 'mTAirplaneOrderMxFcJpPrice'");
    target.mTAirplaneOrderMxFcJpPrice = finder.castView(view, R.id.m_t_airplane_order_mx_fc_jp_price, "field 'mTAirplaneOrderMxFcJpPrice'");
    view = finder.findRequiredView(source, R.id.m_t_airplane_order_mx_fc_jp_num, "field 'mTAirplaneOrderMxFcJpNum'");
    target.mTAirplaneOrderMxFcJpNum = finder.castView(view, R.id.m_t_airplane_order_mx_fc_jp_num, "field 'mTAirplaneOrderMxFcJpNum'");
    view = finder.findRequiredView(source, R.id.m_t_airplane_order_mx_fc_jjry_price, "field 'mTAirplaneOrderMxFcJjryPrice'");
    target.mTAirplaneOrderMxFcJjryPrice = finder.castView(view, R.id.m_t_airplane_order_mx_fc_jjry_price, "field 'mTAirplaneOrderMxFcJjryPrice'");
    view = finder.findRequiredView(source, R.id.m_t_airplane_order_mx_fc_jjry_num, "field 'mTAirplaneOrderMxFcJjryNum'");
    target.mTAirplaneOrderMxFcJjryNum = finder.castView(view, R.id.m_t_airplane_order_mx_fc_jjry_num, "field 'mTAirplaneOrderMxFcJjryNum'");
    view = finder.findRequiredView(source, R.id.m_t_airplane_order_mx_fc_bx_num, "field 'mTAirplaneOrderMxFcBxNum'");
    target.mTAirplaneOrderMxFcBxNum = finder.castView(view, R.id.m_t_airplane_order_mx_fc_bx_num, "field 'mTAirplaneOrderMxFcBxNum'");
    view = finder.findRequiredView(source, R.id.m_t_airplane_order_mx_fc_lay, "field 'mTAirplaneOrderMxFcLay'");
    target.mTAirplaneOrderMxFcLay = finder.castView(view, R.id.m_t_airplane_order_mx_fc_lay, "field 'mTAirplaneOrderMxFcLay'");
    // This view is both a field and a click target, so its description names both. The field is
    // cast first, and the listener then goes on the same view instance.
    view = finder.findRequiredView(source, R.id.m_t_airplane_order_mx_lay, "field 'mTAirplaneOrderMxLay' and method 'onClick'");
    target.mTAirplaneOrderMxLay = finder.castView(view, R.id.m_t_airplane_order_mx_lay, "field 'mTAirplaneOrderMxLay'");
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been
    // released, so a fast double tap reaches the activity once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          // Every listener here forwards to the same target.onClick, which tells the sources apart
          // by v.getId(). Adding a clickable ID means binding it here and adding a case there.
          target.onClick(p0);
        }
      });
    // The two title labels are bound after the panel views but before the click-only IDs.
    view = finder.findRequiredView(source, R.id.m_title_start_station, "field 'mTitleStartStation'");
    target.mTitleStartStation = finder.castView(view, R.id.m_title_start_station, "field 'mTitleStartStation'");
    view = finder.findRequiredView(source, R.id.m_title_end_station, "field 'mTitleEndStation'");
    target.mTitleEndStation = finder.castView(view, R.id.m_title_end_station, "field 'mTitleEndStation'");
    // The next four IDs are bound only for clicks and get no field. reset therefore has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_t_airplane_order_mingxi, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_t_airplane_order_sub, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_t_airplane_order_add_layout, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls each of the 45 fields assigned in inject, in the same order. Listeners attached to the
   * views are left in place.
   */
  @Override
  public void reset(T target) {
    target.mTAirplaneOrderStartCompany = null;
    target.mTAirplaneOrderStartJx = null;
    target.mTAirplaneOrderStartTime = null;
    target.mTAirplaneOrderStartAddress = null;
    target.mTAirplaneOrderStartDate = null;
    target.mTAirplaneOrderStartAllTime = null;
    target.mTAirplaneOrderStartEndTime = null;
    target.mTAirplaneOrderStartEndAddress = null;
    target.mTAirplaneOrderStartJjry = null;
    target.mTAirplaneOrderStartCs = null;
    target.mTAirplaneOrderEndCompany = null;
    target.mTAirplaneOrderEndJx = null;
    target.mTAirplaneEndLay = null;
    target.mTAirplaneOrderEndStartTime = null;
    target.mTAirplaneOrderEndStartAddress = null;
    target.mTAirplaneOrderEndAllTime = null;
    target.mTAirplaneOrderEndEndTime = null;
    target.mTAirplaneOrderEndEndAddress = null;
    target.mTAirplaneOrderEndEndDate = null;
    target.mTAirplaneOrderEndJjry = null;
    target.mTAirplaneOrderEndCs = null;
    target.mTAirplaneOrderList = null;
    target.mTAirplaneOrderPhone = null;
    target.mTAirplaneOrderBaoxian = null;
    target.mTAirplaneOrderAll = null;
    target.mTAirplaneOrderAllPrice = null;
    target.mTAirplaneOrderStartCangwei = null;
    target.mTAirplaneOrderStartPrice = null;
    target.mTAirplaneOrderEndCangwei = null;
    target.mTAirplaneOrderEndPrice = null;
    target.mTAirplaneOrderMxQcText = null;
    target.mTAirplaneOrderMxQcJpPrice = null;
    target.mTAirplaneOrderMxQcJpNum = null;
    target.mTAirplaneOrderMxQcJjryPrice = null;
    target.mTAirplaneOrderMxQcJjryNum = null;
    target.mTAirplaneOrderMxQcBxNum = null;
    target.mTAirplaneOrderMxFcJpPrice = null;
    target.mTAirplaneOrderMxFcJpNum = null;
    target.mTAirplaneOrderMxFcJjryPrice = null;
    target.mTAirplaneOrderMxFcJjryNum = null;
    target.mTAirplaneOrderMxFcBxNum = null;
    target.mTAirplaneOrderMxFcLay = null;
    // This is the panel that doubles as a click target; clearing the field does not detach its
    // listener.
    target.mTAirplaneOrderMxLay = null;
    target.mTitleStartStation = null;
    target.mTitleEndStation = null;
  }
}
