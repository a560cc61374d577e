/*
 * Binds the views of RequestDetailsActivity's layout to that activity's fields and routes taps to
 * it. inject looks up each id in source through the finder, casts the view to the field's type and
 * stores it on target. Five ids (m_tv_is_sure, m_tv_sure, m_tv_is_false, m_rl_im, m_title_back)
 * also get a debouncing listener that passes the tapped view to target.onClick, which switches on
 * the view's id. reset sets the eleven fields back to null.
 */
package com.wellafen.heyi.activity.homepage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.config.utils.loadimage.CircleImageView;
import com.wellafen.heyi.R;

public class RequestDetailsActivity$$ViewInjector<T extends RequestDetailsActivity> implements ButterKnife.Injector<T> {
	/**
	 * findRequiredView fails rather than returning null when an id is missing from source, and
	 * castView fails when the view is not of the field's type. The quoted text names the field or
	 * method in that failure message, so the layout must contain every id used here.
	 */
	@Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
		target.mTitleText = (TextView) finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
		view = finder.findRequiredView(source, R.id.m_iv_heade, "field 'mIvHeade'");
		target.mIvHeade = (CircleImageView) finder.castView(view, R.id.m_iv_heade, "field 'mIvHeade'");
		view = finder.findRequiredView(source, R.id.m_tv_name, "field 'mTvName'");
		target.mTvName = (TextView) finder.castView(view, R.id.m_tv_name, "field 'mTvName'");
		view = finder.findRequiredView(source, R.id.m_tv_type, "field 'mTvType'");
		target.mTvType = (TextView) finder.castView(view, R.id.m_tv_type, "field 'mTvType'");
		view = finder.findRequiredView(source, R.id.m_tv_is_sure, "field 'mTvIsSure' and method 'onClick'");
		target.mTvIsSure = (TextView) finder.castView(view, R.id.m_tv_is_sure, "field 'mTvIsSure'");
		// DebouncingOnClickListener ignores a tap that arrives while an earlier tap is still being
		// dispatched, so a quick double tap on this label reaches onClick once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.ll, "field 'll'");
		target.ll = (LinearLayout) finder.castView(view, R.id.ll, "field 'll'");
		view = finder.findRequiredView(source, R.id.m_tv_sure, "field 'mTvSure' and method 'onClick'");
		target.mTvSure = (TextView) finder.castView(view, R.id.m_tv_sure, "field 'mTvSure'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.m_tv_is_false, "field 'mTvIsFalse' and method 'onClick'");
		target.mTvIsFalse = (TextView) finder.castView(view, R.id.m_tv_is_false, "field 'mTvIsFalse'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// Only ids listed in @OnClick get a click listener; m_ll_true_false is bound as a field only.
		view = finder.findRequiredView(source, R.id.m_ll_true_false, "field 'mLlTrueFalse'");
		target.mLlTrueFalse = (LinearLayout) finder.castView(view, R.id.m_ll_true_false, "field 'mLlTrueFalse'");
		// The id and the field have different names here: the view with id m_rl_im is stored in
		// mRlDelete. The activity gives this same view a long-press delete in addition to this
		// click.
		view = finder.findRequiredView(source, R.id.m_rl_im, "field 'mRlDelete' and method 'onClick'");
		target.mRlDelete = (RelativeLayout) finder.castView(view, R.id.m_rl_im, "field 'mRlDelete'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.m_listview, "field 'mListview'");
		target.mListview = (ListView) finder.castView(view, R.id.m_listview, "field 'mListview'");
		// m_title_back has no field, so it is looked up only to attach the listener, and reset has
		// nothing to clear for it.
		view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	/**
	 * reset only drops the field references so the views can be released. It does not remove the
	 * click listeners that inject attached.
	 */
	@Override public void reset(T target) {
		target.mTitleText = null;
		target.mIvHeade = null;
		target.mTvName = null;
		target.mTvType = null;
		target.mTvIsSure = null;
		target.ll = null;
		target.mTvSure = null;
		target.mTvIsFalse = null;
		target.mLlTrueFalse = null;
		target.mRlDelete = null;
		target.mListview = null;
	}
}
