/*
 * Wires GetPassNextActivity's layout into the activity. inject finds each required view by id and
 * casts it into its target field, then gives the finish and back views listeners that forward to
 * target.onClick. reset clears the five view fields; the back view is only given a listener and
 * has no field.
 */
package com.wellafen.heyi.activity.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class GetPassNextActivity$$ViewInjector<T extends com.wellafen.heyi.activity.login.GetPassNextActivity>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // view is reused for each lookup, so each setOnClickListener call must follow the lookup
        // of the view it belongs to.
        View view;
        view = (View) finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
        target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
        view = (View) finder.findRequiredView(source, R.id.ll, "field 'll'");
        target.ll = finder.castView(view, R.id.ll, "field 'll'");
        view = (View) finder.findRequiredView(source, R.id.m_et_pwd, "field 'mEtPwd'");
        target.mEtPwd = finder.castView(view, R.id.m_et_pwd, "field 'mEtPwd'");
        view = (View) finder.findRequiredView(source, R.id.m_et_replace_pwd, "field 'mEtReplacePwd'");
        target.mEtReplacePwd = finder.castView(view, R.id.m_et_replace_pwd, "field 'mEtReplacePwd'");
        view = (View) finder.findRequiredView(source, R.id.m_btn_finish, "field 'mBtnFinish' and method 'onClick'");
        target.mBtnFinish = finder.castView(view, R.id.m_btn_finish, "field 'mBtnFinish'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Only the fields are cleared; the listeners stay attached to their views.
     */
    @Override
    public void reset(T target) {
        target.mTitleText = null;
        target.ll = null;
        target.mEtPwd = null;
        target.mEtReplacePwd = null;
        target.mBtnFinish = null;
    }
}
