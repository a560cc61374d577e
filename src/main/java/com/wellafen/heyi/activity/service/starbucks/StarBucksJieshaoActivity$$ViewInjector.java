/*
 * Binds the views of StarBucksJieshaoActivity from a view source. Each required id is looked up
 * and cast into its matching field, and the back button is wired to target.onClick through a
 * debouncing click listener. inject has to run before the activity touches mTitleText or sl, and
 * reset clears those fields afterward.
 */
package com.wellafen.heyi.activity.service.starbucks;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class StarBucksJieshaoActivity$$ViewInjector<T extends StarBucksJieshaoActivity>
    implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.sl, "field 'sl'");
    target.sl = finder.castView(view, R.id.sl, "field 'sl'");
    view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View p0
          ) {
            target.onClick();
          }
        });
  }

  /**
   * Only the two fields are nulled. The click listener set on the back button is not removed.
   */
  @Override public void reset(T target) {
    target.mTitleText = null;
    target.sl = null;
  }
}
