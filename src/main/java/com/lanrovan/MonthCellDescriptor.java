/*
 * Holds what a view needs to draw one day cell; CalendarPickerView builds a fresh one per cell on
 * each refresh, and only the selection and range state can change afterwards.
 */
package com.lanrovan;

import java.util.Date;

/**
 * 日历中的一格：日期、几号，以及是否本月、可选、选中、今天和在选中区间中的位置
 */
public class MonthCellDescriptor {
	/**
	 * 区间选择时这一格的位置：不在区间、起点、中间、终点
	 */
	public enum RangeState {
		NONE, FIRST, MIDDLE, LAST
	}

	private final Date date;
	/**
	 * Day of month shown in the cell, taken from the same date.
	 */
	private final int value;
	private final boolean isCurrentMonth;
	private final boolean isSelectable;
	private final boolean isToday;
	private boolean isSelected;
	private RangeState rangeState;

	/**
	 * Parameter order differs from field order: today comes before value.
	 */
	MonthCellDescriptor(Date date, boolean currentMonth, boolean selectable, boolean selected,
			boolean today, int value, RangeState rangeState) {
		this.date = date;
		this.isCurrentMonth = currentMonth;
		this.isSelectable = selectable;
		this.isSelected = selected;
		this.isToday = today;
		this.value = value;
		this.rangeState = rangeState;
	}

	public Date getDate() {
		return date;
	}

	public boolean isCurrentMonth() {
		return isCurrentMonth;
	}

	public boolean isSelectable() {
		return isSelectable;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean selected) {
		isSelected = selected;
	}

	public boolean isToday() {
		return isToday;
	}

	public RangeState getRangeState() {
		return rangeState;
	}

	public void setRangeState(RangeState rangeState) {
		this.rangeState = rangeState;
	}

	public int getValue() {
		return value;
	}
}
