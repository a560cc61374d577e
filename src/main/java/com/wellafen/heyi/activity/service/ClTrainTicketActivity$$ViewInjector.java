/*
 * Binds the train ticket detail screen's views to its fields and wires its back button. inject()
 * looks up each required view by its layout id, casts it to the field's declared type and assigns
 * it, so a missing id or wrong view type fails there with the quoted field name. A click on the
 * back button reaches the activity's onClick only through a debouncing listener. reset() later
 * clears the same view fields.
 */
package com.wellafen.heyi.activity.service;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.config.utils.MyListView;
import com.config.utils.MyScrollview;
import com.wellafen.heyi.R;

public class ClTrainTicketActivity$$ViewInjector<T extends ClTrainTicketActivity> implements ButterKnife.Injector<T> {
  /**
   * Every lookup uses findRequiredView, so none of these views may be absent from the layout. The
   * string argument names the field or method in any error message, and the view that is found is
   * then cast to the field's type.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = (TextView) finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    target.mTitleRightBtn = (Button) finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    view = finder.findRequiredView(source, R.id.m_train_ticket_start_station, "field 'mTrainTicketStartStation'");
    target.mTrainTicketStartStation = (TextView) finder.castView(view, R.id.m_train_ticket_start_station, "field 'mTrainTicketStartStation'");
    view = finder.findRequiredView(source, R.id.m_train_ticket_start_time, "field 'mTrainTicketStartTime'");
    target.mTrainTicketStartTime = (TextView) finder.castView(view, R.id.m_train_ticket_start_time, "field 'mTrainTicketStartTime'");
    view = finder.findRequiredView(source, R.id.m_train_ticket_all_time, "field 'mTrainTicketAllTime'");
    target.mTrainTicketAllTime = (TextView) finder.castView(view, R.id.m_train_ticket_all_time, "field 'mTrainTicketAllTime'");
    view = finder.findRequiredView(source, R.id.m_train_ticket_banci, "field 'mTrainTicketBanci'");
    target.mTrainTicketBanci = (TextView) finder.castView(view, R.id.m_train_ticket_banci, "field 'mTrainTicketBanci'");
    view = finder.findRequiredView(source, R.id.m_train_ticket_end_station, "field 'mTrainTicketEndStation'");
    target.mTrainTicketEndStation = (TextView) finder.castView(view, R.id.m_train_ticket_end_station, "field 'mTrainTicketEndStation'");
    view = finder.findRequiredView(source, R.id.m_train_ticket_end_time, "field 'mTrainTicketEndTime'");
    target.mTrainTicketEndTime = (TextView) finder.castView(view, R.id.m_train_ticket_end_time, "field 'mTrainTicketEndTime'");
    view = finder.findRequiredView(source, R.id.m_train_ticket_listview, "field 'mTrainTicketListview'");
    target.mTrainTicketListview = (MyListView) finder.castView(view, R.id.m_train_ticket_listview, "field 'mTrainTicketListview'");
    view = finder.findRequiredView(source, R.id.m_train_ticket_my_scrollview, "field 'mTrainTicketMyScrollview'");
    target.mTrainTicketMyScrollview = (MyScrollview) finder.castView(view, R.id.m_train_ticket_my_scrollview, "field 'mTrainTicketMyScrollview'");
    // The back button is bound to a method rather than a field, so its view is only used to attach
    // the listener and is never stored on the target.
    view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
    // DebouncingOnClickListener passes rapid repeated taps through only once before forwarding to
    // target.onClick, so finish() is not triggered several times in a burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls each field that inject() assigned, which stops the target from holding on to its views.
   * The back button's listener is not touched here.
   */
  @Override public void reset(T target) {
    target.mTitleText = null;
    target.mTitleRightBtn = null;
    target.mTrainTicketStartStation = null;
    target.mTrainTicketStartTime = null;
    target.mTrainTicketAllTime = null;
    target.mTrainTicketBanci = null;
    target.mTrainTicketEndStation = null;
    target.mTrainTicketEndTime = null;
    target.mTrainTicketListview = null;
    target.mTrainTicketMyScrollview = null;
  }
}
