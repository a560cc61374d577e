/*
 * Binds SeeTabooGoodsActivity's title text and root layout fields. It also wires the title back
 * view, through a debounced listener, to the target's onClick. reset clears both fields.
 */
package com.wellafen.heyi.activity.service.express;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class SeeTabooGoodsActivity$$ViewInjector<T extends com.wellafen.heyi.activity.service.express.SeeTabooGoodsActivity>
	implements
		ButterKnife.Injector<T> {
	/**
	 * findRequiredView fails if any of the three ids is missing from the layout.
	 */
	public void inject(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = (View) finder.findRequiredView(source, R.id.m_title_text,
				"field 'mTitleText'");
		target.mTitleText = (TextView) finder.castView(view, R.id.m_title_text,
				"field 'mTitleText'");
		view = (View) finder.findRequiredView(source, R.id.ll, "field 'll'");
		target.ll = (LinearLayout) finder.castView(view, R.id.ll, "field 'll'");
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
	 * The back view has no field, so only the two stored views are cleared.
	 */
	public void reset(T target) {
		target.mTitleText = null;
		target.ll = null;
	}
}
