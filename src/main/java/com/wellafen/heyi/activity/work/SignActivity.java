/*
 * Attendance sign-in screen: shows the user's name and avatar, the count and server time from a
 * sign-in query, and the current position on a non-interactive map. onCreate fills the static
 * views, sets up the map and sends the query. The map's location layer calls activate, which
 * starts a one-shot location client. Each fix lands in onLocationChanged, which fills the place
 * and address texts and keeps the fix. The sign button forwards time, address and coordinates to
 * the next screen, and a matching result re-runs the query and resets the map.
 */
package com.wellafen.heyi.activity.work;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.PoiItem;
import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.HyIntent;
import com.config.utils.HyLog;
import com.config.utils.HyTost;
import com.config.utils.MainManagerUtils;
import com.config.utils.f.DataString;
import com.config.utils.http.ExceptionType;
import com.config.utils.http.HttpUtils;
import com.config.utils.http.IUpdateUI;
import com.config.utils.http.operation.F_RequestParams;
import com.config.utils.loadimage.CircleImageView;
import com.config.utils.loadimage.ImageLoad;
import com.config.utils.user.UserInfo;
import com.wellafen.heyi.R;
import com.wellafen.heyi.bean.EnterpriseBean;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

/*
  考勤签到
 */
@AhView(R.layout.activity_sign)
public class SignActivity extends BaseActivity implements AMapLocationListener, LocationSource {
    @InjectView(R.id.m_sign_title_text)         //头布局
            TextView mSignTitleText;
    @InjectView(R.id.m_sign_all_lay)
    LinearLayout mAllLay;   //中间
    @InjectView(R.id.m_sign_header)             //头像
            CircleImageView mSignHeader;
    @InjectView(R.id.m_sign_name)               //姓名
            TextView mSignName;
    @InjectView(R.id.m_sign_num)
            TextView mSignNum;    //次数
    @InjectView(R.id.m_sign_xingqi_time)
            TextView mSignXingqiTime;  //当年日期
    @InjectView(R.id.m_sign_xingqi_text)
            TextView mSignXingqitext;   //星期
    @InjectView(R.id.m_sign_time_time)
            TextView mSignTimeTime; //当前小时分钟
    @InjectView(R.id.m_sign_map_name)
            TextView mSignMapName; //定位地名
    @InjectView(R.id.m_sign_map_addres)
            TextView mSignMapAddres; //定位地址
    @InjectView(R.id.m_sign_map)
            MapView mMapView;    //定位布局
    /**
     * Set only by a successful fix in onLocationChanged, so both stay null until one arrives, and
     * those nulls are passed on as extras.
     */
    private String mLat;       //纬度
    private String mLog;       //经度

    private Intent mIntent = null;

    private List<EnterpriseBean.EnterpriseEntity> mEnterpriseEntityList = new ArrayList<>();
    private EnterpriseBean mEnterpriseBean = null;
    /**
     * Filled from DataString.StringData(). Index 0 is shown as the weekday, and index 1 is sent as
     * the query's time parameter, so the list needs at least two entries.
     */
    private List<String> mTimeList = new ArrayList<>();
    private UiSettings mUiSettings = null; //设置地图属性集
    private AMap aMap = null;       //地图信息
    /**
     * Both halves come from splitting the server datetime at its first space in setSignDta.
     * mHourMinute is also sent as the "timechuo" extra.
     */
    private String mYearMonthData = "";  //年月日
    private String mHourMinute = "";    //时分

    private Context mContext = null;

    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    private OnLocationChangedListener mListener;

    /**
     * Last successful fix. The address-adjust click needs it non-null, and result code 11 reads
     * its city.
     */
    private AMapLocation mAmapLocation = null;   //定位对象

