/*
 * Binds the views of MineInfoActivity's layout to its fields and wires its clickable rows to its
 * one onClick handler, through ButterKnife's Injector contract. inject looks up each id in source
 * with the Finder, casts the view to the field's declared type and stores it on the target. reset
 * later clears those same fields. Every click listener forwards to target.onClick, so the switch
 * there decides what each row does.
 */
package com.wellafen.heyi.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.config.utils.loadimage.CircleImageView;
import com.wellafen.heyi.R;

public class MineInfoActivity$$ViewInjector<T extends com.wellafen.heyi.activity.mine.MineInfoActivity> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails instead of returning null when an id is absent from source. The quoted
   * description names the field or method in that failure, so a layout missing any of these ids
   * stops injection at that lookup.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    // castView checks the found view against the field type. The nine fields set this way are
    // exactly the ones reset clears.
    target.mTitleText = (TextView) finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    target.mTitleRightBtn = (Button) finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    view = finder.findRequiredView(source, R.id.m_mine_info_header_img, "field 'mMineInfoHeaderImg'");
    target.mMineInfoHeaderImg = (CircleImageView) finder.castView(view, R.id.m_mine_info_header_img, "field 'mMineInfoHeaderImg'");
    view = finder.findRequiredView(source, R.id.m_mine_info_name_text, "field 'mMineInfoNameText'");
    target.mMineInfoNameText = (TextView) finder.castView(view, R.id.m_mine_info_name_text, "field 'mMineInfoNameText'");
    view = finder.findRequiredView(source, R.id.m_mine_info_number_text, "field 'mMineInfoNumberText'");
    target.mMineInfoNumberText = (TextView) finder.castView(view, R.id.m_mine_info_number_text, "field 'mMineInfoNumberText'");
    view = finder.findRequiredView(source, R.id.m_mine_info_sex_text, "field 'mMineInfoSexText'");
    target.mMineInfoSexText = (TextView) finder.castView(view, R.id.m_mine_info_sex_text, "field 'mMineInfoSexText'");
    view = finder.findRequiredView(source, R.id.m_mine_info_birthday_text, "field 'mMineInfoBirthdayText'");
    target.mMineInfoBirthdayText = (TextView) finder.castView(view, R.id.m_mine_info_birthday_text, "field 'mMineInfoBirthdayText'");
    view = finder.findRequiredView(source, R.id.m_mine_info_address_text, "field 'mMineInfoAddressText'");
    target.mMineInfoAddressText = (TextView) finder.castView(view, R.id.m_mine_info_address_text, "field 'mMineInfoAddressText'");
    view = finder.findRequiredView(source, R.id.m_mine_info_all_lay, "field 'mMineInfoAllLay'");
    target.mMineInfoAllLay = (LinearLayout) finder.castView(view, R.id.m_mine_info_all_lay, "field 'mMineInfoAllLay'");
    // Each of the eight click bindings below wraps target.onClick in a DebouncingOnClickListener,
    // which drops rapid repeated clicks. The clicked view is passed on so that onClick can switch
    // on its id.
    view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // target is final so the anonymous listener can capture it, and the listener keeps the
          // activity reachable for as long as the view holds it.
          target.onClick(p0);
        }
      }
      );
    view = finder.findRequiredView(source, R.id.m_mine_info_header_lay, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      }
      );
    view = finder.findRequiredView(source, R.id.m_mine_info_name_lay, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      }
      );
    // This row is bound like the others, but onClick's switch has no case for this id, so a click
    // here reaches onClick and does nothing.
    view = finder.findRequiredView(source, R.id.m_mine_info_number_lay, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      }
      );
    view = finder.findRequiredView(source, R.id.m_mine_info_ewmp_lay, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      }
      );
    view = finder.findRequiredView(source, R.id.m_mine_info_sex_lay, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      }
      );
    view = finder.findRequiredView(source, R.id.m_mine_info_birthday_lay, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      }
      );
    view = finder.findRequiredView(source, R.id.m_mine_info_address_lay, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      }
      );
  }

  /**
   * Only the nine view fields are nulled; the click listeners set in inject stay attached to their
   * views. mMineInfoAllLay, which getRootView returns, becomes null too.
   */
  @Override public void reset(T target) {
    target.mTitleText = null;
    target.mTitleRightBtn = null;
    target.mMineInfoHeaderImg = null;
    target.mMineInfoNameText = null;
    target.mMineInfoNumberText = null;
    target.mMineInfoSexText = null;
    target.mMineInfoBirthdayText = null;
    target.mMineInfoAddressText = null;
    target.mMineInfoAllLay = null;
  }
}
