/*
 * Binds the round-trip flight list screen's views and click handlers through ButterKnife's Finder.
 * inject looks up each required view by resource id, casts it into the matching target field, and
 * hooks seven views to the target's one onClick method. reset later sets the thirteen view fields
 * back to null. findRequiredView throws on the first id missing from the layout, so every id used
 * here must exist in the inflated layout.
 */
package com.wellafen.heyi.activity.service.travel;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

/**
 * The bound type is the activity or a subclass; its view fields are package-visible, so this class
 * in the same package assigns them directly.
 */
public class TAirplaneWfListActivity$$ViewInjector<T extends com.wellafen.heyi.activity.service.travel.TAirplaneWfListActivity> implements ButterKnife.Injector<T>
{
  /**
   * source is the object searched for views. Each description string only feeds the error message
   * thrown when a view is missing or has the wrong type.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source)
  {
    View view;
    // Binding a field takes two steps: findRequiredView makes sure the id exists, then castView
    // checks the declared type, such as ImageView here, and names the field in any failure.
    view = finder.findRequiredView(source, R.id.m_t_wf_airplane_list_img_one, "field 'mClAirplaneListImgOne'");
    target.mClAirplaneListImgOne = (ImageView) finder.castView(view, R.id.m_t_wf_airplane_list_img_one, "field 'mClAirplaneListImgOne'");
    view = finder.findRequiredView(source, R.id.m_t_wf_airplane_list_text_one, "field 'mClAirplaneListTextOne'");
    target.mClAirplaneListTextOne = (TextView) finder.castView(view, R.id.m_t_wf_airplane_list_text_one, "field 'mClAirplaneListTextOne'");
    view = finder.findRequiredView(source, R.id.m_t_wf_airplane_list_img_two, "field 'mClAirplaneListImgTwo'");
    target.mClAirplaneListImgTwo = (ImageView) finder.castView(view, R.id.m_t_wf_airplane_list_img_two, "field 'mClAirplaneListImgTwo'");
    view = finder.findRequiredView(source, R.id.m_t_wf_airplane_list_text_two, "field 'mClAirplaneListTextTwo'");
    target.mClAirplaneListTextTwo = (TextView) finder.castView(view, R.id.m_t_wf_airplane_list_text_two, "field 'mClAirplaneListTextTwo'");
    // The title back view is both a field and a click target, so its description names both the
    // field and onClick.
    view = finder.findRequiredView(source, R.id.m_title_wf_train_back, "field 'mTitleTrainBack' and method 'onClick'");
    target.mTitleTrainBack = (TextView) finder.castView(view, R.id.m_title_wf_train_back, "field 'mTitleTrainBack'");
    // DebouncingOnClickListener drops clicks that arrive while one is still pending, so a quick
    // double tap calls onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          // Every bound click goes to the same target method, which switches on the view id.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_title_wf_train_qc, "field 'mTitleWfTrainQc'");
    target.mTitleWfTrainQc = (TextView) finder.castView(view, R.id.m_title_wf_train_qc, "field 'mTitleWfTrainQc'");
    view = finder.findRequiredView(source, R.id.m_title_wf_train_right_btn, "field 'mTitleTrainRightBtn'");
    target.mTitleTrainRightBtn = (Button) finder.castView(view, R.id.m_title_wf_train_right_btn, "field 'mTitleTrainRightBtn'");
    view = finder.findRequiredView(source, R.id.m_title_wf_train_start, "field 'mTitleTrainStart'");
    target.mTitleTrainStart = (TextView) finder.castView(view, R.id.m_title_wf_train_start, "field 'mTitleTrainStart'");
    view = finder.findRequiredView(source, R.id.m_title_wf_train_end, "field 'mTitleTrainEnd'");
    target.mTitleTrainEnd = (TextView) finder.castView(view, R.id.m_title_wf_train_end, "field 'mTitleTrainEnd'");
    view = finder.findRequiredView(source, R.id.m_title_wf_train_text, "field 'mTitleTrainText'");
    target.mTitleTrainText = (TextView) finder.castView(view, R.id.m_title_wf_train_text, "field 'mTitleTrainText'");
    view = finder.findRequiredView(source, R.id.m_t_wf_airplane_list_data, "field 'mClAirplaneListData'");
    target.mClAirplaneListData = (TextView) finder.castView(view, R.id.m_t_wf_airplane_list_data, "field 'mClAirplaneListData'");
    view = finder.findRequiredView(source, R.id.m_t_wf_airplane_list_week, "field 'mClAirplaneListWeek'");
    target.mClAirplaneListWeek = (TextView) finder.castView(view, R.id.m_t_wf_airplane_list_week, "field 'mClAirplaneListWeek'");
    view = finder.findRequiredView(source, R.id.m_t_wf_airplane_list_listview, "field 'mClAirplaneListListview'");
    target.mClAirplaneListListview = (ListView) finder.castView(view, R.id.m_t_wf_airplane_list_listview, "field 'mClAirplaneListListview'");
    // This view has no field and is only a click target, so it is found but never cast or stored.
    view = finder.findRequiredView(source, R.id.m_t_wf_airplane_list_ago, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_t_wf_airplane_list_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_t_wf_airplane_list_selector_data, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_t_wf_airplane_list_lay_one, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_t_wf_airplane_list_lay_two, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_t_wf_airplane_list_lay_three, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the field references are cleared. The click listeners set in inject stay attached to the
   * views.
   */
  @Override public void reset(T target) {
    target.mClAirplaneListImgOne = null;
    target.mClAirplaneListTextOne = null;
    target.mClAirplaneListImgTwo = null;
    target.mClAirplaneListTextTwo = null;
    target.mTitleTrainBack = null;
    target.mTitleWfTrainQc = null;
    target.mTitleTrainRightBtn = null;
    target.mTitleTrainStart = null;
    target.mTitleTrainEnd = null;
    target.mTitleTrainText = null;
    target.mClAirplaneListData = null;
    target.mClAirplaneListWeek = null;
    target.mClAirplaneListListview = null;
  }
}
