/*
 * Binds each view field of the ticket activity to its view in the layout, wires two views to the
 * activity's onClick, and clears those fields again in reset. inject looks up every view through
 * the Finder against the given source, casts it to the field's type and assigns it to the target.
 * Taps on the two clickable views pass through a debouncing listener before reaching onClick.
 * reset nulls exactly the fields that inject assigned.
 */
package com.wellafen.heyi.activity.service.travel;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

/**
 * The type bound ties this injector to TAirplaneTicketActivity and its subclasses; the target
 * fields are package-visible and this class shares their package, which is why plain assignment to
 * them compiles.
 */
public class TAirplaneTicketActivity$$ViewInjector<T extends com.wellafen.heyi.activity.service.travel.TAirplaneTicketActivity> implements Injector<T> {

  /**
   * The finder decides how a lookup runs against source; findRequiredView fails when an id is
   * absent, and the quoted description is what names the field or method in that failure.
   */
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    // castView turns the found View into the field's declared type and gets the same id and
    // description, so a type mismatch reports the same field.
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    target.mTitleRightBtn = finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    view = finder.findRequiredView(source, R.id.m_hd_personal_indicator, "field 'mTAirplaneTicketIndicator'");
    target.mTAirplaneTicketIndicator = finder.castView(view, R.id.m_hd_personal_indicator, "field 'mTAirplaneTicketIndicator'");
    view = finder.findRequiredView(source, R.id.m_hd_personal_viewpager, "field 'mTAirplaneTicketViewpager'");
    target.mTAirplaneTicketViewpager = finder.castView(view, R.id.m_hd_personal_viewpager, "field 'mTAirplaneTicketViewpager'");
    view = finder.findRequiredView(source, R.id.m_t_airplane_ticket_start_address, "field 'mTAirplaneTicketStartAddress'");
    target.mTAirplaneTicketStartAddress = finder.castView(view, R.id.m_t_airplane_ticket_start_address, "field 'mTAirplaneTicketStartAddress'");
    view = finder.findRequiredView(source, R.id.m_t_airplane_ticket_start_time, "field 'mTAirplaneTicketStartTime'");
    target.mTAirplaneTicketStartTime = finder.castView(view, R.id.m_t_airplane_ticket_start_time, "field 'mTAirplaneTicketStartTime'");
    view = finder.findRequiredView(source, R.id.m_t_airplane_ticket_start_jc, "field 'mTAirplaneTicketStartJc'");
    target.mTAirplaneTicketStartJc = finder.castView(view, R.id.m_t_airplane_ticket_start_jc, "field 'mTAirplaneTicketStartJc'");
    view = finder.findRequiredView(source, R.id.m_t_airplane_ticket_all_time, "field 'mTAirplaneTicketAllTime'");
    target.mTAirplaneTicketAllTime = finder.castView(view, R.id.m_t_airplane_ticket_all_time, "field 'mTAirplaneTicketAllTime'");
    view = finder.findRequiredView(source, R.id.m_t_airplane_ticket_end_address, "field 'mTAirplaneTicketEndAddress'");
    target.mTAirplaneTicketEndAddress = finder.castView(view, R.id.m_t_airplane_ticket_end_address, "field 'mTAirplaneTicketEndAddress'");
    view = finder.findRequiredView(source, R.id.m_t_airplane_ticket_end_time, "field 'mTAirplaneTicketEndTime'");
    target.mTAirplaneTicketEndTime = finder.castView(view, R.id.m_t_airplane_ticket_end_time, "field 'mTAirplaneTicketEndTime'");
    view = finder.findRequiredView(source, R.id.m_t_airplane_ticket_end_jc, "field 'mTAirplaneTicketEndJc'");
    target.mTAirplaneTicketEndJc = finder.castView(view, R.id.m_t_airplane_ticket_end_jc, "field 'mTAirplaneTicketEndJc'");
    view = finder.findRequiredView(source, R.id.m_t_airplane_ticket_hb, "field 'mTAirplaneTicketHb'");
    target.mTAirplaneTicketHb = finder.castView(view, R.id.m_t_airplane_ticket_hb, "field 'mTAirplaneTicketHb'");
    view = finder.findRequiredView(source, R.id.m_t_airplane_ticket_cs, "field 'mTAirplaneTicketCs'");
    target.mTAirplaneTicketCs = finder.castView(view, R.id.m_t_airplane_ticket_cs, "field 'mTAirplaneTicketCs'");
    view = finder.findRequiredView(source, R.id.m_t_airplane_ticket_cs_lay, "field 'mTAirplaneTicketCsLay'");
    target.mTAirplaneTicketCsLay = finder.castView(view, R.id.m_t_airplane_ticket_cs_lay, "field 'mTAirplaneTicketCsLay'");
    view = finder.findRequiredView(source, R.id.m_t_airplane_ticket_all_layout, "field 'mTAirplaneTicketAllLayout'");
    target.mTAirplaneTicketAllLayout = finder.castView(view, R.id.m_t_airplane_ticket_all_layout, "field 'mTAirplaneTicketAllLayout'");
    view = finder.findRequiredView(source, R.id.m_t_airplane_ticket_gqgz_content, "field 'mTAirplaneTicketGqgzContent'");
    target.mTAirplaneTicketGqgzContent = finder.castView(view, R.id.m_t_airplane_ticket_gqgz_content, "field 'mTAirplaneTicketGqgzContent'");
    // The description names both a field and a method because this one view is stored in
    // mTAirplaneTicketGqgz and is also a click target.
    view = finder.findRequiredView(source, R.id.m_t_airplane_ticket_gqgz, "field 'mTAirplaneTicketGqgz' and method 'onClick'");
    target.mTAirplaneTicketGqgz = finder.castView(view, R.id.m_t_airplane_ticket_gqgz, "field 'mTAirplaneTicketGqgz'");
    // DebouncingOnClickListener ignores further clicks for a short time after one is handled, so a
    // fast double tap does not run onClick twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // target is final so the anonymous listener can capture it, and the clicked view p0 is
          // passed on so onClick can switch on its id.
          target.onClick(p0);
        }
      });
    // The back button is looked up only for its click, with no field holding it, so reset has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Each of the seventeen fields assigned in inject is set back to null here; listeners already
   * attached to the views are not removed.
   */
  @Override public void reset(T target) {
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
