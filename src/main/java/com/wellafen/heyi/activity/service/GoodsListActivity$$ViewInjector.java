/*
 * Binds the goods list screen's views from its layout into the activity's fields and connects
 * three views to its click handler. `inject` looks up each view by id, casts it to the field's
 * type and assigns it. The collect row, the back button and the cart icon each get a debouncing
 * listener that forwards to `target.onClick`. `reset` clears the eight view fields that `inject`
 * set and does not touch the listeners.
 */
package com.wellafen.heyi.activity.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.config.utils.MyListView;
import com.wellafen.heyi.R;

/**
 * Class file for ButterKnife to inject view binding. Should NOT ever be hand-modified.
 */
public class GoodsListActivity$$ViewInjector<T extends com.wellafen.heyi.activity.service.GoodsListActivity> implements ButterKnife.Injector<T> {
  /**
   * `findRequiredView` throws when the id is absent from `source`, using the description string in
   * its message, so a layout missing any of these ids fails at injection time.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    // The collect row is both stored in a field and given a listener, so the same `view` local is
    // used for both before it is reassigned.
    view = finder.findRequiredView(source, R.id.m_ll_collect, "field 'mLlCollect' and method 'onClick'");
    target.mLlCollect = finder.castView(view, R.id.m_ll_collect, "field 'mLlCollect'");
    // The debouncing listener drops a click that arrives while a previous click is still being
    // dispatched, so a double tap triggers `onClick` once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_iv_shop_collect, "field 'mIvCollect'");
    target.mIvCollect = finder.castView(view, R.id.m_iv_shop_collect, "field 'mIvCollect'");
    view = finder.findRequiredView(source, R.id.m_listview_left, "field 'mListviewLeft'");
    target.mListviewLeft = finder.castView(view, R.id.m_listview_left, "field 'mListviewLeft'");
    view = finder.findRequiredView(source, R.id.m_tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.m_tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.m_listview_right, "field 'mListviewRight'");
    target.mListviewRight = finder.castView(view, R.id.m_listview_right, "field 'mListviewRight'");
    view = finder.findRequiredView(source, R.id.m_tv_num, "field 'mTvNum'");
    target.mTvNum = finder.castView(view, R.id.m_tv_num, "field 'mTvNum'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    // The back and cart views have no field on the activity; they are looked up only to attach the
    // click listener.
    view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_iv_cart, "method 'onClick'");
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
   * Only fields are cleared; views keep their listeners, which still hold `target`.
   */
  @Override public void reset(T target) {
    target.mTitleText = null;
    target.mLlCollect = null;
    target.mIvCollect = null;
    target.mListviewLeft = null;
    target.mTvTitle = null;
    target.mListviewRight = null;
    target.mTvNum = null;
    target.ll = null;
  }
}
