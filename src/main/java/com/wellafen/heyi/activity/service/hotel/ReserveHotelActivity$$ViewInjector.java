/*
 * Binds the hotel reservation screen's views to the activity's fields and routes their clicks to
 * its onClick method. inject looks up each view by resource id in the source through the Finder,
 * casts it and stores it in the matching field of the target. For clickable ids it also installs a
 * debouncing listener that passes the view to target.onClick. reset nulls the same eleven fields
 * so the activity no longer holds them; the click listeners stay on the views.
 */
package com.wellafen.heyi.activity.service.hotel;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class ReserveHotelActivity$$ViewInjector<T extends ReserveHotelActivity> implements ButterKnife.Injector<T> {
  /**
   * Every lookup is required, so if a layout lacks any of these ids it fails here instead of
   * leaving a null field; the quoted text names the field or method in that failure message. The
   * local view is reused, so each listener goes on the view found just before it.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    // m_tv_city is both stored in a field and clickable, so the one view is cast into mTvCity and
    // also given a listener.
    view = finder.findRequiredView(source, R.id.m_tv_city, "field 'mTvCity' and method 'onClick'");
    target.mTvCity = finder.castView(view, R.id.m_tv_city, "field 'mTvCity'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        // The debouncing base class drops rapid repeat clicks, so a double tap does not run
        // onClick twice.
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_tv_map, "field 'mTvMap'");
    target.mTvMap = finder.castView(view, R.id.m_tv_map, "field 'mTvMap'");
    view = finder.findRequiredView(source, R.id.m_tv_ruzhu, "field 'mTvRuzhu'");
    target.mTvRuzhu = finder.castView(view, R.id.m_tv_ruzhu, "field 'mTvRuzhu'");
    view = finder.findRequiredView(source, R.id.m_tv_jiwan, "field 'mTvJiwan'");
    target.mTvJiwan = finder.castView(view, R.id.m_tv_jiwan, "field 'mTvJiwan'");
    view = finder.findRequiredView(source, R.id.m_tv_lidian, "field 'mTvLidian'");
    target.mTvLidian = finder.castView(view, R.id.m_tv_lidian, "field 'mTvLidian'");
    view = finder.findRequiredView(source, R.id.m_tv_search, "field 'mTvSearch'");
    target.mTvSearch = finder.castView(view, R.id.m_tv_search, "field 'mTvSearch'");
    view = finder.findRequiredView(source, R.id.m_rl_gwpj, "field 'mRlGwpj'");
    target.mRlGwpj = finder.castView(view, R.id.m_rl_gwpj, "field 'mRlGwpj'");
    view = finder.findRequiredView(source, R.id.m_tv_price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.m_tv_price, "field 'mTvPrice'");
    // mRlJx is stored and clickable like mTvCity; its click opens the filter dialog in the
    // activity.
    view = finder.findRequiredView(source, R.id.m_rl_jx, "field 'mRlJx' and method 'onClick'");
    target.mRlJx = finder.castView(view, R.id.m_rl_jx, "field 'mRlJx'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // The remaining five ids are click-only: each gets a listener but no field.
    view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_btn_select, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_rl1, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_rl2, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll1, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears only the field bindings; views bound only for clicks have no field to clear.
   */
  @Override public void reset(T target) {
    target.mTitleText = null;
    target.ll = null;
    target.mTvCity = null;
    target.mTvMap = null;
    target.mTvRuzhu = null;
    target.mTvJiwan = null;
    target.mTvLidian = null;
    target.mTvSearch = null;
    target.mRlGwpj = null;
    target.mTvPrice = null;
    target.mRlJx = null;
  }
}
