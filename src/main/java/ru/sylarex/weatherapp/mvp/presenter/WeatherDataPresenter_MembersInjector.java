/*
 * Gives a WeatherDataPresenter the same three dependencies as the forecast presenter: a weather
 * repository, a location getter and settings, each read from its own Dagger provider. The
 * providers are captured at construction, and injectMembers pulls one value from each and assigns
 * it into the presenter's fields through the static inject methods, repository first and settings
 * last. Because assignment is direct, the presenter's fields need package visibility.
 */
package ru.sylarex.weatherapp.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.sylarex.weatherapp.mvp.model.location.ILocationGetter;
import ru.sylarex.weatherapp.mvp.model.repo.IWeatherRepo;
import ru.sylarex.weatherapp.mvp.model.settings.ISettings;

@SuppressWarnings("UnusedDeclaration")
public final class WeatherDataPresenter_MembersInjector implements MembersInjector<WeatherDataPresenter> {
    private final Provider<IWeatherRepo> weatherRepoProvider;
    private final Provider<ILocationGetter> locationGetterProvider;
    private final Provider<ISettings> settingsProvider;

    public WeatherDataPresenter_MembersInjector(Provider<IWeatherRepo> weatherRepoProvider,
            Provider<ILocationGetter> locationGetterProvider, Provider<ISettings> settingsProvider) {
        this.weatherRepoProvider = weatherRepoProvider;
        this.locationGetterProvider = locationGetterProvider;
        this.settingsProvider = settingsProvider;
    }

    public static MembersInjector<WeatherDataPresenter> create(Provider<IWeatherRepo> weatherRepoProvider,
            Provider<ILocationGetter> locationGetterProvider, Provider<ISettings> settingsProvider) {
        return new WeatherDataPresenter_MembersInjector(
                weatherRepoProvider, locationGetterProvider, settingsProvider);
    }

    /**
     * Each call asks every provider again, so injecting two presenters shares instances only if
     * the providers are scoped to return the same object.
     */
    @Override
    public void injectMembers(WeatherDataPresenter instance) {
        injectWeatherRepo(instance, weatherRepoProvider.get());
        injectLocationGetter(instance, locationGetterProvider.get());
        injectSettings(instance, settingsProvider.get());
    }

    public static void injectWeatherRepo(WeatherDataPresenter instance, IWeatherRepo weatherRepo) {
        instance.weatherRepo = weatherRepo;
    }

    public static void injectLocationGetter(WeatherDataPresenter instance, ILocationGetter locationGetter) {
        instance.locationGetter = locationGetter;
    }

    /**
     * Static, so a caller holding a presenter can replace just its settings without building an
     * injector.
     */
    public static void injectSettings(WeatherDataPresenter instance, ISettings settings) {
        instance.settings = settings;
    }
}
