/*
 * Binds the train city selection screen's views to its fields and connects its back and cancel
 * buttons to its click handler, following ButterKnife's injector contract. inject looks up each id
 * in the source through the Finder, casts the view to the field's type and stores it on the
 * target. reset clears the same nine fields afterwards so the views can be released. inject must
 * run after the layout containing these ids is in place, because every lookup is required.
 */
package com.wellafen.heyi.activity.service;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.config.utils.f.SearchEditText;
import com.config.utils.selector_city_util.MyExpandablelistview;
import com.config.utils.selector_city_util.MyIndexSideBar;
import com.wellafen.heyi.R;

public class SelectorTrainCityActivity$$ViewInjector<T extends com.wellafen.heyi.activity.service.SelectorTrainCityActivity> implements ButterKnife.Injector<T> {

  /**
   * Each findRequiredView fails when its id is absent, and the quoted string names the field or
   * method in that failure. Fields assigned before the failing lookup stay set.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The one view local is reused for every lookup, and castView converts the found View to the
    // declared type of the field it is stored in.
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    target.mTitleRightBtn = finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    view = finder.findRequiredView(source, R.id.m_selector_city_list, "field 'mSelectorCityList'");
    target.mSelectorCityList = finder.castView(view, R.id.m_selector_city_list, "field 'mSelectorCityList'");
    view = finder.findRequiredView(source, R.id.m_parent_text, "field 'mParentText'");
    target.mParentText = finder.castView(view, R.id.m_parent_text, "field 'mParentText'");
    view = finder.findRequiredView(source, R.id.m_selector_city_slide_bar, "field 'mSelectorCitySlideBar'");
    target.mSelectorCitySlideBar = finder.castView(view, R.id.m_selector_city_slide_bar, "field 'mSelectorCitySlideBar'");
    view = finder.findRequiredView(source, R.id.index_slide_dialog, "field 'indexSlideDialog'");
    target.indexSlideDialog = finder.castView(view, R.id.index_slide_dialog, "field 'indexSlideDialog'");
    view = finder.findRequiredView(source, R.id.m_selector_city_all_layout, "field 'mSelectorCityAllLayout'");
    target.mSelectorCityAllLayout = finder.castView(view, R.id.m_selector_city_all_layout, "field 'mSelectorCityAllLayout'");
    view = finder.findRequiredView(source, R.id.m_selector_city_search, "field 'mSelectorCitySearch'");
    target.mSelectorCitySearch = finder.castView(view, R.id.m_selector_city_search, "field 'mSelectorCitySearch'");
    view = finder.findRequiredView(source, R.id.m_selector_city_search_listview, "field 'mSearchListview'");
    target.mSearchListview = finder.castView(view, R.id.m_selector_city_search_listview, "field 'mSearchListview'");
    // The back and cancel views are not kept in fields. They only get listeners that forward to
    // target.onClick, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
    // The debouncing listener ignores a second click that arrives before the first has been
    // processed, so a fast double tap reaches onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // The clicked view is passed on unchanged so the switch in onClick can branch on its id.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_selector_city_cancle, "method 'onClick'");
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
   * Only the nine view fields are nulled. The click listeners set in inject stay attached to their
   * views.
   */
  @Override public void reset(T target) {
    target.mTitleText = null;
    target.mTitleRightBtn = null;
    target.mSelectorCityList = null;
    target.mParentText = null;
    target.mSelectorCitySlideBar = null;
    target.indexSlideDialog = null;
    target.mSelectorCityAllLayout = null;
    target.mSelectorCitySearch = null;
    target.mSearchListview = null;
  }
}
