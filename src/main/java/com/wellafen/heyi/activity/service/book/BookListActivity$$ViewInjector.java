/*
 * Binds the activity's views and click handlers from a layout source into a BookListActivity. It
 * does this through ButterKnife's finder, and each lookup is required. inject fills seven view
 * fields. It also routes three clickable ids to the target's single onClick method. reset clears
 * those same fields again.
 */
package com.wellafen.heyi.activity.service.book;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class BookListActivity$$ViewInjector<T extends BookListActivity> implements ButterKnife.Injector<T> {
  /**
   * Each lookup passes a quoted description for ButterKnife's error message. A layout that lacks
   * any of these ids fails here, inside inject, instead of leaving a field null.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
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
    view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
    // All three listeners forward to the same target.onClick, which tells the views apart by id.
    // The debouncing base class ignores a click that arrives right after one it has already
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_iv_cart, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_tv_next, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the seven view fields are nulled. The click listeners set in inject stay attached to
   * their views.
   */
  @Override public void reset(T target) {
    target.mTitleText = null;
    target.mListviewLeft = null;
    target.mListviewRight = null;
    target.mTvNum = null;
    target.mTvPrice = null;
    target.mTvXiuxi = null;
    target.ll = null;
  }
}
