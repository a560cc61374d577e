/*
 * Binds the registration screen's views to RegisterActivity fields and sends their clicks to
 * target.onClick. inject resolves each id in source, casts the view to the field type and stores
 * it. It attaches a debounced listener to the code, next and voice-code views, and to the back and
 * agreement views. The back and agreement views are looked up only to receive listeners and have
 * no field. So reset, which nulls the seven bound fields, does not touch them.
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
public class RegisterActivity$$ViewInjector<T extends RegisterActivity>
        implements ButterKnife.Injector<T> {
    /**
     * Each findRequiredView call throws when its id is absent from source, naming the quoted
     * description. So the layout must contain all nine ids looked up here.
     */
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view = (View) finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
        target.mTitleText = ((TextView) finder.castView(view, R.id.m_title_text, "field 'mTitleText'"));
        view = (View) finder.findRequiredView(source, R.id.m_et_mobile, "field 'mEtMobile'");
        target.mEtMobile = ((EditText) finder.castView(view, R.id.m_et_mobile, "field 'mEtMobile'"));
        view = (View) finder.findRequiredView(source, R.id.m_et_code, "field 'mEtCode'");
        target.mEtCode = ((EditText) finder.castView(view, R.id.m_et_code, "field 'mEtCode'"));
        view = (View) finder.findRequiredView(source, R.id.m_btn_code, "field 'mBtnCode' and method 'onClick'");
        target.mBtnCode = ((Button) finder.castView(view, R.id.m_btn_code, "field 'mBtnCode'"));
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.m_btn_next, "field 'mBtnNext' and method 'onClick'");
        target.mBtnNext = ((Button) finder.castView(view, R.id.m_btn_next, "field 'mBtnNext'"));
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll, "field 'll'");
        target.ll = ((LinearLayout) finder.castView(view, R.id.ll, "field 'll'"));
        // The voice-code text shares the single onClick with the other clickable views. onClick
        // tells them apart by getId.
        view = (View) finder.findRequiredView(source, R.id.m_tv_yuyin_code, "field 'mTvYuyin' and method 'onClick'");
        target.mTvYuyin = ((TextView) finder.castView(view, R.id.m_tv_yuyin_code, "field 'mTvYuyin'"));
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // From here on, a view only receives a listener. Because view is reused, each
        // setOnClickListener must follow its own lookup before view is reassigned.
        view = (View) finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.m_tv_xieyi, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    /**
     * Only the fields are nulled; the listeners attached in inject remain on their views.
     */
    public void reset(T target) {
        target.mTitleText = null;
        target.mEtMobile = null;
        target.mEtCode = null;
        target.mBtnCode = null;
        target.mBtnNext = null;
        target.ll = null;
        target.mTvYuyin = null;
    }
}
