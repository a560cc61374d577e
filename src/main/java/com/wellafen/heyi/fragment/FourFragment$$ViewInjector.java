/*
 * Binds FourFragment's add row, status view, title text, back button and list by id. Clicks on the
 * add row and three other views are routed to the fragment's onClick. Reset nulls the five fields
 * but leaves the listeners on the views.
 */
package com.wellafen.heyi.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.config.utils.MyListView;
import com.wellafen.heyi.R;

public class FourFragment$$ViewInjector<T extends com.wellafen.heyi.fragment.FourFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_ll_add, "field 'mLlAdd' and method 'onClick'");
    target.mLlAdd = finder.castView(view, R.id.m_ll_add, "field 'mLlAdd'");
    // Each listener is a DebouncingOnClickListener, which ignores further clicks until the main
    // thread has finished the current one, so a fast double tap yields a single onClick call.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_vw_status, "field 'mVwStatus'");
    // Stored without castView because the field is a plain View.
    target.mVwStatus = view;
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.m_title_back, "field 'mBtnBack'");
    target.mBtnBack = finder.castView(view, R.id.m_title_back, "field 'mBtnBack'");
    view = finder.findRequiredView(source, R.id.m_listview, "field 'mListview'");
    target.mListview = finder.castView(view, R.id.m_listview, "field 'mListview'");
    // This id and the next three are bound only for clicks. They have no field, so reset has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.m_fragement_four_hyhy, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_fragement_four_wdqz, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_title_right_btn, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_fragement_four_sjtxl, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  @Override public void reset(T target) {
    target.mLlAdd = null;
    target.mVwStatus = null;
    target.mTitleText = null;
    target.mBtnBack = null;
    target.mListview = null;
  }
}
