/*
 * Binds each view of the sign-in screen to its field on a SignInfoActivity target by resource id
 * and sends clicks from four of those views to the target's single onClick method. inject looks
 * every view up in source, so that layout must already exist; reset later sets the ten bound
 * fields back to null.
 */
package com.wellafen.heyi.activity.work;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class SignInfoActivity$$ViewInjector<T extends com.wellafen.heyi.activity.work.SignInfoActivity>
		implements ButterKnife.Injector<T> {

	@Override
	public void inject(ButterKnife.Finder finder, final T target, Object source) {
		// The one view variable is reused for each lookup, so each click listener must be attached
		// right after its own lookup and before view is assigned again.
		View view;
		// findRequiredView fails with an error when the id is absent; the description string names
		// the field and method so that error says which binding broke.
		view = (View) finder.findRequiredView(source, R.id.m_title_back,
				"field 'mTitleBack' and method 'onClick'");
		target.mTitleBack = (TextView) finder.castView(view, R.id.m_title_back,
				"field 'mTitleBack'");
		// DebouncingOnClickListener ignores a second click that arrives before the first has been
		// handled, so a fast double tap reaches target.onClick only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.m_title_text,
				"field 'mTitleText'");
		target.mTitleText = (TextView) finder.castView(view, R.id.m_title_text,
				"field 'mTitleText'");
		view = (View) finder.findRequiredView(source, R.id.m_title_right_btn,
				"field 'mTitleRightBtn'");
		target.mTitleRightBtn = (Button) finder.castView(view, R.id.m_title_right_btn,
				"field 'mTitleRightBtn'");
		view = (View) finder.findRequiredView(source, R.id.m_sign_info_now_time,
				"field 'mSignInfoNowTime'");
		target.mSignInfoNowTime = (TextView) finder.castView(view, R.id.m_sign_info_now_time,
				"field 'mSignInfoNowTime'");
		view = (View) finder.findRequiredView(source, R.id.m_sign_info_address,
				"field 'mSignInfoAddress'");
		target.mSignInfoAddress = (TextView) finder.castView(view, R.id.m_sign_info_address,
				"field 'mSignInfoAddress'");
		view = (View) finder
				.findRequiredView(source, R.id.m_sign_info_beizhu, "field 'mSignInfoBeizhu'");
		target.mSignInfoBeizhu = (EditText) finder.castView(view, R.id.m_sign_info_beizhu,
				"field 'mSignInfoBeizhu'");
		view = (View) finder.findRequiredView(source, R.id.m_sign_info_all_lay,
				"field 'mSignInfoAllLay'");
		target.mSignInfoAllLay = (RelativeLayout) finder.castView(view,
				R.id.m_sign_info_all_lay, "field 'mSignInfoAllLay'");
		// The photo view both holds a field and carries a click listener, so tapping the picture
		// goes through the same onClick switch as the buttons.
		view = (View) finder.findRequiredView(source, R.id.m_sign_info_img,
				"field 'mSelectorImg' and method 'onClick'");
		target.mSelectorImg = (ImageView) finder.castView(view, R.id.m_sign_info_img,
				"field 'mSelectorImg'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.m_sign_info_qiandao,
				"field 'mSignImg'");
		target.mSignImg = (ImageView) finder.castView(view, R.id.m_sign_info_qiandao,
				"field 'mSignImg'");
		view = (View) finder.findRequiredView(source, R.id.m_sign_info_img_close,
				"field 'mSignImgClose' and method 'onClick'");
		target.mSignImgClose = (ImageView) finder.castView(view, R.id.m_sign_info_img_close,
				"field 'mSignImgClose'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// The submit view gets only a click listener and no field, which is why reset has nothing
		// to clear for it.
		view = (View) finder.findRequiredView(source, R.id.m_sign_info_sub,
				"method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	/**
	 * Nulls exactly the ten fields that inject assigned; the click listeners set on the views stay
	 * attached.
	 */
	@Override
	public void reset(T target) {
		target.mTitleBack = null;
		target.mTitleText = null;
		target.mTitleRightBtn = null;
		target.mSignInfoNowTime = null;
		target.mSignInfoAddress = null;
		target.mSignInfoBeizhu = null;
		target.mSignInfoAllLay = null;
		target.mSelectorImg = null;
		target.mSignImg = null;
		target.mSignImgClose = null;
	}
}
