/*
 * Binds the change-ticket activity's views and click handling from the layout in `source`. Each
 * required view is looked up by resource id through the Finder and cast into the matching field of
 * the target activity. Six of the views also get a debouncing click listener that forwards to
 * `target.onClick`. `reset` sets the eight view fields back to null. The back, date-row and search
 * views are bound only for clicks and keep no field, so `reset` has nothing to clear for them.
 * `inject` has to run before the activity reads any of these fields, because they start out null.
 */
package com.wellafen.heyi.activity.service.travel.change_tickets;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class TAirplaneChangeActivity$$ViewInjector<T extends TAirplaneChangeActivity> implements ButterKnife.Injector<T> {
    /**
     * `findRequiredView` raises an error when the id is missing from `source`, and the quoted
     * description names the field or method in that error's message.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.m_t_airplane_change_all_lay, "field 'mTAirplaneAllLay'");
        target.mTAirplaneAllLay = finder.castView(view, R.id.m_t_airplane_change_all_lay, "field 'mTAirplaneAllLay'");
        view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
        target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
        view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
        target.mTitleRightBtn = finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
        // One view here serves both a field and a click method, so the description names both. It
        // must also be cast to the field's type, or the cast call fails.
        view = finder.findRequiredView(source, R.id.m_t_airplane_change_start_city, "field 'mTAirplaneStartCity' and method 'onClick'");
        target.mTAirplaneStartCity = finder.castView(view, R.id.m_t_airplane_change_start_city, "field 'mTAirplaneStartCity'");
        // `DebouncingOnClickListener` swallows clicks that arrive before it re-enables itself
        // after the first one, so a quick double tap reaches `onClick` only once.
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                    View p0
                ) {
                    // The clicked view is passed through so that `onClick` can switch on its id to
                    // tell the six sources apart.
                    target.onClick(p0);
                }
            });
        view = finder.findRequiredView(source, R.id.m_t_airplane_change_change, "field 'mTAirplaneChange' and method 'onClick'");
        target.mTAirplaneChange = finder.castView(view, R.id.m_t_airplane_change_change, "field 'mTAirplaneChange'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                    View p0
                ) {
                    target.onClick(p0);
                }
            });
        view = finder.findRequiredView(source, R.id.m_t_airplane_change_end_city, "field 'mTAirplaneEndCity' and method 'onClick'");
        target.mTAirplaneEndCity = finder.castView(view, R.id.m_t_airplane_change_end_city, "field 'mTAirplaneEndCity'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                    View p0
                ) {
                    target.onClick(p0);
                }
            });
        view = finder.findRequiredView(source, R.id.m_t_airplane_change_start_data, "field 'mTAirplaneStartData'");
        target.mTAirplaneStartData = finder.castView(view, R.id.m_t_airplane_change_start_data, "field 'mTAirplaneStartData'");
        view = finder.findRequiredView(source, R.id.m_t_airplane_change_start_weak, "field 'mTAirplaneStartWeak'");
        target.mTAirplaneStartWeak = finder.castView(view, R.id.m_t_airplane_change_start_weak, "field 'mTAirplaneStartWeak'");
        // The back button is bound only for its click and stores no field.
        view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                    View p0
                ) {
                    target.onClick(p0);
                }
            });
        // The whole date row is clickable, not just the date text inside it.
        view = finder.findRequiredView(source, R.id.m_t_airplane_change_start_data_lay, "method 'onClick'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                    View p0
                ) {
                    target.onClick(p0);
                }
            });
        view = finder.findRequiredView(source, R.id.m_t_airplane_change_search, "method 'onClick'");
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
     * Only the eight fields are cleared here; the click listeners stay attached to their views.
     */
    @Override public void reset(T target) {
        target.mTAirplaneAllLay = null;
        target.mTitleText = null;
        target.mTitleRightBtn = null;
        target.mTAirplaneStartCity = null;
        target.mTAirplaneChange = null;
        target.mTAirplaneEndCity = null;
        target.mTAirplaneStartData = null;
        target.mTAirplaneStartWeak = null;
    }
}
