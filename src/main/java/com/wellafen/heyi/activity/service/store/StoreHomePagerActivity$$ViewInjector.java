/*
 * Binds the store home page's views and click handler onto an activity instance. inject looks up
 * each required view by resource id in source, casts it to the field's type and stores it on the
 * target. For eight of the ids it also attaches a debouncing listener that forwards the click to
 * target.onClick, so all clicks meet in one switch on the view id. reset sets the eighteen view
 * fields back to null and leaves the views and their listeners untouched.
 */
package com.wellafen.heyi.activity.service.store;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.config.utils.MyGridView;
import com.config.utils.control.MarqueeView;
import com.wellafen.heyi.R;

public class StoreHomePagerActivity$$ViewInjector<T extends StoreHomePagerActivity> implements ButterKnife.Injector<T> {

  /**
   * findRequiredView fails when an id is absent from source, and puts the quoted description into
   * the message. The layout must therefore hold all twenty ids used here: eighteen fields plus
   * m_iv_back and m_iv_cart.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.m_gridview, "field 'mGridview'");
    target.mGridview = finder.castView(view, R.id.m_gridview, "field 'mGridview'");
    // This view carries both a field and the click method, so its description names both; the
    // listener goes onto the same view that was just cast.
    view = finder.findRequiredView(source, R.id.m_go_top, "field 'mGoTopImage' and method 'onClick'");
    target.mGoTopImage = finder.castView(view, R.id.m_go_top, "field 'mGoTopImage'");
    // A DebouncingOnClickListener ignores a click that arrives while an earlier click on any
    // debounced view is still pending, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    view = finder.findRequiredView(source, R.id.m_et_content, "field 'mEtContent'");
    target.mEtContent = finder.castView(view, R.id.m_et_content, "field 'mEtContent'");
    view = finder.findRequiredView(source, R.id.m_tv_search, "field 'mTvSearch' and method 'onClick'");
    target.mTvSearch = finder.castView(view, R.id.m_tv_search, "field 'mTvSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_viewPager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.m_viewPager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.m_viewGroup, "field 'mViewGroup'");
    target.mViewGroup = finder.castView(view, R.id.m_viewGroup, "field 'mViewGroup'");
    view = finder.findRequiredView(source, R.id.m_iv_left, "field 'mIvLeft' and method 'onClick'");
    target.mIvLeft = finder.castView(view, R.id.m_iv_left, "field 'mIvLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_iv_top, "field 'mIvTop' and method 'onClick'");
    target.mIvTop = finder.castView(view, R.id.m_iv_top, "field 'mIvTop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_iv_bottom_left, "field 'mIvBottomLeft' and method 'onClick'");
    target.mIvBottomLeft = finder.castView(view, R.id.m_iv_bottom_left, "field 'mIvBottomLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_iv_bottom_right, "field 'mIvBottomRight' and method 'onClick'");
    target.mIvBottomRight = finder.castView(view, R.id.m_iv_bottom_right, "field 'mIvBottomRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_marqueeView, "field 'mMarqueeView'");
    target.mMarqueeView = finder.castView(view, R.id.m_marqueeView, "field 'mMarqueeView'");
    // The view with id m_item_gridview is stored in mListview; in the activity it becomes the
    // one-row category strip.
    view = finder.findRequiredView(source, R.id.m_item_gridview, "field 'mListview'");
    target.mListview = finder.castView(view, R.id.m_item_gridview, "field 'mListview'");
    view = finder.findRequiredView(source, R.id.m_load_more, "field 'mLoadMore'");
    target.mLoadMore = finder.castView(view, R.id.m_load_more, "field 'mLoadMore'");
    view = finder.findRequiredView(source, R.id.m_refresh, "field 'mRefresh'");
    target.mRefresh = finder.castView(view, R.id.m_refresh, "field 'mRefresh'");
    view = finder.findRequiredView(source, R.id.m_progress_bar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.m_progress_bar, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.m_tv_more, "field 'mTvMore'");
    target.mTvMore = finder.castView(view, R.id.m_tv_more, "field 'mTvMore'");
    // m_iv_back and m_iv_cart have no field, only a listener, which is why reset has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.m_iv_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_iv_cart, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears only the field references; the listeners set in inject stay on the views.
   */
  @Override public void reset(T target) {
    target.mTitleText = null;
    target.mGridview = null;
    target.mGoTopImage = null;
    target.ll = null;
    target.mEtContent = null;
    target.mTvSearch = null;
    target.mViewPager = null;
    target.mViewGroup = null;
    target.mIvLeft = null;
    target.mIvTop = null;
    target.mIvBottomLeft = null;
    target.mIvBottomRight = null;
    target.mMarqueeView = null;
    target.mListview = null;
    target.mLoadMore = null;
    target.mRefresh = null;
    target.mProgressBar = null;
    target.mTvMore = null;
  }
}
