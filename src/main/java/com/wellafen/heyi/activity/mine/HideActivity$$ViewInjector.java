/*
 * Binds HideActivity's title text, right-hand title button, switch and root layout to their views
 * by id, and wires the back control and the blacklist row so that a click on either reaches the
 * activity's onClick with the clicked view. inject fills the four fields and attaches the two
 * listeners, and reset clears only those fields.
 */
package com.wellafen.heyi.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.config.utils.switchbutton.UISwitchButton;
import com.wellafen.heyi.R;

public class HideActivity$$ViewInjector<T extends HideActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an exception naming the quoted field when the id is absent
        // from the source, so every id here must exist in the bound layout.
        view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
        target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
        view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
        target.mTitleRightBtn = finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
        view = finder.findRequiredView(source, R.id.m_hide_sb, "field 'mHideSb'");
        target.mHideSb = finder.castView(view, R.id.m_hide_sb, "field 'mHideSb'");
        view = finder.findRequiredView(source, R.id.m_hide_all_lay, "field 'mHideAllLay'");
        target.mHideAllLay = finder.castView(view, R.id.m_hide_all_lay, "field 'mHideAllLay'");
        // The back and blacklist views get listeners but no fields, which is why reset has nothing
        // to clear for them.
        view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
        // The debouncing listener ignores further clicks until the current one has been handled on
        // the main thread, so a double tap does not finish the screen or open the blacklist twice.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.m_hide_hmingdan_lay, "method 'onClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
    }
    /**
     * Listeners attached in inject stay on their views after reset.
     */
    @Override public void reset(T target) {
        target.mTitleText = null;
        target.mTitleRightBtn = null;
        target.mHideSb = null;
        target.mHideAllLay = null;
    }
}
