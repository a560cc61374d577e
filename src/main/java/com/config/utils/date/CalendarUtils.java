/*
 * A month calendar view. The constructor builds a weekday header row and a fixed 6 by 7 grid of
 * TextViews once, then shows the current month. showCalendar fills mDates with the yyyy-MM-dd
 * string of every cell, starting from the Sunday on or before the 1st, sets the day numbers and
 * colours, and notifies the date listener if one is set. Backgrounds and marks are stored in maps
 * keyed by date string rather than by cell, so refreshCells reapplies them after each month change
 * and they follow their date. A cell click reports its row, its column and that cell's date
 * string.
 */
package com.config.utils.date;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 月历控件：星期行 + 6 行 7 列日期（周日起）。上、下月的日期灰色显示，同样可点击。
 * 日期一律为 yyyy-MM-dd，月份从 1 开始。
 */
public class CalendarUtils extends LinearLayout {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int ROWS = 6;
    /**
     * Cells and their date strings share the same [row][col] indexes. Clicks and refreshCells look
     * up dates through mDates.
     */
    private TextView[][] mCells = new TextView[ROWS][7];
    private String[][] mDates = new String[ROWS][7];
    private int mYear;
    /**
     * The month here runs from 1 to 12, unlike Calendar.MONTH, which runs from 0 to 11.
     */
    private int mMonth;
    //日期 -> 背景资源
    private Map<String, Integer> mBgColors = new HashMap<String, Integer>();
    //日期 -> 标记资源（0 为默认的小圆点）
    private Map<String, Integer> mMarks = new HashMap<String, Integer>();
    private OnCalendarClickListener mOnCalendarClickListener;
    private OnCalendarDateChangedListener mOnCalendarDateChangedListener;

    public interface OnCalendarClickListener {
        void onCalendarClick(int row, int col, String dateFormat);
    }

    public interface OnCalendarDateChangedListener {
        void onCalendarDateChanged(int year, int month);
    }

    public CalendarUtils(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // 10 dp converted to pixels, used as the top and bottom padding of every cell.
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        LinearLayout week = new LinearLayout(context);
        for (String w : WEEK) {
            TextView tv = createCell(context, padding);
            tv.setText(w);
            // Width 0 with weight 1 splits each row into seven equal columns.
            week.addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(week);
        for (int row = 0; row < ROWS; row++) {
            LinearLayout line = new LinearLayout(context);
            for (int col = 0; col < 7; col++) {
                final int r = row;
                final int c = col;
                TextView tv = createCell(context, padding);
                tv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnCalendarClickListener != null) {
                            // mDates is read at click time, so the date reported belongs to
                            // whichever month is shown then.
                            mOnCalendarClickListener.onCalendarClick(r, c, mDates[r][c]);
                        }
                    }
                });
                mCells[row][col] = tv;
                line.addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            addView(line);
        }
        Calendar now = Calendar.getInstance();
        showCalendar(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1);
    }

    private TextView createCell(Context context, int padding) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(0, padding, 0, padding);
        return tv;
    }

    public int getCalendarYear() {
        return mYear;
    }

    public int getCalendarMonth() {
        return mMonth;
    }

    /**
     * 显示某年某月（month 从 1 开始）
     */
    public void showCalendar(int year, int month) {
        mYear = year;
        mMonth = month;
        Calendar ca = Calendar.getInstance();
        // clear resets the time of day and all other fields, so the set below gives midnight on
        // the 1st.
        ca.clear();
        // month - 1 converts to Calendar's zero-based month.
        ca.set(year, month - 1, 1);
        // 第一格是本月 1 日所在周的周日
        ca.add(Calendar.DAY_OF_MONTH, -(ca.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY));
        // 42 cells always cover the whole month, because even a 31-day month that starts on a
        // Saturday needs only 6 + 31 = 37 cells. The remaining cells run into the next month.
        for (int row = 0; row < ROWS; row++) {
            for (int col = 0; col < 7; col++) {
                mDates[row][col] = String.format(Locale.US, "%04d-%02d-%02d", ca.get(Calendar.YEAR),
                        ca.get(Calendar.MONTH) + 1, ca.get(Calendar.DAY_OF_MONTH));
                TextView tv = mCells[row][col];
                tv.setText(String.valueOf(ca.get(Calendar.DAY_OF_MONTH)));
                // Only days in the shown month get the dark text colour. Days of the previous and
                // next months are grey.
                tv.setTextColor(ca.get(Calendar.MONTH) + 1 == month ? Color.parseColor("#333333") : Color.parseColor("#cccccc"));
                // Calendar.add rolls over month and year ends, so the grid runs straight on into
                // the neighbouring months.
                ca.add(Calendar.DAY_OF_MONTH, 1);
            }
        }
        refreshCells();
        if (mOnCalendarDateChangedListener != null) {
            mOnCalendarDateChangedListener.onCalendarDateChanged(year, month);
        }
    }

    //上一月
    public void lastMonth() {
        // January goes back to December of the previous year. nextMonth moves December forward to
        // January in the same way.
        if (mMonth == 1) {
            showCalendar(mYear - 1, 12);
        } else {
            showCalendar(mYear, mMonth - 1);
        }
    }

    //下一月
    public void nextMonth() {
        if (mMonth == 12) {
            showCalendar(mYear + 1, 1);
        } else {
            showCalendar(mYear, mMonth + 1);
        }
    }

    /**
     * 给某天（yyyy-MM-dd）设置背景
     */
    public void setCalendarDayBgColor(String date, int bgRes) {
        // Setting a date again replaces its background. A date outside the visible grid is still
        // stored and appears once its month is shown.
        mBgColors.put(date, bgRes);
        refreshCells();
    }

    //清除所有日期背景
    public void removeAllBgColor() {
        mBgColors.clear();
        refreshCells();
    }

    /**
     * 标记若干天，mark 为标记图片资源，0 时为默认的小圆点
     */
    public void addMarks(List<String> dates, int mark) {
        for (String date : dates) {
            // A date that already has a mark takes the new mark.
            mMarks.put(date, mark);
        }
        refreshCells();
    }

    private void refreshCells() {
        for (int row = 0; row < ROWS; row++) {
            for (int col = 0; col < 7; col++) {
                TextView tv = mCells[row][col];
                Integer bg = mBgColors.get(mDates[row][col]);
                // Dates with no entry are reset to transparent, which clears backgrounds left from
                // the date this cell showed before.
                if (bg == null) {
                    tv.setBackgroundColor(Color.TRANSPARENT);
                } else {
                    tv.setBackgroundResource(bg);
                }
                Integer mark = mMarks.get(mDates[row][col]);
                if (mark == null) {
                    tv.setCompoundDrawables(null, null, null, null);
                } else if (mark == 0) {
                    ShapeDrawable dot = new ShapeDrawable(new OvalShape());
                    dot.getPaint().setColor(Color.parseColor("#fb6c51"));
                    int size = (int) (4 * getResources().getDisplayMetrics().density);
                    dot.setBounds(0, 0, size, size);
                    tv.setCompoundDrawables(null, null, null, dot);
                } else {
                    tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, mark);
                }
            }
        }
    }

    public void setOnCalendarClickListener(OnCalendarClickListener listener) {
        this.mOnCalendarClickListener = listener;
    }

    public void setOnCalendarDateChangedListener(OnCalendarDateChangedListener listener) {
        this.mOnCalendarDateChangedListener = listener;
    }
}
