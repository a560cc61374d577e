/*
 * Binds the passenger form's views to TAddPassengerActivity and removes that binding again. inject
 * looks up each view by its R.id in source through the ButterKnife Finder and casts it into the
 * matching field of target. For the back button, the passenger-type, document-type, sex and
 * birthday rows and the submit button, it also attaches a listener that forwards to
 * target.onClick. reset clears the fields, and inject must run before the activity reads any of
 * them.
 */
package com.wellafen.heyi.activity.service.travel;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class TAddPassengerActivity$$ViewInjector<T extends TAddPassengerActivity> implements ButterKnife.Injector<T> {

	/**
	 * Each lookup goes through findRequiredView, so a layout lacking any of these ids fails here,
	 * and the quoted description names the field and method so the error points at the binding
	 * that broke. The local view is reused, so each setOnClickListener call applies to the view
	 * fetched just above it.
	 */
	@Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.m_title_back, "field 'mTitleBack' and method 'onClick'");
		target.mTitleBack = finder.castView(view, R.id.m_title_back, "field 'mTitleBack'");
		// DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
		// on back reaches target.onClick once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
				android.view.View p0
			) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
		target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
		view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
		target.mTitleRightBtn = finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
		view = finder.findRequiredView(source, R.id.m_t_add_people_name, "field 'mClAddPeopleName'");
		target.mClAddPeopleName = finder.castView(view, R.id.m_t_add_people_name, "field 'mClAddPeopleName'");
		view = finder.findRequiredView(source, R.id.m_t_add_people_status, "field 'mClAddPeopleStatus' and method 'onClick'");
		target.mClAddPeopleStatus = finder.castView(view, R.id.m_t_add_people_status, "field 'mClAddPeopleStatus'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
				android.view.View p0
			) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.m_t_add_people_zhengjian_status, "field 'mClAddPeopleZhengjianStatus' and method 'onClick'");
		target.mClAddPeopleZhengjianStatus = finder.castView(view, R.id.m_t_add_people_zhengjian_status, "field 'mClAddPeopleZhengjianStatus'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
				android.view.View p0
			) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.m_t_add_people_zhengjian_haoma, "field 'mClAddPeopleZhengjianHaoma'");
		target.mClAddPeopleZhengjianHaoma = finder.castView(view, R.id.m_t_add_people_zhengjian_haoma, "field 'mClAddPeopleZhengjianHaoma'");
		view = finder.findRequiredView(source, R.id.m_t_add_people_phone, "field 'mClAddPeoplePhone'");
		target.mClAddPeoplePhone = finder.castView(view, R.id.m_t_add_people_phone, "field 'mClAddPeoplePhone'");
		view = finder.findRequiredView(source, R.id.m_t_add_people_all_lay, "field 'mClAddPeopleAllLay'");
		target.mClAddPeopleAllLay = finder.castView(view, R.id.m_t_add_people_all_lay, "field 'mClAddPeopleAllLay'");
		view = finder.findRequiredView(source, R.id.m_t_add_people_zhengjian_sex, "field 'mClAddPeopleSex' and method 'onClick'");
		target.mClAddPeopleSex = finder.castView(view, R.id.m_t_add_people_zhengjian_sex, "field 'mClAddPeopleSex'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
				android.view.View p0
			) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.m_t_add_people_zhengjian_birthday, "field 'mClAddPeopleBirthday' and method 'onClick'");
		target.mClAddPeopleBirthday = finder.castView(view, R.id.m_t_add_people_zhengjian_birthday, "field 'mClAddPeopleBirthday'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
				android.view.View p0
			) {
				target.onClick(p0);
			}
		});
		// The submit button is bound only to onClick and has no field, so reset has nothing to
		// clear for it.
		view = finder.findRequiredView(source, R.id.m_t_add_people_zhengjian_sub, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
				android.view.View p0
			) {
				target.onClick(p0);
			}
		});
	}

	/**
	 * Sets each field assigned in inject back to null; the click listeners attached in inject stay
	 * on their views.
	 */
	@Override public void reset(T target) {
		target.mTitleBack = null;
		target.mTitleText = null;
		target.mTitleRightBtn = null;
		target.mClAddPeopleName = null;
		target.mClAddPeopleStatus = null;
		target.mClAddPeopleZhengjianStatus = null;
		target.mClAddPeopleZhengjianHaoma = null;
		target.mClAddPeoplePhone = null;
		target.mClAddPeopleAllLay = null;
		target.mClAddPeopleSex = null;
		target.mClAddPeopleBirthday = null;
	}
}
