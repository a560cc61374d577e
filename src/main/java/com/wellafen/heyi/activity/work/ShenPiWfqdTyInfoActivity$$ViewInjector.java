/*
 * Binds the approval detail screen's views and click handlers from a view source, and clears the
 * bound fields again. inject looks up each required id, casts the view into the matching field of
 * the target, and attaches debounced click listeners. Every listener forwards to the target's
 * single onClick, which tells them apart by view id. reset nulls every field that inject assigned.
 * The activity may read these fields only after inject has run.
 */
package com.wellafen.heyi.activity.work;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class ShenPiWfqdTyInfoActivity$$ViewInjector<T extends com.wellafen.heyi.activity.work.ShenPiWfqdTyInfoActivity> implements ButterKnife.Injector<T> {

  /**
   * Each lookup goes through findRequiredView, so a layout lacking one of these ids fails here
   * rather than leaving a null field. The quoted text names the field or method for that failure
   * message.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    // The local variable view is reused for every lookup, so the listener must be attached before
    // the next lookup overwrites it.
    view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn' and method 'onClick'");
    target.mTitleRightBtn = finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    // DebouncingOnClickListener routes taps through doClick, so rapid repeated taps are collapsed
    // before they reach target.onClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_shenpi_wfqd_info_ty_header, "field 'mShenpiWfqdInfoHeader'");
    target.mShenpiWfqdInfoHeader = finder.castView(view, R.id.m_shenpi_wfqd_info_ty_header, "field 'mShenpiWfqdInfoHeader'");
    view = finder.findRequiredView(source, R.id.m_shenpi_wfqd_info_ty_name, "field 'mShenpiWfqdInfoName'");
    target.mShenpiWfqdInfoName = finder.castView(view, R.id.m_shenpi_wfqd_info_ty_name, "field 'mShenpiWfqdInfoName'");
    view = finder.findRequiredView(source, R.id.m_shenpi_wfqd_info_ty_status, "field 'mShenpiWfqdInfoStatus'");
    target.mShenpiWfqdInfoStatus = finder.castView(view, R.id.m_shenpi_wfqd_info_ty_status, "field 'mShenpiWfqdInfoStatus'");
    view = finder.findRequiredView(source, R.id.m_shenpi_wfqd_info_ty_qjlx, "field 'mShenpiWfqdInfoQjlx'");
    target.mShenpiWfqdInfoQjlx = finder.castView(view, R.id.m_shenpi_wfqd_info_ty_qjlx, "field 'mShenpiWfqdInfoQjlx'");
    view = finder.findRequiredView(source, R.id.m_shenpi_wfqd_info_ty_qjsy, "field 'mShenpiWfqdInfoQjsy'");
    target.mShenpiWfqdInfoQjsy = finder.castView(view, R.id.m_shenpi_wfqd_info_ty_qjsy, "field 'mShenpiWfqdInfoQjsy'");
    view = finder.findRequiredView(source, R.id.m_shenpi_wfqd_info_ty_Img_lay, "field 'mShenpiWfqdInfoImgLay'");
    target.mShenpiWfqdInfoImgLay = finder.castView(view, R.id.m_shenpi_wfqd_info_ty_Img_lay, "field 'mShenpiWfqdInfoImgLay'");
    view = finder.findRequiredView(source, R.id.m_shenpi_wfqd_info_ty_Img_gridview, "field 'mShenpiWfqdInfoImgGridview'");
    target.mShenpiWfqdInfoImgGridview = finder.castView(view, R.id.m_shenpi_wfqd_info_ty_Img_gridview, "field 'mShenpiWfqdInfoImgGridview'");
    view = finder.findRequiredView(source, R.id.m_shenpi_wfqd_info_ty_listview, "field 'mShenpiWfqdInfoListview'");
    target.mShenpiWfqdInfoListview = finder.castView(view, R.id.m_shenpi_wfqd_info_ty_listview, "field 'mShenpiWfqdInfoListview'");
    view = finder.findRequiredView(source, R.id.m_shenpi_wfqd_info_ty_all_lay, "field 'mShenpiWfqdInfoAllLay'");
    target.mShenpiWfqdInfoAllLay = finder.castView(view, R.id.m_shenpi_wfqd_info_ty_all_lay, "field 'mShenpiWfqdInfoAllLay'");
    // The view with the chexiao id is stored in the field mLinearLayout and also gets a click
    // listener.
    view = finder.findRequiredView(source, R.id.m_shenpi_wfqd_info_ty_chexiao, "field 'mLinearLayout' and method 'onClick'");
    target.mLinearLayout = finder.castView(view, R.id.m_shenpi_wfqd_info_ty_chexiao, "field 'mLinearLayout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_shenpi_wfqd_info_ty_result, "field 'mResultImg'");
    target.mResultImg = finder.castView(view, R.id.m_shenpi_wfqd_info_ty_result, "field 'mResultImg'");
    // The back view is not kept in a field; only its click is bound.
    view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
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
   * Nulls exactly the fields that inject set, so the target stops holding these views. Listeners
   * stay attached to the views themselves.
   */
  @Override public void reset(T target) {
    target.mTitleText = null;
    target.mTitleRightBtn = null;
    target.mShenpiWfqdInfoHeader = null;
    target.mShenpiWfqdInfoName = null;
    target.mShenpiWfqdInfoStatus = null;
    target.mShenpiWfqdInfoQjlx = null;
    target.mShenpiWfqdInfoQjsy = null;
    target.mShenpiWfqdInfoImgLay = null;
    target.mShenpiWfqdInfoImgGridview = null;
    target.mShenpiWfqdInfoListview = null;
    target.mShenpiWfqdInfoAllLay = null;
    target.mLinearLayout = null;
    target.mResultImg = null;
  }
}
