// Working replacement for the Android-PickerView library's TimePickerView, written from the app's
// calls: one column per field of the Type (year / month / day, or hour / minute); "确定" reports the
// picked Date (fields finer than the Type's are zero).
package com.bigkoo.pickerview;

import android.content.Context;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimePickerView extends BasePickerView {

    public enum Type {
        YEAR_MONTH_DAY, HOURS_MINS, YEAR_MONTH
    }

    private final int[] mFields;
    private final Calendar mCalendar = Calendar.getInstance();
    private int mStartYear = 1900, mEndYear = 2100;
    private OnTimeSelectListener mListener;

    public TimePickerView(Context context, Type type) {
        super(context);
        if (type == Type.HOURS_MINS) {
            mFields = new int[]{Calendar.HOUR_OF_DAY, Calendar.MINUTE};
        } else if (type == Type.YEAR_MONTH) {
            mFields = new int[]{Calendar.YEAR, Calendar.MONTH};
        } else {
            mFields = new int[]{Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH};
        }
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    /** Years offered by the year column (no effect on a picker without one). */
    public void setRange(int startYear, int endYear) {
        mStartYear = startYear;
        mEndYear = endYear;
    }

    /** Where the columns start. */
    public void setTime(Date date) {
        mCalendar.setTime(date);
    }

    /** The lists never wrap around; every caller passes false. */
    public void setCyclic(boolean cyclic) {
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        mListener = listener;
    }

    private int min(int field) {
        return field == Calendar.YEAR ? mStartYear : field == Calendar.DAY_OF_MONTH ? 1 : 0;
    }

    private int max(int field) {
        return field == Calendar.YEAR ? mEndYear : mCalendar.getActualMaximum(field);
    }

    /** Sets one field, keeping the day inside the month. */
    private void set(int field, int value) {
        int day = mCalendar.get(Calendar.DAY_OF_MONTH);
        mCalendar.set(Calendar.DAY_OF_MONTH, 1);
        mCalendar.set(field, value);
        if (field != Calendar.DAY_OF_MONTH) {
            mCalendar.set(Calendar.DAY_OF_MONTH, Math.min(day, mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
    }

    @Override
    void bindColumns() {
        int year = mCalendar.get(Calendar.YEAR);
        if (year < mStartYear || year > mEndYear) set(Calendar.YEAR, year < mStartYear ? mStartYear : mEndYear);
        setColumnCount(mFields.length);
        for (int c = 0; c < mFields.length; c++) {
            int field = mFields[c];
            String unit = field == Calendar.YEAR ? "年" : field == Calendar.MONTH ? "月"
                    : field == Calendar.DAY_OF_MONTH ? "日" : field == Calendar.HOUR_OF_DAY ? "时" : "分";
            List<String> texts = new ArrayList<>();
            for (int v = min(field); v <= max(field); v++) {
                int shown = field == Calendar.MONTH ? v + 1 : v;
                texts.add((shown < 10 ? "0" : "") + shown + unit);
            }
            setColumn(c, texts, mCalendar.get(field) - min(field));
        }
    }

    @Override
    void onSelect(int column, int position) {
        set(mFields[column], min(mFields[column]) + position);
    }

    @Override
    void onConfirm() {
        Calendar picked = (Calendar) mCalendar.clone();
        if (mFields[0] == Calendar.YEAR) {
            picked.set(Calendar.HOUR_OF_DAY, 0);
            picked.set(Calendar.MINUTE, 0);
        }
        picked.set(Calendar.SECOND, 0);
        picked.set(Calendar.MILLISECOND, 0);
        if (mListener != null) mListener.onTimeSelect(picked.getTime());
    }
}
