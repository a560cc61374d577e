/*
 * Shows a month calendar for the user's team, queries the team check-in records for the chosen day
 * and lists the matching members. onCreate runs initView, initData and initHttp in that order, so
 * today's date is in mDate before the first request. Tapping a day in the shown month stores it in
 * mDate and repeats the query. Tapping a day from the previous or next month only flips the
 * calendar. Tapping a listed member opens MineCensusActivity for that user and date. mQuerySeq
 * makes only the newest request update the screen.
 */
package com.wellafen.heyi.activity.work;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyTost;
import com.config.utils.HyUtils;
import com.config.utils.MainManagerUtils;
import com.config.utils.adapter.recyclerviewadapter.RecyclerCommAdapter;
import com.config.utils.adapter.recyclerviewadapter.RecyclerHolder;
import com.config.utils.date.CalendarUtils;
import com.config.utils.f.DataString;
import com.config.utils.f.FHelperUtil;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.F_RequestParams;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.TeamCensusBena;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 团队日历
 */
@AhView(R.layout.activity_calendar_layout)
public class CalendarActivity extends BaseActivity {

    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.popupwindow_calendar_month)
    TextView popupwindow_calendar_month;
    @InjectView(R.id.m_calendar_team)
    TextView mTeamName;
    @InjectView(R.id.m_calendar_recyclerview)
    FamiliarRecyclerView mListview;
    @InjectView(R.id.ll)
    LinearLayout ll;
    @InjectView(R.id.popupwindow_calendar)
    CalendarUtils calendar;
    /**
     * Day being queried, in yyyy-MM-dd form. It is read by the request and by the item click, and
     * updated by each in-month date tap.
     */
    private String mDate = "";
    private Context mContext = null;

    /**
     * Cleared at the start of each query and refilled by its response; the adapter and the item
     * click listener both index into this same list.
     */
    private List<TeamCensusBena.TeamCensusEntity> mTeamCensusEntities = new ArrayList<>();
    private RecyclerCommAdapter<TeamCensusBena.TeamCensusEntity> mAdapter = null;
    /**
     * Incremented once per request; each callback compares it with the value it captured.
     */
    private int mQuerySeq = 0;

    @Override
    public View getRootView() {
        return mListview;
    }

    /**
     * initData must run before initHttp, because the request reads the mDate value that initData
     * sets.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        MainManagerUtils.getInstance().addActivity(this);

        initView();
        initData();
        initHttp();
    }

    private void initView() {
        HyUtils.setStatusColor(this, R.color.color_fb6c51);
        mTitleText.setText("管理日历");
        // A missing company name is shown as "无" instead of an empty label.
        if (UserInfo.getCompanyName(mContext).isEmpty()) {
            mTeamName.setText("无");
        } else {
            mTeamName.setText(UserInfo.getCompanyName(mContext));
        }
        // initData replaces this value with today's formatted date before any request is sent.
        mDate = new DataString().StringData().get(1);
    }

    /**
     * 查询所选日期的团队签到信息
     */
    private void initHttp() {
        mTeamCensusEntities.clear();
        // Captured per call. For example, tapping day A sends request 1 and tapping day B sends
        // request 2; when A's reply arrives, 1 != 2, so it is dropped and cannot overwrite B's
        // list.
        final int querySeq = ++mQuerySeq;
        showLoadingView();
        HttpUtils<TeamCensusBena> f_http = new HttpUtils<>(this, TeamCensusBena.class, new IUpdateUI<TeamCensusBena>() {
            @Override
            public void updata(TeamCensusBena allData) {
                if (querySeq != mQuerySeq) {
                    return;
                }
                // Either of the two codes counts as success; any other code shows a toast and the
                // error view.
                if (allData.getCode().equals("0000") || allData.getCode().equals("1006")) {
                    showDataView();
                    // Only entries whose type equals "1" are kept for display.
                    for (int i = 0; i < allData.getData().size(); i++) {
                        if (allData.getData().get(i).getType().equals("1")) {
                            mTeamCensusEntities.add(allData.getData().get(i));
                        }
                    }
                    // No kept entries shows the empty view; otherwise a fresh adapter is built
                    // over the list.
                    if (mTeamCensusEntities.size() < 1) {
                        showEmptyView("暂时没有签到记录");
                    } else {
                        setAdapter();
                    }
                } else {
                    HyTost.toast(mContext, "获取数据失败");
                    showErrorView();
                }
            }

            @Override
            public void sendFail(ExceptionType exception) {
                if (querySeq != mQuerySeq) {
                    return;
                }
                HyTost.toast(mContext, exception.getDetail());
                showErrorView();
            }
        });
        // The department GUID fills two parameters of the request, and mDate supplies the day
        // being queried.
        f_http.post("http://api.service.example//checkin/QueryTeamCheckInInfo",
                F_RequestParams.getTeamCensus(UserInfo.getId(mContext),
                        UserInfo.getCompanyDepartmentGUID(mContext),
                        UserInfo.getCompanyDepartmentGUID(mContext),
                        mDate),
                false);
    }

    /**
     * Retrying from the error view repeats the query for the same mDate and gets a new sequence
     * number.
     */
    @Override
    public void onErrorClick() {
        super.onErrorClick();
        initHttp();
    }

    /**
     * Each row shows the entry's face image and name. A tap opens MineCensusActivity with that
     * entry's user id and the current mDate.
     */
    private void setAdapter() {
        mAdapter = new RecyclerCommAdapter<TeamCensusBena.TeamCensusEntity>(this, mTeamCensusEntities, R.layout.item_team) {

            @Override
            public void convert(RecyclerHolder holder, TeamCensusBena.TeamCensusEntity item) {
                holder.setImageByUrl(R.id.m_item_team_img, item.getFace(), mContext);
                holder.setText(R.id.m_item_team_text, item.getName());
            }
        };
        mListview.setAdapter(mAdapter);

        mListview.setOnItemClickListener(new FamiliarRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(FamiliarRecyclerView familiarRecyclerView, View view, int position) {
                Intent mIntent = new Intent(CalendarActivity.this, MineCensusActivity.class);
                mIntent.putExtra("userid", mTeamCensusEntities.get(position).getUserid());
                mIntent.putExtra("time", mDate);
                CalendarActivity.this.startActivity(mIntent);
            }
        });
    }


    /**
     * The arrows only change the shown month; the month label follows through the date-changed
     * listener set in initData.
     */
    @OnClick({R.id.m_title_back, R.id.popupwindow_calendar_last_month,
            R.id.popupwindow_calendar_next_month})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.m_title_back:
                finish();
                break;

            case R.id.popupwindow_calendar_last_month:
                calendar.lastMonth();
                break;

            case R.id.popupwindow_calendar_next_month:
                calendar.nextMonth();
                break;
        }
    }

    /**
     * Sets mDate to today, shows and highlights that month, then installs the day-tap and
     * month-change listeners.
     */
    private void initData() {
        /**
         * 获取系统时间
         */
        Date now = new Date();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
        mDate = df.format(now);

        // This label from the calendar's own year and month is overwritten below with the year and
        // month parsed from mDate.
        popupwindow_calendar_month.setText(calendar.getCalendarYear() + "年"
                + calendar.getCalendarMonth() + "月");

        if (mDate != null) {
            // Year is the text before the first dash and month the text between the first and last
            // dash, so a month part "05" parses to 5 and shows as "5月".
            int years = Integer.parseInt(mDate.substring(0, mDate.indexOf("-")));
            int month = Integer.parseInt(mDate.substring(mDate.indexOf("-") + 1, mDate.lastIndexOf("-")));
            popupwindow_calendar_month.setText(years + "年" + month + "月");
            calendar.showCalendar(years, month);
            calendar.setCalendarDayBgColor(mDate, R.mipmap.calendar_date_focused);
        }

        List<String> list = new ArrayList<>();
        list.add("2014-04-01");
        list.add("2014-04-02");

        calendar.addMarks(list, 0);

        /**
         *响应点击日期事件
         */
        calendar.setOnCalendarClickListener(new CalendarUtils.OnCalendarClickListener() {
            public void onCalendarClick(int row, int col, String dateFormat) {
                // The month comes from the tapped day's yyyy-MM-dd string. A difference of 1, or
                // -11 across a year boundary, means the day belongs to a neighbouring month. With
                // month 1 shown and a day of month 12 tapped, 1 - 12 = -11 goes back. With month
                // 12 shown and a day of month 1 tapped, 1 - 12 = -11 goes forward.
                int month = Integer.parseInt(dateFormat.substring(dateFormat.indexOf("-") + 1,
                        dateFormat.lastIndexOf("-")));

                if (calendar.getCalendarMonth() - month == 1//跨年跳转
                        || calendar.getCalendarMonth() - month == -11) {
                    calendar.lastMonth();

                } else if (month - calendar.getCalendarMonth() == 1 //跨年跳转
                        || month - calendar.getCalendarMonth() == -11) {
                    calendar.nextMonth();

                } else {
                    // Clearing all highlights first leaves exactly one focused day before the new
                    // query starts.
                    calendar.removeAllBgColor();
                    calendar.setCalendarDayBgColor(dateFormat,
                            R.mipmap.calendar_date_focused);
                    mDate = dateFormat;//最后返回给全局 date
                    initHttp();
                }
            }
        });

        /**
         * 监听日历年月的变化
         */
        calendar.setOnCalendarDateChangedListener(new CalendarUtils.OnCalendarDateChangedListener() {
            // Fires on every month change, including arrow taps and adjacent-month day taps, so
            // the label always matches the shown month.
            public void onCalendarDateChanged(int year, int month) {
                popupwindow_calendar_month.setText(year
                        + "年" + month + "月");
            }
        });
    }

    /**
     * Removes the entry that onCreate added to MainManagerUtils, keyed by the local class name.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
