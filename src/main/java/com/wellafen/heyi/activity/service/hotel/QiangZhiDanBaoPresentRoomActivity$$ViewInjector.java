/*
 * Binds the booking screen's views to its fields and wires its clicks, in the form ButterKnife
 * produces for @InjectView and @OnClick. inject looks up each annotated view by resource id in the
 * source, casts it to the field's type and stores it on the target. It then attaches a debouncing
 * listener to each view that the activity's onClick handles, and reset later clears the same
 * fields. inject must run after the layout is in place, because every lookup here is required and
 * fails when its id is missing.
 */
package com.wellafen.heyi.activity.service.hotel;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.config.utils.MyListView;
import com.wellafen.heyi.R;

/**
 * The type parameter lets one injector serve the activity or any subclass of it, since it only
 * touches the activity's package-visible fields and its onClick method.
 */
public class QiangZhiDanBaoPresentRoomActivity$$ViewInjector<T extends QiangZhiDanBaoPresentRoomActivity> implements ButterKnife.Injector<T> {
  /**
   * Lookups run in the order the fields are declared. The quoted string only names the field or
   * method in the error raised when an id isn't found, so it has to stay in step with the
   * activity's member names.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    // castView checks the view against the field's declared type, so changing a view's class in
    // the layout without changing the field fails here, at bind time, rather than later.
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.m_tv_hotel_name, "field 'mTvHotelName'");
    target.mTvHotelName = finder.castView(view, R.id.m_tv_hotel_name, "field 'mTvHotelName'");
    view = finder.findRequiredView(source, R.id.m_tv_room_name, "field 'mTvRoomName'");
    target.mTvRoomName = finder.castView(view, R.id.m_tv_room_name, "field 'mTvRoomName'");
    view = finder.findRequiredView(source, R.id.m_tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.m_tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.m_tv_price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.m_tv_price, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.m_tv_room_num, "field 'mTvRoomNum'");
    target.mTvRoomNum = finder.castView(view, R.id.m_tv_room_num, "field 'mTvRoomNum'");
    view = finder.findRequiredView(source, R.id.m_tv_all_price_fu, "field 'mTvPriceFu'");
    target.mTvPriceFu = finder.castView(view, R.id.m_tv_all_price_fu, "field 'mTvPriceFu'");
    view = finder.findRequiredView(source, R.id.m_tv_liu_time, "field 'mTvLiuTime'");
    target.mTvLiuTime = finder.castView(view, R.id.m_tv_liu_time, "field 'mTvLiuTime'");
    // The finish button is both stored in a field and given a click listener, so a single lookup
    // serves both bindings.
    view = finder.findRequiredView(source, R.id.m_tv_finish, "field 'mTvFinish' and method 'onClick'");
    target.mTvFinish = finder.castView(view, R.id.m_tv_finish, "field 'mTvFinish'");
    // Every listener forwards to the same onClick, which tells sources apart by view id. The
    // debouncing wrapper drops a second tap that arrives before the first has been handled, so a
    // quick double tap doesn't fire two requests.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_tv_danbao, "field 'mTvDanbao'");
    target.mTvDanbao = finder.castView(view, R.id.m_tv_danbao, "field 'mTvDanbao'");
    view = finder.findRequiredView(source, R.id.m_et_phone, "field 'mEtPhone'");
    target.mEtPhone = finder.castView(view, R.id.m_et_phone, "field 'mEtPhone'");
    // mListView is cast to the custom MyListView class, so the layout must use that class under
    // this id.
    view = finder.findRequiredView(source, R.id.m_listview, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.m_listview, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    view = finder.findRequiredView(source, R.id.m_ll_danbao, "field 'mLlDanbao'");
    target.mLlDanbao = finder.castView(view, R.id.m_ll_danbao, "field 'mLlDanbao'");
    view = finder.findRequiredView(source, R.id.m_ll_cvv, "field 'mLlCvv'");
    target.mLlCvv = finder.castView(view, R.id.m_ll_cvv, "field 'mLlCvv'");
    view = finder.findRequiredView(source, R.id.m_ll_ka_true, "field 'mLlKaTrue'");
    target.mLlKaTrue = finder.castView(view, R.id.m_ll_ka_true, "field 'mLlKaTrue'");
    view = finder.findRequiredView(source, R.id.m_view_del, "field 'mViewDel'");
    // These three plain View fields take the found view without a cast, because any view already
    // matches View.
    target.mViewDel = view;
    view = finder.findRequiredView(source, R.id.m_view_add1, "field 'mViewAdd1'");
    target.mViewAdd1 = view;
    view = finder.findRequiredView(source, R.id.m_view_add2, "field 'mViewAdd2'");
    target.mViewAdd2 = view;
    view = finder.findRequiredView(source, R.id.m_et_kahao, "field 'mEtKahao'");
    target.mEtKahao = finder.castView(view, R.id.m_et_kahao, "field 'mEtKahao'");
    // The card-check button is another field that also gets a listener; its click starts the card
    // validation request in the activity.
    view = finder.findRequiredView(source, R.id.m_tv_renzheng, "field 'mTvRenzheng' and method 'onClick'");
    target.mTvRenzheng = finder.castView(view, R.id.m_tv_renzheng, "field 'mTvRenzheng'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_tv_all_price, "field 'mTvAllPrice'");
    target.mTvAllPrice = finder.castView(view, R.id.m_tv_all_price, "field 'mTvAllPrice'");
    view = finder.findRequiredView(source, R.id.m_et_cvv, "field 'mEtCvv'");
    target.mEtCvv = finder.castView(view, R.id.m_et_cvv, "field 'mEtCvv'");
    view = finder.findRequiredView(source, R.id.m_et_name, "field 'mEtName'");
    target.mEtName = finder.castView(view, R.id.m_et_name, "field 'mEtName'");
    // The ID-type field and the two expiry fields are EditTexts, but they also get click
    // listeners, because the activity opens a picker for them instead of relying only on typed
    // input.
    view = finder.findRequiredView(source, R.id.m_et_zjtype, "field 'mEtZjtype' and method 'onClick'");
    target.mEtZjtype = finder.castView(view, R.id.m_et_zjtype, "field 'mEtZjtype'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_et_zjnum, "field 'mEtZjnum'");
    target.mEtZjnum = finder.castView(view, R.id.m_et_zjnum, "field 'mEtZjnum'");
    view = finder.findRequiredView(source, R.id.m_et_date_y, "field 'mEtDateY' and method 'onClick'");
    target.mEtDateY = finder.castView(view, R.id.m_et_date_y, "field 'mEtDateY'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_et_date_yue, "field 'mEtDateYue' and method 'onClick'");
    target.mEtDateYue = finder.castView(view, R.id.m_et_date_yue, "field 'mEtDateYue'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    // The back, add, remove and arrival-time rows are bound for clicks only, so they have no field
    // and nothing for reset to clear.
    view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_rl_add, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_rl_del, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_rl_time, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls every field that inject set, so the activity stops holding its views. Listeners already
   * attached to the views are left in place.
   */
  @Override public void reset(T target) {
    target.mTitleText = null;
    target.mTvHotelName = null;
    target.mTvRoomName = null;
    target.mTvTime = null;
    target.mTvPrice = null;
    target.mTvRoomNum = null;
    target.mTvPriceFu = null;
    target.mTvLiuTime = null;
    target.mTvFinish = null;
    target.mTvDanbao = null;
    target.mEtPhone = null;
    target.mListView = null;
    target.ll = null;
    target.mLlDanbao = null;
    target.mLlCvv = null;
    target.mLlKaTrue = null;
    target.mViewDel = null;
    target.mViewAdd1 = null;
    target.mViewAdd2 = null;
    target.mEtKahao = null;
    target.mTvRenzheng = null;
    target.mTvAllPrice = null;
    target.mEtCvv = null;
    target.mEtName = null;
    target.mEtZjtype = null;
    target.mEtZjnum = null;
    target.mEtDateY = null;
    target.mEtDateYue = null;
  }
}
