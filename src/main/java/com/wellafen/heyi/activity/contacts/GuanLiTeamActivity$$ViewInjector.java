/*
 * Binds GuanLiTeamActivity's layout. inject fetches five views by id and casts each into the
 * target field of the same name, then gives three clickable views a debounced listener that calls
 * the target's onClick, which branches on the view id. reset nulls the five fields but leaves the
 * listeners on the views.
 */
package com.wellafen.heyi.activity.contacts;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.config.utils.MyListView;
import com.wellafen.heyi.R;

public class GuanLiTeamActivity$$ViewInjector<T extends GuanLiTeamActivity> implements ButterKnife.Injector<T> {

  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each id must exist in the activity's layout, since findRequiredView fails with the quoted
    // field description when a view is missing.
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.m_tv_fu, "field 'mTvFuName'");
    target.mTvFuName = finder.castView(view, R.id.m_tv_fu, "field 'mTvFuName'");
    view = finder.findRequiredView(source, R.id.m_listview, "field 'mListview'");
    target.mListview = finder.castView(view, R.id.m_listview, "field 'mListview'");
    view = finder.findRequiredView(source, R.id.m_listview_fu, "field 'mListviewFu'");
    target.mListviewFu = finder.castView(view, R.id.m_listview_fu, "field 'mListviewFu'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    // Back, add-staff and add-department all reach one onClick; unlike the sub-department binder
    // there is no m_tv_tem_set binding here, so that id gets no handler on this screen.
    view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_tv_add_staff, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_tv_add_son_team, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override public void reset(T target) {
    target.mTitleText = null;
    target.mTvFuName = null;
    target.mListview = null;
    target.mListviewFu = null;
    target.ll = null;
  }
}
