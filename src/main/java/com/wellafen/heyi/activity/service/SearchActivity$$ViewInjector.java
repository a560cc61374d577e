/*
 * Binds SearchActivity's views to its fields and wires its two click targets, using ButterKnife's
 * Finder to look each view up by ID inside source and cast it to the field's declared type. inject
 * has to run before the activity reads any of the six view fields, and reset clears those fields
 * afterwards. Both click targets forward to target.onClick through DebouncingOnClickListener,
 * which suppresses rapid repeat clicks, so a single handler serves both IDs by switching on the
 * view's ID.
 */
package com.wellafen.heyi.activity.service;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.config.utils.MyAutoListView;
import com.config.utils.MyScrollview;
import com.config.utils.f.SearchEditText;
import com.wellafen.heyi.R;

/**
 * Generic over T so subclasses of SearchActivity can reuse the same bindings against their
 * inherited package-visible fields.
 */
public class SearchActivity$$ViewInjector<T extends SearchActivity> implements ButterKnife.Injector<T>
{
  
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source)
  {
    View view;
  	// findRequiredView throws if the ID is absent from source, and castView throws if the view is
  	// not of the field's type; the quoted description names the field in either error.
  	view = finder.findRequiredView(source, R.id.m_search_one, "field 'mSearchOne'");
    target.mSearchOne = (SearchEditText) finder.castView(view, R.id.m_search_one, "field 'mSearchOne'");
   view = finder.findRequiredView(source, R.id.m_search_gridview, "field 'mSearchGridview'");
    target.mSearchGridview = (FamiliarRecyclerView) finder.castView(view, R.id.m_search_gridview, "field 'mSearchGridview'");
   view = finder.findRequiredView(source, R.id.m_search_listview, "field 'mSearchListview'");
    target.mSearchListview = (MyAutoListView) finder.castView(view, R.id.m_search_listview, "field 'mSearchListview'");
   view = finder.findRequiredView(source, R.id.m_search_scrollview, "field 'mSearchScrollview'");
    target.mSearchScrollview = (MyScrollview) finder.castView(view, R.id.m_search_scrollview, "field 'mSearchScrollview'");
   // The field mSearchHistory is bound to the view with ID m_search_lay.
   view = finder.findRequiredView(source, R.id.m_search_lay, "field 'mSearchHistory'");
    target.mSearchHistory = (LinearLayout) finder.castView(view, R.id.m_search_lay, "field 'mSearchHistory'");
   view = finder.findRequiredView(source, R.id.m_search_result_recyclerview, "field 'mSearchResultRecyclerview'");
    target.mSearchResultRecyclerview = (FamiliarRecyclerView) finder.castView(view, R.id.m_search_result_recyclerview, "field 'mSearchResultRecyclerview'");
    // The close and clear-history views get no field, only a click listener.
    view = finder.findRequiredView(source, R.id.lay, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener()
      {
        @Override public void doClick(
          android.view.View p0
        )
        {
          // Passes the clicked view on so onClick can tell the two IDs apart.
          target.onClick(p0);
        }
      }
    );
    view = finder.findRequiredView(source, R.id.m_search_listview_clear_history, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener()
      {
        @Override public void doClick(
          android.view.View p0
        )
        {
          target.onClick(p0);
        }
      }
    );
  }

  /**
   * Only the six field references are nulled; the click listeners set in inject stay on their
   * views.
   */
  @Override
  public void reset(T target)
  {
    target.mSearchOne = null;
    target.mSearchGridview = null;
    target.mSearchListview = null;
    target.mSearchScrollview = null;
    target.mSearchHistory = null;
    target.mSearchResultRecyclerview = null;
  }
}
