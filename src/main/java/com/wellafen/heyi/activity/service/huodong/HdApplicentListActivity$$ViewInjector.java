/*
 * Binds HdApplicentListActivity's views into its fields and attaches click handlers, implementing
 * ButterKnife's Injector. inject resolves each id with findRequiredView, which fails when a view
 * is missing, and casts it to its field type. The two tab containers are each stored in a field
 * and given a listener that calls onClick(View). The back button calls the no-argument onClick()
 * instead, so the activity's two overloads split tab switching from closing. reset nulls the
 * twelve fields.
 */
package com.wellafen.heyi.activity.service.huodong;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.wellafen.heyi.R;

public class HdApplicentListActivity$$ViewInjector<T extends com.wellafen.heyi.activity.service.huodong.HdApplicentListActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_title_search_text, "field 'mTitleSearchText'");
    target.mTitleSearchText = finder.castView(view, R.id.m_title_search_text, "field 'mTitleSearchText'");
    view = finder.findRequiredView(source, R.id.m_applicent_list_recyclerview, "field 'mApplicentListRecyclerview'");
    target.mApplicentListRecyclerview = finder.castView(view, R.id.m_applicent_list_recyclerview, "field 'mApplicentListRecyclerview'");
    view = finder.findRequiredView(source, R.id.m_applicent_list_linearlayout, "field 'mApplicentListLinearlayout'");
    target.mApplicentListLinearlayout = finder.castView(view, R.id.m_applicent_list_linearlayout, "field 'mApplicentListLinearlayout'");
    view = finder.findRequiredView(source, R.id.m_applicent_list_census, "field 'mApplicentListCensus'");
    target.mApplicentListCensus = finder.castView(view, R.id.m_applicent_list_census, "field 'mApplicentListCensus'");
    // This id feeds both a field and a listener, so one lookup serves both, and its description
    // names both for the error message.
    view = finder.findRequiredView(source, R.id.m_notice_yd_lay, "field 'mLlRight' and method 'onClick'");
    target.mLlRight = finder.castView(view, R.id.m_notice_yd_lay, "field 'mLlRight'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      }
        );
    // Same pattern as the right tab: the left container becomes mLlLeft and routes its clicks to
    // onClick(View).
    view = finder.findRequiredView(source, R.id.m_notice_wd_lay, "field 'mLlLeft' and method 'onClick'");
    target.mLlLeft = finder.castView(view, R.id.m_notice_wd_lay, "field 'mLlLeft'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      }
        );
    // mLLTop is bound here and hidden later by the activity's initView.
    view = finder.findRequiredView(source, R.id.ll, "field 'mLLTop'");
    target.mLLTop = finder.castView(view, R.id.ll, "field 'mLLTop'");
    view = finder.findRequiredView(source, R.id.m_applicent_list_horizontal_scrollview, "field 'mApplicentListHorizontalScrollview'");
    target.mApplicentListHorizontalScrollview = finder.castView(view, R.id.m_applicent_list_horizontal_scrollview, "field 'mApplicentListHorizontalScrollview'");
    view = finder.findRequiredView(source, R.id.m_notice_wd_text, "field 'mNoticeWdText'");
    target.mNoticeWdText = finder.castView(view, R.id.m_notice_wd_text, "field 'mNoticeWdText'");
    view = finder.findRequiredView(source, R.id.m_notice_wd_view, "field 'mNoticeWdView'");
    // The field is declared as a plain View, so no cast is needed.
    target.mNoticeWdView = view;
    view = finder.findRequiredView(source, R.id.m_notice_yd_text, "field 'mNoticeYdText'");
    target.mNoticeYdText = finder.castView(view, R.id.m_notice_yd_text, "field 'mNoticeYdText'");
    view = finder.findRequiredView(source, R.id.m_notice_yd_view, "field 'mNoticeYdView'");
    target.mNoticeYdView = view;
    // The back button has no field, so only its listener is set.
    view = finder.findRequiredView(source, R.id.m_title_search_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // Calls the no-argument overload, which only finishes the activity.
          target.onClick();
        }
      }
        );
  }

  /**
   * Clears the twelve view fields. The listeners set in inject remain on the views.
   */
  @Override public void reset(T target) {
    target.mTitleSearchText = null;
    target.mApplicentListRecyclerview = null;
    target.mApplicentListLinearlayout = null;
    target.mApplicentListCensus = null;
    target.mLlRight = null;
    target.mLlLeft = null;
    target.mLLTop = null;
    target.mApplicentListHorizontalScrollview = null;
    target.mNoticeWdText = null;
    target.mNoticeWdView = null;
    target.mNoticeYdText = null;
    target.mNoticeYdView = null;
  }
}
