/*
 * Binds the fragment's recycler view and no-data text view from the inflated layout by id, casting
 * each to its field type. It clears both fields again on reset.
 */
package com.wellafen.heyi.activity.service.travel.change_tickets;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.wellafen.heyi.R;

public class TAirplaneChangeFragment$$ViewInjector<T extends TAirplaneChangeFragment> implements
        ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted string names the target field so that ButterKnife can report which field
        // failed if the id is missing from the layout.
        view = (View) finder.findRequiredView(source, R.id.m_fragment_hd_tab_recyclerview, "field 'mFragmentHdTabRecyclerview'");
        target.mFragmentHdTabRecyclerview = (FamiliarRecyclerView) finder.castView(view, R.id.m_fragment_hd_tab_recyclerview, "field 'mFragmentHdTabRecyclerview'");
        view = (View) finder.findRequiredView(source, R.id.m_fragment_hd_tab_no_data, "field 'mNoDataText'");
        target.mNoDataText = (TextView) finder.castView(view, R.id.m_fragment_hd_tab_no_data, "field 'mNoDataText'");
    }

    @Override
    public void reset(T target) {
        // Runs from the fragment's onDestroyView through ButterKnife.reset, so the fields stop
        // holding views of a destroyed layout.
        target.mFragmentHdTabRecyclerview = null;
        target.mNoDataText = null;
    }
}
