// Stand-in for the AMap map SDK's POI layer: one marker per POI (titled with its name) on an AMap.
package com.amap.api.maps.overlay;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the markers it adds so removeFromMap can take them off; zoomToSpan fits a box around all
 * the POIs and skips an empty list.
 */
public class PoiOverlay {
    private final AMap mMap;
    private final List<PoiItem> mPois;
    private final List<Marker> mMarkers = new ArrayList<>();

    public PoiOverlay(AMap map, List<PoiItem> pois) {
        mMap = map;
        mPois = pois;
    }

    public void addToMap() {
        for (PoiItem p : mPois) {
            mMarkers.add(mMap.addMarker(new MarkerOptions().position(latLng(p)).title(p.getTitle())));
        }
    }

    public void removeFromMap() {
        for (Marker m : mMarkers) {
            m.remove();
        }
        mMarkers.clear();
    }

    /** Moves the camera to fit all the POIs. */
    public void zoomToSpan() {
        if (mPois.isEmpty()) {
            return;
        }
        LatLngBounds.Builder b = new LatLngBounds.Builder();
        for (PoiItem p : mPois) {
            b.include(latLng(p));
        }
        mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(b.build(), 0));
    }

    private static LatLng latLng(PoiItem p) {
        return new LatLng(p.getLatLonPoint().getLatitude(), p.getLatLonPoint().getLongitude());
    }
}
