/*
 * Shows one team's latest sign-ins for a day: a strip of faces of the members who signed in, and
 * an AMap map with one face marker per person. initHttp sends the team GUID and the date text from
 * mTime. It keeps the entries whose type is "1", then writes the summary, draws markers and
 * rebuilds the strip. Tapping a face calls lookSign, which redraws the map as that person's
 * numbered points; tapping it again returns to the team view. A date pick, a retry, or resuming
 * with a stored other-company id reruns initHttp, and MapView gets each lifecycle call.
 */
package com.wellafen.heyi.activity.work;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.bigkoo.pickerview.TimePickerView;
import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyLog;
import com.config.utils.HyTost;
import com.config.utils.MainManagerUtils;
import com.config.utils.adapter.recyclerviewadapter.RecyclerCommAdapter;
import com.config.utils.adapter.recyclerviewadapter.RecyclerHolder;
import com.config.utils.f.DataString;
import com.config.utils.f.FHelperUtil;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.F_RequestParams;
import com.config.utils.loadimage.CircleImageView;
import com.config.utils.loadimage.ImageLoad;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.EnterpriseBean;
import com.wellafen.heyi.bean.TeamCensusBena;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 团队最新签到
 */
@AhView(R.layout.activity_team_census)
public class TeamCensusActivity extends BaseActivity {
    private Context mContext;
    @InjectView(R.id.m_title_back)
    TextView mTitleBack;
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_team_time)
    TextView mTime;
    @InjectView(R.id.m_team_sign_text)
    TextView mTeamSignText;
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;
    @InjectView(R.id.m_team_census_all_lay)
    RelativeLayout mTeamCensusAllLay;
    @InjectView(R.id.m_team_recyclerview)
    FamiliarRecyclerView mTeamRecyclerview;
    @InjectView(R.id.m_team_map)
    MapView mMapView;

    private int SELECTOR_TIME = 1333;
    /**
     * Holds the entries from the last team query whose type is "1". The adapter and the marker
     * code share this list, and every initHttp clears it first.
     */
    private List<TeamCensusBena.TeamCensusEntity> mTeamCensusEntities = new ArrayList<>();
    private List<TeamCensusBena.TeamCensusEntity> mTeamCensusSelectorEntities = new ArrayList<>();
    private RecyclerCommAdapter<TeamCensusBena.TeamCensusEntity> mAdapter = null;
    /**
     * Holds the sign-in points of the person last fetched by lookSign, in server order. Each
     * point's position plus one becomes its marker label.
     */
    private List<EnterpriseBean.EnterpriseEntity> mEnterpriseEntityList = new ArrayList<>();
    private UiSettings mUiSettings = null;
    private AMap aMap = null;
    /**
     * Adapter position of the face whose personal markers are shown, or -1 while the team view is
     * shown. It gets a position only after lookSign succeeds.
     */
    private int mType = -1;
    /**
     * Each initHttp increments this counter. A response is applied only if the number it captured
     * still equals the counter. Example: picking two dates quickly starts queries 1 and 2; if
     * query 1 answers last, 1 != 2 and its result is ignored.
     */
    private int mQuerySeq = 0;
    /**
     * The selection indicator that is currently visible; it is hidden when another face is chosen.
     */
    private ImageView mImageView;
    /**
     * Team GUID sent with the team query and passed to the detail screen. It starts from the
     * "guid" extra and onResume can replace it.
     */
    private String GUID = "";
    private TimePickerView mTimePickerView = null;

    LatLng mLatLogP = null;
    LatLng mLatLog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // mMapView must already be bound when super.onCreate returns, because the next lines use
        // it. MapView.onCreate must receive the saved state before initMapUi calls getMap.
        super.onCreate(savedInstanceState);
        MainManagerUtils.getInstance().addActivity(this);
        mMapView.onCreate(savedInstanceState);
        mContext = this;

        // initView runs first because it sets GUID and the date text that initHttp sends.
        // initMapUi assigns aMap, which the response handler and onResume use.
        initView();
        initHttp();
        initMapUi();
    }

    private void initView() {
        setStatusColor(R.color.color_fb6c51);

        mTitleText.setText("团队最新签到");
        mTitleRightBtn.setText("其他团队");
        // The date label is both displayed and sent as the query date, so this initial text
        // decides what the first query asks for.
        mTime.setText(new DataString().StringData().get(1));
        // Clears any other-company id left from earlier, so the onResume that follows creation
        // does not switch teams.
        UserInfo.setOtherComanyId(mContext, "");

        GUID = getIntent().getStringExtra("guid");
        // The "type" extra must be present, or equals throws. A value of "0" hides the other-team
        // button.
        if (getIntent().getStringExtra("type").equals("0")) {
            mTitleRightBtn.setVisibility(View.GONE);
        }

        mTimePickerView = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        Calendar calendar = Calendar.getInstance();
        //控制时间范围
        mTimePickerView.setRange(calendar.get(Calendar.YEAR) - 150, calendar.get(Calendar.YEAR));
        mTimePickerView.setTime(new Date());
        mTimePickerView.setCyclic(false);
        mTimePickerView.setCancelable(true);
        //时间选择后回调
        mTimePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // The chosen date replaces the label text, then the team is queried again for that
                // date.
                mTime.setText(FHelperUtil.getYearMonthData(date));
                initHttp();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
        // A non-empty other-company id is used once: it becomes GUID, is cleared so later resumes
        // don't repeat the switch, and the team is reloaded. aMap is already set, because onCreate
        // ran initMapUi.
        if (!UserInfo.getOtherComanyId(mContext).isEmpty()) {
            aMap.clear();
            GUID = UserInfo.getOtherComanyId(mContext);
            UserInfo.setOtherComanyId(mContext, "");
            initHttp();
        }
    }

    private void initMapUi() {
        // getMap is called only once; later calls reuse aMap and just reapply the UI settings.
        if (aMap == null) {
            aMap = mMapView.getMap();
            mUiSettings = aMap.getUiSettings();
        }
        mUiSettings.setScaleControlsEnabled(false);// 控制比例尺控件是否显示
        mUiSettings.setZoomControlsEnabled(false);// 控制缩放按钮是否显示
        mUiSettings.setCompassEnabled(false);// 控制指南针图标是否显示
        mUiSettings.setCompassEnabled(false);// 控制指南针图标是否显示
        mUiSettings.setAllGesturesEnabled(true); // 设置地图是否响应所有手势

    }

    private void initHttp() {
        // The list is emptied before the request because the adapter and the response handler both
        // work on this same list. mType goes back to -1 so the next face tap starts from the team
        // view.
        mTeamCensusEntities.clear();
        mType = -1;
        final int querySeq = ++mQuerySeq;
        showLoadingView();

        HttpUtils<TeamCensusBena> f_http = new HttpUtils<TeamCensusBena>(this, TeamCensusBena.class, new IUpdateUI<TeamCensusBena>() {
            @Override
            public void updata(TeamCensusBena allData) {
                if (querySeq != mQuerySeq) {
                    return;
                }
                // Codes "0000" and "1006" are both handled as success. Any other code shows a
                // toast and the error view.
                if (allData.getCode().equals("0000") || allData.getCode().equals("1006")) {
                    showDataView();
                    // Only entries whose type is "1" are kept; the rest count as not signed in for
                    // the summary.
                    for (int i = 0; i < allData.getData().size(); i++) {
                        if (allData.getData().get(i).getType().equals("1")) {
                            mTeamCensusEntities.add(allData.getData().get(i));
                        }
                    }

                    // With nobody signed in, the map is cleared and the face strip emptied.
                    if (mTeamCensusEntities.size() < 1) {
                        aMap.clear();
                        setAdapter();
                        mTeamSignText.setText("全部未签到");
                    } else {
                        // Example: 5 entries with 3 of type "1" give 3 signed and 5 - 3 = 2 not
                        // signed. If all 5 are type "1", the all-signed text is shown instead.
                        if (allData.getData().size() == mTeamCensusEntities.size()) {
                            mTeamSignText.setText("全部已签到");
                        } else {
                            mTeamSignText.setText("最新签到 " + mTeamCensusEntities.size() + " 人(已签 " + mTeamCensusEntities.size() + " 人，未签 " + (allData.getData().size() - mTeamCensusEntities.size()) + " 人)");
                        }
                        // This branch runs only when at least one entry was kept, so
                        // showTeamMarker never gets an empty list from here.
                        showTeamMarker(mTeamCensusEntities);
                        setAdapter();
                    }

                } else {
                    HyTost.toast(mContext, "获取数据失败");
                    showErrorView();
                }

            }

            @Override
            public void sendFail(ExceptionType exception) {
                // Failures pass through the same sequence check as successes, so a stale failure
                // can't replace newer data with the error view.
                if (querySeq != mQuerySeq) {
                    return;
                }
                HyTost.toast(mContext, exception.getDetail());
                showErrorView();
            }
        });
        f_http.post("https://api.teamsign.example//checkin/QueryTeamCheckInInfo", F_RequestParams.getTeamCensus(UserInfo.getId(mContext), UserInfo.getCompanyDepartmentGUID(mContext),
                GUID, FHelperUtil.getTextString(mTime)), false);
    }

    /**
     * 显示全部人的Marker
     *
     * @param list
     */
    private void showTeamMarker(List<TeamCensusBena.TeamCensusEntity> list) {
        aMap.clear();// 清除所有Marker

        CircleImageView mCircleImageView;
        TextView mText;
        LatLngBounds.Builder latLngBounds = new LatLngBounds.Builder();
        for (int i = 0; i < list.size(); i++) {
            // Each entry inflates the marker layout with the face image visible and the text
            // empty. The view is then drawn into a bitmap that becomes the marker icon.
            View view = getLayoutInflater().inflate(R.layout.map_marker_style, null);
            mText = (TextView) view.findViewById(R.id.m_marker_style_text);
            mCircleImageView = (CircleImageView) view.findViewById(R.id.m_marker_style_img);
            mCircleImageView.setVisibility(View.VISIBLE);
            mText.setText("");
            ImageLoad.loadImgDefault(mContext, mCircleImageView, list.get(i).getFace());

            // Latitude and longitude arrive as strings, and text that is not a number makes
            // Double.valueOf throw NumberFormatException. Each point widens the bounds, and the
            // camera then fits all of them with 150 pixels of padding.
            mLatLogP = new LatLng(Double.valueOf(list.get(i).getLatitude()), Double.valueOf(list.get(i).getLongitude()));
            latLngBounds.include(mLatLogP);
            aMap.addMarker(new MarkerOptions().position(mLatLogP)
                    .icon(BitmapDescriptorFactory.fromBitmap(FHelperUtil.convertViewToBitmap(view))));
        }

        // 缩放至包含所有Marker的视图
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds.build(), 150));

    }

    /**
     * 显示个人Martker
     *
     * @param list
     */
    private void showPersonalMarker(List<EnterpriseBean.EnterpriseEntity> list) {
        aMap.clear();// 清除所有Marker

        TextView mText;
        LatLngBounds.Builder latLngBounds = new LatLngBounds.Builder();
        for (int i = 0; i < list.size(); i++) {
            // Markers are numbered from 1 in list order; for example, the third point (i = 2) is
            // labelled "3". The face image is hidden so only the number shows.
            int t = i + 1;
            View view = getLayoutInflater().inflate(R.layout.map_marker_style, null);
            mText = (TextView) view.findViewById(R.id.m_marker_style_text);
            CircleImageView mImageImg = (CircleImageView) view.findViewById(R.id.m_marker_style_img);
            mImageImg.setVisibility(View.GONE);
            mText.setText("" + t);

            mLatLog = new LatLng(Double.valueOf(list.get(i).getLatitude()), Double.valueOf(list.get(i).getLongitude()));
            latLngBounds.include(mLatLog);
            aMap.addMarker(new MarkerOptions().position(mLatLog)
                    .icon(BitmapDescriptorFactory.fromBitmap(FHelperUtil.convertViewToBitmap(view))));
        }
        // 缩放至包含所有Marker的视图
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds.build(), 150));
    }

    private void setAdapter() {
        // Builds a new adapter on each call, directly over mTeamCensusEntities, so the strip shows
        // exactly what the last team query kept.
        mAdapter = new RecyclerCommAdapter<TeamCensusBena.TeamCensusEntity>(this, mTeamCensusEntities,
                R.layout.item_team) {
            @Override
            public void convert(final RecyclerHolder holder, TeamCensusBena.TeamCensusEntity item) {
                final ImageView imageViewYuan = holder.getView(R.id.m_item_team_yuan);
                holder.setImageByUrl(R.id.m_item_team_img, item.getFace(), mContext);
                holder.setText(R.id.m_item_team_text, item.getName());

                // The position is read from getAdapterPosition at tap time. With nothing selected
                // (mType -1), the person's points are fetched with t = 0. Tapping the selected
                // face again restores the team markers and hides its indicator. Tapping another
                // face fetches with t = 1, so the old indicator is hidden once the new data
                // arrives.
                holder.getView(R.id.m_item_team_img).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mTeamCensusSelectorEntities.clear();
                        if (mType == -1) {
                            lookSign(mTeamCensusEntities.get(holder.getAdapterPosition()).getUserid(), 0, imageViewYuan, holder.getAdapterPosition());
                        } else {
                            if (mType == holder.getAdapterPosition()) {
                                mType = -1;
                                showTeamMarker(mTeamCensusEntities);
                                imageViewYuan.setVisibility(View.GONE);
                                mImageView = imageViewYuan;
                            } else {
                                lookSign(mTeamCensusEntities.get(holder.getAdapterPosition()).getUserid(), 1, imageViewYuan, holder.getAdapterPosition());
                            }
                        }
                    }
                });
            }
        };

        mTeamRecyclerview.setAdapter(mAdapter);

    }

    /**
     * Sends the user id, the department GUID and the label date. On success it stores the points,
     * records id as the selected position and shows imageViewYuan. When t is not 0 it also hides
     * the previous indicator, then draws the numbered markers. mType changes only on success, so a
     * failed fetch keeps the earlier selection.
     */
    private void lookSign(String userid, final int t, final ImageView imageViewYuan, final int id) {
        HttpUtils<EnterpriseBean> f_asy = new HttpUtils<EnterpriseBean>(this, EnterpriseBean.class, new IUpdateUI<EnterpriseBean>() {
            @Override
            public void updata(EnterpriseBean allData) {

                if (allData.getCode().equals("0000") || allData.getCode().equals("1006")) {
                    mEnterpriseEntityList = allData.getData();
                    mType = id;
                    if (t == 0) {
                        imageViewYuan.setVisibility(View.VISIBLE);
                    } else {
                        imageViewYuan.setVisibility(View.VISIBLE);
                        mImageView.setVisibility(View.GONE);
                    }
                    // The new indicator becomes the one to hide at the next switch.
                    mImageView = imageViewYuan;
                    showPersonalMarker(mEnterpriseEntityList);
                } else {
                    HyTost.toast(mContext, "获取数据失败");
                    showErrorView();
                }
            }

            @Override
            public void sendFail(ExceptionType exception) {
                HyLog.e("TAG", exception.getDetail());
                HyTost.toast(mContext, exception.getDetail());
                showErrorView();
            }
        });
        f_asy.post("https://api.teamsign.example//checkin/QueryCheckInInfo", F_RequestParams.getSignCompany(userid, UserInfo.getCompanyDepartmentGUID(mContext),
                FHelperUtil.getTextString(mTime)), true);
    }

    @Override
    public View getRootView() {
        // Supplies the outer layout to the base class as this screen's root view.
        return mTeamCensusAllLay;
    }

    @OnClick({R.id.m_title_back, R.id.m_title_right_btn, R.id.m_team_time, R.id.m_team_xiangxi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_back:// 返回
                finish();
                break;
            case R.id.m_title_right_btn:// 选择其他团队
                Intent mIntent = new Intent(this, CensusOtherAllDepartmentActivity.class);
                // The other-team screen receives the user's own department GUID, not the GUID
                // currently shown.
                mIntent.putExtra("guid", UserInfo.getCompanyDepartmentGUID(mContext));
                startActivity(mIntent);
                break;
            case R.id.m_team_time:
                mTimePickerView.show();
                break;
            case R.id.m_team_xiangxi:// 详细签到
                // The detail screen gets the team GUID and the date text currently in use.
                Intent intent = new Intent(this, TeamCensusInfoActivity.class);
                intent.putExtra("guid", GUID);
                intent.putExtra("date", FHelperUtil.getTextString(mTime));
                startActivity(intent);
                break;
        }
    }


    @Override
    public void onErrorClick() {
        super.onErrorClick();
        // Retry reruns the team query with the current GUID and date.
        initHttp();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // MapView needs each lifecycle event forwarded so its rendering stays in step with the
        // activity.
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map saves its own state into the same bundle that onCreate passes to it.
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        // Removes this screen from MainManagerUtils by class name, pairing with addActivity in
        // onCreate.
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }

}
