/*
 * Binds HotelFinishiActivity's summary views to its fields and sends taps on two buttons to its
 * onClick. inject looks up each view by resource id with ButterKnife's Finder, then casts it to
 * the field's type. findRequiredView fails when an id is missing from the layout, so inject needs
 * the inflated layout. reset nulls the eight view fields again.
 */
package com.wellafen.heyi.activity.service.hotel;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

/**
 * One generic injector serves HotelFinishiActivity and any subclass, because T only has to extend
 * it.
 */
public class HotelFinishiActivity$$ViewInjector<T extends HotelFinishiActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description names the field in ButterKnife's error message when the id is absent.
    view = finder.findRequiredView(source, R.id.m_title_back, "field 'mTitleBack'");
    target.mTitleBack = finder.castView(view, R.id.m_title_back, "field 'mTitleBack'");
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.m_tv_hname, "field 'mTvHname'");
    target.mTvHname = finder.castView(view, R.id.m_tv_hname, "field 'mTvHname'");
    view = finder.findRequiredView(source, R.id.m_tv_room_name, "field 'mTvRoomName'");
    target.mTvRoomName = finder.castView(view, R.id.m_tv_room_name, "field 'mTvRoomName'");
    view = finder.findRequiredView(source, R.id.m_tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.m_tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.m_tv_num, "field 'mTvNum'");
    target.mTvNum = finder.castView(view, R.id.m_tv_num, "field 'mTvNum'");
    view = finder.findRequiredView(source, R.id.m_tv_price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.m_tv_price, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    // Both buttons call the same target.onClick, and the activity tells them apart by the view's
    // id.
    view = finder.findRequiredView(source, R.id.m_tv_back_home, "method 'onClick'");
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so one tap cannot open two screens.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_tv_kan_order, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the fields are cleared; the click listeners set in inject stay on their views.
   */
  @Override public void reset(T target) {
    target.mTitleBack = null;
    target.mTitleText = null;
    target.mTvHname = null;
    target.mTvRoomName = null;
    target.mTvTime = null;
    target.mTvNum = null;
    target.mTvPrice = null;
    target.ll = null;
  }
}
