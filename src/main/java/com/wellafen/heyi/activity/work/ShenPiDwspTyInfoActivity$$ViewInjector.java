package com.wellafen.heyi.activity.work;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class ShenPiDwspTyInfoActivity$$ViewInjector<T extends ShenPiDwspTyInfoActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn' and method 'onClick'");
    target.mTitleRightBtn = finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_shenpi_dwsp_info_ty_header, "field 'mShenpiWfqdInfoHeader'");
    target.mShenpiWfqdInfoHeader = finder.castView(view, R.id.m_shenpi_dwsp_info_ty_header, "field 'mShenpiWfqdInfoHeader'");
    view = finder.findRequiredView(source, R.id.m_shenpi_dwsp_info_ty_name, "field 'mShenpiWfqdInfoName'");
    target.mShenpiWfqdInfoName = finder.castView(view, R.id.m_shenpi_dwsp_info_ty_name, "field 'mShenpiWfqdInfoName'");
    view = finder.findRequiredView(source, R.id.m_shenpi_dwsp_info_ty_status, "field 'mShenpiWfqdInfoStatus'");
    target.mShenpiWfqdInfoStatus = finder.castView(view, R.id.m_shenpi_dwsp_info_ty_status, "field 'mShenpiWfqdInfoStatus'");
    view = finder.findRequiredView(source, R.id.m_shenpi_dwsp_info_ty_qjlx, "field 'mShenpiWfqdInfoQjlx'");
    target.mShenpiWfqdInfoQjlx = finder.castView(view, R.id.m_shenpi_dwsp_info_ty_qjlx, "field 'mShenpiWfqdInfoQjlx'");
    view = finder.findRequiredView(source, R.id.m_shenpi_dwsp_info_ty_qjsy, "field 'mShenpiWfqdInfoQjsy'");
    target.mShenpiWfqdInfoQjsy = finder.castView(view, R.id.m_shenpi_dwsp_info_ty_qjsy, "field 'mShenpiWfqdInfoQjsy'");
    view = finder.findRequiredView(source, R.id.m_shenpi_dwsp_info_ty_Img_lay, "field 'mShenpiWfqdInfoImgLay'");
    target.mShenpiWfqdInfoImgLay = finder.castView(view, R.id.m_shenpi_dwsp_info_ty_Img_lay, "field 'mShenpiWfqdInfoImgLay'");
    view = finder.findRequiredView(source, R.id.m_shenpi_dwsp_info_ty_Img_gridview, "field 'mShenpiWfqdInfoImgGridview'");
    target.mShenpiWfqdInfoImgGridview = finder.castView(view, R.id.m_shenpi_dwsp_info_ty_Img_gridview, "field 'mShenpiWfqdInfoImgGridview'");
    view = finder.findRequiredView(source, R.id.m_shenpi_dwsp_info_ty_listview, "field 'mShenpiWfqdInfoListview'");
    target.mShenpiWfqdInfoListview = finder.castView(view, R.id.m_shenpi_dwsp_info_ty_listview, "field 'mShenpiWfqdInfoListview'");
    view = finder.findRequiredView(source, R.id.m_shenpi_dwsp_info_ty_all_lay, "field 'mShenpiWfqdInfoAllLay'");
    target.mShenpiWfqdInfoAllLay = finder.castView(view, R.id.m_shenpi_dwsp_info_ty_all_lay, "field 'mShenpiWfqdInfoAllLay'");
    view = finder.findRequiredView(source, R.id.m_shenpi_dwsp_info_ty_result, "field 'mResultImg'");
    target.mResultImg = finder.castView(view, R.id.m_shenpi_dwsp_info_ty_result, "field 'mResultImg'");
    view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_shenpi_dwsp_info_ty_tongyi, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_shenpi_dwsp_info_ty_jujue, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_shenpi_dwsp_info_ty_zhuanjiao, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override public void reset(T target) {
    target.mTitleText = null;
    target.mTitleRightBtn = null;
    target.mShenpiWfqdInfoHeader = null;
    target.mShenpiWfqdInfoName = null;
    target.mShenpiWfqdInfoStatus = null;
    target.mShenpiWfqdInfoQjlx = null;
    target.mShenpiWfqdInfoQjsy = null;
    target.mShenpiWfqdInfoImgLay = null;
    target.mShenpiWfqdInfoImgGridview = null;
    target.mShenpiWfqdInfoListview = null;
    target.mShenpiWfqdInfoAllLay = null;
    target.mResultImg = null;
  }
}
