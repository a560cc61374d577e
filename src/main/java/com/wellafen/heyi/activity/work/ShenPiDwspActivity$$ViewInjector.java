/*
 * Binds the views of the approval list screen to the fields of a ShenPiDwspActivity and wires its
 * clicks. inject looks up each required view in source, stores it on the target, and attaches
 * debounced listeners that forward to the target's onClick. The two tab layouts get only a
 * listener and no field. reset nulls the stored fields but does not detach the listeners.
 */
package com.wellafen.heyi.activity.work;

import android.view.View;
import com.wellafen.heyi.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ShenPiDwspActivity$$ViewInjector<T extends ShenPiDwspActivity> implements ButterKnife.Injector<T> {
  /**
   * Each findRequiredView call fails if the id is absent from source, and the quoted description
   * names the field or method in that failure. The back button gets both a field and a listener.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_title_back, "field 'mTitleBack' and method 'onClick'");
    target.mTitleBack = finder.castView(view, R.id.m_title_back, "field 'mTitleBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    target.mTitleRightBtn = finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    view = finder.findRequiredView(source, R.id.m_notice_wd_text, "field 'mNoticeWdText'");
    target.mNoticeWdText = finder.castView(view, R.id.m_notice_wd_text, "field 'mNoticeWdText'");
    // The field is declared as a plain View, so the found view is assigned without a cast.
    view = finder.findRequiredView(source, R.id.m_notice_wd_view, "field 'mNoticeWdView'");
    target.mNoticeWdView = view;
    view = finder.findRequiredView(source, R.id.m_notice_yd_text, "field 'mNoticeYdText'");
    target.mNoticeYdText = finder.castView(view, R.id.m_notice_yd_text, "field 'mNoticeYdText'");
    view = finder.findRequiredView(source, R.id.m_notice_yd_view, "field 'mNoticeYdView'");
    target.mNoticeYdView = view;
    view = finder.findRequiredView(source, R.id.m_shenpi_cswd_all_lay, "field 'mShenpiCswdAllLay'");
    target.mShenpiCswdAllLay = finder.castView(view, R.id.m_shenpi_cswd_all_lay, "field 'mShenpiCswdAllLay'");
    view = finder.findRequiredView(source, R.id.m_shenpi_cswd_listview, "field 'mShenpiListView'");
    target.mShenpiListView = finder.castView(view, R.id.m_shenpi_cswd_listview, "field 'mShenpiListView'");
    // There is no field for this layout; it only forwards taps to onClick so the pending tab can
    // be selected.
    view = finder.findRequiredView(source, R.id.m_notice_wd_lay, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_notice_yd_lay, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the nine injected fields are cleared. Listeners set in inject stay attached to their
   * views.
   */
  @Override public void reset(T target) {
    target.mTitleBack = null;
    target.mTitleText = null;
    target.mTitleRightBtn = null;
    target.mNoticeWdText = null;
    target.mNoticeWdView = null;
    target.mNoticeYdText = null;
    target.mNoticeYdView = null;
    target.mShenpiCswdAllLay = null;
    target.mShenpiListView = null;
  }
}
