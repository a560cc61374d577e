/*
 * Binds the fragment's recycler list and no-data text to views found by id in the given layout,
 * and clears both references again on reset.
 */
package com.wellafen.heyi.activity.service.travel;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.wellafen.heyi.R;

public class TAirplaneFragment$$ViewInjector<T extends TAirplaneFragment> implements ButterKnife.Injector<T> {
  /**
   * Each lookup is required, so a layout missing either id stops injection with an error naming
   * that field instead of leaving it null.
   */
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
