/*
 * Connects the title, tracking number, courier name and list views of LogisticsInfoActivity to its
 * fields, and routes clicks on the back button to its onClick. Each lookup fails when its id is
 * missing, and reset nulls the stored references so they are not used after release.
 */
package com.wellafen.heyi.activity.service.express;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;

public class LogisticsInfoActivity$$ViewInjector<T extends LogisticsInfoActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.m_tv_num, "field 'mTvNum'");
    target.mTvNum = finder.castView(view, R.id.m_tv_num, "field 'mTvNum'");
    view = finder.findRequiredView(source, R.id.m_tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.m_tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.m_listview, "field 'mListview'");
    target.mListview = finder.castView(view, R.id.m_listview, "field 'mListview'");
    // The back button is only wired for clicks and is not stored, so reset does not clear it.
    view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override public void reset(T target) {
    target.mTitleText = null;
    target.mTvNum = null;
    target.mTvName = null;
    target.mListview = null;
  }
}
