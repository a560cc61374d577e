/*
 * Binds ShenPiActivity's five view fields and routes clicks from the back button and two entry
 * views to the activity's single onClick(View). That method tells the three sources apart by view
 * id, and reset clears the fields again.
 */
package com.wellafen.heyi.activity.work;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class ShenPiActivity$$ViewInjector<T extends com.wellafen.heyi.activity.work.ShenPiActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_gridviews, "field 'mGridview'");
    target.mGridview = finder.castView(view, R.id.m_gridviews, "field 'mGridview'");
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    target.mTitleRightBtn = finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    view = finder.findRequiredView(source, R.id.m_shenpi_dssp_num, "field 'mShenpiDsspNum'");
    target.mShenpiDsspNum = finder.castView(view, R.id.m_shenpi_dssp_num, "field 'mShenpiDsspNum'");
    view = finder.findRequiredView(source, R.id.m_shenpi_scrollView, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.m_shenpi_scrollView, "field 'mScrollView'");
    // Each of the three click targets gets its own debounced listener. Each listener passes the
    // clicked view p0, so onClick can switch on p0.getId().
    view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_shenpi_cswo, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_shenpi_wfqd, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the five fields are cleared; the click listeners stay attached to their views.
   */
  @Override public void reset(T target) {
    target.mGridview = null;
    target.mTitleText = null;
    target.mTitleRightBtn = null;
    target.mShenpiDsspNum = null;
    target.mScrollView = null;
  }
}
