/*
 * Fills ExpressDetailsActivity's twelve view fields from the given source. Clicks on the cancel,
 * pay and back views reach its onClick through debouncing listeners. mTvChedan and mTvPay are each
 * stored and given a listener from a single lookup, while m_title_back only gets a listener. reset
 * nulls every field set here but not the listeners. Every lookup is required, so a layout missing
 * any of these ids makes inject fail.
 */
package com.wellafen.heyi.activity.service.express;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class ExpressDetailsActivity$$ViewInjector<T extends ExpressDetailsActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
        target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
        view = finder.findRequiredView(source, R.id.m_tv_jname, "field 'mTvJname'");
        target.mTvJname = finder.castView(view, R.id.m_tv_jname, "field 'mTvJname'");
        view = finder.findRequiredView(source, R.id.m_tv_jmobile, "field 'mTvJmobile'");
        target.mTvJmobile = finder.castView(view, R.id.m_tv_jmobile, "field 'mTvJmobile'");
        view = finder.findRequiredView(source, R.id.m_tv_jcity, "field 'mTvJcity'");
        target.mTvJcity = finder.castView(view, R.id.m_tv_jcity, "field 'mTvJcity'");
        view = finder.findRequiredView(source, R.id.m_tv_sname, "field 'mTvSname'");
        target.mTvSname = finder.castView(view, R.id.m_tv_sname, "field 'mTvSname'");
        view = finder.findRequiredView(source, R.id.m_tv_smobile, "field 'mTvSmobile'");
        target.mTvSmobile = finder.castView(view, R.id.m_tv_smobile, "field 'mTvSmobile'");
        view = finder.findRequiredView(source, R.id.m_tv_scity, "field 'mTvScity'");
        target.mTvScity = finder.castView(view, R.id.m_tv_scity, "field 'mTvScity'");
        view = finder.findRequiredView(source, R.id.m_tv_time, "field 'mTvTime'");
        target.mTvTime = finder.castView(view, R.id.m_tv_time, "field 'mTvTime'");
        // The description names both the field and the method, so a failed lookup reports both
        // uses of this id.
        view = finder.findRequiredView(source, R.id.m_tv_chedan, "field 'mTvChedan' and method 'onClick'");
        target.mTvChedan = finder.castView(view, R.id.m_tv_chedan, "field 'mTvChedan'");
        // view still holds the chedan view here, so the listener must be set before the next
        // lookup reassigns view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.m_tv_pay, "field 'mTvPay' and method 'onClick'");
        target.mTvPay = finder.castView(view, R.id.m_tv_pay, "field 'mTvPay'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll, "field 'll'");
        target.ll = finder.castView(view, R.id.ll, "field 'll'");
        view = finder.findRequiredView(source, R.id.m_tv_price, "field 'mTvPrice'");
        target.mTvPrice = finder.castView(view, R.id.m_tv_price, "field 'mTvPrice'");
        // The back view is looked up only for its click, so the activity keeps no reference to it.
        view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void reset(T target) {
        // These lines drop the activity's references to the views; reading any of the fields after
        // reset throws NullPointerException.
        target.mTitleText = null;
        target.mTvJname = null;
        target.mTvJmobile = null;
        target.mTvJcity = null;
        target.mTvSname = null;
        target.mTvSmobile = null;
        target.mTvScity = null;
        target.mTvTime = null;
        target.mTvChedan = null;
        target.mTvPay = null;
        target.ll = null;
        target.mTvPrice = null;
    }
}
