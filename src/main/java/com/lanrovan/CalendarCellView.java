/*
 * A centered TextView for one calendar day whose colors are recomputed by refreshState after every
 * setter call. Order decides: days outside the current month are fully transparent. Next, selected
 * days or range ends get a blue fill with white text, and range middles a light fill. Unselectable
 * days get grey text; otherwise the text is blue for today and dark grey on other days.
 */
package com.lanrovan;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.lanrovan.MonthCellDescriptor.RangeState;

/**
 * 日历中的一格。颜色随状态变化：选中（区间起止）蓝底白字，区间中间浅蓝底，
 * 今天蓝字，不可选灰字，不是本月的日期不显示。
 */
public class CalendarCellView extends TextView {
	private static final int COLOR_SELECTED = 0xFF469AFC;
	private static final int COLOR_RANGE_MIDDLE = 0xFFD5E6FE;
	private static final int COLOR_TEXT = 0xFF333333;
	private static final int COLOR_UNSELECTABLE = 0xFFC0C0C0;

	private boolean isSelectable = false;
	/**
	 * Starts false, so a new cell shows nothing until setCurrentMonth(true) is called.
	 */
	private boolean isCurrentMonth = false;
	private boolean isToday = false;
	private RangeState rangeState = RangeState.NONE;

	public CalendarCellView(Context context) {
		this(context, null);
	}

	public CalendarCellView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setGravity(Gravity.CENTER);
	}

	public void setSelectable(boolean isSelectable) {
		this.isSelectable = isSelectable;
		refreshState();
	}

	public void setCurrentMonth(boolean isCurrentMonth) {
		this.isCurrentMonth = isCurrentMonth;
		refreshState();
	}

	public void setToday(boolean isToday) {
		this.isToday = isToday;
		refreshState();
	}

	public void setRangeState(RangeState rangeState) {
		this.rangeState = rangeState;
		refreshState();
	}

	@Override
	public void setSelected(boolean selected) {
		super.setSelected(selected);
		// Overridden so selection changes also recolor the cell.
		refreshState();
	}

	private void refreshState() {
		if (rangeState == null) {
			// 父类构造时 setSelected 早于字段初始化
			return;
		}
		if (!isCurrentMonth) {
			setBackgroundColor(Color.TRANSPARENT);
			setTextColor(Color.TRANSPARENT);
		} else if (isSelected() || rangeState == RangeState.FIRST || rangeState == RangeState.LAST) {
			setBackgroundColor(COLOR_SELECTED);
			setTextColor(Color.WHITE);
		} else if (rangeState == RangeState.MIDDLE) {
			setBackgroundColor(COLOR_RANGE_MIDDLE);
			setTextColor(COLOR_TEXT);
		} else if (!isSelectable) {
			setBackgroundColor(Color.TRANSPARENT);
			setTextColor(COLOR_UNSELECTABLE);
		} else {
			setBackgroundColor(Color.TRANSPARENT);
			// Today's blue text appears only on a plain selectable day that is not selected or in
			// a range.
			setTextColor(isToday ? COLOR_SELECTED : COLOR_TEXT);
		}
	}
}
