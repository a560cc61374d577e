/*
 * Binds the list screen's views into the fields of a HdListActivity and wires its clicks. inject
 * looks up each required view by id in the source and casts it into the matching target field. It
 * then attaches debounced listeners that send both the search icon and the back button to the
 * single target.onClick. reset nulls the four bound fields.
 */
package com.wellafen.heyi.activity.service.huodong;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class HdListActivity$$ViewInjector<T extends com.wellafen.heyi.activity.service.huodong.HdListActivity>
		implements ButterKnife.Injector<T> {
	@Override
	public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		View view = finder.findRequiredView(source, R.id.m_title_search_text,
				"field 'mTitleSearchText'");
		target.mTitleSearchText = finder.castView(view, R.id.m_title_search_text,
				"field 'mTitleSearchText'");
		view = finder.findRequiredView(source, R.id.m_title_search_search,
				"field 'mTitleSearchSearch' and method 'onClick'");
		target.mTitleSearchSearch = finder.castView(view, R.id.m_title_search_search,
				"field 'mTitleSearchSearch'");
		// The view just found for the search field also gets the click listener, so one lookup
		// serves both the field and the handler.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.m_hd_list_refresh, "field 'mListView'");
		target.mListView = finder.castView(view, R.id.m_hd_list_refresh, "field 'mListView'");
		view = finder.findRequiredView(source, R.id.m_hd_list_all_lay, "field 'mHdListAllLay'");
		target.mHdListAllLay = finder.castView(view, R.id.m_hd_list_all_lay, "field 'mHdListAllLay'");
		// The back button is bound only for clicks and kept in no field, which is why reset has
		// nothing to clear for it.
		view = finder.findRequiredView(source, R.id.m_title_search_back, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override
	public void reset(T target) {
		target.mTitleSearchText = null;
		target.mTitleSearchSearch = null;
		target.mListView = null;
		target.mHdListAllLay = null;
	}
}
