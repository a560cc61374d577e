/*
 * Binds MapAddressActivity's annotated view fields and click handlers from its layout, as
 * generated ButterKnife code. inject looks up each id through the Finder, casts the view to its
 * field's type and stores it on the target. The back view and the right title button get
 * debouncing listeners that both call target.onClick, which tells the two apart by view id. reset
 * sets the six fields back to null but leaves the listeners on the views.
 */
package com.wellafen.heyi.activity.mine.food_address;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.amap.api.maps.MapView;
import com.wellafen.heyi.R;

public class MapAddressActivity$$ViewInjector<T extends MapAddressActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the quoted field, when the id is not found in source, so
    // every id bound here must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = (TextView) finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.m_tv_title_search, "field 'mEditSearch'");
    target.mEditSearch = (EditText) finder.castView(view, R.id.m_tv_title_search, "field 'mEditSearch'");
    view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn' and method 'onClick'");
    target.mTitleRightBtn = (Button) finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    // The same view is both a field and a click target, so the listener goes on the view just
    // found; the debouncing base class ignores a click that follows closely on another.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_adjust_sign_map, "field 'mMapView'");
    target.mMapView = (MapView) finder.castView(view, R.id.m_adjust_sign_map, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id.m_adjust_sign_listview, "field 'mAdjustSignListview'");
    target.mAdjustSignListview = (FamiliarRecyclerView) finder.castView(view, R.id.m_adjust_sign_listview, "field 'mAdjustSignListview'");
    view = finder.findRequiredView(source, R.id.m_adjust_all_lay, "field 'mAdjustAllLay'");
    target.mAdjustAllLay = (LinearLayout) finder.castView(view, R.id.m_adjust_all_lay, "field 'mAdjustAllLay'");
    // The back view only needs a listener, since no field holds it.
    view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override public void reset(T target) {
    target.mTitleText = null;
    target.mEditSearch = null;
    target.mTitleRightBtn = null;
    target.mMapView = null;
    target.mAdjustSignListview = null;
    target.mAdjustAllLay = null;
  }
}
