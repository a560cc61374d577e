/*
 * Binds SignActivity's annotated view fields and click handlers to the views found in a source
 * object, and later clears those fields. inject looks up each view by resource id through the
 * Finder, casts it to the field's declared type and assigns it on the target. It then attaches a
 * debouncing click listener to four ids, each forwarding to the target's single onClick(View).
 * reset nulls the eleven view fields so the target no longer holds them.
 */
package com.wellafen.heyi.activity.work;

import android.view.View;

import butterknife.ButterKnife;

import com.wellafen.heyi.R;

public class SignActivity$$ViewInjector<T extends com.wellafen.heyi.activity.work.SignActivity> implements ButterKnife.Injector<T> {
  /**
   * Each findRequiredView call fails with an exception naming the quoted field or method if the id
   * is absent, so a layout missing any of these ids stops injection part-way. castView likewise
   * fails if the found view is not the field's type.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_sign_all_lay, "field 'mAllLay'");
    target.mAllLay = finder.castView(view, R.id.m_sign_all_lay, "field 'mAllLay'");
    view = finder.findRequiredView(source, R.id.m_sign_title_text, "field 'mSignTitleText'");
    target.mSignTitleText = finder.castView(view, R.id.m_sign_title_text, "field 'mSignTitleText'");
    view = finder.findRequiredView(source, R.id.m_sign_header, "field 'mSignHeader'");
    target.mSignHeader = finder.castView(view, R.id.m_sign_header, "field 'mSignHeader'");
    view = finder.findRequiredView(source, R.id.m_sign_name, "field 'mSignName'");
    target.mSignName = finder.castView(view, R.id.m_sign_name, "field 'mSignName'");
    view = finder.findRequiredView(source, R.id.m_sign_num, "field 'mSignNum'");
    target.mSignNum = finder.castView(view, R.id.m_sign_num, "field 'mSignNum'");
    view = finder.findRequiredView(source, R.id.m_sign_xingqi_time, "field 'mSignXingqiTime'");
    target.mSignXingqiTime = finder.castView(view, R.id.m_sign_xingqi_time, "field 'mSignXingqiTime'");
    view = finder.findRequiredView(source, R.id.m_sign_xingqi_text, "field 'mSignXingqitext'");
    target.mSignXingqitext = finder.castView(view, R.id.m_sign_xingqi_text, "field 'mSignXingqitext'");
    view = finder.findRequiredView(source, R.id.m_sign_time_time, "field 'mSignTimeTime'");
    target.mSignTimeTime = finder.castView(view, R.id.m_sign_time_time, "field 'mSignTimeTime'");
    view = finder.findRequiredView(source, R.id.m_sign_map_name, "field 'mSignMapName'");
    target.mSignMapName = finder.castView(view, R.id.m_sign_map_name, "field 'mSignMapName'");
    view = finder.findRequiredView(source, R.id.m_sign_map_addres, "field 'mSignMapAddres'");
    target.mSignMapAddres = finder.castView(view, R.id.m_sign_map_addres, "field 'mSignMapAddres'");
    view = finder.findRequiredView(source, R.id.m_sign_map, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.m_sign_map, "field 'mMapView'");
    // The back button, address-adjust button, sign button and title right text all share one
    // handler. The target's onClick switches on view.getId() to tell them apart, so a new
    // clickable id needs a case there as well as a listener here.
    view = finder.findRequiredView(source, R.id.m_sign_back, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_sign_map_addres_tz, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_sign_sign, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_sign_title_right_text, "method 'onClick'");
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
   * Only the eleven field references are cleared. The click listeners set in inject stay on their
   * views, and each one still captures the target.
   */
  @Override public void reset(T target) {
    target.mAllLay = null;
    target.mSignTitleText = null;
    target.mSignHeader = null;
    target.mSignName = null;
    target.mSignNum = null;
    target.mSignXingqiTime = null;
    target.mSignXingqitext = null;
    target.mSignTimeTime = null;
    target.mSignMapName = null;
    target.mSignMapAddres = null;
    target.mMapView = null;
  }
}
