/*
 * Looks up the fare-list RecyclerView and the no-data text by id in source and casts them into the
 * fragment's two fields, and reset nulls both again. AirplaneFragment drives this pair through
 * ButterKnife.inject in onCreateView and ButterKnife.reset in onDestroyView.
 */
package com.wellafen.heyi.activity.service;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.wellafen.heyi.R;

public class AirplaneFragment$$ViewInjector<T extends AirplaneFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_fragment_hd_tab_recyclerview, "field 'mFragmentHdTabRecyclerview'");
    target.mFragmentHdTabRecyclerview = finder.castView(view, R.id.m_fragment_hd_tab_recyclerview, "field 'mFragmentHdTabRecyclerview'");
    view = finder.findRequiredView(source, R.id.m_fragment_hd_tab_no_data, "field 'mNoDataText'");
    target.mNoDataText = finder.castView(view, R.id.m_fragment_hd_tab_no_data, "field 'mNoDataText'");
  }

  @Override public void reset(T target) {
    target.mFragmentHdTabRecyclerview = null;
    target.mNoDataText = null;
  }
}
