// Working replacement for the AMap weather search over the stand-in data set (AMapStandInData.CITIES): a live
// query for a known city answers its weather with code 0; an unknown city answers a null live result with
// code 1802 (city not found). The data set has no forecasts: a forecast query answers null with code 1802.
// Answers arrive on the main looper.
package com.amap.api.services.weather;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapStandInData;

public class WeatherSearch {
    private WeatherSearchQuery mQuery;
    private OnWeatherSearchListener mListener;

    public interface OnWeatherSearchListener {
        void onWeatherLiveSearched(LocalWeatherLiveResult result, int rCode);

        void onWeatherForecastSearched(LocalWeatherForecastResult result, int rCode);
    }

    public WeatherSearch(Context context) {
    }

    public void setOnWeatherSearchListener(OnWeatherSearchListener listener) {
        mListener = listener;
    }

    public void setQuery(WeatherSearchQuery query) {
        mQuery = query;
    }

    public void searchWeatherAsyn() {
        final OnWeatherSearchListener listener = mListener;
        final WeatherSearchQuery query = mQuery;
        final String[] c = AMapStandInData.city(query.city);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (query.type == WeatherSearchQuery.WEATHER_TYPE_FORECAST) {
                    listener.onWeatherForecastSearched(null, 1802);
                } else if (c == null) {
                    listener.onWeatherLiveSearched(new LocalWeatherLiveResult(null), 1802);
                } else {
                    listener.onWeatherLiveSearched(new LocalWeatherLiveResult(
                            new LocalWeatherLive(c[3], c[4], c[5], c[6], c[7])), 0);
                }
            }
        });
    }
}
