/*
 * Binds the cart-submit screen's layout views into the target's fields and wires its click
 * handlers; reset undoes the field binding. inject looks up each view by id in source, casts it to
 * the field's declared type and stores it. The submit, back and address views also get listeners
 * that forward to the single target onClick, which switches on the view id. reset clears only the
 * fields, not the listeners, and is meant to run after inject on the same target.
 */
package com.wellafen.heyi.activity.service.book;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class BookSubmitActivity$$ViewInjector<T extends BookSubmitActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is absent from source, so every
    // id bound here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.m_tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.m_tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.m_tv_mobile, "field 'mTvMobile'");
    target.mTvMobile = finder.castView(view, R.id.m_tv_mobile, "field 'mTvMobile'");
    view = finder.findRequiredView(source, R.id.m_tv_address, "field 'mTvAddress'");
    target.mTvAddress = finder.castView(view, R.id.m_tv_address, "field 'mTvAddress'");
    view = finder.findRequiredView(source, R.id.m_tv_all_price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.m_tv_all_price, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.m_tv_bao_price, "field 'mTvBaoPrice'");
    target.mTvBaoPrice = finder.castView(view, R.id.m_tv_bao_price, "field 'mTvBaoPrice'");
    view = finder.findRequiredView(source, R.id.m_tv_psf, "field 'mTvPsf'");
    target.mTvPsf = finder.castView(view, R.id.m_tv_psf, "field 'mTvPsf'");
    view = finder.findRequiredView(source, R.id.m_tv_no_address, "field 'mTvIsAddress'");
    target.mTvIsAddress = finder.castView(view, R.id.m_tv_no_address, "field 'mTvIsAddress'");
    // This view is both stored in mTvSubmit and given a click listener, which is why its
    // description names both the field and the method.
    view = finder.findRequiredView(source, R.id.m_tv_next, "field 'mTvSubmit' and method 'onClick'");
    target.mTvSubmit = finder.castView(view, R.id.m_tv_next, "field 'mTvSubmit'");
    // The debouncing listener drops clicks that arrive before the previous one is released, so a
    // quick double tap on submit reaches onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_et_beizhu, "field 'mEtBeizhu'");
    target.mEtBeizhu = finder.castView(view, R.id.m_et_beizhu, "field 'mEtBeizhu'");
    view = finder.findRequiredView(source, R.id.m_listview, "field 'mListview'");
    target.mListview = finder.castView(view, R.id.m_listview, "field 'mListview'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    // The back and address views are bound for clicks only; no field keeps a reference to them.
    view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_shopping_cart_address, "method 'onClick'");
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
   * Nulls every field that inject set; the click listeners stay attached to their views.
   */
  @Override public void reset(T target) {
    target.mTitleText = null;
    target.mTvName = null;
    target.mTvMobile = null;
    target.mTvAddress = null;
    target.mTvPrice = null;
    target.mTvBaoPrice = null;
    target.mTvPsf = null;
    target.mTvIsAddress = null;
    target.mTvSubmit = null;
    target.mEtBeizhu = null;
    target.mListview = null;
    target.ll = null;
  }
}
