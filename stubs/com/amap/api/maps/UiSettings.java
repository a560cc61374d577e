// Stand-in for the AMap map SDK: map controls and gestures (kept; the text map has none to show).
package com.amap.api.maps;

public final class UiSettings {
    private boolean scaleControls;
    private boolean zoomControls = true;
    private boolean compass;
    private boolean gestures = true;

    public void setScaleControlsEnabled(boolean enabled) {
        scaleControls = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compass = enabled;
    }

    public void setAllGesturesEnabled(boolean enabled) {
        gestures = enabled;
    }
}
