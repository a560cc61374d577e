/*
 * Binds AddFriendActivity's views for ButterKnife. inject finds four required views by id and
 * casts each into its target field. It then attaches a debouncing click listener to five more
 * views. Every one of those listeners passes the clicked view to the target's onClick(View), which
 * branches on the view id. reset clears only the four field bindings. If any of the nine ids is
 * missing from the source, inject fails with the quoted description.
 */
package com.wellafen.heyi.activity.homepage;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class AddFriendActivity$$ViewInjector<T extends AddFriendActivity>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder,
                       final T target,
                       Object source) {
        View view;
        //R.id.m_title_text
        view = finder.findRequiredView(
                source, R.id.m_title_text,
                "field 'mTitleText'");
        target.mTitleText = finder.castView(view,
                R.id.m_title_text,
                "field 'mTitleText'");
        //R.id.m_tv_mobile
        view = finder.findRequiredView(
                source, R.id.m_tv_mobile,
                "field 'mTvMobile'");
        target.mTvMobile = finder.castView(view,
                R.id.m_tv_mobile,
                "field 'mTvMobile'");
        //R.id.m_et_content
        view = finder.findRequiredView(
                source, R.id.m_et_content,
                "field 'mEtContent'");
        target.mEtContent = finder.castView(view,
                R.id.m_et_content,
                "field 'mEtContent'");
        //R.id.ll
        view = finder.findRequiredView(
                source, R.id.ll,
                "field 'll'");
        // ll is the container that AddFriendActivity returns from getRootView.
        target.ll = finder.castView(view,
                R.id.ll,
                "field 'll'");
        // The five click-only views get no field. Each of their listeners forwards its own view
        // p0, so onClick can tell them apart by id.
        view = finder.findRequiredView(
                source, R.id.m_title_back,
                "method 'onClick'");
        // The same forwarding listener is repeated for m_rl_sys, m_rl_lxr, m_ll_code and
        // m_tv_search. Adding another clickable id needs both a block like this and a case in the
        // target's onClick switch.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(
                source, R.id.m_rl_sys,
                "method 'onClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(
                source, R.id.m_rl_lxr,
                "method 'onClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(
                source, R.id.m_ll_code,
                "method 'onClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(
                source, R.id.m_tv_search,
                "method 'onClick'");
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
        target.mTitleText = null;
        target.mTvMobile = null;
        target.mEtContent = null;
        // The five click listeners stay attached to their views after reset.
        target.ll = null;
    }
}
