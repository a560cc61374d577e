/*
 * Binds the goods detail screen's views into NewGoodsDetailsActivity. inject looks up five
 * required views by id and casts them into the title text, web view, root RelativeLayout, right
 * title button and collect icon fields. It then attaches a debouncing click listener to six more
 * ids: back, buy, add to cart, and the cart, shop and collect rows. Each listener forwards the
 * clicked view to the same onClick(View), which tells the ids apart with a switch. reset clears
 * only the five fields.
 */
package com.wellafen.heyi.activity.service.store;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class NewGoodsDetailsActivity$$ViewInjector<T extends NewGoodsDetailsActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = (TextView) finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.m_webview, "field 'mWebview'");
    target.mWebview = (WebView) finder.castView(view, R.id.m_webview, "field 'mWebview'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = (RelativeLayout) finder.castView(view, R.id.ll, "field 'll'");
    // The title button and collect icon are bound as fields so the activity can change them later,
    // for example by swapping the collect icon image.
    view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    target.mTitleRightBtn = (Button) finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    view = finder.findRequiredView(source, R.id.m_iv_collect, "field 'mIvCollect'");
    target.mIvCollect = (ImageView) finder.castView(view, R.id.m_iv_collect, "field 'mIvCollect'");
    // The six click targets are looked up only to attach listeners. They are still required, so a
    // missing id fails here just as a missing field view would.
    view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        // p0 is the clicked view, and its id is what the target's switch uses to pick the action.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_tv_buy, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_tv_add_cart, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_ll_goods_details_cart, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_ll_goods_details_shop, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_ll_goods_details_collect, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Views that only carry a listener have no field, so they are not reset here.
   */
  @Override public void reset(T target) {
    target.mTitleText = null;
    target.mWebview = null;
    target.ll = null;
    target.mTitleRightBtn = null;
    target.mIvCollect = null;
  }
}
