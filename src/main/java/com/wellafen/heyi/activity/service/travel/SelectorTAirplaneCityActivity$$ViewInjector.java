/*
 * Binds the views of SelectorTAirplaneCityActivity's layout to its fields and wires two click
 * handlers, for ButterKnife to run when the activity injects itself. inject looks up each id in
 * the source through the Finder, casts the view to the field's type and stores it, and reset later
 * clears those same nine fields. Both click bindings route to the activity's single onClick, which
 * branches on the clicked view's id.
 */
package com.wellafen.heyi.activity.service.travel;

import android.view.View;

import butterknife.ButterKnife;

import com.wellafen.heyi.R;

/**
 * T is bounded by the activity type so the generated code can write the activity's package-private
 * fields directly.
 */
public class SelectorTAirplaneCityActivity$$ViewInjector<T extends SelectorTAirplaneCityActivity> implements ButterKnife.Injector<T> {
    /**
     * Each lookup uses findRequiredView, so a layout missing any of these ids fails here; the
     * description string names the field or method in the error it raises.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
        target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
        view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
        target.mTitleRightBtn = finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
        view = finder.findRequiredView(source, R.id.m_selector_t_city_list, "field 'mSelectorCityList'");
        target.mSelectorCityList = finder.castView(view, R.id.m_selector_t_city_list, "field 'mSelectorCityList'");
        view = finder.findRequiredView(source, R.id.m_parent_text, "field 'mParentText'");
        target.mParentText = finder.castView(view, R.id.m_parent_text, "field 'mParentText'");
        view = finder.findRequiredView(source, R.id.m_selector_t_city_slide_bar, "field 'mSelectorCitySlideBar'");
        target.mSelectorCitySlideBar = finder.castView(view, R.id.m_selector_t_city_slide_bar, "field 'mSelectorCitySlideBar'");
        view = finder.findRequiredView(source, R.id.index_slide_dialog, "field 'indexSlideDialog'");
        target.indexSlideDialog = finder.castView(view, R.id.index_slide_dialog, "field 'indexSlideDialog'");
        view = finder.findRequiredView(source, R.id.m_selector_t_city_all_layout, "field 'mSelectorCityAllLayout'");
        target.mSelectorCityAllLayout = finder.castView(view, R.id.m_selector_t_city_all_layout, "field 'mSelectorCityAllLayout'");
        view = finder.findRequiredView(source, R.id.m_selector_t_city_search, "field 'mSelectorCitySearch'");
        target.mSelectorCitySearch = finder.castView(view, R.id.m_selector_t_city_search, "field 'mSelectorCitySearch'");
        view = finder.findRequiredView(source, R.id.m_selector_t_city_search_listview, "field 'mSearchListview'");
        target.mSearchListview = finder.castView(view, R.id.m_selector_t_city_search_listview, "field 'mSearchListview'");
        // Both buttons share one onClick; DebouncingOnClickListener routes the click through
        // doClick, passing the view so the activity can switch on its id.
        view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.m_selector_t_city_cancle, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Only the field references are cleared; the click listeners set in inject stay attached to
     * their views.
     */
    @Override public void reset(T target) {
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
