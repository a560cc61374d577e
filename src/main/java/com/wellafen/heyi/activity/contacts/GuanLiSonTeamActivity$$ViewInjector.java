/*
 * Binds GuanLiSonTeamActivity's layout to its fields and its click handler. inject looks up five
 * views by id in the source and casts each into the target field of the same name. It then gives
 * four clickable views a debounced listener, and each listener forwards to the target's single
 * onClick, which branches on the view id. reset nulls the five fields and leaves the listeners
 * attached to the views.
 */
package com.wellafen.heyi.activity.contacts;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.config.utils.MyListView;
import com.wellafen.heyi.R;

public class GuanLiSonTeamActivity$$ViewInjector<T extends GuanLiSonTeamActivity> implements ButterKnife.Injector<T> {

  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when an id is absent, so the layout must
    // contain every id listed here; castView then assigns the view to the field's declared type.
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
    // All four listeners route to the same target.onClick, which tells them apart by view id, so a
    // new clickable view needs a case there as well as a binding here.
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
    view = finder.findRequiredView(source, R.id.m_tv_tem_set, "method 'onClick'");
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
