/*
 * Binds the order-detail screen's views into the fields of an OrderInfoActivity and routes clicks
 * from two views to its onClick. inject looks up each view by resource id in the source and casts
 * it to the field's type before storing it. The quoted description names the field, or the method,
 * that a failing lookup belongs to. The collect button gets both a field and a click listener, and
 * the back button gets only a listener. reset nulls every field that inject filled but leaves the
 * listeners on the views.
 */
package com.wellafen.heyi.activity.mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class OrderInfoActivity$$ViewInjector<T extends com.wellafen.heyi.activity.mine.OrderInfoActivity> implements ButterKnife.Injector<T> {

  /**
   * Each pair of calls first requires the view to exist, then casts it to the declared field type,
   * so a wrong id or type fails here rather than later in the activity. The single local view
   * variable is reused for every lookup.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.m_orderinfo_all_lay, "field 'll'");
    target.ll = finder.castView(view, R.id.m_orderinfo_all_lay, "field 'll'");
    view = finder.findRequiredView(source, R.id.m_order_id, "field 'mTvOrderId'");
    target.mTvOrderId = finder.castView(view, R.id.m_order_id, "field 'mTvOrderId'");
    view = finder.findRequiredView(source, R.id.m_shop_name, "field 'mTvShopName'");
    target.mTvShopName = finder.castView(view, R.id.m_shop_name, "field 'mTvShopName'");
    view = finder.findRequiredView(source, R.id.m_order_time, "field 'mTvOrderTime'");
    target.mTvOrderTime = finder.castView(view, R.id.m_order_time, "field 'mTvOrderTime'");
    view = finder.findRequiredView(source, R.id.m_user_name, "field 'mTvUserName'");
    target.mTvUserName = finder.castView(view, R.id.m_user_name, "field 'mTvUserName'");
    view = finder.findRequiredView(source, R.id.m_ps_type, "field 'mTvPsType'");
    target.mTvPsType = finder.castView(view, R.id.m_ps_type, "field 'mTvPsType'");
    view = finder.findRequiredView(source, R.id.m_pay_type, "field 'mTvPayType'");
    target.mTvPayType = finder.castView(view, R.id.m_pay_type, "field 'mTvPayType'");
    view = finder.findRequiredView(source, R.id.m_order_beizhu, "field 'mTvOrderBeizhu'");
    target.mTvOrderBeizhu = finder.castView(view, R.id.m_order_beizhu, "field 'mTvOrderBeizhu'");
    view = finder.findRequiredView(source, R.id.m_sh_name, "field 'mTvShName'");
    target.mTvShName = finder.castView(view, R.id.m_sh_name, "field 'mTvShName'");
    view = finder.findRequiredView(source, R.id.m_sh_phone, "field 'mTvShPhone'");
    target.mTvShPhone = finder.castView(view, R.id.m_sh_phone, "field 'mTvShPhone'");
    view = finder.findRequiredView(source, R.id.m_sh_address, "field 'mTvShAddress'");
    target.mTvShAddress = finder.castView(view, R.id.m_sh_address, "field 'mTvShAddress'");
    view = finder.findRequiredView(source, R.id.m_listview, "field 'mListview'");
    target.mListview = finder.castView(view, R.id.m_listview, "field 'mListview'");
    view = finder.findRequiredView(source, R.id.m_orderinfo_psdp, "field 'mOrderinfoPsdp'");
    target.mOrderinfoPsdp = finder.castView(view, R.id.m_orderinfo_psdp, "field 'mOrderinfoPsdp'");
    view = finder.findRequiredView(source, R.id.m_tv_price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.m_tv_price, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.m_tv_peisong, "field 'mTvPeisong'");
    target.mTvPeisong = finder.castView(view, R.id.m_tv_peisong, "field 'mTvPeisong'");
    view = finder.findRequiredView(source, R.id.m_tv_coupon, "field 'mTvCoupon'");
    target.mTvCoupon = finder.castView(view, R.id.m_tv_coupon, "field 'mTvCoupon'");
    // The description covers both the field and the click method because this one view serves
    // both.
    view = finder.findRequiredView(source, R.id.m_orderinfo_collect, "field 'mBtnCollect' and method 'onClick'");
    // The cast uses the field-only description because only the field assignment depends on this
    // cast.
    target.mBtnCollect = finder.castView(view, R.id.m_orderinfo_collect, "field 'mBtnCollect'");
    // The debouncing listener drops clicks that arrive in quick succession, so a fast double tap
    // does not send two collect requests. Both listeners hand the clicked view to the same
    // target.onClick, which tells them apart by id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // The back view has no field, so only a listener is attached and reset has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears all eighteen fields set by inject so the target no longer holds the views; the
   * listeners attached in inject stay on the views.
   */
  @Override public void reset(T target) {
    target.mTitleText = null;
    target.ll = null;
    target.mTvOrderId = null;
    target.mTvShopName = null;
    target.mTvOrderTime = null;
    target.mTvUserName = null;
    target.mTvPsType = null;
    target.mTvPayType = null;
    target.mTvOrderBeizhu = null;
    target.mTvShName = null;
    target.mTvShPhone = null;
    target.mTvShAddress = null;
    target.mListview = null;
    target.mOrderinfoPsdp = null;
    target.mTvPrice = null;
    target.mTvPeisong = null;
    target.mTvCoupon = null;
    target.mBtnCollect = null;
  }
}
