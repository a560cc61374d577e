/*
 * Shows one location from the launching intent on an AMap map. onCreate registers the activity
 * with the shared manager and forwards the saved state to the MapView. It then sets the title and
 * configures the map's UI settings. The marker is added only after the map reports it has loaded;
 * its text, latitude and longitude come from the "address", "lat" and "lng" extras, and the camera
 * is then moved onto it. onResume, onPause and onDestroy each forward to the MapView, which needs
 * these lifecycle calls to manage its rendering.
 */
package com.wellafen.heyi.activity.service.hotel;

import android.os.Bundle;
import android.view.View;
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
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.config.baseactivity.AhView;
import com.config.baseactivity.BaseActivity;
import com.config.utils.MainManagerUtils;
import com.config.utils.f.FHelperUtil;
import com.wellafen.heyi.R;

/**
 * 描述：地图
 */
@AhView(R.layout.activity_hotel_map_layout)
public class HotelMapActivity extends BaseActivity {

    @InjectView(R.id.m_title_text) TextView mTitleText;
    @InjectView(R.id.m_adjust_sign_map) MapView mMap;
    @InjectView(R.id.ll) LinearLayout ll;

    private UiSettings mUiSettings = null;
    private AMap aMap = null;
    
    @Override
    public View getRootView() {
        return ll;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainManagerUtils.getInstance().addActivity(this);
        // The MapView needs its own onCreate with the saved state before getMap is used in
        // initMapUi.
        mMap.onCreate(savedInstanceState);
        initView();
        initMapUi();
    }

    private void initView(){
        setStatusColor(R.color.color_469afc);
        mTitleText.setText("地图");
    }

    @OnClick({R.id.m_title_back}) void onClick(View view){
        switch (view.getId()){
            case R.id.m_title_back:
                finish();
                break;
        }
    }

    /**
     * Set by setMarker to the position parsed from the intent extras.
     */
    LatLng mLatLog = null;
    private void initMapUi(){
        // The null check keeps repeat calls from replacing the map and settings objects already
        // obtained.
        if (aMap == null) {
            aMap = mMap.getMap();
            mUiSettings = aMap.getUiSettings();
        }
        // setMarker waits for the map to load, so moveCamera with a bounds update runs only once
        // the map is ready.
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                setMarker();
            }
        });
        mUiSettings.setScaleControlsEnabled(false);
        mUiSettings.setZoomControlsEnabled(true);
        mUiSettings.setCompassEnabled(true);
        mUiSettings.setAllGesturesEnabled(true);
    }

    private void setMarker(){
        LatLngBounds.Builder latLngBounds = new LatLngBounds.Builder();
        // The marker view is inflated with no parent, because it is only rendered into a bitmap
        // for the marker icon and never attached.
        View mView = getLayoutInflater().inflate(R.layout.map_marker_style, null);
        TextView mTextView = (TextView)mView.findViewById(R.id.m_marker_style_title);
        mTextView.setVisibility(View.VISIBLE);
        mTextView.setText(getIntent().getStringExtra("address"));
        // Double.parseDouble throws NullPointerException if "lat" or "lng" is missing and
        // NumberFormatException if either is not numeric.
        mLatLog = new LatLng(Double.valueOf(Double.parseDouble(getIntent().getStringExtra("lat"))), Double.parseDouble(getIntent().getStringExtra("lng")));
        latLngBounds.include(mLatLog);
        aMap.addMarker(new MarkerOptions().position(mLatLog).icon(BitmapDescriptorFactory.fromBitmap(
                FHelperUtil.convertViewToBitmap(mView))));
        // The bounds hold a single point, so the camera centres on that marker; 150 is the padding
        // in pixels kept around the bounds.
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds.build(), 150));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMap.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMap.onPause();
    }

    @Override
    protected void onDestroy() {
        // The MapView is destroyed before the activity's own teardown in super.onDestroy.
        mMap.onDestroy();
        super.onDestroy();
        MainManagerUtils.getInstance().destroy(getLocalClassName());
    }
}
