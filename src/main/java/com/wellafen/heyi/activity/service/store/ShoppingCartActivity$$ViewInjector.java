/*
 * Binds the views of ShoppingCartActivity's layout to its fields and sends clicks on four views to
 * its onClick(View) method. inject finds each view by id and casts it to the field's type. For
 * clickable views it also attaches a DebouncingOnClickListener that forwards the click to the
 * target. reset clears the same seven fields so the activity no longer holds the views.
 */
package com.wellafen.heyi.activity.service.store;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class ShoppingCartActivity$$ViewInjector<T extends ShoppingCartActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description if the id is absent from source, so
        // every view listed here must exist in the layout.
        view = finder.findRequiredView(source, R.id.m_listView, "field 'mListView'");
        target.mListView = finder.castView(view, R.id.m_listView, "field 'mListView'");
        view = finder.findRequiredView(source, R.id.m_cb_all, "field 'mCbAll'");
        target.mCbAll = finder.castView(view, R.id.m_cb_all, "field 'mCbAll'");
        view = finder.findRequiredView(source, R.id.m_tv_price, "field 'mTvPrice'");
        target.mTvPrice = finder.castView(view, R.id.m_tv_price, "field 'mTvPrice'");
        view = finder.findRequiredView(source, R.id.ll, "field 'll'");
        target.ll = finder.castView(view, R.id.ll, "field 'll'");
        view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.m_title_text, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTvRight' and method 'onClick'");
        target.mTvRight = finder.castView(view, R.id.m_title_right_btn, "field 'mTvRight'");
        // The debouncing listener passes along the clicked view so onClick(View) can switch on its
        // id; the delete, back and m_tv_jiesuan views get the same forwarding.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.m_tv_del, "field 'mTvDel' and method 'onClick'");
        target.mTvDel = finder.castView(view, R.id.m_tv_del, "field 'mTvDel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The back and m_tv_jiesuan views only get a click listener; no field stores them.
        view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.m_tv_jiesuan, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void reset(T target) {
        // Only the fields assigned in inject are cleared; the listeners set on the views stay
        // attached.
        target.mListView = null;
        target.mCbAll = null;
        target.mTvPrice = null;
        target.ll = null;
        target.mTvTitle = null;
        target.mTvRight = null;
        target.mTvDel = null;
    }
}
