/*
 * Binds the order-confirmation activity's views to its fields and wires its two click targets,
 * using ButterKnife's Finder to look up ids in the given source. inject finds each required view,
 * casts it to the field's declared type and stores it on the target. The quoted description names
 * the field or method in the error raised when a lookup or cast fails. reset later nulls the same
 * thirteen fields so the activity stops holding those views.
 */
package com.wellafen.heyi.activity.service;

import android.view.View;

import butterknife.ButterKnife;

import com.wellafen.heyi.R;

/**
 * Typed on the activity class so inject and reset can write its package-private fields directly.
 */
public class ClAirplaneOrderConfimActivity$$ViewInjector<T extends com.wellafen.heyi.activity.service.ClAirplaneOrderConfimActivity> implements ButterKnife.Injector<T> {
    /**
     * Order matters only for error reporting: the first absent id stops injection with an
     * exception, leaving later fields unset.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws instead of returning null, so a layout missing this id fails
        // here rather than at first use in the activity.
        view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
        // castView converts to the field's type; a layout view of another class fails here with
        // the field description.
        target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
        view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
        target.mTitleRightBtn = finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
        view = finder.findRequiredView(source, R.id.m_cl_airplane_order_confim_start_time, "field 'mClAirplaneOrderConfimStartTime'");
        target.mClAirplaneOrderConfimStartTime = finder.castView(view, R.id.m_cl_airplane_order_confim_start_time, "field 'mClAirplaneOrderConfimStartTime'");
        view = finder.findRequiredView(source, R.id.m_cl_airplane_order_confim_start_text, "field 'mClAirplaneOrderConfimStartText'");
        target.mClAirplaneOrderConfimStartText = finder.castView(view, R.id.m_cl_airplane_order_confim_start_text, "field 'mClAirplaneOrderConfimStartText'");
        view = finder.findRequiredView(source, R.id.m_cl_airplane_order_confim_all_time, "field 'mClAirplaneOrderConfimAllTime'");
        target.mClAirplaneOrderConfimAllTime = finder.castView(view, R.id.m_cl_airplane_order_confim_all_time, "field 'mClAirplaneOrderConfimAllTime'");
        view = finder.findRequiredView(source, R.id.m_cl_airplane_order_confim_ticket_jixing, "field 'mClAirplaneOrderConfimTicketJixing'");
        target.mClAirplaneOrderConfimTicketJixing = finder.castView(view, R.id.m_cl_airplane_order_confim_ticket_jixing, "field 'mClAirplaneOrderConfimTicketJixing'");
        view = finder.findRequiredView(source, R.id.m_cl_airplane_order_confim_end_time, "field 'mClAirplaneOrderConfimEndTime'");
        target.mClAirplaneOrderConfimEndTime = finder.castView(view, R.id.m_cl_airplane_order_confim_end_time, "field 'mClAirplaneOrderConfimEndTime'");
        view = finder.findRequiredView(source, R.id.m_cl_airplane_order_confim_end_text, "field 'mClAirplaneOrderConfimEndText'");
        target.mClAirplaneOrderConfimEndText = finder.castView(view, R.id.m_cl_airplane_order_confim_end_text, "field 'mClAirplaneOrderConfimEndText'");
        view = finder.findRequiredView(source, R.id.m_cl_airplane_order_confim_ticket_img, "field 'mClAirplaneOrderConfimTicketImg'");
        target.mClAirplaneOrderConfimTicketImg = finder.castView(view, R.id.m_cl_airplane_order_confim_ticket_img, "field 'mClAirplaneOrderConfimTicketImg'");
        view = finder.findRequiredView(source, R.id.m_cl_airplane_order_confim_ticket_company, "field 'mClAirplaneOrderConfimTicketCompany'");
        target.mClAirplaneOrderConfimTicketCompany = finder.castView(view, R.id.m_cl_airplane_order_confim_ticket_company, "field 'mClAirplaneOrderConfimTicketCompany'");
        view = finder.findRequiredView(source, R.id.m_cl_airplane_order_confim_num, "field 'mClAirplaneOrderConfimNum'");
        target.mClAirplaneOrderConfimNum = finder.castView(view, R.id.m_cl_airplane_order_confim_num, "field 'mClAirplaneOrderConfimNum'");
        view = finder.findRequiredView(source, R.id.m_cl_airplane_order_confim_price, "field 'mClAirplaneOrderConfimPrice'");
        target.mClAirplaneOrderConfimPrice = finder.castView(view, R.id.m_cl_airplane_order_confim_price, "field 'mClAirplaneOrderConfimPrice'");
        // The id and field names differ; this outer layout is what the activity returns from
        // getRootView.
        view = finder.findRequiredView(source, R.id.m_cl_airplane_order_confim_all_lay, "field 'mClAirplaneOrderAllLay'");
        target.mClAirplaneOrderAllLay = finder.castView(view, R.id.m_cl_airplane_order_confim_all_lay, "field 'mClAirplaneOrderAllLay'");
        // The back view is not stored in a field; only a listener is attached, and it forwards to
        // the activity's shared onClick.
        view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
        ((android.view.View) view).setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    // DebouncingOnClickListener drops a second click that arrives before it
                    // re-enables itself, so a fast double tap calls onClick once.
                    @Override public void doClick(android.view.View p0) {
                        target.onClick(p0);
                    }
                });
        // The confirm button uses the same onClick; the activity tells the two apart by view id.
        view = finder.findRequiredView(source, R.id.m_cl_airplane_order_confim_btn, "method 'onClick'");
        ((android.view.View) view).setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(android.view.View p0) {
                        target.onClick(p0);
                    }
                });
    }

    /**
     * Only fields are cleared; the listeners set on the back and confirm views stay attached to
     * those views.
     */
    @Override public void reset(T target) {
        target.mTitleText = null;
        target.mTitleRightBtn = null;
        target.mClAirplaneOrderConfimStartTime = null;
        target.mClAirplaneOrderConfimStartText = null;
        target.mClAirplaneOrderConfimAllTime = null;
        target.mClAirplaneOrderConfimTicketJixing = null;
        target.mClAirplaneOrderConfimEndTime = null;
        target.mClAirplaneOrderConfimEndText = null;
        target.mClAirplaneOrderConfimTicketImg = null;
        target.mClAirplaneOrderConfimTicketCompany = null;
        target.mClAirplaneOrderConfimNum = null;
        target.mClAirplaneOrderConfimPrice = null;
        target.mClAirplaneOrderAllLay = null;
    }
}
