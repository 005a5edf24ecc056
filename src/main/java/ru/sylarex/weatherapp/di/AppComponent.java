/*
 * Declares the app-wide dependency graph: one singleton-scoped component built from five modules,
 * with inject methods that fill the fields of the main activity, the three presenters and the two
 * fragments. DaggerAppComponent implements it and resolves each call.
 */
package ru.sylarex.weatherapp.di;

import dagger.Component;

import javax.inject.Singleton;

import ru.sylarex.weatherapp.di.module.AppModule;
import ru.sylarex.weatherapp.di.module.CiceroneModule;
import ru.sylarex.weatherapp.di.module.LocationGetterModule;
import ru.sylarex.weatherapp.di.module.RepoModule;
import ru.sylarex.weatherapp.di.module.SettingsModule;
import ru.sylarex.weatherapp.mvp.presenter.ForecastPresenter;
import ru.sylarex.weatherapp.mvp.presenter.MainPresenter;
import ru.sylarex.weatherapp.mvp.presenter.WeatherDataPresenter;
import ru.sylarex.weatherapp.mvp.view.ui.MainActivity;
import ru.sylarex.weatherapp.mvp.view.ui.fragment.ForecastFragment;
import ru.sylarex.weatherapp.mvp.view.ui.fragment.WeatherDataFragment;

/**
 * Singleton scope pairs with the DoubleCheck-wrapped providers in the implementation, so each
 * scoped binding yields one instance per component object.
 */
@Singleton
@Component(modules = {RepoModule.class, AppModule.class, LocationGetterModule.class, SettingsModule.class, CiceroneModule.class})
public interface AppComponent {
    void inject(MainPresenter mainPresenter);

    void inject(MainActivity mainActivity);

    void inject(WeatherDataPresenter weatherDataPresenter);

    void inject(ForecastPresenter forecastPresenter);

    void inject(ForecastFragment forecastFragment);

    void inject(WeatherDataFragment weatherDataFragment);
}
