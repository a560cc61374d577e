/*
 * Binds MobileListActivity's view fields and click handlers to the views of a layout source, and
 * clears those fields again. inject looks up each required id through the ButterKnife Finder,
 * casts the view to the field's declared type and assigns it, then attaches click listeners that
 * forward to the activity's onClick. reset nulls the same eleven fields so the activity no longer
 * holds the views.
 */
package com.wellafen.heyi.activity.contacts.mail_list;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.config.utils.f.SearchEditText;
import com.config.utils.selector_city_util.MyExpandablelistview;
import com.config.utils.selector_city_util.MyIndexSideBar;
import com.wellafen.heyi.R;

public class MobileListActivity$$ViewInjector<T extends MobileListActivity> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView throws when an id is absent from source, and the description string only
   * appears in that error, so every id listed here must exist in the layout; castView returns the
   * found view typed to the target field.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    target.mTitleRightBtn = finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    view = finder.findRequiredView(source, R.id.m_mobile_list_city, "field 'mMobileListCity'");
    target.mMobileListCity = finder.castView(view, R.id.m_mobile_list_city, "field 'mMobileListCity'");
    view = finder.findRequiredView(source, R.id.m_mobile_list_text, "field 'mMobileListText'");
    target.mMobileListText = finder.castView(view, R.id.m_mobile_list_text, "field 'mMobileListText'");
    view = finder.findRequiredView(source, R.id.m_mobile_list_slide_bar, "field 'mMobileListSlideBar'");
    target.mMobileListSlideBar = finder.castView(view, R.id.m_mobile_list_slide_bar, "field 'mMobileListSlideBar'");
    view = finder.findRequiredView(source, R.id.m_mobile_list_slide_dialog, "field 'mMobileListSlideDialog'");
    target.mMobileListSlideDialog = finder.castView(view, R.id.m_mobile_list_slide_dialog, "field 'mMobileListSlideDialog'");
    view = finder.findRequiredView(source, R.id.m_mobile_list_all_layout, "field 'mMobileListAllLayout'");
    target.mMobileListAllLayout = finder.castView(view, R.id.m_mobile_list_all_layout, "field 'mMobileListAllLayout'");
    view = finder.findRequiredView(source, R.id.m_mobile_list_search, "field 'mMobileListSearch'");
    target.mMobileListSearch = finder.castView(view, R.id.m_mobile_list_search, "field 'mMobileListSearch'");
    // mMobileListView is bound to the id m_selector_city_search_listview, not an id under the
    // mobile_list prefix, so the layout must define that id.
    view = finder.findRequiredView(source, R.id.m_selector_city_search_listview, "field 'mMobileListView'");
    target.mMobileListView = finder.castView(view, R.id.m_selector_city_search_listview, "field 'mMobileListView'");
    view = finder.findRequiredView(source, R.id.m_title_progressbar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.m_title_progressbar, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.m_mobile_list_result_text, "field 'mResultText'");
    target.mResultText = finder.castView(view, R.id.m_mobile_list_result_text, "field 'mResultText'");
    // The back and cancel buttons share the single target.onClick, which tells them apart by view
    // id; each listener is a DebouncingOnClickListener, so the click passes through ButterKnife's
    // debouncing before doClick runs.
    view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.m_mobile_list_cancle, "method 'onClick'");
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
   * Nulls exactly the eleven fields set in inject; nothing here removes the click listeners from
   * their views.
   */
  @Override public void reset(T target) {
    target.mTitleText = null;
    target.mTitleRightBtn = null;
    target.mMobileListCity = null;
    target.mMobileListText = null;
    target.mMobileListSlideBar = null;
    target.mMobileListSlideDialog = null;
    target.mMobileListAllLayout = null;
    target.mMobileListSearch = null;
    target.mMobileListView = null;
    target.mProgressBar = null;
    target.mResultText = null;
  }
}
