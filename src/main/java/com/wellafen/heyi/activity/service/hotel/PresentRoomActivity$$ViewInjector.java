/*
 * Binds the booking screen's widgets to the activity's fields and routes its clickable views to
 * the activity. inject looks up each view by resource id in the given source, casts it to the
 * field's declared type, and stores it on the target. It then attaches a debouncing listener to
 * five views, each of which calls target.onClick with the clicked view. reset later clears the
 * stored references but leaves the listeners in place.
 */
package com.wellafen.heyi.activity.service.hotel;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class PresentRoomActivity$$ViewInjector<T extends com.wellafen.heyi.activity.service.hotel.PresentRoomActivity> implements ButterKnife.Injector<T> {
  /**
   * Runs before the activity touches any bound field; initView reads mEtPhone, mLlDanbao and the
   * text views right after this has filled them.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from the
    // layout, so a renamed or removed id fails loudly here rather than as a later null
    // dereference.
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.m_tv_hotel_name, "field 'mTvHotelName'");
    target.mTvHotelName = finder.castView(view, R.id.m_tv_hotel_name, "field 'mTvHotelName'");
    view = finder.findRequiredView(source, R.id.m_tv_room_name, "field 'mTvRoomName'");
    target.mTvRoomName = finder.castView(view, R.id.m_tv_room_name, "field 'mTvRoomName'");
    view = finder.findRequiredView(source, R.id.m_tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.m_tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.m_tv_price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.m_tv_price, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.m_tv_room_num, "field 'mTvRoomNum'");
    target.mTvRoomNum = finder.castView(view, R.id.m_tv_room_num, "field 'mTvRoomNum'");
    view = finder.findRequiredView(source, R.id.m_tv_all_price_fu, "field 'mTvPriceFu'");
    target.mTvPriceFu = finder.castView(view, R.id.m_tv_all_price_fu, "field 'mTvPriceFu'");
    view = finder.findRequiredView(source, R.id.m_tv_liu_time, "field 'mTvLiuTime'");
    target.mTvLiuTime = finder.castView(view, R.id.m_tv_liu_time, "field 'mTvLiuTime'");
    view = finder.findRequiredView(source, R.id.m_tv_all_price, "field 'mTvAllPrice'");
    target.mTvAllPrice = finder.castView(view, R.id.m_tv_all_price, "field 'mTvAllPrice'");
    view = finder.findRequiredView(source, R.id.m_et_phone, "field 'mEtPhone'");
    target.mEtPhone = finder.castView(view, R.id.m_et_phone, "field 'mEtPhone'");
    view = finder.findRequiredView(source, R.id.m_listview, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.m_listview, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    view = finder.findRequiredView(source, R.id.m_ll_danbao, "field 'mLlDanbao'");
    target.mLlDanbao = finder.castView(view, R.id.m_ll_danbao, "field 'mLlDanbao'");
    // These three fields are declared as plain View, so the found view is assigned without a cast;
    // the activity only changes their background colour.
    view = finder.findRequiredView(source, R.id.m_view_del, "field 'mViewDel'");
    target.mViewDel = view;
    view = finder.findRequiredView(source, R.id.m_view_add1, "field 'mViewAdd1'");
    target.mViewAdd1 = view;
    view = finder.findRequiredView(source, R.id.m_view_add2, "field 'mViewAdd2'");
    target.mViewAdd2 = view;
    // Every bound click id is sent to the same target.onClick, which tells them apart by
    // view.getId(), so a new clickable id needs both a binding here and a case in that switch.
    view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // dispatched, so a double tap on the finish view posts only one order request.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_rl_add, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_rl_del, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_tv_finish, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_rl_time, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears only the field references; the click listeners set in inject stay on the views.
   */
  @Override public void reset(T target) {
    target.mTitleText = null;
    target.mTvHotelName = null;
    target.mTvRoomName = null;
    target.mTvTime = null;
    target.mTvPrice = null;
    target.mTvRoomNum = null;
    target.mTvPriceFu = null;
    target.mTvLiuTime = null;
    target.mTvAllPrice = null;
    target.mEtPhone = null;
    target.mListView = null;
    target.ll = null;
    target.mLlDanbao = null;
    target.mViewDel = null;
    target.mViewAdd1 = null;
    target.mViewAdd2 = null;
  }
}
