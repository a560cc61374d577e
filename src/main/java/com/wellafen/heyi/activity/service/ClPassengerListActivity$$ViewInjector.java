/*
 * Wires the passenger list screen's views and clicks. inject looks up each required view by
 * resource ID in the source and assigns the title text, title right button and list view to the
 * target's fields. Clicks on the back, add-passenger and m_passengerlsit_xub views all go through
 * debouncing listeners to the target's single onClick, which tells them apart by view ID.
 */
package com.wellafen.heyi.activity.service;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class ClPassengerListActivity$$ViewInjector<T extends com.wellafen.heyi.activity.service.ClPassengerListActivity>
        implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws with this description when the ID is absent from the source, so
        // a layout missing any of these views fails at injection instead of leaving a null field.
        view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
        target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
        view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
        target.mTitleRightBtn = finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
        view = finder.findRequiredView(source, R.id.m_passengerlsit_listview, "field 'mPassengerlsitListview'");
        target.mPassengerlsitListview = finder.castView(view, R.id.m_passengerlsit_listview, "field 'mPassengerlsitListview'");
        view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
        // DebouncingOnClickListener ignores clicks that arrive right after one it has just passed
        // on, so a quick double tap starts the action only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.m_passengerlsit_add_people, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.m_passengerlsit_xub, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Only the three view fields are cleared; the click listeners set in inject stay attached to
     * their views.
     */
    @Override public void reset(T target) {
        target.mTitleText = null;
        target.mTitleRightBtn = null;
        target.mPassengerlsitListview = null;
    }
}
