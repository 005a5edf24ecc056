/*
 * Sets the first screen and owns the location updates. onFirstViewAttach, which Moxy runs once per
 * presenter, makes the weather screen the root. Updates on the shared location getter start when
 * the activity has the permission and stop when the presenter is destroyed.
 */
package ru.sylarex.weatherapp.mvp.presenter;

import javax.inject.Inject;

import moxy.MvpPresenter;
import ru.sylarex.weatherapp.App;
import ru.sylarex.weatherapp.mvp.model.location.ILocationGetter;
import ru.sylarex.weatherapp.mvp.view.MainView;
import ru.sylarex.weatherapp.navigation.Screens;
import ru.terrakok.cicerone.Router;

public class MainPresenter extends MvpPresenter<MainView> {
    @Inject
    ILocationGetter locationGetter;
    @Inject
    Router router;

    public MainPresenter() {
        App.getInstance().getAppComponent().inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        router.newRootScreen(Screens.weather());
    }

    public void startLocationUpdates() {
        locationGetter.startUpdatingLocation();
    }

    @Override
    public void onDestroy() {
        locationGetter.stopUpdatingLocation();
    }
}
