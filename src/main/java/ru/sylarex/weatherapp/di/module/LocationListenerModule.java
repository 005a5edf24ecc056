/*
 * Provides one app-wide location listener whose callback does nothing with the fixes it receives.
 */
package ru.sylarex.weatherapp.di.module;

import android.location.LocationListener;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class LocationListenerModule {
    // Updates only keep the device's last known position fresh; GPSLocation reads that position.
    @Singleton
    @Provides
    public LocationListener locationListener() {
        return location -> {
        };
    }
}
