/*
 * Binds the activity's layout views to its fields and routes clicks to its single onClick handler.
 * It uses ButterKnife's Finder to look up each view by id in the source and cast it to the field's
 * type. inject must run once the layout is in place, because every lookup is required and fails
 * when an id is absent. reset later clears the same fields so the activity no longer holds view
 * references. The quoted description strings appear only in the error raised for a missing or
 * mistyped view.
 */
package com.wellafen.heyi.activity.service.starbucks;

import android.view.View;

import butterknife.ButterKnife;

import com.wellafen.heyi.R;

public class StarBucksDetailsActivity$$ViewInjector<T extends StarBucksDetailsActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    // The collect layout is both a field and a click target, so the one view found here is
    // assigned and also given a listener.
    view = finder.findRequiredView(source, R.id.m_ll_collect, "field 'mLlCollect' and method 'onClick'");
    target.mLlCollect = finder.castView(view, R.id.m_ll_collect, "field 'mLlCollect'");
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding the click to
    // target.onClick.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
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
    view = finder.findRequiredView(source, R.id.m_listview_right, "field 'mListviewRight'");
    target.mListviewRight = finder.castView(view, R.id.m_listview_right, "field 'mListviewRight'");
    view = finder.findRequiredView(source, R.id.m_tv_num, "field 'mTvNum'");
    target.mTvNum = finder.castView(view, R.id.m_tv_num, "field 'mTvNum'");
    view = finder.findRequiredView(source, R.id.m_tv_price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.m_tv_price, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.m_tv_xiuxi, "field 'mTvXiuxi'");
    target.mTvXiuxi = finder.castView(view, R.id.m_tv_xiuxi, "field 'mTvXiuxi'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    // The field name and the id differ here: mLlTitle is filled from m_rl_bg.
    view = finder.findRequiredView(source, R.id.m_rl_bg, "field 'mLlTitle'");
    target.mLlTitle = finder.castView(view, R.id.m_rl_bg, "field 'mLlTitle'");
    // The back, cart and next views have no fields; they are looked up only to attach the shared
    // listener, and onClick tells them apart by view id.
    view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_iv_cart, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_tv_next, "method 'onClick'");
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
   * Nulls only the fields assigned in inject; the click listeners stay attached to their views.
   */
  @Override public void reset(T target) {
    target.mTitleText = null;
    target.mLlCollect = null;
    target.mIvCollect = null;
    target.mListviewLeft = null;
    target.mListviewRight = null;
    target.mTvNum = null;
    target.mTvPrice = null;
    target.mTvXiuxi = null;
    target.ll = null;
    target.mLlTitle = null;
  }
}
