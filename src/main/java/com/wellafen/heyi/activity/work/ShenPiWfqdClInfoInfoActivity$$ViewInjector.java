/*
 * Binds the ShenPiWfqdClInfoInfoActivity screen's views through ButterKnife. inject looks up the
 * title text, the right button and the travel list view by id, casts each one and assigns it to
 * the target's field. It then sends back-button clicks to the target's onClick through a
 * debouncing listener. A missing id makes findRequiredView throw. reset clears only the three
 * fields; the back button keeps its listener.
 */
package com.wellafen.heyi.activity.work;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.config.utils.AutoListView;
import com.wellafen.heyi.R;

public class ShenPiWfqdClInfoInfoActivity$$ViewInjector<T extends com.wellafen.heyi.activity.work.ShenPiWfqdClInfoInfoActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = (TextView) finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = (View) finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    target.mTitleRightBtn = (Button) finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    view = (View) finder.findRequiredView(source, R.id.m_shenpi_cl_travel_listview, "field 'mShenpiClTravelListview'");
    target.mShenpiClTravelListview = (AutoListView) finder.castView(view, R.id.m_shenpi_cl_travel_listview, "field 'mShenpiClTravelListview'");
    view = (View) finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
    // Clicks that arrive in quick succession are dropped, so a fast double tap runs onClick only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View view) {
        target.onClick();
      }
    });
  }

  @Override public void reset(T target) {
    target.mTitleText = null;
    target.mTitleRightBtn = null;
    target.mShenpiClTravelListview = null;
  }
}
