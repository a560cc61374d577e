/*
 * Looks up each view of AddressListActivity by its layout id, casts it, and stores it in the
 * matching field of the target activity. It also attaches click listeners to the add button, the
 * two tab labels and the back button, and each of them forwards to the target's single onClick.
 * reset clears the stored fields and leaves the listeners in place.
 */
package com.wellafen.heyi.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class AddressListActivity$$ViewInjector<T extends com.wellafen.heyi.activity.mine.AddressListActivity> implements ButterKnife.Injector<T>  {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is absent from the inflated layout, and the quoted
        // description names the field in that error, so a renamed or removed id fails here at
        // startup.
        view = finder.findRequiredView(source, R.id.ll, "field 'll'");
        target.ll = finder.castView(view, R.id.ll, "field 'll'");
        //标题
        view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
        target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
        //右侧标题
        view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
        target.mTitleRightBtn = finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
        //新增地址按钮
      view = finder.findRequiredView(source, R.id.m_address_add_address, "field 'mBtnAdd' and method 'onClick'");
        target.mBtnAdd = finder.castView(view, R.id.m_address_add_address, "field 'mBtnAdd'");
        // DebouncingOnClickListener ignores further taps until the current click has been handled,
        // so a quick double tap on the add button opens only one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.m_address_list, "field 'mAddressList'");
        target.mAddressList = finder.castView(view, R.id.m_address_list, "field 'mAddressList'");
        //外卖
        view = finder.findRequiredView(source, R.id.m_tv_wei, "field 'mTvWei' and method 'onClick'");
        target.mTvWei = finder.castView(view, R.id.m_tv_wei, "field 'mTvWei'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View p0) {
                        target.onClick(p0);
                    }
                });
        //商城
        view = finder.findRequiredView(source, R.id.m_tv_buke, "field 'mTvBuke' and method 'onClick'");
        target.mTvBuke = finder.castView(view, R.id.m_tv_buke, "field 'mTvBuke'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });


        // The back button has no field, only a click binding, which is why reset has no line for
        // it.
        view =finder.findRequiredView(source,R.id.m_title_back,"method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }
    /**
     * This runs when the views are unbound, so any later use of these fields on the target sees
     * null.
     */
    @Override public void reset(T target) {
        target.ll = null;
        target.mTitleText = null;
        target.mTitleRightBtn = null;
        target.mBtnAdd = null;
        target.mAddressList = null;
        target.mTvWei = null;
        target.mTvBuke = null;
    }
}
