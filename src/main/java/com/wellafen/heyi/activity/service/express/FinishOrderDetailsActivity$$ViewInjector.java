/*
 * Binds the finished-order details screen. Eight text views, holding two groups of name, phone and
 * address plus the creation time, and the root layout are found and assigned to the activity. The
 * back button gets a debouncing listener that calls onClick. reset nulls all nine fields.
 */
package com.wellafen.heyi.activity.service.express;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class FinishOrderDetailsActivity$$ViewInjector<T extends com.wellafen.heyi.activity.service.express.FinishOrderDetailsActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    // The J-prefixed views are filled from the parsed user remark, while the S-prefixed views come
    // from the order entry's own fields.
    view = finder.findRequiredView(source, R.id.m_tv_jname, "field 'mTvJname'");
    target.mTvJname = finder.castView(view, R.id.m_tv_jname, "field 'mTvJname'");
    view = finder.findRequiredView(source, R.id.m_tv_jmobile, "field 'mTvJmobile'");
    target.mTvJmobile = finder.castView(view, R.id.m_tv_jmobile, "field 'mTvJmobile'");
    view = finder.findRequiredView(source, R.id.m_tv_jcity, "field 'mTvJcity'");
    target.mTvJcity = finder.castView(view, R.id.m_tv_jcity, "field 'mTvJcity'");
    view = finder.findRequiredView(source, R.id.m_tv_sname, "field 'mTvSname'");
    target.mTvSname = finder.castView(view, R.id.m_tv_sname, "field 'mTvSname'");
    view = finder.findRequiredView(source, R.id.m_tv_smobile, "field 'mTvSmobile'");
    target.mTvSmobile = finder.castView(view, R.id.m_tv_smobile, "field 'mTvSmobile'");
    view = finder.findRequiredView(source, R.id.m_tv_scity, "field 'mTvScity'");
    target.mTvScity = finder.castView(view, R.id.m_tv_scity, "field 'mTvScity'");
    view = finder.findRequiredView(source, R.id.m_tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.m_tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    // Only the back button has a click binding; the detail views only display text.
    view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override public void reset(T target) {
    target.mTitleText = null;
    target.mTvJname = null;
    target.mTvJmobile = null;
    target.mTvJcity = null;
    target.mTvSname = null;
    target.mTvSmobile = null;
    target.mTvScity = null;
    target.mTvTime = null;
    target.ll = null;
  }
}
