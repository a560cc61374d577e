/*
 * Binds the views of TUpdatePassengerActivity's layout to its fields and its single click handler,
 * following ButterKnife's Injector contract. inject looks up each id in the source through the
 * Finder, casts the view to the field's type and stores it on the target. Every clickable view is
 * routed to target.onClick, which switches on the view id. reset clears the view fields but leaves
 * the listeners attached to the views. inject must run once the layout exists in the source, and
 * reset once the target no longer uses its views.
 */
package com.wellafen.heyi.activity.service.travel;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

/**
 * The type parameter lets one injector serve TUpdatePassengerActivity or any subclass, because it
 * only touches the activity's package-visible fields and its onClick method.
 */
public class TUpdatePassengerActivity$$ViewInjector<T extends TUpdatePassengerActivity>
        implements ButterKnife.Injector<T> {
    /**
     * findRequiredView throws if an id is absent from the source, and the quoted description names
     * the field or method in that error. A layout missing any of these ids therefore fails here,
     * not later through a null field.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, final Object source) {
        // One local is reused for every lookup. Each listener captures target rather than view, so
        // reassigning view does not change which handler fires.
        View view;
        view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
        target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
        // The right title button is both stored and clickable, so its description names both
        // bindings and an error message covers both.
        view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn' and method 'onClick'");
        target.mTitleRightBtn = finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on the next
        // main-thread pass, so a quick double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        // The name field, and further down the document number and phone fields, get no listener.
        // The activity only reads their text when the form is submitted.
        view = finder.findRequiredView(source, R.id.m_t_update_people_name, "field 'mClUpdatePeopleName'");
        target.mClUpdatePeopleName = finder.castView(view, R.id.m_t_update_people_name, "field 'mClUpdatePeopleName'");
        view = finder.findRequiredView(source, R.id.m_t_update_people_status, "field 'mClUpdatePeopleStatus' and method 'onClick'");
        target.mClUpdatePeopleStatus = finder.castView(view, R.id.m_t_update_people_status, "field 'mClUpdatePeopleStatus'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.m_t_update_people_zhengjian_status, "field 'mClUpdatePeopleZhengjianStatus' and method 'onClick'");
        target.mClUpdatePeopleZhengjianStatus = finder.castView(view, R.id.m_t_update_people_zhengjian_status, "field 'mClUpdatePeopleZhengjianStatus'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.m_t_update_people_zhengjian_haoma, "field 'mClUpdatePeopleZhengjianHaoma'");
        target.mClUpdatePeopleZhengjianHaoma = finder.castView(view, R.id.m_t_update_people_zhengjian_haoma, "field 'mClUpdatePeopleZhengjianHaoma'");
        view = finder.findRequiredView(source, R.id.m_t_update_people_phone, "field 'mClUpdatePeoplePhone'");
        target.mClUpdatePeoplePhone = finder.castView(view, R.id.m_t_update_people_phone, "field 'mClUpdatePeoplePhone'");
        view = finder.findRequiredView(source, R.id.m_t_update_people_sex, "field 'mClUpdatePeopleSex' and method 'onClick'");
        target.mClUpdatePeopleSex = finder.castView(view, R.id.m_t_update_people_sex, "field 'mClUpdatePeopleSex'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.m_t_update_people_birthday, "field 'mClUpdatePeopleBirthday' and method 'onClick'");
        target.mClUpdatePeopleBirthday = finder.castView(view, R.id.m_t_update_people_birthday, "field 'mClUpdatePeopleBirthday'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.m_t_update_people_all_lay, "field 'mClUpdatePeopleAllLay'");
        target.mClUpdatePeopleAllLay = finder.castView(view, R.id.m_t_update_people_all_lay, "field 'mClUpdatePeopleAllLay'");
        // The back button and the submit view have no field in the activity, only a click binding,
        // so reset has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.m_t_update_people_zhengjian_sub, "method 'onClick'");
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
     * Nulls exactly the ten view fields set in inject, dropping the target's references to its
     * views. The listeners remain set on the views themselves.
     */
    @Override
    public void reset(final T target) {
        target.mTitleText = null;
        target.mTitleRightBtn = null;
        target.mClUpdatePeopleName = null;
        target.mClUpdatePeopleStatus = null;
        target.mClUpdatePeopleZhengjianStatus = null;
        target.mClUpdatePeopleZhengjianHaoma = null;
        target.mClUpdatePeoplePhone = null;
        target.mClUpdatePeopleSex = null;
        target.mClUpdatePeopleBirthday = null;
        target.mClUpdatePeopleAllLay = null;
    }
}
