/*
 * Binds the event-detail screen's views onto an HdInfoActivity instance and wires its clicks,
 * following ButterKnife's Injector contract. inject looks up each view by resource id from the
 * source, casts it to the field's declared type and assigns it. reset clears those same fields.
 * Six views get debounced click listeners that all forward to the activity's single onClick(View),
 * which tells them apart by id. inject must run before the activity reads any of these fields.
 */
package com.wellafen.heyi.activity.service.huodong;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.wellafen.heyi.R;

/**
 * The generic bound lets one injector serve HdInfoActivity or any subclass, since it only touches
 * fields and the onClick method declared there.
 */
public class HdInfoActivity$$ViewInjector<T extends com.wellafen.heyi.activity.service.huodong.HdInfoActivity> implements ButterKnife.Injector<T>
{
  /**
   * Every lookup goes through findRequiredView, so a layout that lacks any of these ids fails here
   * with the quoted description naming the field or method, instead of leaving a null field.
   * castView likewise reports that description if the found view is not of the cast type.
   */
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source)
  {
    View view = (View)finder.findRequiredView(source, R.id.m_title_search_text, "field 'mTitleSearchText'");
    target.mTitleSearchText = ((TextView)finder.castView(view, R.id.m_title_search_text, "field 'mTitleSearchText'"));
    // The description names both a field and a method because this view is stored and also gets a
    // click listener. The same local view reference is reused for setOnClickListener below, so the
    // listener has to be attached before view is reassigned to the next lookup.
    view = (View)finder.findRequiredView(source, R.id.m_title_search_share, "field 'mTitleSearchShare' and method 'onClick'");
    target.mTitleSearchShare = ((ImageView)finder.castView(view, R.id.m_title_search_share, "field 'mTitleSearchShare'"));
    // The debouncing listener filters rapid repeat clicks and then hands the clicked view to
    // target.onClick, which switches on its id. target is final so the anonymous class can capture
    // it.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View p0)
      {
        target.onClick(p0);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.m_title_search_collect, "field 'mTitleSearchCollect' and method 'onClick'");
    target.mTitleSearchCollect = ((ImageView)finder.castView(view, R.id.m_title_search_collect, "field 'mTitleSearchCollect'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View p0)
      {
        target.onClick(p0);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.m_iv_img, "field 'mIvImg'");
    target.mIvImg = ((ImageView)finder.castView(view, R.id.m_iv_img, "field 'mIvImg'"));
    view = (View)finder.findRequiredView(source, R.id.m_hy_info_viewpager, "field 'mHyInfoViewpager'");
    target.mHyInfoViewpager = ((ViewPager)finder.castView(view, R.id.m_hy_info_viewpager, "field 'mHyInfoViewpager'"));
    view = (View)finder.findRequiredView(source, R.id.m_hy_info_linearlayout, "field 'mHyInfoLinearlayout'");
    target.mHyInfoLinearlayout = ((LinearLayout)finder.castView(view, R.id.m_hy_info_linearlayout, "field 'mHyInfoLinearlayout'"));
    view = (View)finder.findRequiredView(source, R.id.m_hy_info_name, "field 'mHyInfoName'");
    target.mHyInfoName = ((TextView)finder.castView(view, R.id.m_hy_info_name, "field 'mHyInfoName'"));
    view = (View)finder.findRequiredView(source, R.id.m_hy_info_time, "field 'mHyInfoTime'");
    target.mHyInfoTime = ((TextView)finder.castView(view, R.id.m_hy_info_time, "field 'mHyInfoTime'"));
    view = (View)finder.findRequiredView(source, R.id.m_hy_info_address_text, "field 'mHyInfoAddressText'");
    target.mHyInfoAddressText = ((TextView)finder.castView(view, R.id.m_hy_info_address_text, "field 'mHyInfoAddressText'"));
    view = (View)finder.findRequiredView(source, R.id.m_hy_info_address_img, "field 'mHyInfoAddressImg' and method 'onClick'");
    target.mHyInfoAddressImg = ((ImageView)finder.castView(view, R.id.m_hy_info_address_img, "field 'mHyInfoAddressImg'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View p0)
      {
        target.onClick(p0);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.m_hy_info_type, "field 'mHyInfoType'");
    target.mHyInfoType = ((TextView)finder.castView(view, R.id.m_hy_info_type, "field 'mHyInfoType'"));
    view = (View)finder.findRequiredView(source, R.id.m_hy_info_money, "field 'mHyInfoMoney'");
    target.mHyInfoMoney = ((TextView)finder.castView(view, R.id.m_hy_info_money, "field 'mHyInfoMoney'"));
    view = (View)finder.findRequiredView(source, R.id.m_hy_info_man_num, "field 'mHyInfoManNum'");
    target.mHyInfoManNum = ((TextView)finder.castView(view, R.id.m_hy_info_man_num, "field 'mHyInfoManNum'"));
    view = (View)finder.findRequiredView(source, R.id.m_hy_info_man_remark, "field 'mHyInfoManRemark'");
    target.mHyInfoManRemark = ((TextView)finder.castView(view, R.id.m_hy_info_man_remark, "field 'mHyInfoManRemark'"));
    view = (View)finder.findRequiredView(source, R.id.m_hy_info_man_ren_num, "field 'mHyInfoManRenNum'");
    target.mHyInfoManRenNum = ((TextView)finder.castView(view, R.id.m_hy_info_man_ren_num, "field 'mHyInfoManRenNum'"));
    view = (View)finder.findRequiredView(source, R.id.m_hy_info_man_header_img_recycelrview, "field 'mHyInfoManHeaderImgRecyclerView'");
    target.mHyInfoManHeaderImgRecyclerView = ((FamiliarRecyclerView)finder.castView(view, R.id.m_hy_info_man_header_img_recycelrview, "field 'mHyInfoManHeaderImgRecyclerView'"));
    view = (View)finder.findRequiredView(source, R.id.text1, "field 'text1'");
    target.text1 = ((TextView)finder.castView(view, R.id.text1, "field 'text1'"));
    view = (View)finder.findRequiredView(source, R.id.m_hy_info_talk_num, "field 'mHyInfoTalkNum'");
    target.mHyInfoTalkNum = ((TextView)finder.castView(view, R.id.m_hy_info_talk_num, "field 'mHyInfoTalkNum'"));
    view = (View)finder.findRequiredView(source, R.id.m_hy_info_talk_name, "field 'mHyInfoTalkName'");
    target.mHyInfoTalkName = ((TextView)finder.castView(view, R.id.m_hy_info_talk_name, "field 'mHyInfoTalkName'"));
    view = (View)finder.findRequiredView(source, R.id.m_hy_info_all_lay, "field 'mHyInfoAllLay'");
    target.mHyInfoAllLay = ((LinearLayout)finder.castView(view, R.id.m_hy_info_all_lay, "field 'mHyInfoAllLay'"));
    // The enroll button's layout id differs from its field name. The activity's onClick case for
    // m_hy_info_man_sign reads this button's label to decide what to do.
    view = (View)finder.findRequiredView(source, R.id.m_hy_info_man_sign, "field 'mBtnEnroll' and method 'onClick'");
    target.mBtnEnroll = ((Button)finder.castView(view, R.id.m_hy_info_man_sign, "field 'mBtnEnroll'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View p0)
      {
        target.onClick(p0);
      }
    });
    ((View)finder.findRequiredView(source, R.id.m_title_search_back, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener()
    {
      // The back view and the m_hy_info_hd_lay view have no field. They are located only to attach
      // listeners, so the returned View is used inline and then dropped.
      public void doClick(View p0)
      {
        target.onClick(p0);
      }
    });
    ((View)finder.findRequiredView(source, R.id.m_hy_info_hd_lay, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View p0)
      {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls the same 21 fields that inject assigned, dropping the activity's references to the
   * views. The click listeners set in inject stay attached to the views.
   */
  @Override
  public void reset(T target)
  {
    target.mTitleSearchText = null;
    target.mTitleSearchShare = null;
    target.mTitleSearchCollect = null;
    target.mIvImg = null;
    target.mHyInfoViewpager = null;
    target.mHyInfoLinearlayout = null;
    target.mHyInfoName = null;
    target.mHyInfoTime = null;
    target.mHyInfoAddressText = null;
    target.mHyInfoAddressImg = null;
    target.mHyInfoType = null;
    target.mHyInfoMoney = null;
    target.mHyInfoManNum = null;
    target.mHyInfoManRemark = null;
    target.mHyInfoManRenNum = null;
    target.mHyInfoManHeaderImgRecyclerView = null;
    target.text1 = null;
    target.mHyInfoTalkNum = null;
    target.mHyInfoTalkName = null;
    target.mHyInfoAllLay = null;
    target.mBtnEnroll = null;
  }
}
