/*
 * Binds ConversationActivity's four views for ButterKnife. Two of them, the back view and the
 * details row, are also given a debouncing click listener. That listener passes the clicked view
 * to the target's onClick(View). reset clears the four fields but leaves both listeners attached.
 */
package com.wellafen.heyi.activity.homepage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class ConversationActivity$$ViewInjector<T extends ConversationActivity>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder,
                       final T target,
                       Object source) {
        View view;
        //R.id.m_title_back
        view = finder.findRequiredView(
                source, R.id.m_title_back,
                "field 'mIvBack' and method 'onClick'");
        target.mIvBack = finder.castView(view,
                R.id.m_title_back,
                "field 'mIvBack'");
        // The listener is attached to the same view instance that was just stored in mIvBack.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        //R.id.m_title_text
        view = finder.findRequiredView(
                source, R.id.m_title_text,
                "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view,
                R.id.m_title_text,
                "field 'mTvTitle'");
        //R.id.ll
        view = finder.findRequiredView(
                source, R.id.ll,
                "field 'll'");
        target.ll = finder.castView(view,
                R.id.ll,
                "field 'll'");
        //R.id.m_ll_details
        view = finder.findRequiredView(
                source, R.id.m_ll_details,
                "field 'mLlDetails' and method 'onClick'");
        // mLlDetails is both kept as a field and made clickable. ConversationActivity makes it
        // visible in initView.
        target.mLlDetails = finder.castView(view,
                R.id.m_ll_details,
                "field 'mLlDetails'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
    }

    @Override
    public void reset(T target) {
        target.mIvBack = null;
        target.mTvTitle = null;
        target.ll = null;
        target.mLlDetails = null;
    }
}
