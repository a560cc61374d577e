/*
 * Binds CalendarActivity's views and click handlers to the layout loaded from source, and clears
 * those references again. inject looks up each id, casts the view and stores it in the matching
 * field of the target. It then routes clicks on the back button and the two month arrows to
 * target.onClick. Every lookup is required, so the layout must contain all nine ids. reset later
 * nulls only the six stored fields.
 */
package com.wellafen.heyi.activity.work;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class CalendarActivity$$ViewInjector<T extends com.wellafen.heyi.activity.work.CalendarActivity> implements ButterKnife.Injector<T> {
    /**
     * Each description string such as "field 'calendar'" names the binding that needs the id;
     * ButterKnife puts it in the error it raises when findRequiredView finds no view.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // castView converts the found view to the field's declared type, so a widget of the wrong
        // class for an id fails here rather than later in the activity.
        view = finder.findRequiredView(source, R.id.popupwindow_calendar_month, "field 'popupwindow_calendar_month'");
        target.popupwindow_calendar_month = finder.castView(view, R.id.popupwindow_calendar_month, "field 'popupwindow_calendar_month'");
        view = finder.findRequiredView(source, R.id.popupwindow_calendar, "field 'calendar'");
        target.calendar = finder.castView(view, R.id.popupwindow_calendar, "field 'calendar'");
        view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
        target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
        view = finder.findRequiredView(source, R.id.m_calendar_team, "field 'mTeamName'");
        target.mTeamName = finder.castView(view, R.id.m_calendar_team, "field 'mTeamName'");
        view = finder.findRequiredView(source, R.id.m_calendar_recyclerview, "field 'mListview'");
        target.mListview = finder.castView(view, R.id.m_calendar_recyclerview, "field 'mListview'");
        view = finder.findRequiredView(source, R.id.ll, "field 'll'");
        target.ll = finder.castView(view, R.id.ll, "field 'll'");
        // The three click targets are looked up but not stored, since the activity keeps no field
        // for them.
        view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
        // thread, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.popupwindow_calendar_last_month, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.popupwindow_calendar_next_month, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Only field references are cleared; the listeners set in inject stay attached to their views.
     */
    @Override public void reset(T target) {
        target.popupwindow_calendar_month = null;
        target.calendar = null;
        target.mTitleText = null;
        target.mTeamName = null;
        target.mListview = null;
        target.ll = null;
    }
}
