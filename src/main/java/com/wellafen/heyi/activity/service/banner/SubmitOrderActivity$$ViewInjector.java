/*
 * Binds the views of SubmitOrderActivity's layout to its fields and sends clicks from seven views
 * to its one onClick method. inject works through the ids in a fixed sequence. For each id,
 * findRequiredView fetches the view from source and castView assigns it to the field declared for
 * it. Clickable views also get a DebouncingOnClickListener that forwards to target.onClick. reset
 * nulls the same 19 fields that inject assigns, so inject must run before the activity reads any
 * of them.
 */
package com.wellafen.heyi.activity.service.banner;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

/**
 * Generic over T so the same injector serves subclasses of the activity; it writes the activity's
 * package-private fields directly, which works because both classes share a package.
 */
public class SubmitOrderActivity$$ViewInjector<T extends SubmitOrderActivity> implements ButterKnife.Injector<T> {
  /**
   * The description passed with each id names the field or method; findRequiredView uses it in the
   * exception it throws when the id is absent from source, so a layout lacking any of these ids
   * fails here instead of leaving a null field.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup; only the target's fields keep references.
    View view;
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.m_tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.m_tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.m_tv_mobile, "field 'mTvMobile'");
    target.mTvMobile = finder.castView(view, R.id.m_tv_mobile, "field 'mTvMobile'");
    view = finder.findRequiredView(source, R.id.m_tv_address, "field 'mTvAddress'");
    target.mTvAddress = finder.castView(view, R.id.m_tv_address, "field 'mTvAddress'");
    // mTvPrice is bound to the all-price id, not an id that matches its field name.
    view = finder.findRequiredView(source, R.id.m_tv_all_price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.m_tv_all_price, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.m_tv_coupon, "field 'mTvCoupon'");
    target.mTvCoupon = finder.castView(view, R.id.m_tv_coupon, "field 'mTvCoupon'");
    view = finder.findRequiredView(source, R.id.m_tv_bao_price, "field 'mTvBaoPrice'");
    target.mTvBaoPrice = finder.castView(view, R.id.m_tv_bao_price, "field 'mTvBaoPrice'");
    view = finder.findRequiredView(source, R.id.m_tv_psf, "field 'mTvPsf'");
    target.mTvPsf = finder.castView(view, R.id.m_tv_psf, "field 'mTvPsf'");
    view = finder.findRequiredView(source, R.id.m_tv_no_address, "field 'mTvIsAddress'");
    target.mTvIsAddress = finder.castView(view, R.id.m_tv_no_address, "field 'mTvIsAddress'");
    view = finder.findRequiredView(source, R.id.m_et_beizhu, "field 'mEtBeizhu'");
    target.mEtBeizhu = finder.castView(view, R.id.m_et_beizhu, "field 'mEtBeizhu'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    view = finder.findRequiredView(source, R.id.m_tv_taigou, "field 'mTvTaiTou'");
    target.mTvTaiTou = finder.castView(view, R.id.m_tv_taigou, "field 'mTvTaiTou'");
    view = finder.findRequiredView(source, R.id.item_iv_child, "field 'mIvChild'");
    target.mIvChild = finder.castView(view, R.id.item_iv_child, "field 'mIvChild'");
    view = finder.findRequiredView(source, R.id.item_tv_name_child, "field 'mTvNameChild'");
    target.mTvNameChild = finder.castView(view, R.id.item_tv_name_child, "field 'mTvNameChild'");
    view = finder.findRequiredView(source, R.id.item_tv_fenlei_child, "field 'mTvFenleiChild'");
    target.mTvFenleiChild = finder.castView(view, R.id.item_tv_fenlei_child, "field 'mTvFenleiChild'");
    view = finder.findRequiredView(source, R.id.item_tv_price_child, "field 'mTvPriceChild'");
    target.mTvPriceChild = finder.castView(view, R.id.item_tv_price_child, "field 'mTvPriceChild'");
    // The delete view is both a field and a click source, so its description names both, and the
    // listener goes on the same view just found.
    view = finder.findRequiredView(source, R.id.item_tv_del, "field 'mTvDel' and method 'onClick'");
    target.mTvDel = finder.castView(view, R.id.item_tv_del, "field 'mTvDel'");
    // The debouncing listener ignores a click that arrives before the previous debounced click has
    // been released, so quick repeated taps on the quantity buttons do not each reach onClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.item_tv_num_child, "field 'mTvNumChild'");
    target.mTvNumChild = finder.castView(view, R.id.item_tv_num_child, "field 'mTvNumChild'");
    view = finder.findRequiredView(source, R.id.item_tv_add, "field 'mTvAdd' and method 'onClick'");
    target.mTvAdd = finder.castView(view, R.id.item_tv_add, "field 'mTvAdd'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // The last five ids have no field and are bound only for clicks; all seven click sources share
    // one onClick, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_tv_next, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_shopping_cart_address, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_rl_coupon, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_rl_invoice, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the view references are cleared; the click listeners set in inject remain on the views
   * themselves.
   */
  @Override public void reset(T target) {
    target.mTitleText = null;
    target.mTvName = null;
    target.mTvMobile = null;
    target.mTvAddress = null;
    target.mTvPrice = null;
    target.mTvCoupon = null;
    target.mTvBaoPrice = null;
    target.mTvPsf = null;
    target.mTvIsAddress = null;
    target.mEtBeizhu = null;
    target.ll = null;
    target.mTvTaiTou = null;
    target.mIvChild = null;
    target.mTvNameChild = null;
    target.mTvFenleiChild = null;
    target.mTvPriceChild = null;
    target.mTvDel = null;
    target.mTvNumChild = null;
    target.mTvAdd = null;
  }
}
