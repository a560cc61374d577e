/*
 * Shows a single location on an AMap map, taken from the "lat" and "log" string extras of the
 * launching Intent. onCreate passes the saved state to the MapView, parses the two extras into a
 * LatLng, and initMapUi places one marker there and centres the camera on it. The MapView is kept
 * in step by forwarding the create, resume, pause, save-state and destroy callbacks to it. The
 * activity also registers itself with MainManagerUtils on create and removes itself by local class
 * name on destroy.
 */
package com.wellafen.heyi.activity.work;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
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
import com.wellafen.heyi.R;
import com.socks.library.KLog;

@AhView(R.layout.activity_see_personal_map)
public class SeePersonalMapActivity extends BaseActivity {

    @InjectView(R.id.m_title_text)
    TextView mTitleText;
    @InjectView(R.id.m_title_right_btn)
    Button mTitleRightBtn;
    @InjectView(R.id.m_see_personal_map)
    MapView mSeePersonalMap;
    @InjectView(R.id.m_see_personal_all_lay)
    LinearLayout mAllLay;

    private UiSettings mUiSettings = null;  //地图设置（控制地图上按钮图标等各种开关）
    private AMap aMap = null;
    private LatLng mLatLog = null;
    private ProgressDialog progDialog = null;// 进度条
    private Double mLat ;    //用户查看其他人的员工轨迹的时候用于表示他的真实地址
    private Double mLog ;   //用户查看其他人的员工轨迹的时候用于表示他的真实地址

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainManagerUtils.getInstance().addActivity(this);
        // The MapView must receive onCreate before initMapUi calls getMap on it.
        mSeePersonalMap.onCreate(savedInstanceState);
        initView();

    }

    private void initView(){
        //设置状态栏颜色
        setStatusColor(R.color.color_fb6c51);
        mTitleText.setText("");
        mTitleRightBtn.setVisibility(View.GONE);
        // Both extras arrive as strings and are parsed here. A missing extra throws
        // NullPointerException, and non-numeric text throws NumberFormatException; for example,
        // "39.9" becomes 39.9.
        mLat = Double.valueOf(getIntent().getStringExtra("lat"));
        mLog = Double.valueOf(getIntent().getStringExtra("log"));
        KLog.e("TAG","mLat:"+mLat+"/mLog:"+mLog);
        // LatLng takes latitude first and longitude second, so mLat must be the latitude.
        mLatLog = new LatLng(mLat,mLog);
        initMapUi();

    }

    /**
     * 显示进度条
     */
    private void showProgressDialog() {
        // One dialog is created lazily and then reused; its style and message are set again on
        // every call.
        if (progDialog == null)
            progDialog = new ProgressDialog(this);
        progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progDialog.setIndeterminate(false);
        progDialog.setCancelable(false);
        progDialog.setMessage("正在获取位置...");
        progDialog.show();
    }

    /**
     * 隐藏进度条
     */
    private void dissmissProgressDialog() {
        // The null check makes dismissing a no-op when the dialog was never created.
        if (progDialog != null) {
            progDialog.dismiss();
        }
    }

    private void initMapUi() {

        // The map and its UiSettings are fetched only once; later calls reuse the same objects.
        if (aMap == null) {
            aMap = mSeePersonalMap.getMap();
            mUiSettings = aMap.getUiSettings();
        }
        mUiSettings.setScaleControlsEnabled(false);// 控制比例尺控件是否显示
        mUiSettings.setZoomControlsEnabled(false);// 控制放大缩小按钮是否显示
        mUiSettings.setCompassEnabled(false);// 控制是否显示指南针
        // This overrides the previous line, so the compass ends up shown.
        mUiSettings.setCompassEnabled(true);// 控制是否允许显示指南针
        mUiSettings.setAllGesturesEnabled(true);// 控制是否允许所有手势全部可用

        aMap.addMarker(new MarkerOptions().position(mLatLog).icon(BitmapDescriptorFactory.fromResource(R.mipmap.map_location2)));
        // The camera jumps without animation to the marker's position at zoom level 18.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mLatLog, 18));

        dissmissProgressDialog();
    }

    @Override
    public View getRootView() {
        // The outer layout is handed to the base class as this screen's root view.
        return mAllLay;
    }

    @OnClick(R.id.m_title_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mSeePersonalMap.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
        mSeePersonalMap.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mSeePersonalMap.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainManagerUtils.getInstance().destroy(getLocalClassName());
        // The activity is unregistered before the MapView is destroyed.
        mSeePersonalMap.onDestroy();
    }
}
