/*
 * Binds the views of NewGoodsListActivity's layout to its fields and sends clicks to its single
 * onClick handler. inject looks up each id in source through the ButterKnife Finder, casts the
 * view to the field's declared type and stores it on target. For ids that also have a click
 * binding, it attaches a debouncing listener that passes the clicked view on. reset later drops
 * the field references. Every lookup here is required, so inject must run after the layout is in
 * place.
 */
package com.wellafen.heyi.activity.service.store;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class NewGoodsListActivity$$ViewInjector<T extends NewGoodsListActivity> implements ButterKnife.Injector<T> {
  /**
   * Each findRequiredView fails with an error naming the quoted field or method when the id is
   * missing from source, so a layout that lacks any of these ids cannot be bound. The quoted text
   * is used only for that message.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_listview, "field 'mListView'");
    // castView casts the found view to the type of the field being assigned. If a field's declared
    // type in the activity no longer matches the view in the layout, binding fails here.
    target.mListView = finder.castView(view, R.id.m_listview, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.m_gridview, "field 'mGridView'");
    target.mGridView = finder.castView(view, R.id.m_gridview, "field 'mGridView'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    view = finder.findRequiredView(source, R.id.m_title_ll_cart, "field 'mTitleLlCart' and method 'onClick'");
    target.mTitleLlCart = finder.castView(view, R.id.m_title_ll_cart, "field 'mTitleLlCart'");
    // Every click listener in this method passes the clicked view unchanged to target.onClick,
    // which tells the sources apart by view id. The debouncing base class drops a repeated click
    // that arrives in quick succession.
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
    // The EditText field mEtContent is bound from the id m_tv_title_search, so the cast target
    // here is EditText whatever the id suggests.
    view = finder.findRequiredView(source, R.id.m_tv_title_search, "field 'mEtContent'");
    target.mEtContent = finder.castView(view, R.id.m_tv_title_search, "field 'mEtContent'");
    view = finder.findRequiredView(source, R.id.m_ll_price_false, "field 'mTvPriceFalse' and method 'onClick'");
    // mTvPriceFalse and the two price fields after it are LinearLayouts, matching the activity's
    // field types rather than their names.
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
    view = finder.findRequiredView(source, R.id.m_iv_grid, "field 'mIvGrid'");
    target.mIvGrid = finder.castView(view, R.id.m_iv_grid, "field 'mIvGrid'");
    view = finder.findRequiredView(source, R.id.m_iv_list, "field 'mIvList'");
    target.mIvList = finder.castView(view, R.id.m_iv_list, "field 'mIvList'");
    // The back button and m_ll_huan are bound for clicks only. No field holds them, so reset has
    // nothing to clear for them.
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
   * Clears each view field that inject set; the click listeners stay attached to their views.
   */
  @Override public void reset(T target) {
    target.mListView = null;
    target.mGridView = null;
    target.ll = null;
    target.mTitleLlCart = null;
    target.mTvDefault = null;
    target.mTvSearch = null;
    target.mEtContent = null;
    target.mTvPriceFalse = null;
    target.mTvPriceTrueUp = null;
    target.mTvPriceTrueDown = null;
    target.mTvXlNum = null;
    target.mTvPjNum = null;
    target.mIvGrid = null;
    target.mIvList = null;
  }
}
