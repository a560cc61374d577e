/*
 * Implements ButterKnife's Injector for NoticeActivity. inject looks up each required view in the
 * source by its R.id, casts it to the type of the matching NoticeActivity field, and stores it
 * there. The back button and the two tab layouts also get a click listener that passes the tapped
 * view to target.onClick. reset clears the same fields so the activity no longer holds its views.
 */
package com.wellafen.heyi.activity.work;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.config.utils.MyAutoListView;
import com.wellafen.heyi.R;

public class NoticeActivity$$ViewInjector<T extends NoticeActivity> implements ButterKnife.Injector<T> {
  /**
   * The order of lookups follows the fields one by one. If any required view is absent,
   * findRequiredView fails and its description string names the field and any method involved.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the onClick method because this one view serves as
    // a field and a click target.
    view = finder.findRequiredView(source, R.id.m_title_back, "field 'mTitleBack' and method 'onClick'");
    target.mTitleBack = finder.castView(view, R.id.m_title_back, "field 'mTitleBack'");
    // DebouncingOnClickListener drops a repeat click that arrives in quick succession. doClick
    // then forwards the tapped view, so onClick can switch on its id.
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
    view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    target.mTitleRightBtn = finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    view = finder.findRequiredView(source, R.id.m_notice_wd_text, "field 'mNoticeWdText'");
    target.mNoticeWdText = finder.castView(view, R.id.m_notice_wd_text, "field 'mNoticeWdText'");
    view = finder.findRequiredView(source, R.id.m_notice_wd_view, "field 'mNoticeWdView'");
    // No cast is needed because mNoticeWdView is declared as a plain View.
    target.mNoticeWdView = view;
    view = finder.findRequiredView(source, R.id.m_notice_wd_lay, "field 'mNoticeWdLay' and method 'onClick'");
    target.mNoticeWdLay = finder.castView(view, R.id.m_notice_wd_lay, "field 'mNoticeWdLay'");
    // It has the same debounced forwarding as the back button. onClick tells the wd and yd layouts
    // apart by view id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_notice_yd_text, "field 'mNoticeYdText'");
    target.mNoticeYdText = finder.castView(view, R.id.m_notice_yd_text, "field 'mNoticeYdText'");
    view = finder.findRequiredView(source, R.id.m_notice_yd_view, "field 'mNoticeYdView'");
    target.mNoticeYdView = view;
    view = finder.findRequiredView(source, R.id.m_notice_yd_lay, "field 'mNoticeYdLay' and method 'onClick'");
    target.mNoticeYdLay = finder.castView(view, R.id.m_notice_yd_lay, "field 'mNoticeYdLay'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_notice_all_lay, "field 'mNoticeAllLay'");
    target.mNoticeAllLay = finder.castView(view, R.id.m_notice_all_lay, "field 'mNoticeAllLay'");
    view = finder.findRequiredView(source, R.id.m_notice_listview, "field 'mNoticeListview'");
    target.mNoticeListview = finder.castView(view, R.id.m_notice_listview, "field 'mNoticeListview'");
  }

  /**
   * Nulls every field set in inject. Any code that touches these fields after reset would see
   * null.
   */
  @Override public void reset(T target) {
    target.mTitleBack = null;
    target.mTitleText = null;
    target.mTitleRightBtn = null;
    target.mNoticeWdText = null;
    target.mNoticeWdView = null;
    target.mNoticeWdLay = null;
    target.mNoticeYdText = null;
    target.mNoticeYdView = null;
    target.mNoticeYdLay = null;
    target.mNoticeAllLay = null;
    target.mNoticeListview = null;
  }
}
