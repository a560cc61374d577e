/*
 * Binds HuoDongActivity's title text, right-hand title button and event list to their views by id,
 * and wires the back control to the activity's no-argument onClick. reset clears the three fields
 * but leaves the back listener attached.
 */
package com.wellafen.heyi.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.wellafen.heyi.R;

public class HuoDongActivity$$ViewInjector<T extends HuoDongActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
        target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
        view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
        target.mTitleRightBtn = finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
        view = finder.findRequiredView(source, R.id.m_hd_recyclerview, "field 'mHdRecyclerview'");
        target.mHdRecyclerview = finder.castView(view, R.id.m_hd_recyclerview, "field 'mHdRecyclerview'");
        view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        // The clicked view is dropped because the activity's handler takes no
                        // argument and serves only this one control.
                        target.onClick();
                    }
                });
    }
    /**
     * Only the bound fields are cleared; the back listener stays on its view.
     */
    @Override public void reset(T target) {
        target.mTitleText = null;
        target.mTitleRightBtn = null;
        target.mHdRecyclerview = null;
    }
}
