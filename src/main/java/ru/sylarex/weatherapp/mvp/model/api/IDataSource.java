/*
 * Declares three Retrofit GET calls. Each adds its arguments as query parameters to a path under
 * the base URL and returns a Single that emits the parsed body once, or fails, for example on a
 * non-2xx answer.
 */
package ru.sylarex.weatherapp.mvp.model.api;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Query;
import ru.sylarex.weatherapp.mvp.model.entity.ForecastRequestRestModel;
import ru.sylarex.weatherapp.mvp.model.entity.UVIRequestRestModel;
import ru.sylarex.weatherapp.mvp.model.entity.WeatherRequestRestModel;

public interface IDataSource {
    @GET("weather")
    Single<WeatherRequestRestModel> loadWeather(@Query("q") String city, @Query("lang") String lang,
            @Query("appid") String APIKey, @Query("units") String units);

    /**
     * Takes no city, language or units, only the key and the coordinates that WeatherDataPresenter
     * reads from the weather answer.
     */
    @GET("uvi")
    Single<UVIRequestRestModel> loadUVI(@Query("appid") String APIKey, @Query("lat") double lat, @Query("lon") double lon);

    @GET("forecast")
    Single<ForecastRequestRestModel> loadForecast(@Query("q") String city, @Query("lang") String lang,
            @Query("appid") String APIKey, @Query("units") String units);
}
