/*
 * Chains the current-weather call into the UV call and passes both answers to the view in one
 * Pair. If either call fails, the whole load ends in no data.
 */
package ru.sylarex.weatherapp.mvp.presenter;

import android.util.Pair;

import ru.sylarex.weatherapp.App;
import ru.sylarex.weatherapp.mvp.view.WeatherDataView;

public class WeatherDataPresenter extends CityPresenter<WeatherDataView> {
    public WeatherDataPresenter() {
        App.getInstance().getAppComponent().inject(this);
    }

    // The UV index is asked for at the coordinates of the weather answer.
    @Override
    void load() {
        loadForCity(city -> weatherRepo.loadWeather(city, language, apiKey, UNITS)
                .flatMap(weather -> weatherRepo.loadUVI(apiKey, weather.coord.lat, weather.coord.lon)
                        .map(uvi -> Pair.create(weather, uvi))),
                data -> getViewState().showWeather(data.first, data.second));
    }
}
