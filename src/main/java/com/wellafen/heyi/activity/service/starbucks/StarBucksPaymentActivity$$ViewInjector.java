/*
 * Binds the payment screen's views to the activity's fields and sends taps on six views to the
 * activity's single onClick, which tells them apart by view id. inject finds each required view by
 * id in source, casts it to the field's type and assigns it. reset sets the thirteen bound fields
 * back to null.
 */
package com.wellafen.heyi.activity.service.starbucks;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class StarBucksPaymentActivity$$ViewInjector<T extends com.wellafen.heyi.activity.service.starbucks.StarBucksPaymentActivity> implements ButterKnife.Injector<T> {
  /**
   * ButterKnife's findRequiredView throws when the id is missing from the inflated layout. The
   * description string names the field or method that needed it, so the error points at the
   * binding that failed.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.m_listview, "field 'mListview'");
    target.mListview = finder.castView(view, R.id.m_listview, "field 'mListview'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    view = finder.findRequiredView(source, R.id.m_rb_wx, "field 'mRbWx'");
    target.mRbWx = finder.castView(view, R.id.m_rb_wx, "field 'mRbWx'");
    view = finder.findRequiredView(source, R.id.m_rb_zfb, "field 'mRbZfb'");
    target.mRbZfb = finder.castView(view, R.id.m_rb_zfb, "field 'mRbZfb'");
    view = finder.findRequiredView(source, R.id.m_rb_daofu, "field 'mRbDaofu'");
    target.mRbDaofu = finder.castView(view, R.id.m_rb_daofu, "field 'mRbDaofu'");
    view = finder.findRequiredView(source, R.id.m_rb_yuefu, "field 'mRbYuefu'");
    target.mRbYuefu = finder.castView(view, R.id.m_rb_yuefu, "field 'mRbYuefu'");
    view = finder.findRequiredView(source, R.id.m_tv_heji, "field 'mTvHeji'");
    target.mTvHeji = finder.castView(view, R.id.m_tv_heji, "field 'mTvHeji'");
    view = finder.findRequiredView(source, R.id.m_tv_price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.m_tv_price, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.m_tv_peisong, "field 'mTvPeisong'");
    target.mTvPeisong = finder.castView(view, R.id.m_tv_peisong, "field 'mTvPeisong'");
    view = finder.findRequiredView(source, R.id.m_tv_all_price, "field 'mTvAllPrice'");
    target.mTvAllPrice = finder.castView(view, R.id.m_tv_all_price, "field 'mTvAllPrice'");
    // tv_hdfk fills a field and also gets a click listener, so its description names both. The
    // same view reference is reused for setOnClickListener just below.
    view = finder.findRequiredView(source, R.id.tv_hdfk, "field 'mTvYue' and method 'onClick'");
    target.mTvYue = finder.castView(view, R.id.tv_hdfk, "field 'mTvYue'");
    // DebouncingOnClickListener drops a second tap that arrives before the first has been handled,
    // then forwards the click to target.onClick with the tapped view.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_tv_coupon, "field 'mTvCoupon'");
    target.mTvCoupon = finder.castView(view, R.id.m_tv_coupon, "field 'mTvCoupon'");
    // Views bound only for clicks get no field, but the lookup must still succeed or inject throws
    // before any later bindings run.
    view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_tv_pay, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_wx, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_zfb, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_tv_yue, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the field references are cleared here; the click listeners set in inject stay attached to
   * the views.
   */
  @Override public void reset(T target) {
    target.mTitleText = null;
    target.mListview = null;
    target.ll = null;
    target.mRbWx = null;
    target.mRbZfb = null;
    target.mRbDaofu = null;
    target.mRbYuefu = null;
    target.mTvHeji = null;
    target.mTvPrice = null;
    target.mTvPeisong = null;
    target.mTvAllPrice = null;
    target.mTvYue = null;
    target.mTvCoupon = null;
  }
}
