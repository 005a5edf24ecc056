/*
 * Provides one shared SettingManager over the application context, so both screens' presenters
 * read and write the same saved city.
 */
package ru.sylarex.weatherapp.di.module;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import ru.sylarex.weatherapp.App;
import ru.sylarex.weatherapp.mvp.model.settings.ISettings;
import ru.sylarex.weatherapp.mvp.model.settings.SettingManager;

@Module
public class SettingsModule {
    @Singleton
    @Provides
    public ISettings getSettingManager() {
        return new SettingManager(App.getInstance());
    }
}
