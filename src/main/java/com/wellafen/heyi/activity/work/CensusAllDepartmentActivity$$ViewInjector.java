/*
 * Binds the views of CensusAllDepartmentActivity by resource id and routes clicks on its back and
 * page-level look buttons to the activity's onClick. inject must run before the activity touches
 * any of its five view fields, because they stay null until then. reset clears those same fields
 * again.
 */
package com.wellafen.heyi.activity.work;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class CensusAllDepartmentActivity$$ViewInjector<T extends CensusAllDepartmentActivity> implements ButterKnife.Injector<T> {
  /**
   * Each findRequiredView fails when the id is not found in source, and castView assigns the found
   * view to the field's declared type. The quoted description names the field or method in that
   * failure message.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    target.mTitleRightBtn = finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    view = finder.findRequiredView(source, R.id.m_all_department_listview, "field 'mAllDepartmentListview'");
    target.mAllDepartmentListview = finder.castView(view, R.id.m_all_department_listview, "field 'mAllDepartmentListview'");
    view = finder.findRequiredView(source, R.id.m_all_department_text, "field 'mAllDepartmentText'");
    target.mAllDepartmentText = finder.castView(view, R.id.m_all_department_text, "field 'mAllDepartmentText'");
    view = finder.findRequiredView(source, R.id.m_all_department_all_layout, "field 'mAllLinearLayout'");
    target.mAllLinearLayout = finder.castView(view, R.id.m_all_department_all_layout, "field 'mAllLinearLayout'");
    // The back button gets no field here. Only its click is bound, through a debouncing listener
    // that passes the clicked view to target.onClick, so the activity can switch on its id.
    view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The page-level look button shares the same onClick as the back button. The activity tells
    // them apart by view id.
    view = finder.findRequiredView(source, R.id.m_all_department_look, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the fields are nulled. The click listeners set in inject stay attached to their views.
   */
  @Override public void reset(T target) {
    target.mTitleText = null;
    target.mTitleRightBtn = null;
    target.mAllDepartmentListview = null;
    target.mAllDepartmentText = null;
    target.mAllLinearLayout = null;
  }
}
