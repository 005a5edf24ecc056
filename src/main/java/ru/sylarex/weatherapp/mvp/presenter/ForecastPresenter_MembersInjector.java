/*
 * Fills a ForecastPresenter's weather repository, location getter and settings fields from Dagger
 * providers. The constructor or create captures the three providers, and injectMembers later asks
 * each provider for a value and writes it into the presenter through the static inject methods, in
 * the order repository, location getter, settings. The presenter's fields are assigned directly,
 * so they must stay visible to this package and cannot be private.
 */
package ru.sylarex.weatherapp.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.sylarex.weatherapp.mvp.model.location.ILocationGetter;
import ru.sylarex.weatherapp.mvp.model.repo.IWeatherRepo;
import ru.sylarex.weatherapp.mvp.model.settings.ISettings;

@SuppressWarnings("UnusedDeclaration")
public final class ForecastPresenter_MembersInjector implements MembersInjector<ForecastPresenter> {
    private final Provider<IWeatherRepo> weatherRepoProvider;
    private final Provider<ILocationGetter> locationGetterProvider;
    private final Provider<ISettings> settingsProvider;

    public ForecastPresenter_MembersInjector(Provider<IWeatherRepo> weatherRepoProvider,
            Provider<ILocationGetter> locationGetterProvider, Provider<ISettings> settingsProvider) {
        this.weatherRepoProvider = weatherRepoProvider;
        this.locationGetterProvider = locationGetterProvider;
        this.settingsProvider = settingsProvider;
    }

    public static MembersInjector<ForecastPresenter> create(Provider<IWeatherRepo> weatherRepoProvider,
            Provider<ILocationGetter> locationGetterProvider, Provider<ISettings> settingsProvider) {
        return new ForecastPresenter_MembersInjector(
                weatherRepoProvider, locationGetterProvider, settingsProvider);
    }

    /**
     * Calls get() on each provider once per injection, so whether presenters share an instance
     * depends on how each provider is scoped; if one get() throws, the fields after it stay unset.
     */
    @Override
    public void injectMembers(ForecastPresenter instance) {
        injectWeatherRepo(instance, weatherRepoProvider.get());
        injectLocationGetter(instance, locationGetterProvider.get());
        injectSettings(instance, settingsProvider.get());
    }

    /**
     * Being static, each inject method can set its single field without an injector instance, for
     * example when a test supplies a fake repository.
     */
    public static void injectWeatherRepo(ForecastPresenter instance, IWeatherRepo weatherRepo) {
        instance.weatherRepo = weatherRepo;
    }

    public static void injectLocationGetter(ForecastPresenter instance, ILocationGetter locationGetter) {
        instance.locationGetter = locationGetter;
    }

    public static void injectSettings(ForecastPresenter instance, ISettings settings) {
        instance.settings = settings;
    }
}
