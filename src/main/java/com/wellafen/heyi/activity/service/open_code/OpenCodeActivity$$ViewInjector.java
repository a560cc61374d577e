/*
 * Connects views from the passcode screen's layout to the activity's fields and sends clicks on
 * seven views to the activity's single onClick(View). Each step looks up a required view by id,
 * casts it to the field's declared type and, where a click is wanted, attaches a debouncing
 * listener to that same view. The shared local `view` is overwritten at every lookup, so each
 * listener must be set before the next lookup. reset clears only the fields and leaves the
 * listeners on the views.
 */
package com.wellafen.heyi.activity.service.open_code;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellafen.heyi.R;

public class OpenCodeActivity$$ViewInjector<T extends com.wellafen.heyi.activity.service.open_code.OpenCodeActivity> implements butterknife.ButterKnife.Injector<T> {
    @Override
    public void inject(final butterknife.ButterKnife.Finder finder, final T target, final Object source) {
        View view;
        // The description string is what ButterKnife reports when the id is missing from the
        // inflated layout, so it names the field or method that needed the view.
        view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
        target.mTitleText = (TextView) finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
        view = finder.findRequiredView(source, R.id.m_iv_code, "field 'mIvCode' and method 'onClick'");
        target.mIvCode = (ImageView) finder.castView(view, R.id.m_iv_code, "field 'mIvCode'");
        // The listener goes on the view just found for m_iv_code and forwards the clicked view, so
        // onClick can tell the seven sources apart by id.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.m_iv_bg, "field 'mIvBg'");
        target.mIvBg = (ImageView) finder.castView(view, R.id.m_iv_bg, "field 'mIvBg'");
        view = finder.findRequiredView(source, R.id.m_iv_top, "field 'mIvTop' and method 'onClick'");
        target.mIvTop = (ImageView) finder.castView(view, R.id.m_iv_top, "field 'mIvTop'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.m_iv_bottom, "field 'mIvBottom' and method 'onClick'");
        target.mIvBottom = (ImageView) finder.castView(view, R.id.m_iv_bottom, "field 'mIvBottom'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll, "field 'll'");
        target.ll = (RelativeLayout) finder.castView(view, R.id.ll, "field 'll'");
        // The view with id m_tv_ll_open_code is bound to the field mIvXuzhi as a LinearLayout, so
        // the cast succeeds only while that id names a LinearLayout in the layout.
        view = finder.findRequiredView(source, R.id.m_tv_ll_open_code, "field 'mIvXuzhi' and method 'onClick'");
        target.mIvXuzhi = (LinearLayout) finder.castView(view, R.id.m_tv_ll_open_code, "field 'mIvXuzhi'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        // The back, invite and refresh views get a listener but no field, which is why reset does
        // not touch them.
        view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.m_tv_yaoqing, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.m_ll_refresh, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void reset(T target) {
        target.mTitleText = null;
        target.mIvCode = null;
        target.mIvBg = null;
        target.mIvTop = null;
        target.mIvBottom = null;
        target.ll = null;
        target.mIvXuzhi = null;
    }
}
