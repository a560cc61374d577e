/*
 * Binds SellerListActivity's layout views to its fields and wires its back button, using
 * ButterKnife's Finder to look up each required view by id and cast it to the field's type. inject
 * must run before the activity reads any of these fields, and reset clears them afterwards.
 */
package com.wellafen.heyi.activity.service;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class SellerListActivity$$ViewInjector<T extends com.wellafen.heyi.activity.service.SellerListActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.m_ll_tv_type, "field 'mLlType'");
    target.mLlType = finder.castView(view, R.id.m_ll_tv_type, "field 'mLlType'");
    view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    target.mTitleRightBtn = finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    view = finder.findRequiredView(source, R.id.m_seller_listview, "field 'mSellerListview'");
    target.mSellerListview = finder.castView(view, R.id.m_seller_listview, "field 'mSellerListview'");
    // mView is a plain View, so it is assigned without a cast.
    view = finder.findRequiredView(source, R.id.m_view, "field 'mView'");
    target.mView = view;
    // The back button is looked up only for its click handler; no field keeps it. The debouncing
    // listener filters rapid repeat clicks before forwarding to target.onClick.
    view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears the five view fields but leaves the back button's listener attached.
   */
  @Override public void reset(T target) {
    target.mTitleText = null;
    target.mLlType = null;
    target.mTitleRightBtn = null;
    target.mSellerListview = null;
    target.mView = null;
  }
}
