/*
 * Binds the views of a ClAddPassengerActivity to its ten fields and attaches its click handling,
 * through the ButterKnife.Injector contract. inject looks up each view by id in source through the
 * Finder and casts it into the matching field of target. For five of the ids it also sets a
 * DebouncingOnClickListener that forwards the clicked view to target.onClick. reset sets the same
 * ten fields back to null, so inject must run before the activity reads any of them.
 */
package com.wellafen.heyi.activity.service;

import android.view.View;

import butterknife.ButterKnife;

import com.wellafen.heyi.R;

public class ClAddPassengerActivity$$ViewInjector<T extends com.wellafen.heyi.activity.service.ClAddPassengerActivity> implements ButterKnife.Injector<T>{
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView is the strict lookup, so every id used here must exist in the layout that
    // source holds; the quoted text only names the field and method in the failure message.
    view = finder.findRequiredView(source, R.id.m_title_back, "field 'mTitleBack' and method 'onClick'");
    target.mTitleBack = finder.castView(view, R.id.m_title_back, "field 'mTitleBack'");
    // The debouncing listener ignores a click that arrives right after another one, so a fast
    // double tap reaches onClick once; all five listeners share the single onClick, which switches
    // on the view id.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    target.mTitleRightBtn = finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    view = finder.findRequiredView(source, R.id.m_cl_add_people_name, "field 'mClAddPeopleName'");
    target.mClAddPeopleName = finder.castView(view, R.id.m_cl_add_people_name, "field 'mClAddPeopleName'");
    view = finder.findRequiredView(source, R.id.m_cl_add_people_status, "field 'mClAddPeopleStatus' and method 'onClick'");
    target.mClAddPeopleStatus = finder.castView(view, R.id.m_cl_add_people_status, "field 'mClAddPeopleStatus'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_cl_add_people_zhengjian_status, "field 'mClAddPeopleZhengjianStatus' and method 'onClick'");
    target.mClAddPeopleZhengjianStatus = finder.castView(view, R.id.m_cl_add_people_zhengjian_status, "field 'mClAddPeopleZhengjianStatus'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_cl_add_people_zhengjian_haoma, "field 'mClAddPeopleZhengjianHaoma'");
    target.mClAddPeopleZhengjianHaoma = finder.castView(view, R.id.m_cl_add_people_zhengjian_haoma, "field 'mClAddPeopleZhengjianHaoma'");
    view = finder.findRequiredView(source, R.id.m_cl_add_people_phone, "field 'mClAddPeoplePhone'");
    target.mClAddPeoplePhone = finder.castView(view, R.id.m_cl_add_people_phone, "field 'mClAddPeoplePhone'");
    view = finder.findRequiredView(source, R.id.m_cl_add_people_all_lay, "field 'mClAddPeopleAllLay'");
    target.mClAddPeopleAllLay = finder.castView(view, R.id.m_cl_add_people_all_lay, "field 'mClAddPeopleAllLay'");
    view = finder.findRequiredView(source, R.id.m_cl_add_people_zhengjian_birthday, "field 'mClAddPeopleBirthday' and method 'onClick'");
    target.mClAddPeopleBirthday = finder.castView(view, R.id.m_cl_add_people_zhengjian_birthday, "field 'mClAddPeopleBirthday'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The submit view gets a listener but no field, which is why reset has no entry for it.
    view = finder.findRequiredView(source, R.id.m_cl_add_people_zhengjian_sub, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }
  /**
   * Only field references are cleared here; the click listeners stay attached to the views
   * themselves.
   */
  @Override public void reset(T target) {
    target.mTitleBack = null;
    target.mTitleText = null;
    target.mTitleRightBtn = null;
    target.mClAddPeopleName = null;
    target.mClAddPeopleStatus = null;
    target.mClAddPeopleZhengjianStatus = null;
    target.mClAddPeopleZhengjianHaoma = null;
    target.mClAddPeoplePhone = null;
    target.mClAddPeopleAllLay = null;
    target.mClAddPeopleBirthday = null;
  }
}
