/*
 * Binds the change-ticket activity's views to its fields and connects its two clickable views to
 * its onClick handler. inject runs once against a finder and a source, looks up each layout id,
 * casts the view to the field's declared type and stores it on the target. reset later nulls those
 * same fields so the activity no longer holds the views. The target's fields must not be private,
 * and the layout must contain every id looked up here, or injection stops at the first one that is
 * missing.
 */
package com.wellafen.heyi.activity.service.travel.change_tickets;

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

/**
 * Typed to the activity class so inject and reset can write that activity's package-visible view
 * fields directly; the same injector also accepts subclasses of that activity.
 */
public class TAirplaneChangeTicketActivity$$ViewInjector<T extends com.wellafen.heyi.activity.service.travel.change_tickets.TAirplaneChangeTicketActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
        target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
        view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
        target.mTitleRightBtn = finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
        // The tab indicator and pager are found under ids without the change-ticket prefix, so
        // renaming either id in the layout breaks this lookup.
        view = finder.findRequiredView(source, R.id.m_hd_personal_indicator, "field 'mTAirplaneTicketIndicator'");
        target.mTAirplaneTicketIndicator = finder.castView(view, R.id.m_hd_personal_indicator, "field 'mTAirplaneTicketIndicator'");
        view = finder.findRequiredView(source, R.id.m_hd_personal_viewpager, "field 'mTAirplaneTicketViewpager'");
        target.mTAirplaneTicketViewpager = finder.castView(view, R.id.m_hd_personal_viewpager, "field 'mTAirplaneTicketViewpager'");
        view = finder.findRequiredView(source, R.id.m_t_airplane_change_ticket_start_address, "field 'mTAirplaneTicketStartAddress'");
        target.mTAirplaneTicketStartAddress = finder.castView(view, R.id.m_t_airplane_change_ticket_start_address, "field 'mTAirplaneTicketStartAddress'");
        view = finder.findRequiredView(source, R.id.m_t_airplane_change_ticket_start_time, "field 'mTAirplaneTicketStartTime'");
        target.mTAirplaneTicketStartTime = finder.castView(view, R.id.m_t_airplane_change_ticket_start_time, "field 'mTAirplaneTicketStartTime'");
        view = finder.findRequiredView(source, R.id.m_t_airplane_change_ticket_start_jc, "field 'mTAirplaneTicketStartJc'");
        target.mTAirplaneTicketStartJc = finder.castView(view, R.id.m_t_airplane_change_ticket_start_jc, "field 'mTAirplaneTicketStartJc'");
        view = finder.findRequiredView(source, R.id.m_t_airplane_change_ticket_all_time, "field 'mTAirplaneTicketAllTime'");
        target.mTAirplaneTicketAllTime = finder.castView(view, R.id.m_t_airplane_change_ticket_all_time, "field 'mTAirplaneTicketAllTime'");
        view = finder.findRequiredView(source, R.id.m_t_airplane_change_ticket_end_address, "field 'mTAirplaneTicketEndAddress'");
        target.mTAirplaneTicketEndAddress = finder.castView(view, R.id.m_t_airplane_change_ticket_end_address, "field 'mTAirplaneTicketEndAddress'");
        view = finder.findRequiredView(source, R.id.m_t_airplane_change_ticket_end_time, "field 'mTAirplaneTicketEndTime'");
        target.mTAirplaneTicketEndTime = finder.castView(view, R.id.m_t_airplane_change_ticket_end_time, "field 'mTAirplaneTicketEndTime'");
        view = finder.findRequiredView(source, R.id.m_t_airplane_change_ticket_end_jc, "field 'mTAirplaneTicketEndJc'");
        target.mTAirplaneTicketEndJc = finder.castView(view, R.id.m_t_airplane_change_ticket_end_jc, "field 'mTAirplaneTicketEndJc'");
        view = finder.findRequiredView(source, R.id.m_t_airplane_change_ticket_hb, "field 'mTAirplaneTicketHb'");
        target.mTAirplaneTicketHb = finder.castView(view, R.id.m_t_airplane_change_ticket_hb, "field 'mTAirplaneTicketHb'");
        view = finder.findRequiredView(source, R.id.m_t_airplane_change_ticket_cs, "field 'mTAirplaneTicketCs'");
        target.mTAirplaneTicketCs = finder.castView(view, R.id.m_t_airplane_change_ticket_cs, "field 'mTAirplaneTicketCs'");
        view = finder.findRequiredView(source, R.id.m_t_airplane_change_ticket_cs_lay, "field 'mTAirplaneTicketCsLay'");
        target.mTAirplaneTicketCsLay = finder.castView(view, R.id.m_t_airplane_change_ticket_cs_lay, "field 'mTAirplaneTicketCsLay'");
        view = finder.findRequiredView(source, R.id.m_t_airplane_change_ticket_all_layout, "field 'mTAirplaneTicketAllLayout'");
        target.mTAirplaneTicketAllLayout = finder.castView(view, R.id.m_t_airplane_change_ticket_all_layout, "field 'mTAirplaneTicketAllLayout'");
        view = finder.findRequiredView(source, R.id.m_t_airplane_change_ticket_gqgz_content, "field 'mTAirplaneTicketGqgzContent'");
        target.mTAirplaneTicketGqgzContent = finder.castView(view, R.id.m_t_airplane_change_ticket_gqgz_content, "field 'mTAirplaneTicketGqgzContent'");
        // This view is both stored in a field and given a click listener, which is why its
        // description names the field and the method.
        view = finder.findRequiredView(source, R.id.m_t_airplane_change_ticket_gqgz, "field 'mTAirplaneTicketGqgz' and method 'onClick'");
        target.mTAirplaneTicketGqgz = finder.castView(view, R.id.m_t_airplane_change_ticket_gqgz, "field 'mTAirplaneTicketGqgz'");
        // The debouncing listener drops further clicks until a re-enable posted to the main thread
        // runs, then passes the view to the activity's onClick, which tells this view from the
        // back button by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        // The back button gets a listener but no field, so it is looked up only for its click and
        // reset has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void reset(T target) {
        target.mTitleText = null;
        target.mTitleRightBtn = null;
        target.mTAirplaneTicketIndicator = null;
        target.mTAirplaneTicketViewpager = null;
        target.mTAirplaneTicketStartAddress = null;
        target.mTAirplaneTicketStartTime = null;
        target.mTAirplaneTicketStartJc = null;
        target.mTAirplaneTicketAllTime = null;
        target.mTAirplaneTicketEndAddress = null;
        target.mTAirplaneTicketEndTime = null;
        target.mTAirplaneTicketEndJc = null;
        target.mTAirplaneTicketHb = null;
        target.mTAirplaneTicketCs = null;
        target.mTAirplaneTicketCsLay = null;
        target.mTAirplaneTicketAllLayout = null;
        target.mTAirplaneTicketGqgzContent = null;
        target.mTAirplaneTicketGqgz = null;
    }
}
