/*
 * Binds an HdMapActivity's title text, address text, map view and outer layout to its fields
 * through ButterKnife's Finder, and routes taps on the back view and the map button to the
 * activity's single onClick. Every lookup is required, so inject fails if the source lacks any of
 * the six ids. reset clears only the four view fields and leaves the click listeners attached.
 */
package com.wellafen.heyi.activity.service.huodong;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.amap.api.maps.MapView;
import com.wellafen.heyi.R;

public class HdMapActivity$$ViewInjector<T extends HdMapActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_title_search_text, "field 'mTitleSearchText'");
    target.mTitleSearchText = (TextView) finder.castView(view, R.id.m_title_search_text, "field 'mTitleSearchText'");
    view = finder.findRequiredView(source, R.id.m_hd_address, "field 'mTvAddress'");
    target.mTvAddress = (TextView) finder.castView(view, R.id.m_hd_address, "field 'mTvAddress'");
    view = finder.findRequiredView(source, R.id.m_hd_map, "field 'mHdMap'");
    target.mHdMap = (MapView) finder.castView(view, R.id.m_hd_map, "field 'mHdMap'");
    view = finder.findRequiredView(source, R.id.m_hd_all_layout, "field 'mHdAllLayout'");
    target.mHdAllLayout = (RelativeLayout) finder.castView(view, R.id.m_hd_all_layout, "field 'mHdAllLayout'");
    view = finder.findRequiredView(source, R.id.m_title_search_back, "method 'onClick'");
    // The debouncing listener ignores a tap that follows a handled tap before the main thread
    // re-enables clicks, so a double tap runs onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // This is the same onClick as the back view, and the activity tells the two apart by view id.
    view = finder.findRequiredView(source, R.id.m_hd_btn, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override public void reset(T target) {
    target.mTitleSearchText = null;
    target.mTvAddress = null;
    target.mHdMap = null;
    target.mHdAllLayout = null;
  }
}
