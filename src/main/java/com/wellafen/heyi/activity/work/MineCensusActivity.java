/*
 * Shows one user's check-in records for a single day, either as a list or as numbered markers on
 * an AMap map. onCreate reads the day and user id from the Intent, fills the date labels and calls
 * initHttp. The request callback stores the returned list and rebuilds the list adapter, and in
 * map mode it also redraws the markers. The TYPE flag, toggled by the right title button, decides
 * which layout is visible. The map is created lazily on the first switch, and from then on the
 * lifecycle calls are passed to the MapView only when aMap is non-null. A date picker reruns the
 * request for the chosen day and rebuilds the shared caption text.
 */
package com.wellafen.heyi.activity.work;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.config.utils.showphoto.ImagePagerActivity;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.EnterpriseBean;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@AhView(R.layout.activity_mine_census)
public class MineCensusActivity extends BaseActivity {

    @InjectView(R.id.m_title_back)
    TextView mTitleBack;
    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;
    @InjectView(R.id.m_mine_census_data)
    TextView mMineCensusData;
    @InjectView(R.id.m_mine_census_time)
    TextView mMineCensusTime;
    @InjectView(R.id.m_mine_census_listview)
    FamiliarRecyclerView mMineCensusListview;
    @InjectView(R.id.m_mine_census_all_lay)
    RelativeLayout mMineCensusAllLay;
    @InjectView(R.id.m_mine_census_one)
    LinearLayout mLinearLayout;
    @InjectView(R.id.m_mine_census_map_lay)
    RelativeLayout mMapLay;
    @InjectView(R.id.m_mine_census_map_time)
    TextView mMapTime;
    @InjectView(R.id.m_mine_census_map)
    MapView mMap;
    /**
     * This is the activity itself, kept so that the anonymous callbacks can show toasts, load
     * images and start activities.
     */
    private Context mContext;

    private UiSettings mUiSettings = null;
    /**
     * Both stay null until the first switch to map mode, and the check aMap != null is what
     * onClick, onResume, onPause and onDestroy use to tell whether the map has been set up.
     */
    private AMap aMap = null;

    /**
     * setAdapter replaces this with a new instance on every call instead of updating the old one.
     */
    private RecyclerCommAdapter<EnterpriseBean.EnterpriseEntity> mStirngCommonAdapter = null;
    /**
     * Filled by DataString.StringData in initView; when the passed day is today, entry 0 becomes
     * the week label and entry 1 the date that is requested.
     */
    private List<String> mTimeList = new ArrayList<>();
    private List<EnterpriseBean.EnterpriseEntity> mEnterpriseEntityList = new ArrayList<>(); //请求后的数据列表
    private TimePickerView mTimePickerView = null;

    private String mUserId = ""; //传入的用户ID
    private String mTime = ""; //传入的时间
    /**
     * This is also read by the request callback, which redraws markers only when it is false.
     */
    private boolean TYPE = true; //默认true为列表 false 为地图

    /**
     * The saved state is kept because MapView.onCreate is not called in onCreate but later from
     * onClick.
     */
    private Bundle mBundle = null;
    /**
     * This is the caption "<week label>: <date>" shown above the map; for example, labels "A" and
     * "B" give "A: B".
     */
    private String time = "";

