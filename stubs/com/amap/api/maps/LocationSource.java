// Stand-in for the AMap map SDK: the app's location provider for the my-location layer; AMap calls activate
// when the layer is enabled and deactivate when it is disabled or the map is destroyed.
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
