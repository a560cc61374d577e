/*
 * Binds the order-details views into HotelOrderDetailsActivity's fields and sends clicks on three
 * views to its onClick. inject looks up each view by layout id in source through the Finder, then
 * casts it to the field's type. The quoted string names the field or method, for the error raised
 * when a required view is missing. reset nulls the same fields so the activity no longer holds the
 * views. inject must run before the activity touches any of these fields, because getRootView and
 * the load callback read them.
 */
package com.wellafen.heyi.activity.mine.all_order;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

/**
 * T is bounded by the activity so the direct writes to its package-private fields compile. Those
 * writes also need this class to sit in the activity's package.
 */
public class HotelOrderDetailsActivity$$ViewInjector<T extends HotelOrderDetailsActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each pair of lines below finds a view, then casts
        // it into the next field.
        View view;
        view = (View) finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
        target.mTitleText = (TextView) finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
        view = (View) finder.findRequiredView(source, R.id.ll, "field 'll'");
        target.ll = (ScrollView) finder.castView(view, R.id.ll, "field 'll'");
        view = (View) finder.findRequiredView(source, R.id.m_tv_order_num, "field 'mTvOrderNum'");
        target.mTvOrderNum = (TextView) finder.castView(view, R.id.m_tv_order_num, "field 'mTvOrderNum'");
        view = (View) finder.findRequiredView(source, R.id.m_tv_order_status, "field 'mTvOrderStatus'");
        target.mTvOrderStatus = (TextView) finder.castView(view, R.id.m_tv_order_status, "field 'mTvOrderStatus'");
        view = (View) finder.findRequiredView(source, R.id.m_tv_hotel_name, "field 'mTvHotelName'");
        target.mTvHotelName = (TextView) finder.castView(view, R.id.m_tv_hotel_name, "field 'mTvHotelName'");
        view = (View) finder.findRequiredView(source, R.id.m_tv_hotel_address, "field 'mTvHotelAddress'");
        target.mTvHotelAddress = (TextView) finder.castView(view, R.id.m_tv_hotel_address, "field 'mTvHotelAddress'");
        view = (View) finder.findRequiredView(source, R.id.m_tv_ruli_time, "field 'mTvRuliTime'");
        target.mTvRuliTime = (TextView) finder.castView(view, R.id.m_tv_ruli_time, "field 'mTvRuliTime'");
        view = (View) finder.findRequiredView(source, R.id.m_tv_type, "field 'mTvType'");
        target.mTvType = (TextView) finder.castView(view, R.id.m_tv_type, "field 'mTvType'");
        view = (View) finder.findRequiredView(source, R.id.m_tv_name, "field 'mTvName'");
        target.mTvName = (TextView) finder.castView(view, R.id.m_tv_name, "field 'mTvName'");
        view = (View) finder.findRequiredView(source, R.id.m_tv_mobile, "field 'mTvMobile'");
        target.mTvMobile = (TextView) finder.castView(view, R.id.m_tv_mobile, "field 'mTvMobile'");
        view = (View) finder.findRequiredView(source, R.id.m_tv_wan_time, "field 'mTvWanTime'");
        target.mTvWanTime = (TextView) finder.castView(view, R.id.m_tv_wan_time, "field 'mTvWanTime'");
        view = (View) finder.findRequiredView(source, R.id.m_tv_zao_msg, "field 'mTvZaoMsg'");
        target.mTvZaoMsg = (TextView) finder.castView(view, R.id.m_tv_zao_msg, "field 'mTvZaoMsg'");
        view = (View) finder.findRequiredView(source, R.id.m_tv_yu_time, "field 'mTvYuTime'");
        target.mTvYuTime = (TextView) finder.castView(view, R.id.m_tv_yu_time, "field 'mTvYuTime'");
        view = (View) finder.findRequiredView(source, R.id.m_tv_money, "field 'mTvMoney'");
        target.mTvMoney = (TextView) finder.castView(view, R.id.m_tv_money, "field 'mTvMoney'");
        // The cancel view is both a field and a click target, so its description names both for
        // the missing-view error.
        view = (View) finder.findRequiredView(source, R.id.m_tv_cancel, "field 'mTvCanCel' and method 'onClick'");
        target.mTvCanCel = (TextView) finder.castView(view, R.id.m_tv_cancel, "field 'mTvCanCel'");
        // The debouncing listener ignores a second click that lands before the first one's reset
        // runs on the main thread. A quick double tap therefore calls onClick once and cannot open
        // the cancel screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The back and call views are only click targets. No field holds them, so reset has
        // nothing to clear for them.
        view = (View) finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.m_tv_hotel_call, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void reset(T target) {
        // Clears exactly the fields inject assigned. The click listeners stay attached to the
        // views themselves.
        target.mTitleText = null;
        target.ll = null;
        target.mTvOrderNum = null;
        target.mTvOrderStatus = null;
        target.mTvHotelName = null;
        target.mTvHotelAddress = null;
        target.mTvRuliTime = null;
        target.mTvType = null;
        target.mTvName = null;
        target.mTvMobile = null;
        target.mTvWanTime = null;
        target.mTvZaoMsg = null;
        target.mTvYuTime = null;
        target.mTvMoney = null;
        target.mTvCanCel = null;
    }
}
