/*
 * Binds the views of the unpaid airline-order screen to the activity's fields and routes four of
 * its clickable views to the activity's single onClick method. inject runs once the layout exists.
 * For each id it fetches the view from source through the Finder, casts it to the field's type and
 * stores it on the target. For the cancel, pay, fare-detail panel and back views it also attaches
 * a click listener. reset undoes only the field side by nulling the stored views, so it is
 * meaningful only after inject on the same target.
 */
package com.wellafen.heyi.activity.service.travel.order;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.wellafen.heyi.R;

/**
 * Typed on T so the same binder serves the activity or any subclass of it; ButterKnife.Injector is
 * the contract through which ButterKnife calls inject and reset.
 */
public class TAirplaneOrderDzfInfoActivity$$ViewInjector<T extends com.wellafen.heyi.activity.service.travel.order.TAirplaneOrderDzfInfoActivity> implements ButterKnife.Injector<T> {
    /**
     * source is whatever the Finder searches, and target receives the views; the local view is
     * reused for every lookup because each view is stored or wired before the next one is fetched.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws with the quoted description when the id is absent from the
        // inflated layout, so every view listed here must exist in it; castView likewise reports
        // the field when the view's class does not match the field type.
        view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
        target.mTitleText = (TextView) finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
        view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
        target.mTitleRightBtn = (Button) finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
        view = finder.findRequiredView(source, R.id.m_t_airplane_order_dzf_hao, "field 'mTAirplaneOrderHao'");
        target.mTAirplaneOrderHao = (TextView) finder.castView(view, R.id.m_t_airplane_order_dzf_hao, "field 'mTAirplaneOrderHao'");
        view = finder.findRequiredView(source, R.id.m_t_airplane_order_dzf_recyclerview, "field 'mTAirplaneOrderRecyclerview'");
        target.mTAirplaneOrderRecyclerview = (FamiliarRecyclerView) finder.castView(view, R.id.m_t_airplane_order_dzf_recyclerview, "field 'mTAirplaneOrderRecyclerview'");
        // This view is both a field and a click source, hence the combined description; the field
        // is assigned first and the listener is then set on the same view object.
        view = finder.findRequiredView(source, R.id.m_t_airplane_order_dzf_cancle_order, "field 'mTAirplaneOrderCancleOrder' and method 'onClick'");
        target.mTAirplaneOrderCancleOrder = (Button) finder.castView(view, R.id.m_t_airplane_order_dzf_cancle_order, "field 'mTAirplaneOrderCancleOrder'");
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a quick double tap on cancel or pay reaches target.onClick only once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.m_t_airplane_order_dzf_pay_order, "field 'mTAirplaneOrderPayOrder' and method 'onClick'");
        target.mTAirplaneOrderPayOrder = (Button) finder.castView(view, R.id.m_t_airplane_order_dzf_pay_order, "field 'mTAirplaneOrderPayOrder'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.m_t_airplane_order_dzf_status, "field 'mTAirplaneOrderStatus'");
        target.mTAirplaneOrderStatus = (Button) finder.castView(view, R.id.m_t_airplane_order_dzf_status, "field 'mTAirplaneOrderStatus'");
        view = finder.findRequiredView(source, R.id.m_t_airplane_order_dzf_all_layout, "field 'mTAirplaneOrderAllLayout'");
        target.mTAirplaneOrderAllLayout = (RelativeLayout) finder.castView(view, R.id.m_t_airplane_order_dzf_all_layout, "field 'mTAirplaneOrderAllLayout'");
        view = finder.findRequiredView(source, R.id.m_t_airplane_order_dzf_mx, "field 'mTAirplaneOrderMx' and method 'onClick'");
        target.mTAirplaneOrderMx = (LinearLayout) finder.castView(view, R.id.m_t_airplane_order_dzf_mx, "field 'mTAirplaneOrderMx'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.m_t_airplane_order_dzf_pj, "field 'mTAirplaneOrderDzfPj'");
        target.mTAirplaneOrderDzfPj = (TextView) finder.castView(view, R.id.m_t_airplane_order_dzf_pj, "field 'mTAirplaneOrderDzfPj'");
        view = finder.findRequiredView(source, R.id.m_t_airplane_order_dzf_pj_num, "field 'mTAirplaneOrderDzfPjNum'");
        target.mTAirplaneOrderDzfPjNum = (TextView) finder.castView(view, R.id.m_t_airplane_order_dzf_pj_num, "field 'mTAirplaneOrderDzfPjNum'");
        view = finder.findRequiredView(source, R.id.m_t_airplane_order_dzf_jjy, "field 'mTAirplaneOrderDzfJjy'");
        target.mTAirplaneOrderDzfJjy = (TextView) finder.castView(view, R.id.m_t_airplane_order_dzf_jjy, "field 'mTAirplaneOrderDzfJjy'");
        view = finder.findRequiredView(source, R.id.m_t_airplane_order_dzf_jjry_num, "field 'mTAirplaneOrderDzfJjryNum'");
        target.mTAirplaneOrderDzfJjryNum = (TextView) finder.castView(view, R.id.m_t_airplane_order_dzf_jjry_num, "field 'mTAirplaneOrderDzfJjryNum'");
        view = finder.findRequiredView(source, R.id.m_t_airplane_order_dzf_bx_num, "field 'mTAirplaneOrderDzfBxNum'");
        target.mTAirplaneOrderDzfBxNum = (TextView) finder.castView(view, R.id.m_t_airplane_order_dzf_bx_num, "field 'mTAirplaneOrderDzfBxNum'");
        // The back view has no field on the activity, only a click binding, so it is looked up but
        // never stored and reset has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
    }

    /**
     * Nulls the fourteen view fields set in inject; the click listeners are not removed and still
     * call into target.
     */
    @Override public void reset(T target) {
        target.mTitleText = null;
        target.mTitleRightBtn = null;
        target.mTAirplaneOrderHao = null;
        target.mTAirplaneOrderRecyclerview = null;
        target.mTAirplaneOrderCancleOrder = null;
        target.mTAirplaneOrderPayOrder = null;
        target.mTAirplaneOrderStatus = null;
        target.mTAirplaneOrderAllLayout = null;
        target.mTAirplaneOrderMx = null;
        target.mTAirplaneOrderDzfPj = null;
        target.mTAirplaneOrderDzfPjNum = null;
        target.mTAirplaneOrderDzfJjy = null;
        target.mTAirplaneOrderDzfJjryNum = null;
        target.mTAirplaneOrderDzfBxNum = null;
    }
}
