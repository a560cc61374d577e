/*
 * Binds BlackListActivity's back, title, right button and root layout fields in inject. Clicks on
 * the back view go through a debouncing listener to onClick, and reset nulls all four fields.
 */
package com.wellafen.heyi.activity.mine;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class BlackListActivity$$ViewInjector<T extends com.wellafen.heyi.activity.mine.BlackListActivity> implements Injector<T> {
    @Override public void inject(final Finder finder, final T target, Object source) {
        View view;
        // A single lookup serves both the field and the listener, so the description names both
        // uses for the error thrown when the id is missing.
        view = finder.findRequiredView(source, R.id.m_title_back, "field 'mTitleBack' and method 'onClick'");
        target.mTitleBack = finder.castView(view, R.id.m_title_back, "field 'mTitleBack'");
        ((View) view).setOnClickListener(
          new DebouncingOnClickListener() {
            @Override public void doClick(
              android.view.View p0
            ) {
              target.onClick(p0);
            }
          });
        view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
        target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
        view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
        target.mTitleRightBtn = finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
        view = finder.findRequiredView(source, R.id.m_blacklist_all_lay, "field 'mAllLay'");
        target.mAllLay = finder.castView(view, R.id.m_blacklist_all_lay, "field 'mAllLay'");
      }

    @Override public void reset(T target) {
        target.mTitleBack = null;
        target.mTitleText = null;
        target.mTitleRightBtn = null;
        target.mAllLay = null;
      }
  }
