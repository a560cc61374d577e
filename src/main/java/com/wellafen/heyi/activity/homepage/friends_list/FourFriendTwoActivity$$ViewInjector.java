/*
 * Binds the views of the friend list screen into its fields and wires the back button to its
 * onClick. inject looks up each view by id in the source, casts it to the field's type and assigns
 * it to the target. The back button gets a debouncing listener that forwards taps to the activity.
 * reset nulls the seven view fields again and leaves the click listener in place.
 */
package com.wellafen.heyi.activity.homepage.friends_list;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.config.utils.selector_city_util.MyExpandablelistview;
import com.config.utils.selector_city_util.MyIndexSideBar;
import com.wellafen.heyi.R;

public class FourFriendTwoActivity$$ViewInjector<T extends FourFriendTwoActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, and the quoted field description is what
    // appears in that error message.
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    target.mTitleRightBtn = finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    view = finder.findRequiredView(source, R.id.m_create_two_city, "field 'mCreateTwoCity'");
    target.mCreateTwoCity = finder.castView(view, R.id.m_create_two_city, "field 'mCreateTwoCity'");
    view = finder.findRequiredView(source, R.id.m_create_two_text, "field 'mCreateTwoText'");
    target.mCreateTwoText = finder.castView(view, R.id.m_create_two_text, "field 'mCreateTwoText'");
    view = finder.findRequiredView(source, R.id.m_create_two_slide_bar, "field 'mCreateTwoSlideBar'");
    target.mCreateTwoSlideBar = finder.castView(view, R.id.m_create_two_slide_bar, "field 'mCreateTwoSlideBar'");
    view = finder.findRequiredView(source, R.id.m_create_two_slide_dialog, "field 'mCreateTwoSlideDialog'");
    target.mCreateTwoSlideDialog = finder.castView(view, R.id.m_create_two_slide_dialog, "field 'mCreateTwoSlideDialog'");
    view = finder.findRequiredView(source, R.id.m_create_two_all_layout, "field 'mCreateTwoAllLayout'");
    target.mCreateTwoAllLayout = finder.castView(view, R.id.m_create_two_all_layout, "field 'mCreateTwoAllLayout'");
    // The back button has no field of its own, so its view is used only to attach the click
    // listener.
    view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        // DebouncingOnClickListener drops further clicks that arrive while an earlier one is still
        // being handled, so one tap cannot call finish twice.
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the injected fields are cleared here.
   */
  @Override public void reset(T target) {
    target.mTitleText = null;
    target.mTitleRightBtn = null;
    target.mCreateTwoCity = null;
    target.mCreateTwoText = null;
    target.mCreateTwoSlideBar = null;
    target.mCreateTwoSlideDialog = null;
    target.mCreateTwoAllLayout = null;
  }
}
