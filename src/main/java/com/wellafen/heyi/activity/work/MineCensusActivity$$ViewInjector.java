/*
 * Binds MineCensusActivity's view fields to the views in its layout and sends four views' clicks
 * to the activity's onClick. The inject method looks up each id through the ButterKnife Finder,
 * casts the view to the field's declared type and assigns it to the target. The back text, the
 * right title button, the map time text and the time selector each get a DebouncingOnClickListener
 * that forwards the clicked view to target.onClick, which switches on the view id. The reset
 * method clears the eleven fields that inject assigned.
 */
package com.wellafen.heyi.activity.work;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.amap.api.maps.MapView;
import com.wellafen.heyi.R;

public class MineCensusActivity$$ViewInjector<T extends MineCensusActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from the layout, and the description string
        // names the field and method in that error, so every id here must exist in the activity's
        // layout.
        view = finder.findRequiredView(source, R.id.m_title_back, "field 'mTitleBack' and method 'onClick'");
        // castView checks the found view against TextView, and the same string names the field if
        // the layout holds a different widget type.
        target.mTitleBack = (TextView) finder.castView(view, R.id.m_title_back, "field 'mTitleBack'");
        // The debouncing listener ignores a further click that arrives before the first has been
        // handled, so a fast double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
        target.mTitleText = (TextView) finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
        view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn' and method 'onClick'");
        target.mTitleRightBtn = (Button) finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.m_mine_census_data, "field 'mMineCensusData'");
        target.mMineCensusData = (TextView) finder.castView(view, R.id.m_mine_census_data, "field 'mMineCensusData'");
        view = finder.findRequiredView(source, R.id.m_mine_census_time, "field 'mMineCensusTime'");
        target.mMineCensusTime = (TextView) finder.castView(view, R.id.m_mine_census_time, "field 'mMineCensusTime'");
        view = finder.findRequiredView(source, R.id.m_mine_census_listview, "field 'mMineCensusListview'");
        // The list is a FamiliarRecyclerView, so the activity sets a RecyclerView-style adapter on
        // it rather than a ListView adapter.
        target.mMineCensusListview = (FamiliarRecyclerView) finder.castView(view, R.id.m_mine_census_listview, "field 'mMineCensusListview'");
        view = finder.findRequiredView(source, R.id.m_mine_census_all_lay, "field 'mMineCensusAllLay'");
        target.mMineCensusAllLay = (RelativeLayout) finder.castView(view, R.id.m_mine_census_all_lay, "field 'mMineCensusAllLay'");
        view = finder.findRequiredView(source, R.id.m_mine_census_one, "field 'mLinearLayout'");
        target.mLinearLayout = (LinearLayout) finder.castView(view, R.id.m_mine_census_one, "field 'mLinearLayout'");
        view = finder.findRequiredView(source, R.id.m_mine_census_map_lay, "field 'mMapLay'");
        target.mMapLay = (RelativeLayout) finder.castView(view, R.id.m_mine_census_map_lay, "field 'mMapLay'");
        view = finder.findRequiredView(source, R.id.m_mine_census_map_time, "field 'mMapTime' and method 'onClick'");
        target.mMapTime = (TextView) finder.castView(view, R.id.m_mine_census_map_time, "field 'mMapTime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0) {
                target.onClick(p0);
            }
        });

        // The MapView is only bound here; its onCreate is not called until the activity first
        // switches to map mode.
        view = finder.findRequiredView(source, R.id.m_mine_census_map, "field 'mMap'");

        target.mMap = (MapView) finder.castView(view, R.id.m_mine_census_map, "field 'mMap'");
        // The time selector view is bound only for its click and gets no field, so reset has
        // nothing to clear for it.
        view = finder.findRequiredView(source, R.id.m_mine_census_selector_time, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Drops the activity's references to the views that inject assigned; the click listeners stay
     * attached to the views themselves.
     */
    @Override public void reset(T target) {
        target.mTitleBack = null;
        target.mTitleText = null;
        target.mTitleRightBtn = null;
        target.mMineCensusData = null;
        target.mMineCensusTime = null;
        target.mMineCensusListview = null;
        target.mMineCensusAllLay = null;
        target.mLinearLayout = null;
        target.mMapLay = null;
        target.mMapTime = null;
        target.mMap = null;
    }
}
