/*
 * Provides one shared GPSLocation over the application context. MainPresenter's start and stop
 * calls and the city presenters' lookups all act on the same object.
 */
package ru.sylarex.weatherapp.di.module;

import android.location.LocationListener;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import ru.sylarex.weatherapp.App;
import ru.sylarex.weatherapp.mvp.model.location.GPSLocation;
import ru.sylarex.weatherapp.mvp.model.location.ILocationGetter;

@Module
public class LocationGetterModule {
    @Singleton
    @Provides
    public ILocationGetter GPSLocation(LocationListener locationListener) {
        return new GPSLocation(App.getInstance(), locationListener);
    }
}
