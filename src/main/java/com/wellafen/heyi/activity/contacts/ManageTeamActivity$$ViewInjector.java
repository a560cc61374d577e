/*
 * Binds the team screen's title, view pager, pager indicator layout and root layout fields by id.
 * Clicks on the back, manage, dissolve and change-manager views are all routed to the activity's
 * single onClick through debouncing listeners. Because every lookup is required, each of these
 * eight ids must exist in the layout. reset clears only the four bound fields.
 */
package com.wellafen.heyi.activity.contacts;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class ManageTeamActivity$$ViewInjector<T extends com.wellafen.heyi.activity.contacts.ManageTeamActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.m_fragement_two_viewpager, "field 'mFragementTwoViewpager'");
    target.mFragementTwoViewpager = finder.castView(view, R.id.m_fragement_two_viewpager, "field 'mFragementTwoViewpager'");
    view = finder.findRequiredView(source, R.id.m_fragement_two_lay, "field 'mFragementTwoLay'");
    target.mFragementTwoLay = finder.castView(view, R.id.m_fragement_two_lay, "field 'mFragementTwoLay'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    // The four click-only views are fetched solely to attach listeners and are not kept in fields.
    // The activity's onClick tells them apart by id.
    view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.m_rl_guanli, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.m_rl_jiesan, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.m_rl_huan, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View view) {
          target.onClick(view);
        }
      });
  }

  /**
   * The click-only views are not touched here, and their listeners stay attached.
   */
  @Override public void reset(T target) {
    target.mTitleText = null;
    target.mFragementTwoViewpager = null;
    target.mFragementTwoLay = null;
    target.ll = null;
  }
}
