/*
 * Binds the views of DanBaoPaymentActivity for ButterKnife: inject looks up each view by id in the
 * given source and assigns it to the matching field, and reset sets those same fields back to
 * null. findRequiredView fails with an error naming the field when an id is absent from the
 * layout, and castView casts to the field's declared type, failing with the same description on a
 * mismatch. The field list here must stay in step with the @InjectView fields of the activity.
 */
package com.wellafen.heyi.activity.service.hotel;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.wellafen.heyi.R;

public class DanBaoPaymentActivity$$ViewInjector<T extends DanBaoPaymentActivity> implements ButterKnife.Injector<T> {

    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
        target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");

        view = (View) finder.findRequiredView(source, R.id.m_tv_hotel_name, "field 'mTvHotelName'");
        target.mTvHotelName = finder.castView(view, R.id.m_tv_hotel_name, "field 'mTvHotelName'");

        view = (View) finder.findRequiredView(source, R.id.m_tv_room_name, "field 'mTvRoomName'");
        target.mTvRoomName = finder.castView(view, R.id.m_tv_room_name, "field 'mTvRoomName'");

        view = (View) finder.findRequiredView(source, R.id.m_tv_time, "field 'mTvTime'");
        target.mTvTime = finder.castView(view, R.id.m_tv_time, "field 'mTvTime'");

        view = (View) finder.findRequiredView(source, R.id.m_tv_price, "field 'mTvPrice'");
        target.mTvPrice = finder.castView(view, R.id.m_tv_price, "field 'mTvPrice'");

        view = (View) finder.findRequiredView(source, R.id.m_et_kahao, "field 'mEtKahao'");
        target.mEtKahao = finder.castView(view, R.id.m_et_kahao, "field 'mEtKahao'");

        view = (View) finder.findRequiredView(source, R.id.m_tv_renzheng, "field 'mTvRenzheng'");
        target.mTvRenzheng = finder.castView(view, R.id.m_tv_renzheng, "field 'mTvRenzheng'");

        view = (View) finder.findRequiredView(source, R.id.m_et_name, "field 'mEtName'");
        target.mEtName = finder.castView(view, R.id.m_et_name, "field 'mEtName'");

        view = (View) finder.findRequiredView(source, R.id.m_et_zjtype, "field 'mEtZjtype'");
        target.mEtZjtype = finder.castView(view, R.id.m_et_zjtype, "field 'mEtZjtype'");

        view = (View) finder.findRequiredView(source, R.id.m_et_zjnum, "field 'mEtZjnum'");
        target.mEtZjnum = finder.castView(view, R.id.m_et_zjnum, "field 'mEtZjnum'");

        view = (View) finder.findRequiredView(source, R.id.m_et_date_y, "field 'mEtDateY'");
        target.mEtDateY = finder.castView(view, R.id.m_et_date_y, "field 'mEtDateY'");

        view = (View) finder.findRequiredView(source, R.id.m_et_date_yue, "field 'mEtDateYue'");
        target.mEtDateYue = finder.castView(view, R.id.m_et_date_yue, "field 'mEtDateYue'");

        // ll is also what the activity returns as its root view, so it must resolve like every
        // other field.
        view = (View) finder.findRequiredView(source, R.id.ll, "field 'll'");
        target.ll = finder.castView(view, R.id.ll, "field 'll'");
    }

    @Override
    public void reset(T target) {
        target.mTitleText = null;
        target.mTvHotelName = null;
        target.mTvRoomName = null;
        target.mTvTime = null;
        target.mTvPrice = null;
        target.mEtKahao = null;
        target.mTvRenzheng = null;
        target.mEtName = null;
        target.mEtZjtype = null;
        target.mEtZjnum = null;
        target.mEtDateY = null;
        target.mEtDateYue = null;
        target.ll = null;
    }
}
