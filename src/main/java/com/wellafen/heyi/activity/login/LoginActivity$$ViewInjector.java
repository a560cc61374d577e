/*
 * Binds the login screen's views to the fields of a LoginActivity and sends their clicks to it.
 * For each resource id, inject looks up the required view in source, casts it to the field's
 * widget type and stores it on target. The login button and the register and forgot-password texts
 * also get a debounced listener that calls target.onClick. reset clears the same six fields, so it
 * belongs after inject, and it leaves the listeners attached to the views.
 */
package com.wellafen.heyi.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

//组件控制对象
public class LoginActivity$$ViewInjector<T extends LoginActivity>
        implements ButterKnife.Injector<T> {
    /**
     * findRequiredView throws when an id is missing from source, and the error carries the quoted
     * description. So all six ids must exist in the inflated layout before this runs.
     */
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view = (View) finder.findRequiredView(source, R.id.m_et_mobile, "field 'mEtMobile'");
        target.mEtMobile = ((EditText) finder.castView(view, R.id.m_et_mobile, "field 'mEtMobile'"));
        view = (View) finder.findRequiredView(source, R.id.m_et_pwd, "field 'mEtPwd'");
        target.mEtPwd = ((EditText) finder.castView(view, R.id.m_et_pwd, "field 'mEtPwd'"));
        view = (View) finder.findRequiredView(source, R.id.m_btn_login, "field 'mBtnLogin' and method 'onClick'");
        target.mBtnLogin = ((Button) finder.castView(view, R.id.m_btn_login, "field 'mBtnLogin'"));
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.m_tv_register, "field 'mTvRegister' and method 'onClick'");
        target.mTvRegister = ((TextView) finder.castView(view, R.id.m_tv_register, "field 'mTvRegister'"));
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.m_tv_forget, "field 'mTvForget' and method 'onClick'");
        target.mTvForget = ((TextView) finder.castView(view, R.id.m_tv_forget, "field 'mTvForget'"));
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll, "field 'll'");
        target.ll = ((LinearLayout) finder.castView(view, R.id.ll, "field 'll'"));
    }

    public void reset(T target) {
        target.mEtMobile = null;
        target.mEtPwd = null;
        target.mBtnLogin = null;
        target.mTvRegister = null;
        target.mTvForget = null;
        target.ll = null;
    }
}
