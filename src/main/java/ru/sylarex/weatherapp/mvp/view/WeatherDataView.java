/*
 * Adds one command that receives the weather and UV answers together, kept for a recreated view.
 */
package ru.sylarex.weatherapp.mvp.view;

import moxy.viewstate.strategy.alias.AddToEndSingle;
import ru.sylarex.weatherapp.mvp.model.entity.UVIRequestRestModel;
import ru.sylarex.weatherapp.mvp.model.entity.WeatherRequestRestModel;

public interface WeatherDataView extends CityView {
    @AddToEndSingle
    void showWeather(WeatherRequestRestModel weather, UVIRequestRestModel uvi);
}
