/*
 * Binds the comment list screen's views into the fields of a HdLookMoreCommentActivity and routes
 * two clicks to it. inject looks up each required view by id in the source and casts it into the
 * target field. It gives the back button and the load-more area debounced listeners that both call
 * target.onClick, which tells them apart by view id. reset nulls the six bound fields so the
 * target no longer refers to them.
 */
package com.wellafen.heyi.activity.service.huodong;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class HdLookMoreCommentActivity$$ViewInjector<T extends com.wellafen.heyi.activity.service.huodong.HdLookMoreCommentActivity>
		implements ButterKnife.Injector<T> {
	@Override
	public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		View view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
		target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
		view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
		target.mTitleRightBtn = finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
		// The list view found here is the one the activity later gives its adapter and item-click
		// listener.
		view = finder.findRequiredView(source, R.id.m_lookmore_comment_listview, "field 'mLookmoreCommentListview'");
		target.mLookmoreCommentListview = finder.castView(view, R.id.m_lookmore_comment_listview, "field 'mLookmoreCommentListview'");
		view = finder.findRequiredView(source, R.id.m_lookmore_comment_bar, "field 'mLookmoreCommentBar'");
		target.mLookmoreCommentBar = finder.castView(view, R.id.m_lookmore_comment_bar, "field 'mLookmoreCommentBar'");
		view = finder.findRequiredView(source, R.id.m_lookmore_comment_more_text, "field 'mLookmoreCommentMoreText'");
		target.mLookmoreCommentMoreText = finder.castView(view, R.id.m_lookmore_comment_more_text, "field 'mLookmoreCommentMoreText'");
		view = finder.findRequiredView(source, R.id.m_lookmore_comment_layout, "field 'mLinearLayout'");
		target.mLinearLayout = finder.castView(view, R.id.m_lookmore_comment_layout, "field 'mLinearLayout'");
		// Back and load-more are bound only for clicks and neither is kept in a field, so reset
		// leaves nothing of them to clear.
		view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.m_lookmore_comment_loadmore, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override
	public void reset(T target) {
		target.mTitleText = null;
		target.mTitleRightBtn = null;
		target.mLookmoreCommentListview = null;
		target.mLookmoreCommentBar = null;
		target.mLookmoreCommentMoreText = null;
		target.mLinearLayout = null;
	}
}
