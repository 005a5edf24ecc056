/*
 * Contract for starting and stopping location updates and for supplying the current city name as
 * one asynchronous value.
 */
package ru.sylarex.weatherapp.mvp.model.location;

import io.reactivex.Single;

public interface ILocationGetter {
    void startUpdatingLocation();
    void stopUpdatingLocation();
    Single<String> getCity();
}
