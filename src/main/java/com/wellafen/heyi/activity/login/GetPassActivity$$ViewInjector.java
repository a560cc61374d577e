/*
 * Wires GetPassActivity's layout into the activity. inject looks up each required view in the
 * source by id and casts it into the matching target field. For the code, next, voice-code and
 * back views it also installs a listener that forwards the click to target.onClick. reset clears
 * the seven view fields again; the back view has no field, so it keeps only its listener.
 */
package com.wellafen.heyi.activity.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class GetPassActivity$$ViewInjector<T extends com.wellafen.heyi.activity.login.GetPassActivity>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // view is reused for every lookup, and each setOnClickListener call comes right after its
        // own lookup, so the statement order is what pairs each listener with the right view.
        View view;
        view = (View) finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
        target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
        view = (View) finder.findRequiredView(source, R.id.m_et_mobile, "field 'mEtMobile'");
        target.mEtMobile = finder.castView(view, R.id.m_et_mobile, "field 'mEtMobile'");
        view = (View) finder.findRequiredView(source, R.id.m_et_code, "field 'mEtCode'");
        target.mEtCode = finder.castView(view, R.id.m_et_code, "field 'mEtCode'");
        view = (View) finder.findRequiredView(source, R.id.m_btn_code, "field 'mBtnCode' and method 'onClick'");
        target.mBtnCode = finder.castView(view, R.id.m_btn_code, "field 'mBtnCode'");
        // DebouncingOnClickListener drops rapid repeated clicks, so a quick double tap on the code
        // button reaches onClick once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.m_btn_next, "field 'mBtnNext' and method 'onClick'");
        target.mBtnNext = finder.castView(view, R.id.m_btn_next, "field 'mBtnNext'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll, "field 'll'");
        target.ll = finder.castView(view, R.id.ll, "field 'll'");
        view = (View) finder.findRequiredView(source, R.id.m_tv_yuyin_code, "field 'mTvYuyin' and method 'onClick'");
        target.mTvYuyin = finder.castView(view, R.id.m_tv_yuyin_code, "field 'mTvYuyin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The back view is looked up only to receive a listener; no field holds it.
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
        target.mEtMobile = null;
        target.mEtCode = null;
        target.mBtnCode = null;
        target.mBtnNext = null;
        target.ll = null;
        target.mTvYuyin = null;
    }
}
