/*
 * Binds the views of the staff editing screen to fields of an UpdateStaffActivity and routes its
 * clicks to that activity's onClick. inject looks up each required view by id in source through
 * the Finder and casts it into the matching field. For the right title button, the delete text,
 * the back button and the team row, it also attaches a listener that forwards to target.onClick.
 * reset sets the eight view fields back to null but leaves the listeners on the views.
 */
package com.wellafen.heyi.activity.contacts;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class UpdateStaffActivity$$ViewInjector<T extends com.wellafen.heyi.activity.contacts.UpdateStaffActivity> implements ButterKnife.Injector<T> {

    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each listener must be attached right after its
        // own lookup and before view is reassigned.
        View view;
        // findRequiredView throws if the id is absent from source, and the quoted description
        // names the field in that error.
        view = (View) finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
        target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
        // The description names both a field and a method because this one view feeds the field
        // and also gets the click listener.
        view = (View) finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mBtnRight' and method 'onClick'");
        target.mBtnRight = finder.castView(view, R.id.m_title_right_btn, "field 'mBtnRight'");
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // handled, so a double tap on this button calls onClick once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        target.onClick(view);
                    }
                }
        );
        view = (View) finder.findRequiredView(source, R.id.m_et_name, "field 'mEtName'");
        target.mEtName = finder.castView(view, R.id.m_et_name, "field 'mEtName'");
        view = (View) finder.findRequiredView(source, R.id.m_et_mobile, "field 'mEtMobile'");
        target.mEtMobile = finder.castView(view, R.id.m_et_mobile, "field 'mEtMobile'");
        view = (View) finder.findRequiredView(source, R.id.m_et_xuantian, "field 'mEtXuantian'");
        target.mEtXuantian = finder.castView(view, R.id.m_et_xuantian, "field 'mEtXuantian'");
        view = (View) finder.findRequiredView(source, R.id.m_tv_name, "field 'mTvName'");
        target.mTvName = finder.castView(view, R.id.m_tv_name, "field 'mTvName'");
        view = (View) finder.findRequiredView(source, R.id.m_tv_delete, "field 'mTvDel' and method 'onClick'");
        target.mTvDel = finder.castView(view, R.id.m_tv_delete, "field 'mTvDel'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        target.onClick(view);
                    }
                }
        );
        view = (View) finder.findRequiredView(source, R.id.ll, "field 'll'");
        target.ll = finder.castView(view, R.id.ll, "field 'll'");
        // The back button and team row only get a listener; the activity keeps no field for them,
        // so reset has nothing to clear for them.
        view = (View) finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        target.onClick(view);
                    }
                }
        );
        view = (View) finder.findRequiredView(source, R.id.m_rl_team, "method 'onClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        target.onClick(view);
                    }
                }
        );
    }

    @Override
    public void reset(T target) {
        target.mTitleText = null;
        target.mBtnRight = null;
        target.mEtName = null;
        target.mEtMobile = null;
        target.mEtXuantian = null;
        target.mTvName = null;
        target.mTvDel = null;
        target.ll = null;
    }
}
