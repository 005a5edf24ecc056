/*
 * Keeps the forecast entries and serves them to the list adapter. load replaces the entries and
 * then tells the view, and bind fills one row from the entry at that row's position. Row clicks
 * arrive through clickSubject and become a message built from the entry's time text and first
 * description.
 */
package ru.sylarex.weatherapp.mvp.presenter;

import java.util.Collections;
import java.util.List;

import io.reactivex.subjects.PublishSubject;
import ru.sylarex.weatherapp.App;
import ru.sylarex.weatherapp.mvp.model.entity.ForecastRequestRestModel;
import ru.sylarex.weatherapp.mvp.model.entity.WeatherRequestRestModel;
import ru.sylarex.weatherapp.mvp.view.ForecastView;
import ru.sylarex.weatherapp.mvp.view.list.ForecastItemView;

public class ForecastPresenter extends CityPresenter<ForecastView> implements IForecastListPresenter {
    private final PublishSubject<ForecastItemView> clickSubject = PublishSubject.create();
    private List<ForecastRequestRestModel.Item> items = Collections.emptyList();

    public ForecastPresenter() {
        App.getInstance().getAppComponent().inject(this);
        clickSubject.subscribe(view -> {
            ForecastRequestRestModel.Item item = items.get(view.getPos());
            getViewState().showMessage(item.dt_txt + " " + item.weather.get(0).description);
        });
    }

    @Override
    void load() {
        loadForCity(city -> weatherRepo.loadForecast(city, language, apiKey, UNITS), forecast -> {
            // Set before showForecast, because the fragment refreshes the adapter there and the
            // adapter reads getCount and bind from this list.
            items = forecast.list;
            getViewState().showForecast(forecast.city.name);
        });
    }

    @Override
    void showNoData() {
        // Emptied before the view call, so the refreshed list shows zero rows instead of the
        // previous city's entries.
        items = Collections.emptyList();
        super.showNoData();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public void bind(ForecastItemView view) {
        ForecastRequestRestModel.Item item = items.get(view.getPos());
        // Only the first condition of each entry is shown.
        WeatherRequestRestModel.Weather weather = item.weather.get(0);
        view.setTemperature(item.main.temp);
        view.setDateTime(item.dt);
        view.setWeatherIcon(weather.id, weather.icon);
        view.setWeatherDescription(weather.description);
    }

    @Override
    public PublishSubject<ForecastItemView> getClickSubject() {
        return clickSubject;
    }
}
