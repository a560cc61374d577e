/*
 * Binds the confirm-order screen's views and click handlers onto an OrderActivity instance, and
 * later clears them. inject looks up each required view by id and casts it into the matching
 * field, then attaches debounced click listeners that send three ids to the target's single
 * onClick method; reset nulls the same eight fields.
 */
package com.wellafen.heyi.activity.service.store;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.config.utils.MyListView;
import com.wellafen.heyi.R;

public class OrderActivity$$ViewInjector<T extends com.wellafen.heyi.activity.service.store.OrderActivity> implements ButterKnife.Injector<T> {
  /**
   * Every id here is looked up through findRequiredView, so the layout must contain all eleven of
   * them. The quoted text names the field or method being bound when a lookup fails.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTvTitle'");
    target.mTvTitle = (TextView) finder.castView(view, R.id.m_title_text, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.m_tv_name, "field 'mTvName'");
    target.mTvName = (TextView) finder.castView(view, R.id.m_tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.m_tv_is_address, "field 'mTvIsAddress'");
    target.mTvIsAddress = (TextView) finder.castView(view, R.id.m_tv_is_address, "field 'mTvIsAddress'");
    view = finder.findRequiredView(source, R.id.m_tv_mobile, "field 'mTvMobile'");
    target.mTvMobile = (TextView) finder.castView(view, R.id.m_tv_mobile, "field 'mTvMobile'");
    view = finder.findRequiredView(source, R.id.m_tv_address, "field 'mTvAddress'");
    target.mTvAddress = (TextView) finder.castView(view, R.id.m_tv_address, "field 'mTvAddress'");
    view = finder.findRequiredView(source, R.id.m_listview, "field 'mListview'");
    target.mListview = (MyListView) finder.castView(view, R.id.m_listview, "field 'mListview'");
    view = finder.findRequiredView(source, R.id.m_tv_price, "field 'mTvPrice'");
    target.mTvPrice = (TextView) finder.castView(view, R.id.m_tv_price, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = (RelativeLayout) finder.castView(view, R.id.ll, "field 'll'");
    // The back, address and submit views share one target method, and onClick tells them apart by
    // view id. DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on
    // submit reaches onClick once.
    view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_rl_address, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_tv_submit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the eight injected fields are cleared here; the three click listeners set in inject are
   * not removed.
   */
  @Override public void reset(T target) {
    target.mTvTitle = null;
    target.mTvName = null;
    target.mTvIsAddress = null;
    target.mTvMobile = null;
    target.mTvAddress = null;
    target.mListview = null;
    target.mTvPrice = null;
    target.ll = null;
  }
}
