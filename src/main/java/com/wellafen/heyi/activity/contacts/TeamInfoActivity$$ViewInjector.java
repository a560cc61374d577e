/*
 * Binds the views of the TeamInfoActivity layout to that activity's fields and sends clicks on
 * four views to its single onClick method. inject finds each id in source through the finder,
 * casts the view to the field's type and assigns it. reset nulls the same eight fields. The fields
 * stay null until inject has run, so the activity must not read them before the layout is set and
 * injected.
 */
package com.wellafen.heyi.activity.contacts;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.config.utils.loadimage.CircleImageView;
import com.wellafen.heyi.R;

public class TeamInfoActivity$$ViewInjector<T extends TeamInfoActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is not found in source, and the description string names
    // the field or method in that failure message.
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    // The title's right button is bound twice: once as the mTitleRightBtn field, and once with a
    // click listener to onClick.
    view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn' and method 'onClick'");
    target.mTitleRightBtn = finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    // A DebouncingOnClickListener drops rapid repeated clicks, so a double tap reaches
    // target.onClick only once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_iv_heade, "field 'mIvHeade'");
    target.mIvHeade = finder.castView(view, R.id.m_iv_heade, "field 'mIvHeade'");
    view = finder.findRequiredView(source, R.id.m_tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.m_tv_name, "field 'mTvName'");
    // The phone number text view is also clickable, which is how the activity opens its call
    // dialog.
    view = finder.findRequiredView(source, R.id.m_tv_mobile, "field 'mTvMobile' and method 'onClick'");
    target.mTvMobile = finder.castView(view, R.id.m_tv_mobile, "field 'mTvMobile'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_tv_address, "field 'mTvAddress'");
    target.mTvAddress = finder.castView(view, R.id.m_tv_address, "field 'mTvAddress'");
    view = finder.findRequiredView(source, R.id.m_btn_send, "field 'mBtnSend' and method 'onClick'");
    target.mBtnSend = finder.castView(view, R.id.m_btn_send, "field 'mBtnSend'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The back view has no field, so only its click is bound, and reset has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * reset clears only the field references. Listeners already set on the views stay attached.
   */
  @Override public void reset(T target) {
    target.mTitleText = null;
    target.ll = null;
    target.mTitleRightBtn = null;
    target.mIvHeade = null;
    target.mTvName = null;
    target.mTvMobile = null;
    target.mTvAddress = null;
    target.mBtnSend = null;
  }
}
