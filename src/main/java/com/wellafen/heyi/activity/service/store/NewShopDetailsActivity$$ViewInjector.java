/*
 * Binds the shop-details activity's views and click handling through ButterKnife's injector
 * contract. inject looks up each view by resource id from the given source with the finder, casts
 * it into the matching field of the target, and wires the collect row and the back button to the
 * target's onClick through debouncing listeners. reset clears the same fields to null. Every
 * lookup is required, so an id absent from the layout makes inject throw.
 */
package com.wellafen.heyi.activity.service.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;
import com.wellafen.heyi.activity.service.goods.PinnedHeaderExpandableListView;

public class NewShopDetailsActivity$$ViewInjector<T extends com.wellafen.heyi.activity.service.store.NewShopDetailsActivity> implements ButterKnife.Injector<T> {
    /**
     * The description string passed with each id only labels the field or method in the error
     * raised when a required view is missing.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
        target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
        // The collect row is both stored in a field and given a click listener, so this one lookup
        // serves both bindings.
        view = finder.findRequiredView(source, R.id.m_ll_collect, "field 'mLlCollect' and method 'onClick'");
        target.mLlCollect = finder.castView(view, R.id.m_ll_collect, "field 'mLlCollect'");
        // DebouncingOnClickListener ignores a second click that arrives before the first has
        // finished dispatching, so a quick double tap reaches onClick once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.m_iv_shop_collect, "field 'mIvCollect'");
        target.mIvCollect = finder.castView(view, R.id.m_iv_shop_collect, "field 'mIvCollect'");
        view = finder.findRequiredView(source, R.id.m_listview_left, "field 'mListviewLeft'");
        target.mListviewLeft = finder.castView(view, R.id.m_listview_left, "field 'mListviewLeft'");
        view = finder.findRequiredView(source, R.id.m_listview_right, "field 'mListviewRight'");
        target.mListviewRight = finder.castView(view, R.id.m_listview_right, "field 'mListviewRight'");
        view = finder.findRequiredView(source, R.id.m_tv_num, "field 'mTvNum'");
        target.mTvNum = finder.castView(view, R.id.m_tv_num, "field 'mTvNum'");
        view = finder.findRequiredView(source, R.id.m_tv_price, "field 'mTvPrice'");
        target.mTvPrice = finder.castView(view, R.id.m_tv_price, "field 'mTvPrice'");
        view = finder.findRequiredView(source, R.id.m_tv_xiuxi, "field 'mTvXiuxi'");
        target.mTvXiuxi = finder.castView(view, R.id.m_tv_xiuxi, "field 'mTvXiuxi'");
        view = finder.findRequiredView(source, R.id.ll, "field 'll'");
        target.ll = finder.castView(view, R.id.ll, "field 'll'");
        view = finder.findRequiredView(source, R.id.m_rl_botom, "field 'mLlBottom'");
        target.mLlBottom = finder.castView(view, R.id.m_rl_botom, "field 'mLlBottom'");
        // The back button has only a click binding and no field, so it is looked up but never
        // assigned, and reset has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
    }

    /**
     * Nulls exactly the ten fields assigned in inject so the target drops its view references; the
     * click listeners set in inject are not removed here.
     */
    @Override
    public void reset(T target) {
        target.mTitleText = null;
        target.mLlCollect = null;
        target.mIvCollect = null;
        target.mListviewLeft = null;
        target.mListviewRight = null;
        target.mTvNum = null;
        target.mTvPrice = null;
        target.mTvXiuxi = null;
        target.ll = null;
        target.mLlBottom = null;
    }
}
