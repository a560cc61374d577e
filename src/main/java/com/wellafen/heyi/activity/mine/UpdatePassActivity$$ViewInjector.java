/*
 * Binds the password-reset screen's views onto the activity's fields and attaches click listeners.
 * Four views get a listener, and every listener forwards to the activity's single onClick, which
 * tells them apart by view id. inject must run against the inflated layout before the activity
 * touches any bound field. reset later clears the six field references.
 */
package com.wellafen.heyi.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class UpdatePassActivity$$ViewInjector<T extends com.wellafen.heyi.activity.mine.UpdatePassActivity>
    implements ButterKnife.Injector<T>
{

    @Override
    public void inject(final butterknife.ButterKnife.Finder finder, final T target, Object source)
    {
        // findRequiredView fails with this description if the id is missing from the layout, so
        // the string names the field or method that needed it.
        View view = (View)finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
        target.mTitleText = (TextView)finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
        view = (View)finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
        target.mTitleRightBtn = (Button)finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
        view = (View)finder.findRequiredView(source, R.id.m_updatepass_edittext, "field 'mUpdatepassEdittext'");
        target.mUpdatepassEdittext = (EditText)finder.castView(view, R.id.m_updatepass_edittext, "field 'mUpdatepassEdittext'");
        // This view is both stored in a field and given a listener, which is why its description
        // mentions both.
        view = (View)finder.findRequiredView(source, R.id.m_updatepass_btn_getpass, "field 'mUpdatepassBtnGetpass' and method 'onClick'");
        target.mUpdatepassBtnGetpass = (Button)finder.castView(view, R.id.m_updatepass_btn_getpass, "field 'mUpdatepassBtnGetpass'");
        // DebouncingOnClickListener ignores a repeat tap that arrives before the previous click
        // has been processed, so one tap sends at most one code request.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view)
            {
                target.onClick(view);
            }

        });
        view = (View)finder.findRequiredView(source, R.id.m_update_all_lay, "field 'mUpdateAllLay'");
        target.mUpdateAllLay = (LinearLayout)finder.castView(view, R.id.m_update_all_lay, "field 'mUpdateAllLay'");
        view = (View)finder.findRequiredView(source, R.id.m_tv_yuyin_code, "field 'mTvYuyin' and method 'onClick'");
        target.mTvYuyin = (TextView)finder.castView(view, R.id.m_tv_yuyin_code, "field 'mTvYuyin'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view)
            {
                target.onClick(view);
            }

        });
        // Back and verify are bound only to the method and kept in no field, so reset has nothing
        // to clear for them.
        view = (View)finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view)
            {
                target.onClick(view);
            }

        });
        view = (View)finder.findRequiredView(source, R.id.m_updatepass_btn, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view)
            {
                target.onClick(view);
            }

        });
    }

    /**
     * Nulls only the field references; the listeners attached in inject stay on their views.
     */
    @Override
    public void reset(T t)
    {
        t.mTitleText = null;
        t.mTitleRightBtn = null;
        t.mUpdatepassEdittext = null;
        t.mUpdatepassBtnGetpass = null;
        t.mUpdateAllLay = null;
        t.mTvYuyin = null;
    }
}
