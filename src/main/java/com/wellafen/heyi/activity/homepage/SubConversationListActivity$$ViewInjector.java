/*
 * Binds the sub-conversation screen's title text, the frame that hosts the conversation list and
 * the outer layout into the target's fields. It also routes back-button clicks to the target's
 * onClick. reset nulls the three fields, and the click listener set here stays on the view.
 */
package com.wellafen.heyi.activity.homepage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class SubConversationListActivity$$ViewInjector<T extends com.wellafen.heyi.activity.homepage.SubConversationListActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.rong_content, "field 'rongContent'");
    target.rongContent = finder.castView(view, R.id.rong_content, "field 'rongContent'");
    // The field named ll is the outer layout that the activity returns as its root view.
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    // The back button is bound only for its click; no field holds it, so reset has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override public void reset(T target) {
    target.mTitleText = null;
    target.rongContent = null;
    target.ll = null;
  }
}
