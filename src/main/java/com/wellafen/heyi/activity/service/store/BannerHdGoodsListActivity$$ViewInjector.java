/*
 * Binds the goods-list screen's views to its fields and wires its clicks. inject finds each
 * required view by id, casts it to the field's type and stores it on the target, then attaches a
 * debouncing listener to each clickable view that forwards to the target's single onClick. That
 * handler tells the buttons apart by view id. reset nulls the same fields afterward but leaves the
 * listeners on the views.
 */
package com.wellafen.heyi.activity.service.store;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class BannerHdGoodsListActivity$$ViewInjector<T extends BannerHdGoodsListActivity> implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted description when the layout lacks the
    // id, so every view here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.m_listview, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.m_listview, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.m_gridview, "field 'mGridView'");
    target.mGridView = finder.castView(view, R.id.m_gridview, "field 'mGridView'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    // This view is both stored in a field and given a click handler, which is why the description
    // names the field and the method.
    view = finder.findRequiredView(source, R.id.m_title_ll_cart, "field 'mTitleLlCart' and method 'onClick'");
    target.mTitleLlCart = finder.castView(view, R.id.m_title_ll_cart, "field 'mTitleLlCart'");
    // The debouncing listener drops rapid repeat taps, then passes the tapped view to
    // target.onClick, which branches on the view's id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_tv_default, "field 'mTvDefault' and method 'onClick'");
    target.mTvDefault = finder.castView(view, R.id.m_tv_default, "field 'mTvDefault'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_tv_search, "field 'mTvSearch' and method 'onClick'");
    target.mTvSearch = finder.castView(view, R.id.m_tv_search, "field 'mTvSearch'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The id m_ll_price_false is stored in mTvPriceFalse; castView casts to that field's declared
    // type, a LinearLayout.
    view = finder.findRequiredView(source, R.id.m_ll_price_false, "field 'mTvPriceFalse' and method 'onClick'");
    target.mTvPriceFalse = finder.castView(view, R.id.m_ll_price_false, "field 'mTvPriceFalse'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_ll_price_true_up, "field 'mTvPriceTrueUp' and method 'onClick'");
    target.mTvPriceTrueUp = finder.castView(view, R.id.m_ll_price_true_up, "field 'mTvPriceTrueUp'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_ll_price_true_down, "field 'mTvPriceTrueDown' and method 'onClick'");
    target.mTvPriceTrueDown = finder.castView(view, R.id.m_ll_price_true_down, "field 'mTvPriceTrueDown'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_tv_xl_num, "field 'mTvXlNum' and method 'onClick'");
    target.mTvXlNum = finder.castView(view, R.id.m_tv_xl_num, "field 'mTvXlNum'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_tv_pj_num, "field 'mTvPjNum' and method 'onClick'");
    target.mTvPjNum = finder.castView(view, R.id.m_tv_pj_num, "field 'mTvPjNum'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The grid and list icons are only stored, with no click handler, because taps on the
    // m_ll_huan container switch between them.
    view = finder.findRequiredView(source, R.id.m_iv_grid, "field 'mIvGrid'");
    target.mIvGrid = finder.castView(view, R.id.m_iv_grid, "field 'mIvGrid'");
    view = finder.findRequiredView(source, R.id.m_iv_list, "field 'mIvList'");
    target.mIvList = finder.castView(view, R.id.m_iv_list, "field 'mIvList'");
    // Back and m_ll_huan get click handlers only; no field keeps them, so reset has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_ll_huan, "method 'onClick'");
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
   * Clears only the fields assigned in inject, so the target no longer holds its views; the click
   * listeners stay on the views.
   */
  @Override public void reset(T target) {
    target.mListView = null;
    target.mGridView = null;
    target.ll = null;
    target.mTitleLlCart = null;
    target.mTvDefault = null;
    target.mTvSearch = null;
    target.mTvPriceFalse = null;
    target.mTvPriceTrueUp = null;
    target.mTvPriceTrueDown = null;
    target.mTvXlNum = null;
    target.mTvPjNum = null;
    target.mIvGrid = null;
    target.mIvList = null;
  }
}
