/*
 * Binds OrderActivity's title text, right button and order list, and sends clicks on the back
 * title to its onClick. Every lookup is required, so a missing id or a wrong type throws during
 * inject.
 */
package com.wellafen.heyi.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.config.utils.MyAutoListView;
import com.wellafen.heyi.R;

public class OrderActivity$$ViewInjector<T extends com.wellafen.heyi.activity.mine.OrderActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = (TextView) finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    target.mTitleRightBtn = (Button) finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    view = finder.findRequiredView(source, R.id.m_order_listview, "field 'mOrderListview'");
    target.mOrderListview = (MyAutoListView) finder.castView(view, R.id.m_order_listview, "field 'mOrderListview'");
    // The back view gets only a listener and no field, so reset has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the three fields that inject assigned.
   */
  @Override public void reset(T target) {
    target.mTitleText = null;
    target.mTitleRightBtn = null;
    target.mOrderListview = null;
  }
}
