/*
 * Binds the travel approval detail screen's views to its fields and routes three clicks to its
 * onClick. inject looks up each view by id. It casts the view to the field's type and stores it on
 * the target. The quoted text names the field or method in the error raised when a required view
 * is missing or has the wrong type. reset clears the fields again, and the click listeners stay on
 * their views.
 */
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

public class ShenPiWfqdClTravelInfoActivity$$ViewInjector<T extends com.wellafen.heyi.activity.work.ShenPiWfqdClTravelInfoActivity> implements ButterKnife.Injector<T>{
  /**
   * One local view variable is reused for every lookup. Each cast and each setOnClickListener must
   * therefore follow its own findRequiredView before the next lookup overwrites it.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
                view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    target.mTitleRightBtn = finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
                view = finder.findRequiredView(source, R.id.m_shenpi_chuchai_info_header, "field 'mShenpiChuchaiInfoHeader'");
    target.mShenpiChuchaiInfoHeader = finder.castView(view, R.id.m_shenpi_chuchai_info_header, "field 'mShenpiChuchaiInfoHeader'");
                view = finder.findRequiredView(source, R.id.m_shenpi_chuchai_info_name, "field 'mShenpiChuchaiInfoName'");
    target.mShenpiChuchaiInfoName = finder.castView(view, R.id.m_shenpi_chuchai_info_name, "field 'mShenpiChuchaiInfoName'");
                view = finder.findRequiredView(source, R.id.m_shenpi_chuchai_info_status, "field 'mShenpiChuchaiInfoStatus'");
    target.mShenpiChuchaiInfoStatus = finder.castView(view, R.id.m_shenpi_chuchai_info_status, "field 'mShenpiChuchaiInfoStatus'");
                view = finder.findRequiredView(source, R.id.m_shenpi_chuchai_info_ccts, "field 'mShenpiChuchaiInfoCcts'");
    target.mShenpiChuchaiInfoCcts = finder.castView(view, R.id.m_shenpi_chuchai_info_ccts, "field 'mShenpiChuchaiInfoCcts'");
                view = finder.findRequiredView(source, R.id.m_shenpi_chuchai_info_ccly, "field 'mShenpiChuchaiInfoCcly'");
    target.mShenpiChuchaiInfoCcly = finder.castView(view, R.id.m_shenpi_chuchai_info_ccly, "field 'mShenpiChuchaiInfoCcly'");
                view = finder.findRequiredView(source, R.id.m_shenpi_chuchai_info_Img_lay, "field 'mShenpiChuchaiInfoImgLay'");
    target.mShenpiChuchaiInfoImgLay = finder.castView(view, R.id.m_shenpi_chuchai_info_Img_lay, "field 'mShenpiChuchaiInfoImgLay'");
                    // This view is stored in a field and also gets a click listener, so the lookup
                    // message names both uses in case the view is missing.
                    view = finder.findRequiredView(source, R.id.m_shenpi_chuchai_info_chexiao, "field 'mShenpiChuchaiInfoCheXiao' and method 'onClick'");
    target.mShenpiChuchaiInfoCheXiao = finder.castView(view, R.id.m_shenpi_chuchai_info_chexiao, "field 'mShenpiChuchaiInfoCheXiao'");
    // The debouncing listener drops clicks that follow too closely on an earlier one. It then
    // hands the view to onClick, which tells the click sources apart by their id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
            view = finder.findRequiredView(source, R.id.m_shenpi_chuchai_info_Img_gridview, "field 'mShenpiChuchaiInfoImgGridview'");
    target.mShenpiChuchaiInfoImgGridview = finder.castView(view, R.id.m_shenpi_chuchai_info_Img_gridview, "field 'mShenpiChuchaiInfoImgGridview'");
                view = finder.findRequiredView(source, R.id.m_shenpi_chuchai_type, "field 'mShenpiChuchaiTypeText'");
    target.mShenpiChuchaiTypeText = finder.castView(view, R.id.m_shenpi_chuchai_type, "field 'mShenpiChuchaiTypeText'");
                view = finder.findRequiredView(source, R.id.m_shenpi_chuchai_info_listview, "field 'mShenpiChuchaiInfoListview'");
    target.mShenpiChuchaiInfoListview = finder.castView(view, R.id.m_shenpi_chuchai_info_listview, "field 'mShenpiChuchaiInfoListview'");
                view = finder.findRequiredView(source, R.id.m_shenpi_chuchai_info_qj_result, "field 'mShenpiChuchaiInfoQjResult'");
    target.mShenpiChuchaiInfoQjResult = finder.castView(view, R.id.m_shenpi_chuchai_info_qj_result, "field 'mShenpiChuchaiInfoQjResult'");
                view = finder.findRequiredView(source, R.id.m_shenpi_chuchai_info_all_lay, "field 'mShenpiChuchaiInfoAllLay'");
    target.mShenpiChuchaiInfoAllLay = finder.castView(view, R.id.m_shenpi_chuchai_info_all_lay, "field 'mShenpiChuchaiInfoAllLay'");
                    // The back control is bound only for its click, so it has no field and reset
                    // has nothing to clear for it.
                    view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
            // This id is not the m_shenpi_chuchai_type id bound to mShenpiChuchaiTypeText above.
            // The field holds one view, and this click-only binding targets another.
            view = finder.findRequiredView(source, R.id.m_shenpi_chuchai_type_text, "method 'onClick'");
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
   * Nulls each of the fourteen fields set by inject so the target no longer holds the views. The
   * click listeners set on those views are not removed here.
   */
  @Override public void reset(T target) {
    target.mTitleText = null;
    target.mTitleRightBtn = null;
    target.mShenpiChuchaiInfoHeader = null;
    target.mShenpiChuchaiInfoName = null;
    target.mShenpiChuchaiInfoStatus = null;
    target.mShenpiChuchaiInfoCcts = null;
    target.mShenpiChuchaiInfoCcly = null;
    target.mShenpiChuchaiInfoImgLay = null;
    target.mShenpiChuchaiInfoCheXiao = null;
    target.mShenpiChuchaiInfoImgGridview = null;
    target.mShenpiChuchaiTypeText = null;
    target.mShenpiChuchaiInfoListview = null;
    target.mShenpiChuchaiInfoQjResult = null;
    target.mShenpiChuchaiInfoAllLay = null;
  }
}
