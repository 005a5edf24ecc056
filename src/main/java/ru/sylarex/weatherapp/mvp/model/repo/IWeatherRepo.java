/*
 * Contract for fetching current weather, UV index and forecast, each returned as an RxJava Single
 * that emits one result or an error.
 */
package ru.sylarex.weatherapp.mvp.model.repo;

import io.reactivex.Single;

import ru.sylarex.weatherapp.mvp.model.entity.ForecastRequestRestModel;
import ru.sylarex.weatherapp.mvp.model.entity.UVIRequestRestModel;
import ru.sylarex.weatherapp.mvp.model.entity.WeatherRequestRestModel;

public interface IWeatherRepo {
    Single<WeatherRequestRestModel> loadWeather(String city, String language, String APIKey, String units);
    /**
     * Takes latitude and longitude rather than a city, so a caller needs coordinates before it can
     * ask for the UV index.
     */
    Single<UVIRequestRestModel> loadUVI(String APIKey, double lat, double lon);
    Single<ForecastRequestRestModel> loadForecast(String city, String language, String APIKey, String units);
}
