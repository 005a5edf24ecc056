package ru.sylarex.weatherapp.mvp.model.repo;

import io.reactivex.Single;

import ru.sylarex.weatherapp.mvp.model.api.IDataSource;
import ru.sylarex.weatherapp.mvp.model.entity.ForecastRequestRestModel;
import ru.sylarex.weatherapp.mvp.model.entity.UVIRequestRestModel;
import ru.sylarex.weatherapp.mvp.model.entity.WeatherRequestRestModel;

/**
 * Pass-through to IDataSource with no caching, retries or thread switching, so callers choose
 * schedulers themselves.
 */
public class WeatherRepo implements IWeatherRepo {
    private IDataSource api;

    public WeatherRepo(IDataSource api) {
        this.api = api;
    }

    /**
     * Get weather
     *
     * @param city        city name
     * @param lang        response language
     * @param APIKey      api key
     * @param units       temperature units
     *
     * @return weather
     */
    public Single<WeatherRequestRestModel> loadWeather(String city, String lang, String APIKey, String units) {
        // Arguments reach the data source unchanged and in the same order.
        return api.loadWeather(city, lang, APIKey, units);
    }

    /**
     * Get UVI
     *
     * @param APIKey      api key
     * @param lat         latitude
     * @param lon         longitude
     *
     * @return uvi
     */
    public Single<UVIRequestRestModel> loadUVI(String APIKey, double lat, double lon) {
        // Latitude goes before longitude; swapping them still compiles but queries a different
        // point.
        return api.loadUVI(APIKey, lat, lon);
    }

    /**
     * Get forecast
     */
    public Single<ForecastRequestRestModel> loadForecast(String city, String lang, String APIKey, String units) {
        // Same argument order as loadWeather: city, language, key, units.
        return api.loadForecast(city, lang, APIKey, units);
    }
}
