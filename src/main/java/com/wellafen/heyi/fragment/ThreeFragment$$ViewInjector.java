/*
 * Binds the fragment's views and click handlers to its inflated layout. inject looks up each
 * required view by id, casts it where the field needs a narrower type, and stores it on the
 * target. reset nulls the same fields so the fragment lets go of them when its view is destroyed.
 */
package com.wellafen.heyi.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.config.utils.pulltoview.PullToZoomScrollViewEx;
import com.wellafen.heyi.R;

public class ThreeFragment$$ViewInjector<T extends ThreeFragment> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws, using the quoted field text in its message, when the id is
        // absent. Every id here must therefore exist in fragment_three_layout.
        view = finder.findRequiredView(source, R.id.m_fragement_three_pulltoScroll, "field 'mFragementThreePulltoScroll'");
        //滑动
        target.mFragementThreePulltoScroll = finder.castView(view, R.id.m_fragement_three_pulltoScroll, "field 'mFragementThreePulltoScroll'");
        view = finder.findRequiredView(source, R.id.all_view, "field 'mAllView'");
        //选择团队/公司(只用显示)
        target.mAllView = view;
        view = finder.findRequiredView(source, R.id.m_fragement_two_title_text, "field 'mFragementThreeCompanyText'");
        //显示初始值,选择后也改变为选择的数据
        target.mFragementThreeCompanyText = finder.castView(view, R.id.m_fragement_two_title_text, "field 'mFragementThreeCompanyText'");
        view = finder.findRequiredView(source, R.id.m_fragement_two_jiantou, "field 'mFragementThreeJianTou'");
        //选择框的按钮
        target.mFragementThreeJianTou = finder.castView(view, R.id.m_fragement_two_jiantou, "field 'mFragementThreeJianTou'");
        view = finder.findRequiredView(source, R.id.three_view, "field 'mView'");
        //PopWindow所在的标签View
        target.mView = view;
        // The two clickable views are not kept as fields. Each only gets a listener that forwards
        // to target.onClick, where the view id picks the action.
        view = finder.findRequiredView(source, R.id.m_fragement_lay, "method 'onClick'");
        //显示列表框
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.m_fragement_two_create_group, "method 'onClick'");
        //创建群/团队
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void reset(T target) {
        // Only the five field references are cleared; the click listeners stay on their views.
        target.mFragementThreePulltoScroll = null;
        target.mAllView = null;
        target.mFragementThreeCompanyText = null;
        target.mFragementThreeJianTou = null;
        target.mView = null;
    }
}
