/*
 * Binds the activity's title button, title text, two list views and container layout to its
 * fields, and routes clicks on the right title button and the back button to the activity's
 * onClick. Each view is fetched with findRequiredView, which fails with an error naming the field
 * or method if the id is missing from the layout. Clicks go through DebouncingOnClickListener,
 * which suppresses rapid repeat clicks. reset clears only the stored fields and leaves the
 * listeners in place.
 */
package com.wellafen.heyi.activity.homepage.create_group;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.config.utils.MyListView;
import com.wellafen.heyi.R;

public class CreateGroupDetailsNextActivity$$ViewInjector<T extends CreateGroupDetailsNextActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mBtnSure' and method 'onClick'");
    target.mBtnSure = finder.castView(view, R.id.m_title_right_btn, "field 'mBtnSure'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.m_listview, "field 'mListview'");
    target.mListview = finder.castView(view, R.id.m_listview, "field 'mListview'");
    view = finder.findRequiredView(source, R.id.m_listview_fu, "field 'mListviewFu'");
    target.mListviewFu = finder.castView(view, R.id.m_listview_fu, "field 'mListviewFu'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    // The back button has no field, so only its click listener is set and reset has nothing to
    // clear for it.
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

  @Override public void reset(T target) {
    target.mBtnSure = null;
    target.mTitleText = null;
    target.mListview = null;
    target.mListviewFu = null;
    target.ll = null;
  }
}
