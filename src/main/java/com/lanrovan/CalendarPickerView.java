/*
 * Builds a scrolling list of months between two dates and keeps the selection that decides how
 * each day cell looks. init resets mode and selection, fills months, and returns a
 * FluentInitializer whose calls then adjust selection and mode. Every selection change goes
 * through select and then refresh, which rebuilds cells from months and selectedCals and notifies
 * MonthAdapter. MonthAdapter hands each MonthView its MonthDescriptor and week rows, and clicks
 * come back through CellClickedListener.
 */
package com.lanrovan;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.lanrovan.MonthCellDescriptor.RangeState;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 按月竖向滚动的日历，可在 [minDate, maxDate) 之间选一天（SINGLE）或一段（RANGE）。
 * 用法：init(min, max).withSelectedDate(date).inMode(SelectionMode.RANGE)
 */
public class CalendarPickerView extends ListView {
	public enum SelectionMode {
		/**
		 * 只能选一天
		 */
		SINGLE,
		/**
		 * 选起止两天，中间的日期标为区间
		 */
		RANGE
	}

	public interface OnDateSelectedListener {
		void onDateSelected(Date date);
	}

	public interface OnInvalidDateSelectedListener {
		void onInvalidDateSelected(Date date);
	}

	private final MonthAdapter adapter;
	private final List<MonthDescriptor> months = new ArrayList<MonthDescriptor>();
	/**
	 * Parallel to months: cells.get(i) holds the week rows of months.get(i), so refresh has to run
	 * after months changes or getView reads stale or missing rows.
	 */
	private final List<List<List<MonthCellDescriptor>>> cells = new ArrayList<List<List<MonthCellDescriptor>>>();
	/**
	 * Holds zero, one or two days, all at midnight; when there are two, the second is after the
	 * first.
	 */
	private final List<Calendar> selectedCals = new ArrayList<Calendar>();
	private final Calendar today = Calendar.getInstance();
	private final Calendar minCal = Calendar.getInstance();
	private final Calendar maxCal = Calendar.getInstance();
	private final DateFormat monthNameFormat = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
	private final DateFormat weekdayNameFormat = new SimpleDateFormat("EEE", Locale.getDefault());
	private final MonthView.Listener listener = new CellClickedListener();
	private SelectionMode selectionMode = SelectionMode.SINGLE;
	private OnDateSelectedListener dateListener;
	private OnInvalidDateSelectedListener invalidDateListener;

