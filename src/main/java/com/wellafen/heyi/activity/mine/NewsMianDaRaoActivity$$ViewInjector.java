/*
 * Binds the quiet-hours screen's views to the activity's fields and sends clicks on the back title
 * and the two time fields to its onClick. inject must run after the layout exists, because every
 * lookup is required, and reset later clears the same eight fields.
 */
package com.wellafen.heyi.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.config.utils.switchbutton.UISwitchButton;
import com.wellafen.heyi.R;

public class NewsMianDaRaoActivity$$ViewInjector<T extends com.wellafen.heyi.activity.mine.NewsMianDaRaoActivity> implements ButterKnife.Injector<T> {
  /**
   * Each view is looked up as required and then cast to its field type. A missing id or a wrong
   * type makes the Finder throw, and the quoted description names the field in the message.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_title_back, "field 'mTitleBack' and method 'onClick'");
    target.mTitleBack = (TextView) finder.castView(view, R.id.m_title_back, "field 'mTitleBack'");
    // The debouncing listener passes each click on to onClick with the clicked view, so onClick
    // tells the three click sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = (TextView) finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    target.mTitleRightBtn = (Button) finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    view = finder.findRequiredView(source, R.id.m_mdr_setting_no_news, "field 'mMdrSettingNoNews'");
    target.mMdrSettingNoNews = (UISwitchButton) finder.castView(view, R.id.m_mdr_setting_no_news, "field 'mMdrSettingNoNews'");
    view = finder.findRequiredView(source, R.id.m_mdr_all_lay, "field 'mAllLay'");
    target.mAllLay = (LinearLayout) finder.castView(view, R.id.m_mdr_all_lay, "field 'mAllLay'");
    // The field is kept under the name 'll' as it stands; the activity's getRootView returns it.
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = (LinearLayout) finder.castView(view, R.id.ll, "field 'll'");
    view = finder.findRequiredView(source, R.id.m_mdr_setting_start_time, "field 'mTvStartTime' and method 'onClick'");
    target.mTvStartTime = (TextView) finder.castView(view, R.id.m_mdr_setting_start_time, "field 'mTvStartTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_mdr_setting_end_time, "field 'mTvEndTime' and method 'onClick'");
    target.mTvEndTime = (TextView) finder.castView(view, R.id.m_mdr_setting_end_time, "field 'mTvEndTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are nulled; the click listeners stay attached to the views.
   */
  @Override public void reset(T target) {
    target.mTitleBack = null;
    target.mTitleText = null;
    target.mTitleRightBtn = null;
    target.mMdrSettingNoNews = null;
    target.mAllLay = null;
    target.ll = null;
    target.mTvStartTime = null;
    target.mTvEndTime = null;
  }
}
