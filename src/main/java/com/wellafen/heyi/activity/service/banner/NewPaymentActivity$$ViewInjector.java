/*
 * Binds NewPaymentActivity's views and click handling from a given source. inject finds each
 * required view by id, casts it to the field's type and stores it on the target. It also attaches
 * debounced click listeners, and each one forwards to target.onClick, which branches on the view
 * id. reset clears the same fields again but leaves the listeners on the views.
 */
package com.wellafen.heyi.activity.service.banner;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.config.utils.MyListView;
import com.wellafen.heyi.R;

/**
 * It assigns the target's package-private fields directly, which only works because it sits in
 * NewPaymentActivity's package. The bound on T also admits subclasses of that activity.
 */
public class NewPaymentActivity$$ViewInjector<T extends com.wellafen.heyi.activity.service.banner.NewPaymentActivity> implements ButterKnife.Injector<T> {

  /**
   * The Finder decides how source is searched, so this code serves any kind of source the Finder
   * supports. findRequiredView fails when an id is absent, and castView fails when the view has
   * another type. Both put the quoted description into the error, which is why each call names its
   * field or method.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = (TextView) finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.m_listview, "field 'mListview'");
    target.mListview = (MyListView) finder.castView(view, R.id.m_listview, "field 'mListview'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = (RelativeLayout) finder.castView(view, R.id.ll, "field 'll'");
    view = finder.findRequiredView(source, R.id.m_rb_wx, "field 'mRbWx'");
    target.mRbWx = (RadioButton) finder.castView(view, R.id.m_rb_wx, "field 'mRbWx'");
    view = finder.findRequiredView(source, R.id.m_rb_zfb, "field 'mRbZfb'");
    target.mRbZfb = (RadioButton) finder.castView(view, R.id.m_rb_zfb, "field 'mRbZfb'");
    view = finder.findRequiredView(source, R.id.m_rb_daofu, "field 'mRbDaofu'");
    target.mRbDaofu = (RadioButton) finder.castView(view, R.id.m_rb_daofu, "field 'mRbDaofu'");
    view = finder.findRequiredView(source, R.id.m_rb_yuefu, "field 'mRbYuefu'");
    target.mRbYuefu = (RadioButton) finder.castView(view, R.id.m_rb_yuefu, "field 'mRbYuefu'");
    view = finder.findRequiredView(source, R.id.m_tv_heji, "field 'mTvHeji'");
    target.mTvHeji = (TextView) finder.castView(view, R.id.m_tv_heji, "field 'mTvHeji'");
    view = finder.findRequiredView(source, R.id.m_tv_price, "field 'mTvPrice'");
    target.mTvPrice = (TextView) finder.castView(view, R.id.m_tv_price, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.m_tv_peisong, "field 'mTvPeisong'");
    target.mTvPeisong = (TextView) finder.castView(view, R.id.m_tv_peisong, "field 'mTvPeisong'");
    view = finder.findRequiredView(source, R.id.m_tv_all_price, "field 'mTvAllPrice'");
    target.mTvAllPrice = (TextView) finder.castView(view, R.id.m_tv_all_price, "field 'mTvAllPrice'");
    // This id is both stored as mTvYue and given a click listener, so one lookup serves both and
    // the description names both.
    view = finder.findRequiredView(source, R.id.tv_hdfk, "field 'mTvYue' and method 'onClick'");
    target.mTvYue = (TextView) finder.castView(view, R.id.tv_hdfk, "field 'mTvYue'");
    // The debouncing listener drops any click that follows the first one before the main thread's
    // next pass, across all such listeners. A quick double tap on a pay option or on the pay
    // button therefore reaches onClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_tv_coupon, "field 'mTvCoupon'");
    target.mTvCoupon = (TextView) finder.castView(view, R.id.m_tv_coupon, "field 'mTvCoupon'");
    // From here on the ids only get listeners and no fields, so reset has nothing to clear for
    // them.
    view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_tv_pay, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_wx, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_zfb, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // m_tv_yue is a separate view from the mTvYue field, which is bound to tv_hdfk above.
    view = finder.findRequiredView(source, R.id.m_tv_yue, "method 'onClick'");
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
   * Nulls every field that inject set, in the same order. The listeners stay attached to their
   * views, together with the target they hold.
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
