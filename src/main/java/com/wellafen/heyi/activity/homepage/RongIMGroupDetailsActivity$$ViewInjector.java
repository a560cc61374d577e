/*
 * Binds RongIMGroupDetailsActivity's layout to its fields and click handler. inject looks up each
 * view by id on the source, casts it into the matching field and routes six clickable views
 * through debounced listeners to the one target.onClick method. reset later clears the ten view
 * fields.
 */
package com.wellafen.heyi.activity.homepage;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class RongIMGroupDetailsActivity$$ViewInjector<T extends RongIMGroupDetailsActivity> implements ButterKnife.Injector<T> {
  /**
   * Each findRequiredView fails with the quoted description when the id is absent, so every listed
   * id must exist in the layout. Fields are assigned before listeners are attached.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = (View) finder.findRequiredView(source, R.id.m_tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.m_tv_name, "field 'mTvName'");
    view = (View) finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    view = (View) finder.findRequiredView(source, R.id.m_tv_num, "field 'mTvNum'");
    target.mTvNum = finder.castView(view, R.id.m_tv_num, "field 'mTvNum'");
    // This view both fills a field and receives a listener; the same local view variable is reused
    // for the listener after the cast.
    view = (View) finder.findRequiredView(source, R.id.m_btn_detele, "field 'mBtnDetele' and method 'onClick'");
    target.mBtnDetele = finder.castView(view, R.id.m_btn_detele, "field 'mBtnDetele'");
    // The DebouncingOnClickListener wrapper suppresses rapid repeat clicks, so a double tap on
    // delete or send reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.m_ll_exit, "field 'mLlExit'");
    target.mLlExit = finder.castView(view, R.id.m_ll_exit, "field 'mLlExit'");
    view = (View) finder.findRequiredView(source, R.id.m_btn_send, "field 'mBtnSend' and method 'onClick'");
    target.mBtnSend = finder.castView(view, R.id.m_btn_send, "field 'mBtnSend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.switch1, "field 'switch1'");
    target.switch1 = finder.castView(view, R.id.switch1, "field 'switch1'");
    view = (View) finder.findRequiredView(source, R.id.switch2, "field 'switch2'");
    target.switch2 = finder.castView(view, R.id.switch2, "field 'switch2'");
    view = (View) finder.findRequiredView(source, R.id.m_iv_img, "field 'mIvImg'");
    target.mIvImg = finder.castView(view, R.id.m_iv_img, "field 'mIvImg'");
    // The four ids from here down have no field and are looked up only to attach the shared
    // onClick handler, which tells them apart by view id.
    view = (View) finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.m_tv_clear, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.m_rl_member, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.m_rl_yaoqing, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the ten injected fields are nulled. The click listeners set in inject stay attached to
   * their views.
   */
  @Override public void reset(T target) {
    target.mTitleText = null;
    target.mTvName = null;
    target.ll = null;
    target.mTvNum = null;
    target.mBtnDetele = null;
    target.mLlExit = null;
    target.mBtnSend = null;
    target.switch1 = null;
    target.switch2 = null;
    target.mIvImg = null;
  }
}
