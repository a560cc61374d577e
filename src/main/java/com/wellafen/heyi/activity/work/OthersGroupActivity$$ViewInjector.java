/*
 * Implements ButterKnife's Injector for OthersGroupActivity. inject assigns the title text, right
 * button and list fields from their ids. It also attaches a debounced click listener to the back
 * button, which calls the no-argument target.onClick. reset clears the three fields.
 */
package com.wellafen.heyi.activity.work;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.config.utils.AutoListView;
import com.wellafen.heyi.R;

public class OthersGroupActivity$$ViewInjector<T extends OthersGroupActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    target.mTitleRightBtn = finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    view = finder.findRequiredView(source, R.id.m_othergroup_list, "field 'mOthergroupList'");
    target.mOthergroupList = finder.castView(view, R.id.m_othergroup_list, "field 'mOthergroupList'");
    // The back button has a click listener but no field, so reset has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // onClick takes no arguments here, so the tapped view is not passed on.
          target.onClick();
        }
      });
  }

  /**
   * Nulls only the three fields that inject assigned.
   */
  @Override public void reset(T target) {
    target.mTitleText = null;
    target.mTitleRightBtn = null;
    target.mOthergroupList = null;
  }
}
