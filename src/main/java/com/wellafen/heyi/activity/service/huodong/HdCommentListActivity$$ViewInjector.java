/*
 * Binds the comment screen's views and click handlers to its fields. inject looks up each required
 * view by resource id in the source and casts it into the matching target field. It attaches
 * debounced click listeners that all forward to the one target.onClick method. reset later nulls
 * those same eight fields so the activity stops holding the views; inject must run before any of
 * the fields are used.
 */
package com.wellafen.heyi.activity.service.huodong;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.iwgang.familiarrecyclerview.FamiliarRefreshRecyclerView;

import com.wellafen.heyi.R;

public class HdCommentListActivity$$ViewInjector<T extends HdCommentListActivity> implements ButterKnife.Injector<T> {

  /**
   * findRequiredView fails with the quoted description when an id is absent from the source, so
   * the layout must contain every id listed here; castView returns the type the receiving field
   * needs.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_title_search_text, "field 'mTitleSearchText'");
    target.mTitleSearchText = finder.castView(view, R.id.m_title_search_text, "field 'mTitleSearchText'");
    view = finder.findRequiredView(source, R.id.m_hd_comment_recyclerview, "field 'mHdCommentRecyclerview'");
    target.mHdCommentRecyclerview = finder.castView(view, R.id.m_hd_comment_recyclerview, "field 'mHdCommentRecyclerview'");
    view = finder.findRequiredView(source, R.id.m_hd_comment_edittext, "field 'mHdCommentEdittext'");
    target.mHdCommentEdittext = finder.castView(view, R.id.m_hd_comment_edittext, "field 'mHdCommentEdittext'");
    view = finder.findRequiredView(source, R.id.m_hd_comment_all_layout, "field 'mHdCommentAllLayout'");
    target.mHdCommentAllLayout = finder.castView(view, R.id.m_hd_comment_all_layout, "field 'mHdCommentAllLayout'");
    view = finder.findRequiredView(source, R.id.m_dh_comment_big_layout, "field 'mHdCommentBigLayout'");
    target.mHdCommentBigLayout = finder.castView(view, R.id.m_dh_comment_big_layout, "field 'mHdCommentBigLayout'");
    view = finder.findRequiredView(source, R.id.m_hd_comment_viewpager_layout, "field 'mHdCommentViewPagerLayout'");
    target.mHdCommentViewPagerLayout = finder.castView(view, R.id.m_hd_comment_viewpager_layout, "field 'mHdCommentViewPagerLayout'");
    view = finder.findRequiredView(source, R.id.m_hd_comment_viewpager, "field 'mHdViewPager'");
    target.mHdViewPager = finder.castView(view, R.id.m_hd_comment_viewpager, "field 'mHdViewPager'");
    // The emoji button is both kept in a field and wired to onClick, which tells the three buttons
    // apart by view id.
    view = finder.findRequiredView(source, R.id.m_hd_comment_bq, "field 'mHdBiaoQingImage' and method 'onClick'");
    target.mHdBiaoQingImage = finder.castView(view, R.id.m_hd_comment_bq, "field 'mHdBiaoQingImage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back and send buttons only get listeners; no field keeps them, so reset has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.m_title_search_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_hd_comment_fb, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners stay attached to the views themselves.
   */
  @Override public void reset(T target) {
    target.mTitleSearchText = null;
    target.mHdCommentRecyclerview = null;
    target.mHdCommentEdittext = null;
    target.mHdCommentAllLayout = null;
    target.mHdCommentBigLayout = null;
    target.mHdCommentViewPagerLayout = null;
    target.mHdViewPager = null;
    target.mHdBiaoQingImage = null;
  }
}
