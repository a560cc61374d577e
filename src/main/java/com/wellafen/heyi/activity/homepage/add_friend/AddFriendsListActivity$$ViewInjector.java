/*
 * Binds views of AddFriendsListActivity's layout to its fields by id and routes clicks on the
 * title's back and right buttons to the activity's onClick. inject must run after the layout is
 * set and before any of these fields are read; reset clears the same fields.
 */
package com.wellafen.heyi.activity.homepage.add_friend;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class AddFriendsListActivity$$ViewInjector<T extends AddFriendsListActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.m_title_text, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mBtnSure' and method 'onClick'");
        target.mBtnSure = finder.castView(view, R.id.m_title_right_btn, "field 'mBtnSure'");
        // The right button both fills mBtnSure and gets a click listener. The debouncing wrapper
        // drops clicks that follow one another too quickly, so a double tap does not confirm
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll, "field 'll'");
        target.ll = finder.castView(view, R.id.ll, "field 'll'");
        view = finder.findRequiredView(source, R.id.m_listview, "field 'mListView'");
        target.mListView = finder.castView(view, R.id.m_listview, "field 'mListView'");
        // The back view is bound only for its click, so no field holds it and reset has nothing to
        // clear for it.
        view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void reset(T target) {
        target.mTvTitle = null;
        target.mBtnSure = null;
        target.ll = null;
        target.mListView = null;
    }
}
