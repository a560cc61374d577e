/*
 * Binds the views of CreateGroupDetailsActivity's layout to its fields and routes its clicks.
 * inject looks up each required view by id in source, casts it into the matching target field, and
 * gives the confirm button, the details layout and the back view a listener that forwards to
 * target.onClick. reset later nulls the six fields that inject filled. Fields must be bound by
 * inject before the activity touches them.
 */
package com.wellafen.heyi.activity.homepage.create_group;

import android.view.View;

import butterknife.ButterKnife;

import com.wellafen.heyi.R;

public class CreateGroupDetailsActivity$$ViewInjector<T extends CreateGroupDetailsActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from source; the quoted text names the
        // field and method for that error.
        view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mBtnSure' and method 'onClick'");
        target.mBtnSure = finder.castView(view, R.id.m_title_right_btn, "field 'mBtnSure'");
        // The debouncing listener drops rapid repeat clicks, then hands the view to
        // target.onClick, whose switch on the view id picks the action.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
        target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
        view = finder.findRequiredView(source, R.id.m_listview, "field 'mListview'");
        target.mListview = finder.castView(view, R.id.m_listview, "field 'mListview'");
        view = finder.findRequiredView(source, R.id.m_listview_fu, "field 'mListviewFu'");
        target.mListviewFu = finder.castView(view, R.id.m_listview_fu, "field 'mListviewFu'");
        view = finder.findRequiredView(source, R.id.ll, "field 'll'");
        target.ll = finder.castView(view, R.id.ll, "field 'll'");
        view = finder.findRequiredView(source, R.id.m_ll_details, "field 'mLlDetails' and method 'onClick'");
        target.mLlDetails = finder.castView(view, R.id.m_ll_details, "field 'mLlDetails'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        // The back view is bound only for its click and gets no field, so reset has nothing to
        // clear for it.
        view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void reset(T target) {
        target.mBtnSure = null;
        target.mTitleText = null;
        target.mListview = null;
        target.mListviewFu = null;
        target.ll = null;
        target.mLlDetails = null;
    }
}
