/*
 * Binds the new-password screen's views onto the activity's fields. It attaches listeners to the
 * back and submit views, and both forward to the activity's onClick. inject needs the inflated
 * layout as its source; reset clears the five stored references.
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

public class UpdatePassNextActivity$$ViewInjector<T extends com.wellafen.heyi.activity.mine.UpdatePassNextActivity>
    implements ButterKnife.Injector<T>
{

    @Override
    public void inject(final butterknife.ButterKnife.Finder finder, final T target, Object source)
    {
        // findRequiredView fails with this description if the id is absent, naming the field that
        // required it.
        View view = (View)finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
        target.mTitleText = (TextView)finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
        view = (View)finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
        target.mTitleRightBtn = (Button)finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
        view = (View)finder.findRequiredView(source, R.id.m_updatepass_next_new1, "field 'mUpdatepassNextNew1'");
        target.mUpdatepassNextNew1 = (EditText)finder.castView(view, R.id.m_updatepass_next_new1, "field 'mUpdatepassNextNew1'");
        view = (View)finder.findRequiredView(source, R.id.m_updatepass_next_new2, "field 'mUpdatepassNextNew2'");
        target.mUpdatepassNextNew2 = (EditText)finder.castView(view, R.id.m_updatepass_next_new2, "field 'mUpdatepassNextNew2'");
        // This root layout is what the activity returns from getRootView.
        view = (View)finder.findRequiredView(source, R.id.m_updatepass_next_all_lay, "field 'mUpdatepassNextAllLay'");
        target.mUpdatepassNextAllLay = (LinearLayout)finder.castView(view, R.id.m_updatepass_next_all_lay, "field 'mUpdatepassNextAllLay'");
        // Back is bound only to the method, so it has no field and reset skips it.
        view = (View)finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view)
            {
                target.onClick(view);
            }

        });
        // Submit also has no field; its only role is to trigger validation and the request in
        // onClick.
        view = (View)finder.findRequiredView(source, R.id.m_updatepass_next_sub, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view)
            {
                target.onClick(view);
            }

        });
    }

    /**
     * Only the field references are cleared; the listeners stay attached.
     */
    @Override
    public void reset(T t)
    {
        t.mTitleText = null;
        t.mTitleRightBtn = null;
        t.mUpdatepassNextNew1 = null;
        t.mUpdatepassNextNew2 = null;
        t.mUpdatepassNextAllLay = null;
    }
}
