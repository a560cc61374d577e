/*
 * Binds each view of the flight search screen into its TAirplaneActivity field and routes clicks
 * to the activity's single onClick handler, acting as the ButterKnife injector for that type.
 * inject looks up every id with findRequiredView, which throws with the quoted description when
 * the id is missing. It casts the view to the field's declared type. For ids whose description
 * mentions method 'onClick', it also attaches a listener that forwards to target.onClick. reset
 * later nulls the same fields but leaves those listeners on the views, and inject must run before
 * the activity reads any of these fields.
 */
package com.wellafen.heyi.activity.service.travel;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

/**
 * The bound T lets one injector serve TAirplaneActivity and any subclass of it.
 */
public class TAirplaneActivity$$ViewInjector<T extends com.wellafen.heyi.activity.service.travel.TAirplaneActivity> implements ButterKnife.Injector<T> {
  /**
   * One local view variable is reused for every lookup, and target is final because each anonymous
   * listener below captures it.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_t_airplane_all_lay, "field 'mTAirplaneAllLay'");
    target.mTAirplaneAllLay = finder.castView(view, R.id.m_t_airplane_all_lay, "field 'mTAirplaneAllLay'");
    // The description names both the field and the method, so a missing id reports everything that
    // depended on it.
    view = finder.findRequiredView(source, R.id.m_title_back, "field 'mTitleBack' and method 'onClick'");
    target.mTitleBack = finder.castView(view, R.id.m_title_back, "field 'mTitleBack'");
    // A debouncing listener ignores further clicks posted before the first one has been handled,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    // The title's right button is bound like the back button, and onClick tells them apart by view
    // id.
    view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn' and method 'onClick'");
    target.mTitleRightBtn = finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The city, swap, return-date, search and trip-type views all share the same onClick, which
    // switches on the id.
    view = finder.findRequiredView(source, R.id.m_t_airplane_start_city, "field 'mTAirplaneStartCity' and method 'onClick'");
    target.mTAirplaneStartCity = finder.castView(view, R.id.m_t_airplane_start_city, "field 'mTAirplaneStartCity'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_t_airplane_change, "field 'mTAirplaneChange' and method 'onClick'");
    target.mTAirplaneChange = finder.castView(view, R.id.m_t_airplane_change, "field 'mTAirplaneChange'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_t_airplane_end_city, "field 'mTAirplaneEndCity' and method 'onClick'");
    target.mTAirplaneEndCity = finder.castView(view, R.id.m_t_airplane_end_city, "field 'mTAirplaneEndCity'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_t_airplane_start_data, "field 'mTAirplaneStartData'");
    target.mTAirplaneStartData = finder.castView(view, R.id.m_t_airplane_start_data, "field 'mTAirplaneStartData'");
    view = finder.findRequiredView(source, R.id.m_t_airplane_start_weak, "field 'mTAirplaneStartWeak'");
    target.mTAirplaneStartWeak = finder.castView(view, R.id.m_t_airplane_start_weak, "field 'mTAirplaneStartWeak'");
    view = finder.findRequiredView(source, R.id.m_t_airplane_end_data, "field 'mTAirplaneEndData'");
    target.mTAirplaneEndData = finder.castView(view, R.id.m_t_airplane_end_data, "field 'mTAirplaneEndData'");
    view = finder.findRequiredView(source, R.id.m_t_airplane_end_weak, "field 'mTAirplaneEndWeak'");
    target.mTAirplaneEndWeak = finder.castView(view, R.id.m_t_airplane_end_weak, "field 'mTAirplaneEndWeak'");
    view = finder.findRequiredView(source, R.id.m_t_airplane_history_search, "field 'mTAirplaneHistorySearch'");
    target.mTAirplaneHistorySearch = finder.castView(view, R.id.m_t_airplane_history_search, "field 'mTAirplaneHistorySearch'");
    // The field is declared as a plain View, so the found view is assigned without a cast.
    view = finder.findRequiredView(source, R.id.m_t_airplane_cover, "field 'mTAirplaneCover'");
    target.mTAirplaneCover = view;
    // The return-date layout gets both a field, so its visibility can be toggled, and a click
    // listener.
    view = finder.findRequiredView(source, R.id.m_t_airplane_end_data_lay, "field 'mTAirplaneEndDataLay' and method 'onClick'");
    target.mTAirplaneEndDataLay = finder.castView(view, R.id.m_t_airplane_end_data_lay, "field 'mTAirplaneEndDataLay'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_t_airplane_search, "field 'mTAirplaneSearch' and method 'onClick'");
    target.mTAirplaneSearch = finder.castView(view, R.id.m_t_airplane_search, "field 'mTAirplaneSearch'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_t_airplane_dc, "field 'mTAirplaneDc' and method 'onClick'");
    target.mTAirplaneDc = finder.castView(view, R.id.m_t_airplane_dc, "field 'mTAirplaneDc'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_t_airplane_wf, "field 'mTAirplaneWf' and method 'onClick'");
    target.mTAirplaneWf = finder.castView(view, R.id.m_t_airplane_wf, "field 'mTAirplaneWf'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // These two ids get only a click listener; the activity has no field for them, which is why
    // reset does not touch them.
    view = finder.findRequiredView(source, R.id.m_t_airplane_start_data_lay, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_t_airplane_search_delete, "method 'onClick'");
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
   * Nulls exactly the seventeen fields inject assigned so the activity stops holding those views;
   * click listeners set by inject stay attached.
   */
  @Override public void reset(T target) {
    target.mTAirplaneAllLay = null;
    target.mTitleBack = null;
    target.mTitleText = null;
    target.mTitleRightBtn = null;
    target.mTAirplaneStartCity = null;
    target.mTAirplaneChange = null;
    target.mTAirplaneEndCity = null;
    target.mTAirplaneStartData = null;
    target.mTAirplaneStartWeak = null;
    target.mTAirplaneEndData = null;
    target.mTAirplaneEndWeak = null;
    target.mTAirplaneHistorySearch = null;
    target.mTAirplaneCover = null;
    target.mTAirplaneEndDataLay = null;
    target.mTAirplaneSearch = null;
    target.mTAirplaneDc = null;
    target.mTAirplaneWf = null;
  }
}
