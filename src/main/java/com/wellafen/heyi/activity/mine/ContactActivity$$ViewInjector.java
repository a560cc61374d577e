/*
 * Binds ContactActivity's back, title, version, right button and root layout fields in inject. It
 * attaches debouncing click listeners to five views, the back view plus four entries, and each one
 * calls the same onClick, which tells them apart by view id. Only the back view has both a field
 * and a listener, while the four entries are looked up solely to receive listeners. reset nulls
 * the five fields and leaves the listeners in place.
 */
package com.wellafen.heyi.activity.mine;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class ContactActivity$$ViewInjector<T extends com.wellafen.heyi.activity.mine.ContactActivity> implements Injector<T> {
    @Override public void inject(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.m_title_back, "field 'mTitleBack' and method 'onClick'");
        target.mTitleBack = finder.castView(view, R.id.m_title_back, "field 'mTitleBack'");
        ((View) view).setOnClickListener(
          new DebouncingOnClickListener() {
            // doClick runs only for clicks the debouncer lets through. It forwards the clicked
            // view so onClick can switch on its id.
            @Override public void doClick(
              android.view.View p0
            ) {
              target.onClick(p0);
            }
          });
        view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
        target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
        view = finder.findRequiredView(source, R.id.m_tv_version, "field 'mTvVersion'");
        target.mTvVersion = finder.castView(view, R.id.m_tv_version, "field 'mTvVersion'");
        view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
        target.mTitleRightBtn = finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
        view = finder.findRequiredView(source, R.id.m_contact_all_lay, "field 'mContactAllLay'");
        target.mContactAllLay = finder.castView(view, R.id.m_contact_all_lay, "field 'mContactAllLay'");
        // Each of these four lookups throws through findRequiredView if the layout lacks the id,
        // so the layout must contain all of them even though no field holds them.
        view = finder.findRequiredView(source, R.id.m_contact_introduce, "method 'onClick'");
        ((View) view).setOnClickListener(
          new DebouncingOnClickListener() {
            @Override public void doClick(
              android.view.View p0
            ) {
              target.onClick(p0);
            }
          });
        view = finder.findRequiredView(source, R.id.m_contact_help, "method 'onClick'");
        ((View) view).setOnClickListener(
          new DebouncingOnClickListener() {
            @Override public void doClick(
              android.view.View p0
            ) {
              target.onClick(p0);
            }
          });
        view = finder.findRequiredView(source, R.id.m_contact_xieyi, "method 'onClick'");
        ((View) view).setOnClickListener(
          new DebouncingOnClickListener() {
            @Override public void doClick(
              android.view.View p0
            ) {
              target.onClick(p0);
            }
          });
        view = finder.findRequiredView(source, R.id.m_contact_ayoqing, "method 'onClick'");
        ((View) view).setOnClickListener(
          new DebouncingOnClickListener() {
            @Override public void doClick(
              android.view.View p0
            ) {
              target.onClick(p0);
            }
          });
      }

    /**
     * The four entry views have no fields, so nothing of theirs is cleared here.
     */
    @Override public void reset(T target) {
        target.mTitleBack = null;
        target.mTitleText = null;
        target.mTvVersion = null;
        target.mTitleRightBtn = null;
        target.mContactAllLay = null;
      }
  }
