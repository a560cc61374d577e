/*
 * Connects the notice screen's title text, image and root layout to the activity's fields and
 * sends back-button clicks to the activity's no-argument onClick. The listener drops the clicked
 * view because that onClick takes no parameter. reset clears the three fields but not the
 * listener.
 */
package com.wellafen.heyi.activity.service.open_code;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellafen.heyi.R;

public class OpenCodeXuzhiActivity$$ViewInjector<T extends com.wellafen.heyi.activity.service.open_code.OpenCodeXuzhiActivity> implements butterknife.ButterKnife.Injector<T> {
    @Override
    public void inject(final butterknife.ButterKnife.Finder finder, final T target, final Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
        target.mTitleText = (TextView) finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
        view = finder.findRequiredView(source, R.id.m_iv_xuzhi, "field 'mIvXuzhi'");
        target.mIvXuzhi = (ImageView) finder.castView(view, R.id.m_iv_xuzhi, "field 'mIvXuzhi'");
        view = finder.findRequiredView(source, R.id.ll, "field 'll'");
        target.ll = (LinearLayout) finder.castView(view, R.id.ll, "field 'll'");
        view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                // The clicked view is ignored because only the back button is wired to this
                // handler.
                target.onClick();
            }
        });
    }

    @Override
    public void reset(T target) {
        target.mTitleText = null;
        target.mIvXuzhi = null;
        target.ll = null;
    }
}
