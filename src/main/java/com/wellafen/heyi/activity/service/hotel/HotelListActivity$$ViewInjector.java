/*
 * Binds HotelListActivity's list, search box, title and the text and icon of its three bottom tabs
 * to fields. It wires the back button and the three tab containers to the activity's onClick. Each
 * field is found by resource id through ButterKnife's Finder and cast to its declared type.
 * findRequiredView fails when an id is absent, so the layout must already be inflated. reset nulls
 * the nine view fields and leaves the click listeners in place.
 */
package com.wellafen.heyi.activity.service.hotel;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class HotelListActivity$$ViewInjector<T extends HotelListActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // mListView is cast to the field's declared type, so the layout's m_listView must be that list
    // class or castView fails.
    view = finder.findRequiredView(source, R.id.m_listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.m_listView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.m_et_content, "field 'mEtContent'");
    target.mEtContent = finder.castView(view, R.id.m_et_content, "field 'mEtContent'");
    // The shared title id m_title_text is bound here to the field mTvTitle.
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.m_title_text, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.m_tv_sort, "field 'mTvSort'");
    target.mTvSort = finder.castView(view, R.id.m_tv_sort, "field 'mTvSort'");
    view = finder.findRequiredView(source, R.id.m_tv_xing, "field 'mTvXing'");
    target.mTvXing = finder.castView(view, R.id.m_tv_xing, "field 'mTvXing'");
    view = finder.findRequiredView(source, R.id.m_tv_map, "field 'mTvMap'");
    target.mTvMap = finder.castView(view, R.id.m_tv_map, "field 'mTvMap'");
    // Each tab's icon is bound apart from its text so that setBottom can recolour and re-icon them
    // separately.
    view = finder.findRequiredView(source, R.id.m_iv_sort, "field 'mIvSort'");
    target.mIvSort = finder.castView(view, R.id.m_iv_sort, "field 'mIvSort'");
    view = finder.findRequiredView(source, R.id.m_iv_xing, "field 'mIvXing'");
    target.mIvXing = finder.castView(view, R.id.m_iv_xing, "field 'mIvXing'");
    view = finder.findRequiredView(source, R.id.m_iv_map, "field 'mIvMap'");
    target.mIvMap = finder.castView(view, R.id.m_iv_map, "field 'mIvMap'");
    // The back button gets only a click handler; no field holds it.
    view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // Taps on the tab containers, not on their inner text or icon views, reach onClick, which
    // recolours the tabs and opens the matching dialog.
    view = finder.findRequiredView(source, R.id.m_ll_sort, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_ll_xing, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_ll_map, "method 'onClick'");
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
   * After reset, any call that touches these fields, such as setBottom, would find null views.
   */
  @Override public void reset(T target) {
    target.mListView = null;
    target.mEtContent = null;
    target.mTvTitle = null;
    target.mTvSort = null;
    target.mTvXing = null;
    target.mTvMap = null;
    target.mIvSort = null;
    target.mIvXing = null;
    target.mIvMap = null;
  }
}
