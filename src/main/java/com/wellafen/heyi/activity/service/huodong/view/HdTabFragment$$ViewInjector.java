/*
 * Binds the RecyclerView and the no-data text of HdTabFragment from its inflated layout. reset
 * nulls both, and the fragment calls it from onDestroyView.
 */
package com.wellafen.heyi.activity.service.huodong.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.wellafen.heyi.R;

public class HdTabFragment$$ViewInjector<T extends HdTabFragment> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Both views are required, so a layout lacking either id makes injection throw.
        view = finder.findRequiredView(source, R.id.m_fragment_hd_tab_recyclerview, "field 'mFragmentHdTabRecyclerview'");
        target.mFragmentHdTabRecyclerview = finder.castView(view, R.id.m_fragment_hd_tab_recyclerview, "field 'mFragmentHdTabRecyclerview'");
        view = finder.findRequiredView(source, R.id.m_fragment_hd_tab_no_data, "field 'mNoDataText'");
        target.mNoDataText = finder.castView(view, R.id.m_fragment_hd_tab_no_data, "field 'mNoDataText'");
    }

    @Override
    public void reset(T target) {
        target.mFragmentHdTabRecyclerview = null;
        target.mNoDataText = null;
    }
}
