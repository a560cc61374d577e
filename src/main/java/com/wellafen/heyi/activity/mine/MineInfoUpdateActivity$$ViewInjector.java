/*
 * Binds the views of the screen for changing a profile value into a MineInfoUpdateActivity. inject
 * looks up each required view by id in source, casts it into the matching target field, and
 * connects the two clickable ids to target.onClick through debouncing listeners. reset clears the
 * four view fields afterwards.
 */
package com.wellafen.heyi.activity.mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class MineInfoUpdateActivity$$ViewInjector<T extends com.wellafen.heyi.activity.mine.MineInfoUpdateActivity> implements ButterKnife.Injector<T> {
  /**
   * target is final so that the anonymous listeners can capture it. Each quoted string describes
   * the binding and appears in the error raised when that id is absent from source.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn' and method 'onClick'");
    target.mTitleRightBtn = finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_mine_info_update_text, "field 'mMineInfoUpdateText'");
    target.mMineInfoUpdateText = finder.castView(view, R.id.m_mine_info_update_text, "field 'mMineInfoUpdateText'");
    view = finder.findRequiredView(source, R.id.m_mine_info_update_lay, "field 'mMineInfoUpdateLay'");
    target.mMineInfoUpdateLay = finder.castView(view, R.id.m_mine_info_update_lay, "field 'mMineInfoUpdateLay'");
    // The back button gets only a click handler and no field, so reset has nothing to clear for
    // it.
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
    target.mTitleText = null;
    target.mTitleRightBtn = null;
    target.mMineInfoUpdateText = null;
    target.mMineInfoUpdateLay = null;
  }
}
