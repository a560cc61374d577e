/*
 * Renders one calendar month as a title, a weekday header row and up to six week rows, with
 * Chinese weekday and month names and 今天/明天 (today/tomorrow) labels on the right day cells. create
 * inflates the layout, fills the header from a weekday format and keeps the click listener. init
 * then takes a MonthDescriptor and rows of MonthCellDescriptor and copies each cell's number and
 * state onto its view. The grid and title fields are looked up in onFinishInflate, so create and
 * init only work after inflation has finished. Today's date comes from the clock inside init and
 * its helpers, not from the descriptors.
 */
package com.lanrovan;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.config.utils.HyLog;
import com.config.utils.HyTime;
import com.wellafen.heyi.R;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MonthView extends LinearLayout {
	/**
	 * Handed to every week row in init; it receives the descriptor of a clicked cell.
	 */
	public interface Listener {
		void handleClick(MonthCellDescriptor cell);
	}

	/**
	 * Child 0 is the weekday header row and children 1 to 6 are the week rows, as create and init
	 * index them.
	 */
	CalendarGridView grid;
	TextView title;
	private Listener listener;

	/**
	 * Inflates the month layout without attaching it to parent, then writes a weekday name into
	 * each of the seven header cells, starting from the calendar's first day of the week. The
	 * Calendar passed in is moved through those seven days and set back to its original day of the
	 * week before returning, so the caller can keep using it.
	 */
	public static MonthView create(ViewGroup parent, LayoutInflater inflater,
			DateFormat weekdayNameFormat, Listener listener, Calendar today) {
		final MonthView view = (MonthView) inflater.inflate(R.layout.month,
				parent, false);
		final int originalDayOfWeek = today.get(Calendar.DAY_OF_WEEK);
		final int firstDayOfWeek = today.getFirstDayOfWeek();
		final CalendarRowView headerRow = (CalendarRowView) view.grid
				.getChildAt(0);
		for (int offset = 0; offset < 7; offset++) {
			today.set(Calendar.DAY_OF_WEEK, firstDayOfWeek + offset);
			final TextView textView = (TextView) headerRow.getChildAt(offset);

			// English short names are replaced with Chinese ones, and a name that already contains
			// 周 is used as it is. Any other result leaves that header cell's text unchanged.
			if (weekdayNameFormat.format(today.getTime()).equals("Sun")) {
				textView.setText("周日");
			} else if (weekdayNameFormat.format(today.getTime()).equals("Mon")) {
				textView.setText("周一");
			} else if (weekdayNameFormat.format(today.getTime()).equals("Tue")) {
				textView.setText("周二");
			} else if (weekdayNameFormat.format(today.getTime()).equals("Wed")) {
				textView.setText("周三");
			} else if (weekdayNameFormat.format(today.getTime()).equals("Thu")) {
				textView.setText("周四");
			} else if (weekdayNameFormat.format(today.getTime()).equals("Fri")) {
				textView.setText("周五");
			} else if (weekdayNameFormat.format(today.getTime()).equals("Sat")) {
				textView.setText("周六");
			} else if (weekdayNameFormat.format(today.getTime()).indexOf("周") != -1) {
				textView.setText(weekdayNameFormat.format(today.getTime()));
			}

		}
		today.set(Calendar.DAY_OF_WEEK, originalDayOfWeek);
		view.listener = listener;
		return view;
	}

	public MonthView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// title is looked up through a different R class than grid; if an id is not found in the
		// inflated layout, that field stays null.
		title = (TextView) findViewById(com.cjj.R.id.title);
		grid = (CalendarGridView) findViewById(R.id.calendar_grid);
	}

	/**
	 * Sets the title, then fills or hides each of the six week rows. cells must hold at most six
	 * weeks, and each week at most as many entries as a row has cell views, because rows and cell
	 * views are fetched by index.
	 */
	public void init(MonthDescriptor month,
			List<List<MonthCellDescriptor>> cells) {
		Logr.d("Initializing MonthView (%d) for %s",
				System.identityHashCode(this), month);

		long start = System.currentTimeMillis();

		HyLog.e("==" + month.getLabel());

		// After the Chinese month name, the title keeps the label's last four characters. A label
		// containing 月 is shown unchanged, and a label that matches none of these branches leaves
		// the previous title text in place.
		if (month.getLabel().indexOf("January") != -1) {
			title.setText("一月 "
					+ month.getLabel().substring(
							month.getLabel().length() - 4,
							month.getLabel().length()));
		} else if (month.getLabel().indexOf("February") != -1) {
			title.setText("二月 "
					+ month.getLabel().substring(
							month.getLabel().length() - 4,
							month.getLabel().length()));
		} else if (month.getLabel().indexOf("March") != -1) {
			title.setText("三月 "
					+ month.getLabel().substring(
							month.getLabel().length() - 4,
							month.getLabel().length()));
		} else if (month.getLabel().indexOf("April") != -1) {
			title.setText("四月 "
					+ month.getLabel().substring(
							month.getLabel().length() - 4,
							month.getLabel().length()));
		} else if (month.getLabel().indexOf("May") != -1) {
			title.setText("五月 "
					+ month.getLabel().substring(
							month.getLabel().length() - 4,
							month.getLabel().length()));
		} else if (month.getLabel().indexOf("June") != -1) {
			title.setText("六月 "
					+ month.getLabel().substring(
							month.getLabel().length() - 4,
							month.getLabel().length()));
		} else if (month.getLabel().indexOf("July") != -1) {
			title.setText("七月 "
					+ month.getLabel().substring(
							month.getLabel().length() - 4,
							month.getLabel().length()));
		} else if (month.getLabel().indexOf("August") != -1) {
			title.setText("八月 "
					+ month.getLabel().substring(
							month.getLabel().length() - 4,
							month.getLabel().length()));
		} else if (month.getLabel().indexOf("September") != -1) {
			title.setText("九月 "
					+ month.getLabel().substring(
							month.getLabel().length() - 4,
							month.getLabel().length()));
		} else if (month.getLabel().indexOf("October") != -1) {
			title.setText("十月 "
					+ month.getLabel().substring(
							month.getLabel().length() - 4,
							month.getLabel().length()));
		} else if (month.getLabel().indexOf("November") != -1) {
			title.setText("十一月 "
					+ month.getLabel().substring(
							month.getLabel().length() - 4,
							month.getLabel().length()));
		} else if (month.getLabel().indexOf("December") != -1) {
			title.setText("十二月 "
					+ month.getLabel().substring(
							month.getLabel().length() - 4,
							month.getLabel().length()));
		} else if (month.getLabel().indexOf("月") != -1) {
			title.setText(month.getLabel());
		}
		final int numRows = cells.size();
		grid.setNumRows(numRows);
		// All six rows are visited even when fewer are needed, so rows left visible by an earlier
		// init are hidden with GONE.
		for (int i = 0; i < 6; i++) {
			CalendarRowView weekRow = (CalendarRowView) grid.getChildAt(i + 1);
			weekRow.setListener(listener);
			if (i < numRows) {
				weekRow.setVisibility(VISIBLE);
				List<MonthCellDescriptor> week = cells.get(i);
				for (int c = 0; c < week.size(); c++) {
					MonthCellDescriptor cell = week.get(c);
					CalendarCellView cellView = (CalendarCellView) weekRow
							.getChildAt(c);

					// The day number is written first so that the 今天/明天 overrides below can
					// replace it.
					cellView.setText(Integer.toString(cell.getValue()));

					// Customize the date start with today.
					if (month.getLabel().indexOf("January") != -1
							|| month.getLabel().startsWith("一月")) {
						if (HyTime.getMonth(new Date()).equals("01") && isInYear(month, cell, 0)) {
							setDm(cellView, cell.getValue(), "01");
						}
						// January looks one year ahead. When today is the last day of month 12,
						// tomorrow is day 1 of next year's January, so the label must contain the
						// current year plus one.
						if (isInYear(month, cell, 1)) setYuedi(cellView, cell.getValue(), "12", "31", "01");
					} else if (month.getLabel().indexOf("February") != -1
							|| month.getLabel().startsWith("二月")) {
						if (HyTime.getMonth(new Date()).equals("02") && isInYear(month, cell, 0)) {
							setDm(cellView, cell.getValue(), "02");
						}
						if (isInYear(month, cell, 0)) setYuedi(cellView, cell.getValue(), "01", "31", "02");
					} else if (month.getLabel().indexOf("March") != -1
							|| month.getLabel().indexOf("三月") != -1) {
						if (HyTime.getMonth(new Date()).equals("03") && isInYear(month, cell, 0)) {
							setDm(cellView, cell.getValue(), "03");
						}
						// Whether the clock's year divides by 4 decides if 29 or 28 is matched as
						// the last day of February.
						if (Integer.parseInt(HyTime.getYear(new Date())) % 4 == 0) {
							if (isInYear(month, cell, 0)) setYuedi(cellView, cell.getValue(), "02", "29", "03");
						} else {
							if (isInYear(month, cell, 0)) setYuedi(cellView, cell.getValue(), "02", "28", "03");
						}
					} else if (month.getLabel().indexOf("April") != -1
							|| month.getLabel().indexOf("四月") != -1) {
						if (HyTime.getMonth(new Date()).equals("04") && isInYear(month, cell, 0)) {
							setDm(cellView, cell.getValue(), "04");
						}
						if (isInYear(month, cell, 0)) setYuedi(cellView, cell.getValue(), "03", "31", "04");
					} else if (month.getLabel().indexOf("May") != -1
							|| month.getLabel().indexOf("五月") != -1) {
						if (HyTime.getMonth(new Date()).equals("05") && isInYear(month, cell, 0)) {
							setDm(cellView, cell.getValue(), "05");
						}
						if (isInYear(month, cell, 0)) setYuedi(cellView, cell.getValue(), "04", "30", "05");
					} else if (month.getLabel().indexOf("June") != -1
							|| month.getLabel().indexOf("六月") != -1) {
						if (HyTime.getMonth(new Date()).equals("06") && isInYear(month, cell, 0)) {
							setDm(cellView, cell.getValue(), "06");
						}
						if (isInYear(month, cell, 0)) setYuedi(cellView, cell.getValue(), "05", "31", "06");
					} else if (month.getLabel().indexOf("July") != -1
							|| month.getLabel().indexOf("七月") != -1) {
						if (HyTime.getMonth(new Date()).equals("07") && isInYear(month, cell, 0)) {
							setDm(cellView, cell.getValue(), "07");
						}
						if (isInYear(month, cell, 0)) setYuedi(cellView, cell.getValue(), "06", "30", "07");
					} else if (month.getLabel().indexOf("August") != -1
							|| month.getLabel().indexOf("八月") != -1) {
						if (HyTime.getMonth(new Date()).equals("08") && isInYear(month, cell, 0)) {
							setDm(cellView, cell.getValue(), "08");
						}
						if (isInYear(month, cell, 0)) setYuedi(cellView, cell.getValue(), "07", "31", "08");
					} else if (month.getLabel().indexOf("September") != -1
							|| month.getLabel().indexOf("九月") != -1) {
						if (HyTime.getMonth(new Date()).equals("09") && isInYear(month, cell, 0)) {
							HyLog.e("0831");
							setDm(cellView, cell.getValue(), "09");
						}
						if (isInYear(month, cell, 0)) setYuedi(cellView, cell.getValue(), "08", "31", "09");
					} else if (month.getLabel().indexOf("October") != -1
							|| month.getLabel().indexOf("十月") != -1) {
						if (HyTime.getMonth(new Date()).equals("10") && isInYear(month, cell, 0)) {
							setDm(cellView, cell.getValue(), "10");
						}
						if (isInYear(month, cell, 0)) setYuedi(cellView, cell.getValue(), "09", "30", "10");
					} else if (month.getLabel().indexOf("November") != -1
							|| month.getLabel().indexOf("十一月") != -1) {
						if (HyTime.getMonth(new Date()).equals("11") && isInYear(month, cell, 0)) {
							setDm(cellView, cell.getValue(), "11");
						}
						if (isInYear(month, cell, 0)) setYuedi(cellView, cell.getValue(), "10", "31", "11");
					} else if (month.getLabel().indexOf("December") != -1
							|| month.getLabel().indexOf("十二月") != -1) {
						if (HyTime.getMonth(new Date()).equals("12") && isInYear(month, cell, 0)) {
							setDm(cellView, cell.getValue(), "12");
						}
						if (isInYear(month, cell, 0)) setYuedi(cellView, cell.getValue(), "11", "30", "12");
					}

					// Cell state is applied to every cell after its text, whether or not a 今天/明天
					// label replaced the number.
					cellView.setEnabled(cell.isCurrentMonth());
					HyLog.e("cell.isToday()=" + Integer.toString(cell.getValue()));
					cellView.setSelectable(cell.isSelectable());
					cellView.setSelected(cell.isSelected());
					cellView.setCurrentMonth(cell.isCurrentMonth());
					cellView.setToday(cell.isToday());
					cellView.setRangeState(cell.getRangeState());
					// Stores the descriptor on the view as its tag, so it can be recovered from
					// the view itself.
					cellView.setTag(cell);
				}
			} else {
				weekRow.setVisibility(GONE);
			}
		}

		// The logged time covers the title and all row updates since start.
		Logr.d("MonthView.init took %d ms", System.currentTimeMillis() - start);
	}

	/**
	 * 当前月份中，把当天标为“今天”，次日标为“明天”
	 */
	private void setDm(CalendarCellView cellView, int cellValue, String month) {
		// The month check repeats init's condition, so a call for another month changes nothing.
		// Example: if today is the 15th, the cell with value 15 becomes 今天 and the cell with value
		// 16 becomes 明天. A cell with value 1 never becomes 明天 here; setYuedi covers that case.
		if (HyTime.getMonth(new Date()).equals(month)
				&& Integer.parseInt(HyTime.getDay(new Date())) == cellValue) {
			cellView.setText("今天");
		} else if (HyTime.getMonth(new Date()).equals(month)
				&& Integer.parseInt(HyTime.getDay(new Date())) + 1 == cellValue) {
			cellView.setText("明天");
		}
	}

	/**
	 * 今天是 month 的最后一天 day 时，把下个月的 1 号标为“明天”
	 */
	private void setYuedi(CalendarCellView cellView, int cellValue, String month, String day, String toMonth) {
		// Acts only on the cell with value 1, and only when today is exactly the given month and
		// day. The 12-to-01 case is checked separately because 12 + 1 is 13, not 1, so the
		// arithmetic test below fails for it.
		if (HyTime.getMonth(new Date()).equals(month)
				&& HyTime.getDay(new Date()).equals(day) && cellValue == 1) {
			if(month.equals("12")&&toMonth.equals("01")){
				cellView.setText("明天");
			}

			if ((Integer.parseInt(HyTime.getMonth(new Date())) + 1 ==
					Integer.parseInt(toMonth)) && cellValue == 1)
				cellView.setText("明天");
			HyLog.e("----------" + HyTime.getMonth(new Date()) + "==" + month
					+ "==" + HyTime.getDay(new Date()) + "==" + day + "=="
					+ cellValue);
		}
	}

	/**
	 * Whether the cell belongs to the shown month and the label carries this year plus yearsAhead.
	 */
	private boolean isInYear(MonthDescriptor month, MonthCellDescriptor cell, int yearsAhead) {
		// yearsAhead is added to the clock's year, and the sum is searched for as text anywhere in
		// the label. A cell whose isCurrentMonth is false always fails, so its number is never
		// replaced.
		int year = Integer.parseInt(HyTime.getYear(new Date())) + yearsAhead;
		return cell.isCurrentMonth() && month.getLabel().indexOf(Integer.toString(year)) != -1;
	}
}
