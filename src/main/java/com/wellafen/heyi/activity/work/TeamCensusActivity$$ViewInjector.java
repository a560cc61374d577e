/*
 * Binds the views of the team census layout to the fields of a TeamCensusActivity and wires its
 * clicks. ButterKnife's Finder looks up each id with findRequiredView, then castView converts it
 * to the field's type. Four of the views send clicks to the activity's single onClick. reset runs
 * separately and releases the view references that inject stored.
 */
package com.wellafen.heyi.activity.work;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class TeamCensusActivity$$ViewInjector<T extends com.wellafen.heyi.activity.work.TeamCensusActivity> implements ButterKnife.Injector<T> {
	@Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
	View view;
		// The description string goes into the error message if the id is absent, because
		// findRequiredView fails instead of returning null.
		view = finder.findRequiredView(source, R.id.m_title_back, "field 'mTitleBack' and method 'onClick'");
		target.mTitleBack = finder.castView(view, R.id.m_title_back, "field 'mTitleBack'");
		// DebouncingOnClickListener drops a second tap that arrives before the first has been
		// handled. Every listener here forwards to the same onClick, which branches on the view
		// id.
		view.setOnClickListener(
		new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
		target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
		view = finder.findRequiredView(source, R.id.m_team_time, "field 'mTime' and method 'onClick'");
		target.mTime = finder.castView(view, R.id.m_team_time, "field 'mTime'");
		view.setOnClickListener(
		new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.m_team_sign_text, "field 'mTeamSignText'");
		target.mTeamSignText = finder.castView(view, R.id.m_team_sign_text, "field 'mTeamSignText'");
		view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn' and method 'onClick'");
		target.mTitleRightBtn = finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
		view.setOnClickListener(
		new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.m_team_census_all_lay, "field 'mTeamCensusAllLay'");
		target.mTeamCensusAllLay = finder.castView(view, R.id.m_team_census_all_lay, "field 'mTeamCensusAllLay'");
		view = finder.findRequiredView(source, R.id.m_team_recyclerview, "field 'mTeamRecyclerview'");
		target.mTeamRecyclerview = finder.castView(view, R.id.m_team_recyclerview, "field 'mTeamRecyclerview'");
		view = finder.findRequiredView(source, R.id.m_team_map, "field 'mMapView'");
		target.mMapView = finder.castView(view, R.id.m_team_map, "field 'mMapView'");
		// This view is looked up only to attach its click handler. No field keeps it, so reset has
		// nothing to clear for it.
		view = finder.findRequiredView(source, R.id.m_team_xiangxi, "method 'onClick'");
		view.setOnClickListener(
		new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}
	/**
	 * Drops the stored view references so the activity no longer holds them. The listeners set in
	 * inject stay on the views.
	 */
	@Override public void reset(T target) {
		target.mTitleBack = null;
		target.mTitleText = null;
		target.mTime = null;
		target.mTeamSignText = null;
		target.mTitleRightBtn = null;
		target.mTeamCensusAllLay = null;
		target.mTeamRecyclerview = null;
		target.mMapView = null;
	}
}
