/*
 * Binds the views of a UuPaotuiActivity layout to its fields and routes clicks to its onClick
 * method. inject takes each id from source through the Finder, casts it to the field's type where
 * needed and stores it on the target. Seven ids also get a debounced click listener that forwards
 * the tapped view to target.onClick, which tells the ids apart with a switch. reset later nulls
 * every field that inject filled.
 */
package com.wellafen.heyi.activity.service.uu_qu_and_song;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

/**
 * The bound T lets this injector serve UuPaotuiActivity or any subclass of it, since it only
 * touches fields and onClick declared there.
 */
public class UuPaotuiActivity$$ViewInjector<T extends UuPaotuiActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // The description string names the field or method bound to the id, so a missing view can
        // be reported by the member that needed it.
        view = finder.findRequiredView(source, R.id.ll, "field 'll'");
        target.ll = finder.castView(view, R.id.ll, "field 'll'");
        view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
        target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
        // One lookup serves both the field and the click binding, so the same view object ends up
        // in mTvSong and carries the listener.
        view = finder.findRequiredView(source, R.id.m_tv_song, "field 'mTvSong' and method 'onClick'");
        target.mTvSong = finder.castView(view, R.id.m_tv_song, "field 'mTvSong'");
        // The debouncing listener suppresses rapid repeat taps, which keeps one tap from, for
        // example, submitting the order twice through onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
          target.onClick(p0);
        }
    });
        view = finder.findRequiredView(source, R.id.m_tv_qu, "field 'mTvQu' and method 'onClick'");
        target.mTvQu = finder.castView(view, R.id.m_tv_qu, "field 'mTvQu'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
          target.onClick(p0);
        }
    });
        view = finder.findRequiredView(source, R.id.m_v_song, "field 'mVSong'");
        // mVSong and mVQu are declared as plain View, so the found view is stored without
        // castView.
        target.mVSong = view;
        view = finder.findRequiredView(source, R.id.m_v_qu, "field 'mVQu'");
        target.mVQu = view;
        view = finder.findRequiredView(source, R.id.tv_fahuo, "field 'tvFahuo'");
        target.tvFahuo = finder.castView(view, R.id.tv_fahuo, "field 'tvFahuo'");
        view = finder.findRequiredView(source, R.id.m_tv_fahuo, "field 'mTvFahuo'");
        target.mTvFahuo = finder.castView(view, R.id.m_tv_fahuo, "field 'mTvFahuo'");
        view = finder.findRequiredView(source, R.id.tv_shou, "field 'tvShou'");
        target.tvShou = finder.castView(view, R.id.tv_shou, "field 'tvShou'");
        view = finder.findRequiredView(source, R.id.m_tv_shou, "field 'mTvShou'");
        target.mTvShou = finder.castView(view, R.id.m_tv_shou, "field 'mTvShou'");
        view = finder.findRequiredView(source, R.id.tv_songren, "field 'tvSongren'");
        target.tvSongren = finder.castView(view, R.id.tv_songren, "field 'tvSongren'");
        view = finder.findRequiredView(source, R.id.m_tv_songren, "field 'mTvSongren'");
        target.mTvSongren = finder.castView(view, R.id.m_tv_songren, "field 'mTvSongren'");
        view = finder.findRequiredView(source, R.id.tv_shouren, "field 'tvShouren'");
        target.tvShouren = finder.castView(view, R.id.tv_shouren, "field 'tvShouren'");
        view = finder.findRequiredView(source, R.id.m_tv_shouren, "field 'mTvShouren'");
        target.mTvShouren = finder.castView(view, R.id.m_tv_shouren, "field 'mTvShouren'");
        view = finder.findRequiredView(source, R.id.m_tv_type, "field 'mTvType'");
        target.mTvType = finder.castView(view, R.id.m_tv_type, "field 'mTvType'");
        view = finder.findRequiredView(source, R.id.m_tv_beizhu, "field 'mTvBeizhu'");
        target.mTvBeizhu = finder.castView(view, R.id.m_tv_beizhu, "field 'mTvBeizhu'");
        view = finder.findRequiredView(source, R.id.m_cb_wen, "field 'mCbWen'");
        target.mCbWen = finder.castView(view, R.id.m_cb_wen, "field 'mCbWen'");
        view = finder.findRequiredView(source, R.id.m_tv_price, "field 'mTvPrice'");
        target.mTvPrice = finder.castView(view, R.id.m_tv_price, "field 'mTvPrice'");
        // The back, payment and three row ids are bound only to onClick and keep no field on the
        // target.
        view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
          target.onClick(p0);
        }
    });
        view = finder.findRequiredView(source, R.id.m_tv_payment, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
          target.onClick(p0);
        }
    });
        view = finder.findRequiredView(source, R.id.m_rl_type, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
          target.onClick(p0);
        }
    });
        view = finder.findRequiredView(source, R.id.m_rl_fahuo, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
          target.onClick(p0);
        }
    });
        view = finder.findRequiredView(source, R.id.m_rl_shou, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
          target.onClick(p0);
        }
    });
    }

    @Override
    public void reset(T target) {
        // Only fields are cleared here; the click listeners set in inject stay attached to their
        // views and still refer to the target.
        target.ll = null;
        target.mTitleText = null;
        target.mTvSong = null;
        target.mTvQu = null;
        target.mVSong = null;
        target.mVQu = null;
        target.tvFahuo = null;
        target.mTvFahuo = null;
        target.tvShou = null;
        target.mTvShou = null;
        target.tvSongren = null;
        target.mTvSongren = null;
        target.tvShouren = null;
        target.mTvShouren = null;
        target.mTvType = null;
        target.mTvBeizhu = null;
        target.mCbWen = null;
        target.mTvPrice = null;
    }

}
