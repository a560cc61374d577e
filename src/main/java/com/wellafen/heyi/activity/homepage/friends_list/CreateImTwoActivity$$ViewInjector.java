/*
 * Binds the activity's views and click handlers from a layout source. inject looks up each
 * required view by id, casts it to its field's type and stores it on the target, and sends clicks
 * on the back and right title buttons to the target's onClick. reset clears the stored view fields
 * again.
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

public class CreateImTwoActivity$$ViewInjector<T extends CreateImTwoActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent. castView
    // checks the view against the field's type in the same way.
    view = finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = (TextView) finder.castView(view, R.id.m_title_text, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.m_title_right_btn, "field 'mTitleRightBtn' and method 'onClick'");
    target.mTitleRightBtn = (Button) finder.castView(view, R.id.m_title_right_btn, "field 'mTitleRightBtn'");
    // Clicks go through a debouncing listener, so a second click that arrives before the first is
    // handled is dropped; the rest are passed to the target's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_create_two_city, "field 'mCreateTwoCity'");
    target.mCreateTwoCity = (MyExpandablelistview) finder.castView(view, R.id.m_create_two_city, "field 'mCreateTwoCity'");
    view = finder.findRequiredView(source, R.id.m_create_two_text, "field 'mCreateTwoText'");
    target.mCreateTwoText = (TextView) finder.castView(view, R.id.m_create_two_text, "field 'mCreateTwoText'");
    view = finder.findRequiredView(source, R.id.m_create_two_slide_bar, "field 'mCreateTwoSlideBar'");
    target.mCreateTwoSlideBar = (MyIndexSideBar) finder.castView(view, R.id.m_create_two_slide_bar, "field 'mCreateTwoSlideBar'");
    view = finder.findRequiredView(source, R.id.m_create_two_slide_dialog, "field 'mCreateTwoSlideDialog'");
    target.mCreateTwoSlideDialog = (TextView) finder.castView(view, R.id.m_create_two_slide_dialog, "field 'mCreateTwoSlideDialog'");
    view = finder.findRequiredView(source, R.id.m_create_two_all_layout, "field 'mCreateTwoAllLayout'");
    target.mCreateTwoAllLayout = (RelativeLayout) finder.castView(view, R.id.m_create_two_all_layout, "field 'mCreateTwoAllLayout'");
    // The back button has no field, so only its click listener is attached.
    view = finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears every view field that inject set; listeners already attached to the views stay in
   * place.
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
