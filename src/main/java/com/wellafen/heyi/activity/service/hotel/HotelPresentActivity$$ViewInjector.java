/*
 * Binds HotelPresentActivity's four info text views, title, root layout and phone button from the
 * given source. Both the phone button and the back button send clicks to the same onClick(View),
 * through separate debouncing listeners. The activity tells the two apart by view id. reset nulls
 * all seven injected fields; the listeners stay attached to their views.
 */
package com.wellafen.heyi.activity.service.hotel;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class HotelPresentActivity$$ViewInjector<T extends HotelPresentActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.m_tv_sheshi, "field 'mTvSheshi'");
    target.mTvSheshi = finder.castView(view, R.id.m_tv_sheshi, "field 'mTvSheshi'");
    view = finder.findRequiredView(source, R.id.m_tv_roomnum, "field 'mTvRoomnum'");
    target.mTvRoomnum = finder.castView(view, R.id.m_tv_roomnum, "field 'mTvRoomnum'");
    view = finder.findRequiredView(source, R.id.m_tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.m_tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.m_tv_miaoshu, "field 'mTvMiaoshu'");
    target.mTvMiaoshu = finder.castView(view, R.id.m_tv_miaoshu, "field 'mTvMiaoshu'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    // This view serves as both a field and a click target, so one lookup supplies the cast field
    // and the listener.
    view = finder.findRequiredView(source, R.id.m_btn_phone, "field 'mBtnPhone' and method 'onClick'");
    target.mBtnPhone = finder.castView(view, R.id.m_btn_phone, "field 'mBtnPhone'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The back button is not stored in a field; it is found only to attach the listener.
    view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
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
   * Only fields are cleared here; the two listeners set in inject are not removed.
   */
  @Override public void reset(T target) {
    target.mTitleText = null;
    target.mTvSheshi = null;
    target.mTvRoomnum = null;
    target.mTvTime = null;
    target.mTvMiaoshu = null;
    target.ll = null;
    target.mBtnPhone = null;
  }
}
