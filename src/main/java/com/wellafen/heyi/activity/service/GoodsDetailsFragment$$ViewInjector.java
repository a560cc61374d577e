/*
 * Binds GoodsDetailsFragment's WebView field: inject looks up R.id.m_goods_details_webview in the
 * source, failing with the quoted field name if it is missing, and reset clears the field so the
 * destroyed view is not held.
 */
package com.wellafen.heyi.activity.service;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.wellafen.heyi.R;

public class GoodsDetailsFragment$$ViewInjector<T extends com.wellafen.heyi.activity.service.GoodsDetailsFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_goods_details_webview, "field 'mGoodsDetailsWebview'");
    target.mGoodsDetailsWebview = finder.castView(view, R.id.m_goods_details_webview, "field 'mGoodsDetailsWebview'");
  }

  @Override public void reset(T target) {
    target.mGoodsDetailsWebview = null;
  }
}
