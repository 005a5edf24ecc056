/*
 * Stores the running Application in a static field and builds the Dagger component once in
 * onCreate. Modules and presenters reach both through getInstance, which returns null until
 * onCreate has run.
 */
package ru.sylarex.weatherapp;

import android.app.Application;

import ru.sylarex.weatherapp.di.AppComponent;
import ru.sylarex.weatherapp.di.DaggerAppComponent;

public class App extends Application {
    private static App instance;
    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appComponent = DaggerAppComponent.create();
    }

    public static App getInstance() {
        return instance;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }
}
