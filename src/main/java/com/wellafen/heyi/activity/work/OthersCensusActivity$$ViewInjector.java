/*
 * Implements ButterKnife's Injector for OthersCensusActivity. inject finds each required view by
 * id, casts it and assigns it to the activity's title, list, layout and text fields. The back and
 * right title buttons are wired to target.onClick through a debounced listener. reset nulls all
 * six fields.
 */
package com.wellafen.heyi.activity.work;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.config.utils.AutoListView;
import com.wellafen.heyi.R;

public class OthersCensusActivity$$ViewInjector<T extends OthersCensusActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_title_back, "field 'mTitleBack' and method 'onClick'");
    target.mTitleBack = finder.castView(view, R.id.m_title_back, "field 'mTitleBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    // Clicks here are forwarded to onClick too, but that method's switch only has a case for
    // m_title_back.
    view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn' and method 'onClick'");
    target.mTitleRightBtn = finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_others_census_listview, "field 'mOthersCensusListview'");
    target.mOthersCensusListview = finder.castView(view, R.id.m_others_census_listview, "field 'mOthersCensusListview'");
    // The field name differs from the id name, and the description string uses the field name,
    // mAllLayout.
    view = finder.findRequiredView(source, R.id.m_others_census_all_lay, "field 'mAllLayout'");
    target.mAllLayout = finder.castView(view, R.id.m_others_census_all_lay, "field 'mAllLayout'");
    view = finder.findRequiredView(source, R.id.m_others_census_text, "field 'mTextView'");
    target.mTextView = finder.castView(view, R.id.m_others_census_text, "field 'mTextView'");
  }

  /**
   * Clears every field that inject assigned.
   */
  @Override public void reset(T target) {
    target.mTitleBack = null;
    target.mTitleText = null;
    target.mTitleRightBtn = null;
    target.mOthersCensusListview = null;
    target.mAllLayout = null;
    target.mTextView = null;
  }
}
