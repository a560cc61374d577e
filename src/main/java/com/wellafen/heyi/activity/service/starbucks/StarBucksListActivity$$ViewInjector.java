/*
 * Binds the title text, the refreshable list and the root layout of StarBucksListActivity by id,
 * casting each found view into its field. Back button clicks go to target.onClick along with the
 * clicked view. Each of the four ids is looked up with findRequiredView.
 */
package com.wellafen.heyi.activity.service.starbucks;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.iwgang.familiarrecyclerview.FamiliarRefreshRecyclerView;

import com.wellafen.heyi.R;

public class StarBucksListActivity$$ViewInjector<T extends StarBucksListActivity>
    implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.m_listview, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.m_listview, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(
            android.view.View p0
          ) {
            // Passes the clicked view on, so the activity's switch on its id sees m_title_back.
            target.onClick(p0);
          }
        });
  }

  /**
   * Nulls the three view fields. The back button listener is left in place.
   */
  @Override public void reset(T target) {
    target.mTitleText = null;
    target.mListView = null;
    target.ll = null;
  }
}
