/*
 * Binds TeamCensusInfoActivity's annotated view fields and click handler to views found in a
 * layout source, and clears those fields again. inject looks up each id through the Finder, casts
 * the view to its field's type and stores it on the target. It then attaches debounced listeners
 * to four views, all forwarding to the target's single onClick. reset clears only the stored
 * fields.
 */
package com.wellafen.heyi.activity.work;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class TeamCensusInfoActivity$$ViewInjector<T extends TeamCensusInfoActivity> implements ButterKnife.Injector<T> {
  /**
   * Every lookup is required: findRequiredView fails with the quoted description when the id is
   * missing from the source, so a layout that drops any of these ids breaks injection at once
   * instead of leaving a null field.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.m_team_cesus_time, "field 'mTime'");
    target.mTime = finder.castView(view, R.id.m_team_cesus_time, "field 'mTime'");
    // The right title button is both stored and clickable, which is why its lookup description
    // names the field and the method together.
    view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn' and method 'onClick'");
    target.mTitleRightBtn = finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    // The debouncing listener ignores further clicks until the main thread re-enables it on a
    // posted task, so a fast double tap reaches onClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_team_cesus_yqd_text, "field 'mTeamCesusYqdText'");
    target.mTeamCesusYqdText = finder.castView(view, R.id.m_team_cesus_yqd_text, "field 'mTeamCesusYqdText'");
    view = finder.findRequiredView(source, R.id.m_team_cesus_yqd_view, "field 'mTeamCesusYqdView'");
    target.mTeamCesusYqdView = view;
    view = finder.findRequiredView(source, R.id.m_team_cesus_wqd_text, "field 'mTeamCesusWqdText'");
    target.mTeamCesusWqdText = finder.castView(view, R.id.m_team_cesus_wqd_text, "field 'mTeamCesusWqdText'");
    view = finder.findRequiredView(source, R.id.m_team_cesus_wqd_view, "field 'mTeamCesusWqdView'");
    target.mTeamCesusWqdView = view;
    view = finder.findRequiredView(source, R.id.m_team_cesus_listview, "field 'mTeamCesusListview'");
    target.mTeamCesusListview = finder.castView(view, R.id.m_team_cesus_listview, "field 'mTeamCesusListview'");
    view = finder.findRequiredView(source, R.id.m_team_cesus_all_lay, "field 'mTeamCesusAllLay'");
    target.mTeamCesusAllLay = finder.castView(view, R.id.m_team_cesus_all_lay, "field 'mTeamCesusAllLay'");
    view = finder.findRequiredView(source, R.id.m_team_cesus_gridview, "field 'mGridView'");
    target.mGridView = finder.castView(view, R.id.m_team_cesus_gridview, "field 'mGridView'");
    // The back view and the two tab layouts are bound only for clicks and kept in no field, so
    // reset has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_team_cesus_yqd_lay, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_team_cesus_wqd_lay, "method 'onClick'");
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
   * Nulls the ten stored fields; the listeners set by inject stay attached to their views.
   */
  @Override public void reset(T target) {
    target.mTitleText = null;
    target.mTime = null;
    target.mTitleRightBtn = null;
    target.mTeamCesusYqdText = null;
    target.mTeamCesusYqdView = null;
    target.mTeamCesusWqdText = null;
    target.mTeamCesusWqdView = null;
    target.mTeamCesusListview = null;
    target.mTeamCesusAllLay = null;
    target.mGridView = null;
  }
}
