/*
 * Binds the passenger-edit screen's views to the activity's fields and sends clicks on six views
 * to its single onClick handler. inject looks up each view by resource id in the given source,
 * casts it to the field's type and stores it. For clickable views it then attaches a debouncing
 * listener that forwards the clicked view. reset later clears only the field references. inject
 * has to run before the activity touches any of these fields, because they stay null until then.
 */
package com.wellafen.heyi.activity.service;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

/**
 * T is bounded to the activity so the injector can write its package-private fields and call its
 * onClick directly.
 */
public class ClUpdatePassengerActivity$$ViewInjector<T extends com.wellafen.heyi.activity.service.ClUpdatePassengerActivity> implements ButterKnife.Injector<T> {
    /**
     * findRequiredView fails with the quoted description when an id is absent, so every id used
     * here must exist in the inflated layout. One local view variable is reused for each lookup.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
        target.mTitleText = (TextView) finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
        // The title-right button is both stored and made clickable, and its description names both
        // roles so that a missing view reports them together.
        view = (View) finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn' and method 'onClick'");
        target.mTitleRightBtn = (Button) finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
        // Each forwarding listener passes the clicked view on, and the activity tells the six
        // sources apart by view.getId(). The debouncing base class filters repeated taps.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.m_cl_update_people_name, "field 'mClUpdatePeopleName'");
        target.mClUpdatePeopleName = (EditText) finder.castView(view, R.id.m_cl_update_people_name, "field 'mClUpdatePeopleName'");
        view = (View) finder.findRequiredView(source, R.id.m_cl_update_people_status, "field 'mClUpdatePeopleStatus' and method 'onClick'");
        target.mClUpdatePeopleStatus = (TextView) finder.castView(view, R.id.m_cl_update_people_status, "field 'mClUpdatePeopleStatus'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.m_cl_update_people_zhengjian_status, "field 'mClUpdatePeopleZhengjianStatus' and method 'onClick'");
        target.mClUpdatePeopleZhengjianStatus = (TextView) finder.castView(view, R.id.m_cl_update_people_zhengjian_status, "field 'mClUpdatePeopleZhengjianStatus'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.m_cl_update_people_zhengjian_haoma, "field 'mClUpdatePeopleZhengjianHaoma'");
        target.mClUpdatePeopleZhengjianHaoma = (EditText) finder.castView(view, R.id.m_cl_update_people_zhengjian_haoma, "field 'mClUpdatePeopleZhengjianHaoma'");
        view = (View) finder.findRequiredView(source, R.id.m_cl_update_people_phone, "field 'mClUpdatePeoplePhone'");
        target.mClUpdatePeoplePhone = (EditText) finder.castView(view, R.id.m_cl_update_people_phone, "field 'mClUpdatePeoplePhone'");
        view = (View) finder.findRequiredView(source, R.id.m_cl_update_people_birthday, "field 'mClUpdatePeopleBirthday' and method 'onClick'");
        target.mClUpdatePeopleBirthday = (TextView) finder.castView(view, R.id.m_cl_update_people_birthday, "field 'mClUpdatePeopleBirthday'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.m_cl_update_people_all_lay, "field 'mClUpdatePeopleAllLay'");
        target.mClUpdatePeopleAllLay = (LinearLayout) finder.castView(view, R.id.m_cl_update_people_all_lay, "field 'mClUpdatePeopleAllLay'");
        // The back arrow and the submit view are looked up only to attach listeners, so they get
        // no field and reset has nothing to clear for them.
        view = (View) finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.m_cl_update_people_zhengjian_sub, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Nulls the nine view fields. The click listeners set in inject stay attached to their views.
     */
    @Override
    public void reset(T target) {
        target.mTitleText = null;
        target.mTitleRightBtn = null;
        target.mClUpdatePeopleName = null;
        target.mClUpdatePeopleStatus = null;
        target.mClUpdatePeopleZhengjianStatus = null;
        target.mClUpdatePeopleZhengjianHaoma = null;
        target.mClUpdatePeoplePhone = null;
        target.mClUpdatePeopleBirthday = null;
        target.mClUpdatePeopleAllLay = null;
    }
}
