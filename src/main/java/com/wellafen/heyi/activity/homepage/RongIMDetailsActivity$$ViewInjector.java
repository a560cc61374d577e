/*
 * Binds RongIMDetailsActivity's layout to that activity's fields. Each id is looked up in source,
 * cast to the field's type and stored on target. Three ids (m_tv_clear, m_title_back, m_iv_jia)
 * also get a debouncing listener that passes the tapped view to target.onClick. reset sets the
 * seven fields back to null and leaves the listeners in place.
 */
package com.wellafen.heyi.activity.homepage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.config.utils.loadimage.RoundImageView;
import com.config.utils.switchbutton.UISwitchButton;
import com.wellafen.heyi.R;

public class RongIMDetailsActivity$$ViewInjector<T extends RongIMDetailsActivity> implements ButterKnife.Injector<T> {
	/**
	 * A missing id or a view of the wrong type makes the finder fail with the quoted description,
	 * so the layout must contain all nine ids looked up here.
	 */
	@Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
		target.mTitleText = (TextView) finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
		view = finder.findRequiredView(source, R.id.ll, "field 'll'");
		target.ll = (LinearLayout) finder.castView(view, R.id.ll, "field 'll'");
		// The two switches are only stored here. The activity's setState attaches their change
		// listeners.
		view = finder.findRequiredView(source, R.id.switch_top, "field 'mSwitchTop'");
		target.mSwitchTop = (UISwitchButton) finder.castView(view, R.id.switch_top, "field 'mSwitchTop'");
		view = finder.findRequiredView(source, R.id.switch_msg, "field 'mSwitchMsg'");
		target.mSwitchMsg = (UISwitchButton) finder.castView(view, R.id.switch_msg, "field 'mSwitchMsg'");
		view = finder.findRequiredView(source, R.id.m_tv_clear, "field 'mTvClear' and method 'onClick'");
		target.mTvClear = (TextView) finder.castView(view, R.id.m_tv_clear, "field 'mTvClear'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.m_iv_heade, "field 'mIvHeade'");
		target.mIvHeade = (RoundImageView) finder.castView(view, R.id.m_iv_heade, "field 'mIvHeade'");
		view = finder.findRequiredView(source, R.id.m_tv_name, "field 'mTvName'");
		target.mTvName = (TextView) finder.castView(view, R.id.m_tv_name, "field 'mTvName'");
		view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// m_iv_jia has no field, so it is looked up only to receive the click listener and does
		// not appear in reset.
		view = finder.findRequiredView(source, R.id.m_iv_jia, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override public void reset(T target) {
		target.mTitleText = null;
		target.ll = null;
		target.mSwitchTop = null;
		target.mSwitchMsg = null;
		target.mTvClear = null;
		target.mIvHeade = null;
		target.mTvName = null;
	}
}
