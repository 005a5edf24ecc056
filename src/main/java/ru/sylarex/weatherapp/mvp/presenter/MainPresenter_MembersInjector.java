/*
 * Gives a MainPresenter its location getter and Cicerone Router, each taken from a Dagger
 * provider. The providers are held from construction onward; injectMembers fetches the location
 * getter first and then the router, writing each straight into a field of the presenter through
 * the matching static method. Those fields are assigned directly, so they must stay reachable from
 * this package.
 */
package ru.sylarex.weatherapp.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.sylarex.weatherapp.mvp.model.location.ILocationGetter;
import ru.terrakok.cicerone.Router;

@SuppressWarnings("UnusedDeclaration")
public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
    private final Provider<ILocationGetter> locationGetterProvider;
    private final Provider<Router> routerProvider;

    public MainPresenter_MembersInjector(Provider<ILocationGetter> locationGetterProvider,
            Provider<Router> routerProvider) {
        this.locationGetterProvider = locationGetterProvider;
        this.routerProvider = routerProvider;
    }

    public static MembersInjector<MainPresenter> create(Provider<ILocationGetter> locationGetterProvider,
            Provider<Router> routerProvider) {
        return new MainPresenter_MembersInjector(
                locationGetterProvider, routerProvider);
    }

    /**
     * Works on a presenter that already exists; if the location provider throws, the router is
     * never fetched and its field stays unset.
     */
    @Override
    public void injectMembers(MainPresenter instance) {
        injectLocationGetter(instance, locationGetterProvider.get());
        injectRouter(instance, routerProvider.get());
    }

    public static void injectLocationGetter(MainPresenter instance, ILocationGetter locationGetter) {
        instance.locationGetter = locationGetter;
    }

    public static void injectRouter(MainPresenter instance, Router router) {
        instance.router = router;
    }
}
