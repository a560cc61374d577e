// Stand-in for the AMap search SDK: a weather query for a city (name, name without 市, or city code);
// type 1 = live weather, 2 = forecast.
package com.amap.api.services.weather;

public class WeatherSearchQuery {
    public static final int WEATHER_TYPE_LIVE = 1;
    public static final int WEATHER_TYPE_FORECAST = 2;

    final String city;
    final int type;

    public WeatherSearchQuery(String city, int type) {
        this.city = city;
        this.type = type;
    }
}
