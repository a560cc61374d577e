/*
 * Wires the station-list screen's views into its activity: each required view is looked up by id
 * in the source, cast and stored in the matching target field, and clickable views get a listener
 * that forwards to the target's single onClick. inject must run before the activity touches any of
 * these fields, and reset clears them again afterward.
 */
package com.wellafen.heyi.activity.service.select_server;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class SelectServerZhanActivity$$ViewInjector<T extends com.wellafen.heyi.activity.service.select_server.SelectServerZhanActivity> implements ButterKnife.Injector<T> {

  /**
   * Each step looks a view up with findRequiredView, which fails with the quoted description if
   * the id is absent from the layout. The same view variable is then cast into the field and, for
   * clickable ids, given a listener.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_title_back, "field 'mBtnBack' and method 'onClick'");
    target.mBtnBack = finder.castView(view, R.id.m_title_back, "field 'mBtnBack'");
    // DebouncingOnClickListener suppresses rapid repeat clicks. Every listener here calls the same
    // target.onClick, so the activity tells the sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.m_tv_near, "field 'mTvNear' and method 'onClick'");
    target.mTvNear = finder.castView(view, R.id.m_tv_near, "field 'mTvNear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_tv_juli, "field 'mTvJuli'");
    target.mTvJuli = finder.castView(view, R.id.m_tv_juli, "field 'mTvJuli'");
    view = finder.findRequiredView(source, R.id.m_tv_js, "field 'mTvJs'");
    target.mTvJs = finder.castView(view, R.id.m_tv_js, "field 'mTvJs'");
    view = finder.findRequiredView(source, R.id.m_tv_address, "field 'mTvAddress'");
    target.mTvAddress = finder.castView(view, R.id.m_tv_address, "field 'mTvAddress'");
    view = finder.findRequiredView(source, R.id.m_tv_mobile, "field 'mTvMobile'");
    target.mTvMobile = finder.castView(view, R.id.m_tv_mobile, "field 'mTvMobile'");
    view = finder.findRequiredView(source, R.id.m_tv_call, "field 'mTvCall' and method 'onClick'");
    target.mTvCall = finder.castView(view, R.id.m_tv_call, "field 'mTvCall'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.m_listView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    view = finder.findRequiredView(source, R.id.m_rl_js, "field 'mRlJs'");
    target.mRlJs = finder.castView(view, R.id.m_rl_js, "field 'mRlJs'");
    view = finder.findRequiredView(source, R.id.m_iv_jiantou, "field 'mIvImgJs'");
    target.mIvImgJs = finder.castView(view, R.id.m_iv_jiantou, "field 'mIvImgJs'");
    // This id gets only a click listener and no field. The activity still reaches the arrow image
    // through mIvImgJs and the panel through mRlJs.
    view = finder.findRequiredView(source, R.id.m_ll_jiantou, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls every field that inject assigned. The click listeners set on the views are left in
   * place.
   */
  @Override public void reset(T target) {
    target.mBtnBack = null;
    target.mTitleText = null;
    target.mTvNear = null;
    target.mTvJuli = null;
    target.mTvJs = null;
    target.mTvAddress = null;
    target.mTvMobile = null;
    target.mTvCall = null;
    target.mListView = null;
    target.ll = null;
    target.mRlJs = null;
    target.mIvImgJs = null;
  }
}
