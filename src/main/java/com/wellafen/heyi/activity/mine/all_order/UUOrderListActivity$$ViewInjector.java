/*
 * Binds the order-list activity's layout views to its fields and wires its clicks. inject looks up
 * each required view by id, casts it to the field's declared type, and gives the five tab labels
 * and the back button a debouncing listener that forwards to the activity's single onClick switch.
 * reset nulls every bound field. inject must run before the activity reads any of these fields.
 */
package com.wellafen.heyi.activity.mine.all_order;

import android.view.View;

import butterknife.ButterKnife;

import com.wellafen.heyi.R;

public class UUOrderListActivity$$ViewInjector<T extends com.wellafen.heyi.activity.mine.all_order.UUOrderListActivity> implements ButterKnife.Injector<T> {
  /**
   * The finder resolves each id inside source. The one local view variable is reused for every
   * lookup, so each field assignment and listener must use it before the next lookup replaces it.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the quoted field when the id is missing from the
    // layout, so a removed or renamed id fails during inject rather than as a null later.
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.m_listview, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.m_listview, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    view = finder.findRequiredView(source, R.id.m_tv_all, "field 'mTvAll' and method 'onClick'");
    target.mTvAll = finder.castView(view, R.id.m_tv_all, "field 'mTvAll'");
    // DebouncingOnClickListener ignores further clicks until a re-enable posted to the main thread
    // has run, so rapid taps on a tab do not start overlapping reloads.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_tv_dzf, "field 'mTvDzf' and method 'onClick'");
    target.mTvDzf = finder.castView(view, R.id.m_tv_dzf, "field 'mTvDzf'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_tv_djd, "field 'mTvDjd' and method 'onClick'");
    target.mTvDjd = finder.castView(view, R.id.m_tv_djd, "field 'mTvDjd'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_tv_jxz, "field 'mTvJxz' and method 'onClick'");
    target.mTvJxz = finder.castView(view, R.id.m_tv_jxz, "field 'mTvJxz'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_tv_ywc, "field 'mTvYwc' and method 'onClick'");
    target.mTvYwc = finder.castView(view, R.id.m_tv_ywc, "field 'mTvYwc'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The indicator views are declared as plain View, so they need no cast; the activity only
    // toggles their visibility.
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
    // The back button has no field, so it is looked up only to attach the shared click handler.
    view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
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
   * Only the fields are cleared; the listeners set in inject stay attached to their views.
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
