/*
 * Binds the seven views of an HdSearchActivity to its fields through ButterKnife's Finder: search
 * field, hot-word list, recent header and list, history box, results list and outer layout. It
 * also routes taps on the back, search and clear-history views to the activity's onClick. Every
 * lookup is required, so inject fails if any of the ten ids is missing from the source.
 */
package com.wellafen.heyi.activity.service.huodong;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.wellafen.heyi.R;

public class HdSearchActivity$$ViewInjector<T extends HdSearchActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field pairs findRequiredView, which throws when the id is absent, with castView, which
    // fails when the view is not of the field's type.
    view = finder.findRequiredView(source, R.id.m_title_search_edittext, "field 'mTitleSearchEdittext'");
    target.mTitleSearchEdittext = (EditText) finder.castView(view, R.id.m_title_search_edittext, "field 'mTitleSearchEdittext'");
    view = finder.findRequiredView(source, R.id.m_hd_search_hot_recyclerview, "field 'mHdSearchHotRecyclerview'");
    target.mHdSearchHotRecyclerview = (FamiliarRecyclerView) finder.castView(view, R.id.m_hd_search_hot_recyclerview, "field 'mHdSearchHotRecyclerview'");
    view = finder.findRequiredView(source, R.id.m_hot_zuijin_layout, "field 'mHotZuijinLayout'");
    target.mHotZuijinLayout = (RelativeLayout) finder.castView(view, R.id.m_hot_zuijin_layout, "field 'mHotZuijinLayout'");
    view = finder.findRequiredView(source, R.id.m_hd_search_zuijin_recyclerview, "field 'mHdSearchZuijinRecyclerview'");
    target.mHdSearchZuijinRecyclerview = (FamiliarRecyclerView) finder.castView(view, R.id.m_hd_search_zuijin_recyclerview, "field 'mHdSearchZuijinRecyclerview'");
    view = finder.findRequiredView(source, R.id.m_hot_history_layout, "field 'mHotHistoryLayout'");
    target.mHotHistoryLayout = (LinearLayout) finder.castView(view, R.id.m_hot_history_layout, "field 'mHotHistoryLayout'");
    // The view with id m_hd_search_search_recyclerview is bound to the field mListView, which the
    // activity fills with search results.
    view = finder.findRequiredView(source, R.id.m_hd_search_search_recyclerview, "field 'mListView'");
    target.mListView = (FamiliarRecyclerView) finder.castView(view, R.id.m_hd_search_search_recyclerview, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.m_hot_search_all_layout, "field 'mHotSearchAllLayout'");
    target.mHotSearchAllLayout = (RelativeLayout) finder.castView(view, R.id.m_hot_search_all_layout, "field 'mHotSearchAllLayout'");
    // Each listener is debouncing, so a tap that comes before the main thread re-enables clicks is
    // dropped. All three listeners call the same onClick, which switches on the view id.
    view = finder.findRequiredView(source, R.id.m_title_search_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_title_search_search, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The clear-history view goes through the same onClick, which asks for confirmation before
    // deleting anything.
    view = finder.findRequiredView(source, R.id.m_hd_search_delete_zuijin, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears the seven view fields, while the three click listeners stay attached to their views.
   */
  @Override public void reset(T target) {
    target.mTitleSearchEdittext = null;
    target.mHdSearchHotRecyclerview = null;
    target.mHotZuijinLayout = null;
    target.mHdSearchZuijinRecyclerview = null;
    target.mHotHistoryLayout = null;
    target.mListView = null;
    target.mHotSearchAllLayout = null;
  }
}
