/*
 * Binds the activity's views: each required view is looked up by id from the source, cast into the
 * matching field of the target, and the title right button and back button are both routed to the
 * target's onClick through debouncing listeners, so both clicks reach one switch on the view id.
 */
package com.wellafen.heyi.activity.homepage;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.config.utils.create_im.CreatePinnedHeaderListView;
import com.wellafen.heyi.R;

public class CreateImActivity$$ViewInjector<T extends CreateImActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn' and method 'onClick'");
    target.mTitleRightBtn = finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    // Listener is set on the same view just cast into mTitleRightBtn, because view still holds it
    // here.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.list_view, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.list_view, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    // The back button is bound only for clicks and has no field, which is why reset clears just
    // four fields.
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
   * Clears only the fields set by inject; the click listeners stay on the views.
   */
  @Override public void reset(T target) {
    target.mTitleText = null;
    target.mTitleRightBtn = null;
    target.mListView = null;
    target.ll = null;
  }
}
