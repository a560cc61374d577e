/*
 * Binds the views of the add-address screen's layout to FoodsAddAddressActivity's fields and wires
 * their clicks. inject looks up each view by id in source through the Finder, casts it to the
 * field's widget type and assigns it. It also attaches a click listener to the title save button,
 * the city text and the back button, and each listener forwards to target.onClick, which branches
 * on the view id. reset later nulls the same eight fields that inject filled.
 */
package com.wellafen.heyi.activity.mine.food_address;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

/**
 * The type bound lets inject write the activity's package-private fields and call its onClick,
 * which is why this class sits in the same package.
 */
public class FoodsAddAddressActivity$$ViewInjector<T extends FoodsAddAddressActivity> implements ButterKnife.Injector<T> {

    public FoodsAddAddressActivity$$ViewInjector() {
    }

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails when the id is absent from source; the quoted text names the
        // field and method so that failure says which binding broke.
        View view1 = (View) finder.findRequiredView(source, R.id.m_title_text, "field \'mTitleText\'");
        target.mTitleText = (TextView) finder.castView(view1, R.id.m_title_text, "field \'mTitleText\'");
        View view2 = (View) finder.findRequiredView(source, R.id.m_title_right_btn, "field \'mTitleRightBtn\' and method \'onClick\'");
        target.mTitleRightBtn = (Button) finder.castView(view2, R.id.m_title_right_btn, "field \'mTitleRightBtn\'");
        // The debouncing listener drops quick repeat taps, so a double tap on save does not post
        // the address twice.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view3 = (View) finder.findRequiredView(source, R.id.m_add_address_name, "field \'mAddAddressName\'");
        target.mAddAddressName = (EditText) finder.castView(view3, R.id.m_add_address_name, "field \'mAddAddressName\'");
        View view4 = (View) finder.findRequiredView(source, R.id.m_add_address_phone, "field \'mAddAddressPhone\'");
        target.mAddAddressPhone = (EditText) finder.castView(view4, R.id.m_add_address_phone, "field \'mAddAddressPhone\'");
        View view5 = (View) finder.findRequiredView(source, R.id.m_add_address_city, "field \'mAddAddressCity\' and method \'onClick\'");
        target.mAddAddressCity = (TextView) finder.castView(view5, R.id.m_add_address_city, "field \'mAddAddressCity\'");
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view6 = (View) finder.findRequiredView(source, R.id.m_update_delete_address, "field \'mDelAddress\'");
        target.mDelAddress = (TextView) finder.castView(view6, R.id.m_update_delete_address, "field \'mDelAddress\'");
        View view7 = (View) finder.findRequiredView(source, R.id.m_add_address_address, "field \'mAddAddressAddress\'");
        target.mAddAddressAddress = (EditText) finder.castView(view7, R.id.m_add_address_address, "field \'mAddAddressAddress\'");
        View view8 = (View) finder.findRequiredView(source, R.id.ll, "field \'ll\'");
        target.ll = (LinearLayout) finder.castView(view8, R.id.ll, "field \'ll\'");
        // The back button is bound only for its click and has no field, which is why reset has
        // nothing to clear for it.
        View view9 = (View) finder.findRequiredView(source, R.id.m_title_back, "method \'onClick\'");
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

    }

    @Override
    public void reset(T target) {
        // Clearing the fields stops the activity holding view references after unbinding.
        target.mTitleText = null;
        target.mTitleRightBtn = null;
        target.mAddAddressName = null;
        target.mAddAddressPhone = null;
        target.mAddAddressCity = null;
        target.mDelAddress = null;
        target.mAddAddressAddress = null;
        target.ll = null;
    }
}
