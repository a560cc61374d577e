/*
 * Binds the views of CensusOtherAllDepartmentActivity by resource id and sends clicks on the back
 * and page-level look buttons to its onClick. It fills five view fields that the activity reads
 * from onCreate onward, so inject must finish before then. reset nulls the same five fields.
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

public class CensusOtherAllDepartmentActivity$$ViewInjector<T extends CensusOtherAllDepartmentActivity> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails when an id is not found in source. castView assigns the view to the
   * field's declared type, and the description string names the field in the failure message.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    target.mTitleRightBtn = finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    view = finder.findRequiredView(source, R.id.m_other_all_department_listview, "field 'mAllDepartmentListview'");
    target.mAllDepartmentListview = finder.castView(view, R.id.m_other_all_department_listview, "field 'mAllDepartmentListview'");
    view = finder.findRequiredView(source, R.id.m_other_all_department_text, "field 'mOtherAllDepartmentText'");
    target.mOtherAllDepartmentText = finder.castView(view, R.id.m_other_all_department_text, "field 'mOtherAllDepartmentText'");
    view = finder.findRequiredView(source, R.id.m_other_all_layout, "field 'mAllLinearLayout'");
    target.mAllLinearLayout = finder.castView(view, R.id.m_other_all_layout, "field 'mAllLinearLayout'");
    // The back button has no field. Only its click is routed, through a debouncing listener, to
    // target.onClick with the clicked view.
    view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The look button uses the same onClick as the back button. The activity switches on the view
    // id to tell them apart.
    view = finder.findRequiredView(source, R.id.m_other_all_department_look, "method 'onClick'");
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
   * Only the fields are cleared. The listeners set in inject remain on their views.
   */
  @Override public void reset(T target) {
    target.mTitleText = null;
    target.mTitleRightBtn = null;
    target.mAllDepartmentListview = null;
    target.mOtherAllDepartmentText = null;
    target.mAllLinearLayout = null;
  }
}
