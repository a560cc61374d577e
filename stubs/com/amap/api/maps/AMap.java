// Stand-in for the AMap map SDK: the map of a MapView, keeping camera (centre, zoom), markers and the
// my-location layer; the MapView shows them as text. Enabling my-location with a LocationSource activates
// it; each location it reports moves the my-location dot, and the camera there (LOCATION_TYPE_LOCATE and LOCATION_TYPE_MAP_FOLLOW).
package com.amap.api.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public static final int LOCATION_TYPE_LOCATE = 1;
    public static final int LOCATION_TYPE_MAP_FOLLOW = 2;

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    private final MapView mView;
    private final UiSettings mUiSettings = new UiSettings();
    private final List<Marker> mMarkers = new ArrayList<>();
    LatLng mTarget = new LatLng(39.90923, 116.397428);
    float mZoom = 10;
    LatLng mMyLocation;
    private MyLocationStyle mStyle;
    private LocationSource mSource;
    private boolean mMyLocationEnabled;
    private int mMyLocationType = LOCATION_TYPE_LOCATE;

    AMap(MapView view) {
        mView = view;
    }

    public UiSettings getUiSettings() {
        return mUiSettings;
    }

    /** The map counts as loaded once the caller's turn on the main looper is over. */
    public void setOnMapLoadedListener(final OnMapLoadedListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onMapLoaded();
            }
        });
    }

    public void moveCamera(CameraUpdate update) {
        if (update.bounds != null) {
            double latSpan = update.bounds.northeast.latitude - update.bounds.southwest.latitude;
            double lngSpan = update.bounds.northeast.longitude - update.bounds.southwest.longitude;
            mTarget = new LatLng(update.bounds.southwest.latitude + latSpan / 2, update.bounds.southwest.longitude + lngSpan / 2);
            // The zoom comes from the larger span alone, with no view size. For example, a 0.5°
            // span gives floor(log2(360 / 0.5)) = floor(9.49) = 9, clamped to 3–19. AMap instead
            // fits the box to the view's pixels.
            double span = Math.max(latSpan, lngSpan);
            mZoom = span <= 0 ? 19 : (float) Math.max(3, Math.min(19, Math.floor(Math.log(360 / span) / Math.log(2))));
        }
        if (update.target != null) {
            mTarget = update.target;
        }
        if (!Float.isNaN(update.zoom)) {
            mZoom = Math.max(3, Math.min(19, update.zoom));
        }
        mView.refresh();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        mMarkers.add(marker);
        mView.refresh();
        return marker;
    }

    /** Called by Marker.remove(). */
    public void removeMarker(Marker marker) {
        mMarkers.remove(marker);
        mView.refresh();
    }

    /**
     * Returns every marker added, wherever the camera points, unlike AMap, which gives only the
     * markers on the current screen.
     */
    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(mMarkers);
    }

    /** Removes every marker (the my-location dot stays). */
    public void clear() {
        mMarkers.clear();
        mView.refresh();
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        mStyle = style;
    }

    public void setMyLocationType(int type) {
        mMyLocationType = type;
    }

    public void setLocationSource(LocationSource source) {
        mSource = source;
    }

    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == mMyLocationEnabled) {
            return;
        }
        mMyLocationEnabled = enabled;
        if (mSource == null) {
            return;
        }
        if (enabled) {
            mSource.activate(new LocationSource.OnLocationChangedListener() {
                @Override
                public void onLocationChanged(Location location) {
                    mMyLocation = new LatLng(location.getLatitude(), location.getLongitude());
                    if (mMyLocationType == LOCATION_TYPE_LOCATE || mMyLocationType == LOCATION_TYPE_MAP_FOLLOW) {
                        mTarget = mMyLocation;
                    }
                    mView.refresh();
                }
            });
        } else {
            mSource.deactivate();
        }
    }

    void destroy() {
        setMyLocationEnabled(false);
    }
}
