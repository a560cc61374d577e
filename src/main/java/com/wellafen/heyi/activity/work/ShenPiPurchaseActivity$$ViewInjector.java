/*
 * Binds the purchase-approval screen's views into the target activity. Each of the four fields is
 * looked up by resource id, which fails if the view is absent, and is then cast to the field's
 * type. reset clears all four references again. Only the back view gets a click handler, and that
 * handler calls the activity's no-argument onClick.
 */
package com.wellafen.heyi.activity.work;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.wellafen.heyi.R;

public class ShenPiPurchaseActivity$$ViewInjector<T extends com.wellafen.heyi.activity.work.ShenPiPurchaseActivity> implements ButterKnife.Injector<T> {
  @Override 
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_title_back, "field 'mTitleBack' and method 'onClick'");
    target.mTitleBack = finder.castView(view, R.id.m_title_back, "field 'mTitleBack'");
    // The debouncing listener hands the click to doClick, so a tap on the back view reaches
    // target.onClick, which takes no view argument.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View view) {
          target.onClick();
        }
      });
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    target.mTitleRightBtn = finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    view = finder.findRequiredView(source, R.id.m_shenpi_caigou_listview, "field 'mShenpiCaigouListview'");
    target.mShenpiCaigouListview = finder.castView(view, R.id.m_shenpi_caigou_listview, "field 'mShenpiCaigouListview'");
  }

  @Override public void reset(T target) {
    target.mTitleBack = null;
    target.mTitleText = null;
    target.mTitleRightBtn = null;
    target.mShenpiCaigouListview = null;
  }
}
