/*
 * Binds the ShenPiWfqd screen's views through ButterKnife. inject finds the title text, the right
 * button and the list view by id, casts each one and stores it in the target's field. It then
 * wires the back button to the target's onClick. findRequiredView throws if an id is absent from
 * the inflated layout. reset nulls only the three view fields and leaves the back button's
 * listener in place.
 */
package com.wellafen.heyi.activity.work;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.config.utils.AutoListView;
import com.wellafen.heyi.R;

public class ShenPiWfqd$$ViewInjector<T extends com.wellafen.heyi.activity.work.ShenPiWfqd> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = (TextView) finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = (View) finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    target.mTitleRightBtn = (Button) finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    view = (View) finder.findRequiredView(source, R.id.m_shenpi_wfqd_listview, "field 'mShenpiWfqdListview'");
    target.mShenpiWfqdListview = (AutoListView) finder.castView(view, R.id.m_shenpi_wfqd_listview, "field 'mShenpiWfqdListview'");
    view = (View) finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a double tap calls finish once.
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
    target.mShenpiWfqdListview = null;
  }
}