	public CalendarPickerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		adapter = new MonthAdapter();
		setDividerHeight(0);
		setAdapter(adapter);
	}

	/**
	 * 可选范围为 minDate 当天起到 maxDate 当天之前，清空已选日期，回到单选
	 */
	public FluentInitializer init(Date minDate, Date maxDate) {
		selectionMode = SelectionMode.SINGLE;
		selectedCals.clear();
		minCal.setTime(minDate);
		setMidnight(minCal);
		maxCal.setTime(maxDate);
		// Both bounds are moved to midnight so isSelectable compares whole days; maxCal stays
		// exclusive.
		setMidnight(maxCal);

		// 从 minDate 所在月到最后一个可选日所在月
		months.clear();
		Calendar lastCal = (Calendar) maxCal.clone();
		// maxCal is exclusive, so the last month comes from the day before it: min Mar 15 and max
		// Jun 1 give lastCal May 31 and the months Mar, Apr and May.
		lastCal.add(Calendar.DATE, -1);
		Calendar monthCal = (Calendar) minCal.clone();
		monthCal.set(Calendar.DAY_OF_MONTH, 1);
		while (monthCal.get(Calendar.YEAR) < lastCal.get(Calendar.YEAR)
				|| (monthCal.get(Calendar.YEAR) == lastCal.get(Calendar.YEAR)
				&& monthCal.get(Calendar.MONTH) <= lastCal.get(Calendar.MONTH))) {
			Date date = monthCal.getTime();
			months.add(new MonthDescriptor(monthCal.get(Calendar.MONTH), monthCal.get(Calendar.YEAR),
					date, monthNameFormat.format(date)));
			monthCal.add(Calendar.MONTH, 1);
		}
		refresh();
		setSelection(0);
		return new FluentInitializer();
	}

	public class FluentInitializer {
		/**
		 * 选中 date 并滚到它所在的月；不在可选范围内的日期不选
		 */
		public FluentInitializer withSelectedDate(Date date) {
			Calendar cal = Calendar.getInstance();
			cal.setTime(date);
			setMidnight(cal);
			// A date outside the range leaves the selection and scroll position unchanged.
			if (isSelectable(cal)) {
				// Right after init the mode is SINGLE, so before inMode(RANGE) each call replaces
				// the selection.
				select(cal);
				refresh();
				// monthIndex returns -1 when no listed month matches, and then the list does not
				// scroll.
				int index = monthIndex(cal);
				if (index >= 0) {
					setSelection(index);
				}
			}
			return this;
		}

		public FluentInitializer inMode(SelectionMode mode) {
			selectionMode = mode;
			refresh();
			return this;
		}
	}

	public void setOnDateSelectedListener(OnDateSelectedListener listener) {
		dateListener = listener;
	}

	public void setOnInvalidDateSelectedListener(OnInvalidDateSelectedListener listener) {
		invalidDateListener = listener;
	}

	private class CellClickedListener implements MonthView.Listener {
		@Override
		public void handleClick(MonthCellDescriptor cell) {
			Calendar cal = Calendar.getInstance();
			cal.setTime(cell.getDate());
			// Days outside [minCal, maxCal) go to the invalid listener, if one is set, and change
			// nothing.
			if (!isSelectable(cal)) {
				if (invalidDateListener != null) {
					invalidDateListener.onInvalidDateSelected(cell.getDate());
				}
				return;
			}
			select(cal);
			// refresh runs before dateListener, so the adapter data already reflects the click
			// when the listener is called.
			refresh();
			if (dateListener != null) {
				dateListener.onDateSelected(cell.getDate());
			}
		}
	}

	/**
	 * 单选：换成这一天。区间：已有起点且这一天在起点之后则作为终点，否则重新从这一天开始
	 */
	private void select(Calendar cal) {
		// Example in RANGE: with [Mar 3] held, Mar 7 gives [Mar 3, Mar 7]; Mar 1, or any click
		// once two days are held, starts over with that one day.
		if (selectionMode == SelectionMode.RANGE && selectedCals.size() == 1
				&& cal.after(selectedCals.get(0))) {
			selectedCals.add(cal);
		} else {
			selectedCals.clear();
			selectedCals.add(cal);
		}
	}

	private boolean isSelectable(Calendar cal) {
		// Half-open range: minCal itself is selectable, maxCal is not.
		return !cal.before(minCal) && cal.before(maxCal);
	}

	private int monthIndex(Calendar cal) {
		for (int i = 0; i < months.size(); i++) {
			if (months.get(i).getYear() == cal.get(Calendar.YEAR)
					&& months.get(i).getMonth() == cal.get(Calendar.MONTH)) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * 按当前的选中状态重新生成每个月的格子
	 */
	private void refresh() {
		cells.clear();
		for (MonthDescriptor month : months) {
			cells.add(getMonthCells(month));
		}
		adapter.notifyDataSetChanged();
	}

	/**
	 * 一个月按周分行，每行七格；首行和末行补上前后月的日期
	 */
	private List<List<MonthCellDescriptor>> getMonthCells(MonthDescriptor month) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(month.getDate());
		setMidnight(cal);
		cal.set(Calendar.DAY_OF_MONTH, 1);
		// Blank cells before day 1: with Sunday as first weekday and day 1 on a Wednesday, 4 - 1 =
		// 3; with Monday first and day 1 on a Sunday, 1 - 2 = -1, wrapped to 6.
		int offset = cal.get(Calendar.DAY_OF_WEEK) - cal.getFirstDayOfWeek();
		if (offset < 0) {
			offset += 7;
		}
		// Rounds up to whole weeks: offset 6 and 31 days give (6 + 31 + 6) / 7 = 6 rows, offset 3
		// and 30 days give 39 / 7 = 5.
		int weeks = (offset + cal.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7;
		// Moves back to the first shown day, which may be in the previous month.
		cal.add(Calendar.DATE, -offset);

		Calendar first = selectedCals.isEmpty() ? null : selectedCals.get(0);
		// With one selected day, first and last are the same object; with none both are null,
		// which sameDate treats as no match.
		Calendar last = selectedCals.isEmpty() ? null : selectedCals.get(selectedCals.size() - 1);
		List<List<MonthCellDescriptor>> rows = new ArrayList<List<MonthCellDescriptor>>();
		for (int w = 0; w < weeks; w++) {
			List<MonthCellDescriptor> week = new ArrayList<MonthCellDescriptor>();
			for (int d = 0; d < 7; d++) {
				boolean currentMonth = cal.get(Calendar.MONTH) == month.getMonth();
				// Days from neighbouring months are never marked selected or given a range state.
				boolean selected = currentMonth && (sameDate(cal, first) || sameDate(cal, last));
				RangeState rangeState = RangeState.NONE;
				if (currentMonth && selectedCals.size() > 1) {
					if (sameDate(cal, first)) {
						rangeState = RangeState.FIRST;
					} else if (sameDate(cal, last)) {
						rangeState = RangeState.LAST;
					} else if (cal.after(first) && cal.before(last)) {
						rangeState = RangeState.MIDDLE;
					}
				}
				// Neighbouring-month days are never selectable in the descriptor, even inside the
				// range.
				week.add(new MonthCellDescriptor(cal.getTime(), currentMonth,
						currentMonth && isSelectable(cal), selected, sameDate(cal, today),
						cal.get(Calendar.DAY_OF_MONTH), rangeState));
				cal.add(Calendar.DATE, 1);
			}
			rows.add(week);
		}
		return rows;
	}

	/**
	 * Compares year and day of year, so the time of day is ignored; a null other never matches.
	 */
	private static boolean sameDate(Calendar cal, Calendar other) {
		return other != null && cal.get(Calendar.YEAR) == other.get(Calendar.YEAR)
				&& cal.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR);
	}

	private static void setMidnight(Calendar cal) {
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
	}

	private class MonthAdapter extends BaseAdapter {
		private final LayoutInflater inflater = LayoutInflater.from(getContext());

		@Override
		public int getCount() {
			return months.size();
		}

		@Override
		public Object getItem(int position) {
			return months.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public boolean isEnabled(int position) {
			// 点击由格子处理，整月不可点
			return false;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A recycled MonthView is rebound with init instead of created again; every view
			// shares listener and today.
			MonthView monthView = (MonthView) convertView;
			if (monthView == null) {
				monthView = MonthView.create(parent, inflater, weekdayNameFormat, listener, today);
			}
			monthView.init(months.get(position), cells.get(position));
			return monthView;
		}
	}
}
