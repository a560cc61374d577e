// Stand-in for the AMap map SDK's map view: a FrameLayout showing its AMap as one line of text (centre, zoom,
// my location, markers). Layouts may name it (Context, AttributeSet constructor).
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.maps.model.Marker;

import java.util.Locale;

public class MapView extends FrameLayout {
    private final TextView mText;
    private final AMap mMap = new AMap(this);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mText = new TextView(context);
        addView(mText);
        refresh();
    }

    public AMap getMap() {
        return mMap;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    /** Ends the my-location layer (deactivates the app's LocationSource). */
    public void onDestroy() {
        mMap.destroy();
    }

    void refresh() {
        StringBuilder b = new StringBuilder(String.format(Locale.US, "地图 %.6f,%.6f 级别%.0f",
                mMap.mTarget.latitude, mMap.mTarget.longitude, mMap.mZoom));
        if (mMap.mMyLocation != null) {
            b.append(String.format(Locale.US, " 我的位置 %.6f,%.6f", mMap.mMyLocation.latitude, mMap.mMyLocation.longitude));
        }
        for (Marker m : mMap.getMapScreenMarkers()) {
            b.append(String.format(Locale.US, " 标记 %.6f,%.6f", m.getPosition().latitude, m.getPosition().longitude));
            if (m.getTitle() != null) {
                b.append(' ').append(m.getTitle());
            }
        }
        mText.setText(b);
    }
}
