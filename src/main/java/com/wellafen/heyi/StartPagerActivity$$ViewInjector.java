/*
 * Looks up the view with id ll, casts it and stores it in StartPagerActivity.ll. reset sets that
 * field back to null so the activity stops holding the view.
 */
package com.wellafen.heyi;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

public class StartPagerActivity$$ViewInjector<T extends com.wellafen.heyi.StartPagerActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
  }

  @Override public void reset(T target) {
    target.ll = null;
  }
}
