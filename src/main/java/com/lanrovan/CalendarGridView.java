/*
 * Stacks a month's header row and week rows vertically; setNumRows stores the week count and asks
 * for a new layout.
 */
package com.lanrovan;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 一个月的表格：第 0 行为星期表头，其后是最多六行 CalendarRowView
 */
public class CalendarGridView extends LinearLayout {
	private int numRows = 6;

	public CalendarGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	/**
	 * 本月显示的周数，行数变化时重新布局
	 */
	public void setNumRows(int numRows) {
		// Equal counts return without a layout pass.
		if (this.numRows != numRows) {
			this.numRows = numRows;
			requestLayout();
		}
	}
}
