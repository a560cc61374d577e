/*
 * Binds CensusActivity's title views and container from the layout loaded from source, and sends
 * clicks on the back button and the three menu entries to target.onClick. The back button is both
 * stored and given a listener. The three menu views are only given listeners. reset clears the
 * four stored fields.
 */
package com.wellafen.heyi.activity.work;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class CensusActivity$$ViewInjector<T extends com.wellafen.heyi.activity.work.CensusActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // One lookup serves both uses, so the description names the field and the method. castView
        // checks that the view fits the field's type before it is stored.
        view = finder.findRequiredView(source, R.id.m_title_back, "field 'mTitleBack' and method 'onClick'");
        target.mTitleBack = finder.castView(view, R.id.m_title_back, "field 'mTitleBack'");
        // The debouncing listener drops repeated taps until it re-enables itself on the main
        // thread, so one quick double tap cannot open two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
        target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
        view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
        target.mTitleRightBtn = finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
        view = finder.findRequiredView(source, R.id.m_census_all_lay, "field 'mCensusAllLay'");
        target.mCensusAllLay = finder.castView(view, R.id.m_census_all_lay, "field 'mCensusAllLay'");
        // All three menu entries share the same onClick, which chooses its action from the view's
        // id.
        view = finder.findRequiredView(source, R.id.m_census_zxqd, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.m_census_cktr, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.m_census_ckwd, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Listeners set in inject remain attached to their views; only the stored references are
     * cleared.
     */
    @Override public void reset(T target) {
        target.mTitleBack = null;
        target.mTitleText = null;
        target.mTitleRightBtn = null;
        target.mCensusAllLay = null;
    }
}
