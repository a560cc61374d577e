/*
 * Lays out children side by side at equal widths and passes clicks on cells tagged with a
 * MonthCellDescriptor to the listener.
 */
package com.lanrovan;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * 日历中的一行（表头或一周），七格等宽排列；一周的格子点击后交给 MonthView.Listener
 */
public class CalendarRowView extends LinearLayout implements View.OnClickListener {
	private MonthView.Listener listener;

	public CalendarRowView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
	}

	@Override
	public void addView(View child, int index, ViewGroup.LayoutParams params) {
		// 每格等宽
		LayoutParams lp = new LayoutParams(0, params == null ? LayoutParams.WRAP_CONTENT : params.height, 1);
		// Width 0 with weight 1 splits the row evenly; height comes from the given params, or
		// wraps when none are given.
		super.addView(child, index, lp);
	}

	public void setListener(MonthView.Listener listener) {
		this.listener = listener;
		// Only children present now get this click listener, so it has to run after the cells are
		// added.
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).setOnClickListener(this);
		}
	}

	@Override
	public void onClick(View v) {
		if (listener != null && v.getTag() instanceof MonthCellDescriptor) {
			listener.handleClick((MonthCellDescriptor) v.getTag());
		}
	}
}
