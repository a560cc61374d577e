/*
 * Binds the contact screen's views for ButterKnife. inject looks up each required id in source,
 * casts it into the matching field of LianxiRenActivity and routes back-button clicks to onClick.
 * reset clears those fields again.
 */
package com.wellafen.heyi.activity.contacts.mail_list;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class LianxiRenActivity$$ViewInjector<T extends LianxiRenActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent, and the quoted text names the target in
        // that failure message.
        view = finder.findRequiredView(source, R.id.m_listview_left, "field 'mListviewLeft'");
        target.mListviewLeft = finder.castView(view, R.id.m_listview_left, "field 'mListviewLeft'");
        view = finder.findRequiredView(source, R.id.m_listview_right, "field 'mListviewRight'");
        target.mListviewRight = finder.castView(view, R.id.m_listview_right, "field 'mListviewRight'");
        view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.m_title_text, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.ll, "field 'll'");
        target.ll = finder.castView(view, R.id.ll, "field 'll'");
        view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
        // DebouncingOnClickListener drops clicks that follow too quickly after the previous one,
        // so a rapid double tap reaches onClick once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                        View view
                    ) {
                        target.onClick
                            (view);
                    }
                });
    }

    /**
     * Only the four view fields are nulled; the listener set on the back button stays on that
     * view.
     */
    @Override public void reset(T target) {
        target.mListviewLeft = null;
        target.mListviewRight = null;
        target.mTvTitle = null;
        target.ll = null;
    }
}
