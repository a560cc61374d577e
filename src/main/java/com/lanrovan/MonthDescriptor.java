/*
 * Immutable description of one listed month; CalendarPickerView.init creates one per month and
 * monthIndex finds a month by comparing year and month.
 */
package com.lanrovan;

import java.util.Date;

/**
 * 日历中的一个月：月份（0 起）、年份、当月第一天和标题（如 "March 2017"、"三月 2017"）
 */
public class MonthDescriptor {
	private final int month;
	private final int year;
	private final Date date;
	private final String label;

	/**
	 * Package-private, so only this package creates instances.
	 */
	MonthDescriptor(int month, int year, Date date, String label) {
		this.month = month;
		this.year = year;
		this.date = date;
		this.label = label;
	}

	public int getMonth() {
		return month;
	}

	public int getYear() {
		return year;
	}

	public Date getDate() {
		return date;
	}

	public String getLabel() {
		return label;
	}

	@Override
	public String toString() {
		return "MonthDescriptor{label='" + label + "', month=" + month + ", year=" + year + '}';
	}
}
