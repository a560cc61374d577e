/*
 * Connects RoomDetailsActivity to its layout through ButterKnife's Injector contract. inject looks
 * up each required view in the source, casts it to the field's declared type and stores it on the
 * target. It also sends clicks on the back button and the image area to the target's onClick.
 * reset later clears the stored view fields.
 */
package com.wellafen.heyi.activity.service.hotel;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.config.utils.MyListView;
import com.wellafen.heyi.R;

public class RoomDetailsActivity$$ViewInjector<T extends RoomDetailsActivity> implements ButterKnife.Injector<T> {
  /**
   * Each field binding takes two steps. findRequiredView locates the view by id, and castView
   * converts it to the field's type, so a missing or wrongly typed view fails here instead of
   * later as a null field.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field or method being bound, and ButterKnife puts it in the error
    // when the view is missing.
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.m_iv, "field 'mIv'");
    target.mIv = finder.castView(view, R.id.m_iv, "field 'mIv'");
    view = finder.findRequiredView(source, R.id.m_tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.m_tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.m_tv_img_num, "field 'mTvImgNum'");
    target.mTvImgNum = finder.castView(view, R.id.m_tv_img_num, "field 'mTvImgNum'");
    view = finder.findRequiredView(source, R.id.m_tv_room_num, "field 'mTvRoomNum'");
    target.mTvRoomNum = finder.castView(view, R.id.m_tv_room_num, "field 'mTvRoomNum'");
    view = finder.findRequiredView(source, R.id.m_tv_room_size, "field 'mTvRoomSize'");
    target.mTvRoomSize = finder.castView(view, R.id.m_tv_room_size, "field 'mTvRoomSize'");
    view = finder.findRequiredView(source, R.id.m_tv_xing, "field 'mTvXing'");
    target.mTvXing = finder.castView(view, R.id.m_tv_xing, "field 'mTvXing'");
    view = finder.findRequiredView(source, R.id.m_tv_zhu_num, "field 'mTvZhuNum'");
    target.mTvZhuNum = finder.castView(view, R.id.m_tv_zhu_num, "field 'mTvZhuNum'");
    view = finder.findRequiredView(source, R.id.m_tv_ceng, "field 'mTvCeng'");
    target.mTvCeng = finder.castView(view, R.id.m_tv_ceng, "field 'mTvCeng'");
    view = finder.findRequiredView(source, R.id.m_tv_net, "field 'mTvNet'");
    target.mTvNet = finder.castView(view, R.id.m_tv_net, "field 'mTvNet'");
    view = finder.findRequiredView(source, R.id.m_tv_net_mian, "field 'mTvNetMian'");
    target.mTvNetMian = finder.castView(view, R.id.m_tv_net_mian, "field 'mTvNetMian'");
    view = finder.findRequiredView(source, R.id.m_tv_miaoshu, "field 'mTvMiaoshu'");
    target.mTvMiaoshu = finder.castView(view, R.id.m_tv_miaoshu, "field 'mTvMiaoshu'");
    view = finder.findRequiredView(source, R.id.m_tv_beizhu, "field 'mTvBeiZhu'");
    target.mTvBeiZhu = finder.castView(view, R.id.m_tv_beizhu, "field 'mTvBeiZhu'");
    view = finder.findRequiredView(source, R.id.m_listview, "field 'mListview'");
    target.mListview = finder.castView(view, R.id.m_listview, "field 'mListview'");
    // The field is named sl and is typed ScrollView. The activity returns it from getRootView, so
    // it has to be bound before the base class asks for the root view.
    view = finder.findRequiredView(source, R.id.sl, "field 'sl'");
    target.sl = finder.castView(view, R.id.sl, "field 'sl'");
    // The two click bindings look only for views carrying the ids; the target gets no field for
    // either of them.
    view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap on
    // back does not call onClick twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // Both clickable views go to the same target.onClick, which uses the view id to pick the
          // action.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_rl_img, "method 'onClick'");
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
   * Clears only the fifteen view fields set in inject. The click listeners stay on the views
   * themselves.
   */
  @Override public void reset(T target) {
    target.mTitleText = null;
    target.mIv = null;
    target.mTvName = null;
    target.mTvImgNum = null;
    target.mTvRoomNum = null;
    target.mTvRoomSize = null;
    target.mTvXing = null;
    target.mTvZhuNum = null;
    target.mTvCeng = null;
    target.mTvNet = null;
    target.mTvNetMian = null;
    target.mTvMiaoshu = null;
    target.mTvBeiZhu = null;
    target.mListview = null;
    target.sl = null;
  }
}
