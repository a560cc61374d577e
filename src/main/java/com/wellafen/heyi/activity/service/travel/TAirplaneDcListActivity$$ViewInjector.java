/*
 * Binds the flight list screen's views into its fields and routes seven clickable views to its
 * single onClick method. inject looks up each view by id in source through the ButterKnife Finder
 * and casts it into the matching field of target. For click targets it also attaches a debouncing
 * listener that forwards the tapped view to target.onClick. reset nulls the thirteen bound fields
 * again, and inject has to run once the layout is in place, because every lookup here is a
 * required one.
 */
package com.wellafen.heyi.activity.service.travel;

import android.view.View;

import butterknife.ButterKnife;

import com.wellafen.heyi.R;

/**
 * Typed on T, so a subclass of the activity can be bound through the same injector; every field
 * written here must be reachable from this package.
 */
public class TAirplaneDcListActivity$$ViewInjector<T extends TAirplaneDcListActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // One local view is reused for every lookup; each pair of lines finds a view and then
        // casts it to the field's declared type.
        View view;
        // The quoted description is used only to name the field in the failure raised when the id
        // is missing from source.
        view = finder.findRequiredView(source, R.id.m_t_airplane_list_img_one, "field 'mClAirplaneListImgOne'");
        target.mClAirplaneListImgOne = finder.castView(view, R.id.m_t_airplane_list_img_one, "field 'mClAirplaneListImgOne'");
        view = finder.findRequiredView(source, R.id.m_t_airplane_list_text_one, "field 'mClAirplaneListTextOne'");
        target.mClAirplaneListTextOne = finder.castView(view, R.id.m_t_airplane_list_text_one, "field 'mClAirplaneListTextOne'");
        view = finder.findRequiredView(source, R.id.m_t_airplane_list_img_two, "field 'mClAirplaneListImgTwo'");
        target.mClAirplaneListImgTwo = finder.castView(view, R.id.m_t_airplane_list_img_two, "field 'mClAirplaneListImgTwo'");
        view = finder.findRequiredView(source, R.id.m_t_airplane_list_text_two, "field 'mClAirplaneListTextTwo'");
        target.mClAirplaneListTextTwo = finder.castView(view, R.id.m_t_airplane_list_text_two, "field 'mClAirplaneListTextTwo'");
        view = finder.findRequiredView(source, R.id.m_title_train_right_btn, "field 'mTitleTrainRightBtn'");
        target.mTitleTrainRightBtn = finder.castView(view, R.id.m_title_train_right_btn, "field 'mTitleTrainRightBtn'");
        view = finder.findRequiredView(source, R.id.m_title_train_start, "field 'mTitleTrainStart'");
        target.mTitleTrainStart = finder.castView(view, R.id.m_title_train_start, "field 'mTitleTrainStart'");
        view = finder.findRequiredView(source, R.id.m_title_train_end, "field 'mTitleTrainEnd'");
        target.mTitleTrainEnd = finder.castView(view, R.id.m_title_train_end, "field 'mTitleTrainEnd'");
        view = finder.findRequiredView(source, R.id.m_title_train_text, "field 'mTitleTrainText'");
        target.mTitleTrainText = finder.castView(view, R.id.m_title_train_text, "field 'mTitleTrainText'");
        view = finder.findRequiredView(source, R.id.m_t_airplane_list_data, "field 'mClAirplaneListData'");
        target.mClAirplaneListData = finder.castView(view, R.id.m_t_airplane_list_data, "field 'mClAirplaneListData'");
        view = finder.findRequiredView(source, R.id.m_t_airplane_list_week, "field 'mClAirplaneListWeek'");
        target.mClAirplaneListWeek = finder.castView(view, R.id.m_t_airplane_list_week, "field 'mClAirplaneListWeek'");
        view = finder.findRequiredView(source, R.id.m_t_airplane_list_listview, "field 'mClAirplaneListListview'");
        target.mClAirplaneListListview = finder.castView(view, R.id.m_t_airplane_list_listview, "field 'mClAirplaneListListview'");
        view = finder.findRequiredView(source, R.id.m_t_airplane_list_all_lay, "field 'mClAirplaneListAllLay'");
        target.mClAirplaneListAllLay = finder.castView(view, R.id.m_t_airplane_list_all_lay, "field 'mClAirplaneListAllLay'");
        // This view is both stored in a field and wired for clicks, so its description names the
        // field and the method.
        view = finder.findRequiredView(source, R.id.m_t_airplane_list_ago, "field 'mClAirplaneListAgo' and method 'onClick'");
        target.mClAirplaneListAgo = finder.castView(view, R.id.m_t_airplane_list_ago, "field 'mClAirplaneListAgo'");
        // DebouncingOnClickListener ignores further clicks until the main thread posts its reset,
        // so a quick double tap does not run onClick twice.
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        // Every listener forwards to the same onClick, which tells the views apart
                        // by their ids.
                        target.onClick(p0);
                    }
                });
        // The title back view and the views below are only clickable and never stored, so reset
        // has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.m_title_train_back, "method 'onClick'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.m_t_airplane_list_back, "method 'onClick'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.m_t_airplane_list_selector_data, "method 'onClick'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.m_t_airplane_list_lay_one, "method 'onClick'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.m_t_airplane_list_lay_two, "method 'onClick'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.m_t_airplane_list_lay_three, "method 'onClick'");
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

    /**
     * Clears only the field references, so the activity stops holding its views; the click
     * listeners attached in inject stay on the views.
     */
    @Override
    public void reset(T target) {
        target.mClAirplaneListImgOne = null;
        target.mClAirplaneListTextOne = null;
        target.mClAirplaneListImgTwo = null;
        target.mClAirplaneListTextTwo = null;
        target.mTitleTrainRightBtn = null;
        target.mTitleTrainStart = null;
        target.mTitleTrainEnd = null;
        target.mTitleTrainText = null;
        target.mClAirplaneListData = null;
        target.mClAirplaneListWeek = null;
        target.mClAirplaneListListview = null;
        target.mClAirplaneListAllLay = null;
        target.mClAirplaneListAgo = null;
    }
}
