/*
 * Connects TakeOutActivity to its layout through ButterKnife. inject looks up twelve views by
 * resource id and stores each one in the matching activity field. It then attaches click listeners
 * to three more views, and all three forward to the activity's single onClick method. reset sets
 * the twelve field references back to null but leaves the click listeners attached.
 * TakeOutActivity's methods read these fields directly, so the fields can only be used after
 * inject has run.
 */
package com.wellafen.heyi.activity.service.goods.takeout;

import android.view.View;

import butterknife.ButterKnife;

import com.wellafen.heyi.R;

/**
 * The type bound limits the injector to TakeOutActivity or a subclass, so its package-private
 * fields and onClick can be assigned and called directly.
 */
public class TakeOutActivity$$ViewInjector<T extends com.wellafen.heyi.activity.service.goods.takeout.TakeOutActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // One local View is reused for every lookup; each value is used by the next castView or
        // setOnClickListener call before it is overwritten.
        View view;
        // findRequiredView treats the id as mandatory, so a layout without it fails here instead
        // of leaving a null field; the quoted text names the field in that error.
        view = finder.findRequiredView(source, R.id.m_takeout_address, "field 'mTakeoutAddress'");
        // castView converts the found View to the field's declared type, here a TextView; the same
        // find-then-cast pair repeats for each field below.
        target.mTakeoutAddress = finder.castView(view, R.id.m_takeout_address, "field 'mTakeoutAddress'");
        view = finder.findRequiredView(source, R.id.m_takeout_viewpager_one, "field 'mTakeoutViewpagerOne'");
        target.mTakeoutViewpagerOne = finder.castView(view, R.id.m_takeout_viewpager_one, "field 'mTakeoutViewpagerOne'");
        view = finder.findRequiredView(source, R.id.m_takeout_actionbar, "field 'mTakeoutActionBar'");
        target.mTakeoutActionBar = finder.castView(view, R.id.m_takeout_actionbar, "field 'mTakeoutActionBar'");
        view = finder.findRequiredView(source, R.id.m_takeout_linearlayout_one, "field 'mTakeoutLinearlayoutOne'");
        target.mTakeoutLinearlayoutOne = finder.castView(view, R.id.m_takeout_linearlayout_one, "field 'mTakeoutLinearlayoutOne'");
        view = finder.findRequiredView(source, R.id.m_takeout_viewpager_two, "field 'mTakeoutViewpagerTwo'");
        target.mTakeoutViewpagerTwo = finder.castView(view, R.id.m_takeout_viewpager_two, "field 'mTakeoutViewpagerTwo'");
        view = finder.findRequiredView(source, R.id.m_takeout_linearlayout_two, "field 'mTakeoutLinearlayoutTwo'");
        target.mTakeoutLinearlayoutTwo = finder.castView(view, R.id.m_takeout_linearlayout_two, "field 'mTakeoutLinearlayoutTwo'");
        view = finder.findRequiredView(source, R.id.m_takeout_listview, "field 'mTakeoutListview'");
        target.mTakeoutListview = finder.castView(view, R.id.m_takeout_listview, "field 'mTakeoutListview'");
        view = finder.findRequiredView(source, R.id.m_takeout_center_recyclerview, "field 'mTakeoutCenterRecyclerview'");
        target.mTakeoutCenterRecyclerview = finder.castView(view, R.id.m_takeout_center_recyclerview, "field 'mTakeoutCenterRecyclerview'");
        view = finder.findRequiredView(source, R.id.m_takeout_loadding_four, "field 'mTakeoutLoaddingFour'");
        target.mTakeoutLoaddingFour = finder.castView(view, R.id.m_takeout_loadding_four, "field 'mTakeoutLoaddingFour'");
        view = finder.findRequiredView(source, R.id.m_takeout_loadding_three, "field 'mTakeoutLoaddingThree'");
        target.mTakeoutLoaddingThree = finder.castView(view, R.id.m_takeout_loadding_three, "field 'mTakeoutLoaddingThree'");
        view = finder.findRequiredView(source, R.id.m_takeout_scroolview, "field 'mTakeoutScroolview'");
        target.mTakeoutScroolview = finder.castView(view, R.id.m_takeout_scroolview, "field 'mTakeoutScroolview'");
        view = finder.findRequiredView(source, R.id.m_takeout_swipeRefresh, "field 'mTakeoutSwipeRefresh'");
        target.mTakeoutSwipeRefresh = finder.castView(view, R.id.m_takeout_swipeRefresh, "field 'mTakeoutSwipeRefresh'");
        // The three click targets are only looked up and not stored, because the activity has no
        // field for them; the description names the method instead of a field.
        view = finder.findRequiredView(source, R.id.m_takeout_back, "method 'onClick'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        // The passed View lets TakeOutActivity.onClick tell the three sources
                        // apart by id.
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.m_takeout_address_layout, "method 'onClick'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.m_takeout_search_layout, "method 'onClick'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
    }

    @Override
    public void reset(T target) {
        // Only the twelve fields are cleared; the listeners set in inject stay on their views and
        // still refer to target.
        target.mTakeoutAddress = null;
        target.mTakeoutViewpagerOne = null;
        target.mTakeoutActionBar = null;
        target.mTakeoutLinearlayoutOne = null;
        target.mTakeoutViewpagerTwo = null;
        target.mTakeoutLinearlayoutTwo = null;
        target.mTakeoutListview = null;
        target.mTakeoutCenterRecyclerview = null;
        target.mTakeoutLoaddingFour = null;
        target.mTakeoutLoaddingThree = null;
        target.mTakeoutScroolview = null;
        target.mTakeoutSwipeRefresh = null;
    }
}
