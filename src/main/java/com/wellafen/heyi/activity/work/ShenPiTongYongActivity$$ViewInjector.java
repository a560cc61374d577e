/*
 * Binds ShenPiTongYongActivity's annotated view fields and its click handler to the inflated
 * layout. inject looks up each view id in the source, casts it into the matching target field, and
 * routes three clickable views to the target's single onClick method through debounced listeners.
 * reset undoes the field bindings by nulling them, so inject must run before the activity touches
 * any of those fields.
 */
package com.wellafen.heyi.activity.work;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.config.utils.MyGridView;
import com.wellafen.heyi.R;

public class ShenPiTongYongActivity$$ViewInjector<T extends ShenPiTongYongActivity> implements ButterKnife.Injector<T> {
  /**
   * Every lookup uses findRequiredView, so a layout that lacks any of these ids makes injection
   * fail at once; the quoted text only names the field or method for that error message.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_title_back, "field 'mTitleBack' and method 'onClick'");
    target.mTitleBack = finder.castView(view, R.id.m_title_back, "field 'mTitleBack'");
    // The back view is both stored in a field and made clickable; DebouncingOnClickListener drops
    // clicks that arrive before its re-enable step runs on the main thread, so a fast double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    target.mTitleRightBtn = finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    view = finder.findRequiredView(source, R.id.m_shenpi_tongyong_edit_num, "field 'mShenpiTongyongEditNum'");
    target.mShenpiTongyongEditNum = finder.castView(view, R.id.m_shenpi_tongyong_edit_num, "field 'mShenpiTongyongEditNum'");
    view = finder.findRequiredView(source, R.id.m_shenpi_tongyong_edit_liyou, "field 'mShenpiTongyongEditLiyou'");
    target.mShenpiTongyongEditLiyou = finder.castView(view, R.id.m_shenpi_tongyong_edit_liyou, "field 'mShenpiTongyongEditLiyou'");
    view = finder.findRequiredView(source, R.id.m_shenpi_tongyong_all_lay, "field 'mShenpiTongyongAllLay'");
    target.mShenpiTongyongAllLay = finder.castView(view, R.id.m_shenpi_tongyong_all_lay, "field 'mShenpiTongyongAllLay'");
    view = finder.findRequiredView(source, R.id.m_shenpi_tongyong_gridview_img, "field 'mShenpiTongyongGridviewImg'");
    target.mShenpiTongyongGridviewImg = finder.castView(view, R.id.m_shenpi_tongyong_gridview_img, "field 'mShenpiTongyongGridviewImg'");
    view = finder.findRequiredView(source, R.id.m_shenpi_tongyong_gridview_people, "field 'mShenpiTongyongGridviewPeople'");
    target.mShenpiTongyongGridviewPeople = finder.castView(view, R.id.m_shenpi_tongyong_gridview_people, "field 'mShenpiTongyongGridviewPeople'");
    // The add-photo and submit views are not kept in fields; they are looked up only to attach
    // listeners, and all three listeners call the same onClick, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.m_shenpi_tongyong_add_phone, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_shenpi_tongyong_sub, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the eight fields are cleared; the click listeners stay attached to their views.
   */
  @Override public void reset(T target) {
    target.mTitleBack = null;
    target.mTitleText = null;
    target.mTitleRightBtn = null;
    target.mShenpiTongyongEditNum = null;
    target.mShenpiTongyongEditLiyou = null;
    target.mShenpiTongyongAllLay = null;
    target.mShenpiTongyongGridviewImg = null;
    target.mShenpiTongyongGridviewPeople = null;
  }
}
