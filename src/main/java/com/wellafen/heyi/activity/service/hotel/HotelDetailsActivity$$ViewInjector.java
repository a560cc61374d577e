/*
 * Binds the hotel details screen's views and click targets to a HotelDetailsActivity. inject looks
 * up each id in source, casts the view into the matching field on target, then routes four
 * clickable ids to the activity's single onClick. reset later clears the ten view fields. Each
 * description string, such as "field 'll'", names the member in the failure message when a
 * required view is absent from the layout.
 */
package com.wellafen.heyi.activity.service.hotel;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class HotelDetailsActivity$$ViewInjector<T extends com.wellafen.heyi.activity.service.hotel.HotelDetailsActivity>
	implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    // castView returns the view typed to the receiving field, here ScrollView, so a layout whose
    // view has a different type fails at this step.
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    view = finder.findRequiredView(source, R.id.m_iv, "field 'mIv'");
    target.mIv = finder.castView(view, R.id.m_iv, "field 'mIv'");
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.m_title_text, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.m_tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.m_tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.m_tv_address, "field 'mTvAddress'");
    target.mTvAddress = finder.castView(view, R.id.m_tv_address, "field 'mTvAddress'");
    view = finder.findRequiredView(source, R.id.m_tv_mian, "field 'mTvMian'");
    target.mTvMian = finder.castView(view, R.id.m_tv_mian, "field 'mTvMian'");
    view = finder.findRequiredView(source, R.id.m_tv_ruzhu, "field 'mTvRuzhu'");
    target.mTvRuzhu = finder.castView(view, R.id.m_tv_ruzhu, "field 'mTvRuzhu'");
    view = finder.findRequiredView(source, R.id.m_tv_likai, "field 'mTvLikai'");
    target.mTvLikai = finder.castView(view, R.id.m_tv_likai, "field 'mTvLikai'");
    view = finder.findRequiredView(source, R.id.m_tv_jiday, "field 'mTvJiDay'");
    target.mTvJiDay = finder.castView(view, R.id.m_tv_jiday, "field 'mTvJiDay'");
    view = finder.findRequiredView(source, R.id.m_listview, "field 'mListview'");
    target.mListview = finder.castView(view, R.id.m_listview, "field 'mListview'");
    // From here the same local is reused only to attach listeners, and none of these four views is
    // stored on target.
    view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
    // The debouncing listener ignores a second tap that arrives before the first click has been
    // handled, so a quick double tap runs onClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // The clicked view is passed through, and onClick tells the four sources apart by its
          // id.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_rl_details, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_rl_address, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_rl_img, "method 'onClick'");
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
   * Only the field references are cleared; the click listeners set in inject stay attached to
   * their views.
   */
  @Override public void reset(T target) {
    target.ll = null;
    target.mIv = null;
    target.mTvTitle = null;
    target.mTvName = null;
    target.mTvAddress = null;
    target.mTvMian = null;
    target.mTvRuzhu = null;
    target.mTvLikai = null;
    target.mTvJiDay = null;
    target.mListview = null;
  }
}
