/*
 * Binds the date-picker activity's views. Each required view is looked up in the source by id,
 * cast, and stored in the matching field of the target. The title back button is wired to the
 * target's onClick through a debouncing listener. reset nulls the three fields so the activity
 * stops holding the views; the click listener stays on the view.
 */
package com.wellafen.heyi.activity.service.hotel;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellafen.heyi.R;
import com.lanrovan.CalendarPickerView;

public class RiLiActivity$$ViewInjector<T extends RiLiActivity>
  implements ButterKnife.Injector<T>
{
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source)
  {
    // findRequiredView throws with the quoted description if the layout lacks the id, so renaming
    // an id in the layout breaks binding here.
    View view = (View)finder.findRequiredView(source, R.id.calendar_view, "field 'calendar'");
    target.calendar = ((CalendarPickerView)finder.castView(view, R.id.calendar_view, "field 'calendar'"));
    View view1 = (View)finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = ((LinearLayout)finder.castView(view1, R.id.ll, "field 'll'"));
    View view2 = (View)finder.findRequiredView(source, R.id.m_title_text, "field 'mTitleText'");
    target.mTitleText = ((TextView)finder.castView(view2, R.id.m_title_text, "field 'mTitleText'"));
    View view3 = (View)finder.findRequiredView(source, R.id.m_title_back, "method 'onClick'");
    // DebouncingOnClickListener ignores repeat clicks that arrive right after one, so a fast
    // double tap on back runs finish once.
    view3.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.onClick(clickedView);
      }
    });
  }
  
  @Override
  public void reset(T target)
  {
    target.calendar = null;
    target.ll = null;
    target.mTitleText = null;
  }
}
