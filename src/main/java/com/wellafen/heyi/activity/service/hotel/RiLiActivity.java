/*
 * Lets the user pick a date and returns it to the launching screen as a "yyyy-MM-dd" string under
 * "date" with RESULT_OK. onCreate calls initView first, because getDate parses the date strings
 * that initView copied from the intent. getDate then sets the calendar's selectable bounds and
 * preselected day by the type code, and initData attaches the listeners. The activity registers
 * with MainManagerUtils on create and is removed by its class name on destroy.
 */
package com.wellafen.heyi.activity.service.hotel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyLog;
import com.config.utils.HyTime;
import com.config.utils.HyTost;
import com.config.utils.MainManagerUtils;
import com.wellafen.heyi.R;
import com.lanrovan.CalendarPickerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日历
 */
@AhView(R.layout.activity_rili_layout)
public class RiLiActivity extends BaseActivity implements CalendarPickerView.OnInvalidDateSelectedListener {
    @InjectView(R.id.calendar_view)
    CalendarPickerView calendar;
    @InjectView(R.id.ll)
    LinearLayout ll;
    @InjectView(R.id.m_title_text)
    TextView mTitleText;

    /**
     * Type code from the intent: "-1" and "2" get their own bounds in getDate, and every other
     * value falls to the default branch.
     */
    private String mType;
    private final String TYPR_TWO = "-1";
    private final String TYPR_ONE = "1";
    private final String TYPR_RANGE = "2";
    private String mStartDate;
    private String mEndDate;
    private String mSelectDate;
    private Context mContext = null;

    @Override
    public View getRootView() {
        return ll;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainManagerUtils.getInstance().addActivity(this);
        mContext = this;
        initView();
        getDate();
        initData();
    }

    private void initView() {
        setStatusColor(R.color.color_469afc);
        mTitleText.setText("选择日期");
        mType = getIntent().getStringExtra("type");
        mStartDate = getIntent().getStringExtra("startdate");
        mSelectDate = getIntent().getStringExtra("selectdate");
        mEndDate = getIntent().getStringExtra("enddate");
    }

    @OnClick(R.id.m_title_back)
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.m_title_back:
                finish();
                break;
        }
    }

    /**
     * All strings are parsed as "yyyy-MM-dd". A ParseException is only printed, so a malformed
     * extra leaves the calendar without bounds or without a preselected day.
     */
    private void getDate() {
        //日历可选范围
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            // For type "-1", the first selectable day is the day after the passed start date.
            date = sdf.parse(HyTime.getNextDay(mStartDate));
            Calendar nextYear = Calendar.getInstance();
            // This upper bound is three months from the current clock, not from the passed dates.
            nextYear.add(Calendar.MONTH, 3);
            if (mType.equals(TYPR_TWO)) {//默认选择最后一天,可选范围添加最后一天
                calendar.init(date, nextYear.getTime()).withSelectedDate(sdf.parse(mEndDate));
            } else if (mType.equals(TYPR_RANGE)) {
                // Range mode uses the passed start and end directly as bounds and preselects the
                // given selectdate.
                calendar.init(sdf.parse(mStartDate), sdf.parse(mEndDate))
                        .withSelectedDate(sdf.parse(mSelectDate))
                        .inMode(CalendarPickerView.SelectionMode.RANGE);
            } else {//默认选择第一天
                // The default branch starts at the current moment and preselects the start date.
                calendar.init(new Date(), nextYear.getTime()).withSelectedDate(sdf.parse(mStartDate));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void initData() {
        calendar.setOnInvalidDateSelectedListener(this);
        calendar.setOnDateSelectedListener(new CalendarPickerView.OnDateSelectedListener() {
            @Override
            public void onDateSelected(Date date) {
                SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
                // Outside type "-1", the day just before the three-month bound is refused. If
                // today plus three months is day D, tapping D-1 gives a next day of D, which
                // equals the bound, so only a toast appears.
                if (!mType.equals(TYPR_TWO)) {
                    Calendar nextYear = Calendar.getInstance();
                    nextYear.add(Calendar.MONTH, 3);
                    HyLog.e("时间1111===" + sf.format(date) + "===" + sf.format(nextYear.getTime()));
                    // Both sides are compared as formatted day strings, so the time of day plays
                    // no part.
                    if (HyTime.getNextDay(sf.format(date)).equals(sf.format(nextYear.getTime()))) {
                        HyTost.toast(mContext, "不可选最后一天");
                    } else {
                        HyLog.e("时间===" + sf.format(date) + "===" + sf.format(nextYear.getTime()));
                        Intent intent = new Intent();
                        intent.putExtra("date", sf.format(date));
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                } else {
                    // Type "-1" returns any tapped date without the last-day check.
                    HyLog.e("时间===" + sf.format(date));
                    Intent intent = new Intent();
                    intent.putExtra("date", sf.format(date));
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }

        });
    }

    /**
     * Taps on dates outside the bounds reach this empty method, so the user gets no feedback.
     */
    @Override
    public void onInvalidDateSelected(Date date) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with addActivity in onCreate and matches the activity by its local class
        // name.
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
