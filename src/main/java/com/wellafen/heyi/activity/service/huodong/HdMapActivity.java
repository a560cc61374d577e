/*
 * Shows one activity location as a marker on an AMap map view and offers to open it in an external
 * map app. onCreate reads latitude, longitude and address from the launching Intent and sets up
 * the map. The marker and camera move wait until the map reports it has loaded. The button opens a
 * PwHdMap chooser that builds an amap or Baidu request from the same stored values. The MapView's
 * lifecycle calls are forwarded from the activity's own.
 */
package com.wellafen.heyi.activity.service.huodong;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.MainManagerUtils;
import com.config.utils.f.FHelperUtil;
import com.config.utils.f.MapUtils;
import com.config.utils.http.params.F_Params;
import com.config.utils.pw.PwHdMap;
import com.wellafen.heyi.R;

/**
 * Desc 活动地图活动
 */
@AhView(R.layout.activity_hd_map)
public class HdMapActivity extends BaseActivity {

    @InjectView(R.id.m_title_search_text)
    TextView mTitleSearchText;
    @InjectView(R.id.m_hd_address)
    TextView mTvAddress;
    @InjectView(R.id.m_hd_map)
    MapView mHdMap;
    @InjectView(R.id.m_hd_all_layout)
    RelativeLayout mHdAllLayout;

    private UiSettings mUiSettings = null;
    private AMap mAMap = null;
    /**
     * initView fills these from the Intent, and getStringExtra gives null for a missing extra.
     * showPersonalMarker parses lat and lng with Double.valueOf, so the caller must pass both as
     * decimal strings.
     */
    private String mLat = "";
    private String mLng = "";
    private String mAddress = "";
    private PwHdMap mPwHdMap = null;
    private Context mContext = null;

    @Override
    public View getRootView() {
        return mHdAllLayout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainManagerUtils.getInstance().addActivity(this);
        mContext = this;
        // The MapView needs onCreate with the saved state before initMapUi calls getMap.
        mHdMap.onCreate(savedInstanceState);
        initView();
        initMapUi();
    }


    private void initView() {
        setStatusColor(R.color.color_fb6c51);
        mTitleSearchText.setText("位置");
        mLat = getIntent().getStringExtra("lat");
        mLng = getIntent().getStringExtra("lng");
        mAddress = getIntent().getStringExtra("address");
        mTvAddress.setText(mAddress);
        mPwHdMap = new PwHdMap(this);
    }


    private void initMapUi() {
        // The null check keeps the AMap and its UiSettings from being fetched again if initMapUi
        // runs a second time.
        if (mAMap == null) {
            mAMap = mHdMap.getMap();
            mUiSettings = mAMap.getUiSettings();
        }
        // The marker and the camera move wait for map load.
        mAMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                showPersonalMarker(mLat, mLng);
            }
        });
        mUiSettings.setScaleControlsEnabled(false);//缩放比例尺控件
        mUiSettings.setZoomControlsEnabled(false);//隐藏缩放控件按钮
        mUiSettings.setCompassEnabled(true);//指南针
        mUiSettings.setAllGesturesEnabled(true);//所有手势操作
    }

    LatLng mLatLog = null;

    private void showPersonalMarker(String lat, String lng) {
        // The marker icon is this layout rendered to a bitmap, with image1 hidden and image2
        // shown. It is inflated without a parent because it is never attached to the window.
        View mView = getLayoutInflater().inflate(R.layout.map_marker_style, null);
        mView.findViewById(R.id.image1).setVisibility(View.GONE);
        mView.findViewById(R.id.image2).setVisibility(View.VISIBLE);
        // Example: lat "31.23" and lng "121.47" give LatLng(31.23, 121.47). A non-numeric string
        // throws NumberFormatException here.
        mLatLog = new LatLng(Double.valueOf(lat).doubleValue(), Double.valueOf(lng).doubleValue());
        mAMap.addMarker(new MarkerOptions()
                .position(mLatLog)
                .icon(BitmapDescriptorFactory.fromBitmap(FHelperUtil.convertViewToBitmap(mView))));
        // The camera centres on the marker at the current zoom.
        mAMap.moveCamera(CameraUpdateFactory.newLatLng(mLatLog));
    }

    @OnClick({R.id.m_title_search_back, R.id.m_hd_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_title_search_back:
                finish();
                break;
            case R.id.m_hd_btn:
                // Each tap shows the chooser and sets a fresh item listener that reads the current
                // mLat, mLng and mAddress.
                mPwHdMap.isShow();
                mPwHdMap.setOnItemListener(new PwHdMap.OnItemClickListener() {
                    @Override
                    public void onClick(int pos) {
                        // Position 0 builds the amap viewMap request from a fixed label, the
                        // address and both coordinates. Position 1 builds the Baidu request with
                        // the coordinates joined as "31.23,121.47" and the address passed twice.
                        // Any other position does nothing and leaves the chooser open.
                        if (pos == 0) {
                            // The chooser is dismissed before the external map is launched.
                            mPwHdMap.cancle();
                            MapUtils.toMap(mContext, "androidamap://viewMap",
                                    F_Params.getGaoDe("和益", mAddress, mLat, mLng));
                        } else if (pos == 1) {
                            mPwHdMap.cancle();
                            MapUtils.toMap(mContext, "intent://map/marker",
                                    F_Params.getBaidu(mLat + "," + mLng, mAddress, mAddress));
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mHdMap.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mHdMap.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map view save its own state into the bundle that onCreate later hands back to
        // it.
        mHdMap.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the map view, then removes this activity from MainManagerUtils by local class
        // name, undoing the addActivity call in onCreate.
        mHdMap.onDestroy();
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
