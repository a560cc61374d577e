/*
 * Binds the order screen's views to the activity's fields and sends clicks on seven views to its
 * single onClick handler. inject looks up each view by id in the source and casts it into the
 * matching field. For the clickable ids it also attaches a debounced listener. reset nulls the
 * same seventeen fields. inject must run before the activity touches any of these fields, and both
 * methods must name the same fields so that none keeps a view after reset.
 */
package com.wellafen.heyi.activity.service.starbucks;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.config.utils.MyListView;
import com.wellafen.heyi.R;

/**
 * The activity's fields are written directly through target, so they must stay package-visible,
 * and the type bound lets this injector also serve subclasses of the activity.
 */
public class StarBucksSubmitOrderActivity$$ViewInjector<T extends StarBucksSubmitOrderActivity> implements ButterKnife.Injector<T> {
    /**
     * finder decides how views are found in source. Each description string only names the field
     * or method in the error raised when a required view is absent from the layout.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The right title button is the only view that is both a field and a click source, so one
        // lookup feeds both the cast and the listener below.
        view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mBtnRight' and method 'onClick'");
        target.mBtnRight = finder.castView(view, R.id.m_title_right_btn, "field 'mBtnRight'");
        // The debounced listener drops rapid repeat taps, so a double tap does not run onClick
        // twice in a row.
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override public void doClick(
              android.view.View p0
            ) {
              // Every listener passes the tapped view on, and onClick chooses its action from that
              // view's id.
              target.onClick(p0);
            }
          });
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
        view = finder.findRequiredView(source, R.id.m_listview, "field 'mListview'");
        target.mListview = finder.castView(view, R.id.m_listview, "field 'mListview'");
        view = finder.findRequiredView(source, R.id.ll, "field 'll'");
        target.ll = finder.castView(view, R.id.ll, "field 'll'");
        // The field names do not follow the ids here: m_tv_taigou goes to mTvTaiTou and m_tv_info
        // goes to mTvTime. Match by id when editing the layout.
        view = finder.findRequiredView(source, R.id.m_tv_taigou, "field 'mTvTaiTou'");
        target.mTvTaiTou = finder.castView(view, R.id.m_tv_taigou, "field 'mTvTaiTou'");
        view = finder.findRequiredView(source, R.id.m_tv_type, "field 'mTvType'");
        target.mTvType = finder.castView(view, R.id.m_tv_type, "field 'mTvType'");
        view = finder.findRequiredView(source, R.id.m_tv_info, "field 'mTvTime'");
        target.mTvTime = finder.castView(view, R.id.m_tv_info, "field 'mTvTime'");
        view = finder.findRequiredView(source, R.id.m_cb_baowen, "field 'mCbBaowen'");
        target.mCbBaowen = finder.castView(view, R.id.m_cb_baowen, "field 'mCbBaowen'");
        // From here on the lookups are click-only. These views get a listener but are kept in no
        // field, so reset has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override public void doClick(
              android.view.View p0
            ) {
              target.onClick(p0);
            }
          });
        // m_tv_next starts the submit checks in onClick, which may end in the confirmation dialog.
        view = finder.findRequiredView(source, R.id.m_tv_next, "method 'onClick'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override public void doClick(
              android.view.View p0
            ) {
              target.onClick(p0);
            }
          });
        view = finder.findRequiredView(source, R.id.m_shopping_cart_address, "method 'onClick'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override public void doClick(
              android.view.View p0
            ) {
              target.onClick(p0);
            }
          });
        view = finder.findRequiredView(source, R.id.m_rl_coupon, "method 'onClick'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override public void doClick(
              android.view.View p0
            ) {
              target.onClick(p0);
            }
          });
        view = finder.findRequiredView(source, R.id.m_rl_invoice, "method 'onClick'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override public void doClick(
              android.view.View p0
            ) {
              target.onClick(p0);
            }
          });
        // m_rl_type opens the order type picker that the activity builds in setType.
        view = finder.findRequiredView(source, R.id.m_rl_type, "method 'onClick'");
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
   * Nulls every injected field so the target holds no views after teardown. Listeners already set
   * on the views are left in place.
   */
  @Override public void reset(T target) {
    target.mBtnRight = null;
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
    target.mListview = null;
    target.ll = null;
    target.mTvTaiTou = null;
    target.mTvType = null;
    target.mTvTime = null;
    target.mCbBaowen = null;
  }
}
