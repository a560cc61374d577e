/*
 * Binds AdjustSignAddressActivity's title, map, list and container views by resource id into the
 * target's fields and hooks the send and back buttons to the target's onClick. Each lookup goes
 * through the Finder, which reports the description text if a required view is missing or has the
 * wrong type.
 */
package com.wellafen.heyi.activity.work;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.amap.api.maps.MapView;
import com.wellafen.heyi.R;

public class AdjustSignAddressActivity$$ViewInjector<T extends AdjustSignAddressActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = (TextView) finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn' and method 'onClick'");
    target.mTitleRightBtn = (Button) finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    // Both listeners are debouncing, so a quick double tap on send yields one onClick call;
    // onClick then switches on the view id.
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
    // The back view only gets a listener and no field to hold it, so reset below has nothing to
    // clear for it.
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

  /**
   * Clears the five fields that inject assigned; the listeners remain attached to the views.
   */
  @Override public void reset(T target) {
    target.mTitleText = null;
    target.mTitleRightBtn = null;
    target.mMapView = null;
    target.mAdjustSignListview = null;
    target.mAdjustAllLay = null;
  }
}
