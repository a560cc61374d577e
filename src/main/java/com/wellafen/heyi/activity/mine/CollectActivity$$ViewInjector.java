/*
 * Binds CollectActivity's views from a finder source. Each required view is looked up by id, cast,
 * and stored in the matching target field. The back button and the three tab views also get a
 * debouncing click listener that forwards to the single target.onClick. reset clears the same nine
 * fields again.
 */
package com.wellafen.heyi.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.iwgang.familiarrecyclerview.FamiliarRefreshRecyclerView;

import com.wellafen.heyi.R;

public class CollectActivity$$ViewInjector<T extends com.wellafen.heyi.activity.mine.CollectActivity> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails when an id is absent from the source, and the quoted description names
   * the field or method in that failure. So every one of these nine ids must exist in the layout
   * being bound.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The back button and all three tabs feed the same onClick, which tells them apart by view id.
    // DebouncingOnClickListener collapses rapid repeated taps into one call.
    view = finder.findRequiredView(source, R.id.m_title_back, "field 'mTitleBack' and method 'onClick'");
    target.mTitleBack = finder.castView(view, R.id.m_title_back, "field 'mTitleBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    target.mTitleRightBtn = finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    view = finder.findRequiredView(source, R.id.m_listview, "field 'mListview'");
    target.mListview = finder.castView(view, R.id.m_listview, "field 'mListview'");
    // The two fields differ only in letter case. mListview is the plain ListView bound to
    // m_listview. mListView is the refresh recycler bound to m_hd_list_refresh.
    view = finder.findRequiredView(source, R.id.m_hd_list_refresh, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.m_hd_list_refresh, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    view = finder.findRequiredView(source, R.id.m_tv_wei, "field 'mTvWei' and method 'onClick'");
    target.mTvWei = finder.castView(view, R.id.m_tv_wei, "field 'mTvWei'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_tv_buke, "field 'mTvBuke' and method 'onClick'");
    target.mTvBuke = finder.castView(view, R.id.m_tv_buke, "field 'mTvBuke'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_tv_hd, "field 'mTvHd' and method 'onClick'");
    target.mTvHd = finder.castView(view, R.id.m_tv_hd, "field 'mTvHd'");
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
   * Nulls exactly the fields that inject assigned, so the target stops holding references to its
   * views. The listeners set during inject are not removed here.
   */
  @Override public void reset(T target) {
    target.mTitleBack = null;
    target.mTitleText = null;
    target.mTitleRightBtn = null;
    target.mListview = null;
    target.mListView = null;
    target.ll = null;
    target.mTvWei = null;
    target.mTvBuke = null;
    target.mTvHd = null;
  }
}
