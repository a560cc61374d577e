/*
 * Binds the activity's title text, right-hand title button and detail list to their layout views,
 * and sends clicks on the back view to the activity's onClick. inject has to run after the
 * activity's layout is set, because each lookup is required and Butterknife fails if a view id is
 * absent. reset clears only the three view fields.
 */
package com.wellafen.heyi.activity.work;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class ShenPiWfqdPurchaseInfoInfoActvity$$ViewInjector<T extends ShenPiWfqdPurchaseInfoInfoActvity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    target.mTitleRightBtn = finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    view = finder.findRequiredView(source, R.id.m_shenpi_wfqd_purchase_info_info_listview, "field 'mShenPiPurchaseInfoList'");
    target.mShenPiPurchaseInfoList = finder.castView(view, R.id.m_shenpi_wfqd_purchase_info_info_listview, "field 'mShenPiPurchaseInfoList'");
    // The description string names the bound method, so a missing back view is reported against
    // onClick rather than a field.
    view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
    // Butterknife's debouncing listener ignores a second tap that arrives before the first has
    // been handled, so finish is not triggered twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override public void reset(T target) {
    target.mTitleText = null;
    target.mTitleRightBtn = null;
    target.mShenPiPurchaseInfoList = null;
  }
}
