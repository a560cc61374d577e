/*
 * Binds the notification settings screen's views to NewsNoticeActivity's fields and sends clicks
 * on the back title and the quiet-hours row to its onClick. Every lookup is required, so inject
 * throws if the layout lacks any of the ids; reset clears the seven fields it set.
 */
package com.wellafen.heyi.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.config.utils.switchbutton.UISwitchButton;
import com.wellafen.heyi.R;

public class NewsNoticeActivity$$ViewInjector<T extends com.wellafen.heyi.activity.mine.NewsNoticeActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_title_back, "field 'mTitleBack' and method 'onClick'");
    target.mTitleBack = (TextView) finder.castView(view, R.id.m_title_back, "field 'mTitleBack'");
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
    // mNewsMdr only gets a field; no listener is attached to it.
    view = finder.findRequiredView(source, R.id.m_news_mdr, "field 'mNewsMdr'");
    target.mNewsMdr = (ImageView) finder.castView(view, R.id.m_news_mdr, "field 'mNewsMdr'");
    view = finder.findRequiredView(source, R.id.m_rl_mdr, "field 'mRlMdr' and method 'onClick'");
    target.mRlMdr = (RelativeLayout) finder.castView(view, R.id.m_rl_mdr, "field 'mRlMdr'");
    // Both listeners call the same onClick, which branches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    // The field name differs from the id here, and the description uses the field name, so error
    // messages say mUisb.
    view = finder.findRequiredView(source, R.id.m_news_notice_sb, "field 'mUisb'");
    target.mUisb = (UISwitchButton) finder.castView(view, R.id.m_news_notice_sb, "field 'mUisb'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = (LinearLayout) finder.castView(view, R.id.ll, "field 'll'");
  }

  /**
   * Clearing the fields leaves the listeners attached to the views.
   */
  @Override public void reset(T target) {
    target.mTitleBack = null;
    target.mTitleText = null;
    target.mTitleRightBtn = null;
    target.mNewsMdr = null;
    target.mRlMdr = null;
    target.mUisb = null;
    target.ll = null;
  }
}