    private PoiItem mPoiItem = null;  //选择定位地点对象

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        MainManagerUtils.getInstance().addActivity(this);
        // Must run before initUpMap, which calls getMap() on this view.
        mMapView.onCreate(savedInstanceState);
        initView();
        initUpMap();  //加载地图
        initHttp();   //加载该企业签到次数及信息
    }

    private void initView() {
        mSignTitleText.setText("签到");
        setStatusColor(R.color.color_fb6c51);
        mTimeList = DataString.StringData();   //获取日期时间流
        mSignName.setText(UserInfo.getName(this));   //姓名
        ImageLoad.loadImgDefault(mContext, mSignHeader, UserInfo.getHeade(this)); //头像
    }

    /**
     * Safe to call more than once: the map and UiSettings are fetched only the first time. Later
     * calls just clear overlays and re-apply the location style, zoom and source.
     */
    private void initUpMap() {
        if (aMap == null) {
            aMap = mMapView.getMap();
            mUiSettings = aMap.getUiSettings();
        }

        // Removes any marker placed in onActivityResult for an adjusted address, so after a
        // sign-in the map shows only the live location layer.
        aMap.clear();
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory
                .fromResource(R.mipmap.map_location));// 设置小蓝点的图标
        myLocationStyle.strokeColor(0x0FFFFFFF);// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(0x0FFFFFFF);// 设置圆形的填充颜色
        myLocationStyle.strokeWidth(0);// 设置圆形的边框粗细
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
        aMap.setLocationSource(this);// 设置定位监听
        // Enabling the layer with this activity as the LocationSource is what leads the map to
        // call activate.
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        // 设置定位的类型
        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);

        // 比例尺
        mUiSettings.setScaleControlsEnabled(false);
        // 地图缩放按钮
        mUiSettings.setZoomControlsEnabled(false);
        // 指南针
        mUiSettings.setCompassEnabled(false);

        // With all gestures off, the map is display-only: its view changes only through the camera
        // moves in this class.
        mUiSettings.setAllGesturesEnabled(false);
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        KLog.e("TAG", "设置监听开始111");
        mListener = listener;
        if (mlocationClient == null) {
            KLog.e("TAG", "设置监听开始222");
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(this);
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置为获取地址
            mLocationOption.setNeedAddress(true);
            //设置为单次定位
            mLocationOption.setOnceLocation(true);
            //设置是否强制刷新WIFI
            mLocationOption.setWifiActiveScan(true);
            //设置是否允许模拟位置
            mLocationOption.setMockEnable(false);
            //设置定位间隔,单位毫秒
            mLocationOption.setInterval(2000);
            //设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();//启动定位
        }
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        // The client is stopped, destroyed and nulled, so the next activate builds and starts a
        // fresh one.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                mLat = "" + amapLocation.getLatitude();
                mLog = "" + amapLocation.getLongitude();
                mAmapLocation = amapLocation;
                // Hands the fix to the map's listener so it draws the location marker. This relies
                // on mListener still being set from activate.
                mListener.onLocationChanged(amapLocation);// 显示系统小蓝点
                mSignMapName.setText(amapLocation.getStreet() + amapLocation.getStreetNum());   //地点
                mSignMapAddres.setText(amapLocation.getAddress()); //地址
                KLog.e("TAG", "地址::" + amapLocation.getAddress() + "  " + amapLocation.getDistrict() + "   " + amapLocation.getStreet() + "  " + amapLocation.getStreetNum());
            } else {
                HyTost.toast(mContext, amapLocation.getErrorCode() + "/" + amapLocation.getErrorInfo());
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        } else {
            HyTost.toast(mContext, "定位失败");
        }

    }

    /**
     * Shows the loading view, then posts the user id, department GUID and mTimeList.get(1). The
     * callback switches to the data view or the error view. Response codes "0000" and "1006" are
     * both treated as success.
     */
    private void initHttp() {
        showLoadingView();
        HttpUtils<EnterpriseBean> f_asy = new HttpUtils<>(this, EnterpriseBean.class, new IUpdateUI<EnterpriseBean>() {
            @Override
            public void updata(EnterpriseBean allData) {
                if (allData.getCode().equals("0000") || allData.getCode().equals("1006")) {
                    showDataView();
                    mEnterpriseBean = allData;
                    // setSignDta counts this list and reads mEnterpriseBean, so both must be
                    // assigned before it runs.
                    mEnterpriseEntityList = allData.getData();
                    KLog.e("TAG", "请求数据成功:" + mEnterpriseEntityList.size());
                    setSignDta();
                } else {
                    HyTost.toast(mContext, "获取签到信息失败");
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
        f_asy.post("https://api.signin.example//checkin/QueryCheckInInfo", F_RequestParams.getSignCompany(UserInfo.getId(mContext),
                UserInfo.getCompanyDepartmentGUID(mContext), mTimeList.get(1)), false);
    }

    //显示签到人数,签到时间,星期
    private void setSignDta() {
        // Re-reads the time list so the weekday reflects when the response arrived rather than
        // when the screen opened.
        mTimeList = DataString.StringData();  //重新获取日期时间流
        // Both branches produce the decimal size, for example 3 entries show "3".
        mSignNum.setText(mEnterpriseEntityList.size() == 0 ? "0" : "" + mEnterpriseEntityList.size());  //签到人数
        mSignXingqitext.setText(mTimeList.get(0));  //星期
        // The datetime must contain a space: with "abc def" the date shows "abc" and the time
        // "def". If there is no space, indexOf returns -1 and substring(0, -1) throws
        // StringIndexOutOfBoundsException.
        mYearMonthData = mEnterpriseBean.getDatetime().substring(0, mEnterpriseBean.getDatetime().indexOf(" "));//年月日
        mHourMinute = mEnterpriseBean.getDatetime().substring(mEnterpriseBean.getDatetime().indexOf(" ") + 1,
                mEnterpriseBean.getDatetime().length());    //时分
        mSignXingqiTime.setText(mYearMonthData);     //日期
        mSignTimeTime.setText(mHourMinute);     //时间

    }

    @OnClick({R.id.m_sign_back, R.id.m_sign_sign, R.id.m_sign_title_right_text, R.id.m_sign_map_addres_tz})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_sign_back:   //返回
                finish();
                break;
            case R.id.m_sign_map_addres_tz: //调整定位
                // Needs both a non-empty place text and a stored fix. It passes the coordinates as
                // a two-element double array (latitude, then longitude) plus the city, and waits
                // for request code 11.
                if (!mSignMapName.getText().toString().isEmpty() && mAmapLocation != null) {
                    mIntent = new Intent(this, AdjustSignAddressActivity.class);
                    double[] mLatLong = {mAmapLocation.getLatitude(), mAmapLocation.getLongitude()};
                    mIntent.putExtra("latlog", mLatLong);
                    mIntent.putExtra("address", mAmapLocation.getCity());
                    startActivityForResult(mIntent, 11);
                } else {
                    HyTost.toast(mContext, "定位失败,请重新定位!");
                }
                break;
            case R.id.m_sign_sign: //签到
                // Only the address text is checked, so an address set from an adjusted point in
                // onActivityResult is enough even if mLat and mLog are still null.
                if (mSignMapAddres.getText().toString().isEmpty()) {
                    HyTost.toast(mContext, "定位失败,请重新定位!");
                } else {
                    mIntent = new Intent(this, SignInfoActivity.class);
                    // "time" is the trimmed text of mSignTimeTime, which setSignDta fills from
                    // mHourMinute, while "timechuo" passes mHourMinute directly.
                    mIntent.putExtra("time", mSignTimeTime.getText().toString().trim());
                    mIntent.putExtra("address1", mSignMapName.getText().toString().trim()); //定位地点
                    mIntent.putExtra("address2", mSignMapAddres.getText().toString().trim()); //定位地址
                    mIntent.putExtra("timechuo", mHourMinute);
                    mIntent.putExtra("lat", mLat); //纬度
                    mIntent.putExtra("log", mLog); //经度
                    startActivityForResult(mIntent, 22);
                }
                break;
            case R.id.m_sign_title_right_text:   //签到记录
                HyIntent.startIntent(this, CensusActivity.class);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        KLog.e("TAG", "回调数据");
        // The result code must equal the request code for either branch to run. For 11, the chosen
        // point's title replaces the place text, and the city from the stored fix is prefixed to
        // its area and snippet. The map then shows a single marker at the point's coordinates,
        // zoom 17.
        if (11 == requestCode && 11 == resultCode) {
            mPoiItem = data.getParcelableExtra("bean");
            mSignMapName.setText(mPoiItem.getTitle());
            mSignMapAddres.setText(mAmapLocation.getCity() + mPoiItem.getAdName() + mPoiItem.getSnippet());
            aMap.clear();
            LatLng latLng = new LatLng(mPoiItem.getLatLonPoint().getLatitude(), mPoiItem.getLatLonPoint().getLongitude());
            aMap.addMarker(new MarkerOptions().position(latLng)
                    .icon(BitmapDescriptorFactory
                            .fromResource(R.mipmap.map_location)));
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
        }
        if (22 == requestCode && 22 == resultCode) {
            KLog.e("TAG", "回调数据22");
            // After a sign-in, refreshes the count and time and rebuilds the map. That clears any
            // adjusted-address marker and re-enables the location layer.
            initHttp();
            initUpMap();
        }
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
        // Stops and destroys the location client whenever the screen leaves the foreground.
        deactivate();
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onSaveInstanceState(Bundle bundle, PersistableBundle outPersistentState) {
        // Both onSaveInstanceState overloads forward the bundle to the map view so it can restore
        // its state in onCreate.
        super.onSaveInstanceState(bundle, outPersistentState);
        mMapView.onSaveInstanceState(bundle);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }


    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters this screen from the shared activity manager by its local class name before
        // the map view is destroyed.
        MainManagerUtils.getInstance().destroy(this.getLocalClassName());
        //销毁地图
        mMapView.onDestroy();
    }

    @Override
    public void onErrorClick() {
        super.onErrorClick();
        // The error view's retry action re-sends the sign-in query only; the map and location are
        // left as they are.
        initHttp();
    }

    @Override
    public View getRootView() {
        // Supplies the middle content layout as this screen's root view to the base class.
        return mAllLay;
    }
}
