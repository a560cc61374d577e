/*
 * Binds ClTrainInfoActivity's view fields and its back button through ButterKnife's Injector
 * contract. inject looks up each view by id in source, casts it to the field's declared type and
 * assigns it. reset clears those fields again. Each string argument names the field or method
 * being bound and is used in the error report when a view is missing.
 */
package com.wellafen.heyi.activity.mine.all_order;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class ClTrainInfoActivity$$ViewInjector<T extends ClTrainInfoActivity> implements ButterKnife.Injector<T> {
    /**
     * Each field follows the same two-step pattern: findRequiredView, which fails when the id is
     * absent from source, and then castView, which converts the view to the field's type. The
     * order of the pairs is independent.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
        target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
        view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
        target.mTitleRightBtn = finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
        view = finder.findRequiredView(source, R.id.m_cl_ticket_start_city, "field 'mClTicketStartCity'");
        target.mClTicketStartCity = finder.castView(view, R.id.m_cl_ticket_start_city, "field 'mClTicketStartCity'");
        view = finder.findRequiredView(source, R.id.m_cl_ticket_end_city, "field 'mClTicketEndCity'");
        target.mClTicketEndCity = finder.castView(view, R.id.m_cl_ticket_end_city, "field 'mClTicketEndCity'");
        view = finder.findRequiredView(source, R.id.m_cl_ticket_start_time, "field 'mClTicketStartTime'");
        target.mClTicketStartTime = finder.castView(view, R.id.m_cl_ticket_start_time, "field 'mClTicketStartTime'");
        view = finder.findRequiredView(source, R.id.m_cl_ticket_end_time, "field 'mClTicketEndTime'");
        target.mClTicketEndTime = finder.castView(view, R.id.m_cl_ticket_end_time, "field 'mClTicketEndTime'");
        view = finder.findRequiredView(source, R.id.m_cl_ticket_checi_xinxi, "field 'mClTicketCheciXinxi'");
        target.mClTicketCheciXinxi = finder.castView(view, R.id.m_cl_ticket_checi_xinxi, "field 'mClTicketCheciXinxi'");
        view = finder.findRequiredView(source, R.id.m_cl_ticket_chengke_xinxi, "field 'mClTicketChengkeXinxi'");
        target.mClTicketChengkeXinxi = finder.castView(view, R.id.m_cl_ticket_chengke_xinxi, "field 'mClTicketChengkeXinxi'");
        view = finder.findRequiredView(source, R.id.m_cl_ticket_start_date, "field 'mClTicketStartDate'");
        target.mClTicketStartDate = finder.castView(view, R.id.m_cl_ticket_start_date, "field 'mClTicketStartDate'");
        view = finder.findRequiredView(source, R.id.m_cl_ticket_all_lay, "field 'mClTicketAllLay'");
        target.mClTicketAllLay = finder.castView(view, R.id.m_cl_ticket_all_lay, "field 'mClTicketAllLay'");
        view = finder.findRequiredView(source, R.id.m_cl_ticket_name, "field 'mClTicketName'");
        target.mClTicketName = finder.castView(view, R.id.m_cl_ticket_name, "field 'mClTicketName'");
        view = finder.findRequiredView(source, R.id.m_cl_ticket_mobile, "field 'mClTicketMobile'");
        target.mClTicketMobile = finder.castView(view, R.id.m_cl_ticket_mobile, "field 'mClTicketMobile'");
        // The back button is looked up as a required view, so a layout without m_title_back fails
        // injection just like a missing field.
        view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls finish only
        // once; the clicked view is not passed on, because target.onClick takes no arguments.
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override public void doClick(
              android.view.View p0
            ) {
              target.onClick();
            }
          });
    }

    /**
     * Nulls all twelve injected fields so the activity no longer holds its views; the click
     * listener set on the back button is not touched here.
     */
    @Override public void reset(T target) {
        target.mTitleText = null;
        target.mTitleRightBtn = null;
        target.mClTicketStartCity = null;
        target.mClTicketEndCity = null;
        target.mClTicketStartTime = null;
        target.mClTicketEndTime = null;
        target.mClTicketCheciXinxi = null;
        target.mClTicketChengkeXinxi = null;
        target.mClTicketStartDate = null;
        target.mClTicketAllLay = null;
        target.mClTicketName = null;
        target.mClTicketMobile = null;
    }
}
