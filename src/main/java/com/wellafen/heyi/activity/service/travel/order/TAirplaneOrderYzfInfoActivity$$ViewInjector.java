/*
 * Binds the paid-order screen's views into the activity's fields and wires two click targets to
 * its onClick method. inject looks up each id in the source, requires it to exist, casts it to the
 * field's declared type and stores it on the target. reset later clears the same fields. The
 * id-to-field pairs here must match the @InjectView and @OnClick annotations on the activity,
 * because a failed lookup reports the quoted field name.
 */
package com.wellafen.heyi.activity.service.travel.order;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.wellafen.heyi.R;

/**
 * The type parameter lets this class reach the bound fields and onClick directly, so those
 * activity fields can't be private.
 */
public class TAirplaneOrderYzfInfoActivity$$ViewInjector<T extends TAirplaneOrderYzfInfoActivity> implements ButterKnife.Injector<T> {
   @Override
   public void inject(ButterKnife.Finder finder, final T target, Object source) {
      // One scratch reference is reused for every lookup, and each find is followed at once by a
      // cast of that same view.
      View view;
      // findRequiredView fails with the quoted description if the id is absent from the layout, so
      // a renamed or removed view shows up here rather than as a later null field.
      view = (View) finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
      target.mTitleText = (TextView) finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
      view = (View) finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
      target.mTitleRightBtn = (Button) finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
      view = (View) finder.findRequiredView(source, R.id.m_t_airplane_order_yzf_hao, "field 'mTAirplaneOrderHao'");
      target.mTAirplaneOrderHao = (TextView) finder.castView(view, R.id.m_t_airplane_order_yzf_hao, "field 'mTAirplaneOrderHao'");
      view = (View) finder.findRequiredView(source, R.id.m_t_airplane_order_yzf_recyclerview, "field 'mTAirplaneOrderRecyclerview'");
      target.mTAirplaneOrderRecyclerview = (FamiliarRecyclerView) finder.castView(view, R.id.m_t_airplane_order_yzf_recyclerview, "field 'mTAirplaneOrderRecyclerview'");
      view = (View) finder.findRequiredView(source, R.id.m_t_airplane_order_yzf_status, "field 'mTAirplaneOrderStatus'");
      target.mTAirplaneOrderStatus = (Button) finder.castView(view, R.id.m_t_airplane_order_yzf_status, "field 'mTAirplaneOrderStatus'");
      view = (View) finder.findRequiredView(source, R.id.m_t_airplane_order_yzf_all_layout, "field 'mTAirplaneOrderAllLayout'");
      target.mTAirplaneOrderAllLayout = (RelativeLayout) finder.castView(view, R.id.m_t_airplane_order_yzf_all_layout, "field 'mTAirplaneOrderAllLayout'");
      view = (View) finder.findRequiredView(source, R.id.m_t_airplane_order_yzf_pj, "field 'mTAirplaneOrderYzfPj'");
      target.mTAirplaneOrderYzfPj = (TextView) finder.castView(view, R.id.m_t_airplane_order_yzf_pj, "field 'mTAirplaneOrderYzfPj'");
      view = (View) finder.findRequiredView(source, R.id.m_t_airplane_order_yzf_pj_num, "field 'mTAirplaneOrderYzfPjNum'");
      target.mTAirplaneOrderYzfPjNum = (TextView) finder.castView(view, R.id.m_t_airplane_order_yzf_pj_num, "field 'mTAirplaneOrderYzfPjNum'");
      view = (View) finder.findRequiredView(source, R.id.m_t_airplane_order_yzf_jjy, "field 'mTAirplaneOrderYzfJjy'");
      target.mTAirplaneOrderYzfJjy = (TextView) finder.castView(view, R.id.m_t_airplane_order_yzf_jjy, "field 'mTAirplaneOrderYzfJjy'");
      view = (View) finder.findRequiredView(source, R.id.m_t_airplane_order_yzf_jjry_num, "field 'mTAirplaneOrderYzfJjryNum'");
      target.mTAirplaneOrderYzfJjryNum = (TextView) finder.castView(view, R.id.m_t_airplane_order_yzf_jjry_num, "field 'mTAirplaneOrderYzfJjryNum'");
      view = (View) finder.findRequiredView(source, R.id.m_t_airplane_order_yzf_bx_num, "field 'mTAirplaneOrderYzfBxNum'");
      target.mTAirplaneOrderYzfBxNum = (TextView) finder.castView(view, R.id.m_t_airplane_order_yzf_bx_num, "field 'mTAirplaneOrderYzfBxNum'");
      // This view is both stored and made clickable, so its description names the field and the
      // method together.
      view = (View) finder.findRequiredView(source, R.id.m_t_airplane_order_yzf_mx, "field 'mTAirplaneOrderYzfMx' and method 'onClick'");
      target.mTAirplaneOrderYzfMx = (LinearLayout) finder.castView(view, R.id.m_t_airplane_order_yzf_mx, "field 'mTAirplaneOrderYzfMx'");
      // The debouncing listener drops a click that arrives while an earlier one is still being
      // handled, then passes the view to the activity's onClick switch.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onClick(p0);
         }
      });
      // The back button is only wired for clicks, and no field keeps it.
      view = (View) finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onClick(p0);
         }
      });
   }

   /**
    * Nulls every field that inject set, so the activity drops its view references. The listeners
    * stay on their views.
    */
   @Override
   public void reset(T target) {
      target.mTitleText = null;
      target.mTitleRightBtn = null;
      target.mTAirplaneOrderHao = null;
      target.mTAirplaneOrderRecyclerview = null;
      target.mTAirplaneOrderStatus = null;
      target.mTAirplaneOrderAllLayout = null;
      target.mTAirplaneOrderYzfPj = null;
      target.mTAirplaneOrderYzfPjNum = null;
      target.mTAirplaneOrderYzfJjy = null;
      target.mTAirplaneOrderYzfJjryNum = null;
      target.mTAirplaneOrderYzfBxNum = null;
      target.mTAirplaneOrderYzfMx = null;
   }
}
