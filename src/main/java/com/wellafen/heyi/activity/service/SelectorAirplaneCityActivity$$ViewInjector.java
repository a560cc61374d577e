/*
 * Binds SelectorAirplaneCityActivity's views for ButterKnife: inject looks up each view in source
 * by its resource id, casts it to the field's type and stores it on the target, then sends clicks
 * on the back and cancel buttons to the target's onClick; reset clears the view fields again.
 */
package com.wellafen.heyi.activity.service;

import android.view.View;

import butterknife.ButterKnife;

import com.wellafen.heyi.R;

public class SelectorAirplaneCityActivity$$ViewInjector<T extends com.wellafen.heyi.activity.service.SelectorAirplaneCityActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and each findRequiredView call gets a description
        // of the field or method, which ButterKnife puts in the error it raises when the id is not
        // found.
        View view;
        view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
        // castView converts the found View to the type of the field it is assigned to, such as
        // TextView here, SearchEditText for mSelectorCitySearch and ListView for mSearchListview.
        target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
        view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
        target.mTitleRightBtn = finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
        view = finder.findRequiredView(source, R.id.m_selector_city_list, "field 'mSelectorCityList'");
        target.mSelectorCityList = finder.castView(view, R.id.m_selector_city_list, "field 'mSelectorCityList'");
        view = finder.findRequiredView(source, R.id.m_parent_text, "field 'mParentText'");
        target.mParentText = finder.castView(view, R.id.m_parent_text, "field 'mParentText'");
        view = finder.findRequiredView(source, R.id.m_selector_city_slide_bar, "field 'mSelectorCitySlideBar'");
        target.mSelectorCitySlideBar = finder.castView(view, R.id.m_selector_city_slide_bar, "field 'mSelectorCitySlideBar'");
        view = finder.findRequiredView(source, R.id.index_slide_dialog, "field 'indexSlideDialog'");
        target.indexSlideDialog = finder.castView(view, R.id.index_slide_dialog, "field 'indexSlideDialog'");
        view = finder.findRequiredView(source, R.id.m_selector_city_all_layout, "field 'mSelectorCityAllLayout'");
        target.mSelectorCityAllLayout = finder.castView(view, R.id.m_selector_city_all_layout, "field 'mSelectorCityAllLayout'");
        view = finder.findRequiredView(source, R.id.m_selector_city_search, "field 'mSelectorCitySearch'");
        target.mSelectorCitySearch = finder.castView(view, R.id.m_selector_city_search, "field 'mSelectorCitySearch'");
        view = finder.findRequiredView(source, R.id.m_selector_city_search_listview, "field 'mSearchListview'");
        target.mSearchListview = finder.castView(view, R.id.m_selector_city_search_listview, "field 'mSearchListview'");
        view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, then
        // passes the clicked view to target.onClick, which chooses the action by the view's id.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        // The cancel button goes to the same onClick method as the back button.
        view = finder.findRequiredView(source, R.id.m_selector_city_cancle, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void reset(T target) {
        // reset nulls only the nine view fields; the click listeners set in inject stay on their
        // views.
        target.mTitleText = null;
        target.mTitleRightBtn = null;
        target.mSelectorCityList = null;
        target.mParentText = null;
        target.mSelectorCitySlideBar = null;
        target.indexSlideDialog = null;
        target.mSelectorCityAllLayout = null;
        target.mSelectorCitySearch = null;
        target.mSearchListview = null;
    }
}
