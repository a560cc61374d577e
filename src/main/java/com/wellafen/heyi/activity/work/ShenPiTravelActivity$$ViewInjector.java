/*
 * Binds the travel-approval activity's title back button, title text, title right button and
 * itinerary list from the view source into the target's fields. The back button's clicks are
 * routed through ButterKnife's debouncing listener to the target's onClick. reset nulls the same
 * four fields.
 */
package com.wellafen.heyi.activity.work;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.wellafen.heyi.R;

public class ShenPiTravelActivity$$ViewInjector<T extends ShenPiTravelActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent; the message string names the field and the
        // method, and is used in that failure.
        view = finder.findRequiredView(source, R.id.m_title_back, "field 'mTitleBack' and method 'onClick'");
        target.mTitleBack = finder.castView(view, R.id.m_title_back, "field 'mTitleBack'");
        // The debouncing wrapper drops rapid repeat clicks, so a double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
        target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
        view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
        target.mTitleRightBtn = finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
        view = finder.findRequiredView(source, R.id.m_shenpi_chuchai_listview, "field 'mShenpiChuchaiListview'");
        target.mShenpiChuchaiListview = finder.castView(view, R.id.m_shenpi_chuchai_listview, "field 'mShenpiChuchaiListview'");
    }

    @Override
    public void reset(T target) {
        // Only the field references are cleared; the click listener set during inject stays on the
        // view.
        target.mTitleBack = null;
        target.mTitleText = null;
        target.mTitleRightBtn = null;
        target.mShenpiChuchaiListview = null;
    }
}
