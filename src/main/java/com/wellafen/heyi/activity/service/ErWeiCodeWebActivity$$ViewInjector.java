/*
 * Binds the web screen's title text, web view and outer layout to the activity's fields. Clicks on
 * the back arrow are forwarded to its onClick through a debouncing listener. reset clears the
 * three fields but leaves the listener on the view.
 */
package com.wellafen.heyi.activity.service;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class ErWeiCodeWebActivity$$ViewInjector<T extends com.wellafen.heyi.activity.service.ErWeiCodeWebActivity> implements ButterKnife.Injector<T> {
    /**
     * Every lookup is required, so all four ids must be present in the source.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
        target.mTitleText = (TextView) finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
        view = (View) finder.findRequiredView(source, R.id.m_web, "field 'mWeb'");
        target.mWeb = (WebView) finder.castView(view, R.id.m_web, "field 'mWeb'");
        view = (View) finder.findRequiredView(source, R.id.ll, "field 'll'");
        target.ll = (RelativeLayout) finder.castView(view, R.id.ll, "field 'll'");
        // The back arrow is looked up only for its listener, so it has no field.
        view = (View) finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void reset(T target) {
        target.mTitleText = null;
        target.mWeb = null;
        target.ll = null;
    }
}
