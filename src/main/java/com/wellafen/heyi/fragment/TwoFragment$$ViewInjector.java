/*
 * Binds the views of TwoFragment's layout to the fragment's fields and sends clicks on most of
 * them to its single onClick(View) method; reset clears those fields again. inject takes each view
 * in turn: it looks the id up in source through the Finder, which fails with the quoted
 * description when a required view is missing, then casts the view to the field's declared type
 * and, for click targets, attaches a debouncing listener that forwards to target.onClick. The
 * fragment calls reset from onDestroyView, so its fields hold no views after the hierarchy is
 * released. Two views, m_ll_city and m_ll_code, get a listener but no field, so reset has nothing
 * to clear for them.
 */
package com.wellafen.heyi.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

/**
 * Typed on T so it can bind TwoFragment or any subclass; the fields it writes have no access
 * modifier in TwoFragment, which is why this class must live in the same package.
 */
public class TwoFragment$$ViewInjector<T extends com.wellafen.heyi.fragment.TwoFragment> implements ButterKnife.Injector<T> {
  /**
   * Each binding follows the same order: find the view, cast it, and only then attach a listener.
   * The description strings are used only in the error message for a missing view. target is final
   * so that the anonymous listeners can capture it.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_rl_jipaio, "field 'mRlJipaio' and method 'onClick'");
    target.mRlJipaio = finder.castView(view, R.id.m_rl_jipaio, "field 'mRlJipaio'");
    // ButterKnife's debouncing listener drops clicks that come in quick succession and passes the
    // rest to doClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // Every listener passes the clicked view on unchanged, and the fragment's switch on
          // view.getId() picks the action, so the same method serves all click targets.
          target.onClick(p0);
        }
      });
    // Bound as a field only, with no listener, because m_ll_content is not in the fragment's
    // @OnClick id list; the fragment uses it only to set its height.
    view = finder.findRequiredView(source, R.id.m_ll_content, "field 'mLlContent'");
    target.mLlContent = finder.castView(view, R.id.m_ll_content, "field 'mLlContent'");
    view = finder.findRequiredView(source, R.id.m_rl_bangong, "field 'mRlBangong' and method 'onClick'");
    target.mRlBangong = finder.castView(view, R.id.m_rl_bangong, "field 'mRlBangong'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_rl_waimai, "field 'mRlWaimai' and method 'onClick'");
    target.mRlWaimai = finder.castView(view, R.id.m_rl_waimai, "field 'mRlWaimai'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_rl_huoche, "field 'mRlHuoche' and method 'onClick'");
    target.mRlHuoche = finder.castView(view, R.id.m_rl_huoche, "field 'mRlHuoche'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_rl_xiaolv, "field 'mRlXiaolv' and method 'onClick'");
    target.mRlXiaolv = finder.castView(view, R.id.m_rl_xiaolv, "field 'mRlXiaolv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_tv_zao, "field 'mTvZao' and method 'onClick'");
    target.mTvZao = finder.castView(view, R.id.m_tv_zao, "field 'mTvZao'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_tv_zhong, "field 'mTvZhong' and method 'onClick'");
    target.mTvZhong = finder.castView(view, R.id.m_tv_zhong, "field 'mTvZhong'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_ll_yuding, "field 'mLlYuding'");
    target.mLlYuding = finder.castView(view, R.id.m_ll_yuding, "field 'mLlYuding'");
    view = finder.findRequiredView(source, R.id.m_rl_jiudian, "field 'mRlJiudian' and method 'onClick'");
    target.mRlJiudian = finder.castView(view, R.id.m_rl_jiudian, "field 'mRlJiudian'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_rl_huodong, "field 'mRlHuodong' and method 'onClick'");
    target.mRlHuodong = finder.castView(view, R.id.m_rl_huodong, "field 'mRlHuodong'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_tv_xingbake, "field 'mTvXingbake' and method 'onClick'");
    target.mTvXingbake = finder.castView(view, R.id.m_tv_xingbake, "field 'mTvXingbake'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_tv_daipao, "field 'mTvDaipao' and method 'onClick'");
    target.mTvDaipao = finder.castView(view, R.id.m_tv_daipao, "field 'mTvDaipao'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_ll_uu, "field 'mLlUu'");
    target.mLlUu = finder.castView(view, R.id.m_ll_uu, "field 'mLlUu'");
    view = finder.findRequiredView(source, R.id.m_tv_city, "field 'mTvCity'");
    target.mTvCity = finder.castView(view, R.id.m_tv_city, "field 'mTvCity'");
    view = finder.findRequiredView(source, R.id.m_tv_fuwuzhan, "field 'mTvFuwuZhan' and method 'onClick'");
    target.mTvFuwuZhan = finder.castView(view, R.id.m_tv_fuwuzhan, "field 'mTvFuwuZhan'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The pager and its indicator container are bound without listeners; the fragment later passes
    // both to its banner adapter.
    view = finder.findRequiredView(source, R.id.m_viewPager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.m_viewPager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.m_viewGroup, "field 'mViewGroup'");
    target.mViewGroup = finder.castView(view, R.id.m_viewGroup, "field 'mViewGroup'");
    view = finder.findRequiredView(source, R.id.m_tv_ri, "field 'mTvRi'");
    target.mTvRi = finder.castView(view, R.id.m_tv_ri, "field 'mTvRi'");
    view = finder.findRequiredView(source, R.id.m_tv_yue, "field 'mTvYue'");
    target.mTvYue = finder.castView(view, R.id.m_tv_yue, "field 'mTvYue'");
    view = finder.findRequiredView(source, R.id.m_tv_shi, "field 'mTvShi'");
    target.mTvShi = finder.castView(view, R.id.m_tv_shi, "field 'mTvShi'");
    view = finder.findRequiredView(source, R.id.m_iv_tianqi, "field 'mIvTianqi'");
    target.mIvTianqi = finder.castView(view, R.id.m_iv_tianqi, "field 'mIvTianqi'");
    // The view with id m_tv_moren goes into the field named mIvMoren, which is declared as a
    // TextView; castView returns the type the field is declared with.
    view = finder.findRequiredView(source, R.id.m_tv_moren, "field 'mIvMoren'");
    target.mIvMoren = finder.castView(view, R.id.m_tv_moren, "field 'mIvMoren'");
    view = finder.findRequiredView(source, R.id.m_tv_du, "field 'mTvDu'");
    target.mTvDu = finder.castView(view, R.id.m_tv_du, "field 'mTvDu'");
    view = finder.findRequiredView(source, R.id.m_tv_feng, "field 'mTvFeng'");
    target.mTvFeng = finder.castView(view, R.id.m_tv_feng, "field 'mTvFeng'");
    view = finder.findRequiredView(source, R.id.m_tv_status, "field 'mTvStatus'");
    target.mTvStatus = finder.castView(view, R.id.m_tv_status, "field 'mTvStatus'");
    // Click target only: no field is written, so the local view is used just to attach the
    // listener.
    view = finder.findRequiredView(source, R.id.m_ll_city, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_ll_code, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls the same set of fields that inject writes. After this runs, any field read in a late
   * callback is null, which is what the fragment's network and weather callbacks check before they
   * touch the UI.
   */
  @Override public void reset(T target) {
    target.mRlJipaio = null;
    target.mLlContent = null;
    target.mRlBangong = null;
    target.mRlWaimai = null;
    target.mRlHuoche = null;
    target.mRlXiaolv = null;
    target.mTvZao = null;
    target.mTvZhong = null;
    target.mLlYuding = null;
    target.mRlJiudian = null;
    target.mRlHuodong = null;
    target.mTvXingbake = null;
    target.mTvDaipao = null;
    target.mLlUu = null;
    target.mTvCity = null;
    target.mTvFuwuZhan = null;
    target.mViewPager = null;
    target.mViewGroup = null;
    target.mTvRi = null;
    target.mTvYue = null;
    target.mTvShi = null;
    target.mIvTianqi = null;
    target.mIvMoren = null;
    target.mTvDu = null;
    target.mTvFeng = null;
    target.mTvStatus = null;
  }
}
