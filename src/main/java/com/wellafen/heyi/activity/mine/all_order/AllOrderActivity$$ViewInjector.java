/*
 * Binds AllOrderActivity's views and clicks. inject finds each required view in source by resource
 * id, casts it and stores it in the matching target field. It then puts a debouncing click
 * listener on eleven views, and each listener forwards to target.onClick. reset nulls the twelve
 * view fields but leaves the listeners attached. The activity's view fields stay null until inject
 * has run.
 */
package com.wellafen.heyi.activity.mine.all_order;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

/**
 * Because T is bounded by AllOrderActivity, the same binder also works for a subclass of it, since
 * every field and onClick it touches is inherited.
 */
public class AllOrderActivity$$ViewInjector<T extends AllOrderActivity> implements ButterKnife.Injector<T> {
  /**
   * ButterKnife's findRequiredView fails with an exception if the id is absent from source. The
   * quoted description names the field or method that needed the view, so the error points at the
   * binding that broke.
   */
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each view is needed only long enough to be cast or
    // given a listener.
    View view;
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    // castView casts the found view to the field's declared type, such as TextView or
    // LinearLayout. If the layout uses an incompatible widget under this id, the cast fails and
    // the same description is reported.
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    view = finder.findRequiredView(source, R.id.m_tv_uu_num, "field 'mTvUuNum'");
    target.mTvUuNum = finder.castView(view, R.id.m_tv_uu_num, "field 'mTvUuNum'");
    view = finder.findRequiredView(source, R.id.m_tv_zh_num, "field 'mTvZhNum'");
    target.mTvZhNum = finder.castView(view, R.id.m_tv_zh_num, "field 'mTvZhNum'");
    view = finder.findRequiredView(source, R.id.m_tv_ms_num, "field 'mTvMsNum'");
    target.mTvMsNum = finder.castView(view, R.id.m_tv_ms_num, "field 'mTvMsNum'");
    view = finder.findRequiredView(source, R.id.m_tv_store_num, "field 'mTvStoreNum'");
    target.mTvStoreNum = finder.castView(view, R.id.m_tv_store_num, "field 'mTvStoreNum'");
    view = finder.findRequiredView(source, R.id.m_tv_book_num, "field 'mTvBookNum'");
    target.mTvBookNum = finder.castView(view, R.id.m_tv_book_num, "field 'mTvBookNum'");
    view = finder.findRequiredView(source, R.id.m_tv_dpt_num, "field 'mTvDptNum'");
    target.mTvDptNum = finder.castView(view, R.id.m_tv_dpt_num, "field 'mTvDptNum'");
    view = finder.findRequiredView(source, R.id.m_tv_jd_num, "field 'mTvJdNum'");
    target.mTvJdNum = finder.castView(view, R.id.m_tv_jd_num, "field 'mTvJdNum'");
    view = finder.findRequiredView(source, R.id.m_tv_hc_num, "field 'mTvHcNum'");
    target.mTvHcNum = finder.castView(view, R.id.m_tv_hc_num, "field 'mTvHcNum'");
    view = finder.findRequiredView(source, R.id.m_tv_fj_num, "field 'mTvFjNum'");
    target.mTvFjNum = finder.castView(view, R.id.m_tv_fj_num, "field 'mTvFjNum'");
    view = finder.findRequiredView(source, R.id.m_tv_fj_num_gw, "field 'mTvFjNumGw'");
    target.mTvFjNumGw = finder.castView(view, R.id.m_tv_fj_num_gw, "field 'mTvFjNumGw'");
    // The click-only rows are looked up but never cast or stored, because the activity has no
    // field for them; they only need a listener.
    view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // on the next main-thread pass. A second tap on any of these rows in that window is dropped,
    // which stops two order screens from opening at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        // All eleven rows route to the same method, which tells them apart by the clicked view's
        // id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_tv_feiji_lay, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_tv_hotel_lay, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_tv_food_lay, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_tv_store_lay, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_tv_zonghe_lay, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_tv_feiji_gw_lay, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_tv_huoche_lay, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_tv_uu_lay, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_tv_book_ll, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_tv_dpt_ll, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the stored fields are cleared. The anonymous listeners on the views still capture target,
   * so the views keep a reference to the activity until they themselves are released.
   */
  public void reset(T target) {
    target.mTitleText = null;
    target.ll = null;
    target.mTvUuNum = null;
    target.mTvZhNum = null;
    target.mTvMsNum = null;
    target.mTvStoreNum = null;
    target.mTvBookNum = null;
    target.mTvDptNum = null;
    target.mTvJdNum = null;
    target.mTvHcNum = null;
    target.mTvFjNum = null;
    target.mTvFjNumGw = null;
  }
}
