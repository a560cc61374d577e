/*
 * Binds the views of StarbucksOrderListActivity's layout to its fields and wires its clicks, by
 * looking up each id through a ButterKnife Finder. inject has to run after the layout exists,
 * because every lookup is required. reset is its counterpart and drops the field references again.
 * Every click listener attached here forwards to the single target.onClick, which tells the views
 * apart by id.
 */
package com.wellafen.heyi.activity.mine.all_order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.iwgang.familiarrecyclerview.FamiliarRefreshRecyclerView;

import com.wellafen.heyi.R;

public class StarbucksOrderListActivity$$ViewInjector<T extends StarbucksOrderListActivity> implements ButterKnife.Injector<T> {
  /**
   * Each required lookup fails with the quoted field description when the id is missing from the
   * source, so a layout that drops any of these ids breaks the whole injection. The local view
   * variable is reused for every lookup in turn.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.m_listview, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.m_listview, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    view = finder.findRequiredView(source, R.id.m_tv_all, "field 'mTvAll' and method 'onClick'");
    target.mTvAll = finder.castView(view, R.id.m_tv_all, "field 'mTvAll'");
    // Each of the five tab labels gets a debouncing listener, so a rapid repeat tap is ignored
    // rather than starting another load. Each listener forwards the clicked view to
    // target.onClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_tv_dzf, "field 'mTvDzf' and method 'onClick'");
    target.mTvDzf = finder.castView(view, R.id.m_tv_dzf, "field 'mTvDzf'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_tv_djd, "field 'mTvDjd' and method 'onClick'");
    target.mTvDjd = finder.castView(view, R.id.m_tv_djd, "field 'mTvDjd'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_tv_jxz, "field 'mTvJxz' and method 'onClick'");
    target.mTvJxz = finder.castView(view, R.id.m_tv_jxz, "field 'mTvJxz'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_tv_ywc, "field 'mTvYwc' and method 'onClick'");
    target.mTvYwc = finder.castView(view, R.id.m_tv_ywc, "field 'mTvYwc'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The underline views are stored as plain View, with no cast and no listener, because the
    // activity only toggles their visibility.
    view = finder.findRequiredView(source, R.id.m_v_all, "field 'mVAll'");
    target.mVAll = view;
    view = finder.findRequiredView(source, R.id.m_v_dzf, "field 'mVDzf'");
    target.mVDzf = view;
    view = finder.findRequiredView(source, R.id.m_v_djd, "field 'mVDjd'");
    target.mVDjd = view;
    view = finder.findRequiredView(source, R.id.m_v_jxz, "field 'mVJxz'");
    target.mVJxz = view;
    view = finder.findRequiredView(source, R.id.m_v_ywc, "field 'mVYwc'");
    target.mVYwc = view;
    // The back button is looked up only to attach a listener. No field holds it, so reset has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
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
   * Clears the thirteen field references but leaves the listeners attached to the views. After
   * reset, the activity's view fields stay null until inject runs again.
   */
  @Override public void reset(T target) {
    target.mTitleText = null;
    target.mListView = null;
    target.ll = null;
    target.mTvAll = null;
    target.mTvDzf = null;
    target.mTvDjd = null;
    target.mTvJxz = null;
    target.mTvYwc = null;
    target.mVAll = null;
    target.mVDzf = null;
    target.mVDjd = null;
    target.mVJxz = null;
    target.mVYwc = null;
  }
}
