/*
 * Binds the report screen's views onto the activity's fields and attaches listeners. Back and the
 * right-hand title button both forward to the activity's onClick. castView's generic return type
 * takes the field's type, so no explicit casts are needed. reset clears all six bound fields.
 */
package com.wellafen.heyi.activity.mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class UserFeedBackActivity$$ViewInjector <T extends com.wellafen.heyi.activity.mine.UserFeedBackActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Back is both a field and a click source, so its description names both.
    view = finder.findRequiredView(source, R.id.m_title_back, "field 'mTitleBack' and method 'onClick'");
    target.mTitleBack = finder.castView(view, R.id.m_title_back, "field 'mTitleBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_tv_zi, "field 'mTvZi'");
    target.mTvZi = finder.castView(view, R.id.m_tv_zi, "field 'mTvZi'");
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    // The right title button acts as the send button, so it too gets a listener.
    view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn' and method 'onClick'");
    target.mTitleRightBtn = finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_user_feddback_edit, "field 'mUserFeddbackEdit'");
    target.mUserFeddbackEdit = finder.castView(view, R.id.m_user_feddback_edit, "field 'mUserFeddbackEdit'");
    view = finder.findRequiredView(source, R.id.m_user_feedback_all_lay, "field 'mUserFeedbackAllLay'");
    target.mUserFeedbackAllLay = finder.castView(view, R.id.m_user_feedback_all_lay, "field 'mUserFeedbackAllLay'");
  }

  /**
   * Clears the field references only; the listeners stay attached.
   */
  @Override public void reset(T target) {
    target.mTitleBack = null;
    target.mTvZi = null;
    target.mTitleText = null;
    target.mTitleRightBtn = null;
    target.mUserFeddbackEdit = null;
    target.mUserFeedbackAllLay = null;
  }
}
