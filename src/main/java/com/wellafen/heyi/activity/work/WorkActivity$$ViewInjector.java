/*
 * Binds WorkActivity's views and click handlers from its layout by resource id, using
 * ButterKnife's Finder. inject looks up five views, casting the scroll view, the title text and
 * the arrow image to their field types and storing the two plain views as they are. It then gives
 * three clickable ids a DebouncingOnClickListener that forwards to the activity's single onClick.
 * reset undoes only the field half of that work.
 */
package com.wellafen.heyi.activity.work;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.config.utils.pulltoview.PullToZoomScrollViewEx;
import com.wellafen.heyi.R;

public class WorkActivity$$ViewInjector<T extends com.wellafen.heyi.activity.work.WorkActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the source, and the quoted description
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.m_fragement_three_pulltoScroll, "field 'mFragementThreePulltoScroll'");
    target.mFragementThreePulltoScroll = finder.castView(view, R.id.m_fragement_three_pulltoScroll, "field 'mFragementThreePulltoScroll'");
    view = finder.findRequiredView(source, R.id.all_view, "field 'mAllView'");
    target.mAllView = view;
    // The binding follows the id, so the field named "Three" holds the view with the "two" title
    // id.
    view = finder.findRequiredView(source, R.id.m_fragement_two_title_text, "field 'mFragementThreeCompanyText'");
    target.mFragementThreeCompanyText = finder.castView(view, R.id.m_fragement_two_title_text, "field 'mFragementThreeCompanyText'");
    view = finder.findRequiredView(source, R.id.m_fragement_two_jiantou, "field 'mFragementThreeJianTou'");
    target.mFragementThreeJianTou = finder.castView(view, R.id.m_fragement_two_jiantou, "field 'mFragementThreeJianTou'");
    view = finder.findRequiredView(source, R.id.three_view, "field 'mView'");
    target.mView = view;
    // All three listeners route to the same onClick, which tells them apart by view id;
    // ButterKnife's debouncing listener drops taps that arrive too close to a handled one.
    view = finder.findRequiredView(source, R.id.m_fragement_two_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_fragement_lay, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_fragement_two_create_group, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the five view fields are nulled; the click listeners stay attached to their views.
   */
  @Override public void reset(T target) {
    target.mFragementThreePulltoScroll = null;
    target.mAllView = null;
    target.mFragementThreeCompanyText = null;
    target.mFragementThreeJianTou = null;
    target.mView = null;
  }
}
