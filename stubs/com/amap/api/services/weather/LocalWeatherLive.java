// Stand-in for the AMap search SDK: a city's live weather (from the stand-in data set).
package com.amap.api.services.weather;

/**
 * Holds only five fields, while the SDK class also reports the province, city, adcode and report
 * time.
 */
public class LocalWeatherLive {
    private final String weather;
    private final String temperature;
    private final String windDirection;
    private final String windPower;
    private final String humidity;

    LocalWeatherLive(String weather, String temperature, String windDirection, String windPower, String humidity) {
        this.weather = weather;
        this.temperature = temperature;
        this.windDirection = windDirection;
        this.windPower = windPower;
        this.humidity = humidity;
    }

    public String getWeather() {
        return weather;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getWindDirection() {
        return windDirection;
    }

    public String getWindPower() {
        return windPower;
    }

    public String getHumidity() {
        return humidity;
    }
}
