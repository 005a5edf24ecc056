/*
 * Contract a forecast list row implements so its temperature, time, weather icon and description
 * can be set, and its position read.
 */
package ru.sylarex.weatherapp.mvp.view.list;

public interface ForecastItemView {
    void setTemperature(float value);

    void setDateTime(long timestamp);

    void setWeatherIcon(int weatherId, String icon);

    void setWeatherDescription(String value);

    int getPos();
}
