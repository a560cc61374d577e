/*
 * Binds the views of ClAirplaneTicketActivity's layout to its fields and wires its two click
 * targets, using ButterKnife's Finder to look up each view by resource ID inside source. Each
 * field takes two calls: a lookup by ID, then a cast to the field's declared type. inject must run
 * after the layout exists, because every lookup requires its ID to be present. reset clears the
 * same fields afterwards. Both click targets forward to the single target.onClick, which switches
 * on the clicked view's ID.
 */
package com.wellafen.heyi.activity.service;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.service.huodong.view.SimpleViewPagerIndicator;
import com.wellafen.heyi.activity.service.huodong.view.StickyNavLayout;

/**
 * The bound on T lets this injector fill the same fields on ClAirplaneTicketActivity or any
 * subclass of it.
 */
public class ClAirplaneTicketActivity$$ViewInjector<T extends ClAirplaneTicketActivity> implements ButterKnife.Injector<T> {
    /**
     * Each quoted description names the field or method being bound and appears in the failure
     * message when a required ID is absent, so a missing view points straight at the member that
     * needed it.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
        target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
        view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
        target.mTitleRightBtn = finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
        view = finder.findRequiredView(source, R.id.m_cl_airplane_ticket_start_address, "field 'mClAirplaneTicketStartAddress'");
        target.mClAirplaneTicketStartAddress = finder.castView(view, R.id.m_cl_airplane_ticket_start_address, "field 'mClAirplaneTicketStartAddress'");
        view = finder.findRequiredView(source, R.id.m_cl_airplane_ticket_start_time, "field 'mClAirplaneTicketStartTime'");
        target.mClAirplaneTicketStartTime = finder.castView(view, R.id.m_cl_airplane_ticket_start_time, "field 'mClAirplaneTicketStartTime'");
        view = finder.findRequiredView(source, R.id.m_cl_airplane_ticket_start_jc, "field 'mClAirplaneTicketStartJc'");
        target.mClAirplaneTicketStartJc = finder.castView(view, R.id.m_cl_airplane_ticket_start_jc, "field 'mClAirplaneTicketStartJc'");
        view = finder.findRequiredView(source, R.id.m_cl_airplane_ticket_end_jc, "field 'mClAirplaneTicketEndJc'");
        target.mClAirplaneTicketEndJc = finder.castView(view, R.id.m_cl_airplane_ticket_end_jc, "field 'mClAirplaneTicketEndJc'");
        view = finder.findRequiredView(source, R.id.m_cl_airplane_ticket_all_time, "field 'mClAirplaneTicketAllTime'");
        target.mClAirplaneTicketAllTime = finder.castView(view, R.id.m_cl_airplane_ticket_all_time, "field 'mClAirplaneTicketAllTime'");
        view = finder.findRequiredView(source, R.id.m_cl_airplane_ticket_end_address, "field 'mClAirplaneTicketEndAddress'");
        target.mClAirplaneTicketEndAddress = finder.castView(view, R.id.m_cl_airplane_ticket_end_address, "field 'mClAirplaneTicketEndAddress'");
        view = finder.findRequiredView(source, R.id.m_cl_airplane_ticket_end_time, "field 'mClAirplaneTicketEndTime'");
        target.mClAirplaneTicketEndTime = finder.castView(view, R.id.m_cl_airplane_ticket_end_time, "field 'mClAirplaneTicketEndTime'");
        view = finder.findRequiredView(source, R.id.m_cl_airplane_ticket_hb, "field 'mClAirplaneTicketHb'");
        target.mClAirplaneTicketHb = finder.castView(view, R.id.m_cl_airplane_ticket_hb, "field 'mClAirplaneTicketHb'");
        // The indicator, pager and sticky layout are looked up under m_hd_personal_* IDs rather
        // than airplane-named ones, so the inflated layout must define those exact IDs.
        view = finder.findRequiredView(source, R.id.m_hd_personal_indicator, "field 'mmClAirplaneTicketIndicator'");
        target.mmClAirplaneTicketIndicator = finder.castView(view, R.id.m_hd_personal_indicator, "field 'mmClAirplaneTicketIndicator'");
        view = finder.findRequiredView(source, R.id.m_hd_personal_viewpager, "field 'mClAirplaneTicketViewpager'");
        target.mClAirplaneTicketViewpager = finder.castView(view, R.id.m_hd_personal_viewpager, "field 'mClAirplaneTicketViewpager'");
        view = finder.findRequiredView(source, R.id.m_hd_personal_all_layout, "field 'mClAiralpaneTicketAllLay'");
        target.mClAiralpaneTicketAllLay = finder.castView(view, R.id.m_hd_personal_all_layout, "field 'mClAiralpaneTicketAllLay'");
        // The description names both the field and 'onClick' because this layout is stored on the
        // activity and is also a click target.
        view = finder.findRequiredView(source, R.id.m_cl_airplane_gqgz_layout, "field 'mClAirplaneGqgzLayout' and method 'onClick'");
        target.mClAirplaneGqgzLayout = finder.castView(view, R.id.m_cl_airplane_gqgz_layout, "field 'mClAirplaneGqgzLayout'");
        // DebouncingOnClickListener collapses rapid repeated taps into one, and doClick then
        // forwards the view so onClick can dispatch on its ID.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                View clickedView
            ) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.m_cl_airplane_gqgz_content, "field 'mClAIrplaneGqgzTextView'");
        target.mClAIrplaneGqgzTextView = finder.castView(view, R.id.m_cl_airplane_gqgz_content, "field 'mClAIrplaneGqgzTextView'");
        view = finder.findRequiredView(source, R.id.m_cl_airplane_all_layout, "field 'mClAirpalenAllLayout'");
        target.mClAirpalenAllLayout = finder.castView(view, R.id.m_cl_airplane_all_layout, "field 'mClAirpalenAllLayout'");
        // The back button only gets a listener; no field holds it, so reset below has nothing to
        // clear for it.
        view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                View clickedView
            ) {
                target.onClick(clickedView);
            }
        });
    }

    /**
     * Nulls each field that inject assigned, so the activity stops holding the views; click
     * listeners stay attached to the views themselves.
     */
    @Override public void reset(T target) {
        target.mTitleText = null;
        target.mTitleRightBtn = null;
        target.mClAirplaneTicketStartAddress = null;
        target.mClAirplaneTicketStartTime = null;
        target.mClAirplaneTicketStartJc = null;
        target.mClAirplaneTicketEndJc = null;
        target.mClAirplaneTicketAllTime = null;
        target.mClAirplaneTicketEndAddress = null;
        target.mClAirplaneTicketEndTime = null;
        target.mClAirplaneTicketHb = null;
        target.mmClAirplaneTicketIndicator = null;
        target.mClAirplaneTicketViewpager = null;
        target.mClAiralpaneTicketAllLay = null;
        target.mClAirplaneGqgzLayout = null;
        target.mClAIrplaneGqgzTextView = null;
        target.mClAirpalenAllLayout = null;
    }
}
