// Stand-in for the AMap search SDK: the answer to a forecast query (the stand-in data set holds no forecasts).
package com.amap.api.services.weather;

public class LocalWeatherForecastResult {
}
