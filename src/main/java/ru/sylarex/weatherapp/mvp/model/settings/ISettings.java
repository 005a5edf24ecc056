/*
 * Contract for reading one stored setting asynchronously, saving a new value and resetting it.
 */
package ru.sylarex.weatherapp.mvp.model.settings;

import io.reactivex.Single;

public interface ISettings {
    Single<String> getSetting();
    void saveSetting(String setting);
    void resetSetting();
}