    /**
     * This is overwritten with each marker's position inside the showMarker loop.
     */
    LatLng mLatLog = null; //地图维度

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the activity with MainManagerUtils; onDestroy later removes it using its local
        // class name.
        MainManagerUtils.getInstance().addActivity(this);
        mBundle = savedInstanceState;
        this.mContext = this;
        // initView already sends the first request, so the picker is only built after the data
        // load has started.
        initView();
        initSelectorTime();
    }

    @Override
    public View getRootView() {
        return mMineCensusListview;
    }

    private void initView() {
        setStatusColor(R.color.color_fb6c51);
        mTitleBack.setText("统计");
        mTitleText.setText("签到记录");
        mTitleRightBtn.setText("切换地图");

        // Only entries 0 and 1 of this list are read, and only in the today branch below.
        mTimeList = DataString.StringData();

        mTime = getIntent().getStringExtra("time");
        // The user id is kept for initHttp, which sends it with every request, including those
        // from the picker and the error retry.
        mUserId = getIntent().getStringExtra("userid");

        // If the passed day equals FHelperUtil.NOW_TIME, both labels come from mTimeList;
        // otherwise the week label is derived from the passed day by getWeek.
        if (mTime.equals(FHelperUtil.NOW_TIME)) { //传入的时间为今天
            mMineCensusData.setText(mTimeList.get(0));
            mMineCensusTime.setText(mTimeList.get(1));
            initHttp(mTimeList.get(1));
        } else {
            mMineCensusData.setText(FHelperUtil.getWeek(mTime));
            mMineCensusTime.setText(mTime);
            initHttp(mTime);
        }
        // This is built from the label texts after either branch has set them, so the caption
        // always matches the header.
        time = mMineCensusData.getText() + ": " + mMineCensusTime.getText();
    }

    /**
     * 时间选择器
     */
    private void initSelectorTime() {
        // 时间选择器
        mTimePickerView = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        // 默认选中当前时间
        mTimePickerView.setTime(new Date());
        //循环滚动
        mTimePickerView.setCyclic(false);
        //点击外部消失
        mTimePickerView.setCancelable(true);
        //时间选择后回调
        mTimePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // getYearMonthData formats the chosen Date once per use, and the same string feeds
                // the header labels, the map caption and the request.
                KLog.e("TAG", "选择的时间戳:" + FHelperUtil.getYearMonthData(date));

                mMineCensusData.setText(FHelperUtil.getWeek(FHelperUtil.getYearMonthData(date)));
                mMineCensusTime.setText(FHelperUtil.getYearMonthData(date));

                time = FHelperUtil.getWeek(FHelperUtil.getYearMonthData(date)) + ": " + FHelperUtil.getYearMonthData(date);
                // The callback of this request redraws the list, and the map as well when map mode
                // is active.
                initHttp(FHelperUtil.getYearMonthData(date));
            }
        });
    }

    /**
     * 地图ui
     */
    private void initMapUi() {
        // The map and its settings are fetched only once, so later calls reuse the same AMap
        // instance.
        if (aMap == null) {
            aMap = mMap.getMap();
            mUiSettings = aMap.getUiSettings();
        }
        // Markers are drawn once the map finishes loading, using whichever list the last request
        // stored; a request that finishes later redraws them itself because TYPE is already false.
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                showMarker(mEnterpriseEntityList);
            }
        });
        //左下角不显示比例尺
        mUiSettings.setScaleControlsEnabled(false);

        //右下角地图放大缩小按键
        mUiSettings.setZoomControlsEnabled(false);
        // Disables the compass; the same call is repeated just below.
        mUiSettings.setCompassEnabled(false);
        //指南针
        mUiSettings.setCompassEnabled(false);
        //是否允许所有手势操作
        mUiSettings.setAllGesturesEnabled(true);
    }

    /**
     * 请求数据
     */
    private void initHttp(String time) {
        // The loading view stays up until the callback switches to the data, empty or error view.
        showLoadingView();
        HttpUtils<EnterpriseBean> f_asy = new HttpUtils<EnterpriseBean>(this, EnterpriseBean.class, new IUpdateUI<EnterpriseBean>() {
            @Override
            public void updata(EnterpriseBean allData) {
                // Both codes count as success; any other code shows a toast and the error view.
                if (allData.getCode().equals("0000") || allData.getCode().equals("1006")) {
                    showDataView();
                    // This replaces the list reference; the existing adapter is not notified, and
                    // setAdapter builds a new one from this list.
                    mEnterpriseEntityList = allData.getData();
                    // In map mode the markers are redrawn even for an empty list, which leaves the
                    // map cleared.
                    if (!TYPE) showMarker(mEnterpriseEntityList);
                    if (mEnterpriseEntityList.size() < 1) {
                        showEmptyView("暂无签到记录");
                    } else {
                        setAdapter();
                    }
                } else {
                    HyTost.toast(mContext, "获取数据失败");
                    showErrorView();
                }
            }

            @Override
            public void sendFail(ExceptionType exceptionType) {
                // Any failure is logged, shown as a toast with its detail and turned into the
                // error view, from which onErrorClick retries.
                HyLog.e("TAG", exceptionType.getDetail());
                HyTost.toast(mContext, exceptionType.getDetail());
                showErrorView();
            }
        });
        // The request body carries the user id, the company department GUID from UserInfo and the
        // day string.
        f_asy.post("http://api.checkin.example//checkin/QueryCheckInInfo",
                F_RequestParams.getSignCompany(mUserId, UserInfo.getCompanyDepartmentGUID(mContext), time), false);
    }

    /**
     * 展示标记
     *
     * @param mEnterpriseEntityList
     */
    private void showMarker(List<EnterpriseBean.EnterpriseEntity> mEnterpriseEntityList) {
        mMapTime.setText(time);
        // Clearing first removes the markers of the previous request, so each call shows only the
        // current list.
        aMap.clear();
        View mView = null;
        TextView mText = null;
        LatLngBounds.Builder mLatLngBuilder = new LatLngBounds.Builder();
        int i = 0;
        // The counter is advanced by ++i inside setText, so the label is 1-based while get(i - 1)
        // reads the same element; on the first pass the label is "1", element 0 is read, and i
        // ends at 1. After the loop, i equals the list size.
        for (; i < mEnterpriseEntityList.size(); ) {
            mView = getLayoutInflater().inflate(R.layout.map_marker_style, null);
            mText = (TextView) mView.findViewById(R.id.m_marker_style_text);
            mText.setText(++i + "");
            // The coordinates arrive as strings and are parsed with Double.valueOf, so each one
            // must be numeric.
            mLatLog = new LatLng(Double.valueOf(mEnterpriseEntityList.get(i - 1).getLatitude()),
                    Double.valueOf(mEnterpriseEntityList.get(i - 1).getLongitude()));
            mLatLngBuilder.include(mLatLog);
            // The inflated numbered layout is turned into a bitmap and used as the marker icon.
            aMap.addMarker(new MarkerOptions().position(mLatLog).icon(BitmapDescriptorFactory.fromBitmap(FHelperUtil.convertViewToBitmap(mView))));
        }
        // With an empty list i stays 0 and the camera is left where it was; otherwise it fits
        // every point with 150 pixels of padding.
        if (i > 0) aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(mLatLngBuilder.build(), 150));
    }

    /**
     * 设置适配器
     */
    private void setAdapter() {
        // The new adapter is bound to the list reference that is current at call time.
        mStirngCommonAdapter = new RecyclerCommAdapter<EnterpriseBean.EnterpriseEntity>(this, mEnterpriseEntityList, R.layout.item_mine_census) {
            @Override
            public void convert(final RecyclerHolder helper, final EnterpriseBean.EnterpriseEntity item) {
                ImageView image = (ImageView) helper.getView(R.id.item_mine_address_imgview);
                // The image is visible only when an image URL exists, and hidden otherwise.
                if (!item.getCheckinimage().isEmpty()) {
                    image.setVisibility(View.VISIBLE);
                    helper.setImageByUrl(R.id.item_mine_address_imgview, item.getCheckinimage(), mContext);
                } else {
                    image.setVisibility(View.GONE);
                }

                helper.setImageByUrl(R.id.item_mine_census_header, item.getFace(), mContext);
                helper.setText(R.id.item_mine_census_name, item.getName());
                // An empty remark is shown as a placeholder string instead of a blank.
                helper.setText(R.id.item_mine_address_beizhu, item.getRemark().isEmpty() ? "无" : item.getRemark());
                helper.setText(R.id.item_mine_census_time, item.getDate());
                helper.setText(R.id.item_mine_address_text, item.getAddress());

                helper.getView(R.id.item_mine_address_lay).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(mContext, SeePersonalMapActivity.class);
                        // The position is read when the click happens and used to index
                        // mEnterpriseEntityList, and the coordinates go out as the extras "lat"
                        // and "log".
                        i.putExtra("lat", mEnterpriseEntityList.get(helper.getAdapterPosition()).getLatitude());
                        i.putExtra("log", mEnterpriseEntityList.get(helper.getAdapterPosition()).getLongitude());
                        KLog.e("TAG", "" + helper.getAdapterPosition());
                        startActivity(i);
                    }
                });

                //打开大图
                helper.getView(R.id.item_mine_address_imgview).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The pager gets a one-element list holding this row's image, opened at
                        // index 0.
                        ArrayList<String> mImgList = new ArrayList<>();
                        mImgList.add(item.getCheckinimage());
                        Intent i = new Intent(mContext, ImagePagerActivity.class);
                        i.putExtra("image_index", 0);
                        i.putExtra("image_urls", mImgList);
                        mContext.startActivity(i);
                    }
                });
            }
        };
        mMineCensusListview.setAdapter(mStirngCommonAdapter);
    }

    @OnClick({R.id.m_title_back, R.id.m_title_right_btn, R.id.m_mine_census_selector_time, R.id.m_mine_census_map_time})
    public void onClick(View view) {
        switch (view.getId()) {
            // The time selector and the map caption both open the same picker.
            case R.id.m_mine_census_selector_time:
                mTimePickerView.show();
                break;
            case R.id.m_title_back:
                finish();
                break;
            case R.id.m_title_right_btn: //右上角切换按钮
                // On the first switch to map mode the MapView gets onCreate with the saved state,
                // then its UI setup, then onResume, because the activity is already resumed; later
                // switches only redraw the markers.
                if (TYPE) {
                    TYPE = false;
                    mTitleRightBtn.setText("切换列表");
                    mMapLay.setVisibility(View.VISIBLE);
                    mLinearLayout.setVisibility(View.GONE);
                    if (aMap == null) {
                        mMap.onCreate(mBundle);
                        initMapUi();
                        mMap.onResume();
                    } else {
                        showMarker(mEnterpriseEntityList);
                    }
                } else {
                    TYPE = true;
                    mTitleRightBtn.setText("切换地图");
                    mLinearLayout.setVisibility(View.VISIBLE);
                    // Switching back rebuilds the adapter, so the list shows the data from the
                    // most recent request.
                    setAdapter();
                    mMapLay.setVisibility(View.GONE);
                }
                break;
            case R.id.m_mine_census_map_time:
                mTimePickerView.show();
                break;
        }
    }

    @Override
    public void onErrorClick() {
        super.onErrorClick();
        // The retry uses the date currently shown in the header, so it repeats the last requested
        // day.
        initHttp(FHelperUtil.getTextString(mMineCensusTime));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map lifecycle is passed on only after MapView.onCreate has run in onClick.
        if (aMap != null) mMap.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (aMap != null) mMap.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before super.onDestroy, and then the activity is removed from
        // MainManagerUtils.
        if (aMap != null) mMap.onDestroy();
        super.onDestroy();
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
