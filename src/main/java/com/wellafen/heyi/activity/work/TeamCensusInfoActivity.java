/*
 * Shows one day's check-in status for a team. It posts a query for the team GUID and date passed
 * in the Intent, splits the returned members by their type value into two lists, and shows each
 * list's count in the tab labels. The first tab (STATUS 0) lists members in a ListView whose rows
 * open MineCensusActivity for that member and date. The second tab (STATUS 1) shows the other list
 * as a GridView of faces and names. The text in mTime is the only date the query uses, so the
 * picker and the retry path set or keep that text and then call initHttp.
 */
package com.wellafen.heyi.activity.work;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyTost;
import com.config.utils.MainManagerUtils;
import com.config.utils.adapter.CommonAdapter;
import com.config.utils.adapter.ViewHolder;
import com.config.utils.f.DataString;
import com.config.utils.f.FHelperUtil;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.F_RequestParams;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.TeamCensusBena;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 团队签到信息
 */

@AhView(R.layout.activity_teamcensus_info)
public class TeamCensusInfoActivity extends BaseActivity {
    private Context mContext;
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_team_cesus_time)
    TextView mTime;
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;
    @InjectView(R.id.m_team_cesus_yqd_text)
    TextView mTeamCesusYqdText;
    @InjectView(R.id.m_team_cesus_yqd_view)
    View mTeamCesusYqdView;
    @InjectView(R.id.m_team_cesus_wqd_text)
    TextView mTeamCesusWqdText;
    @InjectView(R.id.m_team_cesus_wqd_view)
    View mTeamCesusWqdView;
    @InjectView(R.id.m_team_cesus_listview)
    ListView mTeamCesusListview;
    @InjectView(R.id.m_team_cesus_all_lay)
    RelativeLayout mTeamCesusAllLay;
    @InjectView(R.id.m_team_cesus_gridview)
    GridView mGridView;

    /**
     * Holds the last response's full list; each success replaces it with the response's own list
     * object, while the two lists below are reused and refilled.
     */
    private List<TeamCensusBena.TeamCensusEntity> mTeamCensusEntities = new ArrayList<>();
    private List<TeamCensusBena.TeamCensusEntity> mYqdEntities = new ArrayList<>();
    private List<TeamCensusBena.TeamCensusEntity> mWqdEntities = new ArrayList<>();
    private CommonAdapter<TeamCensusBena.TeamCensusEntity> mAdapter = null;
    private TimePickerView mTimePickerView = null;
    /**
     * 0 while the ListView tab is showing and 1 while the GridView tab is; each response is
     * rendered into the tab this names.
     */
    private int STATUS = 0;
    /**
     * Team identifier from the launching Intent's "guid" extra, sent with every request.
     */
    private String GUID = "";
    private String date = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainManagerUtils.getInstance().addActivity(this);
        mContext = this;
        initView();
        initSelectorTime();
    }

    private void initView() {
        setStatusColor(R.color.color_fb6c51);
        mTitleText.setText("团队最新签到");
        mTitleRightBtn.setText("时间筛选");
        mTime.setText(new DataString().StringData().get(1));
        GUID = getIntent().getStringExtra("guid");
        date = getIntent().getStringExtra("date");
        // Replaces the text set two lines above with the Intent's "date" extra; initHttp sends
        // this text, so it must be set before the call below.
        mTime.setText(date);
        initHttp();
    }


    /**
     * 选择时间
     */
    private void initSelectorTime() {
        // Built after the first request has started; it is only needed once the filter button is
        // tapped.
        mTimePickerView = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        mTimePickerView.setTime(new Date());
        mTimePickerView.setCyclic(false);
        mTimePickerView.setCancelable(true);
        mTimePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                KLog.e("TAG", "选择的时间戳:" + FHelperUtil.getYearMonthData(date));
                // The picked day is written into mTime before initHttp runs, because the request
                // reads its date from that text; the current tab is kept.
                mTime.setText(FHelperUtil.getYearMonthData(date));
                initHttp();
            }
        });
    }

    /**
     * 请求数据
     */
    private void initHttp() {
        showLoadingView();
        HttpUtils<TeamCensusBena> f_http = new HttpUtils<TeamCensusBena>(this, TeamCensusBena.class
                , new IUpdateUI<TeamCensusBena>() {
            @Override
            public void updata(TeamCensusBena allData) {
                // Both of these response codes render the data; any other code shows a toast and
                // the error view.
                if (allData.getCode().equals("0000") || allData.getCode().equals("1006")) {
                    showDataView();
                    mTeamCensusEntities.clear();
                    mWqdEntities.clear();
                    mYqdEntities.clear();
                    mTeamCensusEntities = allData.getData();
                    // Members whose type is "0" go to the second tab's list and every other type
                    // goes to the first. For example, types "0", "1", "1" give the first tab a
                    // count of 2 and the second a count of 1.
                    for (int i = 0; i < mTeamCensusEntities.size(); i++) {
                        if (mTeamCensusEntities.get(i).getType().equals("0")) {
                            mWqdEntities.add(mTeamCensusEntities.get(i));
                        } else {
                            mYqdEntities.add(mTeamCensusEntities.get(i));
                        }
                    }
                    // Both labels are refreshed, but only the tab named by STATUS is rebuilt; the
                    // other tab is rebuilt when it is tapped.
                    setData();
                    if(STATUS == 0){
                        setAdapter(mYqdEntities);
                    }else{
                        setGridviewAdapter(mWqdEntities);
                    }
                } else {
                    HyTost.toast(mContext, "获取数据失败");
                    showErrorView();
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {
                HyTost.toast(mContext, exceptionType.getDetail());
                showErrorView();
            }
        });
        // Sends the user id, the department GUID, the team GUID and the current mTime text.
        f_http.post("http://api.company.example//checkin/QueryTeamCheckInInfo", F_RequestParams.getTeamCensus(UserInfo.getId(mContext)
                , UserInfo.getCompanyDepartmentGUID(mContext), GUID
                , FHelperUtil.getTextString(mTime)), false);
    }

    /**
     * 设置数据
     */
    private void setData() {
        mTeamCesusYqdText.setText("已签到" + "(" + mYqdEntities.size() + ")");
        mTeamCesusWqdText.setText("未签到" + "(" + mWqdEntities.size() + ")");
    }

    /**
     * listview设置数据
     *
     * @param list
     */
    private void setAdapter(final List<TeamCensusBena.TeamCensusEntity> list) {
        // An empty list shows an empty-state message chosen by STATUS and builds no adapter.
        if (list.size() < 1) {
            if (STATUS == 0) {
                showEmptyView("暂无已签到记录");
            } else {
                showEmptyView("暂无未签到记录");
            }
        } else {
            showDataView();
            // A new adapter is built on each call. Its rows show the face, name and count, and the
            // date joined directly to the address with no separator.
            mAdapter = new CommonAdapter<TeamCensusBena.TeamCensusEntity>(this, list, R.layout.item_teamcensus_info) {
                @Override
                public void convert(ViewHolder helper, TeamCensusBena.TeamCensusEntity item) {
                    helper.setImageByUrl(R.id.m_cesus_info_img, item.getFace(), mContext);
                    helper.setText(R.id.m_cesus_info_name, item.getName());
                    helper.setText(R.id.m_cesus_info_num, item.getCount());
                    helper.setText(R.id.m_cesus_info_address, item.getDate() + item.getAddress());
                }
            };
            mTeamCesusListview.setAdapter(mAdapter);
            mTeamCesusListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent mIntent = new Intent(TeamCensusInfoActivity.this, MineCensusActivity.class);
                    // The captured list is the one this adapter shows, so position indexes it
                    // directly; the date passed on is mTime's current text.
                    mIntent.putExtra("userid", list.get(position).getUserid());
                    mIntent.putExtra("time", mTime.getText().toString().trim());
                    startActivity(mIntent);
                }
            });
        }

    }

    /***
     * gridview设置数据
     *
     * @param list
     */

    private void setGridviewAdapter(final List<TeamCensusBena.TeamCensusEntity> list) {
        // Only the second tab uses this grid, so its empty message is fixed rather than chosen by
        // STATUS.
        if (list.size() < 1) {
            showEmptyView("暂无未签到记录");
        } else {
            showDataView();
            mAdapter = new CommonAdapter<TeamCensusBena.TeamCensusEntity>(this, list, R.layout.item_team_info_gridview) {
                @Override
                public void convert(ViewHolder helper, TeamCensusBena.TeamCensusEntity item) {
                    helper.setImageByUrl(R.id.m_team_info_img, item.getFace(), mContext);
                    helper.setText(R.id.m_team_info_name, item.getName());
                }
            };
            mGridView.setAdapter(mAdapter);
        }

    }

    @Override
    public View getRootView() {
        return mTeamCesusAllLay;
    }

    //onClick注解，并且添加相关联的View的id对象，
    @OnClick({R.id.m_title_back, R.id.m_title_right_btn, R.id.m_team_cesus_yqd_lay, R.id.m_team_cesus_wqd_lay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back://返回
                this.finish();
                break;
            case R.id.m_title_right_btn://时间筛选
                mTimePickerView.show();
                break;
            case R.id.m_team_cesus_yqd_lay://已签到
                // Switching tabs swaps the visible view and records the tab in STATUS so later
                // responses render into it. It also restyles the labels and indicators with the
                // selected pair first, then rebuilds from the lists already held, without a new
                // request.
                mTeamCesusListview.setVisibility(View.VISIBLE);
                mGridView.setVisibility(View.GONE);
                STATUS = 0;
                FHelperUtil.setSelectorType(mTeamCesusYqdText, mTeamCesusWqdText, mTeamCesusYqdView, mTeamCesusWqdView);
                setAdapter(mYqdEntities);
                break;
            case R.id.m_team_cesus_wqd_lay://未签到
                mTeamCesusListview.setVisibility(View.GONE);
                mGridView.setVisibility(View.VISIBLE);
                STATUS = 1;
                FHelperUtil.setSelectorType(mTeamCesusWqdText, mTeamCesusYqdText, mTeamCesusWqdView, mTeamCesusYqdView);
                setGridviewAdapter(mWqdEntities);
                break;
        }
    }

    @Override
    public void onErrorClick() {
        super.onErrorClick();
        // Retries with the current mTime text, so a failed query for a picked date is repeated for
        // that same date.
        initHttp();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
