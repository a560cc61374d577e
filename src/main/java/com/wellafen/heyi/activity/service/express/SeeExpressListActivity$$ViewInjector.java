/*
 * Binds SeeExpressListActivity's annotated fields and click handler to views in its layout. inject
 * looks up each required view by id, casts it to the field's type and stores it on the target. It
 * also attaches debounced click listeners to the back button and the two tab labels, each
 * forwarding to the target's onClick. reset clears the stored view fields.
 */
package com.wellafen.heyi.activity.service.express;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.config.utils.AutoListView;
import com.wellafen.heyi.R;

public class SeeExpressListActivity$$ViewInjector<T extends com.wellafen.heyi.activity.service.express.SeeExpressListActivity>
	implements
		ButterKnife.Injector<T> {
	/**
	 * findRequiredView fails for any missing id, and the quoted description names the field or
	 * method in that failure. Views that are both fields and click targets get both treatments
	 * from one lookup.
	 */
	public void inject(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = (View) finder.findRequiredView(source, R.id.m_title_text,
				"field 'mTitleText'");
		target.mTitleText = (TextView) finder.castView(view, R.id.m_title_text,
				"field 'mTitleText'");
		view = (View) finder.findRequiredView(source, R.id.m_tv_dxd,
				"field 'mTvDxd' and method 'onClick'");
		target.mTvDxd = (TextView) finder.castView(view, R.id.m_tv_dxd, "field 'mTvDxd'");
		// Both tab labels and the title back view share the single onClick, which switches on the
		// view id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.m_tv_yxd,
				"field 'mTvYxd' and method 'onClick'");
		target.mTvYxd = (TextView) finder.castView(view, R.id.m_tv_yxd, "field 'mTvYxd'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.m_v_dxd,
				"field 'mVDxd'");
		target.mVDxd = view;
		view = (View) finder.findRequiredView(source, R.id.m_v_yxd,
				"field 'mVYxd'");
		target.mVYxd = view;
		view = (View) finder.findRequiredView(source, R.id.m_listview,
				"field 'mListview'");
		target.mListview = (AutoListView) finder.castView(view, R.id.m_listview,
				"field 'mListview'");
		view = (View) finder.findRequiredView(source, R.id.ll, "field 'll'");
		target.ll = (LinearLayout) finder.castView(view, R.id.ll, "field 'll'");
		// The back view is only a click target, so it gets a listener but no field.
		view = (View) finder.findRequiredView(source, R.id.m_title_back,
				"method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	/**
	 * The back view has no field, so there is nothing of it to clear.
	 */
	public void reset(T target) {
		target.mTitleText = null;
		target.mTvDxd = null;
		target.mTvYxd = null;
		target.mVDxd = null;
		target.mVYxd = null;
		target.mListview = null;
		target.ll = null;
	}
}
