/*
 * Binds the views of RongIMDiscussionDetailsActivity: inject finds six required views by id in the
 * source and stores them in the activity's fields. It then attaches debounced click listeners to
 * four more ids, and each of them forwards to the activity's single onClick method. reset clears
 * the six field references again.
 */
package com.wellafen.heyi.activity.homepage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.config.utils.MyGridView;
import com.config.utils.switchbutton.UISwitchButton;
import com.wellafen.heyi.R;

public class RongIMDiscussionDetailsActivity$$ViewInjector<T extends RongIMDiscussionDetailsActivity> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails with an error naming the described field or method when an id is
   * missing from the layout. castView then converts the found view to the declared type of the
   * target field.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.m_tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.m_tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.m_gridview, "field 'mGridview'");
    target.mGridview = finder.castView(view, R.id.m_gridview, "field 'mGridview'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    view = finder.findRequiredView(source, R.id.switch_top, "field 'mSwitchTop'");
    target.mSwitchTop = finder.castView(view, R.id.switch_top, "field 'mSwitchTop'");
    view = finder.findRequiredView(source, R.id.switch_msg, "field 'mSwitchMsg'");
    target.mSwitchMsg = finder.castView(view, R.id.switch_msg, "field 'mSwitchMsg'");
    // The back, exit, clear and name-row views all use the same forwarding listener, so the
    // activity must tell them apart by view id in onClick. DebouncingOnClickListener ignores taps
    // that arrive too soon after a handled one, so doClick does not run twice in quick succession.
    view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_btn_exit, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_tv_clear, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_rl_name, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the six fields are nulled here. The click listeners set in inject are not removed from
   * their views.
   */
  @Override public void reset(T target) {
    target.mTitleText = null;
    target.mTvName = null;
    target.mGridview = null;
    target.ll = null;
    target.mSwitchTop = null;
    target.mSwitchMsg = null;
  }
}
