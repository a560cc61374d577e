/*
 * Binds the views of the cancelled flight-order screen into fields of the target activity and
 * wires its two click sources. For each resource id, `inject` looks up the view under `source`,
 * casts it to the field's type and stores it on `target`. The detail panel and the back button
 * each get a debounced listener that forwards to `target.onClick`. `reset` drops every stored view
 * reference, so the fields are usable only between `inject` and `reset`.
 */
package com.wellafen.heyi.activity.service.travel.order;

import android.view.View;

import butterknife.ButterKnife;

import com.wellafen.heyi.R;

public class TAirplaneOrderYqxInfoActivity$$ViewInjector<T extends TAirplaneOrderYqxInfoActivity> implements ButterKnife.Injector<T> {
  /**
   * Each `findRequiredView` call is given a quoted description that names the field or method
   * needing the view, so a missing id in the layout is reported against that member.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for each lookup, since each view is needed only long enough to
    // cast it and, for two ids, to attach a listener.
    View view;
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    target.mTitleRightBtn = finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    view = finder.findRequiredView(source, R.id.m_t_airplane_order_yqx_hao, "field 'mTAirplaneOrderHao'");
    target.mTAirplaneOrderHao = finder.castView(view, R.id.m_t_airplane_order_yqx_hao, "field 'mTAirplaneOrderHao'");
    view = finder.findRequiredView(source, R.id.m_t_airplane_order_yqx_recyclerview, "field 'mTAirplaneOrderRecyclerview'");
    target.mTAirplaneOrderRecyclerview = finder.castView(view, R.id.m_t_airplane_order_yqx_recyclerview, "field 'mTAirplaneOrderRecyclerview'");
    view = finder.findRequiredView(source, R.id.m_t_airplane_order_yqx_status, "field 'mTAirplaneOrderStatus'");
    target.mTAirplaneOrderStatus = finder.castView(view, R.id.m_t_airplane_order_yqx_status, "field 'mTAirplaneOrderStatus'");
    view = finder.findRequiredView(source, R.id.m_t_airplane_order_yqx_all_layout, "field 'mTAirplaneOrderAllLayout'");
    target.mTAirplaneOrderAllLayout = finder.castView(view, R.id.m_t_airplane_order_yqx_all_layout, "field 'mTAirplaneOrderAllLayout'");
    view = finder.findRequiredView(source, R.id.m_t_airplane_order_yqx_pj, "field 'mTAirplaneOrderYqxPj'");
    target.mTAirplaneOrderYqxPj = finder.castView(view, R.id.m_t_airplane_order_yqx_pj, "field 'mTAirplaneOrderYqxPj'");
    view = finder.findRequiredView(source, R.id.m_t_airplane_order_yqx_pj_num, "field 'mTAirplaneOrderYqxPjNum'");
    target.mTAirplaneOrderYqxPjNum = finder.castView(view, R.id.m_t_airplane_order_yqx_pj_num, "field 'mTAirplaneOrderYqxPjNum'");
    view = finder.findRequiredView(source, R.id.m_t_airplane_order_yqx_jjy, "field 'mTAirplaneOrderYqxJjy'");
    target.mTAirplaneOrderYqxJjy = finder.castView(view, R.id.m_t_airplane_order_yqx_jjy, "field 'mTAirplaneOrderYqxJjy'");
    view = finder.findRequiredView(source, R.id.m_t_airplane_order_yqx_jjry_num, "field 'mTAirplaneOrderYqxJjryNum'");
    target.mTAirplaneOrderYqxJjryNum = finder.castView(view, R.id.m_t_airplane_order_yqx_jjry_num, "field 'mTAirplaneOrderYqxJjryNum'");
    view = finder.findRequiredView(source, R.id.m_t_airplane_order_yqx_bx_num, "field 'mTAirplaneOrderYqxBxNum'");
    target.mTAirplaneOrderYqxBxNum = finder.castView(view, R.id.m_t_airplane_order_yqx_bx_num, "field 'mTAirplaneOrderYqxBxNum'");
    // This id backs both a field and the click handler, which is why its description names both
    // members.
    view = finder.findRequiredView(source, R.id.m_t_airplane_order_yqx_mx, "field 'mTAirplaneOrderYqxMx' and method 'onClick'");
    target.mTAirplaneOrderYqxMx = finder.castView(view, R.id.m_t_airplane_order_yqx_mx, "field 'mTAirplaneOrderYqxMx'");
    // The debouncing listener drops clicks that arrive in quick succession and passes the rest to
    // `doClick`, which calls the activity's shared `onClick`.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    // The back button is looked up only to attach a listener; it has no field, so `reset` has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls every field set in `inject` so the target no longer holds view references; listeners
   * already attached to the views are left in place.
   */
  @Override public void reset(T target) {
    target.mTitleText = null;
    target.mTitleRightBtn = null;
    target.mTAirplaneOrderHao = null;
    target.mTAirplaneOrderRecyclerview = null;
    target.mTAirplaneOrderStatus = null;
    target.mTAirplaneOrderAllLayout = null;
    target.mTAirplaneOrderYqxPj = null;
    target.mTAirplaneOrderYqxPjNum = null;
    target.mTAirplaneOrderYqxJjy = null;
    target.mTAirplaneOrderYqxJjryNum = null;
    target.mTAirplaneOrderYqxBxNum = null;
    target.mTAirplaneOrderYqxMx = null;
  }
}
