/*
 * Binds ExpressActivity's title text, list and root layout into its fields. Clicks on the back,
 * query and send views reach its onClick, each through a debouncing listener. reset nulls the
 * three fields but leaves the listeners in place. Every lookup is required, so the layout passed
 * as source must contain each id.
 */
package com.wellafen.heyi.activity.service.express;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class ExpressActivity$$ViewInjector<T extends ExpressActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
        target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
        // castView converts to the field's declared type, so the m_listview view must be a
        // ListView, or inject fails with the quoted description.
        view = finder.findRequiredView(source, R.id.m_listview, "field 'mListview'");
        target.mListview = finder.castView(view, R.id.m_listview, "field 'mListview'");
        view = finder.findRequiredView(source, R.id.ll, "field 'll'");
        target.ll = finder.castView(view, R.id.ll, "field 'll'");
        view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // m_rl_cha and m_rl_fa get no field, only a click route; onClick tells them apart by view
        // id.
        view = finder.findRequiredView(source, R.id.m_rl_cha, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.m_rl_fa, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void reset(T target) {
        target.mTitleText = null;
        target.mListview = null;
        target.ll = null;
    }
}
