/*
 * Binds InvoiceActivity's views by id and routes its clicks: inject looks up each required view in
 * the source, casts it into the matching target field, and attaches a debouncing listener that
 * forwards to target.onClick for the back, right-title and add views. reset clears the four view
 * fields so the activity drops its references to them.
 */
package com.wellafen.heyi.activity.service.goods;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class InvoiceActivity$$ViewInjector<T extends com.wellafen.heyi.activity.service.goods.InvoiceActivity> implements ButterKnife.Injector<T> {
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, using the description string
    // in its error, so the layout must define every id used here.
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mBtnRight' and method 'onClick'");
    target.mBtnRight = finder.castView(view, R.id.m_title_right_btn, "field 'mBtnRight'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.m_title_text, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.m_listview, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.m_listview, "field 'mListView'");
    // The back and add views get no field, only a click listener; all three listeners share the
    // one onClick method, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_tv_add, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
  }

  public void reset(T target) {
    target.ll = null;
    target.mBtnRight = null;
    target.mTvTitle = null;
    target.mListView = null;
  }
}
