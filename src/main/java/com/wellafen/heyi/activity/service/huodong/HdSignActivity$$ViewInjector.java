/*
 * Binds the sign-up screen's eight views into fields of an HdSignActivity and routes clicks on
 * four views (back, minus, plus, pay) to its one onClick method. inject must run on a source whose
 * layout is already inflated, because every lookup is required and ButterKnife throws if a view is
 * missing or has the wrong type. reset clears only the field references.
 */
package com.wellafen.heyi.activity.service.huodong;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class HdSignActivity$$ViewInjector<T extends HdSignActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each field is cast and assigned straight after
        // its own lookup, before the next lookup overwrites it.
        View view;
        // The quoted description only appears in ButterKnife's error message when the id is
        // missing from the layout or the view cannot be cast to the field's type.
        view = finder.findRequiredView(source, R.id.m_title_search_text, "field 'mTitleSearchText'");
        target.mTitleSearchText = finder.castView(view, R.id.m_title_search_text, "field 'mTitleSearchText'");
        view = finder.findRequiredView(source, R.id.m_hd_sign_name, "field 'mHdSignName'");
        target.mHdSignName = finder.castView(view, R.id.m_hd_sign_name, "field 'mHdSignName'");
        view = finder.findRequiredView(source, R.id.m_hd_sign_mobile, "field 'mHdSignMobile'");
        target.mHdSignMobile = finder.castView(view, R.id.m_hd_sign_mobile, "field 'mHdSignMobile'");
        view = finder.findRequiredView(source, R.id.m_hd_sign_zj, "field 'mHdSignZj'");
        target.mHdSignZj = finder.castView(view, R.id.m_hd_sign_zj, "field 'mHdSignZj'");
        view = finder.findRequiredView(source, R.id.m_hd_sign_num, "field 'mHdSignNum'");
        target.mHdSignNum = finder.castView(view, R.id.m_hd_sign_num, "field 'mHdSignNum'");
        view = finder.findRequiredView(source, R.id.m_hd_sign_all_lay, "field 'mHdSignAllLay'");
        target.mHdSignAllLay = finder.castView(view, R.id.m_hd_sign_all_lay, "field 'mHdSignAllLay'");
        view = finder.findRequiredView(source, R.id.m_hd_sign_all_price, "field 'mHdSignAllPrice'");
        target.mHdSignAllPrice = finder.castView(view, R.id.m_hd_sign_all_price, "field 'mHdSignAllPrice'");
        view = finder.findRequiredView(source, R.id.m_hd_sign_all_num, "field 'mHdSignAllNum'");
        target.mHdSignAllNum = finder.castView(view, R.id.m_hd_sign_all_num, "field 'mHdSignAllNum'");
        view = finder.findRequiredView(source, R.id.m_title_search_back, "method 'onClick'");
        // DebouncingOnClickListener filters out rapid repeated taps before forwarding to doClick,
        // so a double tap on back does not call finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        // The minus, plus and pay views share the same target method, which tells them apart by
        // view id.
        view = finder.findRequiredView(source, R.id.m_hd_sign_reduce, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.m_hd_sign_add, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.m_hd_sign_to_pay, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void reset(T target) {
        // Only the fields are nulled: the click listeners stay attached to their views, and the
        // views still hold a reference to the target.
        target.mTitleSearchText = null;
        target.mHdSignName = null;
        target.mHdSignMobile = null;
        target.mHdSignZj = null;
        target.mHdSignNum = null;
        target.mHdSignAllLay = null;
        target.mHdSignAllPrice = null;
        target.mHdSignAllNum = null;
    }
}
