/*
 * Looks up each view of the hotel guarantee booking screen by resource id and stores it in the
 * matching field of DanBaoPresentRoomActivity. It also gives nine clickable views a listener, and
 * each of those listeners forwards to the activity's single onClick method, which switches on the
 * view id. The inject method has to run against the inflated layout before the activity reads any
 * of these fields. The reset method later clears the same fields. Any id listed here must exist in
 * the layout the activity inflates, because every lookup is a required one.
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
 * Implements ButterKnife's Injector contract for the activity type or any subclass of it. Because
 * fields are written directly, the target's fields must not be private, and the class must share
 * the activity's package.
 */
public class DanBaoPresentRoomActivity$$ViewInjector<T extends DanBaoPresentRoomActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // The same local is reused for every lookup, so each block must finish casting and wiring
        // before the next findRequiredView overwrites it.
        View view;
        // The quoted description names the field that needs the view, and ButterKnife puts it in
        // the error it raises when the id is absent from source.
        view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
        target.mTitleText = (TextView) finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
        view = finder.findRequiredView(source, R.id.m_tv_hotel_name, "field 'mTvHotelName'");
        target.mTvHotelName = (TextView) finder.castView(view, R.id.m_tv_hotel_name, "field 'mTvHotelName'");
        view = finder.findRequiredView(source, R.id.m_tv_room_name, "field 'mTvRoomName'");
        target.mTvRoomName = (TextView) finder.castView(view, R.id.m_tv_room_name, "field 'mTvRoomName'");
        view = finder.findRequiredView(source, R.id.m_tv_time, "field 'mTvTime'");
        target.mTvTime = (TextView) finder.castView(view, R.id.m_tv_time, "field 'mTvTime'");
        view = finder.findRequiredView(source, R.id.m_tv_price, "field 'mTvPrice'");
        target.mTvPrice = (TextView) finder.castView(view, R.id.m_tv_price, "field 'mTvPrice'");
        view = finder.findRequiredView(source, R.id.m_tv_room_num, "field 'mTvRoomNum'");
        target.mTvRoomNum = (TextView) finder.castView(view, R.id.m_tv_room_num, "field 'mTvRoomNum'");
        view = finder.findRequiredView(source, R.id.m_tv_all_price_fu, "field 'mTvPriceFu'");
        target.mTvPriceFu = (TextView) finder.castView(view, R.id.m_tv_all_price_fu, "field 'mTvPriceFu'");
        view = finder.findRequiredView(source, R.id.m_tv_liu_time, "field 'mTvLiuTime'");
        target.mTvLiuTime = (TextView) finder.castView(view, R.id.m_tv_liu_time, "field 'mTvLiuTime'");
        // The finish button is both stored in a field and made clickable, so its description
        // mentions the field and the onClick method.
        view = finder.findRequiredView(source, R.id.m_tv_finish, "field 'mTvFinish' and method 'onClick'");
        target.mTvFinish = (TextView) finder.castView(view, R.id.m_tv_finish, "field 'mTvFinish'");
        // ButterKnife's debouncing listener drops a second click that arrives in quick succession,
        // so a double tap on the booking button runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.m_tv_danbao, "field 'mTvDanbao'");
        target.mTvDanbao = (TextView) finder.castView(view, R.id.m_tv_danbao, "field 'mTvDanbao'");
        view = finder.findRequiredView(source, R.id.m_et_phone, "field 'mEtPhone'");
        target.mEtPhone = (EditText) finder.castView(view, R.id.m_et_phone, "field 'mEtPhone'");
        view = finder.findRequiredView(source, R.id.m_listview, "field 'mListView'");
        target.mListView = (MyListView) finder.castView(view, R.id.m_listview, "field 'mListView'");
        // This RelativeLayout is what the activity returns from getRootView.
        view = finder.findRequiredView(source, R.id.ll, "field 'll'");
        target.ll = (RelativeLayout) finder.castView(view, R.id.ll, "field 'll'");
        view = finder.findRequiredView(source, R.id.m_ll_danbao, "field 'mLlDanbao'");
        target.mLlDanbao = (LinearLayout) finder.castView(view, R.id.m_ll_danbao, "field 'mLlDanbao'");
        view = finder.findRequiredView(source, R.id.m_ll_cvv, "field 'mLlCvv'");
        target.mLlCvv = (LinearLayout) finder.castView(view, R.id.m_ll_cvv, "field 'mLlCvv'");
        view = finder.findRequiredView(source, R.id.m_ll_ka_true, "field 'mLlKaTrue'");
        target.mLlKaTrue = (LinearLayout) finder.castView(view, R.id.m_ll_ka_true, "field 'mLlKaTrue'");
        // These three markers are stored as plain View with no cast, because the activity only
        // changes their background colour.
        view = finder.findRequiredView(source, R.id.m_view_del, "field 'mViewDel'");
        target.mViewDel = view;
        view = finder.findRequiredView(source, R.id.m_view_add1, "field 'mViewAdd1'");
        target.mViewAdd1 = view;
        view = finder.findRequiredView(source, R.id.m_view_add2, "field 'mViewAdd2'");
        target.mViewAdd2 = view;
        view = finder.findRequiredView(source, R.id.m_et_kahao, "field 'mEtKahao'");
        target.mEtKahao = (EditText) finder.castView(view, R.id.m_et_kahao, "field 'mEtKahao'");
        // The card validation button starts the credit card check in onClick.
        view = finder.findRequiredView(source, R.id.m_tv_renzheng, "field 'mTvRenzheng' and method 'onClick'");
        target.mTvRenzheng = (TextView) finder.castView(view, R.id.m_tv_renzheng, "field 'mTvRenzheng'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.m_tv_all_price, "field 'mTvAllPrice'");
        target.mTvAllPrice = (TextView) finder.castView(view, R.id.m_tv_all_price, "field 'mTvAllPrice'");
        view = finder.findRequiredView(source, R.id.m_et_cvv, "field 'mEtCvv'");
        target.mEtCvv = (EditText) finder.castView(view, R.id.m_et_cvv, "field 'mEtCvv'");
        view = finder.findRequiredView(source, R.id.m_et_name, "field 'mEtName'");
        target.mEtName = (EditText) finder.castView(view, R.id.m_et_name, "field 'mEtName'");
        // The id type field is clickable so that a tap opens the options picker. The value is
        // chosen from the list rather than typed.
        view = finder.findRequiredView(source, R.id.m_et_zjtype, "field 'mEtZjtype' and method 'onClick'");
        target.mEtZjtype = (EditText) finder.castView(view, R.id.m_et_zjtype, "field 'mEtZjtype'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.m_et_zjnum, "field 'mEtZjnum'");
        target.mEtZjnum = (EditText) finder.castView(view, R.id.m_et_zjnum, "field 'mEtZjnum'");
        // Both the year field and the month field open the same year-month picker, which fills
        // both fields at once.
        view = finder.findRequiredView(source, R.id.m_et_date_y, "field 'mEtDateY' and method 'onClick'");
        target.mEtDateY = (EditText) finder.castView(view, R.id.m_et_date_y, "field 'mEtDateY'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.m_et_date_yue, "field 'mEtDateYue' and method 'onClick'");
        target.mEtDateYue = (EditText) finder.castView(view, R.id.m_et_date_yue, "field 'mEtDateYue'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        // The back button, the add and remove room controls and the arrival time row have no field
        // in the activity. They are looked up only to attach a click listener.
        view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.m_rl_add, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.m_rl_del, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.m_rl_time, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Sets every field that inject assigned back to null. The views that are bound only for clicks
     * have no field, so nothing is cleared for them.
     */
    @Override
    public void reset(T target) {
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
