/*
 * Binds the order-check screen's views into TAirplaneCheckActivity. inject finds each required id
 * in source, casts it into its field, and hooks the back and m_t_airplane_yuding views to
 * target.onClick through debouncing listeners; reset nulls the fields again.
 */
package com.wellafen.heyi.activity.service.travel;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class TAirplaneCheckActivity$$ViewInjector<T extends TAirplaneCheckActivity> implements ButterKnife.Injector<T> {

	@Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// Each findRequiredView fails if its id is missing from the layout, and the quoted text
		// names the field or method involved.
		view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
		target.mTitleRightBtn = finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
		view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitle'");
		target.mTitle = finder.castView(view, R.id.m_title_text, "field 'mTitle'");
		view = finder.findRequiredView(source, R.id.m_t_airplane_recyclerview, "field 'mTAirplaneRecyclerview'");
		target.mTAirplaneRecyclerview = finder.castView(view, R.id.m_t_airplane_recyclerview, "field 'mTAirplaneRecyclerview'");
		view = finder.findRequiredView(source, R.id.m_t_airplane_all_price, "field 'mTAirplaneAllPrice'");
		target.mTAirplaneAllPrice = finder.castView(view, R.id.m_t_airplane_all_price, "field 'mTAirplaneAllPrice'");
		view = finder.findRequiredView(source, R.id.m_t_airplane_check_all, "field 'mTAirplaneAllLay'");
		target.mTAirplaneAllLay = finder.castView(view, R.id.m_t_airplane_check_all, "field 'mTAirplaneAllLay'");
		// The back view and m_t_airplane_yuding have no field; they are fetched only to receive a
		// click listener, so reset does not touch them.
		view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
				android.view.View p0
			) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.m_t_airplane_yuding, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
				android.view.View p0
			) {
				target.onClick(p0);
			}
		});
	}

	/**
	 * Clears only the five fields set in inject; the listeners stay on their views.
	 */
	@Override public void reset(T target) {
		target.mTitleRightBtn = null;
		target.mTitle = null;
		target.mTAirplaneRecyclerview = null;
		target.mTAirplaneAllPrice = null;
		target.mTAirplaneAllLay = null;
	}
}
