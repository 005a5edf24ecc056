/*
 * Adds one command that shows the loaded forecast's city name.
 */
package ru.sylarex.weatherapp.mvp.view;

import moxy.viewstate.strategy.alias.AddToEndSingle;

public interface ForecastView extends CityView {
    @AddToEndSingle
    void showForecast(String city);
}
