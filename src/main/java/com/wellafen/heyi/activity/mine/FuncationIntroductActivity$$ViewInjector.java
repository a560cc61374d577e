/*
 * Binds FuncationIntroductActivity's title text, right title view and the layout with id aaaaa to
 * mTitleText, mTitleRight and mAA. A click on the back view goes through a debouncing listener and
 * calls the activity's no-argument onClick.
 */
package com.wellafen.heyi.activity.mine;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class FuncationIntroductActivity$$ViewInjector<T extends com.wellafen.heyi.activity.mine.FuncationIntroductActivity> implements Injector<T> {
    @Override public void inject(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
        target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
        view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRight'");
        target.mTitleRight = finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRight'");
        view = finder.findRequiredView(source, R.id.aaaaa, "field 'mAA'");
        target.mAA = finder.castView(view, R.id.aaaaa, "field 'mAA'");
        view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
        ((View) view).setOnClickListener(
          new DebouncingOnClickListener() {
            @Override public void doClick(
              android.view.View p0
            ) {
              // The clicked view p0 is dropped because the target's onClick takes no argument and
              // is bound only to the back view.
              target.onClick();
            }
          });
      }

    /**
     * The back view has no field, so only the three bound fields are nulled.
     */
    @Override public void reset(T target) {
        target.mTitleText = null;
        target.mTitleRight = null;
        target.mAA = null;
      }
  }
