package com.wellafen.heyi.activity.work;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.config.utils.MyGridView;
import com.config.utils.MyListView;
import com.config.utils.MyScrollview;
import com.config.utils.loadimage.CircleImageView;
import com.wellafen.heyi.R;

public class ShenPiDwspClTravelInfoActivity$$ViewInjector<T extends ShenPiDwspClTravelInfoActivity> implements ButterKnife.Injector<T> {
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view = (View) finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
        target.mTitleText = (TextView) finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
        view = (View) finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
        target.mTitleRightBtn = (Button) finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
        view = (View) finder.findRequiredView(source, R.id.m_shenpi_dwsp_cl_travel_info_header, "field 'mShenpiDwspClTravelInfoHeader'");
        target.mShenpiDwspClTravelInfoHeader = (CircleImageView) finder.castView(view, R.id.m_shenpi_dwsp_cl_travel_info_header, "field 'mShenpiDwspClTravelInfoHeader'");
        view = (View) finder.findRequiredView(source, R.id.m_shenpi_dwsp_cl_travel_info_name, "field 'mShenpiDwspClTravelInfoName'");
        target.mShenpiDwspClTravelInfoName = (TextView) finder.castView(view, R.id.m_shenpi_dwsp_cl_travel_info_name, "field 'mShenpiDwspClTravelInfoName'");
        view = (View) finder.findRequiredView(source, R.id.m_shenpi_dwsp_cl_travel_info_status, "field 'mShenpiDwspClTravelInfoStatus'");
        target.mShenpiDwspClTravelInfoStatus = (TextView) finder.castView(view, R.id.m_shenpi_dwsp_cl_travel_info_status, "field 'mShenpiDwspClTravelInfoStatus'");
        view = (View) finder.findRequiredView(source, R.id.m_shenpi_dwsp_cl_travel_info_ccts, "field 'mShenpiDwspClTravelInfoCcts'");
        target.mShenpiDwspClTravelInfoCcts = (TextView) finder.castView(view, R.id.m_shenpi_dwsp_cl_travel_info_ccts, "field 'mShenpiDwspClTravelInfoCcts'");
        view = (View) finder.findRequiredView(source, R.id.m_shenpi_dwsp_cl_travel_info_ccly, "field 'mShenpiDwspClTravelInfoCcly'");
        target.mShenpiDwspClTravelInfoCcly = (TextView) finder.castView(view, R.id.m_shenpi_dwsp_cl_travel_info_ccly, "field 'mShenpiDwspClTravelInfoCcly'");
        view = (View) finder.findRequiredView(source, R.id.m_shenpi_dwsp_cl_travel_info_Img_lay, "field 'mShenpiDwspClTravelInfoImgLay'");
        target.mShenpiDwspClTravelInfoImgLay = (LinearLayout) finder.castView(view, R.id.m_shenpi_dwsp_cl_travel_info_Img_lay, "field 'mShenpiDwspClTravelInfoImgLay'");
        view = (View) finder.findRequiredView(source, R.id.m_shenpi_dwsp_cl_travel_info_Img_gridview, "field 'mShenpiDwspClTravelInfoImgGridview'");
        target.mShenpiDwspClTravelInfoImgGridview = (MyGridView) finder.castView(view, R.id.m_shenpi_dwsp_cl_travel_info_Img_gridview, "field 'mShenpiDwspClTravelInfoImgGridview'");
        view = (View) finder.findRequiredView(source, R.id.m_shenpi_dwsp_cl_travel_type, "field 'mShenpiDwspClTravelType'");
        target.mShenpiDwspClTravelType = (TextView) finder.castView(view, R.id.m_shenpi_dwsp_cl_travel_type, "field 'mShenpiDwspClTravelType'");
        view = (View) finder.findRequiredView(source, R.id.m_shenpi_dwsp_cl_travel_info_listview, "field 'mShenpiDwspClTravelInfoListview'");
        target.mShenpiDwspClTravelInfoListview = (MyListView) finder.castView(view, R.id.m_shenpi_dwsp_cl_travel_info_listview, "field 'mShenpiDwspClTravelInfoListview'");
        view = (View) finder.findRequiredView(source, R.id.m_shenpi_dwsp_cl_travel_info_qj_result, "field 'mShenpiDwspClTravelInfoQjResult'");
        target.mShenpiDwspClTravelInfoQjResult = (ImageView) finder.castView(view, R.id.m_shenpi_dwsp_cl_travel_info_qj_result, "field 'mShenpiDwspClTravelInfoQjResult'");
        view = (View) finder.findRequiredView(source, R.id.m_shenpi_dwsp_cl_travel_info_all_lay, "field 'mShenpiDwspClTravelInfoAllLay'");
        target.mShenpiDwspClTravelInfoAllLay = (MyScrollview) finder.castView(view, R.id.m_shenpi_dwsp_cl_travel_info_all_lay, "field 'mShenpiDwspClTravelInfoAllLay'");
        view = (View) finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.m_shenpi_dwsp_cl_travel_type_text, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.m_shenpi_dwsp_cl_travel_info_tongyi, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.m_shenpi_dwsp_cl_travel_info_jujue, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.m_shenpi_dwsp_cl_travel_info_zhuanjiao, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    public void reset(T target) {
        target.mTitleText = null;
        target.mTitleRightBtn = null;
        target.mShenpiDwspClTravelInfoHeader = null;
        target.mShenpiDwspClTravelInfoName = null;
        target.mShenpiDwspClTravelInfoStatus = null;
        target.mShenpiDwspClTravelInfoCcts = null;
        target.mShenpiDwspClTravelInfoCcly = null;
        target.mShenpiDwspClTravelInfoImgLay = null;
        target.mShenpiDwspClTravelInfoImgGridview = null;
        target.mShenpiDwspClTravelType = null;
        target.mShenpiDwspClTravelInfoListview = null;
        target.mShenpiDwspClTravelInfoQjResult = null;
        target.mShenpiDwspClTravelInfoAllLay = null;
    }
}
