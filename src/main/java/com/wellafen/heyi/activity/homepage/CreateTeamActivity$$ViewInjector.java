/*
 * Binds the create-team screen's views into a CreateTeamActivity and routes its three clickable
 * views to the activity's onClick. inject finds each view by id in the source, casts it into the
 * matching target field, and wraps clicks in a DebouncingOnClickListener that passes the clicked
 * view on. reset only nulls the seven view fields, so the click listeners stay on the views.
 */
package com.wellafen.heyi.activity.homepage;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class CreateTeamActivity$$ViewInjector<T extends CreateTeamActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    view = finder.findRequiredView(source, R.id.m_et_name, "field 'mEtName'");
    target.mEtName = finder.castView(view, R.id.m_et_name, "field 'mEtName'");
    view = finder.findRequiredView(source, R.id.m_et_type, "field 'mEtType'");
    target.mEtType = finder.castView(view, R.id.m_et_type, "field 'mEtType'");
    view = finder.findRequiredView(source, R.id.switch1, "field 'switch1'");
    target.switch1 = finder.castView(view, R.id.switch1, "field 'switch1'");
    view = finder.findRequiredView(source, R.id.m_listview, "field 'mListview'");
    target.mListview = finder.castView(view, R.id.m_listview, "field 'mListview'");
    // One lookup serves both the field and the click binding, which is why the description string
    // names both; ButterKnife uses it in the error if the id is absent from the layout.
    view = finder.findRequiredView(source, R.id.m_btn_create, "field 'mBtnCreate' and method 'onClick'");
    target.mBtnCreate = finder.castView(view, R.id.m_btn_create, "field 'mBtnCreate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back arrow and the select label are bound for clicks only, so no field holds them and
    // reset has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_tv_select, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void reset(T target) {
    target.mTitleText = null;
    target.ll = null;
    target.mEtName = null;
    target.mEtType = null;
    target.switch1 = null;
    target.mListview = null;
    target.mBtnCreate = null;
  }
}
