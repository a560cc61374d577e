/*
 * Binds the order-detail screen's views and click handlers for ClTrainListInfoActivity in
 * ButterKnife style. inject finds each view by resource ID inside source, casts it to the field's
 * declared type and stores it on target. It then gives the back, cancel-order and pay buttons a
 * debouncing click listener that forwards every tap to target.onClick. reset sets the same fifteen
 * view fields back to null so they no longer point at the old view tree.
 */
package com.wellafen.heyi.activity.mine.all_order;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.config.utils.MyListView;
import com.wellafen.heyi.R;

/**
 * The bound on T lets this injector write the activity's package-private fields and call its
 * onClick directly, because both classes are in the same package.
 */
public class ClTrainListInfoActivity$$ViewInjector<T extends com.wellafen.heyi.activity.mine.all_order.ClTrainListInfoActivity> implements ButterKnife.Injector<T> {

  /**
   * Must run after the layout has been inflated into source, because every lookup is required:
   * ButterKnife's finder throws when an ID is absent, and the quoted text, such as "field
   * 'mTitleText'", names the member in that error.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair of lines first finds the view, then castView checks it against the field's type,
    // so a layout whose m_title_text is not a TextView fails here rather than at a later cast.
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = (TextView) finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mButton'");
    target.mButton = (Button) finder.castView(view, R.id.m_title_right_btn, "field 'mButton'");
    view = finder.findRequiredView(source, R.id.m_train_info_start_station, "field 'mTrainInfoStartStation'");
    target.mTrainInfoStartStation = (TextView) finder.castView(view, R.id.m_train_info_start_station, "field 'mTrainInfoStartStation'");
    view = finder.findRequiredView(source, R.id.m_train_info_start_time, "field 'mTrainInfoStartTime'");
    target.mTrainInfoStartTime = (TextView) finder.castView(view, R.id.m_train_info_start_time, "field 'mTrainInfoStartTime'");
    view = finder.findRequiredView(source, R.id.m_train_info_start_date, "field 'mTrainInfoStartDate'");
    target.mTrainInfoStartDate = (TextView) finder.castView(view, R.id.m_train_info_start_date, "field 'mTrainInfoStartDate'");
    view = finder.findRequiredView(source, R.id.m_train_info_all_time, "field 'mTrainInfoAllTime'");
    target.mTrainInfoAllTime = (TextView) finder.castView(view, R.id.m_train_info_all_time, "field 'mTrainInfoAllTime'");
    view = finder.findRequiredView(source, R.id.m_train_info_banci, "field 'mTrainInfoBanci'");
    target.mTrainInfoBanci = (TextView) finder.castView(view, R.id.m_train_info_banci, "field 'mTrainInfoBanci'");
    view = finder.findRequiredView(source, R.id.m_train_info_end_station, "field 'mTrainInfoEndStation'");
    target.mTrainInfoEndStation = (TextView) finder.castView(view, R.id.m_train_info_end_station, "field 'mTrainInfoEndStation'");
    view = finder.findRequiredView(source, R.id.m_train_info_end_time, "field 'mTrainInfoEndTime'");
    target.mTrainInfoEndTime = (TextView) finder.castView(view, R.id.m_train_info_end_time, "field 'mTrainInfoEndTime'");
    view = finder.findRequiredView(source, R.id.m_train_info_end_date, "field 'mTrainInfoEndDate'");
    target.mTrainInfoEndDate = (TextView) finder.castView(view, R.id.m_train_info_end_date, "field 'mTrainInfoEndDate'");
    view = finder.findRequiredView(source, R.id.m_train_info_listview, "field 'mTrainInfoListview'");
    target.mTrainInfoListview = (MyListView) finder.castView(view, R.id.m_train_info_listview, "field 'mTrainInfoListview'");
    view = finder.findRequiredView(source, R.id.m_train_info_end_ddbh, "field 'mTrainInfoEndDdbh'");
    target.mTrainInfoEndDdbh = (TextView) finder.castView(view, R.id.m_train_info_end_ddbh, "field 'mTrainInfoEndDdbh'");
    view = finder.findRequiredView(source, R.id.m_train_info_end_ddze, "field 'mTrainInfoEndDdze'");
    target.mTrainInfoEndDdze = (TextView) finder.castView(view, R.id.m_train_info_end_ddze, "field 'mTrainInfoEndDdze'");
    // R.id.layout becomes mRelativeLayout, the view the activity returns from getRootView.
    view = finder.findRequiredView(source, R.id.layout, "field 'mRelativeLayout'");
    target.mRelativeLayout = (RelativeLayout) finder.castView(view, R.id.layout, "field 'mRelativeLayout'");
    view = finder.findRequiredView(source, R.id.lay_train, "field 'mLinearLayout'");
    target.mLinearLayout = (LinearLayout) finder.castView(view, R.id.lay_train, "field 'mLinearLayout'");
    // Listeners are only attached and not stored, so the view variable is reused for each button;
    // the three listeners are identical, and the target's onClick tells them apart by view ID.
    view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // Debouncing drops a rapid repeat tap, so a quick double tap here does not post the
    // cancellation twice, and on the pay button below it does not open the payment screen twice.
    view = finder.findRequiredView(source, R.id.m_train_info_cancle_order, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_train_info_paid_order, "method 'onClick'");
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
   * Clears only the injected fields; the click listeners set in inject stay on the views, and
   * mDataBean and the activity's other non-view state are untouched.
   */
  @Override public void reset(T target) {
    target.mTitleText = null;
    target.mButton = null;
    target.mTrainInfoStartStation = null;
    target.mTrainInfoStartTime = null;
    target.mTrainInfoStartDate = null;
    target.mTrainInfoAllTime = null;
    target.mTrainInfoBanci = null;
    target.mTrainInfoEndStation = null;
    target.mTrainInfoEndTime = null;
    target.mTrainInfoEndDate = null;
    target.mTrainInfoListview = null;
    target.mTrainInfoEndDdbh = null;
    target.mTrainInfoEndDdze = null;
    target.mRelativeLayout = null;
    target.mLinearLayout = null;
  }
}
