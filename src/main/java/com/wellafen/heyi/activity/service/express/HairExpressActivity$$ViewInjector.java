/*
 * Connects the views of HairExpressActivity's layout to its fields and sends their clicks to its
 * onClick method. inject looks up each id through the Finder in the given source, casts it to the
 * field's type and stores it on the target. Clickable views get a DebouncingOnClickListener that
 * forwards to target.onClick, so one method handles every button. reset clears the stored view
 * references, so inject must run again before the fields are used.
 */
package com.wellafen.heyi.activity.service.express;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class HairExpressActivity$$ViewInjector<T extends HairExpressActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails rather than returning null when the id is absent, and the quoted
    // description names the field in that failure message.
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.m_tv_type, "field 'mTvType'");
    target.mTvType = finder.castView(view, R.id.m_tv_type, "field 'mTvType'");
    view = finder.findRequiredView(source, R.id.m_tv_jname, "field 'mTvJname'");
    target.mTvJname = finder.castView(view, R.id.m_tv_jname, "field 'mTvJname'");
    view = finder.findRequiredView(source, R.id.m_tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.m_tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.m_tv_jmobile, "field 'mTvJmobile'");
    target.mTvJmobile = finder.castView(view, R.id.m_tv_jmobile, "field 'mTvJmobile'");
    view = finder.findRequiredView(source, R.id.m_tv_jcity, "field 'mTvJcity'");
    target.mTvJcity = finder.castView(view, R.id.m_tv_jcity, "field 'mTvJcity'");
    view = finder.findRequiredView(source, R.id.m_tv_jaddress, "field 'mTvJaddress'");
    target.mTvJaddress = finder.castView(view, R.id.m_tv_jaddress, "field 'mTvJaddress'");
    view = finder.findRequiredView(source, R.id.m_tv_sname, "field 'mTvSname'");
    target.mTvSname = finder.castView(view, R.id.m_tv_sname, "field 'mTvSname'");
    view = finder.findRequiredView(source, R.id.m_tv_smobile, "field 'mTvSmobile'");
    target.mTvSmobile = finder.castView(view, R.id.m_tv_smobile, "field 'mTvSmobile'");
    view = finder.findRequiredView(source, R.id.m_tv_scity, "field 'mTvScity'");
    target.mTvScity = finder.castView(view, R.id.m_tv_scity, "field 'mTvScity'");
    view = finder.findRequiredView(source, R.id.m_tv_saddress, "field 'mTvSaddress'");
    target.mTvSaddress = finder.castView(view, R.id.m_tv_saddress, "field 'mTvSaddress'");
    // The confirm button is both stored as a field and given a click listener, so its description
    // covers both uses.
    view = finder.findRequiredView(source, R.id.m_tv_sure, "field 'mTvSure' and method 'onClick'");
    target.mTvSure = finder.castView(view, R.id.m_tv_sure, "field 'mTvSure'");
    // DebouncingOnClickListener ignores a click that arrives before the previous click has been
    // handled, which keeps a fast double tap from submitting the order twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    // Views from here on are only wired for clicks and are not stored on the target, so reset has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.m_rl_kname, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.m_rl_ji, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.m_rl_shou, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.m_rl_type, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.m_tv_jin, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  /**
   * Only field references are nulled here; the click listeners stay attached to the views
   * themselves.
   */
  @Override public void reset(T target) {
    target.mTitleText = null;
    target.mTvType = null;
    target.mTvJname = null;
    target.mTvName = null;
    target.mTvJmobile = null;
    target.mTvJcity = null;
    target.mTvJaddress = null;
    target.mTvSname = null;
    target.mTvSmobile = null;
    target.mTvScity = null;
    target.mTvSaddress = null;
    target.mTvSure = null;
    target.ll = null;
  }
}
