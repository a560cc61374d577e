/*
 * Binds the flight change list screen's views to fields of the target activity and sends clicks on
 * seven views to its single onClick(View) handler. inject must run once the layout exists, because
 * every lookup is required and fails when an id is absent. reset later clears the view fields.
 * Both methods read and write only the fields and handler that the target exposes to this package.
 */
package com.wellafen.heyi.activity.service.travel.change_tickets;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

/**
 * The type parameter is bounded by the activity, so the same injector also serves its subclasses,
 * whose inherited fields are written directly.
 */
public class TAirplaneChangeListActivity$$ViewInjector<T extends com.wellafen.heyi.activity.service.travel.change_tickets.TAirplaneChangeListActivity>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for each lookup in turn. The listener lines after a lookup depend on
        // it still holding the view just found.
        View view;
        view = finder.findRequiredView(source, R.id.m_t_airplane_change_list_img_one, "field 'mClAirplaneListImgOne'");
        target.mClAirplaneListImgOne = finder.castView(view, R.id.m_t_airplane_change_list_img_one, "field 'mClAirplaneListImgOne'");
        view = finder.findRequiredView(source, R.id.m_t_airplane_change_list_text_one, "field 'mClAirplaneListTextOne'");
        target.mClAirplaneListTextOne = finder.castView(view, R.id.m_t_airplane_change_list_text_one, "field 'mClAirplaneListTextOne'");
        view = finder.findRequiredView(source, R.id.m_t_airplane_change_list_img_two, "field 'mClAirplaneListImgTwo'");
        target.mClAirplaneListImgTwo = finder.castView(view, R.id.m_t_airplane_change_list_img_two, "field 'mClAirplaneListImgTwo'");
        view = finder.findRequiredView(source, R.id.m_t_airplane_change_list_text_two, "field 'mClAirplaneListTextTwo'");
        target.mClAirplaneListTextTwo = finder.castView(view, R.id.m_t_airplane_change_list_text_two, "field 'mClAirplaneListTextTwo'");
        view = finder.findRequiredView(source, R.id.m_title_train_right_btn, "field 'mTitleTrainRightBtn'");
        target.mTitleTrainRightBtn = finder.castView(view, R.id.m_title_train_right_btn, "field 'mTitleTrainRightBtn'");
        view = finder.findRequiredView(source, R.id.m_title_train_start, "field 'mTitleTrainStart'");
        target.mTitleTrainStart = finder.castView(view, R.id.m_title_train_start, "field 'mTitleTrainStart'");
        view = finder.findRequiredView(source, R.id.m_title_train_end, "field 'mTitleTrainEnd'");
        target.mTitleTrainEnd = finder.castView(view, R.id.m_title_train_end, "field 'mTitleTrainEnd'");
        view = finder.findRequiredView(source, R.id.m_title_train_text, "field 'mTitleTrainText'");
        target.mTitleTrainText = finder.castView(view, R.id.m_title_train_text, "field 'mTitleTrainText'");
        view = finder.findRequiredView(source, R.id.m_t_airplane_change_list_data, "field 'mClAirplaneListData'");
        target.mClAirplaneListData = finder.castView(view, R.id.m_t_airplane_change_list_data, "field 'mClAirplaneListData'");
        view = finder.findRequiredView(source, R.id.m_t_airplane_change_list_week, "field 'mClAirplaneListWeek'");
        target.mClAirplaneListWeek = finder.castView(view, R.id.m_t_airplane_change_list_week, "field 'mClAirplaneListWeek'");
        view = finder.findRequiredView(source, R.id.m_t_airplane_change_list_listview, "field 'mClAirplaneListListview'");
        target.mClAirplaneListListview = finder.castView(view, R.id.m_t_airplane_change_list_listview, "field 'mClAirplaneListListview'");
        // This view is both stored in a field and wired as a click target, so its lookup message
        // names both uses.
        view = finder.findRequiredView(source, R.id.m_t_airplane_change_list_ago, "field 'mClAirplaneListAgo' and method 'onClick'");
        target.mClAirplaneListAgo = finder.castView(view, R.id.m_t_airplane_change_list_ago, "field 'mClAirplaneListAgo'");
        // The listener goes on the view just looked up. The debouncing base class filters rapid
        // repeated clicks, then doClick passes the view to the activity, whose handler branches on
        // the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        // The remaining six views are only click targets and are never stored. Each gets its own
        // listener that calls the same handler.
        view = finder.findRequiredView(source, R.id.m_title_train_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.m_t_airplane_change_list_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.m_t_airplane_change_list_selector_data, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.m_t_airplane_change_list_lay_one, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.m_t_airplane_change_list_lay_two, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.m_t_airplane_change_list_lay_three, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Nulls exactly the twelve fields set in inject. The click listeners set in inject are not
     * removed here.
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
        target.mClAirplaneListAgo = null;
    }
}
