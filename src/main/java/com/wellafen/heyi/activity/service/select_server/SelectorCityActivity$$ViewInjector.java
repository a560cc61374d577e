/*
 * Binds the city selector screen's views to the activity's fields and wires its two click targets.
 * inject looks up each view by resource id under the source the Finder is given, casts it to the
 * field's declared type and stores it on the target. The back button and the search-cancel button
 * both send their clicks to the target's single onClick, which tells them apart by view id. reset
 * drops the stored view references again but leaves the click listeners attached to the views.
 */
package com.wellafen.heyi.activity.service.select_server;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.config.utils.f.SearchEditText;
import com.config.utils.selector_city_util.MyExpandablelistview;
import com.config.utils.selector_city_util.MyIndexSideBar;
import com.wellafen.heyi.R;

public class SelectorCityActivity$$ViewInjector<T extends com.wellafen.heyi.activity.service.select_server.SelectorCityActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is missing from the layout, and the quoted text names
        // the field and method so that the failure shows what needed the view. The same view then
        // serves both the field cast and the click listener.
        view = finder.findRequiredView(source, R.id.m_title_back, "field 'mTvBack' and method 'onClick'");
        target.mTvBack = (TextView) finder.castView(view, R.id.m_title_back, "field 'mTvBack'");
        // DebouncingOnClickListener drops a tap that follows another too closely, so a quick
        // double tap on back reaches onClick once rather than twice.
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
        target.mTitleText = (TextView) finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
        view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
        target.mTitleRightBtn = (Button) finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
        view = finder.findRequiredView(source, R.id.m_selector_t_city_list, "field 'mSelectorCityList'");
        target.mSelectorCityList = (MyExpandablelistview) finder.castView(view, R.id.m_selector_t_city_list, "field 'mSelectorCityList'");
        view = finder.findRequiredView(source, R.id.m_parent_text, "field 'mParentText'");
        target.mParentText = (TextView) finder.castView(view, R.id.m_parent_text, "field 'mParentText'");
        view = finder.findRequiredView(source, R.id.m_selector_t_city_slide_bar, "field 'mSelectorCitySlideBar'");
        target.mSelectorCitySlideBar = (MyIndexSideBar) finder.castView(view, R.id.m_selector_t_city_slide_bar, "field 'mSelectorCitySlideBar'");
        view = finder.findRequiredView(source, R.id.index_slide_dialog, "field 'indexSlideDialog'");
        target.indexSlideDialog = (TextView) finder.castView(view, R.id.index_slide_dialog, "field 'indexSlideDialog'");
        view = finder.findRequiredView(source, R.id.m_selector_t_city_all_layout, "field 'mSelectorCityAllLayout'");
        target.mSelectorCityAllLayout = (RelativeLayout) finder.castView(view, R.id.m_selector_t_city_all_layout, "field 'mSelectorCityAllLayout'");
        view = finder.findRequiredView(source, R.id.m_selector_t_city_search, "field 'mSelectorCitySearch'");
        target.mSelectorCitySearch = (SearchEditText) finder.castView(view, R.id.m_selector_t_city_search, "field 'mSelectorCitySearch'");
        view = finder.findRequiredView(source, R.id.m_selector_t_city_search_listview, "field 'mSearchListview'");
        target.mSearchListview = (ListView) finder.castView(view, R.id.m_selector_t_city_search_listview, "field 'mSearchListview'");
        // The cancel button is looked up only to attach its listener and is not kept in a field,
        // so reset has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.m_selector_t_city_cancle, "method 'onClick'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
    }

    @Override
    public void reset(T target) {
        // Nulling every field lets the old view hierarchy be released; code that runs after reset
        // must not read these fields.
        target.mTvBack = null;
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
