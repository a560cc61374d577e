/*
 * Lets the user type an express order number and opens FinishOrderDetailsActivity with it. inject
 * looks up three required views by resource id and casts them into the activity's fields. It also
 * hooks three more views so that a click on any of them reaches the activity's onClick. reset
 * clears the three fields again, so inject must have run on a live view tree before those fields
 * are read.
 */
package com.wellafen.heyi.activity.service.express;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class ChaExpressNumDetailsActivity$$ViewInjector<T extends ChaExpressNumDetailsActivity>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description when the id is not in the view tree,
        // so every id used here must exist in the source's layout.
        view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
        target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
        view = finder.findRequiredView(source, R.id.m_et_num, "field 'mEtNum'");
        target.mEtNum = finder.castView(view, R.id.m_et_num, "field 'mEtNum'");
        view = finder.findRequiredView(source, R.id.ll, "field 'll'");
        target.ll = finder.castView(view, R.id.ll, "field 'll'");
        view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, so a double tap cannot run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.m_ll_sys, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.m_tv_sure, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void reset(T target) {
        // Only the fields are nulled; the click listeners set on the views stay attached.
        target.mTitleText = null;
        target.mEtNum = null;
        target.ll = null;
    }
}
