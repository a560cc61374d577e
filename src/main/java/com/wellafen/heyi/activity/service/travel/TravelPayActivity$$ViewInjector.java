/*
 * Binds TravelPayActivity's views and click handling: inject looks up seven required views by id,
 * casts each into the matching activity field, and attaches click listeners to five views that all
 * forward to the activity's onClick, which then switches on the view id. reset nulls those seven
 * fields so the activity no longer references its views; the listeners stay on the views.
 */
package com.wellafen.heyi.activity.service.travel;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class TravelPayActivity$$ViewInjector<T extends com.wellafen.heyi.activity.service.travel.TravelPayActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
        // findRequiredView fails with an error naming the given description when the id is absent
        // from the layout, so every view bound here must exist in the activity's layout.
        view = finder.findRequiredView(source, R.id.m_pay_title_text, "field 'mTitleText'");
        target.mTitleText = finder.castView(view, R.id.m_pay_title_text, "field 'mTitleText'");
        view = finder.findRequiredView(source, R.id.m_pay_title_time, "field 'mTitleTime'");
        target.mTitleTime = finder.castView(view, R.id.m_pay_title_time, "field 'mTitleTime'");
        view = finder.findRequiredView(source, R.id.m_pay_title_lay, "field 'mTitleLay'");
        target.mTitleLay = finder.castView(view, R.id.m_pay_title_lay, "field 'mTitleLay'");
        view = finder.findRequiredView(source, R.id.m_travel_pay_money, "field 'mPrice'");
        target.mPrice = finder.castView(view, R.id.m_travel_pay_money, "field 'mPrice'");
        view = finder.findRequiredView(source, R.id.m_travel_pay_yue, "field 'mTvYue'");
        target.mTvYue = finder.castView(view, R.id.m_travel_pay_yue, "field 'mTvYue'");
        view = finder.findRequiredView(source, R.id.m_travel_pay_ll, "field 'll'");
        target.ll = finder.castView(view, R.id.m_travel_pay_ll, "field 'll'");
        // The enterprise-pay layout is both a field and a click target, so the same looked-up view
        // is cast into mLayout and also receives a listener.
        view = finder.findRequiredView(source, R.id.m_travel_pay_qy_lay, "field 'mLayout' and method 'onClick'");
        target.mLayout = finder.castView(view, R.id.m_travel_pay_qy_lay, "field 'mLayout'");
        // The debouncing listener ignores a further click until the current one has been
        // dispatched, so a rapid double tap on a payment row starts only one payment.
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View p0
          ) {
            target.onClick(p0);
          }
        });
        // The back button and the WeChat, Alipay and balance rows are bound only to listeners,
        // with no activity field, which is why reset does not touch them.
        view = finder.findRequiredView(source, R.id.m_pay_title_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View p0
          ) {
            target.onClick(p0);
          }
        });
        view = finder.findRequiredView(source, R.id.m_travel_pay_wx_lay, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View p0
          ) {
            target.onClick(p0);
          }
        });
        view = finder.findRequiredView(source, R.id.m_travel_pay_zfb_lay, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View p0
          ) {
            target.onClick(p0);
          }
        });
        view = finder.findRequiredView(source, R.id.m_travel_pay_yue_lay, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View p0
          ) {
            target.onClick(p0);
          }
        });
  }

  @Override public void reset(T target) {
    target.mTitleText = null;
    target.mTitleTime = null;
    target.mTitleLay = null;
    target.mPrice = null;
    target.mTvYue = null;
    target.ll = null;
    target.mLayout = null;
  }
}
