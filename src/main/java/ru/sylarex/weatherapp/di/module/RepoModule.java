/*
 * Provides one shared IWeatherRepo, a WeatherRepo built over the Retrofit IDataSource, which every
 * city presenter injects for its requests.
 */
package ru.sylarex.weatherapp.di.module;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import ru.sylarex.weatherapp.mvp.model.api.IDataSource;
import ru.sylarex.weatherapp.mvp.model.repo.IWeatherRepo;
import ru.sylarex.weatherapp.mvp.model.repo.WeatherRepo;

@Module
public class RepoModule {
    @Singleton
    @Provides
    public IWeatherRepo weatherRepo(IDataSource api) {
        return new WeatherRepo(api);
    }
}
