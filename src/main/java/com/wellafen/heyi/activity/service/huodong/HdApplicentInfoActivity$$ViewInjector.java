/*
 * Binds HdApplicentInfoActivity's layout views into its fields and wires its click handlers,
 * following ButterKnife's generated Injector contract. inject looks up each id in the source with
 * findRequiredView, which fails when a view is missing, then casts the view to the field's type
 * and stores it on the target. The back button and the hello view get debouncing listeners that
 * both call target.onClick(View). reset clears the six view fields again.
 */
package com.wellafen.heyi.activity.service.huodong;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.config.utils.loadimage.CircleImageView;
import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.service.huodong.view.SimpleViewPagerIndicator;
import com.wellafen.heyi.activity.service.huodong.view.StickyNavLayout;

public class HdApplicentInfoActivity$$ViewInjector<T extends com.wellafen.heyi.activity.service.huodong.HdApplicentInfoActivity> implements ButterKnife.Injector<T> {
  /**
   * The description strings are used only in ButterKnife's error message when a view is missing or
   * has the wrong type. The single local view is reused for every lookup.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_title_search_text, "field 'mTitleSearchText'");
    target.mTitleSearchText = finder.castView(view, R.id.m_title_search_text, "field 'mTitleSearchText'");
    view = finder.findRequiredView(source, R.id.m_hd_personal_name, "field 'mHdPersonalName'");
    target.mHdPersonalName = finder.castView(view, R.id.m_hd_personal_name, "field 'mHdPersonalName'");
    view = finder.findRequiredView(source, R.id.m_hd_personal_all_layout, "field 'mHdPersonalAllLayout'");
    target.mHdPersonalAllLayout = finder.castView(view, R.id.m_hd_personal_all_layout, "field 'mHdPersonalAllLayout'");
    view = finder.findRequiredView(source, R.id.m_hd_personal_indicator, "field 'mHdPersonalIndicator'");
    target.mHdPersonalIndicator = finder.castView(view, R.id.m_hd_personal_indicator, "field 'mHdPersonalIndicator'");
    view = finder.findRequiredView(source, R.id.m_hd_personal_viewpager, "field 'mHdPersonalViewpager'");
    target.mHdPersonalViewpager = finder.castView(view, R.id.m_hd_personal_viewpager, "field 'mHdPersonalViewpager'");
    view = finder.findRequiredView(source, R.id.m_hd_personal_header, "field 'mCircleImageView'");
    target.mCircleImageView = finder.castView(view, R.id.m_hd_personal_header, "field 'mCircleImageView'");
    view = finder.findRequiredView(source, R.id.m_title_search_back, "method 'onClick'");
    // Both listeners pass the clicked view through, so onClick(View) can tell the two sources
    // apart by id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      }
        );
    view = finder.findRequiredView(source, R.id.m_hd_personal_hello, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      }
        );
  }

  /**
   * Nulls the same six fields that inject set. The click listeners attached in inject stay on the
   * views.
   */
  @Override public void reset(T target) {
    target.mTitleSearchText = null;
    target.mHdPersonalName = null;
    target.mHdPersonalAllLayout = null;
    target.mHdPersonalIndicator = null;
    target.mHdPersonalViewpager = null;
    target.mCircleImageView = null;
  }
}
